/*
 * Static data-binding adapters that layout attributes invoke to configure home-screen views. One
 * pairs a RecyclerView with a CircleIndicator2 as a snapping pager. The others show a post's
 * relative creation time, load a profile image, and pick the like icon. A null input makes an
 * adapter return without touching its view.
 */
package com.dalnelin.dashboard.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.ui.R;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.PostCreationDate;

import me.relex.circleindicator.CircleIndicator2;

public class HomeFragmentBindingAdaptors {
    @BindingAdapter(value = {"setRecyclerViewWithIndicator"})
    public static void setRecyclerViewwithIndicator(CircleIndicator2 circleIndicator, RecyclerView recyclerView) {
        if (recyclerView != null && circleIndicator != null) {
            // Clearing the fling listener is required because attaching a snap helper throws
            // IllegalStateException if an OnFlingListener is already set. Without this, binding
            // the same RecyclerView twice would crash.
            recyclerView.setOnFlingListener(null);
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyclerView);
            circleIndicator.attachToRecyclerView(recyclerView, pagerSnapHelper);
            // If no adapter is set yet, the indicator is attached but does not observe data
            // changes.
            if (recyclerView.getAdapter() != null) {
                RecyclerView.AdapterDataObserver observer = circleIndicator.getAdapterDataObserver();
                try {
                    // Unregistering first keeps the observer registered only once across rebinds,
                    // since registering an observer that is already registered throws.
                    // Unregistering one that was never added throws IllegalStateException, which
                    // is caught here.
                    recyclerView.getAdapter().unregisterAdapterDataObserver(observer);
                } catch (IllegalStateException ignored) {
                    // The observer was not registered yet.
                }
                recyclerView.getAdapter().registerAdapterDataObserver(observer);
            }
        }
    }

    @BindingAdapter(value = {"setPostTime"})
    public static void setDate(View view, String createdAt) {
        // The view must be a TextView, or the cast throws ClassCastException.
        if (createdAt != null) {
            ((TextView) view).setText(PostCreationDate.getDateDifference(createdAt, view.getContext()));
        }
    }

    @BindingAdapter(value = {"setUserDashboardImage", "setImageName"})
    public static void setSelfUserImageWithUid(View view, String uid, String imageName) {
        // Only uid is required; imageName is passed on even when it is null.
        if (view != null && uid != null) {
            NPUtils.loadProfileImage(uid, imageName, (ImageView) view, R.drawable.user_notification_icon, null);
        }
    }

    @BindingAdapter(value = {"setIsLike"})
    public static void setIsLike(View view, Boolean isLike) {
        // A null value leaves the current icon unchanged.
        if (isLike == null) {
            return;
        }
        if (isLike) {
            ((ImageView) view).setImageResource(R.drawable.neeo_like_enabled);
        } else {
            ((ImageView) view).setImageResource(R.drawable.neeo_like_disabled);
        }
    }
}
