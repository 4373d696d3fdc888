/*
 * Checks that push messages become notifications. Each message's title and message fields fill one
 * notification on the SNACK channel, and tapping that notification opens the splash activity.
 */
package com.jalveren.simulator.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.jalveren.simulator.LoadingActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void eachMessageShowsItsOwnNotification() {
        // One service instance takes both messages, so anything it keeps between starts is in
        // play.
        ServiceController<MyFirebaseMessagingService> service =
                Robolectric.buildService(MyFirebaseMessagingService.class).create();
        service.withIntent(message("Update", "New steps are in")).startCommand(0, 1);
        service.withIntent(message("Tip", "Play with a team")).startCommand(0, 2);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Notifications posted with the same id replace each other, so two entries show that each
        // message got its own id.
        assertEquals(2, shown.size());
        assertEquals("Update", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("New steps are in", shadowOf(shown.get(0)).getContentText().toString());
        assertEquals("Tip", shadowOf(shown.get(1)).getContentTitle().toString());
        assertEquals("Play with a team", shadowOf(shown.get(1)).getContentText().toString());
        assertEquals("SNACK", shown.get(1).getChannelId());
        // The content intent is read back to its saved intent, which must name LoadingActivity.
        assertEquals(LoadingActivity.class.getName(),
                shadowOf(shown.get(1).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * On the MESSAGING_EVENT action, the base service copies every string extra into the message
     * data, so "title" and "message" arrive as data keys.
     */
    private static Intent message(String title, String text) {
        return new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", title).putExtra("message", text);
    }
}
