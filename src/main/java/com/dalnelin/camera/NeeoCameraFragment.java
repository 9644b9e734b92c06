/*
 * Runs the capture screen on a CameraView bound to the view lifecycle. A single capture button
 * takes a snapshot photo on tap and records a snapshot video while it is held. Each finished file
 * is written into the camera output directory, handed to the media scanner and returned to the
 * calling activity, which then finishes. setupControls inflates the control overlay after layout
 * and loads the newest saved capture as a round gallery thumbnail on a disk thread. Shared flags
 * for camera readiness, flash, touch and animation state tie the listeners together, and a
 * broadcast from the activity turns volume-down into a capture click.
 */
package com.dalnelin.camera;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.webkit.MimeTypeMap;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;

import com.bumptech.glide.request.RequestOptions;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.comparator.LastModifiedFileComparator;
import org.apache.commons.lang3.StringUtils;

public class NeeoCameraFragment extends Fragment
{
    String TAG = "NeeoCameraFragment";
    CameraView camera;
    ConstraintLayout container;
    private Timer mTimer;
    /**
     * Wall-clock time at which the current recording's timer started; the elapsed text is now
     * minus this value.
     */
    private long mMilisecs;
    TextView videoTimer;
    /**
     * isCameraReady gates both capture gestures: it is set when the camera opens and cleared on a
     * facing switch. isTouchEnded and isAnimationRunning let the press animation learn that the
     * finger lifted during the scale-up.
     */
    boolean isAnimationRunning, isFlashEnabled, isTouchEnded, isCameraReady;
    LocalBroadcastManager broadcastManager;
    File outputDirectory;
    View takePictureControl;
    View galleryControl;
    View switchFlashControl;
    View switchCameControl;
    /**
     * Capture names go down to the millisecond, so two captures within the same second still get
     * distinct files.
     */
    public static final String FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS";
    public static final String PHOTO_EXTENSION = ".jpg";
    public static final String VIDEO_EXTENSION = ".mp4";
    /**
     * Extensions are upper-cased before lookup, so both .jpg and .JPG files qualify as thumbnail
     * candidates.
     */
    public static final ArrayList<String> WHITE_LIST_EXTENSIONS = new ArrayList<String>(Arrays.asList("JPG", "MP4"));
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        
        View view = inflater.inflate(R.layout.neeo_camera_fragment, container, false);
        
        return view;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        broadcastManager = LocalBroadcastManager.getInstance(view.getContext());
        container = view.findViewById(R.id.camera_container);
        camera = view.findViewById(R.id.camera);
        // Tying CameraView to the view lifecycle lets it open and close the camera itself as the
        // view resumes, pauses and is destroyed.
        camera.setLifecycleOwner(getViewLifecycleOwner());
        outputDirectory = getOutputDirectory(requireContext());
        // Posting defers control setup until the camera view has been attached and laid out, after
        // the listener and mode below are already in place.
        camera.post(this::setupControls);
        camera.addCameraListener(new CameraListener()
        {
            @Override
            public void onCameraOpened(CameraOptions options)
            {
                NeeoLogger.LogError(TAG, "onCameraOpened" + camera.getEngine().name());
                // Captures become possible only after this point; a facing switch clears the flag
                // until the reopened camera reports here again.
                isCameraReady = true;
            }
            
            @Override
            public void onCameraClosed()
            {
                NeeoLogger.LogError(TAG, "onCameraClosed");
                
            }
            
            @Override
            public void onAutoFocusStart(PointF point)
            {
                NeeoLogger.LogError(TAG, "onAutoFocusStart");
                
            }
            
            @Override
            public void onAutoFocusEnd(boolean successful, PointF point)
            {
                NeeoLogger.LogError(TAG, "onAutoFocusEnd");
                
                
            }
            
            @Override
            public void onZoomChanged(float zoom, float[] newZooms, PointF[] fingers)
            {
                super.onZoomChanged(zoom, newZooms, fingers);
            }
            
            @Override
            public void onCameraError(@NonNull CameraException error)
            {
                super.onCameraError(error);
                
            }
            
            @Override
            public void onPictureTaken(PictureResult result)
            {
                // Turns off the torch that a flash-enabled tap lit just before the snapshot.
                camera.setFlash(Flash.OFF);
                File photoFile = createFile(outputDirectory, FILENAME, PHOTO_EXTENSION);
                // The picture is encoded and written asynchronously. The callback gets null if
                // writing failed, and in that case no result is sent and the screen stays open.
                result.toFile(photoFile, new FileCallback()
                {
                    @Override
                    public void onFileReady(@Nullable File file)
                    {
                        if (file != null)
                        {
                            NeeoLogger.LogError(TAG, "" + file.getAbsolutePath());
                            // Type 1 marks a photo in the returned result.
                            sendBackResult(file, 1);
                        } else
                        {
                            NeeoLogger.LogError(TAG, "Null file");
                        }
                    }
                });
            }
            
            @Override
            public void onVideoTaken(@NonNull VideoResult result)
            {
                NeeoLogger.LogError(TAG, "onVideoTaken");
                File file = result.getFile();
                // Only a file that really exists on disk is returned as type 2; otherwise the
                // screen stays open.
                if (file != null && file.exists())
                {
                    sendBackResult(file, 2);
                }
                
            }
            
            @Override
            public void onVideoRecordingStart()
            {
                NeeoLogger.LogError(TAG, "onVideoRecordingStart");
                // videoTimer is only assigned once setupControls has run, so a recording that
                // starts before that skips the timer and leaves the other controls visible.
                if (videoTimer != null)
                {
                    videoTimer.setVisibility(View.VISIBLE);
                    hideControlsWhileRecording();
                    startTimer();
                }
                
            }
            
            @Override
            public void onVideoRecordingEnd()
            {
                NeeoLogger.LogError(TAG, "onVideoRecordingEnd");
                // Clears the torch that startVideoRecording lit when flash was enabled.
                camera.setFlash(Flash.OFF);
                if (videoTimer != null)
                    videoTimer.setVisibility(View.INVISIBLE);
                stopTimer();
                
            }
            
            @Override
            public void onOrientationChanged(int orientation)
            {
                super.onOrientationChanged(orientation);
                NeeoLogger.LogError(TAG, "orientation changed" + orientation);
            }
        });
        // VIDEO mode is what the long-press video snapshot needs; photos go through
        // takePictureSnapshot instead.
        camera.setMode(Mode.VIDEO);
        IntentFilter filterKeyDown = new IntentFilter();
        filterKeyDown.addAction(NeeoCameraActivity.KEY_EVENT_ACTION);
        // Paired with the unregister in onDestroyView, so volume-down only captures while this
        // view exists.
        broadcastManager.registerReceiver(keyDownBroadcastReceiver, filterKeyDown);
    }
    private BroadcastReceiver keyDownBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action != null) {
                // A missing extra falls back to 0, which matches no case, so nothing happens.
                int keyCode = intent.getIntExtra(NeeoCameraActivity.KEY_EVENT_EXTRA,0);
                switch (keyCode)
                {
                    case KeyEvent.KEYCODE_VOLUME_DOWN :
                        try{
                            // Runs the same tap path as a finger press, including the ready and
                            // busy checks. If the controls are not inflated yet, the field is null
                            // and the resulting exception is caught and printed.
                            takePictureControl.performClick();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        break;
                }
             
            }    
           
        }
    };
    
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(keyDownBroadcastReceiver);
    }
    private void setupControls()
    {
        // Removing an earlier overlay keeps a repeated call from stacking a second set of controls
        // in the container.
        View existingView = container.findViewById(R.id.camera_ui_container);
        if (existingView != null)
            container.removeView(existingView);
        // With a root given, View.inflate attaches the layout and returns the container itself, so
        // the lookups below search the whole container.
        View controls = View.inflate(requireContext(), R.layout.camera_ui_container, container);
        videoTimer = controls.findViewById(R.id.video_recoding_timer);
        takePictureControl = controls.findViewById(R.id.camera_capture_button);
        takePictureControl.setOnClickListener((View v) -> {
            if (!isCameraReady)
            {
                return;
            }
            // A tap while a picture or video is already in progress is ignored.
            if (!camera.isTakingPicture() && !camera.isTakingVideo())
            {
                if (isFlashEnabled)
                {
                    camera.setFlash(Flash.TORCH);
                    // With flash on, the torch is lit first and the snapshot follows 500 ms later;
                    // onPictureTaken switches the torch off again.
                    camera.postDelayed(() -> camera.takePictureSnapshot(), 500);
                } else
                {
                    camera.takePictureSnapshot();
                }
                
            }
          
        });
        // Returning true consumes the long press, so lifting the finger afterwards does not also
        // fire the tap handler and take a photo.
        takePictureControl.setOnLongClickListener((view) -> {
            if (!isCameraReady)
            {
                return false;
            }
            if (!camera.isTakingVideo() && !camera.isTakingPicture())
            {
                startVideoRecording();
            }
            return true;
        });
        // The resting scale of 0.9 is also the target of startScaleDownAnimation, so each press
        // grows the button from 0.9 to 1.1 and back.
        takePictureControl.setScaleX(0.9f);
        takePictureControl.setScaleY(0.9f);
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // detection still run alongside the animation.
        takePictureControl.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                isTouchEnded = false;
                // start animation
                startScaleUpAnimation();
                
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            {
                if (!isAnimationRunning)
                    startScaleDownAnimation();
                isTouchEnded = true;
                // Lifting the finger ends a hold-to-record video, so the recording lasts exactly
                // as long as the press.
                if (camera.isTakingVideo())
                {
                    NeeoLogger.LogError(TAG, "touch up stop video");
                    camera.stopVideo();
                }
            }
            return false;
        });
        
        switchCameControl = controls.findViewById(R.id.camera_switch_button);
        switchCameControl.setOnClickListener((View it) -> {
            // Changing facing reopens the camera, so captures stay blocked until onCameraOpened
            // sets the flag again.
            isCameraReady = false;
            if (camera.getFacing() == Facing.BACK)
            {
                camera.setFacing(Facing.FRONT);
            } else
            {
                camera.setFacing(Facing.BACK);
            }
        });
        //Toggle flash
        switchFlashControl = controls.findViewById(R.id.switch_flash);
        // Only the flag and icon change here; the flash itself is applied as a torch at capture
        // time.
        switchFlashControl.setOnClickListener((View viewInternal) -> {
            isFlashEnabled = !isFlashEnabled;
            setFlash(isFlashEnabled, ((ImageButton) viewInternal));
        });
        // listen to photo gallery
        galleryControl = controls.findViewById(R.id.photo_view_button);
        galleryControl.setOnClickListener((View v) -> {
            // listFiles gives null when the directory cannot be listed, so the gallery opens only
            // when at least one file is present.
            File[] files = outputDirectory.listFiles();
            if (files != null && files.length > 0)
            {
                Navigation.findNavController(requireActivity(), R.id.fragment_container).navigate(NeeoCameraFragmentDirections.actionCameraToGallery(outputDirectory.getAbsolutePath()));
            }
        });
        // Sets the icon to the current flag, so a re-inflated overlay keeps showing the flash
        // state chosen earlier.
        setFlash(isFlashEnabled, controls.findViewById(R.id.switch_flash));
        NeeoBaseApp app = ((NeeoBaseApp) getActivity().getApplication());
        // Listing and sorting run on the disk executor. The thumbnail setters post their view work
        // back to the UI thread.
        app.appExecutors.diskIO().execute(() -> {
            File[] files = outputDirectory.listFiles(new FileFilter()
            {
                @Override
                public boolean accept(File file)
                {
                    // A name with no accepted extension, including one with no dot at all, is left
                    // out.
                    return WHITE_LIST_EXTENSIONS.contains(StringUtils.substringAfterLast(file.getName(), ".").toUpperCase(Locale.ROOT));
                }
            });
            if (files.length > 0)
            {
                // Show the most recently modified capture as the gallery thumbnail
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                File thumbnailFile = files[0];
                // A video needs a decoded frame as a bitmap, and a null frame leaves the button
                // unchanged. An image file is loaded by Glide straight from its file URI.
                if (thumbnailFile.getAbsolutePath().endsWith(".mp4"))
                {
                    Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(thumbnailFile.getAbsolutePath(), MediaStore.Video.Thumbnails.MINI_KIND);
                    if (videoThumbnail != null)
                        setGalleryThumbnail(videoThumbnail);
                } else
                {
                    setGalleryThumbnail(Uri.fromFile(thumbnailFile));
                }
            }
        });
        
        // Pinching zooms and tapping focuses on the touched point, which is what fires the
        // auto-focus callbacks above.
        camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        NeeoLogger.LogError(TAG, "Orientation changed");
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
       
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        // Stops the elapsed-time ticks while the screen is paused; onVideoRecordingEnd also stops
        // them.
        stopTimer();
    }
    
    /**
     * Only the capture button stays visible during a recording, so flash, facing and gallery
     * cannot change mid-video.
     */
    void hideControlsWhileRecording()
    {
        galleryControl.setVisibility(View.INVISIBLE);
        switchFlashControl.setVisibility(View.INVISIBLE);
        switchCameControl.setVisibility(View.INVISIBLE);
    }
    
    void startScaleUpAnimation()
    {
        if (takePictureControl == null)
        {
            return;
        }
        isAnimationRunning = true;
        // Grows to 1.1 over 100 ms. If the finger lifted meanwhile, the touch handler skipped the
        // shrink, so the end action starts it here and resets both flags.
        takePictureControl.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).setInterpolator(new AccelerateInterpolator()).withEndAction(() -> {
            // start scale down if touch up happened before animation end
            if (isTouchEnded)
            {
                startScaleDownAnimation();
                
            }
            isAnimationRunning = false;
            isTouchEnded = false;
        });
    }
    
    void startScaleDownAnimation()
    {
        if (takePictureControl == null)
        {
            return;
        }
        takePictureControl.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100);
    }
    
    void startVideoRecording()
    {
        // Sets the mode again before recording and raises the torch when flash is on;
        // onVideoRecordingEnd turns it off.
        camera.setMode(Mode.VIDEO);
        if (isFlashEnabled)
        {
            camera.setFlash(Flash.TORCH);
        }
        // Caps each video at 45 seconds, the limit also printed as the "/0:45" suffix of the timer
        // text.
        camera.setVideoMaxDuration(45 * 1000);
        try
        {
            // Any failure creating the file or starting the snapshot is printed, and in that case
            // no recording starts.
            File videoFile = createFile(outputDirectory, FILENAME, VIDEO_EXTENSION);
            if (!videoFile.exists())
            {
                videoFile.createNewFile();
            }
           
            camera.takeVideoSnapshot(videoFile);
            
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    void setFlash(boolean isFlash, ImageButton button)
    {
        if (isFlash)
        {
            button.setImageResource(R.drawable.neeo_ic_flash_on);
        } else
        {
            button.setImageResource(R.drawable.neeo_ic_flash_off);
        }
    }
    
    /**
     * Type 1 is a photo and type 2 a video. The data Uri is the bare absolute path with no scheme.
     * Finishing the activity means each launch returns a single capture.
     */
    void sendBackResult(File resultFile, int resultType)
    {
        notifyNewFileAdded(resultFile);
        Intent returnIntent = new Intent();
        returnIntent.putExtra("TYPE", resultType);
        // FOR PHOTO result = 1
        // FOR VIDEO result = 2
        returnIntent.setData(Uri.parse(resultFile.getAbsolutePath()));
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }
    
    void notifyNewFileAdded(File file)
    {
        
        Uri contentUri = Uri.fromFile(file);
        // Below API 24 the legacy new-picture or new-video broadcast is sent as well. The media
        // scan below runs on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            // The broadcast action is chosen by the .mp4 suffix; any other name is reported as a
            // new picture.
            requireActivity().sendBroadcast(new Intent(file.getName().endsWith(VIDEO_EXTENSION) ? Camera.ACTION_NEW_VIDEO : Camera.ACTION_NEW_PICTURE, contentUri));
        }
        // The extension after the last dot picks the type, for example "jpg" gives "image/jpeg"
        // and "mp4" gives "video/mp4".
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.substringAfterLast(file.getName(), "."));
        // The scan runs asynchronously and its callbacks do nothing, so the result is sent and the
        // activity finishes without waiting for it to complete.
        MediaScannerConnection.scanFile(requireContext(), new String[]{file.getAbsolutePath()}, new String[]{mimeType}, new MediaScannerConnection.MediaScannerConnectionClient()
        {
            @Override
            public void onMediaScannerConnected()
            {
            
            }
            
            @Override
            public void onScanCompleted(String path, Uri uri)
            {
                
            }
        });
    }
    
    private void setGalleryThumbnail(final Uri uri)
    {
        final ImageButton imageButton = container.findViewById(R.id.photo_view_button);
        imageButton.post(() -> {
            // Called from the disk thread, so the view work is posted. The image is inset by the
            // stroke_small dimension and cropped to a circle.
            int padding = (int) getResources().getDimension(R.dimen.stroke_small);
            imageButton.setPadding(padding, padding, padding, padding);
            GlideApp.with(imageButton).load(uri).apply(RequestOptions.circleCropTransform()).into(imageButton);
        });
    }
    
    private void setGalleryThumbnail(final Bitmap bitmap)
    {
        final ImageButton imageButton = container.findViewById(R.id.photo_view_button);
        imageButton.post(() -> {
            int padding = (int) getResources().getDimension(R.dimen.stroke_small);
            imageButton.setPadding(padding, padding, padding, padding);
            // Same as the Uri variant, but Glide loads the already-decoded video frame.
            GlideApp.with(imageButton).load(bitmap).apply(RequestOptions.circleCropTransform()).into(imageButton);
        });
    }
    
    public void startTimer()
    {
        // Each call creates a fresh Timer whose task first runs at once and then every 1000 ms.
        mTimer = new Timer();
        final TimerTask timerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                // The task runs on the timer's own thread, so the text update is moved to the UI
                // thread.
                getActivity().runOnUiThread(() -> videoTimer.setText(getTimerString(System.currentTimeMillis() - mMilisecs)));
            }
        };
        // The start time is taken before scheduling, so the first tick shows an elapsed time close
        // to zero.
        mMilisecs = System.currentTimeMillis();
        mTimer.schedule(timerTask, 0, 1000);
    }
    
    
    public void stopTimer()
    {
        if (mTimer != null)
        {
            // Cancelling drops pending ticks, and nulling the field makes repeated stop calls
            // harmless.
            mTimer.cancel();
            mTimer = null;
        }
    }
    
    public String getTimerString(long milliseconds)
    {
        
        // Minutes, then the seconds left over after those whole minutes. For example, 65000 ms
        // gives 1 minute and 65 − 60 = 5 seconds, shown as "1:05/0:45".
        return String.format("%d:%02d", TimeUnit.MILLISECONDS.toMinutes(milliseconds), TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)))+"/0:45";
    }
    
    static File getOutputDirectory(Context context)
    {
        // Photos, videos, the thumbnail scan and the gallery all use this one directory.
        return NeeoStorageUtils.getCameraPath(context);
    }
    
    static File createFile(File baseFolder, String format, String extension)
    {
        // Locale.US keeps the digits ASCII whatever the device locale is; the name is the current
        // time in FILENAME's pattern followed by the extension.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        String name = dateFormat.format(System.currentTimeMillis());
        return new File(baseFolder, name + extension);
        
    }
    
    
}
