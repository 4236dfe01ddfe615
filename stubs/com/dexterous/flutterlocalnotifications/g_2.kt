// Stands in for flutter_local_notifications' permission request listener.
package com.dexterous.flutterlocalnotifications

interface g_2 {
    fun k()
    fun s(granted: Boolean)
}
