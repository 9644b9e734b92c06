// Generated code from Butter Knife. Do not modify!
package com.dalnelin.chatmessenger.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalnelin.chatmessenger.ui.customViews.CustomGroupDetailCollapseLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * The constructor fills NearByUserProfile's view fields by id, and unbind clears them again;
 * unbind may run only once per binder.
 */
public class NearByUserProfile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private NearByUserProfile target;

  @UiThread
  public NearByUserProfile_ViewBinding(NearByUserProfile target) {
    // The activity's decor view is the root searched, so its content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below finds a view by id under source and checks its class. A missing id or a view
   * of another class throws at once, naming the quoted field.
   */
  @UiThread
  public NearByUserProfile_ViewBinding(NearByUserProfile target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.mapLoc = Utils.findRequiredViewAsType(source, R.id.map_loc, "field 'mapLoc'", ImageView.class);
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_user_desc, "field 'tvUserDesc'", TextView.class);
    target.tv_block = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'tv_block'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The toolbar header and the floating header are both this nested header class, bound from
    // different ids.
    target.toolbarHeaderView = Utils.findRequiredViewAsType(source, R.id.toolbar_header_view, "field 'toolbarHeaderView'", CustomGroupDetailCollapseLayout.NearByHeaderView.class);
    target.floatHeaderView = Utils.findRequiredViewAsType(source, R.id.float_header_view, "field 'floatHeaderView'", CustomGroupDetailCollapseLayout.NearByHeaderView.class);
    target.imagesViewsPager = Utils.findRequiredViewAsType(source, R.id.photos_viewpager, "field 'imagesViewsPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Field names and ids need not match; only the id decides which view is bound.
    target.rlProfile = Utils.findRequiredViewAsType(source, R.id.iv_near_profile, "field 'rlProfile'", ImageView.class);
    target.favUserImage = Utils.findRequiredViewAsType(source, R.id.iv_fvt_image, "field 'favUserImage'", ImageView.class);
    target.btnViewAllGallery = Utils.findRequiredViewAsType(source, R.id.btn_view_all_gallery, "field 'btnViewAllGallery'", Button.class);
    target.ll_images = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'll_images'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByUserProfile target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder drops its reference to the activity even while the fields are
    // being reset.
    this.target = null;

    // Nulling every field lets the views be collected after the screen is gone, even while the
    // activity object is still referenced.
    target.tvAddress = null;
    target.mapLoc = null;
    target.tvUserDesc = null;
    target.tv_block = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbarHeaderView = null;
    target.floatHeaderView = null;
    target.imagesViewsPager = null;
    target.tabLayout = null;
    target.rlProfile = null;
    target.favUserImage = null;
    target.btnViewAllGallery = null;
    target.ll_images = null;
  }
}
