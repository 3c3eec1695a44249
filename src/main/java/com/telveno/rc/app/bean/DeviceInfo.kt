package com.telveno.rc.app.bean

/**
 * What a phone tells the other when it places or answers a call: its screen size, the action
 * (1001 helps the other, 1002 asks for help) and whether it may draw over other apps.
 */
data class DeviceInfo(var width: Int = 0, var height: Int = 0, var action: Int = 0, var overlay: Boolean = false)
