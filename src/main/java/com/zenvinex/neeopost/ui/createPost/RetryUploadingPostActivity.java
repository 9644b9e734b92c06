/*
 * Lets the user retry or complete a post whose file uploads partly failed. onCreate parses a
 * CreatePostMainModel saved as JSON in shared preferences and shows the files not marked uploaded
 * in a three-column grid, where tapping a file drops it. The retry button sends the files still in
 * the grid, and the create-post button sends only the files already uploaded. Both buttons
 * serialize the post into a "postData" extra for UploadPostIntentService, set RESULT_OK and
 * finish. Only the retry path adds the "create" flag.
 */
package com.zenvinex.neeopost.ui.createPost;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.databinding.ActivityRetryUploadingPostBinding;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.createPost.Services.UploadPostIntentService;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostMainModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.UploadingFileModels;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RetryUploadingPostActivity extends NPBaseActivity {

ActivityRetryUploadingPostBinding retryUploadingPostBinding;
String TAG="RetryploadingPostActivity";
@Inject
NPWebService npWebService;
 private   SharedPreferences sharedPreferences;
    String uploadedFileResponse;
    CreatePostMainModel failedPostImages;
    CreatePostFailedFilesAdapter createPostFailedFilesAdapter;
    /**
     * Built once in onCreate. The adapter copies it, so later removals change only the adapter's
     * list.
     */
    List<UploadingFileModels> failedFiles;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retryUploadingPostBinding = DataBindingUtil.setContentView(this, R.layout.activity_retry_uploading_post);

        // The post shown here comes only from this saved JSON, not from extras on the launching
        // Intent.
        sharedPreferences = this.getSharedPreferences(NeeoPostConstants.prefs_name, MODE_PRIVATE);
        uploadedFileResponse = sharedPreferences.getString(NeeoPostConstants.UPLOADED_POST, "");

        setSupportActionBar(retryUploadingPostBinding.mytoolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        failedFiles= new ArrayList<>();
        createPostFailedFilesAdapter= new CreatePostFailedFilesAdapter(this);
        // Three columns per row, so five failed files show as rows of 3 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        retryUploadingPostBinding.retryListRecyclerView.setLayoutManager(gridLayoutManager);
        retryUploadingPostBinding.retryListRecyclerView.setAdapter(createPostFailedFilesAdapter);

        Gson gson = new Gson();
        Type type = new TypeToken<CreatePostMainModel>() {
        }.getType();
        // Kept in a field because both button handlers later overwrite its file list and serialize
        // it again.
        failedPostImages=gson.fromJson(uploadedFileResponse, type);
        if (getIntent()!=null){

            // Keeps files whose isUploaded() is false. For example, flags [true, false, false]
            // give two failed files.
            for(int i=0;i<failedPostImages.getUploadingFileModels().size();i++){
                UploadingFileModels uploadingFileModels=failedPostImages.getUploadingFileModels().get(i);
                if(!uploadingFileModels.isUploaded()){
                    failedFiles.add(uploadingFileModels);
                }
            }
            Log.e(TAG,failedFiles.size()+"..failed size");
            createPostFailedFilesAdapter.setFailFiles(failedFiles);
        }
        retryUploadingPostBinding.retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero means the user tapped away every failed file, so nothing is sent and the
                // activity stays open.
                if(createPostFailedFilesAdapter.getCreatePostMainModel().size()>0){
                    // re-upload only the files still listed in the adapter
                    failedPostImages.setUploadingFileModels(createPostFailedFilesAdapter.getCreatePostMainModel());
                    Gson gson = new Gson();
                    String failedPostJson=gson.toJson(failedPostImages);

                    Intent intent = new Intent(RetryUploadingPostActivity.this, UploadPostIntentService.class);
                    intent.putExtra("postData", failedPostJson);
                    intent.putExtra("create", true);
                    // From Android O on, a service started while the app may be in the background
                    // must go through startForegroundService, and that service must then call
                    // startForeground promptly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent);
                    } else {
                        startService(intent);
                    }
                    Toast.makeText(RetryUploadingPostActivity.this, "Post is being uploaded", Toast.LENGTH_LONG).show();
                    // An empty Intent with RESULT_OK returns to the caller after the upload has
                    // been handed to the service.
                    Intent intent1_result = new Intent();
                    setResult(RESULT_OK, intent1_result);
                    finish();

                }else{
                    Toast.makeText(RetryUploadingPostActivity.this, "No Post Remaining for upload", Toast.LENGTH_SHORT).show();

                }

            }
        });

        createPostFailedFilesAdapter.setOnClickListener(view -> {
            // Maps the tapped row view back to its adapter position, because the adapter attaches
            // this one listener to every row.
            int itemPosition=retryUploadingPostBinding.retryListRecyclerView.getChildLayoutPosition(view);
            createPostFailedFilesAdapter.removeItem(itemPosition);
        });

        retryUploadingPostBinding.createPost.setOnClickListener(view -> {
            List<UploadingFileModels> successUploadingFileModels=new ArrayList<>();
            // Picks files whose isUploaded() is true, the opposite of the set shown in the grid.
            // For example, flags [true, false, true] send two files.
            for(int i=0;i<failedPostImages.getUploadingFileModels().size();i++){
                UploadingFileModels uploadingFileModels=failedPostImages.getUploadingFileModels().get(i);
                if(uploadingFileModels.isUploaded()){
                    successUploadingFileModels.add(uploadingFileModels);
                }
            }
            if(successUploadingFileModels.size()>0){
                // post only the files that were already uploaded
                failedPostImages.setUploadingFileModels(successUploadingFileModels);
                String failedPostJson=new Gson().toJson(failedPostImages);

                // Unlike the retry path, no "create" extra is added, so the service receives only
                // postData.
                Intent intent = new Intent(this, UploadPostIntentService.class);
                intent.putExtra("postData", failedPostJson);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
                Toast.makeText(this, "Post is being uploaded", Toast.LENGTH_LONG).show();
                Intent intent1_result = new Intent();
                setResult(RESULT_OK, intent1_result);
                finish();

            }else{

                Toast.makeText(this, "No File Remaining for Upload!", Toast.LENGTH_SHORT).show();

            }

        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen without calling setResult.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
