/*
 * Shows a paged, searchable list of the accounts followed either by the signed-in user or by
 * another user, and lets the user unfollow, remove, follow or cancel a request from each row. The
 * boolean "self" argument picks the mode: self mode loads pages through getFollowingsList, and the
 * other mode loads them through addOtherFollowingListObserver. Both loaders append each page to
 * the shared list the adapter was built on, record the server's total for paging, and set the view
 * model's skipCountFollowing to the number of rows loaded. onResume, swipe-refresh and the
 * "refreshlist" broadcast each reset the skip count and clear the list before reloading. The
 * receiver is registered in onCreateView and unregistered in onDestroyView.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.FragmentFollowingBinding;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseFragment;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels.FollowingDetailObject;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class FollowingFragment extends NPBaseFragment {
    /**
     * Built over the same list instance held in the list field, so loaders change the list and
     * then notify the adapter instead of passing it new data.
     */
    FollowingFragmentAdapter adapter;
    /**
     * Rows loaded so far, in server order. Its size is the paging offset: after each successful
     * page it is written to skipCountFollowing and compared with totalServerPostCount.
     */
    List<FollowingDetailObject> list;
    FragmentFollowingBinding binding;
    FollowingDetailViewModel followingDetailViewModel;
    /**
     * The hosting FollowingDetailsActivity, cast in onCreateView, so this fragment only works
     * inside that activity; a different host throws ClassCastException there.
     */
    ShowProgress showProgress;
    /**
     * Local broadcast with action "refresh", sent after a successful remove from the popup menu or
     * a cancelled request in self mode.
     */
    Intent intent;
    /**
     * Timestamp of the latest follow action, passed on to sendNotification.
     */
    String currentDate;
    LocalBroadcastManager lbm;
    String TAG = "FollowingFragment";
    /**
     * Signed-in user's id, read from shared preferences under the phonenumber key, or empty if
     * that key is absent. It is the requesting user in every load, follow and unfollow call.
     */
    String uid = "";
    /**
     * True when listing the signed-in user's own followings; read from the "self" argument.
     */
    boolean self;
    /**
     * Whose followings are shown when self is false; left null in self mode.
     */
    String otherUid;

    private Bundle data = null;
    /**
     * Total row count reported by the last successful page; the scroll listener fetches more only
     * while this exceeds list.size().
     */
    int totalServerPostCount = 0;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * The bundle must hold the boolean "self" and, when it is false, the string "otherUid".
     * onCreateView reads both without a null check on the bundle.
     */
    public static FollowingFragment getInstance(Bundle value) {
        FollowingFragment fragment = new FollowingFragment();
        fragment.setArguments(value);
        return fragment;
    }

    /**
     * The first load happens here rather than in onCreateView, because onResume always runs after
     * the view is created. The list is also reloaded from its first page each time the fragment
     * comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Offset zero plus an empty list makes the next response the first page, not an addition
        // to stale rows.
        followingDetailViewModel.skipCountFollowing = 0;
        if (list != null && list.size() > 0)
            list.clear();

        binding.swipeRefreshLayout.setRefreshing(true);
        if (self)
        {
            getFollowingsList(uid);
            // The adapter's mode is set right after the request is issued; rows arrive later, in
            // the loader's observer.
            adapter.setIsSelf(true);
        }
        else
        {
            addOtherFollowingListObserver(uid,otherUid);
            adapter.setIsSelf(false);
        }
    }

    private SharedPreferences sharedPreferences;

    /**
     * The framework recreates fragments through this no-arg constructor, so arguments must go
     * through getInstance and setArguments, not through constructor parameters.
     */
    public FollowingFragment() {
        // Required empty public constructor

    }

    /**
     * Builds the view, the adapter and the view model, and installs every listener. The first data
     * load is left to onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_following, container, false);
        data = getArguments();
        // Created before the adapter because the adapter keeps this exact instance.
        list = new ArrayList<>();
        intent = new Intent("refresh");
        adapter = new FollowingFragmentAdapter(requireActivity(), list);
        // Scoped to this fragment; viewModelFactory must already be injected when this line runs.
        followingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(FollowingDetailViewModel.class);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        NPUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_profile_posts, TextUtils.concat(NPUtils.boldText(getString(R.string.txt_following)),
                "\n",
                getString(R.string.txt_empty_followings_description)));
        // Infinite scroll: when scrolling stops with the last row visible, the next page is
        // requested.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Example: 20 rows loaded and the adapter reporting 20 items, so the last visible
                // position 19 equals 20 - 1 and the check passes.
                if (layoutManager.findLastVisibleItemPosition() == (adapter.getItemCount() - 1)) {
                    NPLogger.LogError(TAG, list.size() + "...list " + totalServerPostCount);
                    // The loader flag blocks a second request while one is in flight. The count
                    // check stops paging once everything has arrived: with 45 of 45 loaded,
                    // nothing more is fetched.
                    if (!adapter.isShowingLoader() && (totalServerPostCount > list.size())) {
                        adapter.setShowLoader(true);
                        if (self)
                            getFollowingsList(uid);
                        else
                            addOtherFollowingListObserver(uid,otherUid);
                    }
                }
            }
        });

        // Also used to hide the activity's progress indicator when an action result arrives.
        showProgress = ((FollowingDetailsActivity) getActivity());
        sharedPreferences = getActivity().getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        // Must be read before the mode-dependent setup below.
        self = data.getBoolean("self");

        // Only self mode observes the empty-view flag; the other mode also sets the empty layout's
        // visibility directly in its loader.
        if (self)
            NPUtils.observeEmptyView(followingDetailViewModel.mLEmptyView, this, binding.vEmptyLayout);

        if (!self) {
            otherUid = data.getString("otherUid");
            Log.e(TAG, otherUid + "...number");
        }
        Log.e(TAG, self + "...self");
        // Read here, before onResume calls a loader that uses it.
        uid = sharedPreferences.getString(NeeoPostConstants.phonenumber, "");

        // The spinner stays on until the first loader callback, which clears it.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as onResume: offset zero and an empty list, so the reload starts from
                // the first page.
                followingDetailViewModel.skipCountFollowing = 0;
                if (list != null && list.size() > 0) {
                    list.clear();
                }
                if (self) {
                    getFollowingsList(uid);
                    adapter.setIsSelf(true);
                }
                else {
                    addOtherFollowingListObserver(uid,otherUid);
                    adapter.setIsSelf(false);
                }
            }
        });
        // Every row control reports its adapter position as an Integer tag. The position is
        // captured at click time and used again when the asynchronous result comes back.
        adapter.setOnClickListener((v) -> {
            int id = v.getId();
            int position = (int) v.getTag();
            // Following button: after confirmation, an unfollow request is sent. A result of 1
            // removes the row, updates the empty flag and asks the activity to refresh its
            // following count; any other result shows a toast.
            if (id == R.id.btnFollowing) {
                if (self) {
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setMessage(getString(R.string.txt_unfollow_dialog));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_unfollow), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                            // The target account is the row's username; the requester is the
                            // signed-in uid.
                            followingDetailViewModel.sendUnFollowRequest(uid,
                                    list.get(position).getUsername())
                                    .observe(getActivity(), resource -> {
                                        if (resource != null) {
                                            showProgress.showProgress(false);
                                            // A data value of 1 is the only result treated as
                                            // success here.
                                            if (resource.data == 1) {
                                                adapter.updateRecord(position);
                                                // Recomputed after removal: deleting the last
                                                // remaining row gives a count of 0, which sets the
                                                // flag to true.
                                                followingDetailViewModel.mLEmptyView.postValue(adapter.getItemCount() == 0);
                                                ((FollowingDetailsActivity) getActivity()).updateFollowingCount();
                                            } else {
                                                Toast.makeText(getActivity(), getString(R.string.txt_remove_follow), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }
                    });

                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();

                }
                else {
                    // Same confirm-and-unfollow flow as the self branch.
                    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                    alertDialog.setMessage(getString(R.string.txt_unfollow_dialog));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_unfollow), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();
                            followingDetailViewModel.sendUnFollowRequest(uid,
                                    list.get(position).getUsername())
                                    .observe(getActivity(), resource -> {
                                        if (resource != null) {
                                            showProgress.showProgress(false);
                                            if (resource.data == 1) {
                                                adapter.updateRecord(position);
                                                followingDetailViewModel.mLEmptyView.postValue(adapter.getItemCount() == 0);
                                                ((FollowingDetailsActivity) getActivity()).updateFollowingCount();

                                            } else {
                                                Toast.makeText(getActivity(), getString(R.string.txt_remove_follow), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }
                    });

                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();

                }
            }
            else if (id == R.id.popUpMenu) {
                // The overflow menu only acts in self mode; in the other mode the click does
                // nothing.
                if (self) {
                    PopupMenu popupMenu = new PopupMenu(getActivity(), v);
                    popupMenu.getMenu().add(getString(R.string.txt_remove));
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Progress is shown as soon as the item is picked. The cancel button
                            // or the arriving result hides it again.
                            showProgress.showProgress(true);
                            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                            dialog.setMessage(getString(R.string.txtx_remove_dialog));
                            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_remove), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    followingDetailViewModel.sendUnFollowRequest(uid,
                                            list.get(position).getUsername())
                                            .observe(getActivity(), resource -> {
                                                if (resource != null) {
                                                    showProgress.showProgress(false);
                                                    if (resource.data == 1) {
                                                        // The row is removed in place. Other local receivers
                                                        // are notified through the "refresh" broadcast
                                                        // instead of a direct count update.
                                                        adapter.updateRecord(position);
                                                        followingDetailViewModel.mLEmptyView.postValue(adapter.getItemCount() == 0);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                    } else {
                                                        Toast.makeText(getActivity(), getString(R.string.txt_remove_follow), Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            });
                                }
                            });
                            dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            showProgress.showProgress(false);
                                        }
                                    });
                            dialog.show();
                            return true;
                        }
                    });
                    popupMenu.show();
                }

            }

            else if (id == R.id.btnFollow) {
                // Follow button: after confirmation, a follow request is sent and the row is
                // updated to match the status the server returns.
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setMessage(getString(R.string.txt_follow_dialog));
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_follow), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Gets a timestamp for the notification sent on success.
                        currentDate = PostCreationDate.getCurrentTime();
                        // Replaces each literal three-character sequence quote, T, quote with a
                        // space; nothing else in the string changes.
                        currentDate = currentDate.replace("'T'"," ");
                        followingDetailViewModel.sendFollowRequest(uid,
                                list.get(position).getUsername())
                                .observe(getActivity(), new Observer<Resource<FollowingResponseModel>>() {
                                    @Override
                                    public void onChanged(Resource<FollowingResponseModel> integerResource) {
                                        // Only a non-null payload is acted on. Status 1 marks the
                                        // row 1 and sends notification type 6. Status 2 marks the
                                        // row 2 and sends type 7. Any other status shows the
                                        // server's helping text.
                                        if (integerResource.data != null) {
                                            showProgress.showProgress(false);
                                            Log.e(TAG, integerResource.data.getStatus() + "....status");
                                            if (integerResource.data.getStatus() == 1) {
                                                // The row is updated rather than removed, so only
                                                // its view is rebound.
                                                list.get(position).setFollowStatus(1);
                                                adapter.notifyItemChanged(position);
                                                followingDetailViewModel.mLEmptyView.postValue(adapter.getItemCount() == 0);
                                                // Notification to the followed user. The message
                                                // starts with the signed-in user's "editedName"
                                                // preference, or an empty string if that is unset.
                                                followingDetailViewModel.sendNotification(list.get(position).getUsername(), 0L,
                                                        6,
                                                        sharedPreferences.getString("editedName", "") + " Has Send You Follow Request",
                                                        false, uid,currentDate);
                                            }
                                            else if (integerResource.data.getStatus() == 2) {
                                                // This branch does not post the empty flag, since no
                                                // row is added or removed.
                                                list.get(position).setFollowStatus(2);
                                                adapter.notifyItemChanged(position);
                                                followingDetailViewModel.sendNotification(list.get(position).getUsername(), 0L,
                                                        7,
                                                        sharedPreferences.getString("editedName", "") + " Has Send You Friend Request",
                                                        false, uid,currentDate);

                                            }
                                            else {
                                                Toast.makeText(getActivity(),
                                                        integerResource.data.getHelpingText(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                    }
                });
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showProgress.showProgress(false);
                    }
                });
                dialog.show();
            }
            else if (id == R.id.btnRequested) {
                // Requested button: after confirmation, an unfollow request withdraws the pending
                // request. On a result of 1 the row's follow status is set to 3 and the row is
                // rebound in place.
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setMessage(getString(R.string.txt_cancel_dialog));
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Self mode shows progress first and, on success, also sends the "refresh"
                        // broadcast; the other branch only hides progress when the result arrives.
                        if (self) {
                            showProgress.showProgress(true);
                            followingDetailViewModel.sendUnFollowRequest(uid,
                                    list.get(position).getUsername())
                                    .observe(getActivity(), resource -> {
                                        if (resource != null) {
                                            showProgress.showProgress(false);
                                            Log.e(TAG, resource.data.toString());
                                            if (resource.data == 1) {
                                                Log.e(TAG, "unFollow Request");
                                                // The row stays in the list with status 3 instead of
                                                // being removed.
                                                list.get(position).setFollowStatus(3);
                                                adapter.notifyItemChanged(position);
                                                followingDetailViewModel.mLEmptyView.postValue(adapter.getItemCount() == 0);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                            }
                                            else {
                                                Toast.makeText(getActivity(),
                                                        getString(R.string.txt_failed_unfollow), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }
                        else {
                            // Same request without the broadcast.
                            followingDetailViewModel.sendUnFollowRequest(uid,
                                    list.get(position).getUsername())
                                    .observe(getActivity(), resource -> {
                                        if (resource != null) {
                                            showProgress.showProgress(false);
                                            Log.e(TAG, resource.data.toString());
                                            if (resource.data == 1) {
                                                list.get(position).setFollowStatus(3);
                                                adapter.notifyItemChanged(position);
                                                followingDetailViewModel.mLEmptyView.postValue(adapter.getItemCount() == 0);
                                            } else {
                                                Toast.makeText(getActivity(),
                                                        getString(R.string.txt_failed_unfollow), Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    });
                        }
                    }
                });
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.txt_failed_unfollow), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showProgress.showProgress(false);
                    }
                });
                dialog.dismiss();
                dialog.show();
            }
        });
        // Filters the visible rows as the search text changes.
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is delegated to the adapter's Filter on every keystroke; the list
                // field itself is not changed.
                adapter.getFilter().filter(s);
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Hides the empty layout whenever any rows are loaded, whatever the filter
                // currently matches.
                if (list != null && list.size() > 0) {
                    binding.vEmptyLayout.getRoot().setVisibility(View.GONE);
                }
            }
        });

        // Registered once per view creation and paired with the unregister call in onDestroyView,
        // so "refreshlist" reloads only while a view exists.
        lbm = LocalBroadcastManager.getInstance(getActivity());
        lbm.registerReceiver(receiver, new IntentFilter("refreshlist"));
        return binding.getRoot();
    }

    /**
     * Loads one page of another user's followings and appends it. It is observed with the fragment's
     * view lifecycle as owner.
     */
    public void addOtherFollowingListObserver(String uid,String other) {
        // Each call observes the view model's result for this uid and other user. Because the
        // owner is the view lifecycle, callbacks stop when the view is destroyed.
        followingDetailViewModel.getOtherFollowingList(uid,other).observe(getViewLifecycleOwner(), resource -> {
            // In self mode the page is ignored and only the empty flag below is posted.
            if (!self) {
                binding.swipeRefreshLayout.setRefreshing(false);
                if (resource.status == Status.SUCCESS) {
                    if (adapter.isShowingLoader())
                        adapter.setShowLoader(false);
                    // Overwritten on every page, so paging follows the server's latest count.
                    totalServerPostCount = resource.data.totalCount;
                    NPLogger.LogError(TAG, totalServerPostCount + "...total count");
                    // Appended, not replaced: resets clear the list before calling this method.
                    list.addAll(resource.data.users);
                    // The next request resumes after the loaded rows. For example, with 20 rows
                    // per page, two pages give 40, so the offset becomes 40.
                    followingDetailViewModel.skipCountFollowing = list.size();
                    if (list.size() > 0)
                        binding.vEmptyLayout.getRoot().setVisibility(View.GONE);
                    else
                        binding.vEmptyLayout.getRoot().setVisibility(View.VISIBLE);
                    // The whole list is rebound because the number of rows appended varies.
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the paging loader is hidden, the empty layout is shown even if
                    // earlier rows exist, and the server message is shown as a toast.
                    if (adapter.isShowingLoader())
                        adapter.setShowLoader(false);
                    binding.vEmptyLayout.getRoot().setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "" + resource.message, Toast.LENGTH_SHORT).show();
                }
            }
            // Posted after every result in both branches; it is observed only in self mode, as set
            // up in onCreateView.
            followingDetailViewModel.mLEmptyView.postValue((adapter.getItemCount() == 0));
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView.
        lbm.unregisterReceiver(receiver);
    }

    /**
     * Reloads from the first page when a "refreshlist" local broadcast arrives. It does not switch
     * the refresh spinner on.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            followingDetailViewModel.skipCountFollowing = 0;
            if (list != null && list.size() > 0)
                list.clear();
            if (self)
                getFollowingsList(uid);
            else
                addOtherFollowingListObserver(uid,otherUid);
        }
    };

    /**
     * Loads one page of the signed-in user's followings and appends it, in the same way as the
     * other-user loader but without the mode check. It uses the fragment itself, not its view
     * lifecycle, as the observer owner.
     */
    private void getFollowingsList(String uid) {
        followingDetailViewModel.getFollowingList(uid)
                .observe(this, resource -> {
                    // Every callback ends the pull-to-refresh spinner, whether the result
                    // succeeded or failed.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    if (resource.status == Status.SUCCESS) {
                        if (adapter.isShowingLoader())
                            adapter.setShowLoader(false);
                        totalServerPostCount = resource.data.totalCount;
                        NPLogger.LogError(TAG, totalServerPostCount + "...total count");
                        list.addAll(resource.data.users);
                        // Offset for the next page equals the rows already loaded.
                        followingDetailViewModel.skipCountFollowing = list.size();
                        if (list.size() > 0)
                            binding.vEmptyLayout.getRoot().setVisibility(View.GONE);
                        else
                            binding.vEmptyLayout.getRoot().setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (adapter.isShowingLoader())
                            adapter.setShowLoader(false);
                        // Failure shows the empty layout and the server message; existing rows
                        // stay in the list.
                        binding.vEmptyLayout.getRoot().setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), "" + resource.message, Toast.LENGTH_SHORT).show();
                    }
                    // Drives the empty layout through the observer installed in onCreateView for
                    // self mode.
                    followingDetailViewModel.mLEmptyView.postValue((adapter.getItemCount() == 0));
                });
    }

}
