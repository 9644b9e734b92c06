/*
 * Shows a preview of the media chosen for a new post, lets the user add a description, tagged
 * friends and a location, and then hands the post to an upload service. onCreate decodes the
 * "selectedPost" extra, a JSON list, into localMediaFiles and calls visibleViews, which picks a
 * one-, two-, three- or four-tile layout from the list size. The friend and location pickers are
 * launched for a result, and onActivityResult feeds their answers into the adapter and the
 * location label. The share menu item reads those same views and lists, serializes a
 * CreatePostMainModel to JSON and starts UploadPostIntentService. Each click handler compares
 * against the shared mLastClickTime field and ignores taps that come within 1500 ms of the
 * previous one.
 */
package com.zenvinex.neeopost.ui.createPost.postDescriptions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityNewPostDescriptionBinding;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.createPost.SelectedFriendListAdapter;
import com.zenvinex.neeopost.ui.createPost.Services.UploadPostIntentService;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.GetAllFriendsList;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocationPickerActivity;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostMainModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.UploadingFileModels;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewPostDescriptionActivity extends NPBaseActivity {

    String TAG = "NewPostDescriptionActivity";
    ActivityNewPostDescriptionBinding binding;
    List<LocalMediaFile> localMediaFiles;
    Toolbar toolbar;
    SelectedFriendListAdapter selectedFriendListAdapter;
    /**
     * The list instance handed to the adapter in onCreate; the tag-friend button serializes it as
     * the current selection, and the share handler reads it to build the tag string.
     */
    List<FriendRequestsResponse> selectetFriendsListModel;
    PostDescriptionViewModel postDescriptionViewModel;
    /**
     * Request code for the location picker, checked in onActivityResult; it must stay different
     * from 1111, which the friend picker uses.
     */
    private int PLACE_PICKER_REQUEST = 999;
    private SharedPreferences sharedPreferences;
    /**
     * Filled in onCreate from the preference stored under NeeoPostConstants.phonenumber, and empty
     * when that key is missing; it builds the profile thumbnail URL and is sent as the post's
     * username.
     */
    private String uid = "";

    /**
     * onCreate passes this factory to ViewModelProviders before doing anything else, so the
     * members injector has to set it first.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads views through binding, so the content view has to be inflated
        // here first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_post_description);
        postDescriptionViewModel = ViewModelProviders.of(this, viewModelFactory).get(PostDescriptionViewModel.class);

        // All of the screen setup, including the click listeners, sits inside this check, so
        // without an intent the screen would stay unconfigured.
        if (getIntent() != null) {
            binding.mytoolbar.setTitle(getString(R.string.txt_new_post));
            selectetFriendsListModel = new ArrayList<>();
            selectedFriendListAdapter = new SelectedFriendListAdapter(selectetFriendsListModel, this);
            // Selected friends are shown five to a row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
            binding.tagFrientList.setLayoutManager(gridLayoutManager);
            binding.tagFrientList.setHasFixedSize(true);
            binding.tagFrientList.setAdapter(selectedFriendListAdapter);

            sharedPreferences = getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
            uid = sharedPreferences.getString(NeeoPostConstants.phonenumber, "");
            // The thumbnail request also gets the stored profile image update time, which is an
            // empty string when none has been saved.
            NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(uid), sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time, ""), binding.imageViewProfile, null, R.drawable.user_notification_icon);


            setSupportActionBar(binding.mytoolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The media list arrives as JSON; Gson returns null for a null string, and
            // visibleViews calls size() on the list, so this extra must be present.
            String selectedPostJson = getIntent().getExtras().getString("selectedPost");
            Type selectedPostType = new TypeToken<List<LocalMediaFile>>() {
            }.getType();
            localMediaFiles = new Gson().fromJson(selectedPostJson, selectedPostType);
            // Runs only after localMediaFiles has been decoded, because the layout choice depends
            // on its size.
            visibleViews();

            binding.tagFriendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Debounce: a second tap within 1500 ms of the last accepted click on any
                    // guarded control is dropped.
                    if (System.currentTimeMillis() - mLastClickTime < 1500) {
                        return;
                    }
                    mLastClickTime = System.currentTimeMillis();
                    // The current selection is sent as JSON so the friend list screen can show it;
                    // the reply comes back under request code 1111.
                    String friendListType = new Gson().toJson(selectetFriendsListModel);
                    Intent intent = new Intent(NewPostDescriptionActivity.this, GetAllFriendsList.class);
                    intent.putExtra("selectedList", friendListType);
                    startActivityForResult(intent, 1111);

                }
            });

            binding.locationPicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (System.currentTimeMillis() - mLastClickTime < 1500) {
                        return;
                    }
                    mLastClickTime = System.currentTimeMillis();

                    Intent intent = new Intent(NewPostDescriptionActivity.this, LocationPickerActivity.class);
                    // The chosen place comes back in onActivityResult as the "description" and
                    // "country" extras.
                    startActivityForResult(intent, PLACE_PICKER_REQUEST);

                }
            });

            binding.editPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (System.currentTimeMillis() - mLastClickTime < 1500) {
                        return;
                    }
                    mLastClickTime = System.currentTimeMillis();
                    // Edit just closes this screen without calling setResult, so the caller gets
                    // the default cancelled result and can show the picker again.
                    finish();
                }
            });


        }
    }

    /**
     * Shows the no-media message for an empty list and otherwise fills one of four tile layouts.
     * For each shown entry, media type "3" takes the branch that loads getVideoThumbNail and shows
     * the video badge and duration; any other type loads getMediaPath directly. Both the badge and
     * duration views are set in both branches, so a tile never keeps state from an earlier call.
     */
    public void visibleViews() {
        Log.e(TAG, localMediaFiles.size() + "....file size");
        for (LocalMediaFile localMediaFile : localMediaFiles) {
            Log.e(TAG, localMediaFile.getMediaType() + "..." + localMediaFile.getMediaPath());
        }

        // Sizes 1 to 3 get a layout of that many tiles; any size of 4 or more falls to default,
        // which shows only the first four entries.
        switch (localMediaFiles.size()) {
            case 0:
                // With no media the edit button is hidden as well, since there is nothing to edit.
                binding.noMediaTv.setVisibility(View.VISIBLE);
                binding.postLayout.setVisibility(View.GONE);
                binding.editView.setVisibility(View.GONE);
                binding.editPost.setVisibility(View.GONE);
                break;
            case 1:
                binding.postLayout.setVisibility(View.VISIBLE);
                binding.noMediaTv.setVisibility(View.GONE);
                Log.e(TAG, localMediaFiles.size() + "...one image");
                binding.oneImage.setVisibility(View.VISIBLE);
                LocalMediaFile models = localMediaFiles.get(0);
                Log.e(TAG, models.getMediaType() + "...type" + models.getMediaPath());
                // A video duration has to be a decimal string that fits a long, or Long.parseLong
                // throws.
                if (models.getMediaType().equalsIgnoreCase("3")) {
                    NPLogger.LogError(TAG, models.getVideoThumbNail() + "...thumbnail");
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(models.getVideoThumbNail()))).placeholder(R.drawable.user_notification_icon);
                    rb.into(binding.firstImageView);

                    binding.isVideoEnableImageOne.setVisibility(View.VISIBLE);
                    binding.videoDurationFirstTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(models.getVideoDuration())));
                    binding.videoDurationFirstTv.setVisibility(View.VISIBLE);
                } else {
                    binding.isVideoEnableImageOne.setVisibility(View.GONE);
                    binding.videoDurationFirstTv.setVisibility(View.GONE);
                    // A signature built from the current time gives each load a new cache key, so
                    // Glide decodes the file again instead of reusing an earlier result for the
                    // same path; only the single-image tile does this.
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(models.getMediaPath()))).signature(new ObjectKey(System.currentTimeMillis() + ""));
                    rb.into(binding.firstImageView);
                }


                break;
            case 2:
                binding.postLayout.setVisibility(View.VISIBLE);
                binding.noMediaTv.setVisibility(View.GONE);

                binding.twoImage.setVisibility(View.VISIBLE);
                LocalMediaFile firstImage = localMediaFiles.get(0);
                // Each of the two entries is checked separately, so a photo and a video can share
                // the layout.
                LocalMediaFile secondImage = localMediaFiles.get(1);


                if (firstImage.getMediaType().equalsIgnoreCase("3")) {
                    binding.isVideoEnableTwoFirstImage.setVisibility(View.VISIBLE);
                    binding.videoDurationSecondFirstTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(firstImage.getVideoDuration())));
                    binding.videoDurationSecondFirstTv.setVisibility(View.VISIBLE);
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(firstImage.getVideoThumbNail())));
                    rb.into(binding.twoImagesFirst);
                } else {
                    binding.isVideoEnableTwoFirstImage.setVisibility(View.GONE);
                    binding.videoDurationSecondFirstTv.setVisibility(View.GONE);
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(firstImage.getMediaPath())));
                    rb.into(binding.twoImagesFirst);
                }

                if (secondImage.getMediaType().equalsIgnoreCase("3")) {
                    binding.isVideoEnableTwoSecondImage.setVisibility(View.VISIBLE);
                    binding.videoDurationSecondSecondTv.setVisibility(View.VISIBLE);
                    binding.videoDurationSecondSecondTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(secondImage.getVideoDuration())));
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(secondImage.getVideoThumbNail())));
                    rb.into(binding.twoImagesSecond);
                } else {
                    binding.isVideoEnableTwoSecondImage.setVisibility(View.GONE);
                    binding.videoDurationSecondSecondTv.setVisibility(View.GONE);
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(secondImage.getMediaPath())));
                    rb.into(binding.twoImagesSecond);
                }
                break;
            case 3:
                binding.postLayout.setVisibility(View.VISIBLE);
                binding.noMediaTv.setVisibility(View.GONE);

                binding.threeImages.setVisibility(View.VISIBLE);
                LocalMediaFile firstImageThird = localMediaFiles.get(0);
                Log.e(TAG, firstImageThird.getVideoThumbNail() + "...firstImage");
                LocalMediaFile secondImageThird = localMediaFiles.get(1);
                Log.e(TAG, secondImageThird.getVideoThumbNail() + "...secondImage");
                LocalMediaFile thirdImageThird = localMediaFiles.get(2);
                Log.e(TAG, thirdImageThird.getVideoThumbNail() + "...thirdImage");
                if (firstImageThird.getMediaType().equalsIgnoreCase("3")) {
                    binding.isVideoEnableThreadFirstImage.setVisibility(View.VISIBLE);
                    binding.videoDurationThirdFirstTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(firstImageThird.getVideoDuration())));
                    binding.videoDurationThirdFirstTv.setVisibility(View.VISIBLE);
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(firstImageThird.getVideoThumbNail())));
                    rb.into(binding.FirstImageThree);
                } else {
                    binding.videoDurationThirdFirstTv.setVisibility(View.GONE);
                    binding.isVideoEnableThreadFirstImage.setVisibility(View.GONE);
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(firstImageThird.getMediaPath())));
                    rb.into(binding.FirstImageThree);

                }
                if (secondImageThird.getMediaType().equalsIgnoreCase("3")) {
                    binding.isVideoEnableThirdSecondImage.setVisibility(View.VISIBLE);
                    binding.videoDurationThirdSecondTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(secondImageThird.getVideoDuration())));
                    binding.videoDurationThirdSecondTv.setVisibility(View.VISIBLE);
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(secondImageThird.getVideoThumbNail())));
                    rb.into(binding.secondImageThree);
                } else {
                    binding.videoDurationThirdSecondTv.setVisibility(View.GONE);
                    binding.isVideoEnableThirdSecondImage.setVisibility(View.GONE);
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(secondImageThird.getMediaPath())));
                    rb.into(binding.secondImageThree);
                }
                if (thirdImageThird.getMediaType().equalsIgnoreCase("3")) {
                    binding.isVideoEnableThirdthirdImage.setVisibility(View.VISIBLE);
                    binding.videoDurationThirdThreeTv.setVisibility(View.VISIBLE);
                    binding.videoDurationThirdThreeTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(thirdImageThird.getVideoDuration())));
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(thirdImageThird.getVideoThumbNail())));
                    rb.into(binding.thirdImageThree);

                } else {
                    binding.videoDurationThirdThreeTv.setVisibility(View.GONE);
                    binding.isVideoEnableThirdthirdImage.setVisibility(View.GONE);
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(thirdImageThird.getMediaPath())));
                    rb.into(binding.thirdImageThree);
                }

                break;

            // Covers every size of 4 or more; get(3) is safe here because size 0 to 3 took the
            // earlier cases.
            default:
                Log.e(TAG, "default");
                binding.postLayout.setVisibility(View.VISIBLE);
                binding.noMediaTv.setVisibility(View.GONE);
                binding.fourImages.setVisibility(View.VISIBLE);
                LocalMediaFile firstImageFirstImageFourthImage = localMediaFiles.get(0);
                LocalMediaFile secondImageFirstImageFourthImage = localMediaFiles.get(1);
                LocalMediaFile thirdImageFirstImageFourthImage = localMediaFiles.get(2);
                LocalMediaFile fourthImageFirstImageFourthImage = localMediaFiles.get(3);

                if (firstImageFirstImageFourthImage.getMediaType().equalsIgnoreCase("3")) {
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(firstImageFirstImageFourthImage.getVideoThumbNail())));
                    rb.into(binding.firstImageFourth);

                    binding.isVideoEnableFourthFirstImage.setVisibility(View.VISIBLE);
                    binding.videoDurationFourOneTv.setVisibility(View.VISIBLE);
                    binding.videoDurationFourOneTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(firstImageFirstImageFourthImage.getVideoDuration())));

                } else {

                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(firstImageFirstImageFourthImage.getMediaPath())));
                    rb.into(binding.firstImageFourth);
                    binding.isVideoEnableFourthFirstImage.setVisibility(View.GONE);
                    binding.videoDurationFourOneTv.setVisibility(View.GONE);
                }
                if (secondImageFirstImageFourthImage.getMediaType().equalsIgnoreCase("3")) {
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(secondImageFirstImageFourthImage.getVideoThumbNail())));
                    rb.into(binding.secondImageFourth);


                    binding.isVideoEnableFourthSecondImage.setVisibility(View.VISIBLE);
                    binding.videoDurationFourTwoTv.setVisibility(View.VISIBLE);
                    binding.videoDurationFourTwoTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(secondImageFirstImageFourthImage.getVideoDuration())));
                } else {
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(secondImageFirstImageFourthImage.getMediaPath())));
                    rb.into(binding.secondImageFourth);
                    binding.isVideoEnableFourthSecondImage.setVisibility(View.GONE);
                    binding.videoDurationFourTwoTv.setVisibility(View.GONE);
                }
                if (thirdImageFirstImageFourthImage.getMediaType().equalsIgnoreCase("3")) {
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(thirdImageFirstImageFourthImage.getVideoThumbNail())));
                    rb.into(binding.thirdImageFourth);


                    binding.isVideoEnableFourthThirdImage.setVisibility(View.VISIBLE);
                    binding.videoDurationFourThreeTv.setVisibility(View.VISIBLE);
                    binding.videoDurationFourThreeTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(thirdImageFirstImageFourthImage.getVideoDuration())));
                } else {

                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(thirdImageFirstImageFourthImage.getMediaPath())));
                    rb.into(binding.thirdImageFourth);
                    binding.isVideoEnableFourthThirdImage.setVisibility(View.GONE);
                    binding.videoDurationFourThreeTv.setVisibility(View.GONE);
                }
                if (fourthImageFirstImageFourthImage.getMediaType().equalsIgnoreCase("3")) {
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(fourthImageFirstImageFourthImage.getVideoThumbNail())));
                    rb.into(binding.fourthImagesFourth);


                    binding.isVideoEnableFourth.setVisibility(View.VISIBLE);
                    binding.videoDurationFourFourTv.setVisibility(View.VISIBLE);
                    binding.videoDurationFourFourTv.setText(NeeoPostUtils.getTimeString(Long.parseLong(fourthImageFirstImageFourthImage.getVideoDuration())));
                } else {
                    RequestBuilder rb = Glide.with(this).load(Uri.fromFile(new File(fourthImageFirstImageFourthImage.getMediaPath())));
                    rb.into(binding.fourthImagesFourth);

                    binding.isVideoEnableFourth.setVisibility(View.GONE);
                    binding.videoDurationFourFourTv.setVisibility(View.GONE);

                }

                // Cleared first so that exactly four files show no count.
                binding.countTextView.setText("");
                // Beyond four files, the fourth tile is dimmed and labelled with size minus 3,
                // which counts that tile plus the hidden ones. For example, 6 files give "+3".
                if (localMediaFiles.size() > 4) {
                    binding.fourthImagesFourth.setAlpha(0.3f);
                    binding.countTextView.setText("+" + (localMediaFiles.size() - 3));

                }


                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_post_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Sharing is handled here and returns true, so super never sees this item, even when a tap
        // is debounced.
        if (item.getItemId() == R.id.share) {
            if (System.currentTimeMillis() - mLastClickTime < 1500) {
                return true;
            }
            mLastClickTime = System.currentTimeMillis();
            // When offline, only a toast is shown and the screen stays open with the user's input
            // intact.
            if (NeeoPostUtils.isNetworkAvailable(this)) {
                String location = "";
                String tags = "";
                // Joins the uIds of the tagged friends with commas, putting none before the first
                // one. For example, uIds 11, 22 and 33 give "11,22,33", and an empty selection
                // leaves tags as "".
                for (int i = 0; i < selectetFriendsListModel.size(); i++) {
                    if (tags.equalsIgnoreCase("")) {
                        tags = tags + selectetFriendsListModel.get(i).getuId();
                    } else {
                        tags = tags + "," + selectetFriendsListModel.get(i).getuId();
                    }
                }

                CreatePostMainModel createPostMainModel = new CreatePostMainModel();
                createPostMainModel.setDescription(binding.headlineEt.getText().toString());

                // While the label still shows the default add-location text, nothing has been
                // picked and location stays "".
                if (!binding.addlocationTextView.getText().toString().equalsIgnoreCase(getString(R.string.txt_add_location))) {
                    location = binding.addlocationTextView.getText().toString();
                }

                createPostMainModel.setLocation(location);
                createPostMainModel.setTags(tags);
                createPostMainModel.setUsername(uid);
                List<UploadingFileModels> uploadingFileModels = new ArrayList<>();
                // Builds one upload entry per local file, in list order; the thumbnail path is
                // copied only for type "3" entries.
                for (int i = 0; i < localMediaFiles.size(); i++) {
                    UploadingFileModels uploadingFileModel = new UploadingFileModels();
                    Log.e(TAG, localMediaFiles.get(i).getMediaPath() + "...media path");
                    uploadingFileModel.setLocalPath(localMediaFiles.get(i).getMediaPath());
                    uploadingFileModel.setMediaType(localMediaFiles.get(i).getMediaType());
                    if (localMediaFiles.get(i).getMediaType().equalsIgnoreCase("3")) {
                        uploadingFileModel.setThumbnail(localMediaFiles.get(i).getVideoThumbNail());
                    }

                    uploadingFileModels.add(uploadingFileModel);
                }
                createPostMainModel.setUploadingFileModels(uploadingFileModels);
                // The full local media list is sent too, alongside the upload entries.
                createPostMainModel.setReturnBackList(localMediaFiles);
                String jsonString = new Gson().toJson(createPostMainModel);


                Intent startServiceIntent = new Intent(this, UploadPostIntentService.class);
                startServiceIntent.putExtra("postData", jsonString);
                // From Android O on, the service is started as a foreground service, and the
                // platform then expects it to call startForeground soon after it starts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(startServiceIntent);
                } else {
                    startService(startServiceIntent);
                }

                // The toast and the RESULT_OK are issued right away, while the actual upload
                // continues inside the service after this screen has closed.
                Toast.makeText(this, getString(R.string.txt_post_uploaded), Toast.LENGTH_LONG).show();
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            } else {
                Toast.makeText(this, getString(R.string.txt_no_internet), Toast.LENGTH_SHORT).show();

            }

            return true;
        }

        // The up arrow closes the screen, then the item still goes on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Friend picker reply: the "friendList" JSON replaces the adapter's contents. This assumes
        // data is non-null whenever the result is RESULT_OK.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            String selectedItem = data.getStringExtra("friendList");
            Log.e(TAG, selectedItem + "...selectedItem");
            Type selectedList = new TypeToken<List<FriendRequestsResponse>>() {
            }.getType();
            List<FriendRequestsResponse> selectedFriends = new Gson().fromJson(selectedItem, selectedList);
            Log.e(TAG, selectedFriends.size() + "...file size");
            selectedFriendListAdapter.setFriendRequestsResponses(selectedFriends);
        }

        // Location picker reply: only the description is shown, and the country is just logged.
        // The share handler later reads this label text back as the post location.
        if (requestCode == PLACE_PICKER_REQUEST && resultCode == Activity.RESULT_OK) {
            String loc = data.getStringExtra("description");
            String country = data.getStringExtra("country");
            Log.e(TAG, loc);
            Log.e(TAG, country + "...country");
            binding.addlocationTextView.setText(loc);
        }
    }
}
