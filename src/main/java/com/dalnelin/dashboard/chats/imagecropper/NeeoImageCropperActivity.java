/*
 * Crops an image file whose path arrives in the intent and returns the path of the cropped result.
 * initialize copies the intent extras into the view model, sets the crop view's ratio or shape,
 * resolves a temporary output path and wires the three buttons. It relies on binding and viewModel
 * already being set. Done writes the cropped bitmap to that path while showing a progress dialog,
 * then returns RESULT_OK with the path under DATA.
 */
package com.dalnelin.dashboard.chats.imagecropper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dalnelin.baseclasses.BaseMediaActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoImageCropperBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.customui.imagecropper.CropImageOptions;
import com.dalnelin.customui.imagecropper.CropImageView;
import com.dalnelin.customui.imagecropper.ImageProcessListener;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.io.File;

import javax.inject.Inject;

public class NeeoImageCropperActivity extends BaseMediaActivity implements View.OnClickListener {


    /**
     * The same key carries the source path in the incoming intent and the cropped file path in the
     * result intent.
     */
    public static final String DATA = "image_for_crop";
    public static final String SHAPE = "shape";
    public static final String ASPECT_RATIO_DATA = "aspect_ratio_data";
    public static final String ASPECT_RATIO_TYPE = "aspect_ratio_type";
    public static final int IMAGE_CROP_REQUEST_CODE = 339;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ActivityNeeoImageCropperBinding binding;
    private NeeoImageCropperViewModel viewModel;
    private String TEMP_FILE_PATH;

    @Override
    protected void inItBeforeCreate() {
    }

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_image_cropper);
    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NeeoImageCropperViewModel.class);
    }

    @Override
    protected void initialize(Bundle instance) {
        // Without DATA, initialize returns silently, leaving no listeners and no image loaded.
        if (!getIntent().hasExtra(DATA)) return;
        // ASPECT_RATIO_TYPE is mandatory, and its string must exactly match an AspectRatio
        // constant or valueOf throws IllegalArgumentException.
        if (!getIntent().hasExtra(ASPECT_RATIO_TYPE))
            throw new RuntimeException("ASPECT_RATIO_TYPE not found in intent");


        viewModel.setAspectRatioType(AspectRatio.valueOf(getIntent().getStringExtra(ASPECT_RATIO_TYPE)));
        // CUSTOM requires ASPECT_RATIO_DATA, and other types may still carry it.
        if (viewModel.getAspectRatioType() == AspectRatio.CUSTOM && !getIntent().hasExtra(ASPECT_RATIO_DATA))
            throw new RuntimeException("ASPECT_RATIO_DATA not found in intent");

        // Ratio data takes precedence: SHAPE is applied only when no ratio data is sent, and its
        // string must name a CropShape constant.
        if (getIntent().hasExtra(ASPECT_RATIO_DATA)) {
            viewModel.setAspectRatio(getIntent().getStringExtra(ASPECT_RATIO_DATA));
        } else if (getIntent().hasExtra(SHAPE)) {
            binding.cropview.setCropShape(CropImageView.CropShape.valueOf(getIntent().getStringExtra(SHAPE)));
        }

        observePdAndToast(viewModel.mPD, viewModel.mToast);

        // If no output path is available, the activity closes without setResult, so the caller
        // receives RESULT_CANCELED.
        TEMP_FILE_PATH = NeeoStorageUtils.getCroppedImagePath(this);
        if (TEMP_FILE_PATH == null) {
            finish();
            return;
        }

        binding.cancel.setOnClickListener(this);
        binding.done.setOnClickListener(this);
        binding.rotate.setOnClickListener(this);

        // NOT sets nothing. CUSTOM expects "width,height": for example "16,9" gives
        // setAspectRatio(16, 9), a string without a comma leaves the ratio unset, and non-numeric
        // parts throw NumberFormatException.
        switch (viewModel.getAspectRatioType()) {
            case FIXED:
                binding.cropview.setAspectRatio(1, 1);
                break;
            case CUSTOM:
                String[] ar = viewModel.getAspectRatio().split(",");
                if (ar.length > 1) {
                    binding.cropview.setAspectRatio(Integer.parseInt(ar[0]), Integer.parseInt(ar[1]));
                }
                break;
        }

        // The DATA extra is treated as a local filesystem path.
        binding.cropview.setImageUriAsync(Uri.fromFile(new File(getIntent().getStringExtra(DATA))));
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by identity against the bound views.
        if (view == binding.cancel) {
            finish();
        } else if (view == binding.done) {
            NeeoLogger.LogVerbose(getClass().getSimpleName(), " onCroppingDone");
            viewModel.mPD.setValue(new LoadingModel(true, LoadingModel.LoadType.PD));
            // Requests the crop at the screen's pixel width and height and writes it to
            // TEMP_FILE_PATH. The dialog is shown first and then hidden in both callbacks.
            CommonUtils.asyncFileToBitmap(binding.cropview.getCroppedImage(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels), TEMP_FILE_PATH, new ImageProcessListener() {
                @Override
                public void onFinished() {
                    viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.PD));
                    Intent intent = new Intent();
                    intent.putExtra(DATA, TEMP_FILE_PATH);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // On error the activity stays open with a toast, so the user can press done
                    // again.
                    e.printStackTrace();
                    viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.PD));
                    viewModel.mToast.setValue(viewModel.getResourceString(R.string.txt_went_wrong));
                }
            });
        } else if (view == binding.rotate) {
            // Turns the image by the default rotationDegrees of a fresh CropImageOptions, in the
            // negative direction.
            binding.cropview.rotateImage(-new CropImageOptions().rotationDegrees);
        }
    }
}
