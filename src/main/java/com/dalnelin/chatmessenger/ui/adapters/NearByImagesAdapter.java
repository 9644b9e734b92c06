/*
 * Pages through groups of image URLs in a ViewPager, one page per map entry, and each page has
 * five image slots that Glide fills with a loading animation as thumbnail. The page count is the
 * map size, and instantiateItem looks up a page's list using its position as the map key. So the
 * keys are expected to run from 0 to size minus 1. A tap on any image of any page calls the one
 * gallery callback set by the constructor.
 */
package com.dalnelin.chatmessenger.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.ui.NearByUserProfile;
import com.dalnelin.chatmessenger.ui.ProfileFragment;
import com.dalnelin.chatmessenger.ui.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearByImagesAdapter extends PagerAdapter {

    /**
     * Maps a page index to that page's URL list; the constructor replaces this empty map with the
     * caller's map.
     */
    Map<Integer, List<String>> images = new HashMap<>();
    /**
     * Rebuilt on every instantiateItem, so it only holds the five views of the page created last.
     */
    List<ImageView> imageViews;
    Context context;
    CallBackListernerGallery callBackListerner;

    public void setOnEventListener(CallBackListernerGallery listener) {

    }

    /**
     * Both constructors store the listener as a CallBackListernerGallery, which the
     * NearByUserProfile and ProfileFragment types must implement for the assignment to compile.
     */
    public NearByImagesAdapter(Context context, Map<Integer, List<String>> images, NearByUserProfile listener) {
        this.context = context;
        this.images = images;
        this.callBackListerner = listener;
    }

    public NearByImagesAdapter(Context context, Map<Integer, List<String>> images, ProfileFragment listener) {
        this.context = context;
        this.images = images;
        this.callBackListerner = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The inflated page View is itself the key object that instantiateItem returns, so
        // identity and equality checks match a page to its view.
        return view.equals(object);
    }

    public interface CallBackListernerGallery {
        void callGalleryImages();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.nearby_profile_image_item, container,
                false);
        imageViews = new ArrayList<>();
        imageViews.add((ImageView) view.findViewById(R.id.iv_item1));
        imageViews.add((ImageView) view.findViewById(R.id.iv_item2));
        imageViews.add((ImageView) view.findViewById(R.id.iv_item3));
        imageViews.add((ImageView) view.findViewById(R.id.iv_item4));
        imageViews.add((ImageView) view.findViewById(R.id.iv_item5));

        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes image taps do nothing instead of throwing.
                    if (callBackListerner != null) {
                        callBackListerner.callGalleryImages();
                    }
                }
            });

        }
        loadImages(position, view, imageViews);
        // The page is added to the container before it is returned, as PagerAdapter expects of
        // instantiateItem.
        container.addView(view, 0);
        return view;
    }

    /**
     * Binds the URL at index i to the slot at index i. Each list must hold at most five URLs. With
     * three URLs, slots one to three load and slots four and five keep their layout content.
     */
    private void loadImages(int position, View view, List<ImageView> views) {

        List<String> imagesForPosition = new ArrayList<>();
        // position must be a key in the map, because a missing key yields null and the size call
        // below needs a list.
        imagesForPosition = images.get(position);
        for (int i = 0; i < imagesForPosition.size(); i++) {

            // R.raw.loading is shown as the thumbnail request until the full image at the URL
            // finishes loading.
            Glide.with(context)
                    .load(imagesForPosition.get(i))
                    .thumbnail(Glide.with(context).load(R.raw.loading))
                    .into(views.get(i));
        }


    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same View object that instantiateItem added and returned for this page.
        container.removeView((View) object);
    }

}
