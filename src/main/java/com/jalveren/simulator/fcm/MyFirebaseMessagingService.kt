/*
 * Turns each incoming push message's "title" and "message" data entries into a system notification
 * that opens LoadingActivity when tapped. onMessageReceived reads the two entries and hands them
 * to showNotification. showNotification builds the tap intent, registers the "SNACK" channel on
 * Android O and later, posts the notification and then advances notificationId. The counter lives
 * on the service instance, so ids rise only while that instance lives.
 */
package com.jalveren.simulator.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalveren.simulator.LoadingActivity
import com.jalveren.simulator.R

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Serves as both the PendingIntent request code and the notification id, so each post from
     * this instance gets a fresh value.
     */
    var notificationId : Int = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // A missing key gives null, which is passed on unchanged as the title or text.
            var title : String? = remoteMessage.data.get("title")
            var message : String? = remoteMessage.data.get("message")

             showNotification(title,message)

        }catch (e : Exception){
            // Any failure while building or posting is printed and swallowed, so a bad message
            // drops only its own notification.
            e.printStackTrace()
        }
    }

    fun showNotification(title: String?,message: String?) {
        val intent=Intent(applicationContext,LoadingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this intent fire only once; the request code is the notification's id,
        // so each notification shown side by side has its own.
        val pendingIntent= PendingIntent.getActivity(this,notificationId,intent,PendingIntent.FLAG_ONE_SHOT)
        val uri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Oreo and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Low importance applies to the channel on O and later; setPriority below sets the
            // same level for older versions.
            val importance: Int = NotificationManager.IMPORTANCE_LOW

            NotificationChannel("SNACK", "SNACK", importance).apply {
                description = message
                enableLights(true)
                lightColor = Color.RED
                enableVibration(true)
                vibrationPattern = longArrayOf(
                    100, 200, 300, 400, 500,
                    400, 300, 200, 400
                )
                // Registration runs inside apply so that this refers to the configured channel,
                // and it happens on every call.
                notificationManager.createNotificationChannel(this)
            }
        }

        val builder= NotificationCompat.Builder(this,"SNACK")
        builder.setContentTitle(title)
        builder.setContentText(message)
        builder.setSmallIcon(R.drawable.app_icon)
        builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.app_icon))
        builder.setAutoCancel(true)
        builder.setSound(uri)
        builder.setColor(Color.parseColor("#FFD600"))

        builder.setContentIntent(pendingIntent)
        builder.setChannelId("SNACK")

        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        val notification=builder.build()
        notificationManager.notify(notificationId, notification)
        // The first notification uses id 0, the next 1, and so on.
        notificationId++
    }

    override fun onNewToken(token: String) {
        // The token is only logged, not sent anywhere.
        Log.e("Token",token)
    }

}
