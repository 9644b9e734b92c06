/*
 * Feeds the media ViewPager2 with one fragment per MediaFile, either an image or a video page
 * chosen by file type. Pages it creates go into a position-keyed cache that the activity can read
 * and refill. Data arrives either wholesale through setData or incrementally through
 * dispatchUpdatesUsingDiffUtils. Page identity is the file id: getItemId and containsItem both use
 * it, which lets FragmentStateAdapter keep or drop saved fragments as the list changes.
 */
package com.dalnelin.dashboard.chats.media;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.List;

public class NeeoChatMediaPagerAdaptor extends FragmentStateAdapter {

    /**
     * Keyed by adapter position at creation time; blank pages for other file types are never
     * stored, so getFragment returns null for them.
     */
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    private final List<MediaFile> mData = new ArrayList<>();
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());

    public NeeoChatMediaPagerAdaptor(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setData(List<MediaFile> data) {
        this.mData.clear();
        this.mData.addAll(data);
        // A full refresh that rebinds every page, unlike the diff path below.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        MediaFile file = mData.get(position);
        // file type 1 is an image, 2 a video
        switch (file.getFileType()) {
            case 1:
                NeeoImageChatMediaFragment imageChatMediaFragment = NeeoImageChatMediaFragment.newInstance(file);
                mFragments.put(position, imageChatMediaFragment);
                return imageChatMediaFragment;
            case 2:
                NeeoVideoChatMediaFragment videoChatMediaFragment = NeeoVideoChatMediaFragment.newInstance(file);
                mFragments.put(position, videoChatMediaFragment);
                return videoChatMediaFragment;
            default:
                return new Fragment();
        }
    }

    public Fragment getFragment(int position) {
        return mFragments.get(position);
    }

    public SparseArray<Fragment> getFragments() {
        return mFragments;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void dispatchUpdatesUsingDiffUtils(List<MediaFile> dataList) {
        List<MediaFile> files = new ArrayList<>(dataList);
        List<MediaFile> filesOld = new ArrayList<>(mData);
        // Same snapshot, diff, swap and dispatch order as the strip's adaptor, but without a null
        // placeholder, since getItemId reads an id from every item here.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new MediaFileDiffUtils(filesOld, files));
        mData.clear();
        mData.addAll(files);
        result.dispatchUpdatesTo(this);
    }

    @Override
    public long getItemId(int position) {
        // The file id becomes the page's stable id; with ids 7 and 9, the page for id 9 keeps its
        // fragment after id 7 is removed, because containsItem still finds 9.
        long id = mData.get(position).getId();
        logger.logv("getItemId called with id " + id);
        return id;
    }

    @Override
    public boolean containsItem(long itemId) {
        // FragmentStateAdapter asks this when deciding which fragments to keep. It scans every
        // file on each call and returns false when no id matches.
        for (MediaFile file : mData) {
            if (file.getId() == itemId) {
                logger.logv("containsItem called true with id " + itemId);
                return true;
            }
        }
        logger.logv("containsItem called false with id " + itemId);
        return false;
    }
}
