package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.Utils

object NotificationUtils {
    const val CHANNEL_ID = "play"
    const val CHANNEL_NAME = "播放"

    private fun manager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Called when the app comes back to the foreground: the ongoing play notification posted under
     * requestCode is no longer needed, so it is removed.
     */
    fun cancelNotification(context: Context, requestCode: Int) {
        manager(context).cancel(requestCode)
    }

    /**
     * Builds a notification showing contentView (and bigContentView when expanded); a tap starts
     * intent. A timeout of 0 keeps it until it is cancelled.
     */
    fun createNotification(
        context: Context,
        smallIcon: Int,
        contentView: RemoteViews,
        bigContentView: RemoteViews?,
        autoCancel: Boolean,
        ongoing: Boolean,
        intent: Intent,
        timeout: Long,
        requestCode: Int
    ): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager(context).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val pendingIntent = PendingIntent.getActivity(
            context, requestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setCustomContentView(contentView)
            .setAutoCancel(autoCancel)
            .setOngoing(ongoing)
            .setContentIntent(pendingIntent)
        bigContentView?.let { builder.setCustomBigContentView(it) }
        if (timeout > 0) {
            builder.setTimeoutAfter(timeout)
        }
        return builder.build()
    }

    fun showNotification(notification: Notification, id: Int) {
        manager(Utils.getApp()).notify(id, notification)
    }
}
