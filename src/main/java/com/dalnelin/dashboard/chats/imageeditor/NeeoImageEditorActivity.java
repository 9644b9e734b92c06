/*
 * Hosts an image editor for a file path passed in the launching intent and returns the path of the
 * edited copy as its result. initialize reads the path, loads it into the EditorView, registers
 * this activity for editor events and keyboard height changes, and starts the keyboard watcher.
 * When the editor reports completion, the bitmap is written in the background to a storage path,
 * and the activity finishes with RESULT_OK and that path; on failure it shows a toast and stays
 * open. initialize uses both binding and viewModel, so setBinding and setViewModel must have run
 * before it.
 */
package com.dalnelin.dashboard.chats.imageeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.dalnelin.baseclasses.BaseMediaActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoImageEditorBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightObserver;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.customui.editing.EditorView;
import com.dalnelin.customui.imagecropper.ImageProcessListener;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.utilities.LoadingModel;

import java.io.File;

import javax.inject.Inject;

public class NeeoImageEditorActivity extends BaseMediaActivity implements EditorView.EditorEvents, KeyboardHeightObserver {
    /**
     * Same key for the incoming source path and the outgoing edited path, so a caller reads its
     * result with the key it used to launch.
     */
    public static final String DATA = "image_for_edit";
    public static final int IMAGE_EDIT_REQUEST_CODE = 0x152;
    private ActivityNeeoImageEditorBinding binding;
    private NeeoImageEditorViewModel viewModel;
    /**
     * Where the edited image is written and the path returned to the caller; stays null until
     * initialize has run.
     */
    private String TEMP_FILE_PATH;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Only created when the intent carries DATA, which is why onDestroy checks it for null.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_image_editor);

    }

    @Override
    protected void setViewModel() {
        // The factory supplies the constructor argument; ViewModelProviders keeps the same
        // instance for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NeeoImageEditorViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Without a source path nothing is loaded and no keyboard watcher is created.
        if (!getIntent().hasExtra(DATA)) {
            return;
        }
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        // Passes on the two fields onEditingDone later writes, so the progress indicator and error
        // toast it sets reach the screen.
        observePdAndToast(viewModel.mPD, viewModel.mToast);

        TEMP_FILE_PATH = NeeoStorageUtils.getEditedImagePath(this);
        // No writable destination means edits could not be saved, so the activity closes without
        // setting a result.
        if (TEMP_FILE_PATH == null) {
            finish();
            return;
        }
        // The listener is set before the image loads, so every editor event and onEditingDone
        // reach this activity.
        binding.editorView.setListener(this);
        binding.editorView.setBackgroundImageFile(new File(getIntent().getStringExtra(DATA)));
        // Deferred with post so the watcher starts when the root view's queue runs, after setup
        // rather than during initialize.
        binding.getRoot().post(() ->
                keyboardHeightProvider.start()
        );
    }

    @Override
    public void onEvent(EditorView.Event mEvent) {
        // Each case calls super.onBackPressed, not this class's override, which would hand the
        // press back to the editor view instead of leaving.
        switch (mEvent) {
            case CANCEL:
                super.onBackPressed();
                break;
            case FINISH:
                super.onBackPressed();
                break;
            case BACKPRESSED:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onEditingDone(Bitmap editedbitmap, boolean isSameasOriginal) {
        NeeoLogger.LogVerbose(getClass().getSimpleName(), " onEditingDone");
        // The progress indicator goes up before the background write, and both callbacks take it
        // down again.
        viewModel.mPD.setValue(new LoadingModel(true, LoadingModel.LoadType.PD));
        // The bitmap and TEMP_FILE_PATH go to the background task; the listener reports whether
        // the file was written.
        CommonUtils.asyncFileToBitmap(editedbitmap, TEMP_FILE_PATH, new ImageProcessListener() {
            @Override
            public void onFinished() {
                viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.PD));
                final Intent intent = new Intent();
                // The caller gets a path rather than a bitmap and loads the edited file from it.
                intent.putExtra(DATA, TEMP_FILE_PATH);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // On failure no result is set and the activity stays open, so the user can try
                // again.
                viewModel.mPD.setValue(new LoadingModel(false, LoadingModel.LoadType.PD));
                viewModel.mToast.setValue(viewModel.getResourceString(R.string.txt_went_wrong));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The editor decides what a back press means and answers through onEvent; false marks a
        // real back press, while the keyboard path passes true.
        binding.editorView.onBackPressed(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
        }
    }

    /**
     * True while the keyboard has not been seen open since the last reset.
     */
    private boolean isFirst = true;

    // When the keyboard closes after having been open, let the editor handle it as a back press.
    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Example: heights 0, 650, 0 leave the first 0 ignored, let 650 clear isFirst, and make
        // the final 0 trigger the editor's back handling and reset; a height of exactly 100
        // matches neither branch.
        if (height > 100) {
            isFirst = false;
        } else if (!isFirst && height < 100) {
            isFirst = true;
            binding.editorView.onBackPressed(true);
        }
    }
}
