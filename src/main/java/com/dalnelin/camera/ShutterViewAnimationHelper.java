/*
 * Turns touches, taps and long presses on the shutter into VideoRecordingEvents sent to
 * NeeoCameraViewModel, and animates the button to match. In picture mode a press grows the
 * container to 1.2 and a release shrinks it back. In video mode a press shrinks shutterCard to
 * half size, squares its corners, then loops a pulse on shutterBg between 0.9 and 1.0.
 * stopVideoRecordingAnimation and release end the pulse, and stopVideoRecordingAnimation also
 * restores the round shape. Three flags link the touch callbacks to the animation end actions.
 */
package com.dalnelin.camera;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.cardview.widget.CardView;

import com.dalnelin.chatmessenger.ui.databinding.PostCameraUiContainerBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.NeeoPostUtils;

public class ShutterViewAnimationHelper implements View.OnTouchListener {
    PostCameraUiContainerBinding binding;
    String TAG = ShutterViewAnimationHelper.class.getSimpleName();

    /**
     * Shared by both pulse animators; the animated Float is parsed back from its string form and
     * applied to both axes of shutterBg.
     */
    ValueAnimator.AnimatorUpdateListener updateListener = valueAnimator -> {
        float scale = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        binding.shutterBg.setScaleX(scale);
        binding.shutterBg.setScaleY(scale);
    };
    /**
     * scaleUpAnimator and scaleDownAnimator start each other when they end, forming the pulse
     * loop; both are null whenever no pulse is set up.
     */
    ValueAnimator scaleUpAnimator;
    NeeoCameraViewModel viewModel;
    ValueAnimator scaleDownAnimator;
    /**
     * isTouchEnded tells the picture animation's end action that the finger already lifted;
     * isLongPressed marks a hold-to-record gesture; isAnimationRunning is set only during the
     * picture press animation.
     */
    boolean isTouchEnded;
    boolean isLongPressed;
    boolean isAnimationRunning;

    public ShutterViewAnimationHelper(PostCameraUiContainerBinding binding, NeeoCameraViewModel viewModel) {
        this.binding = binding;
        this.viewModel = viewModel;
        // onTouch always returns false, so the view still delivers the click and long-click
        // callbacks below.
        binding.shutterContainer.setOnTouchListener(this::onTouch);
        // A long press records only in video mode when not already recording. Returning true
        // consumes the gesture so no click follows, and the matching ACTION_UP in onTouch stops
        // recording.
        binding.shutterContainer.setOnLongClickListener(view -> {
            if (viewModel.getCameraMode().getValue() == CameraMode.PICTURE) {
                return false;
            }
            if (viewModel.isVideoRecording) {
                return false;
            }
            isLongPressed = true;
            viewModel.setRecordingEvents(VideoRecordingEvents.RECORD_VIDEO);
            NeeoLogger.LogError(TAG, "Long pressed");
            return true;
        });
        // A tap in video mode toggles recording; in any other mode it takes a picture.
        binding.shutterContainer.setOnClickListener(view -> {
            NeeoLogger.LogError(TAG, "onclick");
            if (viewModel.getCameraMode().getValue() == CameraMode.VIDEO) {
                if (viewModel.isVideoRecording) {
                    viewModel.setRecordingEvents(VideoRecordingEvents.STOP_RECORDING);
                } else {
                    viewModel.setRecordingEvents(VideoRecordingEvents.RECORD_VIDEO);

                }
            } else {
                viewModel.setRecordingEvents(VideoRecordingEvents.TAKE_PICTURE);
            }

        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int action = event.getAction();
        NeeoLogger.LogError(TAG, "touch event " + action);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // While recording, a press returns early: no press animation starts and the flags keep
            // their values.
            if (viewModel.isVideoRecording) {
                return false;
            }
            isTouchEnded = false;
            isLongPressed = false;
            if (viewModel.getCameraMode().getValue() == CameraMode.PICTURE) {

                startTakePictureAnimation();
            } else {
                startRecordVideoAnimation(binding.shutterCard);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (!isAnimationRunning) {
                if (viewModel.getCameraMode().getValue() == CameraMode.PICTURE) {
                    endTakePictureAnimation();
                } else {
                    if (isLongPressed) {
                        viewModel.setRecordingEvents(VideoRecordingEvents.STOP_RECORDING);
                        isLongPressed = false;
                    }
                }
            }
            // Set after the check so that a still-running picture animation sees the release when
            // it ends.
            isTouchEnded = true;
        }
        return false;
    }

    /**
     * Grows the container over 100 ms; a quick tap lifts before it ends, and the end action then
     * runs the shrink, so the full grow-and-shrink always plays.
     */
    private void startTakePictureAnimation() {
        isAnimationRunning = true;
        binding.shutterContainer.animate()
                .scaleX(1.2f).scaleY(1.2f)
                .setDuration(100)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> {
                    if (isTouchEnded) {
                        endTakePictureAnimation();
                    }
                    isAnimationRunning = false;
                    isTouchEnded = false;
                });
    }

    private void endTakePictureAnimation() {
        binding.shutterContainer.animate()
                .scaleX(1).scaleY(1)
                .setDuration(100);
    }

    /**
     * Shrinks the card to 0.5 over 300 ms, then hands off to makeSquare, which then starts the
     * pulse.
     */
    public void startRecordVideoAnimation(CardView view) {
        view.animate()
                .scaleX(0.5f).scaleY(0.5f)
                .setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                makeSquare(view);
            }
        });
    }

    /**
     * Stops the pulse first so the update listener no longer overrides the reset to scale 1. It
     * then rounds the corners back to 28 dp over 300 ms and only after that grows the card back to
     * full size.
     */
    public void stopVideoRecordingAnimation() {
        release();
        CardView view = binding.shutterCard;
        binding.shutterBg.setScaleX(1);
        binding.shutterBg.setScaleY(1);

        // ObjectAnimator drives the "radius" property through CardView's setRadius, with the
        // target converted from dp to pixels.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "radius", NeeoPostUtils.convertDpToPixel(28, view.getContext()));
        objectAnimator.setDuration(300);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate()
                        .scaleX(1f).scaleY(1f)
                        .setDuration(300);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Animates the corner radius down to 10 dp over 100 ms, then starts the looping pulse.
     */
    private void makeSquare(CardView view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "radius", NeeoPostUtils.convertDpToPixel(10, view.getContext()));
        objectAnimator.setDuration(100);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startScaleAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Two 400 ms animators, each starting the other when it ends, give an 800 ms cycle: 1.0 to
     * 0.9, then 0.9 back to 1.0. The loop begins with the scale-down.
     */
    private void startScaleAnimation() {
        scaleUpAnimator = ValueAnimator.ofFloat(0.9f, 1f);
        scaleUpAnimator.addUpdateListener(updateListener);
        scaleUpAnimator.setDuration(400);
        scaleUpAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The null check lets the chain stop once release has cleared the references.
                if (scaleDownAnimator != null)
                    scaleDownAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        scaleDownAnimator = ValueAnimator.ofFloat(1f, 0.9f);
        scaleDownAnimator.addUpdateListener(updateListener);
        scaleDownAnimator.setDuration(400);
        scaleDownAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (scaleUpAnimator != null) scaleUpAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        scaleDownAnimator.start();
    }

    /**
     * Cancels whichever pulse animator is running, then drops both references so the end
     * listeners' null checks stop further restarts.
     */
    public void release() {
        if (scaleUpAnimator != null && scaleUpAnimator.isRunning()) {
            scaleUpAnimator.cancel();

        }
        if (scaleDownAnimator != null && scaleDownAnimator.isRunning()) {
            scaleDownAnimator.cancel();

        }

        scaleUpAnimator = null;
        scaleDownAnimator = null;

    }
}
