/*
 * Lookups fail softly: an unknown layout id, tag or BR id gives null or 0. A known layout whose
 * root tag is missing or wrong throws instead.
 */
package com.dalnelin.customui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnelin.customui.databinding.AdaptorFilterItemBindingImpl;
import com.dalnelin.customui.databinding.AdaptorStickerItemBindingImpl;
import com.dalnelin.customui.databinding.AdaptorVideoFilterItemBindingImpl;
import com.dalnelin.customui.databinding.ImageEditorViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this package's layouts to their binding classes, in the form of the other packages'
 * mappers: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local id, getDataBinder checks the
 * root tag and builds the binding, and InnerLayoutIdLookup turns a tag back into an R.layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold, and
   * getDataBinder reads 0 as not its own layout.
   */
  private static final int LAYOUT_ADAPTORFILTERITEM = 1;

  private static final int LAYOUT_ADAPTORSTICKERITEM = 2;

  private static final int LAYOUT_ADAPTORVIDEOFILTERITEM = 3;

  private static final int LAYOUT_IMAGEEDITORVIEW = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnelin.customui.R.layout.adaptor_filter_item, LAYOUT_ADAPTORFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnelin.customui.R.layout.adaptor_sticker_item, LAYOUT_ADAPTORSTICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnelin.customui.R.layout.adaptor_video_filter_item, LAYOUT_ADAPTORVIDEOFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalnelin.customui.R.layout.image_editor_view, LAYOUT_IMAGEEDITORVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another package is absent here, so get gives 0 and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTORFILTERITEM: {
          // Only this exact tag is accepted; any other tag for this layout throws with the value
          // it received.
          if ("layout/adaptor_filter_item_0".equals(tag)) {
            return new AdaptorFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adaptor_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTORSTICKERITEM: {
          if ("layout/adaptor_sticker_item_0".equals(tag)) {
            return new AdaptorStickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adaptor_sticker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTORVIDEOFILTERITEM: {
          if ("layout/adaptor_video_filter_item_0".equals(tag)) {
            return new AdaptorVideoFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adaptor_video_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEEDITORVIEW: {
          if ("layout/image_editor_view_0".equals(tag)) {
            return new ImageEditorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_editor_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Tags not in the table give 0, the same "unknown" value as the SparseIntArray lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Bindings that rely on the base adapters' mapper find it next to this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local BR ids 0 to 3 mapped to variable names for convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "filter");
      sKeys.put(2, "mResource");
      sKeys.put(3, "selection");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // The reverse of the tags checked in getDataBinder, so the keys must match those strings
      // exactly.
      sKeys.put("layout/adaptor_filter_item_0", com.dalnelin.customui.R.layout.adaptor_filter_item);
      sKeys.put("layout/adaptor_sticker_item_0", com.dalnelin.customui.R.layout.adaptor_sticker_item);
      sKeys.put("layout/adaptor_video_filter_item_0", com.dalnelin.customui.R.layout.adaptor_video_filter_item);
      sKeys.put("layout/image_editor_view_0", com.dalnelin.customui.R.layout.image_editor_view);
    }
  }
}
