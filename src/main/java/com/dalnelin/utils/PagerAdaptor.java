/*
 * Tab adapter for the chat content picker, with five fixed pages in the order media, documents,
 * audio, contacts and location. Four lists must stay in step by index: the fragments built by
 * getFragmentsList, the titles, the tab icons and the positions returned by tabPosition. The
 * adapter keeps its own map from position to fragment so callers can reach a live page. It fills
 * that map from the fragments the FragmentManager restored and from each getItem call, and gives
 * every page the same ChatContentSelector as its selection callback.
 */
package com.dalnelin.utils;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnelin.dashboard.chats.selectchatcontent.ChatContentSelector;
import com.dalnelin.dashboard.chats.selectchatcontent.NeeoBaseChatContentFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.audio.NeeoChatAudioFilesFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatBoardContactSharingFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.documents.NeeoChatDocumentsFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.location.NeeoSendLocationFragment;
import com.dalnelin.dashboard.chats.selectchatcontent.media.NeeoChatMediaFragment;
import com.zenvinex.neeopost.R;

import java.util.ArrayList;
import java.util.List;

public class PagerAdaptor extends FragmentPagerAdapter {

    private final Context context;
    private final ChatContentSelector chatContentSelector;
    /**
     * Read by getLocalFragmentByPosition; a position appears here only after its fragment has been
     * restored or created.
     */
    private final SparseArray<NeeoBaseChatContentFragment> mFragments = new SparseArray<>();
    private int count = 0;

    public PagerAdaptor(Context context, FragmentManager fragmentManager, ChatContentSelector chatContentSelector) {
        // In this mode only the page on screen is resumed, and the other pages stay at most
        // started.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.chatContentSelector = chatContentSelector;
        // FragmentPagerAdapter reuses fragments the manager already holds instead of calling
        // getItem, so without this step restored pages would never enter mFragments or get the
        // callback.
        loadPreviousFragments(fragmentManager);
        // Builds all five fragments only to count them, so count is 5.
        count = getFragmentsList().size();
    }

    private void loadPreviousFragments(FragmentManager fragmentManager) {


        // Restored chat content fragments are keyed by their tab position, found from their type.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof NeeoBaseChatContentFragment) {
                NeeoBaseChatContentFragment frg = (NeeoBaseChatContentFragment) f;
                // A restored fragment is a new instance, so the selector is attached to it again.
                frg.setMediaSelectionCallback(chatContentSelector);
                int position = tabPosition(frg);
                // A fragment of any other subclass gets -1 and is not recorded.
                if (position >= 0) {
                    mFragments.put(position, frg);
                }
            }
        }
    }

    private static int tabPosition(NeeoBaseChatContentFragment f) {
        if (f instanceof NeeoChatMediaFragment) return 0;
        if (f instanceof NeeoChatDocumentsFragment) return 1;
        if (f instanceof NeeoChatAudioFilesFragment) return 2;
        if (f instanceof NeeoChatBoardContactSharingFragment) return 3;
        if (f instanceof NeeoSendLocationFragment) return 4;
        return -1;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds all five fragments again and keeps only the one at position.
        NeeoBaseChatContentFragment fragment = getFragmentsList().get(position);
        mFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    public NeeoBaseChatContentFragment getLocalFragmentByPosition(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Rebuilds the titles from resources on each call; position must be 0 to 4.
        return getFragmentTitlesList().get(position);
    }

    private List<NeeoBaseChatContentFragment> getFragmentsList() {

        List<NeeoBaseChatContentFragment> lst = new ArrayList<>();

        // Media
        lst.add(NeeoChatMediaFragment.newInstance(19).setMediaSelectionCallback(chatContentSelector));

        // Documents
        lst.add(NeeoChatDocumentsFragment.newInstance().setMediaSelectionCallback(chatContentSelector));

        // Audio
        lst.add(NeeoChatAudioFilesFragment.newInstance().setMediaSelectionCallback(chatContentSelector));

        // Contacts
        lst.add(NeeoChatBoardContactSharingFragment.newInstance().setMediaSelectionCallback(chatContentSelector));

        // Location
        lst.add(NeeoSendLocationFragment.newInstance().setMediaSelectionCallback(chatContentSelector));

        return lst;
    }

    public List<CharSequence> getFragmentTitlesList() {
        List<CharSequence> lst = new ArrayList<>();

        // Media
        lst.add(context.getResources().getString(R.string.txt_gallery));

        // Documents
        lst.add(context.getResources().getString(R.string.txt_files));

        // Audio
        lst.add(context.getResources().getString(R.string.txt_audio_files));

        // Contacts
        lst.add(context.getResources().getString(R.string.txt_contacts));

        // Location
        lst.add(context.getResources().getString(R.string.txt_location_name));

        return lst;
    }

    public int[] resourceList() {
        // Tab icons, in the same order as the titles.
        int[] drawableResources = new int[]{
                com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_chat_content_media_selector,
                com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_chat_content_files_selector,
                com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_chat_content_audio_selector,
                com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_chat_content_contacts_selector,
                com.dalnelin.chatmessenger.ui.R.drawable.ic_neeo_chat_content_location_selector
        };
        return drawableResources;
    }

    /**
     * Relies on location being the last page: with count 5 it reads position 4, which is null
     * until that page has been restored or created.
     */
    public void notifyLocationFragment(int requestCode, int resultCode, Intent data) {

        // get Location Fragment
        getLocalFragmentByPosition(count - 1).onActivityResult(requestCode, resultCode, data);
    }
}
