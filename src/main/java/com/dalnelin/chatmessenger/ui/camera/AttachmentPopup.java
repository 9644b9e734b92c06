/*
 * Shows a full-screen, transparent PopupWindow holding a card of six attachment buttons. The card
 * opens with a circular reveal and closes with the reverse animation. Callers set the reveal
 * centre and radius, then call a showAtLocation method, which sizes the window and shows it.
 * Showing attaches the card to the window, and that attach event starts the reveal. A tap outside,
 * on the backdrop or on any button runs the closing animation, which dismisses the window when it
 * ends. Button taps reach the registered listener 300 ms later, once the close animation has had
 * time to finish.
 */
package com.dalnelin.chatmessenger.ui.camera;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.PopupWindow;

import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import io.codetail.animation.ViewAnimationUtils;

public class AttachmentPopup implements
        View.OnClickListener {

    private View mPopupView;
    private PopupWindow mPopupWindow;
    private Context mContext;
    private Handler handler;
    private OnFloatingMenuListener onClickListener;
    private int centerX, centerY, radius;
    private View cardContainer;
    private View cardView;
    /**
     * Set while the closing animation runs, so repeated outside touches do not start a second one;
     * it is cleared when the animation ends.
     */
    private boolean isHiding;

    /**
     * Fires each time the card is attached, which happens whenever the popup window is shown, so
     * every show starts the reveal. Detaching needs no action because hideWithAnimation already
     * dismisses the window.
     */
    View.OnAttachStateChangeListener onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            showWithAnimation();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {

        }
    };

    public AttachmentPopup(Context mContext) {
        this.mContext = mContext;
        // Bound to the main looper so the delayed listener call in onClick runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        init();
    }


    public void setOnMenuClickListener(OnFloatingMenuListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void init() {

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow created below becomes its container.
        mPopupView = layoutInflater.inflate(R.layout.attachment_popup, null);


        cardContainer = mPopupView.findViewById(R.id.revealContainer);

        cardView = mPopupView.findViewById(R.id.cardview);

        cardView.findViewById(R.id.attachment_audio).setOnClickListener(this);
        cardView.findViewById(R.id.attachment_gallery).setOnClickListener(this);
        cardView.findViewById(R.id.attachment_video).setOnClickListener(this);
        cardView.findViewById(R.id.attachment_camera).setOnClickListener(this);
        cardView.findViewById(R.id.attachment_doc).setOnClickListener(this);
        cardView.findViewById(R.id.attachment_location).setOnClickListener(this);

        // Starts at full width and height; the show methods then set the height to fit the anchor
        // view before showing.
        mPopupWindow = new PopupWindow(
                mPopupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // A background drawable together with outside-touchable lets the window receive
        // ACTION_OUTSIDE events for touches beyond its bounds.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch is consumed and routed through the animated hide instead of
                // letting the window close at once. Returning false for every other event leaves
                // normal dispatch to the views.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (!isHiding) {
                        hideWithAnimation();
                    }
                    return true;
                }
                return false;
            }
        });
        cardView.addOnAttachStateChangeListener(onAttachStateChangeListener);

        // A tap on the backdrop around the card, still inside the window, also closes it.
        mPopupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideWithAnimation();
            }
        });
    }

    /**
     * The centre is in the card view's coordinates, as the circular reveal uses them. Until this
     * is called, centre and radius are 0 and the reveal grows to a radius of 0.
     */
    public void setRevealCenter(int x, int y, int radius) {
        centerX = x;
        centerY = y;
        NeeoLogger.LogError("Radious",radius+"");
        this.radius = radius;
        NeeoLogger.LogError("Radiousaa",this.radius+"");
    }

    /**
     * Ignored while the popup is already showing. The height is set to the anchor's current height
     * before showing, so the window spans exactly the anchor's height.
     */
    public void showAtLocation(View listView, int gravity, int x, int y) {

        if (mPopupWindow.isShowing())
            return;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cardContainer.getLayoutParams();

        updateHeight(listView.getHeight());
        mPopupWindow.showAtLocation(listView, gravity, x, y);
    }

    /**
     * Same as the other overload, except that margin is taken off the height. For example, an
     * anchor 1600 px high with a margin of 200 gives a 1400 px popup.
     */
    public void showAtLocation(View listView, int margin, int gravity, int x, int y) {
        if (mPopupWindow.isShowing())
            return;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cardContainer.getLayoutParams();

        updateHeight(listView.getHeight() - margin);
        mPopupWindow.showAtLocation(listView, gravity, x, y);
    }

    /**
     * update() applies the new height to a window that is already showing; before the window is
     * shown, the stored height is used when it appears.
     */
    public void updateHeight(int height) {
        mPopupWindow.setHeight(height);
        mPopupWindow.update();
    }

    /**
     * Takes the height from the caller rather than from the anchor view.
     */
    public void showAtLocationWhenKeyBoardVisible(View listView, int gravity, int x, int y, int height) {

        if (mPopupWindow.isShowing())
            return;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) cardContainer.getLayoutParams();

        updateHeight(height);
        mPopupWindow.showAtLocation(listView, gravity, x, y);
    }

    /**
     * Up to API level O the card is revealed with the library's circular reveal and made visible
     * first. On later levels the platform's own circular reveal is used with its default
     * interpolator. Both grow from 0 to radius over 300 ms.
     */
    private void showWithAnimation() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            Animator animator = ViewAnimationUtils.createCircularReveal(cardView, centerX, centerY, 0, radius);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(300);
            cardView.setVisibility(View.VISIBLE);
            animator.start();
        } else {
            Animator animator = android.view.ViewAnimationUtils.createCircularReveal(cardView, centerX, centerY, 0, radius);
            animator.setDuration(300);
            animator.start();
        }
    }

    /**
     * Shrinks the card from radius to 0 over 300 ms and dismisses the window only when the
     * animation ends, so the card stays on screen while it closes.
     */
    private void hideWithAnimation() {
        NeeoLogger.LogError("Popup Heigtttt", radius+" "+mPopupWindow.getHeight());
        isHiding = true;

        Animator animator = ViewAnimationUtils.createCircularReveal(cardView, centerX, centerY, radius, 0);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(300);
        cardView.setVisibility(View.VISIBLE);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mPopupWindow.dismiss();
                isHiding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
        NeeoLogger.LogError("Popup Heigtttt oooo", mPopupWindow.getHeight()+"");
    }


    public boolean isVisible() {
        return mPopupWindow.isShowing();
    }

    /**
     * Animated close, unlike hide, which dismisses at once and leaves the hiding flag untouched.
     */
    public void dismiss() {
        hideWithAnimation();

    }

    public void hide() {
        mPopupWindow.dismiss();
    }

    public interface OnFloatingMenuListener {
        void onFloatingMenuClick(View view);
    }

    /**
     * Handles the six attachment buttons: the popup starts closing, and the listener receives the
     * tapped view after 300 ms, the same length as the close animation. With no listener
     * registered, the tap only closes the popup.
     */
    @Override
    public void onClick(final View view) {

        if (mPopupWindow.isShowing()) {
            hideWithAnimation();
        }
        if (onClickListener != null) {
            try {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onClickListener.onFloatingMenuClick(view);
                    }
                }, 300);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
