/*
 * Drives the sticker adapter by hand, as a RecyclerView would. It binds a row for a selected
 * sticker, taps its send view, then rebinds the same holder for another selected sticker, as a
 * recycled row would be. The send callback collects stickers in a list, so the test checks that
 * the one tap sent only the first sticker and that the send view works again for the new
 * selection.
 */
package com.zenvinex.neeopost.ui.sticker.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import com.zenvinex.neeopost.ui.sticker.adapter.viewholder.NPStickerViewHolder;
import com.zenvinex.neeopost.ui.sticker.model.Sticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The sticker picker of a post's gifts and comments sends the selected sticker from its row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NPStickerAdapterTest {

    @Test
    public void aRowWhoseSendWasTappedCanSendTheNextSelectedSticker() {
        Context context = RuntimeEnvironment.getApplication();
        List<Sticker> sent = new ArrayList<>();
        // sent::add is the send callback; each sticker it receives lands in the list checked at
        // the end.
        NPStickerAdapter adapter = new NPStickerAdapter(context, sent::add);
        Sticker rose = new Sticker(1L, "Rose", "", 10L, "FEATURED", false, -1);
        Sticker star = new Sticker(2L, "Star", "", 20L, "FEATURED", false, -1);
        adapter.setStickerList(Arrays.asList(rose, star));
        // A bare FrameLayout is enough as the parent for inflating the row; no RecyclerView is
        // involved.
        NPStickerViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.selectSticker(rose, 0);
        adapter.onBindViewHolder(row, 0);
        row.binding.tvSend.performClick();

        // the same holder, recycled, shows the next sticker selected
        adapter.selectSticker(star, 1);
        adapter.onBindViewHolder(row, 1);
        assertEquals(Collections.singletonList(rose), sent);
        // The tap on the first sticker must not leave the send view disabled once the holder shows
        // the second.
        assertTrue(row.binding.tvSend.isEnabled());
    }
}
