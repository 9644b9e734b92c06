/*
 * Shows an image chosen for a social post, lets the user crop or edit it, and forwards it to the
 * post screen. The NeeoSocialMediaFile arrives as a parcelable extra under DATA, is stored by the
 * view model and bound to the layout. A crop or edit result replaces the file's local path, marks
 * it modified and rebinds it. Pressing back deletes a modified file at its current path, while
 * Next hands the file to the post screen under "social_data".
 */
package com.dalnelin.dashboard.social.imagepostpreview;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseMediaActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoImagePostPreviewBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.dashboard.chats.imagecropper.AspectRatio;
import com.dalnelin.dashboard.chats.imagecropper.NeeoImageCropperActivity;
import com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorActivity;
import com.dalnelin.dashboard.social.post.NeeoSocialPostActivity;
import com.zenvinex.neeopost.di.NPViewModelFactory;

import java.io.File;

import javax.inject.Inject;

public class NeeoImagePostPreviewActivity extends BaseMediaActivity implements View.OnClickListener,
        Toolbar.OnMenuItemClickListener {

    /**
     * Intent key for the NeeoSocialMediaFile parcelable; the view model reads the extra with this
     * same key, so callers and NeeoImagePostPreviewViewModel must agree on it.
     */
    public static final String DATA = "Image_for_preview";
    private ActivityNeeoImagePostPreviewBinding binding;
    @Inject
    NPViewModelFactory viewModelFactory;

    private NeeoImagePostPreviewViewModel viewModel;

    private final NeeoLogger logger=NeeoLogger.newInstance(true,getClass().getSimpleName());

    @Override
    protected void setBinding() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_neeo_image_post_preview);
    }

    @Override
    protected void setViewModel() {
        // viewModelFactory must already be injected when this runs, because ViewModelProvider uses
        // it to build the view model.
        viewModel=new ViewModelProvider(this,viewModelFactory).get(NeeoImagePostPreviewViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {

        // Without a non-null parcelable under DATA, nothing is bound and no toolbar or Next
        // listeners are set, so none of the actions below can be reached.
        if(getIntent()==null || !getIntent().hasExtra(DATA) || getIntent().getParcelableExtra(DATA)==null)
            return;

        viewModel.handleIntent(getIntent());

        binding.setMSocialMediaFile(viewModel.getSocialMediaFile());

        // The navigation icon goes through onBackPressed, which also deletes a modified file; a
        // tap on the toolbar itself calls finish directly.
        binding.toolbar.setNavigationOnClickListener(v->onBackPressed());
        binding.toolbar.setOnMenuItemClickListener(this);
        binding.toolbar.setOnClickListener(v-> finish());

        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent;
        switch (item.getItemId())
        {
            case R.id.neeo_menu_post_img_preview_crop:
                intent = new Intent(NeeoImagePostPreviewActivity.this,
                        NeeoImageCropperActivity.class);
                // The cropper gets the current local path, which after an earlier crop or edit is
                // already the modified copy; AspectRatio.NOT is passed by its enum name.
                intent.putExtra("image_for_crop", viewModel.getSocialMediaFile().getLocalPath());
                intent.putExtra("aspect_ratio_type", AspectRatio.NOT.name());

                startActivityForResult(intent, NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE);

                return true;
            case R.id.neeo_menu_post_img_preview_edit:

                intent = new Intent(NeeoImagePostPreviewActivity.this,
                        NeeoImageEditorActivity.class);
                intent.putExtra("image_for_edit", viewModel.getSocialMediaFile().getLocalPath());

                // 338 is the request code that onActivityResult matches for editor results, so
                // both places must change together.
                startActivityForResult(intent, 338);

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled result or a missing data intent leaves the file and its modified flag
        // unchanged.
        if (resultCode == RESULT_OK && data!=null) {
            switch (requestCode)
            {
                case NeeoImageCropperActivity.IMAGE_CROP_REQUEST_CODE:

                    // The cropper returns the new path under the same key it was given. Marking
                    // the file modified lets onBackPressed delete it, and rebinding refreshes the
                    // preview.
                    if(data.hasExtra("image_for_crop")) {
                        viewModel.getSocialMediaFile()
                                .setLocalPath(data.getStringExtra("image_for_crop"));
                        viewModel.getSocialMediaFile().setModified(true);
                        binding.setMSocialMediaFile(viewModel.getSocialMediaFile());
                    }
                    break;

                case 338:

                    if(data.hasExtra("image_for_edit")) {
                        viewModel.getSocialMediaFile()
                                .setLocalPath(data.getStringExtra("image_for_edit"));
                        viewModel.getSocialMediaFile().setModified(true);
                        binding.setMSocialMediaFile(viewModel.getSocialMediaFile());
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(viewModel.getSocialMediaFile()==null) return;

        Intent intent = new Intent(NeeoImagePostPreviewActivity.this,
                NeeoSocialPostActivity.class);
        // The file goes on with its current path and modified flag, so the post screen sees the
        // cropped or edited copy.
        intent.putExtra("social_data", viewModel.getSocialMediaFile());

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The superclass handles back first; the cleanup below still runs on this instance
        // afterwards.
        super.onBackPressed();
        if(viewModel.getSocialMediaFile()==null) return;

        // Only a file produced by crop or edit is deleted, while an unmodified file is kept. The
        // log line is written whatever delete returns.
        if(viewModel.getSocialMediaFile().isModified())
        {
            File DifferentFiles=new File(viewModel.getSocialMediaFile().getLocalPath());
            DifferentFiles.delete();
            logger.logv("deleted Modified File "+viewModel.getSocialMediaFile().getLocalPath());
        }
    }
}
