/*
 * Handles Firebase Cloud Messaging callbacks by logging each new registration token and turning
 * each message delivered to onMessageReceived into a high-importance notification. Tapping that
 * notification opens SplashActivity in a fresh task. The handler first builds the launch
 * PendingIntent and, on Android O and later, registers the channel. It then posts the message body
 * under the fixed id 1000, so a newer message replaces the one already shown.
 */
package com.zennora.connection.analyzer.speedtest.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.activities.SplashActivity

class MyFirebaseInstanceIdService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is only written to the debug log under the tag TOKEN.
        Log.d("TOKEN", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val intent = Intent(applicationContext, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK clears the app's existing task, so a tap always starts over at
        // SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val pendingIntent: PendingIntent
        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used
        // there. Older versions cancel any earlier intent with request code 1 and make a new one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                applicationContext,
                1,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                applicationContext,
                1,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
            )
        }
        val channelId = getString(R.string.notification_channel_id)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Timings in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
        val pattern = longArrayOf(0, 1000, 500, 1000)

        // Channels exist only from API 26, and creating one again with the same id does not
        // duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.setDescription("")
            mChannel.enableLights(true)
            mChannel.vibrationPattern = pattern
            mChannel.enableVibration(true)
            notificationManager.createNotificationChannel(mChannel)
        }

        val mBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.wifilist)
            .setAutoCancel(true)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(remoteMessage.notification?.body)
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setColor(resources.getColor(R.color.colorPrimary))

        notificationManager.notify(1000, mBuilder.build())
    }
}
