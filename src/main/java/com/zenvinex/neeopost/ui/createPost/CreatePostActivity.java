/*
 * Builds its layout in code: a two-tab strip above a container that takes the remaining height.
 * Selecting a tab replaces the container's fragment with a fresh gallery or camera page. A first
 * launch shows the gallery. After recreation, the fragment manager restores the page and the tab
 * strip is moved to match it.
 */
package com.zenvinex.neeopost.ui.createPost;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.ui.NPBaseActivity;
import com.zenvinex.neeopost.ui.createPost.photosFromCamera.PhotoFromCameraFragment;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.PhotoFromGalleryFragment;

import javax.inject.Inject;

/**
 * Starts a new post: media picked from the gallery, or a photo taken with the camera. Each comes
 * in its own tab; both go on to the post description screen and close this one once the post is
 * sent.
 */
public class CreatePostActivity extends NPBaseActivity {

    /**
     * Tab positions; showPage treats any value other than TAB_CAMERA as the gallery.
     */
    private static final int TAB_GALLERY = 0;
    private static final int TAB_CAMERA = 1;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.txt_new_post);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(this);
        tabs.addTab(tabs.newTab().setText(R.string.txt_gallery), TAB_GALLERY, true);
        tabs.addTab(tabs.newTab().setText(R.string.from_camera), TAB_CAMERA, false);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        // replace() targets this id, and the fragment manager uses it to put restored fragments
        // back into this container.
        container.setId(R.id.fragment_container);
        // A height of 0 with weight 1 lets the container fill whatever the tab strip leaves.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        // This runs before the listener is attached, so selecting the camera tab does not stack a
        // new camera page over the restored one.
        if (savedInstanceState != null && getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container) instanceof PhotoFromCameraFragment) {
            tabs.getTabAt(TAB_CAMERA).select();
        }

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A recreated activity gets its page back from the fragment manager.
        if (savedInstanceState == null) {
            showPage(TAB_GALLERY);
        }
    }

    private void showPage(int page) {
        // A new instance on every switch, so the page being left loses its state.
        Fragment fragment = page == TAB_CAMERA ? new PhotoFromCameraFragment() : new PhotoFromGalleryFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }
}
