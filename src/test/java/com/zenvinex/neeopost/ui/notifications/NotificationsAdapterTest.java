/*
 * Robolectric tests of NotificationsAdapter inside a real RecyclerView hosted by a bare
 * AppCompatActivity. One test checks that a tap on a row pushed down by a newer notification
 * reports the row now at that position. The other checks that a holder which showed an image, when
 * rebound to a row without media, stops showing it. Rows come from notification(id), stamped with
 * the current time. The list is measured and laid out by hand so that view holders exist for
 * findViewHolderForAdapterPosition.
 */
package com.zenvinex.neeopost.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.models.NPNotifications;
import com.zenvinex.neeopost.utilities.NotificationTypes;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The notifications list opens the row the person taps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class NotificationsAdapterTest {

    private static NPNotifications notification(long id) {
        NPNotifications notification = new NPNotifications();
        notification.setNotificationId(id);
        // A current creation time gives each row a fresh date when it binds.
        notification.setCreatedAt(PostCreationDate.getCurrentTime());
        return notification;
    }

    @Test
    public void aTapOnARowMovedDownByANewerNotificationOpensThatRow() {
        // A plain AppCompatActivity gives the list's views an AppCompat host without any app
        // screen.
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        NotificationsAdapter adapter = new NotificationsAdapter(activity);
        List<NPNotifications> opened = new ArrayList<>();
        adapter.setOnNotificationClickListener(new NotificationsAdapter.NotificationItemListener() {
            public void onNotificationClickListener(NPNotifications npNotifications) {
                opened.add(npNotifications);
            }

            public void onProfileIconClickListener(NPNotifications npNotifications) {
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.dispatchUpdatesUsingDiffUtils(Collections.singletonList(notification(5)));
        // Measuring and laying out at 480 × 1600 px makes the list create and bind holders;
        // without a layout pass there would be no holder to find.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);

        // Only notification 6 is passed, yet 5 is expected at position 1, so the adapter places
        // the newer row ahead of those it already holds.
        adapter.dispatchUpdatesUsingDiffUtils(Collections.singletonList(notification(6)));
        // Laying out again binds the rows in their new positions before the holder at position 1
        // is clicked.
        list.layout(0, 0, 480, 1600);
        ((NotificationsAdapter.NotificationViewHolder) list.findViewHolderForAdapterPosition(1)).binding.viewItem.performClick();

        // The click must report notification 5, the row now shown at position 1, not the one first
        // bound at position 0.
        assertEquals(Long.valueOf(5), opened.get(0).getNotificationId());
    }

    @Test
    public void aRowWithoutMediaBoundIntoAViewThatShowedAnImageNoLongerShowsIt() throws Exception {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        NotificationsAdapter adapter = new NotificationsAdapter(activity);
        File picture = new File(activity.getCacheDir(), "media.png");
        // A real 8 × 8 PNG in the cache directory gives the image loader a file it can decode.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        NPNotifications withMedia = notification(5);
        withMedia.setMediaPath(picture.getPath());
        withMedia.setNotificationType(NotificationTypes.POST_LIKE);
        NPNotifications withoutMedia = notification(6);
        withoutMedia.setNotificationType(NotificationTypes.POST_LIKE);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.dispatchUpdatesUsingDiffUtils(Arrays.asList(withMedia, withoutMedia));
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Position 1 holds the media row: as in the test above, notification 6 sits ahead of 5.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        ImageView media = ((NotificationsAdapter.NotificationViewHolder) holder).binding.imageViewLike;
        // This waits up to 200 × 25 ms = 5 s, idling the main looper, until the image has loaded
        // into the holder.
        for (int i = 0; i < 200 && !(media.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(25);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(media.getDrawable() instanceof BitmapDrawable);

        // Rebinding the same holder to position 0, the row without media, is what recycling a view
        // does.
        adapter.bindViewHolder(holder, 0);
        // Idling runs any work the rebind posted before the image view is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(media.getDrawable() instanceof BitmapDrawable);
    }
}
