/*
 * Connects this module's layout to its binding class for the data binding runtime: getLayoutId
 * turns a root view's tag into the layout resource id, and getDataBinder turns that id back into a
 * new BottomsheetdialogfragmentFilterBindingImpl after checking the tag. Only one layout,
 * bottomsheetdialogfragment_filter, is known here. convertBrIdToString names BR ids, and
 * collectDependencies lists the mappers of the modules this one builds on.
 */
package com.p97.ui.stations.filter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.filter.databinding.BottomsheetdialogfragmentFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTFILTER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.stations.filter.R.layout.bottomsheetdialogfragment_filter, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTFILTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag records which variant of the layout was inflated, so without it the binding
        // class cannot be chosen.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTFILTER: {
          // Only the tag ending in _0 is accepted; a known layout with any other tag throws rather
          // than returning null.
          if ("layout/bottomsheetdialogfragment_filter_0".equals(tag)) {
            return new BottomsheetdialogfragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheetdialogfragment_filter is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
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
      // No case is listed for multi-root layouts, so after the tag check this overload always
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder's lookup: the tag string maps to the layout resource id, and an
    // unknown or null tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so an id such as 37 (viewmodel) comes back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only three ids are named here, by their BR values: _all 0, view 35 and viewModel 36.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      // The same tag string that getDataBinder checks, so getLayoutId and getDataBinder agree on
      // one layout.
      sKeys.put("layout/bottomsheetdialogfragment_filter_0", com.p97.ui.stations.filter.R.layout.bottomsheetdialogfragment_filter);
    }
  }
}
