/*
 * Draws nearby search results on a Google map using the maps-utils clustering renderer. Single
 * items become markers built from inflated layouts through IconGenerator, and groups of items
 * become a plain pin or a count badge. The camera-idle callback records the current zoom, and that
 * zoom decides both whether a group is drawn as a cluster and which badge style it gets. Person
 * markers first get a placeholder icon and are redrawn when Glide delivers the avatar; pending
 * loads are kept by uid so cancelPendingGlideRequest can clear them. The inflated views and
 * generators are shared by every marker, so each icon is taken with makeIcon right after its views
 * are set.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.dalnelin.chatmessenger.models.NearbyResponse;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.GlideApp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Map;
import java.util.WeakHashMap;

public class NearByMapClusterRender extends DefaultClusterRenderer<NearbyResponse> implements GoogleMap.OnCameraIdleListener {
    /**
     * Holds the bitmap most recently made by any generator. The render callbacks and the Glide
     * callbacks all share it, and each one overwrites it just before using it.
     */
    Bitmap icon;
    private TextView textview_count;
    /**
     * mIconGenerator draws person markers from cluster_item, mClusterIconGenerator draws group
     * badges from cluster_item_main, and mPlaceIconGenerator draws place markers from
     * map_place_item.
     */
    private final IconGenerator mIconGenerator;
    private final IconGenerator mClusterIconGenerator;
    private final IconGenerator mPlaceIconGenerator;
    private final ImageView mPlaceImage;
    private final CircleImageView mImageView;
    private final int mDimension = 50;
    private Context context;
    private static final String TAG = "NearByMapclusterRender";
    private ClusterManager<NearbyResponse> mClusterManager;
    /**
     * Set by onCameraIdle and 0 until the first idle. shouldRenderAsCluster reads it through the
     * synchronized getter, while onBeforeClusterRendered reads the field directly.
     */
    private float zoomLevel;
    private ImageView imageViewLocation, imageViewIcon;
    GoogleMap map;
    /**
     * Holds the pending avatar loads, keyed by item uid, with the keys held weakly. A later put
     * for the same uid replaces the earlier entry.
     */
    private WeakHashMap<String, CustomTarget<Bitmap>> mTargetMap = new WeakHashMap<>();
    MovedListerner movedListerner;

    public NearByMapClusterRender(Context context, GoogleMap map, ClusterManager<NearbyResponse> clusterManager) {
        super(context, map, clusterManager);

        this.context = context;
        this.map = map;
        this.mClusterManager = clusterManager;

        //**. CLUSTER ICON GENERATER
        mIconGenerator = new IconGenerator(context);
        mClusterIconGenerator = new IconGenerator(context);
        mPlaceIconGenerator = new IconGenerator(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // These views are inflated without a parent and given to the generator. The view fields
        // keep references so callers can change the content before each makeIcon.
        View clusterView = layoutInflater.inflate(R.layout.cluster_item_main, null);
        textview_count = clusterView.findViewById(R.id.textview_count);
        imageViewIcon = clusterView.findViewById(R.id.iv_icon);
        mClusterIconGenerator.setContentView(clusterView);
        mClusterIconGenerator.setBackground(context.getResources().getDrawable(R.drawable.circle_primary));

        //** MAIN ICON GENERATOR
        View multiProfile = layoutInflater.inflate(R.layout.cluster_item, null);
        mImageView = multiProfile.findViewById(R.id.image_cluster);
        imageViewLocation = multiProfile.findViewById(R.id.imageViewLocation);
        mIconGenerator.setContentView(multiProfile);
        mIconGenerator.setBackground(null);

        // PLACE ICON GENERATOR
        View mapPlaceCluster = layoutInflater.inflate(R.layout.map_place_item, null);
        mPlaceImage = mapPlaceCluster.findViewById(R.id.place_image);
        mPlaceIconGenerator.setContentView(mapPlaceCluster);
        mPlaceIconGenerator.setBackground(null);

        // Only a context that implements MovedListerner hears camera idles; NearbyMapActivity
        // listens to the map itself.
        movedListerner = context instanceof MovedListerner ? (MovedListerner) context : null;
    }

    @Override
    public void onCameraIdle() {
        if (movedListerner != null) {
            movedListerner.onCameraIdle();
        }

        // The zoom is stored after the listener is notified, so a listener that calls getZoomLevel
        // inside its own onCameraIdle still sees the previous zoom.
        setZoomLevel(map.getCameraPosition().zoom);
    }

    /**
     * Callback the hosting context may implement; this class only ever calls onCameraIdle.
     */
    public interface MovedListerner {
        void onCameraIdle();

        void searchMovedPosition(Location location);
    }

    /**
     * Clears every target still in mTargetMap through Glide but leaves the entries in place. Any
     * exception is printed and swallowed.
     */
    public void cancelPendingGlideRequest() {
        try {
            if (mTargetMap != null && mTargetMap.size() > 0) {
                for (Map.Entry<String, CustomTarget<Bitmap>> bitmapTarget : mTargetMap.entrySet()) {
                    NeeoLogger.LogError("glide", "removed");
                    GlideApp.with(context).clear(bitmapTarget.getValue());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The getter and setter are synchronized on this renderer, so a zoom written on one thread is
     * seen by a read on another.
     */
    public synchronized float getZoomLevel() {
        return zoomLevel;
    }

    public synchronized void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    @Override
    protected void onBeforeClusterItemRendered(NearbyResponse nearbyResponse, MarkerOptions markerOptions) {
        try {
            if (nearbyResponse.isPlace()) {
                icon = mPlaceIconGenerator.makeIcon();
                mPlaceIconGenerator.setBackground(null);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title(nearbyResponse.getName());
            } else {
                icon = mIconGenerator.makeIcon();
                mIconGenerator.setBackground(null);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon)).title(nearbyResponse.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onClusterItemRendered(final NearbyResponse nearbyResponse, final Marker marker) {
        if (context == null) {
            return;
        }
        try {

            if (marker.getTag() == null) {
                marker.setTag(nearbyResponse.getUid());
                if (nearbyResponse.isPlace()) {
                    // Pin colour rule: place pin for places, red for private accounts, green for
                    // everyone else.
                    imageViewLocation.setImageResource(R.drawable.ic_ma_place_pin);
                } else {
                    if (nearbyResponse.isPrivateAccount()) {
                        imageViewLocation.setImageResource(R.drawable.ic_map_red_pin);
                    } else {
                        imageViewLocation.setImageResource(R.drawable.ic_map_green_pin);
                    }
                }

                if (nearbyResponse.isPlace()) {
                    // Resource 0 empties the shared place image, so a bitmap from an earlier place
                    // does not show up in this icon.
                    mPlaceImage.setImageResource(0);
                    icon = mPlaceIconGenerator.makeIcon();
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                } else {
                    mImageView.setImageResource(R.drawable.user_notification_icon);
                    icon = mIconGenerator.makeIcon();
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                }

                // With a profile image, a Glide bitmap load starts and its target redraws the
                // marker later. Without one, the person placeholder icon is drawn right away.
                if (nearbyResponse.isShowProfileImage()) {
                    if (context == null) {
                        return;
                    }
                    CustomTarget<Bitmap> target = GlideApp.with(context).asBitmap()
                            .load(nearbyResponse.getAvatarUrl())
                            .placeholder(R.drawable.user_notification_icon)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Once this load's bitmap arrives, its own entry leaves mTargetMap,
                                    // so cancelPendingGlideRequest no longer touches it.
                                    if (mTargetMap != null && mTargetMap.get(nearbyResponse.getUid()) == this) {
                                        CustomTarget<Bitmap> removedTarget = mTargetMap.remove(nearbyResponse.getUid());
                                        if (removedTarget != null) {
                                            try {
                                                GlideApp.with(context).clear(removedTarget);
                                            } catch (Exception e) {

                                            }
                                        }
                                    }
                                    // The pin is set again because other markers may have changed
                                    // the shared views since this marker's first render.
                                    if (nearbyResponse.isPrivateAccount()) {
                                        imageViewLocation.setImageResource(R.drawable.ic_map_red_pin);
                                    } else {
                                        imageViewLocation.setImageResource(R.drawable.ic_map_green_pin);
                                    }

                                    if (nearbyResponse.isPlace()) {
                                        mPlaceImage.setImageBitmap(bitmap);
                                        icon = mPlaceIconGenerator.makeIcon();
                                    } else {
                                        mImageView.setImageBitmap(bitmap);
                                        icon = mIconGenerator.makeIcon();
                                    }

                                    // getMarker returns the marker now showing this item. It is
                                    // null if the item has since been folded into a cluster, and
                                    // then the new icon is dropped.
                                    Marker markerShot = getMarker(nearbyResponse);
                                    if (markerShot != null && icon != null) {
                                        try {
                                            markerShot.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                                        } catch (Exception e) {

                                        }
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }
                            });
                    // The load is registered under the item's uid so onResourceReady and
                    // cancelPendingGlideRequest can find it.
                    mTargetMap.put(nearbyResponse.getUid(), target);
                } else {
                    mImageView.setImageResource(R.drawable.user_notification_icon);
                    icon = mIconGenerator.makeIcon();
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<NearbyResponse> cluster, MarkerOptions markerOptions) {
        // Zoom strictly between 1 and 10 gives a bare pin with no count. Any other zoom gives a
        // count badge. Since shouldRenderAsCluster only clusters below zoom 9, the count style
        // appears at zoom 1 or lower, including 0 before the first camera idle.
        if (zoomLevel > 1 && zoomLevel < 10) {
            textview_count.setText("");
            mClusterIconGenerator.setBackground(null);
            mClusterIconGenerator.setBackground(context.getResources().getDrawable(R.drawable.ic_map_pin));
            Bitmap icon = mClusterIconGenerator.makeIcon();
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        } else {
            // getBucket returns the exact item count, so a cluster of 150 shows "99+" and one of
            // 42 shows "42".
            int bucket = getBucket(cluster);
            if (bucket > 99) {
                textview_count.setText("99+");
            } else {
                textview_count.setText("" + bucket + "");
            }
            mClusterIconGenerator.setBackground(null);
            mClusterIconGenerator.setBackground(context.getResources().getDrawable(R.drawable.ic_map_pin_item));
            Bitmap icon = mClusterIconGenerator.makeIcon();
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        }
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // Groups cluster only when they hold more than three items and the zoom is below 9. For
        // example, 4 items at zoom 8 cluster, but 3 items, or any group at zoom 9, show as single
        // markers.
        return cluster.getSize() > 3 && getZoomLevel() < 9;
    }

    @Override
    protected String getClusterText(int bucket) {
        // Removes the plus sign from the library's text, so "50+" becomes "50".
        String text = super.getClusterText(bucket);
        return text.replace("+", "");
    }

    @Override
    protected int getBucket(Cluster<NearbyResponse> cluster) {
        return cluster.getSize();
    }

    @Override
    protected void onClusterRendered(Cluster<NearbyResponse> cluster, Marker marker) {
        super.onClusterRendered(cluster, marker);
    }

    @Override
    public Cluster<NearbyResponse> getCluster(Marker marker) {
        return super.getCluster(marker);
    }
}
