// Stands in for flutter_local_notifications' permission request listener.
package com.dexterous.flutterlocalnotifications

interface PermissionRequestListener {
    fun k()
    fun s(granted: Boolean)
}
