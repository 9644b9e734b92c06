/*
 * Shared base for the media strip's adaptors: it reports stable ids and applies list changes
 * through MediaFileDiffUtils, optionally with a null placeholder at the front.
 */
package com.dalnelin.dashboard.chats.media;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.baseclasses.BaseRecyclerView;
import com.dalnelin.baseclasses.BaseViewHolder;
import com.dalnelin.chatmessenger.models.MediaFile;

import java.util.ArrayList;
import java.util.List;

public abstract class NeeoBaseChatMediaAdaptor<H extends BaseViewHolder> extends BaseRecyclerView<MediaFile, H> {

    public NeeoBaseChatMediaAdaptor(Context context) {
        super(context);
    }

    public void dispatchUpdatesUsingDiffUtils(boolean shouldIncludeNullItem, List<MediaFile> dataList) {
        // Both lists are copied, so the diff compares fixed snapshots. The inherited list is
        // replaced after the diff is calculated but before it is dispatched, so notifications bind
        // the new data.
        List<MediaFile> files = new ArrayList<>(dataList);
        List<MediaFile> filesOld = new ArrayList<>(list);
        if (shouldIncludeNullItem) {
            files.add(0, null);
        }
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MediaFileDiffUtils(filesOld, files));
        list.clear();
        list.addAll(files);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public long getItemId(int position) {
        MediaFile file = list.get(position);
        // The null placeholder has no id, so it gets NO_ID.
        return file == null ? RecyclerView.NO_ID : file.getId();
    }
}
