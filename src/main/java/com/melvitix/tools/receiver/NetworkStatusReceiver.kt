/*
 * Classifies the device's connection whenever a connectivity-change broadcast arrives and stores
 * the result in one process-wide value that other code can read. Each matching broadcast asks the
 * connectivity service about ethernet, mobile and wifi in turn.
 */
package com.melvitix.tools.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class NetworkStatusReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Last computed code, shared by all receiver instances; it stays 0 until the first
         * matching broadcast.
         */
        var currentNetworkType: Int = 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.equals("android.net.conn.CONNECTIVITY_CHANGE", false)) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val ethernet = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)
            val mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            val wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

            // Checked in priority order: ethernet gives 1, wifi 2, mobile 3, none connected or
            // connecting 0, so with wifi and mobile both up the stored code is 2.
            val networkType = when {
                ethernet != null && (ethernet.isConnected || ethernet.isConnectedOrConnecting) -> {
                    1
                }
                wifi != null && (wifi.isConnected || wifi.isConnectedOrConnecting) -> {
                    2
                }
                mobile != null && (mobile.isConnected || mobile.isConnectedOrConnecting) -> {
                    3
                }
                else -> {
                    0
                }
            }
            if (currentNetworkType != networkType) {
                currentNetworkType = networkType
            }
        }
    }
}
