/*
 * Shows the normal recent chats in a RecyclerView backed by the activity-scoped
 * NeeoChatsViewModel. The archive state from the fragment arguments is pushed into the view model
 * before onResume calls loadRecentChats. The chatList observer either fills an empty adapter
 * outright or applies a DiffUtil result while keeping the scroll position. Reloads also come from
 * a ContentObserver on the recent-chats URI and from contact-sync and group-info EventBus events.
 * A local broadcast receiver is registered only between onResume and onPause.
 */
package com.dalnelin.dashboard.chats;

import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNormalChatsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.models.GroupInfoChangeEvent;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.RecentChatDiffUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NormalChatsFragment extends NeeoBaseFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    FragmentNormalChatsBinding binding;
    NeeoChatsViewModel viewModel;
    String TAG = "NormalChatsFragment";
    ChatsAdapter chatsAdapter;

    Handler contentChangeHandler;
    NormalChatContentObserver normalChatContentObserver;
    private ChatBroadcastHandler chatBroadcastHandler;



    /**
     * Archive state travels in the arguments bundle so it survives recreation; onCreateView reads
     * it back with 0 as the default.
     */
    public static NormalChatsFragment getInstance(int archiveState) {

        NormalChatsFragment normalChatsFragment = new NormalChatsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARCHIVE_STATE", archiveState);
        normalChatsFragment.setArguments(bundle);

        return normalChatsFragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-argument Handler binds to the main looper here, so observer callbacks run on the
        // main thread and may call setValue through loadRecentChats.
        contentChangeHandler = new Handler();
        normalChatContentObserver = new NormalChatContentObserver(contentChangeHandler);
        // Descendants are included, so changes under any sub-URI also reload. The observer stays
        // registered until onDestroy, and the try in onChange also covers notifications that
        // arrive before onCreateView assigns viewModel.
        getActivity().getContentResolver().registerContentObserver(NeeoContactsProvider.RECENT_CONTENT_URI, true, normalChatContentObserver);

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_normal_chats, container, false);

        View view = binding.getRoot();


        // Scoped to the activity, so fragments of that activity using this factory share one view
        // model and its filter state.
        viewModel  = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoChatsViewModel.class);

        Bundle bundle = getArguments();

        if(bundle!=null) {

            // Sets archiveState before onResume triggers the first load; because the view model is
            // shared, the last fragment to create its view decides the state for all.
            viewModel.setArchiveState(bundle.getInt("ARCHIVE_STATE",0));
        }


        return view;
    }



    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        NeeoLogger.LogError(TAG, "onViewCreated");

        // Starts empty; registerObservers fills it on the first chatList emission.
        chatsAdapter = new ChatsAdapter(new ArrayList<>(), viewModel, getActivity(), ChatType.NORMAL_RECENT);

        ViewCompat.setNestedScrollingEnabled(binding.chatRecyclerView, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.chatRecyclerView.setLayoutManager(linearLayoutManager);
        binding.chatRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.chatRecyclerView.setAdapter(chatsAdapter);
        binding.chatRecyclerView.setHasFixedSize(false);
        DividerItemDecoration devider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        devider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.devider_recycler_view));
        binding.chatRecyclerView.addItemDecoration(devider);

        ((SimpleItemAnimator)binding.chatRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);


        // Must follow adapter setup, because the observer writes straight into chatsAdapter.
        registerObservers();



        prepareEmptyViewString();

        // Created last because it needs the configured RecyclerView and adapter; onResume and
        // onPause expect it to be non-null.
        chatBroadcastHandler = new ChatBroadcastHandler(binding.chatRecyclerView, chatsAdapter);

    }



    /**
     * Hides the button on downward scroll and shows it on upward scroll; the isFabVisible checks
     * avoid setting the same value on every scroll step.
     */
    public void setListener() {

        binding.chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0 && viewModel.isFabVisible()) {
                    viewModel.setFabVisibility(false);
                } else if (dy < 0 && !viewModel.isFabVisible()) {
                    viewModel.setFabVisibility(true);
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns, so changes made elsewhere appear.
        viewModel.loadRecentChats();
        String jid = viewModel.getRoomJidToUpdate();

        // A pending room JID redraws that group row once and is then cleared so it is not
        // repeated.
        if (jid != null && jid.length() > 0) {
            updateGroupIcon(jid);
            viewModel.resetRoomJidToUpdate();
        }
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(chatBroadcastHandler.getUserStatusBroadcastReceiver(), new IntentFilter("myBroacast"));

    }

    private void registerObservers() {

        // Tied to the view lifecycle, so a recreated view does not stack observers.
        viewModel.chatList.observe(getViewLifecycleOwner(), recentChats -> {


            if(recentChats!=null)
            {

                if(recentChats.size()==0){

                    binding.vEmptyLayout.getRoot().setVisibility(View.VISIBLE);
                }
                else {
                    binding.vEmptyLayout.getRoot().setVisibility(View.GONE);
                }

                // With an empty adapter the whole list is copied in at once; DiffUtil is used only
                // when old rows exist.
                if (chatsAdapter.getItems().size() == 0) {

                    chatsAdapter.getItems().clear();
                    chatsAdapter.getItems().addAll(recentChats);
                    chatsAdapter.notifyDataSetChanged();
                } else {
                    // Copies the old rows before setItems replaces them, since the diff compares
                    // the new list with the old.
                    List<RecentChat> list = new ArrayList<>();
                    list.addAll(chatsAdapter.getItems());
                    RecentChatDiffUtils diffUtils = new RecentChatDiffUtils(recentChats, list, true);
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtils);

                    chatsAdapter.setItems(recentChats);
                    // Saving and restoring layout state around dispatch keeps inserted rows from
                    // shifting the visible position.
                    Parcelable recylerViewState = binding.chatRecyclerView.getLayoutManager().onSaveInstanceState();
                    diffResult.dispatchUpdatesTo(chatsAdapter);
                    binding.chatRecyclerView.getLayoutManager().onRestoreInstanceState(recylerViewState);


                }

                NPLogger.LogError(TAG, "dataloaded " + recentChats.size());

                NeeoLogger.LogError(TAG, "chat size" + recentChats.size());


            }


        });



    }
    @Override
    public void onStart() {
        super.onStart();

        // Events posted while stopped are missed; the reload in onResume covers that gap.
        EventBus.getDefault().register(this);
        NeeoLogger.LogError(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        NeeoLogger.LogError(TAG, "onStop");

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncComplete(ContactSyncEvent event) {
        NeeoLogger.LogError(TAG, "Contact Sync Event" + event.type);
        // Only sync event types 2 and 3 reload the list; other types are ignored.
        if (event.type == 3||event.type == 2) {
            viewModel.loadRecentChats();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupInfoChangeEvent(GroupInfoChangeEvent event) {
        NeeoLogger.LogError(TAG, "Title changing.............." + event.type);

        // Type 3 redraws only that room's row instead of reloading everything.
        if (event.type == 3) {
            updateGroupIcon(event.roomJid);
        }

    }


    /**
     * Looks up the row by JID and refreshes just that row. A position of -1 or one beyond the item
     * count is skipped, and any exception is printed, not thrown.
     */
    public void updateGroupIcon(String jid) {

        try {
            int position = chatsAdapter.getPositionByJid(jid);

            if (position > -1 && position < chatsAdapter.getItemCount())
                chatsAdapter.notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        getActivity().getContentResolver().unregisterContentObserver(normalChatContentObserver);

    }


    private void prepareEmptyViewString() {

        NeeoUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_new_chat_icon,
                TextUtils.concat(CommonUtils.boldText(getString(com.zenvinex.neeopost.R.string.tv_start_new_chat)), "\n", getString(com.zenvinex.neeopost.R.string.tv_tap_icon_select_contact)));
    }


    @Override
    public void onPause() {

        // Unregisters before super.onPause, the reverse of registering after super.onResume.
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(chatBroadcastHandler.getUserStatusBroadcastReceiver());
        super.onPause();
    }

    /**
     * Turns every content change under the recent-chats URI into a reload of the normal list.
     */
    class NormalChatContentObserver extends ContentObserver {


        public NormalChatContentObserver(Handler handler) {
            super(handler);
        }


        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }


        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);

            try {
                viewModel.loadRecentChats();

            } catch (Exception e) {
                e.printStackTrace();
            }


            NPLogger.LogError(TAG, "" + uri);

        }


    }

}
