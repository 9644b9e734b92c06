/*
 * Lets the user pick a sub-range of a local video, trims that range to a new file and returns the
 * file's path to the caller. initialize reads the source path from the DATA extra and stores it in
 * the binding, attaches the ExoPlayer instance, and after one second sets up the trimmer view. The
 * trimmer's range callbacks save start and end in the binding and replay that range in the player.
 * Tapping done runs VideoProcessUtils.trimVideo on the computation scheduler and observes it on
 * the main thread: progress events update the progress dialog, the complete event records the
 * output path, and onComplete returns that path under DATA with RESULT_OK.
 */
package com.dalnelin.dashboard.chats.videotrimmer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.baseclasses.BaseMediaActivity;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.ActivityNeeoVideoTrimmerBinding;
import com.dalnelin.customkotlin.videotrimmer.VideoTrimmerView;
import com.dalnelin.customui.MediaRetrieverUtils;
import com.dalnelin.customui.videoprocessing.VideoProcessModel;
import com.dalnelin.customui.videoprocessing.VideoProcessUtils;
import com.dalnelin.utils.ExoPlayerUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class NeeoVideoTrimmerActivity extends BaseMediaActivity implements VideoTrimmerView.OnSelectedRangeChangedListener
        , View.OnClickListener, Observer<VideoProcessModel> {
    /**
     * Intent extra key used twice: it carries the source video path in, and the trimmed file path
     * back out in the result.
     */
    public static final String DATA = "video_for_trim";
    /**
     * Optional long extra for the longest selectable range in milliseconds; when it is absent, the
     * video's own duration is used.
     */
    public static final String DATA1 = "max_duration_in_long";
    public static final int VIDEO_TRIM_REQUEST_CODE = 3440;
    private ActivityNeeoVideoTrimmerBinding binding;
    private NeeoVideoTrimmerViewModel viewModel;
    public static final String NEEO_EDIT_FOLDER = "NeeoTrimmedVideo";
    /**
     * Trim destination: it starts as the path from NeeoStorageUtils, is replaced by the path in
     * the complete event, and is what onComplete hands back.
     */
    private String TEMP_FILE_PATH;
    /**
     * Collects the trim subscription so that onDestroy can dispose it if it is still active.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_neeo_video_trimmer);
    }
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Override
    protected void setViewModel() {
        viewModel=new ViewModelProvider(this,viewModelFactory).get(NeeoVideoTrimmerViewModel.class);
    }

    @Override
    protected void initialize(Bundle bundle) {
        // Without a source path there is nothing to trim, so setup stops and the buttons are never
        // wired.
        if (!getIntent().hasExtra(DATA)) {
            return;
        }
        // Builds the path Neeo/NeeoTrimmedVideo under the external storage root.
        makeDir(Environment.getExternalStorageDirectory()+File.separator+"Neeo"+File.separator+NEEO_EDIT_FOLDER);

        setFullScreen();
        observePdAndToast(viewModel.mPD,viewModel.mToast);
        binding.setPlayer(ExoPlayerUtils.getExoInstance(this));
        // The trimmer, the preview and the trim call all read the source path back from mUrl.
        binding.setMUrl(getIntent().getStringExtra(DATA));
        // Give the layout time to settle before the trimmer measures itself
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    binding.trimer
                            .setVideo(new File(binding.getMUrl()))
                            .setMinDuration(300L)
                            .setMaxDuration(getIntent().getLongExtra(DATA1, MediaRetrieverUtils.getDurationInMilisecond(binding.getMUrl())))
                            .setExtraDragSpace((float) (getResources().getDisplayMetrics().density * 2))
                            .setOnSelectedRangeChangedListener(this)
                            .show();
                }
                , 1000);
        // With no destination path the activity closes before the buttons are wired, so done can
        // never start a trim without a target.
        TEMP_FILE_PATH = NeeoStorageUtils.getTrimmedVideoPath(this);
        if (TEMP_FILE_PATH == null) {
            finish();
            return;
        }
        binding.cancel.setOnClickListener(this);
        binding.done.setOnClickListener(this);
    }


    /**
     * File.mkdir creates only the final directory and does not create missing parent folders.
     */
    private void makeDir(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback follows the lifecycle: it resumes here and pauses in onPause.
        if (binding.getPlayer() != null) {
            binding.getPlayer().setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.getPlayer() != null) {
            binding.getPlayer().setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps trim callbacks from reaching the activity after it is destroyed;
        // the player is released afterwards.
        disposable.clear();
        super.onDestroy();
        if (binding.getPlayer() != null) {
            binding.getPlayer().release();
        }

    }



    @Override
    public void onClick(View view) {
        if (view == binding.cancel) {
            finish();
        } else if (view == binding.done) {
            // mStart and mEnd are milliseconds taken from the latest range callback; results come
            // to this activity's Observer methods on the main thread.
            VideoProcessUtils.trimVideo(this,binding.getMStart(),binding.getMEnd(),binding.getMUrl(),TEMP_FILE_PATH)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable.add(d);
    }

    @Override
    public void onNext(VideoProcessModel model) {
        // Any status other than these two is ignored.
        switch (model.getStatus()) {

            case isProcessing:
                getPd().setMessage(VideoProcessUtils.formatProgressText(model.getProgress()));
                // The check shows the dialog only once and never on an activity that is finishing.
                if (!isFinishing() && !getPd().isShowing()) {
                    getPd().show();
                }
                break;
            case isComplete:
                getPd().dismiss();
                // onComplete returns this path, so it must be set before the stream completes.
                TEMP_FILE_PATH = model.getDestinationVideoPath();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        getPd().dismiss();
        // No result is set here; the user sees a toast and stays on the screen.
        viewModel.mToast.setValue(viewModel.getResourceString(R.string.txt_went_wrong));
    }

    @Override
    public void onComplete() {
        Intent data = new Intent();
        data.putExtra(DATA, TEMP_FILE_PATH);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSelectRange(long start, long end) {
        binding.setMStart(start);
        binding.setMEnd(end);
        // Shows mm:ss. For example, start 75500 gives 75500/60000 = 1 minute and 75500/1000 = 75,
        // and 75 mod 60 = 15 seconds, so the text is 01:15.
        binding.tvStartTime.setText(String.format("%02d:%02d", (start / 60000) % 60, (start / 1000) % 60));
        binding.tvEndTime.setText(String.format("%02d:%02d", (end / 60000) % 60, (end / 1000) % 60));
        // The selection is replayed only once it has a non-negative start and a positive end.
        if (binding.getMStart() >= 0 && binding.getMEnd() > 0) {
            ExoPlayerUtils.trimAutoVideo(this, binding.getPlayer(), binding.getMUrl(), start, end, true);
        }
    }

    @Override
    public void onSelectRangeStart() {

    }

    /**
     * Records the final range and labels without restarting the preview.
     */
    @Override
    public void onSelectRangeEnd(long start, long end) {
        binding.tvStartTime.setText(String.format("%02d:%02d", (start / 60000) % 60, (start / 1000) % 60));
        binding.tvEndTime.setText(String.format("%02d:%02d", (end / 60000) % 60, (end / 1000) % 60));
        binding.setMStart(start);
        binding.setMEnd(end);
    }


}
