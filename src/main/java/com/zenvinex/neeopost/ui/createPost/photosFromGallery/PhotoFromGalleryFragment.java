/*
 * Lets the user pick photos and videos from device albums for a new post, using a four-column grid
 * of media under a collapsible app bar that holds a large preview. Album and media lists come from
 * an activity-scoped ViewModel through LiveData observers; these are registered in
 * onActivityCreated before loading starts, and loading waits until storage permissions are
 * granted. Tapping a cell records currentSelectedPosition and shows that file in the preview, with
 * ExoPlayer for media type "3" and Glide otherwise. It then expands the app bar and smooth-scrolls
 * the cell to the top of the grid, deferring the scroll until the bar reports EXPANDED. Picking an
 * album from the popup filters the media, and Next serializes the adapter's selected items to JSON
 * and opens the next screen, finishing the host activity when that screen returns RESULT_OK with
 * code 201.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.FragmentImagesFromGalleryBinding;
import com.zenvinex.neeopost.ui.NPBaseFragment;
import com.zenvinex.neeopost.ui.createPost.EditPost.EditPostImagesActivity;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.NewPostDescriptionActivity;
import com.zenvinex.neeopost.utilities.AppBarStateChangeListener;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.app.Activity.RESULT_OK;
import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;

/**
 * Serves as the album popup's item listener and as an ActionMode callback whose creation hook
 * returns false.
 */
public class PhotoFromGalleryFragment extends NPBaseFragment implements PopupMenu.OnMenuItemClickListener, ActionMode.Callback {

    /**
     * Set in onCreateView, so every method that touches views, including the observer callbacks,
     * must run after that point.
     */
    FragmentImagesFromGalleryBinding fragmentImagesFromGalleryBinding;
    /**
     * Injected before onActivityCreated builds the ViewModel; a null factory there would fail
     * ViewModel creation.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    PhotoFromGalleryViewModel photoFromGalleryViewModel;
    String TAG = "PhotoFromGalleryFragment";
    CreatePostAdapter createPostAdapter;
    /**
     * Backing list for the grid, and the list that currentSelectedPosition indexes into; the media
     * and filter observers replace it with whatever list the ViewModel delivers.
     */
    List<LocalMediaFile> localMediaFiles;
    /**
     * Stays null until the albums observer receives a non-empty list.
     */
    List<Bucket> allAlbumList;
    GridLayoutManager layoutManager;

    /**
     * Timestamp for the 1000 ms album-popup debounce; because it is set in onCreateView, taps on
     * the album label are ignored during the first second after the view is created.
     */
    long currentTime = 0;
    /**
     * Index into localMediaFiles of the previewed item; taps set it, and opening the album popup
     * resets it to 0 so the first item of the newly filtered list is previewed.
     */
    int currentSelectedPosition = 0;
    ActionMode actionMode;
    private ExoPlayer player;
    private MediaSource mediaSource;
    /**
     * Vertical distance in pixels from the grid's top edge to the tapped cell, measured in window
     * coordinates.
     */
    int offsetToMove = 0;
    /**
     * Set when a tap finds the app bar not fully expanded; the app bar state listener clears it
     * and performs the deferred snap once EXPANDED is reported.
     */
    boolean shouldSnapPositionToTop;
    Handler handler;


    /**
     * Starts at 0, so the first Next click always passes the 1500 ms debounce.
     */
    long mLastClickTime = 0;


    public PhotoFromGalleryFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NPLogger.LogError(TAG, "onCreateView");
        fragmentImagesFromGalleryBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_images_from_gallery, container, false);
        View view = fragmentImagesFromGalleryBinding.getRoot();
        // Without this, onCreateOptionsMenu would not be called and the menu's next item would
        // never appear.
        setHasOptionsMenu(true);
        currentTime = System.currentTimeMillis();
        NPLogger.LogError(TAG, currentSelectedPosition+"....oncreate");
        // Creates the player and adapter here, before onActivityCreated registers the observers
        // that read both fields.
        loadViews();
        return view;
    }

    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(
                new DefaultHttpDataSourceFactory("exoplayer-codelab")).
                createMediaSource(uri);
    }

    /**
     * Builds the player, adapter and grid and attaches every click listener; it assumes the
     * binding is already inflated.
     */
    public void loadViews() {


        // Starts empty so the adapter has a list to bind before any observer delivers media.
        localMediaFiles = new ArrayList<>();
        // Creates a new player on each view creation; onDestroyView releases it, so the two calls
        // stay paired per view lifetime.
        player = ExoPlayerFactory.newSimpleInstance(getActivity(), new DefaultRenderersFactory(getActivity()), new DefaultTrackSelector(), new DefaultLoadControl());

        createPostAdapter = new CreatePostAdapter(localMediaFiles, getActivity());
        // Four equal columns scrolling vertically.
        layoutManager = new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false);
        fragmentImagesFromGalleryBinding.imagesRecyclerView.setLayoutManager(layoutManager);
        fragmentImagesFromGalleryBinding.imagesRecyclerView.setHasFixedSize(true);
        fragmentImagesFromGalleryBinding.imagesRecyclerView.setAdapter(createPostAdapter);




        // Toggles multi-select: turning it off re-selects only the current item, and turning it on
        // starts a selection from the current item.
        fragmentImagesFromGalleryBinding.cropImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while no media is loaded, since currentSelectedPosition would index an
                // empty list.
                if (localMediaFiles != null && localMediaFiles.size() != 0) {
                    if (createPostAdapter.getMultiSelectedState()) {
                        createPostAdapter.setMultiSelectedEnable(false);
                        createPostAdapter.setSelected(currentSelectedPosition, -1);
                    } else {
                        if (createPostAdapter.getMultiSelectedState()) {
                            return;
                        } else {
                            createPostAdapter.setMultiSelectedEnable(true);
                            // If the current item is the only selected one, it is handed to
                            // removeCurrentItem before setSelected, so entering multi-select
                            // starts from a cleared single selection.
                            LocalMediaFile localMediaFile = localMediaFiles.get(currentSelectedPosition);
                            if (createPostAdapter.getSelectedItems().contains(localMediaFile) && createPostAdapter.getSelectedItems().size() == 1) {
                                createPostAdapter.removeCurrentItem(localMediaFile);
                            }
                            createPostAdapter.setSelected(currentSelectedPosition, -1);
                        }
                    }
                }
            }
        });
        // Tapping a cell selects it, previews it, and scrolls it to the top of the grid.
        createPostAdapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getChildLayoutPosition returns RecyclerView.NO_POSITION (-1) for a view that has
                // not been laid out yet, which the range check below rejects.
                int position = fragmentImagesFromGalleryBinding.imagesRecyclerView.getChildLayoutPosition(v);

                if (position >= 0 && position < createPostAdapter.getItemCount()) {
                    currentSelectedPosition = position;
                    // Stops any video still playing from the previous selection before the new
                    // file is previewed.
                    if (player != null) {
                        player.stop();
                    }
                    int[] location = new int[2];
                    v.getLocationInWindow(location);
                    NPLogger.LogError(TAG, "POS :: " + location[0] + " :" + location[1]);
                    int[] location1 = new int[2];
                    fragmentImagesFromGalleryBinding.imagesRecyclerView.getLocationInWindow(location1);
                    NPLogger.LogError(TAG, "RPOS :: " + location1[0] + " :" + location1[1]);
                    // Example: a cell at window y 840 inside a grid whose top is at window y 600
                    // gives an offset of 240.
                    offsetToMove = location[1] - location1[1];
                    NPLogger.LogError(TAG, "offset :: " + offsetToMove);
                    File file = new File(localMediaFiles.get(position).getMediaPath());
                    photoFromGalleryViewModel.setSelected(localMediaFiles.get(position));
                    // In single-select mode the adapter receives the index of the first previously
                    // selected item, so it can deselect it; indexOf yields -1 when that item is
                    // not in the current list, and -1 is also used when nothing is selected.
                    if (!createPostAdapter.getMultiSelectedState()) {
                        int selectedIndex = createPostAdapter.getSelectedItems().size() > 0 ? localMediaFiles.indexOf(createPostAdapter.getSelectedItems().get(0)) : -1;
                        createPostAdapter.setSelected(position, selectedIndex);
                    } else {
                        createPostAdapter.setSelected(position, -1);
                    }

                    // A missing file leaves the preview unchanged, but the selection and scrolling
                    // below still run.
                    if (file.exists()) {
                        Log.e(TAG, localMediaFiles.get(position).getMediaPath()+"...file path "+localMediaFiles.get(position).getMediaType());

                        // Media type "3" goes to the video view; every other type goes to the
                        // image view.
                        if (localMediaFiles.get(position).getMediaType().equals("3")) {
                            fragmentImagesFromGalleryBinding.frameVideoView.setVisibility(View.VISIBLE);
                            fragmentImagesFromGalleryBinding.framePhotoIv.setVisibility(View.GONE);
                            // Play-when-ready is set before prepare, so playback starts as soon as
                            // the local file is buffered; looping is set after prepare.
                            player.setPlayWhenReady(true);
                            String userAgent = Util.getUserAgent(getActivity(), "ExoPlayerInfo");
                            // A DefaultDataSourceFactory built from a context can read local file
                            // paths as well as network URIs, which lets the absolute path be
                            // parsed as a Uri.
                            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getActivity(), userAgent);
                            mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).setExtractorsFactory(new DefaultExtractorsFactory()).createMediaSource(Uri.parse(file.getAbsolutePath()));
                            player.prepare(mediaSource);
                            fragmentImagesFromGalleryBinding.frameVideoView.setPlayer(player);
                            player.setRepeatMode(Player.REPEAT_MODE_ALL);
                        } else {
                            fragmentImagesFromGalleryBinding.framePhotoIv.setVisibility(View.VISIBLE);
                            Glide.with(getActivity())
                                    .load(Uri.fromFile(file))
                                    .transition(withCrossFade())
                                    .into(fragmentImagesFromGalleryBinding.framePhotoIv);
                            fragmentImagesFromGalleryBinding.frameVideoView.setVisibility(View.GONE);
                        }
                    }
                    // While the bar is fully expanded its bottom equals its height; for example,
                    // height 900 with bottom 900 gives 0, so the snap happens now, whereas bottom
                    // 300 gives 600, so the snap is deferred.
                    int appbarHt = fragmentImagesFromGalleryBinding.appBar.getHeight();
                    int curretYPos = fragmentImagesFromGalleryBinding.appBar.getBottom();
                    NPLogger.LogError(TAG, appbarHt + " : " + curretYPos + " :: " + (appbarHt - curretYPos));
                    fragmentImagesFromGalleryBinding.appBar.setExpanded(true,true);
                    // Snap right away if the app bar is already expanded, otherwise once it finishes expanding
                    if ((appbarHt - curretYPos) != 0) {
                        shouldSnapPositionToTop = true;
                        NPLogger.LogError(TAG, " expended later ");
                    } else
                    if (createPostAdapter.getLocalMediaFilesSize() != 10) {
                        snapCurrentSelectedItemToStart(position);
                    }
                }

            }
        });
        // A long press turns on multi-select starting from the pressed cell; if multi-select is
        // already on, the press is consumed and nothing else happens.
        createPostAdapter.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                int position = fragmentImagesFromGalleryBinding.imagesRecyclerView.getChildLayoutPosition(v);
                if (position >= 0 && position < createPostAdapter.getItemCount()) {
                    if (createPostAdapter.getMultiSelectedState()) {
                        return true;

                    } else {
                        createPostAdapter.setMultiSelectedEnable(true);
                        LocalMediaFile localMediaFile = localMediaFiles.get(position);
                        // Clears a lone existing selection of the pressed item, matching the crop
                        // button's entry into multi-select.
                        if (createPostAdapter.getSelectedItems().contains(localMediaFile) && createPostAdapter.getSelectedItems().size() == 1) {
                            createPostAdapter.removeCurrentItem(localMediaFile);
                        }
                        createPostAdapter.setSelected(position, -1);
                        return true;
                    }
                } else {
                    // Returning false leaves the long press unhandled for positions that are not
                    // laid out.
                    return false;
                }
            }
        });
        // Opens a popup listing every album; choosing one filters the grid through
        // onMenuItemClick.
        fragmentImagesFromGalleryBinding.mediaDirectory.setOnClickListener(v -> {
            // Math.abs also blocks taps when the clock has moved backwards by less than a second.
            if ((Math.abs(System.currentTimeMillis() - currentTime)) < 1000) {
                return;
            }
            currentTime = System.currentTimeMillis();
            PopupMenu popupMenu = new PopupMenu(getActivity(), fragmentImagesFromGalleryBinding.mediaDirectory);
            // The popup is built but never shown when there is no media or no album list yet.
            if (localMediaFiles == null || localMediaFiles.size() == 0 || allAlbumList.size() <= 0) {
                return;

            }
            currentSelectedPosition=0;
            NPLogger.LogError(TAG, currentSelectedPosition+"..mediaDirectory");
            for (int i = 0; i < allAlbumList.size(); i++) {
                // Each album's id is used as the menu item id, and onMenuItemClick passes it to
                // the ViewModel; names longer than 22 characters are cut to 19 characters plus
                // "...", so a 25-character name is shown as 22 characters.
                popupMenu.getMenu().add(/* groupId */0,
                        allAlbumList.get(i).id, /* item id */  /* order */
                        0, allAlbumList.get(i).name.length() > 22 ? allAlbumList.get(i).name.substring(0, 19) + "..." : allAlbumList.get(i).name);


            }
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener(this::onMenuItemClick);


        });
        // Sends the selected items to the image editing screen unless a selected video is too
        // long.
        fragmentImagesFromGalleryBinding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicks within 1500 ms of the previous accepted click are dropped, so a double
                // tap cannot start the screen twice.
                if ((System.currentTimeMillis() - mLastClickTime) < 1500) {
                    return;
                }
                mLastClickTime = System.currentTimeMillis();
                NPLogger.LogError(TAG, ""+mLastClickTime);
                boolean isNext = false;
                List<LocalMediaFile> selectedFiles = createPostAdapter.getSelectedItems();
                // Serialized before the duration check, so the JSON holds the selection as it was
                // at the moment of the click.
                String selectedPost = new Gson().toJson(selectedFiles);
                for (LocalMediaFile file :
                        selectedFiles) {
                    if (file.getMediaType().equalsIgnoreCase("3")){
                        // The duration string must be a base-10 integer number of milliseconds;
                        // any other text makes parseInt throw NumberFormatException.
                        int videoDuration =Integer.parseInt(file.getVideoDuration());
                        Log.e(TAG,videoDuration+"...video length");
                        // 1*61*1000 is 61000 ms, so a 61000 ms video passes and a 61001 ms video
                        // blocks navigation.
                        if (videoDuration>1*61*1000){

                            isNext =true;
                            break;
                        }
                    }
                }
               if (!isNext){
                   Intent intent = new Intent(getActivity(), EditPostImagesActivity.class);
                   intent.putExtra("selectedPost",selectedPost);
                   // Request code 201 is the one onActivityResult checks before finishing the host
                   // activity.
                   startActivityForResult(intent,201);

               }else {
                   Toast.makeText(getActivity(), "Video Must be 1 minute", Toast.LENGTH_SHORT).show();
               }

            }
        });
        fragmentImagesFromGalleryBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Smooth-scrolls the grid until the given adapter position sits at its top edge.
     */
    public void snapCurrentSelectedItemToStart(int position) {

        Log.e(TAG, "called");
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {

            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START aligns the target's top edge with the grid's top edge rather than
                // scrolling only far enough to make it visible.
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel scrolled; at 480 dpi this is 50/480 ≈ 0.104 ms
                // per pixel, so a 1000-pixel scroll takes about 104 ms.
                return 50f / displayMetrics.densityDpi;
            }
        };

        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        NPLogger.LogError(TAG, "onActivityCreated");

        // Scoped to the activity, so fragments in the same activity that request this class get
        // the same ViewModel and its selections.
        photoFromGalleryViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(PhotoFromGalleryViewModel.class);
        // Observers are registered before loading starts, so they receive the first album and
        // media results.
        addObservers();

        // When permissions are missing this requests them and skips loading;
        // onRequestPermissionsResult then loads or finishes the activity.
        if (readandWritePermission(getActivity(), true)) {
            photoFromGalleryViewModel.loadAlbums();
            photoFromGalleryViewModel.loadMedia();

        }
        fragmentImagesFromGalleryBinding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(TAG, "State :: "+state.name());
                // Runs the snap that a tap deferred while the bar was still collapsed, using the
                // position recorded at that tap.
                if (state == State.EXPANDED&&shouldSnapPositionToTop) {
                    shouldSnapPositionToTop = false;


                    // Nested scrolling is turned off during the snap so the grid's programmatic
                    // scroll is not passed to the app bar, which could collapse it again.
                    ViewCompat.setNestedScrollingEnabled(fragmentImagesFromGalleryBinding.imagesRecyclerView, false);
                    snapCurrentSelectedItemToStart(currentSelectedPosition);
                }
            }
        });
        fragmentImagesFromGalleryBinding.imagesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Turns nested scrolling back on once any scroll, including the snap, comes to
                // rest, so manual scrolling collapses the bar again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ViewCompat.setNestedScrollingEnabled(fragmentImagesFromGalleryBinding.imagesRecyclerView, true);
                    NPLogger.LogError(TAG, "IDLE-------");
                }

            }


        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Wires the ViewModel's albums, all media, filtered media and current page to the grid and
     * preview; it must run after loadViews has created the adapter and player.
     */
    public void addObservers() {
        if (player!=null){
            player.stop();
        }
        photoFromGalleryViewModel.getAllAlbums().observe(getViewLifecycleOwner(), allAlbumList -> {

            Log.e(TAG, "addObserver");
            // An empty or null album list is ignored, so the album label and allAlbumList keep
            // their previous values.
            if (allAlbumList == null || allAlbumList.size() <= 0)
                return;

            // The first album becomes the current bucket whenever the album list changes.
            photoFromGalleryViewModel.setCurrentSelectedBucket(allAlbumList.get(0));
            this.allAlbumList = allAlbumList;
            fragmentImagesFromGalleryBinding.mediaDirectory.setText(photoFromGalleryViewModel.getCurrentSelectedBucket().name);

        });
        // Sorts the full media list, gives it to the adapter, and previews the item at
        // currentSelectedPosition.
        photoFromGalleryViewModel.getAllMediaFiles().observe(getViewLifecycleOwner(), localMediaFiles -> {
            if (localMediaFiles == null || localMediaFiles .size()==0)
                return;
            Log.d(TAG, System.currentTimeMillis() + "...getAllMediaFiles");
            // Newest first
            Collections.sort(localMediaFiles, new Comparator<LocalMediaFile>() {

                @Override
                public int compare(LocalMediaFile localMediaFile, LocalMediaFile t1) {

                    // Comparing the second argument's date to the first reverses the natural date
                    // order.
                    return t1.getDate().compareTo(localMediaFile.getDate());
                }
            });
            this.localMediaFiles = localMediaFiles;
            if (createPostAdapter == null)
                return;
            createPostAdapter.setLocalMediaFiles(localMediaFiles);
            createPostAdapter.setSelected(currentSelectedPosition, -1);
            File file = new File(localMediaFiles.get(currentSelectedPosition).getMediaPath());
            // A page that has not been set yet counts as 0.
            int currentSelectedPage = photoFromGalleryViewModel.getCurrentSelectedPage().getValue() == null ? 0 : photoFromGalleryViewModel.getCurrentSelectedPage().getValue();
            if (file.exists()) {
                // A video is previewed only while the page is 0; on other pages the image path
                // runs, so the image view is shown and the video view is hidden.
                if (localMediaFiles.get(currentSelectedPosition).getMediaType().equals("3")&&(currentSelectedPage == 0)) {
                    fragmentImagesFromGalleryBinding.frameVideoView.setVisibility(View.VISIBLE);
                    fragmentImagesFromGalleryBinding.framePhotoIv.setVisibility(View.GONE);
                    player.setPlayWhenReady(true);
                    String userAgent = Util.getUserAgent(getActivity(), "ExoPlayerInfo");
                    DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getActivity(), userAgent);
                    mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).setExtractorsFactory(new DefaultExtractorsFactory()).createMediaSource(Uri.parse(file.getAbsolutePath()));
                    player.prepare(mediaSource);
                    fragmentImagesFromGalleryBinding.frameVideoView.setPlayer(player);
                    player.setRepeatMode(Player.REPEAT_MODE_ALL);


                } else {
                    fragmentImagesFromGalleryBinding.framePhotoIv.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(Uri.fromFile(file))
                            .transition(withCrossFade())
                            .into(fragmentImagesFromGalleryBinding.framePhotoIv);
                    fragmentImagesFromGalleryBinding.frameVideoView.setVisibility(View.GONE);
                }
            }
        });
        // Replaces the grid with the media of the album chosen in the popup.
        photoFromGalleryViewModel.getFilteredMediaFiles().observe(getViewLifecycleOwner(), localMediaFiles -> {
            Log.e(TAG, "....filtedList 1 Time");
            if (localMediaFiles != null && localMediaFiles.size() > 0) {

                // A multi-selection is dropped because its items may not exist in the new album.
                if (createPostAdapter.getMultiSelectedState()) {
                    createPostAdapter.clearSelectedItemList();
                }
                this.localMediaFiles = localMediaFiles;
                Log.e(TAG, this.localMediaFiles.size() + "...filtedList");
                // currentSelectedPosition was reset to 0 when the popup opened, so this reports
                // the new list's first item as selected.
                photoFromGalleryViewModel.setSelected(this.localMediaFiles.get(currentSelectedPosition));
                if (createPostAdapter == null)
                    return;
                createPostAdapter.setLocalMediaFiles(this.localMediaFiles);
                Log.e(TAG, System.currentTimeMillis() + "...getFiltered");
                int selectedIndex = createPostAdapter.getSelectedItems().size() > 0 ? localMediaFiles.indexOf(createPostAdapter.getSelectedItems().get(0)) : -1;
                createPostAdapter.setSelected(currentSelectedPosition, -1);
                // Shows the name of the bucket the ViewModel now holds as current, which
                // onMenuItemClick set through setSelectedBucket.
                fragmentImagesFromGalleryBinding.mediaDirectory.setText(photoFromGalleryViewModel.getCurrentSelectedBucket().name);
                File file = new File(localMediaFiles.get(currentSelectedPosition).getMediaPath());
                if (file.exists()) {
                    if (localMediaFiles.get(currentSelectedPosition).getMediaType().equalsIgnoreCase("3")) {

                        fragmentImagesFromGalleryBinding.frameVideoView.setVisibility(View.VISIBLE);
                        fragmentImagesFromGalleryBinding.framePhotoIv.setVisibility(View.GONE);
                        player.setPlayWhenReady(true);
                        String userAgent = Util.getUserAgent(getActivity(), "ExoPlayerInfo");
                        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getActivity(), userAgent);
                        mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).setExtractorsFactory(new DefaultExtractorsFactory()).createMediaSource(Uri.parse(file.getAbsolutePath()));
                        player.prepare(mediaSource);
                        fragmentImagesFromGalleryBinding.frameVideoView.setPlayer(player);
                        player.setRepeatMode(Player.REPEAT_MODE_ALL);


                    } else {
                        fragmentImagesFromGalleryBinding.framePhotoIv.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(Uri.fromFile(file))
                                .transition(withCrossFade())
                                .into(fragmentImagesFromGalleryBinding.framePhotoIv);
                        fragmentImagesFromGalleryBinding.frameVideoView.setVisibility(View.GONE);
                    }

                }

            }

        });

        // Page 0 starts video playback for the current item; any other page stops the player if
        // the current item is a video.
        photoFromGalleryViewModel.getCurrentSelectedPage().observe(getViewLifecycleOwner(), integer -> {
            NPLogger.LogError(TAG, integer.toString() + "....curret");
            if (integer != 0) {
                isFirstItemIsVideo();
            } else {
                playVideoFile();
            }

        });


    }

    /**
     * Releases the player created in loadViews; a later onCreateView builds a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.release();
        }
    }

    /**
     * Filters the media by the chosen album id and records that album as current; the filtered
     * observer then refreshes the grid and the label.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Log.e(TAG, item.getItemId() + "....id");
        // The filter request is issued before the current bucket is updated, and both use the same
        // id taken from the menu item.
        photoFromGalleryViewModel.performFilter(item.getItemId());
        photoFromGalleryViewModel.setSelectedBucket(item.getItemId());
        // Stops the old preview so it does not keep playing while the filtered list loads.
        if (player != null) {
            player.stop();
        }
        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops playback whenever the fragment leaves the foreground.
        player.stop();
        NPLogger.LogError(TAG, "onPause");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from a screen started with code 201 finishes the host activity;
        // cancelling leaves the picker open.
        if (resultCode==RESULT_OK&&requestCode == 201) {
            Log.e("response", "onActiviyResult fragment");
            getActivity().finish();
        }
    }

    /**
     * Returning false cancels creation of the action mode.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Clears the field once the action mode ends.
        actionMode = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.select_images_for_post_menu, menu);
    }

    /**
     * The menu's next item sends the selection to the post description screen; every other item
     * falls through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nextBtn) {
            // Returns false without navigating while no media is loaded.
            if (localMediaFiles==null||localMediaFiles.size()==0){
                return false;
            }
            boolean isNext = false;
            List<LocalMediaFile> selectedFiles = createPostAdapter.getSelectedItems();
            String selectedPost = new Gson().toJson(selectedFiles);
            for (LocalMediaFile file :
                    selectedFiles) {
                if (file.getMediaType().equalsIgnoreCase("3")){
                    int videoDuration =Integer.parseInt(file.getVideoDuration());
                    Log.e(TAG,videoDuration+"...video length");
                    // 1*60*1000 is 60000 ms, so a 60000 ms video passes and a 60001 ms video shows
                    // the toast.
                    if (videoDuration>1*60*1000){
                        isNext =true;
                        break;
                    }
                }
            }
            Log.e(TAG,isNext+"...isNext");
            if (!isNext){
                Intent intent = new Intent(getActivity(), NewPostDescriptionActivity.class);
                intent.putExtra("selectedPost",selectedPost);
                startActivityForResult(intent,201);
            }else {
                Toast.makeText(getActivity(), "Video Must be 1 minute", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reports whether the current item is a video and stops the player when it is; with no media
     * it returns false.
     */
    public boolean isFirstItemIsVideo() {
        NPLogger.LogError(TAG, "video played " +currentSelectedPosition );
        if (localMediaFiles!=null&& localMediaFiles.size()>0) {
            if (localMediaFiles.get(currentSelectedPosition).getMediaType().equalsIgnoreCase("3")) {
                NPLogger.LogError(TAG, "isFirstItemIsvideo");
                player.stop();
                return true;
            } else {
                return false;
            }
        }
        return false;

    }

    /**
     * Starts looping playback of the current item when it is an existing type "3" file; otherwise
     * the preview is left unchanged.
     */
    public void playVideoFile() {
        if (localMediaFiles == null||localMediaFiles.size()==0)
            return;
        LocalMediaFile mediaFile = localMediaFiles .get(currentSelectedPosition);
        File file = new File(mediaFile.getMediaPath());
        NPLogger.LogError(TAG, "Called");
        if (file.exists() && mediaFile.getMediaType().equalsIgnoreCase("3")) {
            fragmentImagesFromGalleryBinding.frameVideoView.setVisibility(View.VISIBLE);
            fragmentImagesFromGalleryBinding.framePhotoIv.setVisibility(View.GONE);
            player.setPlayWhenReady(true);
            String userAgent = Util.getUserAgent(getActivity(), "ExoPlayerInfo");
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(getActivity(), userAgent);
            mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).setExtractorsFactory(new DefaultExtractorsFactory()).createMediaSource(Uri.parse(file.getAbsolutePath()));
            player.prepare(mediaSource);
            fragmentImagesFromGalleryBinding.frameVideoView.setPlayer(player);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);


        }
    }

    /**
     * Returns true only when both storage permissions are already granted. The missing ones are
     * requested with code PermissionUtils.REQUEST_CODE_ASK_PERMISSIONS, which onRequestPermissionsResult matches, and false is returned in
     * the meantime.
     */
    private boolean readandWritePermission(Context context, boolean shouldRequest) {
        int readPermission = ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        // Write is checked first, so when both are missing the request array is ordered write,
        // then read.
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {

            if (shouldRequest) {
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                        PermissionUtils.REQUEST_CODE_ASK_PERMISSIONS);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtils.REQUEST_CODE_ASK_PERMISSIONS) {
            // An empty result array, such as the one given when the request is interrupted, counts
            // as denied; every entry must be granted for loading to start.
            boolean hasPermission = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                hasPermission = hasPermission && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (hasPermission) {
                photoFromGalleryViewModel.loadAlbums();
                photoFromGalleryViewModel.loadMedia();
            } else {
                // Any denial closes the host activity, since the picker has nothing to show
                // without storage access.
                getActivity().finish();

            }

        }


    }
}
