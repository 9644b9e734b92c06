/*
 * Builds or finds the picture, title and subtitle of a detail-screen header, then fills them from
 * names, last-seen text and ids. Each header first looks for children with the ids profilePhoto,
 * title and subtitle. When there is no title child, it builds a horizontal row: a 40dp picture and
 * a column holding the title above the subtitle. findOrCreateViews runs after inflation and again
 * on each bind or image load, so a header made in code works too. The nearby header reuses that
 * row and appends three 40dp buttons that forward clicks to a listener set with setReference.
 */
package com.dalnelin.chatmessenger.ui.customViews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnelin.chatmessenger.ui.InfoPackage.Interfaces.NearbyHeaderListerner;
import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.utilities.NPUtils;

/**
 * The headers that ride on a collapsing toolbar in the detail screens (contact, group, channel,
 * nearby profile): a picture, a title and a subtitle. A header written in XML with its own
 * children (contactdetailheaderview.xml) uses them; an empty one builds them itself.
 */
public class CustomGroupDetailCollapseLayout {

    /**
     * The holder class only nests the header types; the private constructor keeps it from being
     * instantiated outside itself.
     */
    private CustomGroupDetailCollapseLayout() {
    }

    /**
     * Picture, title and subtitle of a contact, group or channel.
     */
    public static class HeaderViewContactDetail extends LinearLayout {

        /**
         * Protected so the nearby header can load a picture into the photo view; any of the three
         * may stay null when an XML header lacks that child.
         */
        protected ImageView profilePhoto;
        protected TextView title;
        protected TextView subtitle;

        public HeaderViewContactDetail(Context context) {
            super(context);
        }

        public HeaderViewContactDetail(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public HeaderViewContactDetail(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onFinishInflate() {
            super.onFinishInflate();
            findOrCreateViews();
        }

        /**
         * The title doubles as the marker that the views are ready, so repeated calls from
         * onFinishInflate, bindTo and loadChannelImage return at once.
         */
        private void findOrCreateViews() {
            if (title != null) {
                return;
            }
            profilePhoto = findViewById(R.id.profilePhoto);
            title = findViewById(R.id.title);
            subtitle = findViewById(R.id.subtitle);
            // Only the title decides: an XML header with a title but no photo or subtitle keeps
            // those null rather than building them, which is why later code null-checks them.
            if (title != null) {
                return;
            }
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            // At a density of 2.0, dp(40) is 80 pixels for both the photo's width and height.
            int photoSize = dp(40);
            profilePhoto = new ImageView(getContext());
            profilePhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(profilePhoto, new LayoutParams(photoSize, photoSize));
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            texts.setPadding(dp(8), 0, 0, 0);
            title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setSingleLine(true);
            title.setEllipsize(TextUtils.TruncateAt.END);
            subtitle = new TextView(getContext());
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            subtitle.setSingleLine(true);
            subtitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            texts.addView(title);
            texts.addView(subtitle);
            // Zero width with weight 1 lets the text column take whatever width is left after
            // fixed-size siblings, such as the nearby header's buttons, are measured.
            addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        /**
         * The cast truncates toward zero: dp(8) at density 1.75 is 14, and dp(40) at density 1.33
         * gives 53.2, stored as 53.
         */
        protected int dp(int value) {
            return (int) (value * getResources().getDisplayMetrics().density);
        }

        public void bindTo(String name, String lastSeen) {
            // A header created in code never gets onFinishInflate, so the views are built here on
            // the first bind.
            findOrCreateViews();
            title.setText(name);
            if (subtitle != null) {
                subtitle.setText(lastSeen);
                // A null or empty last-seen text hides the subtitle with GONE, so it takes no
                // space in the text column.
                subtitle.setVisibility(TextUtils.isEmpty(lastSeen) ? GONE : VISIBLE);
            }
        }

        /**
         * The channel's icon by its id; the timestamp of its last change makes a changed icon load
         * anew.
         */
        public void loadChannelImage(String channelId, String iconTimeStamp) {
            findOrCreateViews();
            if (profilePhoto != null) {
                NPUtils.loadProfileImage(channelId, iconTimeStamp, profilePhoto, R.drawable.ic_neeo_channel, null);
            }
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            // A selected subtitle scrolls when it is too long.
            if (subtitle != null) {
                subtitle.setSelected(selected);
            }
        }
    }

    /**
     * Header of a nearby user's profile: picture and name, with buttons to message, call and
     * video call the user.
     */
    public static class NearByHeaderView extends HeaderViewContactDetail {

        /**
         * Null until setReference; the button lambdas read this field at click time, so clicks
         * before it is set do nothing and a later set takes effect on the existing buttons.
         */
        private NearbyHeaderListerner listener;

        public NearByHeaderView(Context context) {
            super(context);
        }

        public NearByHeaderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public NearByHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onFinishInflate() {
            // The super call finds or builds the picture and texts first, so the three buttons are
            // added after them, at the row's end.
            super.onFinishInflate();
            addActionButton(R.drawable.ic_chat_white, v -> {
                if (listener != null) listener.MessageNearByUser();
            });
            addActionButton(R.drawable.ic_call_white, v -> {
                if (listener != null) listener.CallNearByUser();
            });
            addActionButton(R.drawable.ic_video_call, v -> {
                if (listener != null) listener.VideoCallNearByUser();
            });
        }

        private void addActionButton(int icon, View.OnClickListener onClick) {
            ImageButton button = new ImageButton(getContext());
            button.setImageResource(icon);
            button.setBackground(null);
            button.setOnClickListener(onClick);
            int size = dp(40);
            addView(button, new LayoutParams(size, size));
        }

        public void setReference(NearbyHeaderListerner listener) {
            this.listener = listener;
        }

        /**
         * Shows the user's name and loads the user's picture by id.
         */
        @Override
        public void bindTo(String name, String uid) {
            // Here the second argument is the user id, not last-seen text, so null goes up and the
            // subtitle is hidden.
            super.bindTo(name, null);
            // A null or empty id leaves the photo as it was.
            if (profilePhoto != null && !TextUtils.isEmpty(uid)) {
                NPUtils.loadProfileImage(uid, null, profilePhoto, R.drawable.user_notification_icon, null);
            }
        }
    }
}
