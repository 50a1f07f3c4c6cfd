/*
 * Feeds FCM messages straight into MyFirebaseInstanceIdService.onMessageReceived and inspects what
 * the notification manager shadow holds. The posted notification uses the app's channel, which is
 * named after the app, and takes the app name as its title instead of the message's. Tapping it
 * opens SplashActivity. A second message replaces the first instead of adding another.
 */
package com.zennora.connection.analyzer.speedtest.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    /**
     * Puts a title and body under FCM's notification keys in the data map, the form in which
     * onMessageReceived receives a notification message.
     */
    private fun message(title: String, body: String) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", body).build()

    @Test
    fun aMessagePostsTheAppsNotificationThatOpensSplashAndTheNextReplacesIt() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val manager = shadowOf(notifications)
        // create() runs the service's onCreate, so it is set up before a message is delivered.
        val service = Robolectric.buildService(MyFirebaseInstanceIdService::class.java).create().get()

        service.onMessageReceived(message("Offer", "First news"))
        assertEquals(1, manager.allNotifications.size)
        val first = manager.allNotifications[0]
        assertEquals(app.getString(R.string.notification_channel_id), first.channelId)
        assertEquals(app.getString(R.string.app_name), notifications.getNotificationChannel(first.channelId).name)
        // The title is the app name, not the message's "Offer".
        assertEquals(app.getString(R.string.app_name), first.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("First news", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(R.drawable.wifilist, first.smallIcon.resId)
        val tap = shadowOf(first.contentIntent)
        assertTrue(tap.isActivityIntent)
        assertEquals(SplashActivity::class.java.name, tap.savedIntent.component!!.className)

        service.onMessageReceived(message("Offer", "Second news"))
        // Still one notification after the second message, now with the new text, so each post
        // replaces the last instead of stacking.
        assertEquals(1, manager.allNotifications.size)
        assertEquals("Second news", manager.allNotifications[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun aDataOnlyMessageStillPostsTheAppsNotification() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MyFirebaseInstanceIdService::class.java).create().get()
        // The message has no notification keys, only an app data pair, yet a notification titled
        // with the app name is still posted.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("offer", "1").build())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.app_name), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
