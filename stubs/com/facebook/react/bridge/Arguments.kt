// Stand-in for React Native's Arguments: new writable maps.
package com.facebook.react.bridge

object Arguments { fun createMap() = HashMap<String, Any?>() }
