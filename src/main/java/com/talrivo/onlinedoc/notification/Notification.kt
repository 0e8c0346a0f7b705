/*
 * Posts the app's upload notifications: a channel is registered on Android 8.0 and later, an
 * ongoing progress notification is shown while a document uploads, and a completion notification
 * replaces it. Both notifications use the channel id held by MainDashboard, so
 * createNotificationChannel must run before either is posted on those versions, or the system
 * drops them.
 */
package com.talrivo.onlinedoc.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard

class Notification {
    fun createNotificationChannel(activity: FragmentActivity) {
        //check system version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, hence the version check; creating a channel again
            // with the same id does not add a duplicate.
            val channel = NotificationChannel(MainDashboard.chanelId, "canel1", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    description = "okay"
                }
            (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).apply {
                createNotificationChannel(channel)
            }
        }
}

    //Notification Show
    fun notification(applicationContext: Context){
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(applicationContext)
        val notification= NotificationCompat.Builder(applicationContext, MainDashboard.chanelId)
            .setSmallIcon(R.drawable.od_icontwo)
            .setContentTitle("ONLINEDoc")
            .setContentText("Uploaded Successfully")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setAutoCancel(true)
            .build()
        // Id 1 is shared with notificationOnUploadingStart, so this replaces the progress
        // notification rather than adding a second one.
        notificationManager.notify(1, notification)
    }
    fun notificationOnUploadingStart(requireContext: Context) {
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(requireContext)
        val notification= NotificationCompat.Builder(requireContext, MainDashboard.chanelId)
            .setSmallIcon(R.drawable.od_icontwo)
            .setContentTitle("ONLINEDoc")
            .setContentText("Document uploading....")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setAutoCancel(false)
            .setProgress(0,0,true)
            .build()
        // With auto-cancel off and an indeterminate bar (max 0, progress 0, indeterminate true),
        // this stays until id 1 is reposted or cancelled.
        notificationManager.notify(1, notification)
    }


}
