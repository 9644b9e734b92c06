/*
 * Shows a profile screen for either the signed-in user or another person, with post and follow
 * counts, a three-column grid of posts, and a main button whose label decides between edit,
 * follow, unfollow and cancel-request actions. Two view-model streams drive it: profile info from
 * getUserProfileInfo sets the follow status and privacy flag, and getPostList fills userPostList
 * for the grid adapter. Whether posts are shown depends on that status and flag, so the two
 * observers each re-check visibility whichever arrives first. Local broadcasts, EventBus events,
 * swipe-to-refresh and onResume trigger reloads, and scrolling to the end pages in more posts
 * while the server count exceeds the local list.
 */
package com.zenvinex.neeopost.ui.profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.databinding.NpFragmentProfileBinding;
import com.zenvinex.neeopost.models.NewNotificationEvent;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseFragment;
import com.zenvinex.neeopost.ui.home.NPHomeFragment;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingDetailsActivity;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingResponseModel;
import com.zenvinex.neeopost.ui.profile.adpaters.ProfilePhotosAdapter;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A null otherPersonUid means the signed-in user's own profile. It stays null only when the
 * fragment has no arguments bundle, because a bundle without the key yields the default "0", which
 * is treated as another person's uid.
 */
public class NPProfileFragment extends NPBaseFragment {

    private String TAG = "NPProfileFragment";
    private NpFragmentProfileBinding binding;
    /**
     * Handed to the adapter at construction. The observers clear and refill this list in place and
     * then notify the adapter, and its size is the offset passed when paging.
     */
    private List<NPPostWithMedia> userPostList;
    private ProfilePhotosAdapter profilePhotosAdapter;
    private SharedPreferences sharedPrefs;
    SharedPreferences.Editor editor;
    /**
     * The signed-in user's uid is read from this preferences file under the phone-number key, and
     * the display name under the edited-name key.
     */
    private String prefs_name = "neeo_messanger";
    private String phonenumber = "phonenumber";
    private String editedName = "editedName";
    private String uid;
    private String otherPersonUid;
    private String otherPersonName;
    private String otherPersonDescription;
    /**
     * "1" means another person's posts are loaded through otherPersonUid. It stays "" with no
     * arguments and becomes "0" when the argument is absent, and both of those load the signed-in
     * user's posts.
     */
    private String fromNearbyMe = "";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NPProfileViewModel profileViewModel;
    @Inject
    NPPostDao postDao;
    private String name;
    private String description;
    /**
     * Captured once in onCreate and sent with the follow notification, so it holds the time the
     * fragment was created, not the time of the tap.
     */
    private String currentDate;
    /**
     * Kept as strings from the last profile-info success and passed unchanged to the follow
     * details screen.
     */
    String follower;
    String following;
    /**
     * Set from the latest profile info. Status 1 is shown as following, 2 as requested and 3 as
     * follow, and both the click handlers and the post observer read these fields.
     */
    private boolean isPrivateAccount;
    long status;
    /**
     * Stays -1 until the first successful post load, so the paging check "totalServerPostCount >
     * userPostList.size()" cannot pass before then.
     */
    int totalServerPostCount = -1;
    /**
     * One debounce timestamp shared by the edit, followers, followings and message buttons. A tap
     * within 1000 ms of the last accepted tap on any of them, or of view creation, is ignored.
     */
    long currentTime = 0;

    /**
     * On a "delete_post" broadcast, refreshes the counts, reloads the signed-in user's posts from
     * the database, and lowers the server count by one.
     */
    private BroadcastReceiver deletePostReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("delete_post")) {
                if (otherPersonUid == null)
                    loadUserInfo(uid, uid);
                else
                    loadUserInfo(otherPersonUid, uid);
                reloadDataFromDb();
                // Keeps the paging threshold in step with the smaller list. For example, a server
                // count of 10 with 9 loaded becomes 9 against 9 after one delete, so no further
                // page is requested.
                totalServerPostCount--;
            }
        }
    };

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("com.zenvinex.neeopost.broadcast.newPost")) {

                // Outside the nearby case, a new-post broadcast reloads the signed-in user's
                // posts; profile info is refreshed in both cases so the post count updates.
                if (!fromNearbyMe.equalsIgnoreCase("1"))
                    profileViewModel.reloadPosts(uid, uid);
                if (otherPersonUid == null) {
                    loadUserInfo(uid, uid);
                } else {
                    loadUserInfo(otherPersonUid, uid);
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each missing argument falls back to "0", so a non-null bundle never leaves
        // otherPersonUid null.
        if (getArguments() != null) {
            fromNearbyMe = getArguments().getString("FromNearbyMe", "0");
            otherPersonUid = getArguments().getString("OtherPersonUid", "0");
            otherPersonName = getArguments().getString("OtherPersonName", "0");
            otherPersonDescription = getArguments().getString("OtherPersonDescription", "0");
        }
        sharedPrefs = getActivity().getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
        editor = sharedPrefs.edit();
        uid = sharedPrefs.getString(phonenumber, "");
        name = sharedPrefs.getString(editedName, "");
        currentDate = PostCreationDate.getCurrentTime();
        // Replaces any quoted literal 'T' in the returned time string with a space before the
        // value is sent with notifications.
        currentDate = currentDate.replace("'T'", " ");
        NPLogger.LogError(TAG, uid + "...uid" + otherPersonUid);
        IntentFilter intentFilter = new IntentFilter("com.zenvinex.neeopost.broadcast.newPost");
        // Registered here and unregistered in onDestroy, so the receivers stay active for the
        // fragment's whole lifetime and through view recreation.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, intentFilter);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(deletePostReceiver, new IntentFilter("delete_post"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        NPLogger.LogError(TAG, "oncreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.np_fragment_profile, container, false);
        View root = binding.getRoot();

        userPostList = new ArrayList<>();
        setHasOptionsMenu(true);
        profilePhotosAdapter = new ProfilePhotosAdapter(getActivity(), userPostList);
        // Stable ids let RecyclerView match items across notifyDataSetChanged calls, so the
        // adapter's item ids need to stay the same for the same post.
        profilePhotosAdapter.setHasStableIds(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerViewPhotos.setLayoutManager(gridLayoutManager);
        binding.recyclerViewPhotos.setHasFixedSize(true);
        binding.recyclerViewPhotos.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewPhotos.setAdapter(profilePhotosAdapter);
        // Scoped to the activity, so the post list LiveData may already hold a value from an
        // earlier load. loadUserInfo relies on that value when it refills an empty grid.
        profileViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NPProfileViewModel.class);

        // The footer that shows the paging loader spans all three columns, and every other item
        // takes one cell.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return profilePhotosAdapter.isFooter(position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        NPLogger.LogError(TAG, uid + ",,," + otherPersonUid + "..other");

        // The post-list observer is attached before reloadPost starts a load, so the load's
        // emissions update the grid.
        addObservers();
        reloadPost();

        binding.buttonEditProfile.setBackground(getResources().getDrawable(R.drawable.bg_primary_button));
        // Starts the debounce window when the view is created, so taps in the first second are
        // ignored.
        currentTime = System.currentTimeMillis();
        // The action is picked by comparing the button's current text, ignoring case, with string
        // resources. The label set by loadUserInfo and the follow callbacks therefore acts as the
        // follow state.
        binding.buttonEditProfile.setOnClickListener(view -> {
            if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                return;
            }
            currentTime = System.currentTimeMillis();
            if (binding.buttonEditProfile.getText().toString().equalsIgnoreCase(getString(R.string.txt_edit_profile))) {
                startActivity(new Intent(getActivity(), NPEditProfileActivity.class));
            } else if (binding.buttonEditProfile.getText().toString().equalsIgnoreCase(getString(R.string.txt_follow))) {
                NPLogger.LogError(TAG, "sendFollowRequest");
                sendFollowRequest(otherPersonUid);
            } else if (binding.buttonEditProfile.getText().toString().equalsIgnoreCase(getString(R.string.txt_followin_text))) {
                sendUnFollowRequest(otherPersonUid);
            } else if (binding.buttonEditProfile.getText().toString().equalsIgnoreCase(getString(R.string.txt_requested))) {
                cancelPrivateFriendRequest(otherPersonUid, uid);
                // Stays disabled until the cancel request succeeds, which re-enables it. A failed
                // cancel leaves it disabled.
                binding.buttonEditProfile.setEnabled(false);
            }
        });
        binding.layoutFollowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                    return;
                }
                currentTime = System.currentTimeMillis();
                NPLogger.LogError(TAG, isPrivateAccount + "...private");
                //Check Follow Status
                boolean status_follow = false;
                if (status == 1) {
                    status_follow = true;
                } else if (isPrivateAccount) {
                    status_follow = false;
                } else if (!isPrivateAccount) {
                    status_follow = true;

                    if (status < 3) {
                        status_follow = true;
                    } else if (status == 3) {
                        status_follow = true;
                    } else {
                        status_follow = true;
                    }
                }
                //If uid is null
                if (otherPersonUid == null || otherPersonUid.length() == 0) {
                    status_follow = true;
                }

                if (status_follow) {

                    // Index 1 here and 2 in the followings handler tell the details screen which
                    // click opened it.
                    Intent intent = new Intent(getActivity(), FollowingDetailsActivity.class);
                    intent.putExtra("index", 1);
                    intent.putExtra("follower", follower);
                    intent.putExtra("following", following);
                    // "self" is true only for a null otherPersonUid. An empty uid passes the gate
                    // above but is sent as self false with an empty uid.
                    if (otherPersonUid == null) {
                        intent.putExtra("self", true);
                    } else {
                        intent.putExtra("self", false);
                        intent.putExtra("uid", otherPersonUid);
                    }
                    startActivity(intent);
                }
            }
        });

        // Applies the same debounce and visibility gate as the followers handler and differs only
        // in sending index 2.
        binding.layoutFollowings.setOnClickListener(view -> {
            if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                return;
            }
            currentTime = System.currentTimeMillis();
            boolean status_follow = false;
            if (status == 1) {
                status_follow = true;
            } else if (isPrivateAccount) {
                status_follow = false;
            } else if (!isPrivateAccount) {
                status_follow = true;

                if (status < 3) {
                    status_follow = true;
                } else if (status == 3) {
                    status_follow = true;
                } else {
                    status_follow = true;
                }
            }
            //If uid is null
            if (otherPersonUid == null || otherPersonUid.length() == 0) {
                status_follow = true;
            }

            if (status_follow) {

                Intent intent = new Intent(getActivity(), FollowingDetailsActivity.class);
                intent.putExtra("index", 2);

                intent.putExtra("follower", follower);

                intent.putExtra("following", following);
                if (otherPersonUid == null) {
                    intent.putExtra("self", true);
                } else {
                    intent.putExtra("self", false);
                    intent.putExtra("uid", otherPersonUid);
                }
                startActivity(intent);
            }
        });

        // On the user's own profile this button is hidden, but it still gets a label, a background
        // and a listener that loads an activity class by name at runtime.
        if (otherPersonUid == null) {
            binding.buttonPromotion.setVisibility(View.GONE);
            binding.buttonPromotion.setText("Promotions");
            binding.buttonPromotion.setBackground(getResources().getDrawable(R.drawable.bg_grey_button));
            binding.buttonPromotion.setOnClickListener(view -> {
                Intent intent = null;
                try {
                    intent = new Intent(getActivity(), Class.forName("com.dalnelin.chatmessenger.ui.AddsManagerActivity"));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                startActivity(intent);
            });
        }
        // On another person's profile the button opens a one-to-one chat flagged as nearby. The
        // JID is the other uid with a fixed chat domain appended.
        if (otherPersonUid != null) {
            binding.buttonPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Math.abs(System.currentTimeMillis() - currentTime) < 1000) {
                        return;
                    }
                    currentTime = System.currentTimeMillis();
                    Intent intent = null;
                    try {
                        intent = new Intent(getActivity(), Class.forName("com.dalnelin.chatmessenger.ui.chatBoard.NeeoChatBoardActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("IS_MUC_CHAT", false);
                    intent.putExtra("JID", otherPersonUid + "@chat.messenger.example");
                    intent.putExtra("IS_NEAR_BY_ME", true);
                    intent.putExtra("NAME", otherPersonName);

                    startActivity(intent);
                    // Applied right after startActivity so the new screen slides in from the left.
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            });
        }
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requests the next page when the last visible position is the adapter's last item, no
        // loader is showing, and the server reports more posts than are loaded. Example: server 30
        // with 18 loaded calls loadMorePosts with offset 18.
        binding.recyclerViewPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = ((GridLayoutManager) binding.recyclerViewPhotos.getLayoutManager()).findLastVisibleItemPosition();

                //check for scroll state
                if (lastVisibleItemPosition == profilePhotosAdapter.getItemCount() - 1 && !profilePhotosAdapter.isShowingLoader() && totalServerPostCount > userPostList.size()) {

                    // Set before the request so further scroll events cannot start a duplicate
                    // page. The SUCCESS and ERROR branches of the post observer clear it.
                    profilePhotosAdapter.setShowLoader(true);

                    //bottom of list!
                    if (fromNearbyMe.equalsIgnoreCase("1")) {
                        profileViewModel.loadMorePosts(otherPersonUid, uid, userPostList.size());
                        NPLogger.LogError(TAG, "fromnearByMe");
                    } else {
                        profileViewModel.loadMorePosts(uid, uid, userPostList.size());
                    }
                }
            }
        });
        // INVISIBLE keeps the space in the layout. The buttons appear once the post observer sees
        // SUCCESS or ERROR.
        binding.layoutButton.setVisibility(View.INVISIBLE);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            NPLogger.LogError(TAG, "refresh Layout");
            reloadPost();
        });
    }


    /**
     * Always loads posts for the signed-in uid from the local database, whichever profile is open.
     */
    private void reloadDataFromDb() {
        profileViewModel.loadSelfPostFromDb(uid);
    }

    @Override
    public void onResume() {
        super.onResume();
        NPLogger.LogError(TAG, "onResume");
        // Re-read on each resume so a name saved under the edited-name key shows when the user
        // returns to this screen.
        name = sharedPrefs.getString(editedName, "");
        if (otherPersonUid == null)
            loadUserInfo(uid, uid);
        else
            loadUserInfo(otherPersonUid, uid);
        // In the nearby case the header comes from the fragment arguments and the thumbnail call
        // gets the home fragment's shared millisecond value. The own profile gets the stored
        // profile-image update time instead.
        if (fromNearbyMe.equalsIgnoreCase("1")) {
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(otherPersonUid), "" + NPHomeFragment.currentSystemMillis, binding.imageViewProfile, null, R.drawable.user_notification_icon);
            binding.textViewName.setText(otherPersonName);
            binding.textViewDescription.setText(otherPersonDescription);
            binding.buttonPromotion.setVisibility(View.VISIBLE);
            binding.buttonPromotion.setText(getString(R.string.txt_message));
            binding.buttonPromotion.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.buttonPromotion.setBackground(getResources().getDrawable(R.drawable.bg_primary_button));
        } else {
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(uid), sharedPrefs.getString(NeeoPostConstants.profile_image_updated_time, ""), binding.imageViewProfile, null, R.drawable.user_notification_icon);
            binding.textViewName.setText(name);
            binding.textViewDescription.setText(description);
        }
    }

    /**
     * Callers pass the profile owner's uid first and the signed-in uid second. The callback
     * updates the counts, the button labels and whether the grid or the private-account notice is
     * shown.
     */
    public void loadUserInfo(String uid, String otherUid) {
        // This observer is bound to the fragment's lifecycle, so it is removed when the fragment
        // is destroyed. It is called from onResume and from both broadcast receivers.
        profileViewModel.getUserProfileInfo(uid, otherUid).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                NPLogger.LogError(TAG, "Called");
                // Saved to fields because the followers and followings click handlers read them
                // later.
                isPrivateAccount = resource.data.isPrivate();
                status = resource.data.getFollowStatus();
                binding.textViewPhotos.setText("" + resource.data.getNoOfPost());
                follower = "" + resource.data.getNumberOfFollowers();
                following = "" + resource.data.getNumberOfFollowing();
                binding.textViewFollowers.setText(following);
                binding.textViewFollowings.setText(follower);
                // Stored in the view model so the post observer can read the status even when
                // posts arrive after this info.
                profileViewModel.setUserFollowStatus(resource.data.getFollowStatus());

                // && binds tighter than ||, so this runs for status 2 on any account, or for
                // status 3 on a private account.
                if (isPrivateAccount && resource.data.getFollowStatus() == 3
                        || resource.data.getFollowStatus() == 2) {
                    binding.buttonPromotion.setVisibility(View.VISIBLE);
                    binding.buttonPromotion.setText(getString(R.string.txt_message));
                    binding.buttonPromotion.setEnabled(false);
                    binding.buttonPromotion.setAlpha(0.5f);
                    binding.buttonPromotion.setTextColor(getResources().getColor(R.color.colorBlack));
                    binding.buttonPromotion.setBackground(getResources().getDrawable(R.drawable.bg_grey_button));
                    binding.recyclerViewPhotos.setVisibility(View.GONE);
                    binding.textViewPrivateAccount.setVisibility(View.VISIBLE);
                }
                // Maps the status to the main button label: 1 following, 2 requested, 3 follow.
                // Any other value leaves the label as it was.
                if (resource.data.getFollowStatus() == 1) {
                    //Following
                    binding.buttonPromotion.setVisibility(View.VISIBLE);
                    binding.buttonEditProfile.setText(getString(R.string.txt_following));
                    binding.buttonPromotion.setText(getString(R.string.txt_message));
                    binding.buttonPromotion.setTextColor(getResources().getColor(R.color.colorWhite));
                    binding.buttonPromotion.setBackground(getResources().getDrawable(R.drawable.bg_primary_button));
                    binding.buttonPromotion.setEnabled(true);
                    binding.buttonPromotion.setAlpha(1f);
                } else if (resource.data.getFollowStatus() == 2) {
                    binding.buttonPromotion.setVisibility(View.VISIBLE);
                    binding.buttonEditProfile.setText(getString(R.string.txt_requested));
                    binding.buttonPromotion.setEnabled(false);
                    binding.recyclerViewPhotos.setVisibility(View.GONE);
                    binding.textViewPrivateAccount.setVisibility(View.VISIBLE);
                } else if (resource.data.getFollowStatus() == 3) {
                    binding.buttonEditProfile.setText(getString(R.string.txt_follow));
                }

                //Check Follow Status
                boolean status_follow = false;
                if (resource.data.getFollowStatus() == 1) {
                    status_follow = true;
                } else if (isPrivateAccount) {
                    status_follow = false;
                } else if (!isPrivateAccount) {
                    status_follow = true;

                    if (resource.data.getFollowStatus() < 3) {
                        status_follow = true;
                    } else if (resource.data.getFollowStatus() == 3) {
                        status_follow = true;
                    } else {
                        status_follow = true;
                    }
                }
                //If uid is null
                if (otherPersonUid == null || otherPersonUid.length() == 0) {
                    status_follow = true;
                }

                if (status_follow) {
                    binding.recyclerViewPhotos.setVisibility(View.VISIBLE);
                    binding.textViewPrivateAccount.setVisibility(View.GONE);
                    NPLogger.LogError(TAG, "addAll");
                    profileViewModel.setLoading(false);
                    // Covers info arriving after posts were already delivered while hidden. The
                    // grid is refilled from the view model's current value only when it is empty,
                    // because updateData appends.
                    if (userPostList.size() == 0 && profileViewModel.getPostList().getValue() != null
                            && profileViewModel.getPostList().getValue().data != null) {
                        updateData(profileViewModel.getPostList().getValue().data.getPosts(), -1);
                    }
                }
            } else {
                // Any status other than SUCCESS reaches this branch, and the toast shows whatever
                // message that resource carries.
                Toast.makeText(getActivity(), "" + resource.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the refresh spinner and reloads from the start. The post observer clears and refills
     * the grid when the result arrives.
     */
    public void reloadPost() {
        binding.swipeRefreshLayout.setRefreshing(true);
        if (fromNearbyMe.equalsIgnoreCase("1")) {
            profileViewModel.reloadPosts(otherPersonUid, uid);
            NPLogger.LogError(TAG, "fromnearByMe");
        } else {
            NPLogger.LogError(TAG, uid + "...other" + uid);
            profileViewModel.reloadPosts(uid, uid);
        }
    }

    public void addObservers() {
        profileViewModel.getPostList().observe(this, resource -> {
            NPLogger.LogError(TAG, "observer "+(resource.data != null ? resource.data.getPosts() : null) + "..onchange");
            // The empty-state text is toggled only when posts are present in the resource.
            // Otherwise its previous visibility stays.
            if(resource.data != null && resource.data.getPosts()!=null) {
                if(resource.data.getPosts().size()==0){
                    binding.noPostTv.setVisibility(View.VISIBLE);
                }else{

                    binding.noPostTv.setVisibility(View.GONE);
                }
            }
            NPLogger.LogError(TAG, resource.status + "");
            if (resource.status == Status.SUCCESS) {
                // Refreshed from the view model on each success. The scroll listener compares it
                // with the loaded count to decide on paging.
                totalServerPostCount = profileViewModel.getServerPostCount();
                binding.layoutButton.setVisibility(View.VISIBLE);
                NPLogger.LogError(TAG, "Success");
                binding.swipeRefreshLayout.setRefreshing(false);
                // Each successful emission is treated as the complete list to show, so the old
                // items are dropped before refilling.
                userPostList.clear();
                if (profilePhotosAdapter.isShowingLoader()) {
                    profilePhotosAdapter.setShowLoader(false);
                }

                NPLogger.LogError(TAG, follower + "..." + following);
                binding.buttonEditProfile.setVisibility(View.VISIBLE);

                List<NPPostWithMedia> postsList = resource.data.getPosts();
                //Check Follow Status
                boolean status_follow = false;
                if (profileViewModel.getUserFollowStatus() == 1) {
                    //Following
                    status_follow = true;
                } else if (profileViewModel.getUserFollowStatus() == 2) {
                    status_follow = false;
                } else if (!isPrivateAccount) {
                    if (profileViewModel.getUserFollowStatus() == 3) {
                        status_follow = true;
                    }
                }
                //If uid is null
                if (otherPersonUid == null || otherPersonUid.length() == 0) {
                    status_follow = true;
                }


                if (status_follow) {
                    //Visible
                    binding.recyclerViewPhotos.setVisibility(View.VISIBLE);
                    binding.textViewPrivateAccount.setVisibility(View.GONE);
                    NPLogger.LogError(TAG, postsList.size() + "....post size");
                    NPLogger.LogError(TAG, "addAll");
                    profileViewModel.setLoading(false);
                    updateData(postsList, -1);
                } else {
                    NPLogger.LogError(TAG, "show Data else");
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            } else if (resource.status == Status.LOADING) {
                // Cached posts delivered with LOADING are shown only on the user's own profile.
                // The list is cleared first so the cache replaces old items rather than being
                // added to them.
                binding.swipeRefreshLayout.setRefreshing(true);
                userPostList.clear();
                NPLogger.LogError(TAG, "LOADING ");
                if (resource.data != null) {
                    NPLogger.LogError(TAG, "cache found");
                    if (otherPersonUid == null || otherPersonUid.length() == 0) {
                        updateData(resource.data.getPosts(), -1);
                    }
                }

            } else if (resource.status == Status.ERROR) {
                // The current items stay in place, and only the loader, the spinner and the
                // loading flag are reset.
                binding.layoutButton.setVisibility(View.VISIBLE);
                if (profilePhotosAdapter.isShowingLoader()) {
                    profilePhotosAdapter.setShowLoader(false);
                }
                binding.swipeRefreshLayout.setRefreshing(false);
                NPLogger.LogError(TAG, "ERROR " + resource);
                profileViewModel.setLoading(false);
            }
        });
    }

    /**
     * Appends rather than replaces, so callers clear userPostList first or check that it is empty.
     * A null list changes nothing.
     */
    public void updateData(List<NPPostWithMedia> npLPostModelList, int positionToMove) {
        if (npLPostModelList != null) {
            userPostList.addAll(npLPostModelList);
            // Rebinds the whole grid; no per-item change is computed.
            profilePhotosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On status 1 the button shows following and the count in textViewFollowings goes up by one.
     * On status 2, for a request awaiting approval, the button shows requested.
     */
    private void sendFollowRequest(String otheruid) {
        profileViewModel.sendFollowRequest(uid, otheruid).observe(this, new Observer<Resource<FollowingResponseModel>>() {
            @Override
            public void onChanged(Resource<FollowingResponseModel> integerResource) {
                if (integerResource.data != null) {
                    if (integerResource.data.getStatus() == 1) {
                        binding.buttonEditProfile.setText(getString(R.string.txt_following));
                        NPLogger.LogError(TAG, binding.textViewFollowings.getText().toString());
                        // The count is parsed from the displayed text, which must be a plain
                        // integer. For example, "12" becomes "13".
                        int count = Integer.parseInt(binding.textViewFollowings.getText().toString());
                        count = count + 1;
                        NPLogger.LogError(TAG, count + "...");
                        binding.textViewFollowings.setText("" + count);
                        binding.buttonEditProfile.setEnabled(true);
                        // The notification goes out only once the server reports following.
                        profileViewModel.sendNotification(otheruid, 0, 6, "started following you", false, uid, currentDate);
                    } else if (integerResource.data.getStatus() == 2) {
                        binding.buttonEditProfile.setText(getString(R.string.txt_requested));
                    }
                }
            }
        });
    }

    /**
     * A result of 1 means the unfollow went through: the label goes back to follow and the
     * displayed count drops by one. Any other result changes nothing.
     */
    private void sendUnFollowRequest(String otheruid) {
        profileViewModel.sendUnFollowRequest(uid, otheruid).observe(this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> integerResource) {
                if (integerResource.data != null) {
                    if (integerResource.data.intValue() == 1) {
                        binding.buttonEditProfile.setText(getString(R.string.txt_follow));

                        int count = Integer.parseInt(binding.textViewFollowings.getText().toString());
                        count = count - 1;
                        binding.textViewFollowings.setText("" + count);
                    }
                }
            }
        });
    }

    /**
     * Takes the profile owner's uid first and the signed-in uid second. Only SUCCESS with data 1
     * restores the follow label and re-enables the button.
     */
    private void cancelPrivateFriendRequest(String otheruid, String current) {
        profileViewModel.cancelPrivateFriendRequest(otheruid, current).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                if (resource.data == 1) {
                    Toast.makeText(getActivity(), getString(R.string.txt_cancel_request), Toast.LENGTH_SHORT).show();
                    binding.buttonEditProfile.setText(getString(R.string.txt_follow));
                    binding.buttonEditProfile.setEnabled(true);
                } else {
                    Toast.makeText(getActivity(), "" + resource.message, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "" + resource.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is activity-scoped and outlives this fragment, so the fragment's
        // post-list observers are removed here.
        removeObserver();
        // Any exception from unregistering is printed and ignored, so onDestroy still completes.
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(deletePostReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeObserver() {
        // Removes only observers registered with this fragment as owner. Other owners of the same
        // LiveData keep theirs.
        profileViewModel.getPostList().removeObservers(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events arrive only while the fragment is started.
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Any notification event triggers a full post reload, and
     * exceptions from it are printed and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(final NewNotificationEvent event) {
        try {
            reloadPost();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
