/*
 * Data binding adapters for the live-streaming screens. Layout attributes call these static
 * methods, which push lists into the RecyclerView or ViewPager2 adapters already attached to
 * views, format chat and count text, load cover and audience images through Glide or NPUtils, and
 * switch visibility or backgrounds from StreamMode, MessageType, follow status, network quality
 * and load Status. Each method acts only on the view and value it is handed, and TS is the only
 * shared state. Adapters must be attached before binding runs, or the list methods do nothing.
 */
package com.dalnelin.videostreaming;

import android.icu.text.CompactDecimalFormat;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.utils.GlideBlurTransformation;
import com.dalnelin.videostreaming.audience.FragmentStreamPager;
import com.dalnelin.videostreaming.audience.StreamListAdapter;
import com.dalnelin.videostreaming.audience.adapter.StreamingWalletRechargeAdapter;
import com.dalnelin.videostreaming.models.AudienceUser;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.dalnelin.videostreaming.models.MessageType;
import com.dalnelin.videostreaming.models.StreamUserMessage;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.network.Status;
import com.zenvinex.neeopost.ui.wallet.RechargeBundleModel;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.List;
import java.util.Locale;

public class StreamingBindingAdapters {
    /**
     * Captured once when the class loads, so every profile image load in this process passes the
     * same value to NPUtils.loadProfileImage.
     */
    public static String TS = "" + System.currentTimeMillis();
    /**
     * Data binding picks between this method and loadStreamList by the element type of the bound
     * list, since both use the same attribute.
     */
    @BindingAdapter("app:stream_item_list")
    public static void loadStreamMessages(RecyclerView recyclerView, List<StreamUserMessage> st) {
        if (recyclerView.getAdapter() instanceof StreamMessagesAdapter) {
            ((StreamMessagesAdapter) recyclerView.getAdapter()).submitList(st);
            // The scroll is posted 500 ms later instead of run now, so it targets whatever item
            // count the adapter reports at that moment, after the submitted list has had time to
            // apply.
            recyclerView.postDelayed(() -> {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds spent per pixel, so a larger numerator scrolls more slowly;
                        // at 400 dpi this is 1 ms per pixel.
                        return 400f / displayMetrics.densityDpi;
                    }

                    @Override
                    protected int calculateTimeForScrolling(int dx) {
                        return super.calculateTimeForScrolling(dx);
                    }

                    @Override
                    protected int getVerticalSnapPreference() {
                        // Aligns the target item with the top of the list rather than scrolling it
                        // just into view.
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
                // Guards against setting target position -1 when the list is empty at run time.
                if (recyclerView.getAdapter().getItemCount() == 0) return;
                smoothScroller.setTargetPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }, 500);
        }

    }

    /**
     * Only acts when the attached adapter is a StreamListAdapter; any other adapter leaves the
     * view untouched.
     */
    @BindingAdapter("app:stream_item_list")
    public static void loadStreamList(RecyclerView recyclerView, List<LiveStreamObject> st) {
        if (recyclerView.getAdapter() instanceof StreamListAdapter) {
            StreamListAdapter adapter = (StreamListAdapter) recyclerView.getAdapter();
            // The loading footer row, if one was added, is dropped first so it does not remain
            // after the new page of data is shown.
            if (adapter.isLoadingAdded()) {
                adapter.removeLoadingFooter();
            }
            adapter.submitList(st);
        }
    }

    /**
     * Builds the chat line shown for one message; with no username the raw message is shown with
     * no prefix and no color.
     */
    @BindingAdapter("app:template_message")
    public static void loadAdPostMedia(TextView audCount, StreamUserMessage msg) {
        if (TextUtils.isEmpty(msg.username)) {
            audCount.setText(msg.message);
        } else {
            String prefix = msg.username;
            String strMsg = prefix + ": " + msg.message;
            // With a tag, the tag is pulled into the colored prefix; for username "u", tag "t" and
            // message "hi", prefix is "u: @t" (length 5) and the text is "u: @t hi".
            if (!TextUtils.isEmpty(msg.tag)) {
                prefix = msg.username + ": " + "@" + msg.tag;
                strMsg = prefix + " " + msg.message;
            }
            Spannable spannable = new SpannableString(strMsg);

            if (msg.messageType == MessageType.BROADCASTER) {
                // The span ends at prefix.length()+1, so it also colors the character after the
                // prefix: "u: @t " with a tag, or "u:" for "u: hi" without one.
                spannable.setSpan(new ForegroundColorSpan(audCount.getContext().getResources().getColor(R.color.stream_host_msg_col)), 0, prefix.length()+1, 0);
                audCount.setText(spannable);
            } else if (msg.messageType == MessageType.AUDIENCE) {
                spannable.setSpan(new ForegroundColorSpan(audCount.getContext().getResources().getColor(R.color.stream_aud_msg_col)), 0, prefix.length()+1, 0);
                audCount.setText(spannable);
            } else {
                audCount.setText(strMsg);
            }
        }
    }

    /**
     * Only BROADCASTER_TEMPLATE shows the icon; postMode must be non-null because switching on an
     * enum dereferences it.
     */
    @BindingAdapter("app:message_type")
    public static void loadAdPostMedia(ImageView icon, MessageType postMode) {
        switch (postMode) {
            case AUDIENCE:
                icon.setVisibility(View.GONE);
                break;
            case BROADCASTER:
                icon.setVisibility(View.GONE);
                break;
            case BROADCASTER_TEMPLATE:
                icon.setVisibility(View.VISIBLE);
                break;
            case AUDIENCE_TEMPLATE:
                icon.setVisibility(View.GONE);
                break;
            case SIMPLE:
                icon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Every type uses bg_stream_msg except AUDIENCE_TEMPLATE, which takes its drawable from the
     * neeopost resources; postMode must be non-null.
     */
    @BindingAdapter("app:message_type")
    public static void loadAdPostMedia(View view, MessageType postMode) {
        switch (postMode) {
            case AUDIENCE:
                view.setBackgroundResource(R.drawable.bg_stream_msg);
                break;
            case BROADCASTER:
                view.setBackgroundResource(R.drawable.bg_stream_msg);
                break;
            case AUDIENCE_TEMPLATE:
                view.setBackgroundResource(com.zenvinex.neeopost.R.drawable.bg_stream_aud_msg);
                break;
            case BROADCASTER_TEMPLATE:
                view.setBackgroundResource(R.drawable.bg_stream_msg);
                break;
            case SIMPLE:
                view.setBackgroundResource(R.drawable.bg_stream_msg);
                break;
        }
    }

    /**
     * Shortens a count for display; any exception during formatting is printed and the text is
     * left as it was.
     */
    @BindingAdapter("text_count")
    public static void setTextCount(TextView view, int count) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and above the platform ICU compact formatter does the work, with
                // English symbols whatever the device locale.
                CompactDecimalFormat f = CompactDecimalFormat.getInstance(Locale.ENGLISH, CompactDecimalFormat.CompactStyle.SHORT);
                view.setText(f.format(count));
            } else {
                String countFormatted = "" + count;
                int denomination = 0;

                // check denomination
                if (Math.abs(count / 1000000) >= 1) {
                    denomination = count / 1000000;
                    countFormatted = denomination + "m";
                } else if (Math.abs(count / 1000) >= 1) {
                    denomination = count / 1000;
                    countFormatted = denomination + "k";
                }
                view.setText(countFormatted);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hands the list to the pager adapter only when it is a StreamListPagerAdapter; otherwise
     * nothing happens.
     */
    @BindingAdapter(value = {"app:data"})
    public static void loadPagerData(ViewPager2 viewPager2, List<LiveStreamObject> data) {
        if (viewPager2.getAdapter() instanceof FragmentStreamPager.StreamListPagerAdapter) {
            ((FragmentStreamPager.StreamListPagerAdapter) viewPager2.getAdapter()).setData(data);
        }
    }


    /**
     * setAud1 to setAud4 each fill one avatar slot from list indices 0 to 3, showing the slot only
     * when the list is long enough and hiding it with INVISIBLE so the row keeps its spacing.
     */
    @BindingAdapter(value = {"app:profile_image"})
    public static void setAud1(ImageView imageView, List<AudienceUser> streamObject) {
        if (imageView != null && streamObject != null && streamObject.size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            NPUtils.loadProfileImage(streamObject.get(0).userId, TS, imageView, R.drawable.user_notification_icon, null);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

    }


    @BindingAdapter(value = {"app:profile_image"})
    public static void setAud2(ImageView imageView, List<AudienceUser> streamObject) {
        if (imageView != null && streamObject != null && streamObject.size() > 1) {
            imageView.setVisibility(View.VISIBLE);
            NPUtils.loadProfileImage(streamObject.get(1).userId, TS, imageView, R.drawable.user_notification_icon, null);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

    }


    @BindingAdapter(value = {"app:profile_image"})
    public static void setAud3(ImageView imageView, List<AudienceUser> streamObject) {
        if (imageView != null && streamObject != null && streamObject.size() > 2) {
            imageView.setVisibility(View.VISIBLE);
            NPUtils.loadProfileImage(streamObject.get(2).userId, TS, imageView, R.drawable.user_notification_icon, null);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

    }

    @BindingAdapter(value = {"app:profile_image"})
    public static void setAud4(ImageView imageView, List<AudienceUser> streamObject) {
        if (imageView != null && streamObject != null && streamObject.size() > 3) {
            imageView.setVisibility(View.VISIBLE);
            NPUtils.loadProfileImage(streamObject.get(3).userId, TS, imageView, R.drawable.user_notification_icon, null);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the count of audience members beyond the four avatar slots, e.g. 7 members gives "+3";
     * at four or fewer the text is hidden.
     */
    @BindingAdapter(value = {"app:profile_image"})
    public static void setAud5(TextView textView, List<AudienceUser> streamObject) {
        if (textView != null && streamObject != null && streamObject.size() > 4) {
            textView.setVisibility(View.VISIBLE);
            String cnt = "+" + (streamObject.size() -4);
            textView.setText(cnt);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null mode leaves visibility unchanged; AUDIENCE removes the view from layout with GONE,
     * BROAD_CAST shows it.
     */
    @BindingAdapter(value = {"app:visible"})
    public static void setVisibility(View view, StreamMode mode) {
        if (mode == null) {
            return;
        }
        switch (mode) {
            case AUDIENCE: {
                view.setVisibility(View.GONE);
                return;
            }
            case BROAD_CAST: {
                view.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @BindingAdapter(value = {"app:bgImage"})
    public static void setStreamCover(ImageView imageView, LiveStreamObject object) {
        // With an empty coverUrl no request is made and the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(object.coverUrl)) {
            GlideApp.with(imageView).load(object.coverUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.user_notification_icon)
                    .into(imageView);
        }
    }


    /**
     * Same load as setStreamCover but blurred by GlideBlurTransformation and with no placeholder.
     */
    @BindingAdapter(value = {"app:blurBgImage"})
    public static void setBlurStreamCover(ImageView imageView, LiveStreamObject object) {
        if (!TextUtils.isEmpty(object.coverUrl)) {
            GlideApp.with(imageView).load(object.coverUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(new GlideBlurTransformation(imageView.getContext()))
                    .into(imageView);
        }
    }

    /**
     * Both attributes must be set; a null value of either, or broadcaster mode, leaves visibility
     * unchanged.
     */
    @BindingAdapter(value = {"app:followStatus" , "app:streamMode"} , requireAll = true)
    public static void setFollowVisibility(View view, Integer followStatus , StreamMode streamMode) {
        if (followStatus == null || streamMode == null) {
            return;
        }
        if (streamMode == StreamMode.BROAD_CAST) {
            return;
        }
        // Only status 3 shows the view; every other value hides it while keeping its space.
        switch (followStatus) {
            case 3:
                view.setVisibility(View.VISIBLE);
                break;
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * The cast requires the attached adapter to be a StreamingWalletRechargeAdapter; a null
     * adapter is skipped.
     */
    @BindingAdapter("bindStreamingRechargeRecyclerView")
    public static void bindStreamingRechargeRecyclerView(RecyclerView recyclerView, List<RechargeBundleModel> rechargeBundleModels) {
        StreamingWalletRechargeAdapter streamingWalletRechargeAdapter = (StreamingWalletRechargeAdapter) recyclerView.getAdapter();
        if (streamingWalletRechargeAdapter != null) {
            streamingWalletRechargeAdapter.submitList(rechargeBundleModels);
        }
    }

    /**
     * true gives the dark filled bordered background, false the plain bordered one.
     */
    @BindingAdapter("selection_dark_purple")
    public static void setSelectionDark(View view, boolean selection) {
        if (selection) {
            view.setBackgroundResource(com.zenvinex.neeopost.R.drawable.bg_rect_bordered_grey_filled_dark);
        } else {
            view.setBackgroundResource(R.drawable.bg_rect_bordered_grey);
        }
    }

    /**
     * Host-name variant: hidden with INVISIBLE for the audience, shown for the broadcaster; null
     * leaves it unchanged.
     */
    @BindingAdapter(value = {"app:visibility"})
    public static void setHostNameVisibility(View view, StreamMode mode) {
        if (mode == null) {
            return;
        }
        switch (mode) {
            case AUDIENCE: {
                view.setVisibility(View.INVISIBLE);
                return;
            }
            case BROAD_CAST: {
                view.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Inverse of setHostNameVisibility: shown for the audience and INVISIBLE for the broadcaster.
     */
    @BindingAdapter(value = {"app:visibility"})
    public static void setAudNameVisibility(View view, StreamMode mode) {
        if (mode == null) {
            return;
        }
        switch (mode) {
            case AUDIENCE: {
                view.setVisibility(View.VISIBLE);
                return;
            }
            case BROAD_CAST: {
                view.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }

    @BindingAdapter(value = {"broadcasterNetworkQuality"})
    public static void setNetworkQuality(TextView textview, Integer quality) {
        // Only updates a view that is currently VISIBLE, so a hidden indicator keeps its old text
        // and icon.
        if (quality == null || textview.getVisibility() != View.VISIBLE) {
            return;
        }
        // Values 0, 2 and 8 map to normal, 3 to 5 to poor, 6 to none and 1 to good; any other
        // value leaves the text and icon as they were.
        switch (quality) {
            case 0:
            case 2:
            case 8: {
                textview.setText(com.zenvinex.neeopost.R.string.txt_normal_network);
                textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.network_normal, 0, 0, 0);
                return;
            }
            case 3:
            case 4:
            case 5: {
                textview.setText(com.zenvinex.neeopost.R.string.txt_poor_network);
                textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.network_bad, 0, 0, 0);
                return;
            }
            case 6: {
                textview.setText(com.zenvinex.neeopost.R.string.txt_no_network);
                textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.network_bad, 0, 0, 0);
                return;
            }
            case 1: {
                textview.setText(com.zenvinex.neeopost.R.string.txt_good_network);
                textview.setCompoundDrawablesWithIntrinsicBounds(R.drawable.network_good, 0, 0, 0);
                return;
            }
        }
    }


    /**
     * The empty-list text appears only after a SUCCESS that returned zero items; LOADING and ERROR
     * hide it, and a null status leaves it unchanged.
     */
    @BindingAdapter(value = {"app:listSize" , "app:listStatus"} , requireAll = true)
    public static void setEmptyListText(TextView textView, int listSize , Status status) {
        if (status == Status.LOADING) {
            textView.setVisibility(View.GONE);
        } else if (status == Status.ERROR) {
            textView.setVisibility(View.GONE);
        } else if (status == Status.SUCCESS) {
            if (listSize == 0) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

}
