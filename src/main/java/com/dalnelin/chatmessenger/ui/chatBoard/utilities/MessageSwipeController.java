/*
 * Lets a chat message row be dragged right to start a reply, and draws a round reply icon in the
 * space the row uncovers. ItemTouchHelper first calls getMovementFlags, which caches the row and
 * its date and unread views and decides whether a right swipe is allowed. onChildDraw then moves
 * the row, holds those two views still and paints the icon. A touch listener added during the
 * swipe calls showReplyUI when the finger lifts past 80dp, and convertToAbsoluteDirection then
 * cancels the swipe so the row springs back instead of being removed.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.MessageBaseViewHolder;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatBoardViewModel;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.NeeoPostUtils;

public class MessageSwipeController extends ItemTouchHelper.Callback {
    String TAG = "MessageSwipeController";
    private final Context context;
    private final SwipeControllerActions swipeControllerActions;
    private boolean swipeBack, isVibrate, shouldAllowSwipe, startTracking;
    private Drawable imageDrawable, shareRound;
    /**
     * getMovementFlags caches these from the touched row; onChildDraw and drawReplyButton read
     * them without null checks, so getMovementFlags must run first.
     */
    private View mView, mDateView, mUnreadView;
    private int unReadMargins;
    /**
     * dX keeps the last offset passed to the default drawing, so a smaller offset shows the row is
     * moving back.
     */
    private float dX, replyButtonProgress;
    private long lastReplyButtonAnimationTime;
    private RecyclerView.ViewHolder currentItemViewHolder;
    private NeeoChatBoardViewModel neeoChatBoardViewModel;
    private boolean isInSwipeMode;
    private float density;

    public MessageSwipeController(Context context, NeeoChatBoardViewModel neeoChatBoardViewModel, SwipeControllerActions swipeControllerActions) {
        dX = 0;
        replyButtonProgress = 0f;
        lastReplyButtonAnimationTime = 0;
        swipeBack = false;
        isVibrate = false;
        startTracking = false;
        // A density of exactly 1 means not yet read, and dp() loads the real value on first use.
        this.density = 1;
        this.context = context;
        this.swipeControllerActions = swipeControllerActions;
        shouldAllowSwipe = true;
        this.neeoChatBoardViewModel = neeoChatBoardViewModel;
        unReadMargins = (int) NeeoPostUtils.convertDpToPixel(16, context);
    }

    public boolean isInSwipeMode() {
        return isInSwipeMode;
    }

    public void setInSwipeMode(boolean inSwipeMode) {
        isInSwipeMode = inSwipeMode;
    }

    public void setShouldAllowSwipe(boolean allowSwipe){
        shouldAllowSwipe = allowSwipe;
    }

    /**
     * Allows only a right swipe, or none. None is returned for read-only boards, load headers,
     * room info banners, undelivered outgoing messages, subscribers, and message type "202". None
     * is also returned when getIsMuc is true and isRoomLeft(false) holds, when swiping is switched
     * off, or when the cast or data read throws.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        mView = viewHolder.itemView;
        mDateView = mView.findViewById(R.id.chat_dateview);
        mUnreadView = mView.findViewById(R.id.unread_msg);
        imageDrawable = context.getDrawable(R.drawable.ic_reply_black_24dp);
        shareRound = context.getDrawable(R.drawable.ic_round_shape);
        try {
            MessageBaseViewHolder msgViewHolder = (MessageBaseViewHolder) viewHolder;
            CursorData chatCursorData = msgViewHolder.getCursorData();
            NeeoLogger.LogError(TAG,chatCursorData._messageType+"....type");
            // Outgoing messages that are not yet delivered cannot be replied to
            if(!neeoChatBoardViewModel.isReadOnly()
                    && !NeeoUtils.isLoadHeader(chatCursorData._messageType)
                    && !NeeoUtils.isMucInfoBanner(chatCursorData._messageType)
                    && !(chatCursorData.messageDirection == 1 && chatCursorData.messageDlvStatus == 0)
                    && !(neeoChatBoardViewModel.getIsMuc().getValue() != null
                    && neeoChatBoardViewModel.getIsMuc().getValue()
                    && neeoChatBoardViewModel.isRoomLeft(false))
                    && !neeoChatBoardViewModel.isSubscriber()) {

                if(chatCursorData._messageType.equalsIgnoreCase("202")) {
                    return makeMovementFlags(0, 0);
                }
                if (shouldAllowSwipe) {
                    return makeMovementFlags(0, ItemTouchHelper.RIGHT);
                }
                else {
                    return makeMovementFlags(0, 0);
                }
            }else{
                return makeMovementFlags(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return makeMovementFlags(0, 0);
        }
    }

    /**
     * Returning 0 once after release tells ItemTouchHelper the row has no swipe direction, so the
     * row animates back instead of completing the swipe. The flag is then cleared so the next
     * gesture works normally.
     */
    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        if (swipeBack) {
            swipeBack = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }


    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            setTouchListener(recyclerView, viewHolder);
        }
        if (mView.getTranslationX() <= 0) {
            if (isInSwipeMode)
                isInSwipeMode = false;
        } else if (!isInSwipeMode)
            isInSwipeMode = true;
        // Rows that show a date or unread view stop sooner, at 100dp rather than 125dp.
        int swipeThreshold;
        if (mUnreadView.getVisibility() == View.VISIBLE || mDateView.getVisibility() == View.VISIBLE) {
            swipeThreshold = 100;
        } else {
            swipeThreshold = 125;
        }

        // The default drawing, which applies dX as the row's translation, runs only while the row
        // is short of the threshold or moving back left. Past the threshold, frames are skipped
        // and the row stays near where it crossed. At density 2, 125dp is 250px, so a drag to
        // 300px leaves the row near 250px.
        if (mView.getTranslationX() < convertTodp(swipeThreshold) || dX < this.dX) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            this.dX = dX;
            startTracking = true;
        }
        // These views sit inside the moving row, so shifting them the opposite way keeps them
        // fixed on screen.
        mDateView.setTranslationX(mView.getTranslationX() * -1);
        mUnreadView.setTranslationX(mView.getTranslationX() * -1);
        currentItemViewHolder = viewHolder;
        drawReplyButton(c);
    }

    /**
     * Each swipe frame installs this listener again, replacing the last one. It returns false so
     * RecyclerView still gets every event.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setTouchListener(RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        recyclerView.setOnTouchListener((v, event) -> {
            swipeBack = event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP;
            if (swipeBack) {
                // The reply fires only if the row was dragged at least 80dp when the finger lifted
                // or the gesture was cancelled.
                if (Math.abs(mView.getTranslationX()) >= convertTodp(80)) {
                    swipeControllerActions.showReplyUI(viewHolder.getAdapterPosition());
                    Log.e(TAG, "state : cancel");
                }
            }
            return false;
        });
    }

    /**
     * Draws a tinted round background 36dp across with the reply arrow inside. Both fade in with
     * the row's translation.
     */
    private void drawReplyButton(Canvas canvas) {

        if (currentItemViewHolder == null) {
            return;
        }
        float translationX = mView.getTranslationX();
        long newTime = System.currentTimeMillis();
        // The step is capped at 17 ms, about one frame, so a long pause between draws does not
        // jump the progress. At 1/180 per ms, a full fade takes about 180 ms of drawing.
        long dt = Math.min(17, newTime - lastReplyButtonAnimationTime);
        lastReplyButtonAnimationTime = newTime;
        // Showing starts at 1dp of translation; at 0 or less the state resets. Between those two
        // points, progress falls back and snaps to 0 below 0.1.
        boolean showing = translationX >= convertTodp(1);
        if (showing) {
            if (replyButtonProgress < 1.0f) {
                replyButtonProgress += dt / 180.0f;
                if (replyButtonProgress > 1.0f) {
                    replyButtonProgress = 1.0f;
                } else {
                    mView.invalidate();
                }
            }
        } else if (translationX <= 0.0f) {
            replyButtonProgress = 0.0f;
            startTracking = false;
            isVibrate = false;
        } else {
            if (replyButtonProgress > 0.0f) {
                replyButtonProgress -= dt / 180.0f;
                if (replyButtonProgress < 0.1f) {
                    replyButtonProgress = 0.0f;
                } else {
                    mView.invalidate();
                }
            }
        }
        float alpha = 1.0f;

        float scale;
        // Opacity is full at 80dp. At density 2, a 40dp (80px) translation gives 80 * 255 / 160 =
        // 127.
        scale = ((255f) / ((float) convertTodp(80)));
        alpha = Math.min(255.0f, mView.getTranslationX() * scale);

        shareRound.setAlpha((int) alpha);
        imageDrawable.setAlpha((int) alpha);

        if (startTracking) {
            if (!isVibrate && mView.getTranslationX() >= convertTodp(80)) {
                isVibrate = true;
            }
        }
        int x = 0;
        float y = 0f;
        // The icon's centre follows half the translation, up to 50dp. At density 2, a 300px
        // translation gives 100px.
        x = mView.getTranslationX() > convertTodp(100) ? convertTodp(100) / 2 : (int) (mView.getTranslationX() / 2);

        // The centre starts at the row's middle and moves down by half the date view's height and
        // half the unread view's height plus its margin, for whichever views are visible. Integer
        // division drops odd pixels. A 200px row with a visible 40px date view gives top + 100 +
        // 20.
        if (mDateView.getVisibility() == View.VISIBLE && mUnreadView.getVisibility() == View.VISIBLE) {
            y = mView.getTop() + (((mView.getMeasuredHeight() / 2) + (mDateView.getMeasuredHeight() / 2)) + ((mUnreadView.getMeasuredHeight() + unReadMargins) / 2));
        } else if (mDateView.getVisibility() == View.VISIBLE) {
            y = mView.getTop() + ((mView.getMeasuredHeight() / 2) + (mDateView.getMeasuredHeight() / 2));
        } else if (mUnreadView.getVisibility() == View.VISIBLE) {
            y = mView.getTop() + ((mView.getMeasuredHeight() / 2 + ((mUnreadView.getMeasuredHeight() + unReadMargins) / 2)));
        } else {
            y = mView.getTop() + (mView.getMeasuredHeight() / 2);
        }

        shareRound.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorBlackTrans), PorterDuff.Mode.MULTIPLY));
        shareRound.setBounds((int) (x - convertTodp(18) * 1.0f),
                (int) (y - convertTodp(18) * 1.0f),
                (int) (x + convertTodp(18) * 1.0f),
                (int) (y + convertTodp(18) * 1.0f));

        shareRound.draw(canvas);

        // The arrow box is 24dp wide, reaching 11dp above the centre and 10dp below.
        imageDrawable.setBounds((int) (x - (convertTodp(12) * 1.0f)),
                (int) (y - (convertTodp(11) * 1.0f)),
                (int) (x + (convertTodp(12) * 1.0f)),
                (int) (y + (convertTodp(10) * 1.0f)));
        imageDrawable.draw(canvas);
        shareRound.setAlpha((int) alpha);
        imageDrawable.setAlpha((int) alpha);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
        return false;
    }

    /**
     * Nothing happens here. The reply comes from the touch listener, and release clears the swipe
     * direction.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    public interface SwipeControllerActions {
        void showReplyUI(int position);
    }

    /**
     * Turns a dp amount into pixels through dp().
     */
    private final int convertTodp(int pixel) { return dp((float)pixel,this.context);}

    /**
     * Rounds up, and 0 stays 0. At density 2.75, 80 gives 220 and 5 gives ceil(13.75) = 14.
     * Density is reread while it still equals 1, which includes screens whose density really is 1.
     */
    public int dp(Float value,Context context) {
        if (this.density == 1.0f) {
            checkDisplaySize(context);
        }
        if (value.floatValue() == 0.0f) {
            return 0;
        }
        return (int) Math.ceil((double) (this.density * value.floatValue()));
    }

    /**
     * If reading the metrics throws, density stays 1 and values pass through unscaled.
     */
    private final void checkDisplaySize(Context context) {
        try {
            Resources res = context.getResources();
            DisplayMetrics metrics = res.getDisplayMetrics();
            this.density = metrics.density;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
