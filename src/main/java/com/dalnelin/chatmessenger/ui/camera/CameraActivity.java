/*
 * Full-screen video recorder that returns the path of a clip of at most one minute. The first
 * capture tap prepares and starts a MediaRecorder on the preview's camera. A second tap stops it
 * and finishes with RESULT_OK and the path in the videoPath extra. While recording, a per-second
 * timer shows the elapsed time, blinks the indicator and marks when stopping is allowed. An
 * orientation listener turns and repositions the timer box as the device rotates. Pausing releases
 * the recorder, stops the timer and disables orientation updates; resuming resets the flags.
 */
package com.dalnelin.chatmessenger.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class CameraActivity extends Activity implements View.OnClickListener {

    private FrameLayout preview;
    private CameraPreview mPreview;

    private TextView mcapture;
    private MediaRecorder mMediaRecorder;
    private boolean isRecording;

    private Timer mTimer;
    private FrameLayout.LayoutParams layoutParams;
    private String videoFilePath;
    private TextView mtimerView, mRecIndicator;
    private LinearLayout mCountdownRec;
    /**
     * Wall-clock start time of the current recording; each timer tick subtracts it from the
     * current time to get the elapsed time.
     */
    private long mMilisecs;

    private OrientationEventListener mOrientationEventListener;
    /**
     * Starts at -1, which matches none of the constants below, so the first orientation reading
     * always counts as a change and positions the timer box.
     */
    private int mOrientation = -1;

    private static final int ORIENTATION_PORTRAIT_NORMAL = 1;
    private static final int ORIENTATION_PORTRAIT_INVERTED = 2;
    private static final int ORIENTATION_LANDSCAPE_NORMAL = 3;
    private static final int ORIENTATION_LANDSCAPE_INVERTED = 4;
    private static String TAG = "CameraPreview";
    private ImageView mCameraSwitch;
    /**
     * isMediaprepared allows a stop only after the indicator has blinked off once; isFinish blocks
     * further capture taps once a result has been set.
     */
    private boolean isMediaprepared, isFinish;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.camera_layout);

        mcapture = findViewById(R.id.button_capture);
        mtimerView = findViewById(R.id.timer);
        mRecIndicator = findViewById(R.id.rec_indicator);
        mCountdownRec = findViewById(R.id.timer_rect);
        mCameraSwitch = findViewById(R.id.switch_camera);

        mcapture.setOnClickListener(this);
        mCameraSwitch.setOnClickListener(this);

        // Create the camera preview and add it to its container.
        mPreview = new CameraPreview(this);
        preview = findViewById(R.id.camera_preview);
        layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        preview.addView(mPreview, layoutParams);

        File videoDirecory = new File(Environment.getExternalStorageDirectory(), "Neeo/Cache/Videos");
        if (!videoDirecory.exists()) {
            videoDirecory.mkdirs();
        }

        // One path per activity instance, so each recording started in it writes to this same
        // file.
        videoFilePath = videoDirecory.getAbsolutePath() + "/" + NeeoUtils.uniqueVideoNameGenerator("mp4");

        // Maps the device angle to four quadrants: [315,45) portrait normal, [45,135) landscape
        // inverted, [135,225) portrait inverted and [225,315) landscape normal. For example, 270
        // gives landscape normal and a 90 degree timer rotation, while 100 gives landscape
        // inverted and 270 degrees. ORIENTATION_UNKNOWN (-1), reported when the device lies flat,
        // falls into portrait normal. The timer box moves only when the quadrant changes.
        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int orientation) {
                int previousOrientation = mOrientation;
                if (orientation < 315 && orientation >= 45) {
                    if (orientation < 315 && orientation >= 225) {
                        if (mOrientation != ORIENTATION_LANDSCAPE_NORMAL) {
                            mOrientation = ORIENTATION_LANDSCAPE_NORMAL;
                        }
                    } else if (orientation < 225 && orientation >= 135) {
                        if (mOrientation != ORIENTATION_PORTRAIT_INVERTED) {
                            mOrientation = ORIENTATION_PORTRAIT_INVERTED;
                        }
                    } else {
                        if (mOrientation != ORIENTATION_LANDSCAPE_INVERTED) {
                            mOrientation = ORIENTATION_LANDSCAPE_INVERTED;
                        }
                    }
                } else {
                    if (mOrientation != ORIENTATION_PORTRAIT_NORMAL) {
                        mOrientation = ORIENTATION_PORTRAIT_NORMAL;
                    }
                }
                if (previousOrientation != mOrientation) {
                    changeRotation(mOrientation, previousOrientation);
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause releases the recorder, so no recording carries over a pause; the flags start
        // fresh and the controls return to their idle look.
        isRecording = isMediaprepared = isFinish = false;
        mcapture.setTextColor(Color.WHITE);
        mCountdownRec.setVisibility(View.INVISIBLE);
        mCameraSwitch.setVisibility(View.VISIBLE);
        // Enabled only when the device can report orientation; otherwise the timer box keeps its
        // layout position.
        if (mOrientationEventListener.canDetectOrientation())
            mOrientationEventListener.enable();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the recorder when the activity leaves the foreground, and an
        // unfinished recording is dropped.
        releaseMediaRecorder();
        mOrientationEventListener.disable();
        stopTimer();
    }

    /**
     * Returns true when the recorder is configured and prepared, ready for start(). If prepare
     * fails, it releases the recorder and returns false. MediaRecorder needs this setter order
     * (camera, sources, profile, output file, preview display, then prepare), and calls out of
     * order throw IllegalStateException.
     */
    private boolean prepareVideoRecorder() {

        Camera mCamera = mPreview.getCamera();

        mMediaRecorder = new MediaRecorder();

        // Step 1: Unlock and set camera to MediaRecorder
        mCamera.unlock();
        mMediaRecorder.setCamera(mCamera);

        // Step 2: Set sources
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        // Only the back camera goes through the profile fallback below and gets a 90 degree
        // orientation hint. The front camera uses its own highest-quality profile and a 270 degree
        // hint, so portrait clips from either camera play upright.
        if (mPreview.getCurrentCameraId() != Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Step 3: Set a CamcorderProfile, preferring 480p, then 720p, then high quality
            int id = CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P) ?
                    CamcorderProfile.QUALITY_480P : CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)
                    ? CamcorderProfile.QUALITY_720P : CamcorderProfile.QUALITY_HIGH;
            CamcorderProfile p = CamcorderProfile.get(id);
            mMediaRecorder.setProfile(p);
            mMediaRecorder.setOrientationHint(90);
        } else {
            CamcorderProfile p = CamcorderProfile.get(mPreview.getCurrentCameraId(), CamcorderProfile.QUALITY_HIGH);
            mMediaRecorder.setProfile(p);
            mMediaRecorder.setOrientationHint(270);
        }

        // Step 4: Set output file
        mMediaRecorder.setOutputFile(videoFilePath);

        // Step 5: Set the preview output
        mMediaRecorder.setPreviewDisplay(mPreview.getHolder().getSurface());

        mMediaRecorder.setOnInfoListener(recordingInfoListener);
        // Sixty seconds, matching the /01:00 shown by getTimerString; reaching it calls
        // recordingInfoListener, which stops and returns the clip.
        mMediaRecorder.setMaxDuration(60000);

        // Step 6: Prepare configured MediaRecorder
        try {
            mMediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Log.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();

            return false;
        } catch (IOException e) {
            Log.d(TAG, "IOException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        }
        return true;
    }

    /**
     * Does nothing when no recorder exists, so onPause and the failure paths can call it at any
     * time. Setting the field to null makes the next call see that.
     */
    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            // clear recorder configuration
            mMediaRecorder.reset();
            // release the recorder object
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Anchors the timer box to the parent's top-right corner and rotates it by degree around its
     * centre. For 90 and 270 the margins shift by half the width minus half the height to keep the
     * turned box in the corner. For example, a 200 by 60 px box gives 70 px, so the top margin
     * grows by 70 and the right margin shrinks by 70. Width and height are the last laid-out size,
     * which is 0 before the first layout.
     */
    public void updateTimerPosition(int leftRule, int topRule, float degree) {

        if (mCountdownRec != null) {

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int marginTB, marginBOT;
            int width = mCountdownRec.getWidth();
            int height = mCountdownRec.getHeight();

            Log.e("rot", degree + "");
            if ((int) degree == 0) {
                layoutParams.setMargins(convertDptoPixel(5.0F), convertDptoPixel(5.0F), convertDptoPixel(5.0F), convertDptoPixel(5.0F));
            } else if ((int) degree == 270) {
                // offset the margins so the rotated box stays inside the corner
                marginTB = width / 2 - height / 2;
                marginBOT = -marginTB;
                layoutParams.setMargins(convertDptoPixel(5.0F), convertDptoPixel(5.0F) + marginTB, convertDptoPixel(5.0F) + marginBOT, convertDptoPixel(5.0F));
            } else if ((int) degree == 180) {
                layoutParams.setMargins(convertDptoPixel(5.0F), convertDptoPixel(5.0F), convertDptoPixel(5.0F), convertDptoPixel(5.0F));
            } else {
                marginTB = width / 2 - height / 2;
                marginBOT = -marginTB;
                layoutParams.setMargins(convertDptoPixel(0), convertDptoPixel(5.0F) + marginTB, convertDptoPixel(5.0F) + marginBOT, convertDptoPixel(0));
            }

            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mCountdownRec.setLayoutParams(layoutParams);
            mCountdownRec.setRotation(degree);
        }
    }

    /**
     * Schedules a tick at once and then every second. Each tick runs on the UI thread, shows the
     * elapsed time and toggles the indicator icon between hidden and shown, using the view's tag
     * as 0/1 state.
     */
    public void startTimer() {
        mTimer = new Timer();

        TimerTask timertask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mtimerView.setText(getTimerString(System.currentTimeMillis() - mMilisecs));
                        Drawable[] drawables = mRecIndicator.getCompoundDrawables();
                        // The first tick that finds tag 0 hides the icon and marks the recording
                        // as stoppable. With an untagged indicator that is the second tick, about
                        // one second after start, because the first tick only sets the tag to 0.
                        if (mRecIndicator.getTag() != null && (int) mRecIndicator.getTag() == 0) {
                            drawables[0].setAlpha(0);
                            mRecIndicator.setTag(1);
                            isMediaprepared = true;
                        } else {
                            drawables[0].setAlpha(255);
                            mRecIndicator.setTag(0);
                        }
                    }
                });
            }
        };
        // Set before scheduling so the first tick, which runs immediately, shows 00:00.
        mMilisecs = System.currentTimeMillis();
        mTimer.schedule(timertask, 0, 1000);
    }

    /**
     * Cancelling stops further scheduled ticks, and setting the field to null makes repeated
     * calls, such as from onPause, do nothing.
     */
    public void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Formats whole minutes and the leftover seconds, then appends the 60 second limit. For
     * example, 75000 ms gives 1 minute and 75 - 60 = 15 seconds, so 01:15/01:00, and 42000 ms
     * gives 00:42/01:00.
     */
    public String getTimerString(long milliseconds) {
        String time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
        time += "/01:00";
        return time;
    }

    public int convertDptoPixel(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Maps each orientation constant to the rotation given to the timer box: 0, 90, 180 or 270
     * degrees.
     */
    private void changeRotation(int toOrientation, int fromOrientation) {
        switch (toOrientation) {
            case ORIENTATION_PORTRAIT_NORMAL:
                updateTimerPosition(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_TOP, 0);
                break;
            case ORIENTATION_LANDSCAPE_NORMAL:
                updateTimerPosition(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_BOTTOM, 90);
                break;
            case ORIENTATION_PORTRAIT_INVERTED:
                updateTimerPosition(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_BOTTOM, 180);
                break;
            case ORIENTATION_LANDSCAPE_INVERTED:
                updateTimerPosition(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_TOP, 270);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_capture:
                // Once a result has been set, further taps are ignored while the activity
                // finishes.
                if (isFinish)
                    break;
                // A stop tap that arrives before the indicator first blinks off is ignored, so at
                // least about one second is recorded.
                if (isRecording) {
                    // stop recording and release the recorder
                    if (!isMediaprepared)
                        break;
                    // stop() throws if no valid data was recorded. Catching it still lets the
                    // recorder be released; the activity then closes as cancelled.
                    boolean stopped = true;
                    try {
                        mMediaRecorder.stop();  // stop the recording
                    } catch (Exception e) {
                        e.printStackTrace();
                        stopped = false;
                    }
                    releaseMediaRecorder(); // release the MediaRecorder object

                    // inform the user that recording has stopped
                    isRecording = false;
                    mcapture.setTextColor(Color.WHITE);
                    stopTimer();
                    mCountdownRec.setVisibility(View.INVISIBLE);
                    mCameraSwitch.setVisibility(View.VISIBLE);
                    // The output file is deleted only when stop fails; after a good stop its path
                    // is returned to the caller.
                    if (stopped) {
                        finishAndSendResult();
                    } else {
                        new File(videoFilePath).delete();
                        isFinish = true;
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }

                } else {
                    // initialize video camera
                    if (prepareVideoRecorder()) {
                        // Camera is available and unlocked, MediaRecorder is prepared,
                        // now you can start recording
                        mMediaRecorder.start();
                        // For the back camera, the preview view is resized to the camera's preview
                        // aspect ratio while recording. For example, a 640 by 480 preview size
                        // gives a ratio of 1.333, so a 1080 px wide view becomes 1440 px tall.
                        if (mPreview.getCurrentCameraId() != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            Camera.Size size = mPreview.getCamera().getParameters().getPreviewSize();

                            float ratio = (float) size.width / (float) size.height;
                            mPreview.setIsRecording(true);
                            layoutParams.height = (int) (mPreview.getWidth() * ratio);
                            mPreview.setLayoutParams(layoutParams);
                        }
                        isRecording = true;
                        // The capture text turns the primary colour while recording; onResume and
                        // both stop paths set it back to white.
                        mcapture.setTextColor(getResources().getColor(R.color.colorPrimary));
                        mtimerView.setText("00:00");
                        mCountdownRec.setVisibility(View.VISIBLE);
                        mCameraSwitch.setVisibility(View.INVISIBLE);
                        startTimer();
                    } else {
                        // prepare didn't work, release the recorder
                        releaseMediaRecorder();
                    }
                }
                break;
            // Reached only while idle, because the switch button is invisible during recording and
            // does not receive taps.
            case R.id.switch_camera:
                mPreview.switchCamera();
                break;
        }
    }

    /**
     * Sets isFinish first so capture taps arriving before the activity closes are ignored; the
     * caller reads the clip path from the videoPath extra.
     */
    public void finishAndSendResult() {
        isFinish = true;
        Intent data = new Intent();
        data.putExtra("videoPath", videoFilePath);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Called by the recorder when a limit is reached. It does the same stop and cleanup as a
     * manual stop, then returns the clip with RESULT_OK.
     */
    MediaRecorder.OnInfoListener recordingInfoListener = new MediaRecorder.OnInfoListener() {

        @Override
        public void onInfo(MediaRecorder mediaRecorder, int mediaProgress, int profilID) {
            if (mediaProgress == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED ||
                    mediaProgress == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                mMediaRecorder.stop();  // stop the recording
                releaseMediaRecorder(); // release the MediaRecorder object
                isRecording = false;
                mcapture.setTextColor(Color.WHITE);
                stopTimer();
                mCountdownRec.setVisibility(View.INVISIBLE);
                mCameraSwitch.setVisibility(View.VISIBLE);
                finishAndSendResult();
            }
        }
    };
}
