/*
 * Resolves this module's single data-binding layout to its binding class. It also lists the
 * mappers of the modules it depends on, so a layout or tag it doesn't know is looked up in those.
 * Layout ids go through INTERNAL_LAYOUT_ID_LOOKUP to a local number, tags through
 * InnerLayoutIdLookup to a layout id, and BR ids to names through InnerBrLookup.
 */
package com.p97.uiscango;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uiscango.databinding.FragmentZiplineScangoSignInBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's one layout (the Zipline PIN step of Scan & Go) to its binding class; other
 * layouts resolve to null or zero, so that the dependency mappers can be tried in their place.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which
   * getDataBinder reads as "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTZIPLINESCANGOSIGNIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zipline_scango_sign_in, LAYOUT_FRAGMENTZIPLINESCANGOSIGNIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The root's tag names the layout and its variant; only the _0 variant exists here, so any
      // other tag for this layout throws instead of falling through to null.
      if ("layout/fragment_zipline_scango_sign_in_0".equals(tag)) {
        return new FragmentZiplineScangoSignInBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_zipline_scango_sign_in is invalid. Received: " + tag);
    }
    return null;
  }

  /**
   * This module's one layout has a single root, so a multi-root inflation never resolves here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag, leaving the answer to the dependency
    // mappers.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * These mappers are asked for layouts and BR ids this one doesn't know; the list is built anew
   * on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.scango.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.view, "view");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_zipline_scango_sign_in_0", R.layout.fragment_zipline_scango_sign_in);
    }
  }
}
