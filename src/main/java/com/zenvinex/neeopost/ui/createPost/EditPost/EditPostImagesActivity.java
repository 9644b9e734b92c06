/*
 * Lets the user review a list of picked media items, preview videos in ExoPlayer, and crop images
 * before going on to the post description screen. The list arrives as JSON in the "selectedPost"
 * intent extra and is parsed on the first onResume. A tap on the horizontal strip sets
 * currentMediaFile and currentSelectedPostion, and loadFileType then picks the video or image
 * view. Cropping writes a file into the cache directory `parent` and points the item at it.
 * onResume builds a fresh player and onPause releases it, so every player use happens between
 * those two calls. The Next menu item sends the updated list onward with request code 201, and a
 * back press deletes the whole cache directory.
 */
package com.zenvinex.neeopost.ui.createPost.EditPost;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.cropper.BitmapResult;
import com.zenvinex.neeopost.cropper.BitmapUtils;
import com.zenvinex.neeopost.cropper.CropMatrix;
import com.zenvinex.neeopost.cropper.CropState;
import com.zenvinex.neeopost.databinding.ActivityEditPostImagesBinding;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.PermissionUtils;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.NewPostDescriptionActivity;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class EditPostImagesActivity extends NPBaseActivity {
    String TAG=EditPostImagesActivity.class.getSimpleName();
    ActivityEditPostImagesBinding binding;
    /**
     * Starts empty so the adapter can be built in onCreate. onResume replaces it with the parsed
     * intent list, and strip clicks index into it by adapter position.
     */
    List<LocalMediaFile> localMediaFileList;
    EditPostImagesAdapter adapter;
    EditPostImagesViewModel editPostImagesViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Item currently on screen. It stays null until onResume has parsed the intent and selected an
     * item, and onResume treats non-null as "already set up, just reload".
     */
    LocalMediaFile currentMediaFile;
    DefaultDataSourceFactory dataSourceFactory;
    /**
     * Created in every onResume and released in every onPause, so it is only usable while the
     * activity is resumed.
     */
    private ExoPlayer player;
    private MediaSource mediaSource;

    private String currentFilePath = null;
    private int rotationCount = 0;
    private Bitmap mBitmap;
    /**
     * Holds the decoded bitmap after EXIF rotation, before any crop.
     */
    private Bitmap originalBitmap;
    /**
     * Keyed by image path. loadNewImage looks the path up here and reapplies a stored crop matrix
     * for that image.
     */
    private HashMap<String, CropMatrix> matrixMap = new HashMap<>();
    /**
     * Stays -1 until the first item is selected. It is also the name prefix for crop files and the
     * row refreshed after a crop.
     */
    int currentSelectedPostion=-1;
    /**
     * Cache directory for cropped images, under external storage. It is created on the first crop
     * and deleted recursively on back press.
     */
    File parent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_edit_post_images);
        editPostImagesViewModel= ViewModelProviders.of(this,viewModelFactory).get(EditPostImagesViewModel.class);
        localMediaFileList=new ArrayList<>();
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter=new EditPostImagesAdapter(localMediaFileList,this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.imagesRecyclerView.setLayoutManager(linearLayoutManager);
        parent = new File(Environment.getExternalStorageDirectory(), "Neeo/Cache/NeeoPost");
        binding.imagesRecyclerView.setHasFixedSize(true);
        binding.imagesRecyclerView.setAdapter(adapter);

    }


    /**
     * Shows the current item. Media type "3" is prepared in the player without autoplay. Any other
     * type hides the player, stops it if it was prepared, and loads the image into the cropper
     * after 500 ms. Before loading, the delayed task checks that the same item is still current,
     * so quick taps on another item drop the stale load.
     */
    public void loadFileType(){
        // media type "3" is a video
        if (currentMediaFile.getMediaType().equalsIgnoreCase("3")) {
            binding.cropperView.setVisibility(View.GONE);
            binding.cropIcon.setVisibility(View.GONE);
            binding.frameVideoView.setVisibility(View.VISIBLE);
            binding.retainPostitionIv.setVisibility(View.GONE);
            // Needs the player from onResume. Every shown call of this method happens after
            // onResume has created one.
            player.setPlayWhenReady(false);
            String userAgent = Util.getUserAgent(this, "ExoPlayerInfo");
            dataSourceFactory= new DefaultDataSourceFactory(this, userAgent);
            mediaSource=new ExtractorMediaSource.Factory(dataSourceFactory)
                    .setExtractorsFactory(new DefaultExtractorsFactory())
                    .createMediaSource(Uri.parse(currentMediaFile.getMediaPath()));
            player.prepare(mediaSource);
            binding.frameVideoView.setPlayer(player);
            Log.e(TAG,currentMediaFile.getVideoDuration()+".........path"+currentMediaFile.getMediaPath());
            File file=new File(currentMediaFile.getMediaPath());

            Log.e(TAG,file.length()+"...length");



        }else{
            binding.frameVideoView.setVisibility(View.GONE);
            binding.cropIcon.setVisibility(View.VISIBLE);
            binding.retainPostitionIv.setVisibility(View.VISIBLE);
            binding.cropperView.setVisibility(View.VISIBLE);
            Log.e(TAG,currentMediaFile.getMediaPath()+"..."+currentMediaFile.getFileUri());
            File file=new File(currentMediaFile.getMediaPath());
            Log.e(TAG,file.getAbsolutePath()+"....name");
            // Stops playback only if a video source was prepared before and a player exists, so
            // leaving a video for an image silences it.
            if (mediaSource!=null&&player!=null)
                player.stop();
           final LocalMediaFile imageFile=currentMediaFile;
           // loadNewImage skips all work while the cropper view's width is 0, and this view has
           // only just been made visible.
           new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                   if (imageFile==currentMediaFile)
                       loadNewImage(imageFile.getMediaPath());

               }
           },500);

        }
    }

    /**
     * Home finishes the activity without touching the cache directory. Next is debounced to 1500
     * ms, so a second tap 900 ms after the first returns true and starts nothing.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        if (id==android.R.id.home){
            finish();
            return true;
        }else if (id==R.id.nextBtn){
            if (Math.abs(System.currentTimeMillis() - mLastClickTime) < 1500) {
                return true;
            }
            mLastClickTime = System.currentTimeMillis();
            Gson gson=new Gson();
            // The JSON carries each item's current media path, including crop paths set by
            // cropImage.
            String json = gson.toJson(localMediaFileList);
            Intent intent=new Intent(this,NewPostDescriptionActivity.class);
            intent.putExtra("selectedPost",json);
            startActivityForResult(intent,201);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.select_images_for_post_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reads the EXIF orientation tag from the file and rotates the bitmap by 90, 180 or 270
     * degrees to match. Any other value, including mirrored orientations, returns the bitmap
     * unchanged, and so does an IOException while reading the tags.
     */
    public Bitmap getCorrectBitmap(Bitmap bitmap,String filePath) {
        Bitmap rotatedBitmap = bitmap;
        try {
            ExifInterface ei = new ExifInterface(filePath);

            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = TransformationUtils.rotateImage(bitmap, 90);
                    return rotatedBitmap;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = TransformationUtils.rotateImage(bitmap, 180);
                    return rotatedBitmap;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = TransformationUtils.rotateImage(bitmap, 270);
                    return rotatedBitmap;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    return rotatedBitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * Does nothing unless the cropper view has a nonzero width. It decodes the file with the 800,
     * 800 arguments, corrects its rotation, shows it, and restores a saved crop matrix for the
     * same path if there is one.
     */
    private void loadNewImage(String s) {
        currentFilePath = s;
        rotationCount = 0;
        Log.i(TAG, "load image: " + s);
        if (binding.cropperView != null&&binding.cropperView.getWidth()!=0) {
            int width=binding.cropperView.getWidth();
            int height=binding.cropperView.getHeight();
            NPLogger.LogError(TAG,""+width);
            mBitmap = NeeoPostUtils.decodeSampledBitmapFromResource(s, 800, 800);

            mBitmap = getCorrectBitmap(mBitmap,s);

            originalBitmap = mBitmap;

            // Despite the name, this holds the bitmap's shorter side in pixels, not a zoom factor.
            float minZoom = Math.min(mBitmap.getWidth(),mBitmap.getHeight());
            if (binding.cropperView.getWidth() != 0) {
                // Max zoom is the view width divided by the shorter bitmap side. For example, a
                // 1080-wide view and an 800x600 bitmap give 1080 / 600 = 1.8.
                binding.cropperView.setMaxZoom(binding.cropperView.getWidth()/minZoom);
                NPLogger.LogError(TAG, "Max zoom11" + binding.cropperView.getWidth() * 2 / 1280.0f);
                NPLogger.LogError(TAG, "min zoom11" + binding.cropperView.getMaxZoom());
            } else {
                binding.cropperView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        Log.e(TAG, "onPreDraw");
                        binding.cropperView.getViewTreeObserver().removeOnPreDrawListener(this);
                        NPLogger.LogError(TAG, "Max zoom" + binding.cropperView.getWidth() * 2 / 1280.0f);
                        binding.cropperView.setMaxZoom(binding.cropperView.getWidth()/minZoom);
                        NPLogger.LogError(TAG, "min zoom" + binding.cropperView.getMaxZoom());

                        return true;
                    }
                });
            }

            binding.cropperView.setImageBitmap(mBitmap);

            // Restored 500 ms later, after the new bitmap has been handed to the view.
            final CropMatrix matrix = matrixMap.get(s);
            if (matrix != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.cropperView.setCropMatrix(matrix,true);
                    }
                }, 500);
            }
        }
    }

    /**
     * The next onResume creates a new player and reloads the current item into it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (player!=null){
            player.release();
        }
    }

    /**
     * Crops the visible image and saves the result as the item's new media file. It stops with a
     * toast while a gesture is still running, and does nothing if the cropper returns no bitmap.
     */
    private void cropImage(){
        BitmapResult bitmapResult = binding.cropperView.getCroppedBitmap();

        if (bitmapResult.getState() == CropState.FAILURE_GESTURE_IN_PROCESS) {

            Toast.makeText(this,"unable to crop. Gesture in progress",Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = bitmapResult.getBitmap();

        if (bitmap!= null) {

            //Crop Image File
            try {
                // The cache file keeps the source file name prefixed with the item position, and
                // cropping the same item again overwrites its earlier crop instead of adding a new file.
                File sourceFile=new File(currentMediaFile.getMediaPath());
                // Example: item 2 with source "IMG.jpg" writes to parent/"2_IMG.jpg". A later crop
                // of that item finds its source already in parent and writes over that same file.
                File cacheFile=parent.equals(sourceFile.getParentFile())?sourceFile:new File(parent,currentSelectedPostion+"_"+sourceFile.getName());
                // The directory must exist before the bitmap is written into it.
                if (!parent.exists()){
                    parent.mkdirs();
                }
                if (cacheFile.exists()){
                    cacheFile.delete();
                }
                BitmapUtils.writeBitmapToFile(bitmap, cacheFile, 90);
                // Both path and thumbnail move to the crop, so the strip and the next screen see
                // the cropped image.
                currentMediaFile.setMediaPath(cacheFile.getAbsolutePath());
                currentMediaFile.setVideoThumbNail(cacheFile.getAbsolutePath());
                // Reloads the item so the cropper now shows the cropped file.
                loadFileType();
                Log.e(TAG,currentMediaFile.getMediaPath()+"...current file");
              adapter.notifyItemChange(currentSelectedPostion);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this,"unable to crop",Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * On the first resume it reads the intent list, selects the first item and attaches the
     * listeners; later resumes reload the current item with the new player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A new player is needed on every resume because onPause released the previous one.
        player = ExoPlayerFactory.newSimpleInstance(this,
                new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl());
        if (currentMediaFile!=null){
            loadFileType();
            return;
        }
        if (getIntent()!=null&&getIntent().getExtras()!=null){
            String list=getIntent().getExtras().getString("selectedPost");
            if (list!=null&&list.length()>0){

                Gson gson=new Gson();
                // The TypeToken keeps the generic element type so Gson builds LocalMediaFile
                // objects rather than maps.
                Type type=new TypeToken<List<LocalMediaFile>>(){}.getType();

                localMediaFileList =gson.fromJson(list,type);
                editPostImagesViewModel.setLocalMediaFiles(localMediaFileList);
                adapter.setLocalMediaFiles(editPostImagesViewModel.getLocalMediaFiles());
                binding.retainPostitionIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resets the crop position to the centre of the image.
                        binding.cropperView.cropToCenter();
                    }
                });


                // For an empty list nothing is selected and currentMediaFile stays null, so the
                // next resume parses the intent again.
                if (editPostImagesViewModel.getLocalMediaFiles().size()>0){
                    currentSelectedPostion=0;
                    currentMediaFile=editPostImagesViewModel.getLocalMediaFiles().get(0);
                    loadFileType();
                    adapter.setCurrentSelected(0);
                    if (adapter!=null){
                        binding.imagesRecyclerView.smoothScrollToPosition(0);
                    }
                }

                Log.e(TAG,localMediaFileList.size()+"...list size");
                adapter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The clicked view's layout position maps it back to its index in
                        // localMediaFileList.
                        int position=binding.imagesRecyclerView.getChildLayoutPosition(view);
                        currentMediaFile=localMediaFileList.get(position);
                        currentSelectedPostion=position;
                        loadFileType();
                        adapter.setCurrentSelected(position);
                    }
                });

                binding.cropIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cropping writes to external storage, so without read and write
                        // permission the tap is ignored.
                        if (!PermissionUtils.readandWritePermission(EditPostImagesActivity.this)) {
                            return;
                        }
                        cropImage();
                    }
                });



            }

        }

    }

    /**
     * Deletes every crop before leaving, so cropped files only survive when the user moves on
     * through Next.
     */
    @Override
    public void onBackPressed() {
        DeleteRecursive(parent);
        super.onBackPressed();
    }

    /**
     * Deletes depth-first, children before their directory, because File.delete fails on a
     * directory that still has entries.
     */
    void DeleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                DeleteRecursive(child);

        fileOrDirectory.delete();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the description screen ends this screen, passing RESULT_OK
        // back to its caller. A cancel returns the user here with the list intact.
        if (requestCode == 201 && resultCode == RESULT_OK) {
            Log.e("response","onActivityResult");
            setResult(RESULT_OK,new Intent());
            finish();
        }
    }
}
