// Stand-in for the auto-notification library: updateData posts a notification whose tap opens the
// given link. init(context) gives it the application context.
package com.apps.library.auto.notification.library

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat

object AutoNotificationManager {
    private const val CHANNEL = "auto_notification"
    private lateinit var context: Context

    fun init(appContext: Context) {
        context = appContext.applicationContext
        if (Build.VERSION.SDK_INT >= 26) {
            context.getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    fun updateData(id: String, title: String, text: String, imageUrl: String, link: String, iconRes: Int) {
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(if (iconRes > 0) iconRes else context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id.hashCode(), open, PendingIntent.FLAG_IMMUTABLE))
            .build()
        context.getSystemService(NotificationManager::class.java).notify(id.hashCode(), notification)
    }
}
