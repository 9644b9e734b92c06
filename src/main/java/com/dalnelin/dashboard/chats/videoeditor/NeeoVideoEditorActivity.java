/*
 * Hosts a video editing screen: it reads a source video path from the launching intent, sizes the
 * editor canvas to the video's dimensions, and hands a player and the path to the layout binding.
 * When editing is done, the drawn overlay bitmap is burned into the video on a computation thread.
 * This activity observes the progress stream itself: it updates a progress dialog and, on
 * completion, returns the output path under the same key used for input. Back presses and a
 * keyboard closing are sent to the editor view, which reports back through onEvent before the
 * activity actually leaves.
 */
package com.dalnelin.dashboard.chats.videoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.dalnelin.baseclasses.BaseMediaActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoVideoEditorBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightObserver;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightProvider;
import com.dalnelin.customui.MediaRetrieverUtils;
import com.dalnelin.customui.editing.EditorView;
import com.dalnelin.customui.videoprocessing.VideoProcessModel;
import com.dalnelin.customui.videoprocessing.VideoProcessUtils;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class NeeoVideoEditorActivity extends BaseMediaActivity implements EditorView.EditorEvents, Observer<VideoProcessModel>, KeyboardHeightObserver {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private NeeoVideoEditorViewModel viewModel;
    private ActivityNeeoVideoEditorBinding binding;
    private SimpleExoPlayer simpleExoPlayer;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Tracks whether the keyboard counts as closed. It turns false once a height above 100 is
     * reported and true again after a height below 100, so each close is reported once.
     */
    private boolean isFirst = true;
    /**
     * initial path of destination video.
     */
    private String TEMP_FILE_PATH;
    /**
     * Key used both to receive the source video path and to return the edited video path in the
     * result intent.
     */
    public static final String DATA = "video_for_edit";
    public static final int VIDEO_EDIT_REQUEST_CODE = 3340;
    /**
     * Holds the processing subscription added in onSubscribe, so onDestroy can clear it and stop
     * delivery after the activity is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_neeo_video_editor);
    }

    @Override
    protected void setViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NeeoVideoEditorViewModel.class);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Without a source path nothing is set up, and the screen stays open with no player or
        // listener.
        if (!getIntent().hasExtra(DATA)) {
            return;
        }
        // Dimensions come back as a "width:height" string, so "1280:720" gives width 1280 and
        // height 720; a null result skips all of the setup below.
        String sr = MediaRetrieverUtils.getWidthHeightOfVideo(this, getIntent().getStringExtra(DATA));
        if (sr != null) {
            int width = Integer.parseInt(sr.split(":")[0]);
            int height = Integer.parseInt(sr.split(":")[1]);
            binding.editorView.setEmptyCanvasWithHeight(width, height);

            simpleExoPlayer = ExoPlayerUtils.getExoInstance(this);
            binding.setPlayer(simpleExoPlayer);
            binding.setMUrl(getIntent().getStringExtra(DATA));

            keyboardHeightProvider = new KeyboardHeightProvider(this);
            keyboardHeightProvider.setKeyboardHeightObserver(this);

            setFullScreen();
            observePdAndToast(viewModel.mPD, viewModel.mToast);
            TEMP_FILE_PATH = NeeoStorageUtils.getEditedVideoPath(this);

            // Without a destination path the activity closes at once, before the editor listener
            // is attached.
            if (TEMP_FILE_PATH == null) {
                this.finish();
                return;
            }
            binding.editorView.setListener(this);
            // Started through post so it runs after the current setup pass rather than inside
            // initialize.
            binding.getRoot().post(() -> keyboardHeightProvider.start());
        }
    }

    @Override
    public void onEvent(EditorView.Event event) {
        // Visibility events hide the play/pause button while the editor's overlay layout is shown.
        // CANCEL, FINISH and BACKPRESSED all use the superclass back handling, because this
        // class's own onBackPressed only forwards to the editor view.
        switch (event) {
            case LAYOUT_VISIBLE:
                binding.playpauseiV.setVisibility(View.GONE);
                break;
            case LAYOUT_GONE:
                binding.playpauseiV.setVisibility(View.VISIBLE);
                break;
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
    public void onEditingDone(Bitmap bitmap, boolean b) {
        VideoProcessUtils.waterMarkVideo(this, bitmap, binding.getMUrl(), TEMP_FILE_PATH, b)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);

    }

    @Override
    public void onBackPressed() {
        binding.editorView.onBackPressed(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both can be null when initialize returned early, so each is released only if it was
        // created.
        if (keyboardHeightProvider != null) keyboardHeightProvider.close();
        if (simpleExoPlayer != null) simpleExoPlayer.release();
        disposable.clear();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        if (height > 100) {
            isFirst = false;
        } else if (!isFirst && height < 100) {
            isFirst = true;
            binding.editorView.onBackPressed(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (simpleExoPlayer != null) {
            // Pauses playback and resets the icon to play, so the button matches the player on
            // return.
            simpleExoPlayer.setPlayWhenReady(false);
            binding.playpauseiV.setImageResource(R.drawable.neeo_play_video_stroke);
        }
    }


    @Override
    public void onSubscribe(Disposable d) {
        disposable.add(d);
    }

    @Override
    public void onNext(VideoProcessModel videoProcessModel) {
        // isComplete dismisses the dialog and replaces TEMP_FILE_PATH with the actual output path,
        // which onComplete then returns. isProcessing updates the message and shows the dialog if
        // it is hidden. Any other status is ignored.
        switch (videoProcessModel.getStatus()) {
            case isComplete:
                getPd().dismiss();
                TEMP_FILE_PATH = videoProcessModel.getDestinationVideoPath();
                break;
            case isProcessing:
                getPd().setMessage(VideoProcessUtils.formatProgressText(videoProcessModel.getProgress()));
                if (!getPd().isShowing()) {
                    getPd().show();
                }
                break;
        }

    }

    @Override
    public void onError(Throwable e) {
        // Errors close the progress dialog and show a toast; the activity stays open and no result is set.
        getPd().dismiss();
        viewModel.mToast.setValue(viewModel.getResourceString(R.string.txt_went_wrong));
    }

    @Override
    public void onComplete() {
        // Returns the final path with RESULT_OK. If no isComplete status arrived, this is still
        // the initial destination path.
        Intent intent = new Intent();
        intent.putExtra(DATA, TEMP_FILE_PATH);
        setResult(RESULT_OK, intent);
        finish();
    }
}
