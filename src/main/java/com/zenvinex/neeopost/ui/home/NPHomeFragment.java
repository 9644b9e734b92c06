/*
 * Shows a scrolling feed of posts with their media in a RecyclerView, in one of two modes chosen
 * by the fragment arguments: a general feed with pull-to-refresh, paging and reloads, or one
 * person's posts read once from the database and scrolled to a given position. Data comes from an
 * activity-scoped view model as LiveData, either as status-tagged resources or as plain database
 * lists, and every list change goes through updateData, which rewrites the adapter's backing list
 * in place and restores the scroll position. Taps routed from the adapter open a per-post options
 * dialog (edit, delete, comment toggle, unfollow, report) or toggle a like, which is written to
 * the DAO before an upload service is started. Calls must follow the lifecycle order: onCreate
 * reads arguments and preferences, onCreateView builds the adapter and list, and onActivityCreated
 * obtains the view model and attaches observers, so postViewModel is null until that point.
 */
package com.zenvinex.neeopost.ui.home;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.database.entities.selfPost.NPSelfPostWithMedia;
import com.zenvinex.neeopost.databinding.NpFragmentHomeBinding;
import com.zenvinex.neeopost.models.NewNotificationEvent;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.NPBaseFragment;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostActivity;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.ui.customViews.CountDrawable;
import com.zenvinex.neeopost.ui.home.adapters.NPUserPostAdapter;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.ui.notifications.NotificationActivity;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPPostDiffUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;
import com.zenvinex.neeopost.utilities.VerticalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so the adapter can send share and like taps to onClick, which tells
 * them apart by view id and reads the post's adapter position from the view's tag.
 */
public class NPHomeFragment extends NPBaseFragment implements View.OnClickListener {


    private String TAG = "NPHomeFragment";
    private NpFragmentHomeBinding binding;
    NPPostViewModel postViewModel;
    private NPUserPostAdapter npUserPostAdapter;
    /**
     * The same list instance is handed to the adapter in onCreateView, so every update mutates it
     * in place with clear, addAll or remove and then notifies the adapter; assigning a new list
     * here would leave the adapter showing the old one.
     */
    private List<NPPostWithMedia> userPostList;
    private List<NPSelfPostWithMedia> userSelfPostList;
    /**
     * uid is read from the preference stored under the phone-number key and serves as this user's
     * identity for likes and for deciding which posts the user owns.
     */
    private String uid, avatarUrl, name;
    private SharedPreferences sharedPrefs;
    private SharedPreferences.Editor editor;
    private String prefs_name = "neeo_messanger";
    private String phonenumber = "phonenumber";
    private String editedName = "editedName";
    private int likedPosition;
    private String AVATAR_URL = "http://avatars.example/GetAvatar.ashx?uid=";
    int position;
    /**
     * "1" selects single-person mode; it stays "" when the fragment has no arguments and defaults
     * to "0" when arguments exist but lack the key.
     */
    private String fromSinglePerson = "";
    private String otherPersonUid;
    private boolean moveToStart;
    /**
     * True whenever any arguments bundle was supplied, even if it is empty; it picks the personal
     * post observer and hides the notification menu item.
     */
    private boolean isFromPersonalPost = false;
    private boolean isFirstRun = true;
    /**
     * Set once the first data arrives, so onResume only re-reads the database after an initial
     * load and skips the first resume after creation.
     */
    private boolean isDataLoaded;
    private int positionToMove = 0;
    private Parcelable recyclerViewState;
    /**
     * Timestamp of the last accepted menu click; it is first set in onCreateView, so a menu tap
     * within one second of the view being built is also ignored.
     */
    long currentTime = 0;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Both statics are overwritten by every instance that is created, so they hold the values of
     * the most recently created fragment.
     */
    public static long currentSystemMillis;
    public static String selfUserNumber;
    @Inject
    NPPostDao postDao;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    RecyclerView postRecyclerView;

    /**
     * Builds the adapter around userPostList and configures the list; only the view-independent
     * setup happens here, because the view model is not available until onActivityCreated.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.np_fragment_home, container, false);
        View v = binding.getRoot();
        userPostList = new ArrayList<>();
        userSelfPostList = new ArrayList<>();
        setHasOptionsMenu(true);
        currentTime = System.currentTimeMillis();
        currentSystemMillis = System.currentTimeMillis();
        npUserPostAdapter = new NPUserPostAdapter(getActivity(), userPostList);
        // Stable ids let RecyclerView keep and rebind the same item views across
        // notifyDataSetChanged instead of recreating them all.
        npUserPostAdapter.setHasStableIds(true);
        layoutManager = new LinearLayoutManager(getActivity());
        postRecyclerView = binding.recyclerViewPost;
        binding.recyclerViewPost.setHasFixedSize(true);
        binding.recyclerViewPost.setLayoutManager(layoutManager);
        binding.recyclerViewPost.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) binding.recyclerViewPost.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerViewPost.setAdapter(npUserPostAdapter);
        // The 8dp gap here is the same amount updateData subtracts when it scrolls to a requested
        // position.
        binding.recyclerViewPost.addItemDecoration(new VerticalDividerItemDecoration((int) NeeoPostUtils.convertDpToPixel(8, getActivity()), false));
        ViewCompat.setNestedScrollingEnabled(binding.recyclerViewPost, false);
        // Single-person mode cannot refresh, so the spinner is stopped at once; otherwise
        // moveToStart makes the next SUCCESS emission scroll to the top.
        binding.pullToRefresh.setOnRefreshListener(() -> {
            if (fromSinglePerson.equalsIgnoreCase("1")) {
                binding.pullToRefresh.setRefreshing(false);
            } else {
                moveToStart = true;
                postViewModel.reloadPosts();
            }

        });
        npUserPostAdapter.setOnClickListener(this);
        return v;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives as long as the fragment
     * rather than its view; if a new-post broadcast arrives before onActivityCreated has set
     * postViewModel, the call throws and the exception is caught and printed.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NPLogger.LogError(TAG, "post-----------------");
            if (intent.getAction() != null && intent.getAction().equals("com.zenvinex.neeopost.broadcast.newPost")) {
                try {
                    moveToStart = true;
                    postViewModel.reloadPosts();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Registers the new-post receiver, reads the mode from the arguments and loads this user's
     * identity from preferences; all of this must happen before onActivityCreated and
     * onCreateOptionsMenu, which depend on these fields.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        IntentFilter iff = new IntentFilter("com.zenvinex.neeopost.broadcast.newPost");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, iff);
        if (getArguments() != null) {
            isFromPersonalPost = true;
            fromSinglePerson = getArguments().getString("FromSinglePersonPost", "0");
            otherPersonUid = getArguments().getString("OtherPersonUid", "0");
            positionToMove = getArguments().getInt("position", 0);
        }
        /*Initialize shared prefs value*/
        sharedPrefs = getActivity().getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
        editor = sharedPrefs.edit();
        uid = sharedPrefs.getString(phonenumber, "");
        name = sharedPrefs.getString(editedName, "");
        // The avatar address is formed by appending uid to the base string; an empty uid leaves
        // only the base.
        avatarUrl = AVATAR_URL + uid;
        selfUserNumber = uid;
        Log.v(TAG, selfUserNumber);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NPLogger.LogError(TAG, "onActivityCreated");
        // Scoping the view model to the activity shares it with other fragments of the same
        // activity and keeps it alive when this fragment is recreated.
        postViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NPPostViewModel.class);
        // Observers are attached before any load is triggered, so the first emission from
        // reloadPosts is not missed.
        addObservers();
        // In single-person mode the database list is taken exactly once: the observer removes
        // itself on the first value, so later database changes do not rewrite the list, and that
        // first value is scrolled to the position passed in the arguments.
        if (fromSinglePerson.equalsIgnoreCase("1")) {
            LiveData<List<NPPostWithMedia>> listLiveData =
                    postViewModel.getSelfPostFromDb(true);
            listLiveData.observe(this, new Observer<List<NPPostWithMedia>>() {
                @Override
                public void onChanged(List<NPPostWithMedia> npPostWithMedia) {
                    isDataLoaded = true;
                    NPLogger.LogError(TAG, "loading from db");
                    listLiveData.removeObservers(NPHomeFragment.this);
                    updateData(npPostWithMedia, positionToMove);
                }
            });
        } else {
            // Paging trigger: when scrolling settles with one of the last four items visible, no
            // loader showing, and the server reporting more posts than are held, the next page
            // starts at the current size. Example: 20 items with the last visible at index 17
            // calls loadMorePosts(20); the loader flag blocks repeat requests until SUCCESS or
            // ERROR clears it.
            binding.recyclerViewPost.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    int lastvisibleitemposition = ((LinearLayoutManager) binding.recyclerViewPost.getLayoutManager()).findLastVisibleItemPosition();
                    if ((lastvisibleitemposition == npUserPostAdapter.getItemCount() - 4
                            || lastvisibleitemposition == npUserPostAdapter.getItemCount() - 3
                            || lastvisibleitemposition == npUserPostAdapter.getItemCount() - 2
                            || lastvisibleitemposition == npUserPostAdapter.getItemCount() - 1)
                            && !npUserPostAdapter.isShowingLoader() &&
                            postViewModel.getServerPostCount() > userPostList.size()) {
                        npUserPostAdapter.setShowLoader(true);
                        postViewModel.loadMorePosts(userPostList.size());
                    }
                }
            });

            // The first feed load scrolls to the top when its SUCCESS arrives.
            moveToStart = true;
            postViewModel.reloadPosts();

        }


    }

    @Override
    public void onResume() {
        super.onResume();
        NPLogger.LogError(TAG, "onResume");
        // Re-reads the database so edits made on other screens appear; passing -1 keeps the
        // current scroll position through updateData's diff branch.
        if (isDataLoaded) {
            boolean isOthersPost = fromSinglePerson.equalsIgnoreCase("1");
            LiveData<List<NPPostWithMedia>> listLiveData =
                    postViewModel.getSelfPostFromDb(isOthersPost);
            listLiveData.observe(this, new Observer<List<NPPostWithMedia>>() {
                @Override
                public void onChanged(List<NPPostWithMedia> npPostWithMedia) {
                    NPLogger.LogError(TAG, "loading from db");
                    listLiveData.removeObservers(NPHomeFragment.this);
                    if (npPostWithMedia != null) {
                        for (NPPostWithMedia post : npPostWithMedia) {
                            NPLogger.LogError(TAG, "" + post.post.description);
                        }
                    }
                    updateData(npPostWithMedia, -1);
                }
            });
            NPLogger.LogError(TAG, "onResume");
        }

        // Rebuilding the menu makes onCreateOptionsMenu re-read the notification count from
        // preferences and redraw the badge.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Attaches exactly one of two resource streams depending on mode, bound to the view lifecycle
     * so emissions stop when the view is destroyed; LOADING shows any cached data at once, and
     * SUCCESS or ERROR ends the refresh spinner and the view model's loading flag.
     */
    public void addObservers() {

        if (isFromPersonalPost) {
            postViewModel.getPersonalPostList().observe(getViewLifecycleOwner(),
                    listResource -> {
                        if (listResource.status == Status.SUCCESS) {
                            isDataLoaded = true;
                            Log.e(TAG, "Success 1");
                            postViewModel.setLoading(false);
                            binding.pullToRefresh.setRefreshing(false);
                            updateData(listResource.data, -1);
                        } else if (listResource.status == Status.LOADING) {
                            Log.e(TAG, "Loading1 ");
                            if (listResource.data != null) {
                                updateData(listResource.data, -1);
                            }
                            binding.pullToRefresh.setRefreshing(true);
                        } else if (listResource.status == Status.ERROR) {
                            Log.e(TAG, "ERROR " + listResource.message);
                            postViewModel.setLoading(false);
                            // Only the personal stream shows its error text to the user; the feed
                            // stream below just clears the loader.
                            Toast.makeText(getActivity(), "" + listResource.message, Toast.LENGTH_SHORT).show();
                            binding.pullToRefresh.setRefreshing(false);
                        }
                    });
        } else
            postViewModel.getPostList().observe(getViewLifecycleOwner(), listResource -> {
                if (listResource.status == Status.SUCCESS) {
                    Log.e(TAG, "Success ");
                    isDataLoaded = true;
                    postViewModel.setLoading(false);
                    binding.pullToRefresh.setRefreshing(false);
                    int movePosition = -1;
                    // A visible loader means this SUCCESS completes a page load, so the first
                    // visible item is kept; if no item is laid out the result is -1 and the
                    // fallback is the last index of the old list, e.g. 20 held items gives 19.
                    // Without a loader, a pending moveToStart scrolls to 0, and any other case
                    // keeps the position via -1.
                    if (npUserPostAdapter.isShowingLoader()) {
                        movePosition = ((LinearLayoutManager) binding.recyclerViewPost.getLayoutManager()).findFirstVisibleItemPosition();
                        if (movePosition == -1) {
                            movePosition = userPostList.size() - 1;
                        }
                        npUserPostAdapter.setShowLoader(false);
                    } else if (moveToStart) {
                        movePosition = 0;
                    }
                    // Cleared on every SUCCESS so a later, unrelated update does not jump back to
                    // the top.
                    moveToStart = false;
                    updateData(listResource.data, movePosition);
                } else if (listResource.status == Status.LOADING) {
                    Log.e(TAG, "Loading ");
                    if (listResource.data != null) {
                        updateData(listResource.data, -1);
                    }
                    binding.pullToRefresh.setRefreshing(true);
                } else if (listResource.status == Status.ERROR) {
                    Log.e(TAG, "ERROR " + listResource.message);
                    postViewModel.setLoading(false);
                    binding.pullToRefresh.setRefreshing(false);
                    if (npUserPostAdapter.isShowingLoader()) {
                        npUserPostAdapter.setShowLoader(false);
                    }
                }
            });


    }


    /**
     * Replaces the displayed posts with npUserPostList; a null list is ignored. An empty current
     * list is filled in bulk and scrolled to positionToMove if it is not negative. Otherwise the
     * first visible item and its top offset are captured, a diff is applied, and the view is
     * scrolled either to positionToMove or by the change in item count. Exceptions are printed and
     * swallowed, leaving the list as far as it got.
     */
    public void updateData(List<NPPostWithMedia> npUserPostList, int positionToMove) {

        if (npUserPostList != null) {
            try {
                if (userPostList.size() == 0) {
                    userPostList.clear();
                    userPostList.addAll(npUserPostList);
                    npUserPostAdapter.notifyDataSetChanged();
                    if (positionToMove > -1) {
                        NPLogger.LogError(TAG, ("move to po : " + positionToMove));
                        binding.recyclerViewPost.scrollToPosition(positionToMove);
                    }
                } else {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerViewPost.getLayoutManager();
                    int oldCount = npUserPostAdapter.getItemCount();
                    // Position and pixel offset must be read before the diff is dispatched,
                    // because dispatching moves the items.
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    View firstItemVisibleView = layoutManager.findViewByPosition(firstItemPosition);
                    int offset = 0;
                    if (firstItemVisibleView != null) {
                        offset = firstItemVisibleView.getTop();
                    }

                    // The diff must be computed while userPostList still holds the old contents,
                    // since the next two lines overwrite it.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NPPostDiffUtils
                            (npUserPostList, userPostList));
                    userPostList.clear();
                    userPostList.addAll(npUserPostList);
                    diffResult.dispatchUpdatesTo(npUserPostAdapter);
                    int newCount = npUserPostAdapter.getItemCount();
                    if (positionToMove > -1) {
                        NPLogger.LogError(TAG, (firstItemPosition + ("move to po : " + offset)));
                        // Subtracting 8dp lines the target item up with the divider gap added in
                        // onCreateView.
                        layoutManager.scrollToPositionWithOffset(positionToMove, offset - (int) NeeoPostUtils.convertDpToPixel(8, getActivity()));
                    } else {
                        // Shifts the anchor by the number of items gained or lost. Example: first
                        // visible 5, old count 20, new count 23 gives selection 8 at the same
                        // pixel offset.
                        int selection = firstItemPosition + (newCount - oldCount);
                        layoutManager.scrollToPositionWithOffset(selection, offset);
                        NPLogger.LogError(TAG, ("selection" + selection + " : " + offset + " : n " + newCount + " o:" + oldCount + " fv: " + firstItemPosition));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Hides the notification entry in personal mode and draws the badge only when the stored
     * notification count is positive.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_post, menu);
        MenuItem notificationMenu = menu.findItem(R.id.action_notification);
        if (isFromPersonalPost) {
            notificationMenu.setVisible(false);
        }
        int count = sharedPrefs.getInt(NeeoPostConstants.POSTNOTIFICATIONCOUNT, 0);
        if (count > 0)
            setCount(getContext(), "" + count, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The notification icon must be a LayerDrawable with a layer of id ic_post_count, or the cast
     * fails; an existing CountDrawable in that layer is reused and only its text changes. mutate
     * stops the change from altering other drawables loaded from the same resource.
     */
    public void setCount(Context context, String count, Menu defaultMenu) {
        MenuItem menuItem = defaultMenu.findItem(R.id.action_notification);
        LayerDrawable icon = (LayerDrawable) menuItem.getIcon();

        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_post_count);
        CountDrawable badge;

        // Reuse drawable if possible
        if (reuse != null && reuse instanceof CountDrawable) {
            badge = (CountDrawable) reuse;
        } else {
            badge = new CountDrawable(context);
        }

        badge.setCount(count);
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_post_count, badge);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Debounce: a click within 1000 ms of the last accepted one returns false without acting.
        // Example: an accepted click at t, then a tap at t+400 is ignored and one at t+1200 is
        // handled. Math.abs also covers a clock set backwards.
        if (Math.abs(System.currentTimeMillis() - currentTime) < 1000)
            return false;
        currentTime = System.currentTimeMillis();
        if (id == R.id.action_notification) {
            Log.v(TAG, "action_notification");
            Intent notificationactivity = new Intent(getActivity(), NotificationActivity.class);
            startActivity(notificationactivity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The view's tag holds the post's position in userPostList; for the share icon the tag must be
     * an Integer because it is cast directly.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageView_share) {
            position = (int) v.getTag();
            if (position >= userPostList.size() || position < 0)
                return;
            AlertDialog.Builder builder
                    = new AlertDialog.Builder(getActivity());

            // This reloads preferences by the constants-class keys, replacing the sharedPrefs and
            // uid fields that onCreate set and that other methods read afterwards.
            sharedPrefs = getActivity().getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
            uid = sharedPrefs.getString(NeeoPostConstants.phonenumber, "");
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);

            // The owner check is a case-insensitive match of uid with the post's username; the
            // owner sees comment toggle, edit and delete, anyone else sees unfollow, mute and
            // report.
            if (uid.equalsIgnoreCase(userPostList.get(position).post.username)) {
                if (userPostList.get(position).post.isCommentAllow == 1) {
                    arrayAdapter.add(getString(R.string.txt_turnof_commenting));
                } else {
                    arrayAdapter.add(getString(R.string.txt_turn_oncommenting));
                }
                arrayAdapter.add(getString(R.string.txt_editpost));
                arrayAdapter.add(getString(R.string.txt_delete_post));
            } else {
                arrayAdapter.add(getString(R.string.txt_unfollow));
                arrayAdapter.add(getString(R.string.txt_mute));
                arrayAdapter.add(getString(R.string.txt_report));
            }


            builder.setAdapter(
                    arrayAdapter,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(
                                DialogInterface dialog,
                                int which) {
                            // The chosen row is matched by its label text against the string
                            // resources, so the labels must stay distinct.
                            String strName = arrayAdapter.getItem(which);
                            // Copies the post and each media item into an update model, serializes
                            // it to JSON with Gson and sends it as the "selectedPost" extra; the
                            // media type is passed as a string.
                            if (strName.equalsIgnoreCase(getString(R.string.txt_editpost))) {
                                UpdatePostModel updatePostModel = new UpdatePostModel();
                                updatePostModel.setDescription(userPostList.get(position).post.description);
                                updatePostModel.setLocation(userPostList.get(position).post.location);
                                updatePostModel.setAvatarUrl(userPostList.get(position).post.AvatarUrl);
                                updatePostModel.setUserName(userPostList.get(position).post.username);
                                updatePostModel.setPostId(userPostList.get(position).post.postId);
                                List<LocalMediaFile> localMediaFiles = new ArrayList<>();
                                for (int i = 0; i < userPostList.get(position).media.size(); i++) {
                                    LocalMediaFile localMediaFile = new LocalMediaFile();
                                    localMediaFile.setMediaPath(userPostList.get(position).media.get(i).mediaPath);
                                    localMediaFile.setMediaType(userPostList.get(position).media.get(i).type + "");
                                    localMediaFile.setVideoThumbNail(userPostList.get(position).media.get(i).thumbnail);
                                    localMediaFiles.add(localMediaFile);
                                }
                                updatePostModel.setLocalMediaFiles(localMediaFiles);
                                Gson gson = new Gson();
                                String file = gson.toJson(updatePostModel);
                                Intent intent = new Intent(getActivity(), UpdatePostActivity.class);
                                intent.putExtra("selectedPost", file);
                                startActivity(intent);

                            } else if (strName.equalsIgnoreCase(getString(R.string.txt_delete_post))) {
                                // Copied into a local so the reply acts on the post chosen here
                                // even if position is changed by another dialog before the server
                                // answers.
                                final int deletePosition = position;
                                // A reply of 1 means success: the local record is deleted, the
                                // item is removed from the list and adapter, a "delete_post"
                                // broadcast goes out, and the server count is lowered so the
                                // paging check still compares correctly.
                                observeOnce(postViewModel.removePost(userPostList.get(deletePosition).post.postId), resource -> {
                                    if (resource.data == 1) {
                                        Toast.makeText(getActivity(), getString(R.string.txt_post_delete), Toast.LENGTH_SHORT).show();
                                        postDao.deletePostRecord(userPostList.get(deletePosition).post.postId);
                                        userPostList.remove(deletePosition);
                                        npUserPostAdapter.notifyItemRemoved(deletePosition);
                                        npUserPostAdapter.notifyDataSetChanged();
                                        Intent deletePost = new Intent("delete_post");
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(deletePost);
                                        postViewModel.decrimentServerCount();
                                    } else
                                        Toast.makeText(getActivity(), getString(R.string.txt_failed_to_delete), Toast.LENGTH_SHORT).show();
                                });

                            } else if (strName.equalsIgnoreCase(getString(R.string.txt_turnof_commenting))) {
                                // Turning comments off applies only when the server result is
                                // true: the database and the in-memory post are set to 0 and that
                                // single item is rebound with the post as payload. The observer
                                // removes itself after the first emission, whatever it carries.
                                LiveData<Resource<Boolean>> data = postViewModel.commentToggle(userPostList.get(position).post.postId);
                                data.observe(getActivity(), resource -> {
                                    if ((boolean) resource.data) {
                                        postViewModel.updatePostsWithCommentToggle(userPostList.get(position).post.postId, 0);
                                        userPostList.get(position).post.setIsCommentAllow(0);
                                        npUserPostAdapter.notifyItemChanged(position, userPostList.get(position).post);
                                    }
                                    data.removeObservers(getActivity());
                                });

                            } else if (strName.equalsIgnoreCase(getString(R.string.txt_turn_oncommenting))) {
                                // Mirrors the branch above, setting the flag to 1.
                                LiveData<Resource<Boolean>> data = postViewModel.commentToggle(userPostList.get(position).post.postId);
                                data.observe(getActivity(), resource -> {
                                    if ((boolean) resource.data) {
                                        postViewModel.updatePostsWithCommentToggle(userPostList.get(position).post.postId, 1);
                                        userPostList.get(position).post.setIsCommentAllow(1);
                                        npUserPostAdapter.notifyItemChanged(position, userPostList.get(position).post);
                                    }
                                    data.removeObservers(getActivity());
                                });
                            } else if (strName.equalsIgnoreCase(getString(R.string.txt_unfollow))) {
                                // On a reply of 1, all posts by that user are removed through the
                                // view model and the feed is reloaded.
                                LiveData<Resource<Integer>> data = postViewModel.sendUnFollowRequest(userPostList.get(position).post.username);
                                data.observe(getActivity(), resource -> {
                                    if (resource.data == 1) {
                                        postViewModel.removePostsUnFollowUser(userPostList.get(position).post.username);
                                        postViewModel.reloadPosts();
                                    }
                                    data.removeObservers(getActivity());
                                });
                            } else if (strName.equalsIgnoreCase(getString(R.string.txt_report))) {
                                LiveData<Resource<Integer>> data = postViewModel.reportPost
                                        (userPostList.get(position).post.postId);
                                data.observe(getActivity(), resource -> {
                                    if (resource.data == 1) {
                                        Toast.makeText(getActivity(), getString(R.string.txt_post_report), Toast.LENGTH_SHORT).show();
                                    }
                                    data.removeObservers(getActivity());
                                });
                            } else if (strName.equalsIgnoreCase("Mute")) {

                            }
                        }
                    });
            builder.show();
        } else if (v.getId() == R.id.imageView_like) {
            // The like tag is parsed from its text, so any tag whose string is an integer works;
            // the view's selected state serves as the liked flag and is flipped first.
            likedPosition = Integer.parseInt(v.getTag().toString());
            NPLike like = new NPLike();
            // Unliking writes a like row with isLike false, then lowers the stored and in-memory
            // counts by one.
            if (v.isSelected()) {
                v.setSelected(false);
                like.postId = userPostList.get(likedPosition).post.postId;
                like.isLike = false;
                like.syncStatus = 1;
                like.AvatarUrl = avatarUrl;
                like.likedBy = uid;
                like.name = name;
                like.likeType = 1;
                like.likedOn = PostCreationDate.getCurrentTime();
                postDao.insertLikeOnly(like);

                // The new count is taken from the in-memory value before it is changed, so the
                // database and the list end up with the same number.
                postDao.updatePostLikes((int) (userPostList.get(likedPosition).post.totalLikeCounts - 1), (int) (userPostList.get(likedPosition).post.postId), false);
                userPostList.get(likedPosition).post.setLikedByUser(false);
                userPostList.get(likedPosition).post.setTotalLikeCounts(userPostList.get(likedPosition).post.totalLikeCounts - 1);
            } else {
                v.setSelected(true);
                like.postId = userPostList.get(likedPosition).post.postId;
                like.isLike = true;
                like.syncStatus = 1;
                like.AvatarUrl = avatarUrl;
                like.likedBy = uid;
                like.name = name;
                like.likeType = 1;
                like.likedOn = PostCreationDate.getCurrentTime();
                postDao.insertLikeOnly(like);

                userPostList.get(likedPosition).post.setLikedByUser(true);
                // The incremented long is narrowed to int because the DAO update takes an int.
                long ccount = userPostList.get(likedPosition).post.totalLikeCounts + 1;
                int count = (int) ccount;
                NPLogger.LogError(TAG, "count" + count);
                userPostList.get(likedPosition).post.setTotalLikeCounts(count);
                postDao.updatePostLikes(count, (int) (userPostList.get(likedPosition).post.postId), true);
            }
            // Every item is rebound so the new count is shown, and the upload service is started
            // after the local writes so the new like row is already in the database.
            npUserPostAdapter.notifyDataSetChanged();
            Intent likeIntent = new Intent(getActivity(), UploadLikeCommentService.class);
            getActivity().startService(likeIntent);
        }
    }

    /**
     * Delivers only the first value: the wrapper removes itself before forwarding it, so later
     * emissions are not seen. The owner is the activity, so the observer can still fire after this
     * fragment's view is gone.
     */
    private <T> void observeOnce(LiveData<T> liveData, Observer<T> observer) {
        liveData.observe(getActivity(), new Observer<T>() {
            @Override
            public void onChanged(T t) {
                liveData.removeObserver(this);
                observer.onChanged(t);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * Pairs with the registration in onCreate; any exception during unregistering is printed and
     * otherwise ignored.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls to the top only once onCreateView has set postRecyclerView; before that the call
     * does nothing.
     */
    @Override
    public void setMoveToStart() {
        try {
            if (postRecyclerView != null)
                postRecyclerView.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means notification events are
        // received only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

// This method will be called when a NewNotificationEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(final NewNotificationEvent event) {
        // Runs on the main thread; the feed is reloaded unless in single-person mode, and the menu
        // is always rebuilt so the badge shows the updated count.
        try {
            if (!fromSinglePerson.equalsIgnoreCase("1")) {
                postViewModel.reloadPosts();
            }
            getActivity().invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
