/*
 * Lets the user edit the description and location of an existing post and sends the change to the
 * server. onCreate parses the post from the "selectedPost" extra into an UpdatePostModel, fills
 * the headline and location fields, and shows up to four media previews in one of several grids
 * chosen by media count. The location row opens LocationPickerActivity with request code 101, and
 * onActivityResult writes the chosen address into the label. The update menu item builds a
 * CreatePostModel from the edited fields and sends it with npWebService.updatePost; if the server
 * reports success, it writes the same text to npPostDao and closes the screen.
 */
package com.zenvinex.neeopost.ui.createPost.UpdatePost;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.databinding.ActivityUpdatePostBinding;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.network.WebResponse;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocationPickerActivity;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostModel.CreatePostModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostModel.MediaXml;
import com.zenvinex.neeopost.ui.home.NPPostViewModel;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePostActivity extends NPBaseActivity {

    String TAG = "UpdatePostActivity";
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    NPWebService npWebService;

    private NPPostViewModel postViewModel;

    ActivityUpdatePostBinding binding;

    /**
     * Created in onCreate, shown when an update starts and dismissed first thing in both network
     * callbacks, so each finished request closes it.
     */
    ProgressDialog progressDialog;

    /**
     * Parsed once in onCreate, then changed in place with the edited description and location just
     * before the update request is built.
     */
    UpdatePostModel updatePostModel;

    @Inject
    NPPostDao npPostDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_post);
        setSupportActionBar(binding.mytoolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The activity must be started with a "selectedPost" string extra holding the post as
        // JSON; if the intent has no extras, getExtras returns null and this line throws.
        String updatePost = getIntent().getExtras().getString("selectedPost");

        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(getString(R.string.txt_loading));


        postViewModel = ViewModelProviders.of(this, viewModelFactory).get(NPPostViewModel.class);
        // Gson fills UpdatePostModel by field name, and the TypeToken supplies the target type. A
        // field missing from the JSON stays null, so location must be present or the isEmpty check
        // below throws.
        updatePostModel = new Gson().fromJson(updatePost, new TypeToken<UpdatePostModel>() {
        }.getType());

        // All variants are kept in the disk cache; the notification icon shows while loading and
        // again if the avatar fails to load.
        Glide.with(UpdatePostActivity.this).load(updatePostModel.avatarUrl).placeholder(R.drawable.user_notification_icon).
                error(R.drawable.user_notification_icon).diskCacheStrategy(DiskCacheStrategy.ALL).
                into(binding.imageViewProfile);

        binding.headlineEt.setText(updatePostModel.description);

        // An empty location shows the add-location prompt, and the menu handler later turns the
        // prompt text back into an empty location.
        if (updatePostModel.location.isEmpty()) {
            binding.addlocationTextView.setText(getString(R.string.txt_add_location));
        } else {
            binding.addlocationTextView.setText(updatePostModel.location);
        }

        Log.e("response", updatePostModel.getLocalMediaFiles().size() + "size");

        // The grid is chosen by count: 0 shows only noMediaTv, 1 to 3 show the grid of that size,
        // and default covers 4 or more using the first four items. Each case sets postLayout and
        // noMediaTv itself, and only the chosen grid is made visible.
        switch (updatePostModel.getLocalMediaFiles().size()) {
            case 0:
                binding.noMediaTv.setVisibility(View.VISIBLE);
                binding.postLayout.setVisibility(View.GONE);
                break;

            case 1:
                binding.postLayout.setVisibility(View.VISIBLE);
                binding.noMediaTv.setVisibility(View.GONE);
                binding.oneImage.setVisibility(View.VISIBLE);
                LocalMediaFile localMediaFile = updatePostModel.getLocalMediaFiles().get(0);
                Log.e(TAG, localMediaFile.getMediaType() + "...media type");
                // A media type equal to "2" loads the video thumbnail and shows the video marker
                // on that tile; any other value loads getMediaPath. Every tile in each grid below
                // follows this rule.
                if (localMediaFile.getMediaType().equalsIgnoreCase("2")) {
                    // Only this single-item tile has a placeholder while loading; the tiles in the
                    // larger grids have none.
                    Glide.with(UpdatePostActivity.this).load(localMediaFile.getVideoThumbNail())
                            .placeholder(R.drawable.ic_comment)
                            .into(binding.firstImageView);
                    binding.isVideoEnableImageOne.setVisibility(View.VISIBLE);
                } else {
                    binding.isVideoEnableImageOne.setVisibility(View.GONE);
                    Log.e("response",localMediaFile.getMediaPath()+"...media path");
                    Glide.with(UpdatePostActivity.this).load(localMediaFile.getMediaPath()
                    ).into(binding.firstImageView);
                }
                break;

            case 2:
                binding.postLayout.setVisibility(View.VISIBLE);
                binding.noMediaTv.setVisibility(View.GONE);
                binding.twoImage.setVisibility(View.VISIBLE);
                // Items 0 and 1 fill the two tiles in list order.
                LocalMediaFile localMediaFile1 = updatePostModel.getLocalMediaFiles().get(0);
                LocalMediaFile localMediaFile2 = updatePostModel.getLocalMediaFiles().get(1);
                if (localMediaFile1.getMediaType().equalsIgnoreCase("2")) {
                    binding.isVideoEnableTwoFirstImage.setVisibility(View.VISIBLE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile1.getVideoThumbNail()).
                            into(binding.twoImagesFirst);
                } else {
                    binding.isVideoEnableTwoFirstImage.setVisibility(View.GONE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile1.getMediaPath()).into(
                            binding.twoImagesFirst);
                }

                if (localMediaFile2.getMediaType().equalsIgnoreCase("2")) {
                    binding.isVideoEnableTwoSecondImage.setVisibility(View.VISIBLE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile2.getVideoThumbNail())
                            .into(binding.twoImagesSecond);
                } else {
                    binding.isVideoEnableTwoSecondImage.setVisibility(View.GONE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile2.getMediaPath()).into(
                            binding.twoImagesSecond);
                }
                break;

            case 3:
                binding.postLayout.setVisibility(View.VISIBLE);
                binding.noMediaTv.setVisibility(View.GONE);
                binding.threeImages.setVisibility(View.VISIBLE);
                // Items 0, 1 and 2 fill the three tiles left to right in list order.
                LocalMediaFile localMediaFile3 = updatePostModel.getLocalMediaFiles().get(0);
                LocalMediaFile localMediaFile4 = updatePostModel.getLocalMediaFiles().get(1);
                LocalMediaFile localMediaFile5 = updatePostModel.getLocalMediaFiles().get(2);
                if (localMediaFile3.getMediaType().equalsIgnoreCase("2")) {
                    binding.isVideoEnableThreadFirstImage.setVisibility(View.VISIBLE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile3.getVideoThumbNail()).
                            into(binding.FirstImageThree);
                } else {
                    binding.videoDurationThirdFirstTv.setVisibility(View.GONE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile3.getMediaPath()).into(
                            binding.FirstImageThree);
                }

                if (localMediaFile4.getMediaType().equalsIgnoreCase("2")) {
                    binding.isVideoEnableThirdSecondImage.setVisibility(View.VISIBLE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile4.getVideoThumbNail())
                            .into(binding.secondImageThree);
                } else {
                    binding.isVideoEnableThirdSecondImage.setVisibility(View.GONE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile4.getMediaPath()).into(
                            binding.secondImageThree);
                }

                if (localMediaFile5.getMediaType().equalsIgnoreCase("2")) {
                    binding.isVideoEnableThirdthirdImage.setVisibility(View.VISIBLE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile5.getVideoThumbNail())
                            .into(binding.thirdImageThree);
                } else {
                    binding.isVideoEnableThirdthirdImage.setVisibility(View.GONE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile5.getMediaPath()).into(
                            binding.thirdImageThree);
                }
                break;

            default:
                binding.postLayout.setVisibility(View.VISIBLE);
                binding.noMediaTv.setVisibility(View.GONE);
                binding.fourImages.setVisibility(View.VISIBLE);
                // Only the first four items are shown; the rest are counted on the fourth tile
                // below.
                LocalMediaFile localMediaFile6 = updatePostModel.getLocalMediaFiles().get(0);
                LocalMediaFile localMediaFile7 = updatePostModel.getLocalMediaFiles().get(1);
                LocalMediaFile localMediaFile8 = updatePostModel.getLocalMediaFiles().get(2);
                LocalMediaFile localMediaFile9 = updatePostModel.getLocalMediaFiles().get(3);
                if (localMediaFile6.getMediaType().equalsIgnoreCase("2")) {
                    binding.isVideoEnableFourthFirstImage.setVisibility(View.VISIBLE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile6.getVideoThumbNail()).
                            into(binding.firstImageFourth);
                } else {
                    binding.isVideoEnableFourthFirstImage.setVisibility(View.GONE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile6.getMediaPath()).into(
                            binding.firstImageFourth);
                }

                if (localMediaFile7.getMediaType().equalsIgnoreCase("2")) {
                    binding.isVideoEnableFourthSecondImage.setVisibility(View.VISIBLE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile7.getVideoThumbNail())
                            .into(binding.secondImageFourth);
                } else {
                    binding.isVideoEnableFourthSecondImage.setVisibility(View.GONE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile7.getMediaPath()).into(
                            binding.secondImageFourth);
                }

                if (localMediaFile8.getMediaType().equalsIgnoreCase("2")) {
                    binding.isVideoEnableFourthThirdImage.setVisibility(View.VISIBLE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile8.getVideoThumbNail())
                            .into(binding.thirdImageFourth);
                } else {
                    binding.isVideoEnableFourthThirdImage.setVisibility(View.GONE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile8.getMediaPath()).into(
                            binding.thirdImageFourth);
                }

                if (localMediaFile9.getMediaType().equalsIgnoreCase("2")) {
                    binding.isVideoEnableFourthFourImage.setVisibility(View.VISIBLE);
                    Glide.with(UpdatePostActivity.this).load(localMediaFile9.getVideoThumbNail())
                            .into(binding.fourthImagesFourth);
                } else {
                    Glide.with(UpdatePostActivity.this).load(localMediaFile9.getMediaPath()).into(
                            binding.fourthImagesFourth);
                    binding.isVideoEnableFourthFourImage.setVisibility(View.GONE);
                }
                // The count label is cleared first, so it stays blank when there are exactly four
                // items.
                binding.countTextView.setText("");

                // Example: with 6 items the fourth tile is dimmed to 0.3 and labelled "+3", which
                // is 6 - 3 and counts the dimmed fourth item along with the two that are not
                // shown.
                if (updatePostModel.getLocalMediaFiles().size() > 4) {
                    binding.fourthImagesFourth.setAlpha(0.3f);
                    binding.countTextView.setText("+" + (updatePostModel.getLocalMediaFiles().size() - 3));
                }

                break;
        }

        // Request code 101 is the value onActivityResult checks to recognise the picker's result.
        binding.locationPicker.setOnClickListener(view -> {
            Intent intent = new Intent(this, LocationPickerActivity.class);
            startActivityForResult(intent, 101);
        });

    }

    /**
     * The update_post menu provides the updatePost item handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.update_post, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up button closes the screen without sending anything.
        if (id == android.R.id.home) {
            this.finish();
        } else if (id == R.id.updatePost) {

            // Shown before the request so the user sees it is in progress; each callback dismisses
            // it.
            progressDialog.show();
            Log.e(TAG,updatePostModel.getPostId()+"...post id");
            // Edits are copied from the views into the model before the request body is built from
            // it.
            updatePostModel.setDescription(binding.headlineEt.getText().toString());
            // A label reading "Add Location" (case ignored) means no place was chosen, so an empty
            // string is sent in its place.
            updatePostModel.setLocation(binding.addlocationTextView.getText().toString().equalsIgnoreCase("Add Location") ?
                    "" :
                    binding.addlocationTextView.getText().toString());


            // The request body is a CreatePostModel carrying only location, description, username,
            // postId and the media list.
            CreatePostModel createPostModel=new CreatePostModel();
            createPostModel.setLocation(updatePostModel.getLocation());
            createPostModel.setDescription(updatePostModel.getDescription());
            createPostModel.setUsername(updatePostModel.getUserName());
            createPostModel.setPostId(updatePostModel.getPostId());

            // One MediaXml per media file, in list order, each carrying only its path. Example:
            // three files give an array of length 3 with indexes 0 to 2.
            MediaXml mediaXmlArray[]=new MediaXml[updatePostModel.getLocalMediaFiles().size()];

            for (int i=0; i<updatePostModel.getLocalMediaFiles().size();i++){
                MediaXml mediaXml=new MediaXml();
                mediaXml.setMediaPath(updatePostModel.getLocalMediaFiles().get(i).getMediaPath());
                mediaXmlArray[i]=mediaXml;
            }

            createPostModel.setMediaXml(mediaXmlArray);

            // enqueue runs the call asynchronously, and Retrofit on Android delivers these
            // callbacks on the main thread, so they can touch views directly.
            npWebService.updatePost(createPostModel,updatePostModel.getPostId()).enqueue(new Callback<WebResponse<Boolean>>() {
                @Override
                public void onResponse(Call<WebResponse<Boolean>> call, Response<WebResponse<Boolean>> response) {

                    progressDialog.dismiss();
                    // The update counts as done only when the body and its data are non-null and
                    // code is 1. Any other reply just closes the dialog and leaves the screen open
                    // with no message.
                    if (response.body() != null && response.body().getData() != null && response.body().getCode() == 1) {

                        try {
                            // data must also be true; when it is false the screen stays open and
                            // nothing is stored locally.
                            if (response.body().getData()) {
                                // The local row gets the description and location read from the
                                // views when the reply arrives, using the same prompt-to-empty
                                // rule as the request.
                                npPostDao.updatePostData((int) updatePostModel.getPostId(), binding.headlineEt.getText().toString(),
                                        binding.addlocationTextView.getText().toString().equalsIgnoreCase("Add Location") ?
                                                "" :
                                                binding.addlocationTextView.getText().toString());

                                Toast.makeText(UpdatePostActivity.this, getString(R.string.txt_update_post_succes), Toast.LENGTH_SHORT).show();
                                UpdatePostActivity.this.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(UpdatePostActivity.this, getString(R.string.txt_went_wrong), Toast.LENGTH_SHORT).show();
                        }

                    }
                }

                @Override
                public void onFailure(Call<WebResponse<Boolean>> call, Throwable t) {
                    progressDialog.dismiss();
                    t.printStackTrace();
                    Toast.makeText(UpdatePostActivity.this, getString(R.string.txt_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });

        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the location picker is applied; data is read without a
        // null check, so the picker must return an Intent with the "description" extra.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            String address = data.getStringExtra("description");
            String country = data.getStringExtra("country");

            // The chosen address replaces the prompt, so the menu handler then sends it as the
            // location.
            binding.addlocationTextView.setText(address);
        }
    }
}
