/*
 * Runs as a foreground service that shows an incrementing counter as a toast every five seconds,
 * and asks the alarm service to start it again one second after its task is removed. Each
 * onStartCommand call builds the notification and channel, then adds a new Timer to the timers
 * list. Timer threads only read the counter; showing the toast is posted to the main-thread
 * handler. onDestroy cancels every timer and drops any runnables still queued on that handler. The
 * toast lives in ToastHolder, so later counts reuse one Toast instead of creating new ones.
 */
package com.telveno.rc.app.service

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast

import androidx.core.app.NotificationCompat

import com.telveno.rc.R

import com.melvitix.tools.utils.ToastHolder

import java.util.Timer
import java.util.TimerTask

class BackgroundService : Service() {
    /**
     * Bound to the main looper because the Timer runs its task on its own background thread, while
     * toasts must be shown from the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * One Timer is added per onStartCommand call, so repeated starts run several counters at once
     * until onDestroy cancels them all.
     */
    private val timers = mutableListOf<Timer>()
    override fun onBind(intent: Intent): IBinder {
        return Binder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val notification = NotificationCompat.Builder(this, "10086")
            .setSmallIcon(R.mipmap.icon_launcher_144_144)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("星桥后台服务运行中")
            .build()
        // Channels exist only from API 26. The id here must match the one given to the builder
        // above, so that the foreground notification has a channel on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "10086",
                "通道说明",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        startForeground(10086, notification)

        // The TimerTask captures this counter and increments it on the timer thread. The posted
        // runnable reads it only when it runs on the main thread, which may be after the increment
        // below.
        var counter = 0
        val timer = Timer()
        timers.add(timer)
        // No initial delay and a 5000 ms period: the first run, at 0 s, sees counter 0 and posts
        // nothing; every later run posts a toast.
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (counter > 0) {
                    handler.post(Runnable {
                        // 复用同一个 Toast 显示当前计数
                        val context = applicationContext
                        val message = counter.toString()
                        if (context != null && message != "") {
                            // The Toast is created once from the application context. Later runs
                            // only reset its duration and text and show it again.
                            if (ToastHolder.toast == null) {
                                ToastHolder.toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                            }
                            ToastHolder.toast?.duration = Toast.LENGTH_SHORT
                            ToastHolder.toast?.setText(message)
                            ToastHolder.toast?.show()
                        }
                    })
                }
                counter = counter + 1
            }
        }, 0, 5000)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Cancelling the timers stops new posts. Clearing the handler with null removes runnables
        // already queued, so no toast appears after destruction.
        timers.forEach { it.cancel() }
        timers.clear()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        //通过闹钟一秒后再次启动自己，重新开启前台服务
        val alarmIntent = Intent(applicationContext, BackgroundService::class.java)
        alarmIntent.setPackage(packageName)
        // Request code 1 with FLAG_ONE_SHOT makes this PendingIntent usable once. FLAG_IMMUTABLE
        // keeps the intent from being changed by whoever fires it.
        val pendingIntent = PendingIntent.getService(
            applicationContext,
            1, alarmIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // ELAPSED_REALTIME counts from boot and does not wake a sleeping device, so the restart
        // fires one second from now or at the next wake.
        alarmManager[AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000] =
            pendingIntent
        super.onTaskRemoved(rootIntent)
    }
}
