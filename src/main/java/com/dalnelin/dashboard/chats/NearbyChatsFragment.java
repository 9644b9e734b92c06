/*
 * Lists either nearby recent chats or nearby chat requests from the activity-scoped
 * NeeoChatsViewModel, chosen by the "STATE" argument. onCreateView reads that argument and the
 * view models, onViewCreated builds the ChatsAdapter and observers, and loadChats applies each
 * emitted list with a diff. For nearby recent chats it also runs a multi-select delete mode. In
 * that mode, LiveData flags in the view model start and end an ActionMode and toggle the selection
 * display, while the view model's nearby delete list collects chosen chats until the confirmation
 * dialog deletes them. Typing and recording broadcasts reach the rows only between onResume and
 * onPause.
 */
package com.dalnelin.dashboard.chats;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionBarContextView;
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNormalChatsBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.NeeoDashboardViewModel;
import com.dalnelin.utils.CommonUtils;
import com.dalnelin.utils.RecyclerViewListener;
import com.zenvinex.neeopost.ui.RecentChat;
import com.zenvinex.neeopost.utilities.RecentChatDiffUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearbyChatsFragment extends NeeoBaseFragment implements RecyclerViewListener<RecentChat> {
    FragmentNormalChatsBinding binding;
    ChatsAdapter chatsAdapter;
    LinearLayoutManager manager;
    NeeoDashboardViewModel dashboardViewModel;
    private MenuItem deleteMenuItem, selectAllMenuItem;
    private final NeeoLogger logger = NeeoLogger.newInstance(true, getClass().getSimpleName());
    NeeoChatsViewModel viewModel;
    public ActionMode actionMode;
    private ActionBarContextView actionBarContextView;

    /**
     * One callback serves every action mode this fragment starts, and it sets the menu item fields
     * that the show/hide helpers read.
     */
    private final ActionModeCallBack actionModeCallBack = new ActionModeCallBack();
    private ChatBroadcastHandler chatBroadcastHandler;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    public NearbyChatsFragment() {
    }

    /**
     * A value of 1 selects nearby recent chats; any other value, including the default 0 when no
     * arguments were set, selects requests.
     */
    int state;

    public static NearbyChatsFragment getInstance(int type) {
        NearbyChatsFragment chatsFragment = new NearbyChatsFragment();
        Bundle bundle = new Bundle();
        // Read back in onCreateView; fragment arguments survive recreation, unlike a constructor
        // parameter.
        bundle.putInt("STATE", type);
        chatsFragment.setArguments(bundle);
        return chatsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_normal_chats, container, false);
        View v = binding.getRoot();
        // Scoped to the activity, so these view models and their LiveData are shared with the
        // activity's other fragments; viewModelFactory must already be injected at this point.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoChatsViewModel.class);
        dashboardViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NeeoDashboardViewModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            state = bundle.getInt("STATE");
        }
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (state == 1) {
            chatsAdapter = new ChatsAdapter(new ArrayList<>(), viewModel, getActivity(), ChatType.NEARBY_RECENT);
        } else {
            chatsAdapter = new ChatsAdapter(new ArrayList<>(), viewModel, getActivity(), ChatType.NEARBY_REQUEST);
        }
        chatsAdapter.setRecentChatRecyclerViewListener(this);
        ViewCompat.setNestedScrollingEnabled(binding.chatRecyclerView, true);
        manager = new LinearLayoutManager(getActivity());
        binding.chatRecyclerView.setLayoutManager(manager);
        binding.chatRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.chatRecyclerView.setAdapter(chatsAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.devider_recycler_view));
        binding.chatRecyclerView.addItemDecoration(itemDecoration);
        ((SimpleItemAnimator) binding.chatRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Only the nearby recent list gets the selection and delete observers; the request list
        // has no action mode.
        if (state == 1) {
            registerNearbyObservers();
        }
        prepareEmptyViewString();
        registerObservers();
        // Built after the adapter so that onResume, which runs later, can register its receiver.
        this.chatBroadcastHandler = new ChatBroadcastHandler(binding.chatRecyclerView, chatsAdapter);
    }

    private void registerNearbyObservers() {
        viewModel.getActionModeObserver().observe(getViewLifecycleOwner(), aBoolean -> {
            // The top UI is shown while the flag is null or false, and hidden while action mode is
            // requested.
            viewModel.getTopUiObserver().setValue(aBoolean == null || !aBoolean);
            // A mode starts only when none is active, so repeated true values do not stack action
            // modes.
            if (aBoolean != null && getView() != null && actionMode == null && aBoolean && getActivity() != null) {
                actionMode = getView().startActionMode(actionModeCallBack);
                viewModel.getChatAdaptorCheckObserver().setValue(aBoolean);
                checkActionModeView();
            } else if (aBoolean != null && actionMode != null && !aBoolean) {
                actionBarContextView = null;
                viewModel.getNearByChatitemsToDelete().clear();
                actionMode.finish();
                actionMode = null;
                viewModel.getChatAdaptorCheckObserver().setValue(aBoolean);
                viewModel.getActionModeObserver().setValue(null);
            }
        });
        // Switching bottom navigation tabs ends any selection: the context bar is hidden, false
        // ends the mode, and the top UI and check flags go back to null.
        dashboardViewModel.getBottomNavigationItemChangeObserver().observe(getViewLifecycleOwner(), integer -> {
            if (integer == null)
                return;
            if (actionBarContextView != null)
                actionBarContextView.setVisibility(View.GONE);
            viewModel.getActionModeObserver().setValue(false);
            viewModel.getTopUiObserver().setValue(null);
            viewModel.getChatAdaptorCheckObserver().setValue(null);
        });
        // True refreshes only the visible rows with the selection payload; false clears every
        // item's selected flag through notifyAdaptorForData.
        viewModel.getChatAdaptorCheckObserver().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && chatsAdapter != null) {
                logger.logv("getChatAdaptorCheckObserver with value " + aBoolean);
                chatsAdapter.setShouldShowSelection(aBoolean);
                if (aBoolean) {
                    notifyAdaptorForSelection();
                } else {
                    notifyAdaptorForData(false);
                }
            }
        });
    }

    /**
     * Posted so it runs after the current layout pass, when the layout manager can report visible
     * positions. With rows 3 to 9 on screen it sends seven payload updates; rows scrolled in later
     * bind with shouldShowSelection already set on the adapter.
     */
    private void notifyAdaptorForSelection() {
        binding.chatRecyclerView.post(() -> {
            Bundle checkSelectionBundle = new Bundle();
            checkSelectionBundle.putBoolean("check", true);
            int firstVisible = manager.findFirstVisibleItemPosition();
            int lastVisible = manager.findLastVisibleItemPosition();
            for (int i = firstVisible; i <= lastVisible; i++) {
                chatsAdapter.notifyItemChanged(i, checkSelectionBundle);
            }
        });
    }

    /**
     * Sets every item's selected flag to the argument and sends each position the same payload.
     * With true this is select all: every item is added to the view model's delete list, the
     * delete item shows if that list is non-empty, select all hides, and the title shows the list
     * size. With false the delete list is left unchanged.
     */
    private void notifyAdaptorForData(boolean dataToNotify) {
        binding.chatRecyclerView.post(() -> {
            Bundle checkSelectionBundle = new Bundle();
            checkSelectionBundle.putBoolean("check", dataToNotify);
            int i = 0;
            for (RecentChat recentChatListItem : chatsAdapter.recentChatList) {
                if (dataToNotify) {
                    viewModel.getNearByChatitemsToDelete().add(recentChatListItem);
                }
                recentChatListItem.setSelected(dataToNotify);
                chatsAdapter.notifyItemChanged(i, checkSelectionBundle);
                i++;
            }
            if (dataToNotify) {
                showHideDeleteMenuItem(viewModel.getNearByChatitemsToDelete().size() != 0);
                showHideAllSelectMenuItem(false);
                notifyActionModeTitle();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (state == 1) {
            // Loads again on each resume, so returning to the screen refreshes the list through
            // the observed LiveData.
            viewModel.loadNearbyChats();
        } else {
            viewModel.loadChatsRequest();
        }
        // Paired with the unregister in onPause; the handler returns the same cached receiver both
        // times.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(chatBroadcastHandler.getUserStatusBroadcastReceiver(),
                new IntentFilter("myBroacast"));
    }

    // Finds the action mode bar in the window's view tree to recolour it
    private void checkActionModeView() {
        // Walks a fixed child path down from the decor view. A missing level returns early, and
        // any exception, such as a failed cast on a different layout, is swallowed so the mode
        // still works uncoloured.
        try {
            if (getActivity() == null)
                return;
            ViewGroup contentView = ((ViewGroup) getActivity().getWindow().getDecorView());
            if (contentView == null || contentView.getChildCount() <= 0)
                return;
            ViewGroup parentContainerView = ((ViewGroup) contentView.getChildAt(0));
            if (parentContainerView == null || parentContainerView.getChildCount() < 1)
                return;
            ViewGroup obtainContainerView = (ViewGroup) parentContainerView.getChildAt(1);
            if (obtainContainerView == null || obtainContainerView.getChildCount() <= 0)
                return;
            ViewGroup actionBarContainerView = (ViewGroup) obtainContainerView.getChildAt(0);
            if (actionBarContainerView == null || actionBarContainerView.getChildCount() < 1)
                return;
            // Kept so the tab-change observer can hide the bar and ending the mode can drop it.
            actionBarContextView = (ActionBarContextView) actionBarContainerView.getChildAt(1);
            if (actionBarContextView != null) {
                actionBarContextView.setBackgroundColor(getResources().getColor(com.dalnelin.customui.R.color.white));
            }
        } catch (Exception e) {
        }
    }

    private void registerObservers() {
        // Each state observes only its own list, matching the load call made in onResume.
        if (state == 1) {
            viewModel.nearbyChatList.observe(getViewLifecycleOwner(), this::loadChats);
        } else {
            viewModel.chatRequestList.observe(getViewLifecycleOwner(), this::loadChats);
        }
        viewModel.getToast().observe(getViewLifecycleOwner(), s -> {
            if (getActivity() == null || s == null)
                return;
            Toast.makeText(getActivity(), s, Toast.LENGTH_LONG).show();
        });
    }

    /**
     * Null emissions are ignored. On the first fill, while the adapter is empty, the data is
     * copied in with a full refresh. Later lists are diffed against a copy of the current items
     * taken before setItems. The layout manager state is saved and restored around the dispatch so
     * that inserted or moved rows do not shift the scroll position.
     */
    public void loadChats(List<RecentChat> data) {
        if (data == null)
            return;
        binding.vEmptyLayout.getRoot().setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
        if (chatsAdapter.getItems().size() == 0) {
            chatsAdapter.getItems().clear();
            chatsAdapter.getItems().addAll(data);
            chatsAdapter.notifyDataSetChanged();
        } else {
            List<RecentChat> old = new ArrayList<>();
            old.addAll(chatsAdapter.getItems());
            final DiffUtil.DiffResult diffCallback = DiffUtil.calculateDiff(new RecentChatDiffUtils(data, old, true));
            chatsAdapter.setItems(data);
            Parcelable recyclerViewState;
            recyclerViewState = binding.chatRecyclerView.getLayoutManager().onSaveInstanceState();
            diffCallback.dispatchUpdatesTo(chatsAdapter);
            binding.chatRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

        }
        logger.loge("dataloaded " + data.size());
        logger.loge("chat size" + data.size());
    }

    /**
     * Only states 0 and 1 have an empty message: a bold title, a line break, then a description.
     */
    private void prepareEmptyViewString() {
        switch (state) {
            case 0:
                NeeoUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_request_chat_icon, TextUtils.concat(CommonUtils.boldText(getString(com.zenvinex.neeopost.R.string.txt_no_chat_request)), "\n", getString(com.zenvinex.neeopost.R.string.txt_no_chat_request_description)));
                break;
            case 1:
                NeeoUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_nearbychat_chat_icon_, TextUtils.concat(CommonUtils.boldText(getString(com.zenvinex.neeopost.R.string.txt_start_nearby_chat)), "\n", getString(com.zenvinex.neeopost.R.string.txt_tap_icon_select_user)));
                break;
        }
    }

    private void showHideAllSelectMenuItem(boolean show) {
        if (selectAllMenuItem != null)
            selectAllMenuItem.setVisible(show);
    }

    private void showHideDeleteMenuItem(boolean show) {
        if (deleteMenuItem != null)
            deleteMenuItem.setVisible(show);
    }

    /**
     * Kept so a second delete tap does nothing while the dialog is showing. Either button sets it
     * back to null; a dialog dismissed any other way fails isShowing, so the next tap builds a new
     * one.
     */
    private AlertDialog deleteChatDialog;

    private void showDeletionDialog() {
        if (deleteChatDialog != null && deleteChatDialog.isShowing())
            return;

        deleteChatDialog = new AlertDialog.Builder(requireContext()).setMessage(getString(com.zenvinex.neeopost.R.string.txt_nearby_chat_deletion_dialog_message))
                .setPositiveButton(getString(R.string.txt_delete), (dialog, which) -> {
                    // Pressing the button also dismisses the dialog, as AlertDialog buttons do.
                    viewModel.deleteSelectedNearByChatItems();
                    deleteChatDialog = null;
                }).setNegativeButton(getString(R.string.txt_cancel), (dialog, which) -> {
                    dialog.dismiss();
                    deleteChatDialog = null;
                }).show();
    }


    /**
     * Hands the tapped chat to the view model's delete selection, then syncs the menu. Delete
     * shows once anything is chosen and select all shows until every row is: with 3 of 5 chosen
     * both show, and with 5 of 5 select all hides.
     */
    @Override
    public void onItemClick(int position, RecentChat newdata) {
        viewModel.addOrDeleteItem(newdata);
        showHideDeleteMenuItem(viewModel.getNearByChatitemsToDelete().size() != 0);
        showHideAllSelectMenuItem(viewModel.getNearByChatitemsToDelete().size() != chatsAdapter.getItems().size());
        notifyActionModeTitle();
    }

    private void notifyActionModeTitle() {
        if (actionMode != null) {
            // The title is the number of chosen chats, as text.
            actionMode.setTitle(String.valueOf(viewModel.getNearByChatitemsToDelete().size()));
        }
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause, mirroring onResume, so no broadcasts reach the rows
        // while paused.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(chatBroadcastHandler.getUserStatusBroadcastReceiver());
        super.onPause();
    }

    @Override
    public void onNetworkConnected() {
        super.onNetworkConnected();
        // A full rebind so every row redraws after the connection returns.
        chatsAdapter.notifyDataSetChanged();
    }

    private final class ActionModeCallBack implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.neeo_nearby_chat_multiple_deletion_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Expects exactly two items, delete first and then select all; any other count leaves
            // both null, and the show/hide helpers then do nothing.
            deleteMenuItem = menu.size() == 2 ? menu.getItem(0) : null;
            selectAllMenuItem = menu.size() == 2 ? menu.getItem(1) : null;
            showHideAllSelectMenuItem(true);
            // Returning false tells the framework that the menu was not changed here.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.delete) {
                // With nothing chosen it only shows a toast and leaves the tap unhandled.
                if (viewModel.getNearByChatitemsToDelete().size() == 0) {
                    viewModel.showToast(getString(com.zenvinex.neeopost.R.string.txt_select_nearby_chats_to_delete));
                    return false;
                }
                showDeletionDialog();
                return true;
            } else if (item.getItemId() == R.id.selectAll) {
                notifyAdaptorForData(true);
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs however the mode closes, including the back button; posting false runs the
            // ending branch of the action mode observer if actionMode is still set.
            viewModel.getActionModeObserver().setValue(false);
        }
    }
}
