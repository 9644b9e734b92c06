/*
 * Tests the live-stream view model, and the adapters and gift sheet around it, each on objects
 * built in the test. The view model tests call its methods directly and read onlineUserList,
 * mTriggersStickerView and mIsAnimationRunning. The adapter tests bind or lay out rows by hand.
 * The last test puts a gift sheet under a fragment of a plain FragmentActivity and recreates the
 * screen. It then checks that the rebuilt sheet still hands a posted sticker to the rebuilt page,
 * for which StreamPage stands as the page.
 */
package com.dalnelin.videostreaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.videostreaming.audience.adapter.StreamingStickerAdapter;
import com.dalnelin.videostreaming.audience.adapter.viewholder.StreamingStickerViewHolder;
import com.dalnelin.videostreaming.audience.dialogfragment.StreamingSendGiftBottomSheetDialogFragment;
import com.dalnelin.videostreaming.host.adapter.StreamingOptionsAdapter;
import com.dalnelin.videostreaming.models.AudienceUser;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.StreamingOptionsModel;
import com.dalnelin.videostreaming.models.StreamingStickerGiftedResponseModel;
import com.zenvinex.neeopost.ui.sticker.model.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Viewers of a live stream are kept once each, and gifted stickers are shown one after another in order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StreamingBaseViewModelTest {

    /**
     * Reduces viewers to their userId values in list order, so the assertions compare order and
     * duplicates by id alone.
     */
    private static List<String> ids(List<AudienceUser> users) {
        List<String> ids = new ArrayList<>();
        for (AudienceUser user : users) {
            ids.add(user.userId);
        }
        return ids;
    }

    @Test
    public void viewerJoinsOnceAndLeavesByUserId() {
        StreamingBaseViewModel viewModel = new StreamingBaseViewModel();
        viewModel.addUserToOnlineList("u1", "Ann");
        viewModel.addUserToOnlineList("u2", "Bob");
        // A second join with an id already present, even under another name, adds nothing; the
        // list stays u1, u2.
        viewModel.addUserToOnlineList("u1", "Ann again");
        assertEquals(java.util.Arrays.asList("u1", "u2"), ids(viewModel.syncLivestreamViewers().getValue()));
        assertTrue(viewModel.containOnlineUser("u2"));
        // containOnlineUser matches on the id, so the display name "Bob" is not found.
        assertFalse(viewModel.containOnlineUser("Bob"));

        // Removing an unknown id must leave the very same list object, as assertSame checks;
        // removing u1 then leaves only u2.
        List<AudienceUser> before = viewModel.onlineUserList.getValue();
        viewModel.removeUserFromOnlineList("nobody");
        assertSame(before, viewModel.onlineUserList.getValue());
        viewModel.removeUserFromOnlineList("u1");
        assertEquals(java.util.Collections.singletonList("u2"), ids(viewModel.onlineUserList.getValue()));
    }

    @Test
    public void giftsQueueInOrderAndOnlyTriggerWhenNoAnimationRuns() {
        StreamingBaseViewModel viewModel = new StreamingBaseViewModel();
        List<Boolean> triggers = new ArrayList<>();
        // Every value sent to mTriggersStickerView is collected, so the list's size counts the
        // triggers.
        viewModel.mTriggersStickerView.observeForever(triggers::add);

        StreamingStickerGiftedResponseModel rose = new StreamingStickerGiftedResponseModel(1L, "rose", "", 1L);
        StreamingStickerGiftedResponseModel star = new StreamingStickerGiftedResponseModel(2L, "star", "", 2L);
        // With no animation running, the first queued gift triggers the sticker view once.
        viewModel.updateQueuedStickerList(rose);
        assertEquals(1, triggers.size());
        // While an animation is marked as running, a new gift is only queued, so the count stays
        // at one.
        viewModel.mIsAnimationRunning = true;
        viewModel.updateQueuedStickerList(star);
        assertEquals(1, triggers.size());

        // Gifts come out first in, first out: rose, then star, then null once the queue is empty.
        // After that, mIsAnimationRunning reads false.
        assertSame(rose, viewModel.getQueuedSticker());
        assertSame(star, viewModel.getQueuedSticker());
        assertNull(viewModel.getQueuedSticker());
        assertFalse(viewModel.mIsAnimationRunning);
    }

    @Test
    public void aRowWhoseSendWasTappedCanSendTheNextSelectedSticker() {
        Context context = RuntimeEnvironment.getApplication();
        List<Sticker> sent = new ArrayList<>();
        // The second argument receives each sticker the send button delivers, so sent records
        // every send.
        StreamingStickerAdapter adapter = new StreamingStickerAdapter(context, sent::add);
        Sticker rose = new Sticker(1L, "Rose", "", 10L, "FEATURED", false, -1);
        Sticker star = new Sticker(2L, "Star", "", 20L, "FEATURED", false, -1);
        adapter.setStickerList(Arrays.asList(rose, star));
        // One holder is created and bound by hand, in place of a RecyclerView, so that the same
        // holder can later be rebound to another position.
        StreamingStickerViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.selectSticker(rose, 0);
        adapter.onBindViewHolder(row, 0);
        // Tapping send on row 0 sends the selected rose.
        row.getBinding().tvSend.performClick();

        // the same holder, recycled, shows the next sticker selected
        adapter.selectSticker(star, 1);
        // After the holder is rebound to the star, only the rose has been sent, and the send
        // button must be enabled again.
        adapter.onBindViewHolder(row, 1);
        assertEquals(Collections.singletonList(rose), sent);
        assertTrue(row.getBinding().tvSend.isEnabled());
    }

    @Test
    public void optionsListedWhenOneRowReplacesTwoShowOnlyTheNewRow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The click callback does nothing; the test only counts rows.
        StreamingOptionsAdapter adapter = new StreamingOptionsAdapter(name -> { });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setStreamingOptionsList(Arrays.asList(new StreamingOptionsModel("Filter", 0), new StreamingOptionsModel("Flip", 0)));
        // Measuring and laying out by hand creates the two rows before the list is replaced.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);

        // Two rows are replaced by one; after layout and idling, exactly one child must remain,
        // with nothing left of the earlier rows.
        adapter.setStreamingOptionsList(Collections.singletonList(new StreamingOptionsModel("Report", 0)));
        list.layout(0, 0, 480, 1600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
    }

    /** The stream page's part here: it shows the gift sheet from its own fragments and takes the stickers. */
    public static class StreamPage extends Fragment implements StreamingSendGiftBottomSheetDialogFragment.StickerPostedListener {
        /**
         * Records each sticker the sheet hands to this page, in order.
         */
        final List<StreamingStickerGiftedResponseModel> posted = new ArrayList<>();

        @Override
        public void onStickerPosted(StreamingStickerGiftedResponseModel sticker) {
            posted.add(sticker);
        }
    }

    @Test
    public void giftSheetReCreatedWithTheScreenHandsItsStickerToThePage() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        StreamPage page = new StreamPage();
        // the page stays created, so the sheet builds no sticker picker (that needs the stream screen)
        screen.get().getSupportFragmentManager().beginTransaction().add(page, "page")
                .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
        // The sheet is shown in the page's child fragment manager, so it is saved and rebuilt with
        // the page.
        StreamingSendGiftBottomSheetDialogFragment.newInstance(new LiveStreamObject(), page)
                .show(page.getChildFragmentManager(), "gift");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate saves state and rebuilds the activity with new fragment instances, so the page
        // and the sheet are looked up again by tag.
        screen.recreate();
        page = (StreamPage) screen.get().getSupportFragmentManager().findFragmentByTag("page");
        StreamingStickerGiftedResponseModel rose = new StreamingStickerGiftedResponseModel(1L, "rose", "", 1L);
        ((StreamingSendGiftBottomSheetDialogFragment) page.getChildFragmentManager().findFragmentByTag("gift")).onStickerPosted(rose);
        // The sticker posted on the rebuilt sheet must reach the rebuilt page, not the instance
        // given to newInstance before recreation.
        assertEquals(Collections.singletonList(rose), page.posted);
    }
}
