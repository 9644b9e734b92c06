/*
 * Drives the hold-to-record gesture on the send button. Touch events update the view model's touch
 * action, its isOriginalLocation flag and the send-button state, and a chain of view animations
 * shows a recording indicator. A press zooms the indicator in, and when that ends the recording
 * timer starts unless the finger has already lifted. After that, fade-out and fade-in restart each
 * other. A drag more than one button size away from the resting position reports
 * TOUCH_MOVE_OUTSIDE. stopAnimation reports TOUCH_END and zooms the indicator out, then hides it.
 * The resting position is sampled in delayed posts of 500 ms.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

public class AudioRecordingAnimationHelper implements View.OnTouchListener {

    /**
     * The zoom pair shows and hides the indicator, and the fade pair loops on middleView while
     * recording.
     */
    Animation middleLayoutAnimationZoomIn;
    Animation middleLayoutAnimationZoomOut;
    Animation recordingFadeIn;
    Animation recordingFadeOut;
    ImageView middleView;
    ImageView audioSendButton;
    View middleLayout;
    NeeoChatBoardViewModel neeoChatBoardViewModel;
    /**
     * Set to false on ACTION_DOWN and to true on ACTION_UP or ACTION_CANCEL. The zoom-in end
     * listener reads it to choose between starting the timer and tearing down.
     */
    boolean isCanceled;
    Context context;
    String TAG = "AudioRecordingAnimationHelper";
    /**
     * Resting position and scaled size of the send button, used as the drag tolerance box. All
     * four are 0 until the delayed sample runs.
     */
    float initialDragX = 0,initialDragY = 0;
    float initialHeight,initialWidth;
    public AudioRecordingAnimationHelper(Context context, View view, NeeoChatBoardViewModel viewModel)
    {
        this.context = context;
        middleView = view.findViewById(R.id.middleimagerecording);
        audioSendButton = view.findViewById(R.id.chat_send_button);
        middleLayout = view.findViewById(R.id.middlerecordinglayout);
        neeoChatBoardViewModel = viewModel;
        initAnimations();
        // Registers this helper as the button's only touch handler, so every press, move and
        // release of the send button passes through onTouch.
        audioSendButton.setOnTouchListener(this::onTouch);
        dX = 0;
        dY = 0;
        audioSendButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                initialDragX = audioSendButton.getX();
                initialDragY = audioSendButton.getY();
                Matrix matrix = audioSendButton.getMatrix();
                float[] matrixValues = new float[9];
                matrix.getValues(matrixValues);
                // retrieve scale values
                initialWidth = matrixValues[Matrix.MSCALE_X] * audioSendButton.getWidth();
                initialHeight = matrixValues[Matrix.MSCALE_Y] * audioSendButton.getHeight();
            }
        },500);
    }
    /**
     * Only the resting position is re-sampled here; the size from construction is kept.
     */
    public void onConfigurationChanged()
    {
        middleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                initialDragX = audioSendButton.getX();
                initialDragY = audioSendButton.getY();
            }
        },500);
    }
    private void initAnimations() {
        middleLayoutAnimationZoomIn = AnimationUtils.loadAnimation(context, R.anim.middlelayoutzoomin);
        middleLayoutAnimationZoomOut =
                AnimationUtils.loadAnimation(context, R.anim.middlelayoutzoomout);
        recordingFadeIn = AnimationUtils.loadAnimation(context, R.anim.recordingfadein);
        recordingFadeOut = AnimationUtils.loadAnimation(context, R.anim.recordingfadeout);
        middleLayoutAnimationZoomIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                NeeoLogger.LogError(TAG,"Animation Started");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // isCanceled is set on ACTION_UP or ACTION_CANCEL. If the finger lifted before the zoom-in ended,
                // the timer never starts and the indicator is hidden instead.
                if(!isCanceled) {
                    // The timer starts only after the zoom-in has fully played, and then the fade
                    // loop begins.
                    neeoChatBoardViewModel.startRecordingTimer();
                    middleView.startAnimation(recordingFadeOut);
                }
                else
                    stopAnimation();
                NeeoLogger.LogError(TAG,"Animation Ended "+isCanceled);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        middleLayoutAnimationZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The layout is hidden only when the zoom-out has finished, so the animation stays
                // visible while it plays.
                middleLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        recordingFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                NeeoLogger.LogError(TAG,"Animation F in Start");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                NeeoLogger.LogError(TAG,"Animation F in End");
                // Fade-in and fade-out start each other from their end listeners, so the blinking
                // has no end condition of its own here.
                middleView.startAnimation(recordingFadeOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        recordingFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                NeeoLogger.LogError(TAG,"Animation F out start");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                NeeoLogger.LogError(TAG,"Animation F out End");
                middleView.startAnimation(recordingFadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    /**
     * Offset between the raw finger position and the button's view position at press time, so raw
     * minus offset gives where the button's corner would sit under the finger.
     */
    float dX,dY;
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // While the send-button state is 2 (set when the draft has text) or the user is blocked,
        // the event is not consumed, so the view handles it as a normal press.
        if (neeoChatBoardViewModel.getChatSendButtonState().getValue() ==
                2 || neeoChatBoardViewModel.isUserBlocked())
            return false;
        // Runs on every event, moves and releases included, and needs the context to be an
        // Activity for the cast; request code 112 goes to the permission request.
        if(!NeeoUtils.checkStorageAndAudioPermission((Activity) context,112))
        {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Recording needs mounted external storage; without it a toast is shown and the
                // press is not consumed.
                if(!Environment.getExternalStorageState().equalsIgnoreCase ( Environment.MEDIA_MOUNTED)) {
                    neeoChatBoardViewModel.showToast(context.getString(R.string.txt_storage_not_accessible));
                    return false;
                }
                neeoChatBoardViewModel.isOriginalLocation = true;
                dX = event.getRawX() - view.getX();
                dY = event.getRawY() - view.getY();
                (neeoChatBoardViewModel).setAudioIconTouchAction(AudioIconTouchAction.TOUCH_START);
                middleView.startAnimation(middleLayoutAnimationZoomIn);
                middleLayout.setVisibility(View.VISIBLE);
                isCanceled=false;
                break;
            case MotionEvent.ACTION_MOVE:
                if(!Environment.getExternalStorageState().equalsIgnoreCase ( Environment.MEDIA_MOUNTED)) {
                    return false;
                }
                    float xv = event.getRawX() - dX;
                    float yv = event.getRawY() - dY;
                    // The tolerance is one button size each way. With initialDragX 900 and
                    // initialWidth 120, an xv below 780 or above 1020 counts as outside.
                    if(xv > initialDragX+initialWidth || yv > initialDragY+initialHeight
                    || yv < initialDragY-initialHeight || xv < initialDragX-initialWidth) {
                        neeoChatBoardViewModel.isOriginalLocation = false;
                        (neeoChatBoardViewModel).setAudioIconTouchAction(AudioIconTouchAction.TOUCH_MOVE_OUTSIDE);
                        // Returns before the TOUCH_MOVE report below, so only TOUCH_MOVE_OUTSIDE
                        // is sent for this move.
                        return  true;
                    }
                    (neeoChatBoardViewModel).setAudioIconTouchAction(AudioIconTouchAction.TOUCH_MOVE);
                    neeoChatBoardViewModel.isOriginalLocation = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if(!Environment.getExternalStorageState().equalsIgnoreCase ( Environment.MEDIA_MOUNTED)) {
                    return false;
                }
                // If the zoom-in is still running, its end listener now calls stopAnimation
                // instead of starting the timer.
                isCanceled = true;
                if (neeoChatBoardViewModel.getIsRecordingAudio().getValue()) {
                 neeoChatBoardViewModel.stopRecordingTimer();
                }
                // Release always puts the send button back to state 1, whether or not recording
                // had started.
                neeoChatBoardViewModel.setChatSendButtonState(1);
                    break;
        }
        return true;
    }
    public void stopAnimation()
    {
        // Any exception here is printed and swallowed, so callers never see a failure from
        // teardown.
        try {
            // Acts only while the indicator is visible, so a call after the zoom-out has hidden it
            // does nothing.
            if (middleLayout.getVisibility() == View.VISIBLE) {
                (neeoChatBoardViewModel).setAudioIconTouchAction(AudioIconTouchAction.TOUCH_END);
                neeoChatBoardViewModel.setChatSendButtonState(1);
                middleView.startAnimation(middleLayoutAnimationZoomOut);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
