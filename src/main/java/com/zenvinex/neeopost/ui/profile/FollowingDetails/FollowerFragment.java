/*
 * Shows a paged, searchable list of followers, either the signed-in user's own (self mode) or
 * another user's, inside FollowingDetailsActivity. onCreateView wires the adapter, scroll paging,
 * pull-to-refresh, search and the row button actions. onResume, pull-to-refresh and the "refresh"
 * local broadcast each reset the view model's skip count to zero, clear the shared list and reload
 * the first page. Every load appends the server page to followingDetailObjects, which the adapter
 * also holds, and writes the new list size back as the skip count so the next page starts after
 * it. Follow and unfollow actions go through the view model, update the row's status and broadcast
 * "refreshlist".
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

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.FragmentFollowerBinding;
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
 * The arguments must carry a boolean "self" and, when it is false, an "otherUid" string. The host
 * activity must be a FollowingDetailsActivity, because it is cast both to that type and to
 * ShowProgress.
 */
public class FollowerFragment extends NPBaseFragment {

    private SharedPreferences sharedPreferences;
    /**
     * Id of the signed-in user, read in onCreateView from shared preferences under the phonenumber
     * key. It stays empty when that key is absent, and it is passed as the acting user in every
     * request.
     */
    private String uid = "";
    private Bundle data;
    LocalBroadcastManager lbm;
    /**
     * True when listing the signed-in user's own followers. Every reload path uses it to choose
     * between addFollowerList and addObserVerOtherFollower.
     */
    boolean self;
    FollowerFragmentAdapter adapter;
    /**
     * The adapter holds this same list by reference, so each clear or addAll here needs an adapter
     * notification before the screen matches.
     */
    List<FollowingDetailObject> followingDetailObjects;
    FollowingDetailViewModel followingDetailViewModel;
    String TAG = "FollowerFragment";
    /**
     * Only assigned when self is false, from the "otherUid" argument.
     */
    String otherUid = "";
    String currentDate = "";
    /**
     * Follower total reported by the server. Scroll paging stops once the list size reaches it. It
     * starts at 0, so a scroll to the bottom requests nothing until a first page has set it.
     */
    int totalServerPostCount = 0;
    /**
     * The host activity, used to switch a progress indicator on and off around follow and unfollow
     * requests.
     */
    ShowProgress showProgress;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    FragmentFollowerBinding binding;
    @Override
    public void onResume() {
        // The reset has to happen before the request. Otherwise the first page would be fetched
        // with an old skip offset and appended after rows already shown.
        super.onResume();
        //if adapters list having previous data then it will clear the data.
        followingDetailViewModel.skipCountFollower = 0;
        if (followingDetailObjects != null && followingDetailObjects.size() > 0) {
            followingDetailObjects.clear();
        }

        // The spinner stays visible until the load callback calls setRefreshing(false), on success
        // or failure.
        binding.swipeRefreshLayout.setRefreshing(true);
        if (self) {
            addFollowerList(uid);
            adapter.setIsSelf(true);
        } else {
            addObserVerOtherFollower(uid, otherUid);
            adapter.setIsSelf(false);
        }
    }

    /**
     * The bundle is passed through unchanged as the fragment arguments, and onCreateView later
     * reads "self" and "otherUid" from it.
     */
    public static FollowerFragment getInstance(Bundle value){
        FollowerFragment fragment = new FollowerFragment();
        fragment.setArguments(value);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_follower, container, false);
        data = getArguments();
        followingDetailObjects = new ArrayList<>();
        // The view model is scoped to this fragment, so its skipCountFollower and
        // mFollowerEmptyView belong to this follower list alone.
        followingDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(FollowingDetailViewModel.class);
        sharedPreferences = requireActivity().getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
        uid = sharedPreferences.getString(NeeoPostConstants.phonenumber, "");
        self = data.getBoolean("self");
        // Throws ClassCastException if the host is not a FollowingDetailsActivity.
        showProgress = (FollowingDetailsActivity) getActivity();
        // Only self mode observes the empty-view LiveData. In other-user mode the load callback
        // sets the empty layout's visibility directly.
        if (self) {
            NPUtils.observeEmptyView(followingDetailViewModel.mFollowerEmptyView, this, binding.vEmptyLayout);
        }
        if (!self) {
            otherUid = data.getString("otherUid");
            Log.e(TAG,otherUid+".");
        }
        Log.e(TAG, self + "");

        setEmptyStateView();

        adapter = new FollowerFragmentAdapter(requireActivity(), followingDetailObjects);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                // Pagination fires only when scrolling changes state while the last adapter item
                // is visible. For example, with totalServerPostCount 45 and 20 rows loaded,
                // another page is requested. At 40 rows one more is requested. At 45 rows nothing
                // further is loaded.
                if (linearLayoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {

                    NPLogger.LogError(TAG, followingDetailObjects.size() + "...list "  + totalServerPostCount);

                    // The loader check keeps a second scroll event from requesting the same page
                    // while one is still pending. The loader row is hidden again in the load
                    // callback.
                    if (!adapter.isShowingLoader() && totalServerPostCount > followingDetailObjects.size()) {
                        adapter.setShowLoader(true);
                        if (self) {
                            addFollowerList(uid);
                        } else {
                            addObserVerOtherFollower(uid, otherUid);
                        }
                    }
                }
            }
        });

        binding.swipeRefreshLayout.setRefreshing(true);
        // Same reset-and-reload as onResume, so a pull always replaces the list instead of
        // appending to it.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            followingDetailViewModel.skipCountFollower = 0;
            if (followingDetailObjects != null && followingDetailObjects.size() > 0) {
                followingDetailObjects.clear();
            }
            if (self) {
                addFollowerList(uid);
                adapter.setIsSelf(true);
            } else {
                addObserVerOtherFollower(uid, otherUid);
                adapter.setIsSelf(false);
            }
        });

        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs inside the adapter's Filter on each keystroke. The backing list
                // is not changed, so paging counts still use the full loaded list size.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The empty layout is hidden whenever any rows are loaded, even if the current
                // filter matches none of them.
                if (followingDetailObjects != null && followingDetailObjects.size() > 0) {
                    binding.vEmptyLayout.root.setVisibility(View.GONE);
                }
            }
        });

        adapter.setOnClickListener((v -> {
            int id = v.getId();
            // The adapter must tag each clickable view with its Integer row position, or this
            // unboxing cast fails. The position is read once, when the click happens, and the
            // callbacks below reuse it.
            int position = (int) v.getTag();
            if (id == R.id.btnFollow) {
                Log.e(TAG, otherUid+"...uid");
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setMessage(getString(R.string.txt_follow_dialog));

                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_follow), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showProgress.showProgress(true);
                        // Sends the follow request from uid to the row's username. The observer is
                        // tied to the activity's lifecycle, not the view's.
                        followingDetailViewModel.sendFollowRequest(uid, followingDetailObjects.get(position).getUsername()).observe(getActivity(), new Observer<Resource<FollowingResponseModel>>() {
                            @Override
                            public void onChanged(Resource<FollowingResponseModel> integerResource) {
                                // Only a result carrying data is handled. Until one arrives, the
                                // progress indicator stays on.
                                if (integerResource.data != null) {
                                    showProgress.showProgress(false);
                                    Log.e(TAG, integerResource.data.getStatus()+"....status");
                                    // Status 1: the row and the adapter are marked as followed,
                                    // the empty flag is reposted and "refreshlist" is broadcast.
                                    // Note that the fragment's own receiver listens for "refresh",
                                    // not this action.
                                    if (integerResource.data.getStatus() == 1) {
                                        followingDetailObjects.get(position).setFollowStatus(1);
                                        adapter.updateFollowStatus(position, true);

                                        followingDetailViewModel.mFollowerEmptyView.postValue(adapter.getItemCount() == 0 ? true : false);
                                        //send broadcast for refreshing the lists.
                                        Intent intent = new Intent("refreshlist");
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                        // The current time is stored with any "'T'" separator text
                                        // replaced by a space.
                                        currentDate = PostCreationDate.getCurrentTime();
                                        currentDate = currentDate.replace("'T'", " ");

                                    } else if (integerResource.data.getStatus() == 2) {

                                        // Status 2 stores 2 on the row and redraws just that row,
                                        // without broadcasting. Any other status shows the
                                        // server's helping text as a toast.
                                        followingDetailObjects.get(position).setFollowStatus(2);
                                        adapter.notifyItemChanged(position);
                                    } else {
                                        Toast.makeText(getActivity(), integerResource.data.getHelpingText(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }
                });
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showProgress.showProgress(false);

                    }
                });
                alertDialog.show();

            }
            else if(id == R.id.btnFollowing){
                // Both branches send the same unfollow request and handle the result the same way.
                // Only the self branch switches the progress indicator on first.
                if(self) {
                    showProgress.showProgress(true);
                    followingDetailViewModel.sendUnFollowRequest(uid,followingDetailObjects.get(position).getUsername()).observe(getActivity(), integerResource -> {
                        if(integerResource!=null){
                            showProgress.showProgress(false);
                            Log.e(TAG,integerResource.data.toString());
                            // A result of 1 counts as success. The row's status becomes 3, the row
                            // is redrawn and the empty flag is recomputed from the adapter's
                            // count.
                            if(integerResource.data==1) {
                                adapter.updateFollowStatus(position,false);
                                followingDetailObjects.get(position).setFollowStatus(3);
                                adapter.notifyItemChanged(position);
                                followingDetailViewModel.mFollowerEmptyView.postValue(adapter.getItemCount() == 0 ? true : false);
                                //send broadcast for refreshing the lists.
                                Intent intent = new Intent("refreshlist");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                            }
                            else {
                                Toast.makeText(getActivity(), getString(R.string.txt_failed_unfollow),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                else {
                    followingDetailViewModel.sendUnFollowRequest(uid,followingDetailObjects.get(position).getUsername()).observe(getActivity(), integerResource -> {
                        if(integerResource!=null){
                            showProgress.showProgress(false);
                            Log.e(TAG,integerResource.data.toString());
                            if(integerResource.data==1) {
                                adapter.updateFollowStatus(position,false);
                                followingDetailObjects.get(position).setFollowStatus(3);
                                adapter.notifyItemChanged(position);
                                followingDetailViewModel.mFollowerEmptyView.postValue(adapter.getItemCount() == 0 ? true : false);
                                //send broadcast for refreshing the lists.
                                Intent intent = new Intent("refreshlist");
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                            }
                            else {
                                Toast.makeText(getActivity(), getString(R.string.txt_failed_unfollow),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }

            else if (id == R.id.popUpMenu) {
                // Removing a follower is offered only on the user's own list. In other-user mode
                // this click does nothing.
                if(self) {
                    PopupMenu dropDownMenu = new PopupMenu(getActivity(), v);
                    dropDownMenu.getMenu().add(getString(R.string.txt_remove));
                    dropDownMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            showProgress.showProgress(true);
                            // The arguments are swapped compared with the unfollow buttons: the
                            // listed user comes first and the signed-in user second, so this
                            // request ends that user's following of the signed-in user.
                            followingDetailViewModel.sendUnFollowRequest(followingDetailObjects.get(position).getUsername(), uid).observe(getActivity(), integerResource -> {
                                if (integerResource != null) {
                                    showProgress.showProgress(false);
                                    if (integerResource.data == 1) {
                                        // On success the adapter handles the row change. The empty
                                        // flag is then posted from the adapter's updated count,
                                        // and the activity is asked to refresh its follower count
                                        // before the broadcast.
                                        adapter.updateItemChange(position);

                                        followingDetailViewModel.mFollowerEmptyView.postValue(adapter.getItemCount() == 0 ? true : false);
                                        ((FollowingDetailsActivity)getActivity()).updateFollowerCount();
                                        Intent intent = new Intent("refreshlist");
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    } else {
                                        Toast.makeText(getActivity(), getString(R.string.txt_failed_unfollow), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            return true;
                        }
                    });
                    dropDownMenu.show();
                }
                }
            else if(id == R.id.btnRequested) {

                // Asks for confirmation before cancelling a pending request. A confirmed cancel
                // sends the same unfollow call as the btnFollowing branch.
                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setMessage(getString(R.string.txt_cancel_dialog));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The two branches differ only in that the self branch turns the progress
                        // indicator on before the request.
                        if (self) {
                            showProgress.showProgress(true);
                            followingDetailViewModel.sendUnFollowRequest(uid,followingDetailObjects.get(position).getUsername()).observe(getActivity(), integerResource -> {
                                if(integerResource!=null){
                                    showProgress.showProgress(false);
                                    Log.e(TAG,integerResource.data.toString());
                                    if(integerResource.data==1) {
                                        adapter.updateFollowStatus(position,false);
                                        followingDetailObjects.get(position).setFollowStatus(3);
                                        adapter.notifyItemChanged(position);
                                        followingDetailViewModel.mFollowerEmptyView.postValue(adapter.getItemCount() == 0 ? true : false);
                                        //send broadcast for refreshing the lists.
                                        Intent intent = new Intent("refreshlist");
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }
                                    else {
                                        Toast.makeText(getActivity(), getString(R.string.txt_failed_unfollow),Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                        else {
                            followingDetailViewModel.sendUnFollowRequest(uid,followingDetailObjects.get(position).getUsername()).observe(getActivity(), integerResource -> {
                                if(integerResource!=null){
                                    showProgress.showProgress(false);
                                    Log.e(TAG,integerResource.data.toString());
                                    if(integerResource.data==1) {
                                        adapter.updateFollowStatus(position,false);
                                        followingDetailObjects.get(position).setFollowStatus(3);
                                        adapter.notifyItemChanged(position);
                                        followingDetailViewModel.mFollowerEmptyView.postValue(adapter.getItemCount() == 0 ? true : false);
                                        //send broadcast for refreshing the lists.
                                        Intent intent = new Intent("refreshlist");
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }
                                    else {
                                        Toast.makeText(getActivity(), getString(R.string.txt_failed_unfollow),Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showProgress.showProgress(false);
                    }
                });
                alertDialog.dismiss();
                alertDialog.show();

            }

            else if (id == R.id.imageViewProfile) {

                try {
                    // The profile screen is looked up by class name at runtime. If that class
                    // cannot be loaded, the exception is caught and printed, and no screen opens.
                    Class NeeoProfileActivity = Class.forName("com.dalnelin.dashboard.profile.NeeoProfileActivity");
                    Intent intent = new Intent(getActivity(), NeeoProfileActivity);
                    // The row's username is passed under "OtherPersonUid" so the profile screen
                    // knows which user to show.
                    intent.putExtra("OtherPersonUid", followingDetailObjects.get(position).getUsername());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        // Registered once per view creation for the "refresh" action. onDestroyView unregisters
        // it, so the two must stay paired.
        lbm = LocalBroadcastManager.getInstance(getActivity());
        lbm.registerReceiver(receiver,
                new IntentFilter("refresh"));

        NPLogger.LogError(TAG,"Receiver Call");
        return binding.getRoot();
    }

    /**
     * Loads the next page of another user's followers, with uid as the viewer, starting from the
     * view model's current skipCountFollower. On success it appends the page and advances the skip
     * count. On failure it keeps the loaded rows and shows the server message.
     */
    public void addObserVerOtherFollower(String uid, String otherUid) {
        NPLogger.LogError(TAG,uid + "other "+otherUid);
        // The observer is tied to the view's lifecycle. The self check inside keeps its
        // results out of a self-mode list.
        followingDetailViewModel.getOtherFollowerList(uid, otherUid).observe(getViewLifecycleOwner(), listResource -> {
            if (!self) {
                binding.swipeRefreshLayout.setRefreshing(false);
                if (listResource.status == Status.SUCCESS) {
                    if (listResource != null && listResource.data.users.size() > 0) {
                        // The total is only taken from a page that has users. An empty page leaves
                        // the previous totalServerPostCount in place, which for a first load means
                        // 0.
                        totalServerPostCount = listResource.data.totalCount;
                        Log.e(TAG, listResource.data.users.size()+"...size");
                    }
                    if (adapter.isShowingLoader()) {
                        adapter.setShowLoader(false);
                    }
                    // The page is appended, and the skip count is set to the new list size. For
                    // example, 20 rows plus a 20-user page gives a skip of 40 for the next
                    // request.
                    followingDetailObjects.addAll(listResource.data.users);
                    followingDetailViewModel.skipCountFollower = followingDetailObjects.size();
                    if (followingDetailObjects.size() > 0) {
                        binding.vEmptyLayout.root.setVisibility(View.GONE);
                    } else {
                        binding.vEmptyLayout.root.setVisibility(View.VISIBLE);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the loader is hidden and the empty layout shown, while rows
                    // already loaded stay in the list. The toast shows the message, or "null" when
                    // there is none.
                    if (adapter.isShowingLoader()) { adapter.setShowLoader(false); }
                    binding.vEmptyLayout.root.setVisibility(View.VISIBLE);
                    Toast.makeText(getActivity(), "" + listResource.message, Toast.LENGTH_SHORT).show();
                }
            }
            // This runs for every emitted result, including in self mode, and flags empty when the
            // adapter reports no items.
            followingDetailViewModel.mFollowerEmptyView.postValue(adapter.getItemCount() == 0 ? true : false);
        });

    }

    @Override
    public void onDestroyView() {
        // Without this, a later "refresh" broadcast would reach a fragment whose binding no longer
        // belongs to a live view.
        super.onDestroyView();
        // Unregister the refresh receiver.
        lbm.unregisterReceiver(receiver);
    }

    /**
     * Triggered by a local "refresh" broadcast. It repeats the onResume reset, clearing the list
     * and zeroing the skip count, but does not touch the adapter's self flag or the refresh
     * spinner.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            NPLogger.LogError(TAG, "onReceive Event");
            // Zeroing the skip count before reloading makes the request start again from the first
            // follower.
            followingDetailViewModel.skipCountFollower = 0;
            if (followingDetailObjects != null && followingDetailObjects.size() > 0) {
                followingDetailObjects.clear();
            }
            if (self) {
                addFollowerList(uid);
            } else {
                addObserVerOtherFollower(uid, otherUid);
            }
        }
    };

    /**
     * Loads the next page of the signed-in user's followers from the current skip count. On
     * success it appends the page, advances the skip count and relabels the first tab with the
     * server total.
     */
    private void addFollowerList(String uid) {
        // Like the other-user load, this observer is tied to the view lifecycle and is removed
        // when the view is destroyed.
        followingDetailViewModel.getFollowerList(uid).observe(getViewLifecycleOwner(), listResource -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (listResource.status == Status.SUCCESS) {

                // Unlike the other-user load, the total is taken from every successful page, even
                // an empty one.
                totalServerPostCount = listResource.data.totalCount;
                if (adapter.isShowingLoader()) {
                    adapter.setShowLoader(false);
                }
                NPLogger.LogError(TAG,listResource.data.users.size()+"... listsize");
                // The page is appended, and the skip count becomes the new list size, so the next
                // scroll-triggered call continues after these rows.
                followingDetailObjects.addAll(listResource.data.users);
                followingDetailViewModel.skipCountFollower = followingDetailObjects.size();
                if (followingDetailObjects.size() > 0) {
                    binding.vEmptyLayout.root.setVisibility(View.GONE);
                } else {
                    binding.vEmptyLayout.root.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
                Log.e(TAG,followingDetailObjects.size()+"...TAG");
                //Update tab title....
                ((FollowingDetailsActivity) getActivity()).binding.tabLayout.getTabAt(0).setText(totalServerPostCount + " " + getActivity().getString(R.string.txt_follower));
            } else {
                // On failure the loader is hidden, the empty layout is shown and the server
                // message is toasted, while rows already loaded are kept.
                if (adapter.isShowingLoader()) { adapter.setShowLoader(false); }
                binding.vEmptyLayout.root.setVisibility(View.VISIBLE);
                Toast.makeText(getActivity(), "" + listResource.message, Toast.LENGTH_SHORT).show();
            }
            // Drives the empty view that onCreateView bound in self mode.
            followingDetailViewModel.mFollowerEmptyView.postValue(adapter.getItemCount() == 0 ? true : false);
        });
    }

    /**
     * Sets up the empty layout with the profile-posts icon and text made of a bold followers
     * heading, a line break and the empty-followers description. Whether it is visible is decided
     * elsewhere.
     */
    private void setEmptyStateView(){
        NPUtils.prepareEmptyView(binding.vEmptyLayout, R.drawable.ic_neeo_empty_profile_posts, TextUtils.concat(
                NPUtils.boldText(getString(R.string.txt_followers)),
                "\n",
                getString(R.string.txt_empty_followers_description)));
    }
}
