/*
 * Leads the data binding library from a layout resource id or root view tag to the binding class
 * for that layout, and here that covers only fragment_security. getDataBinder looks the layout up
 * in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds FragmentSecurityBindingImpl.
 * getLayoutId and convertBrIdToString run the reverse lookups, from tag to layout and from BR id
 * to name. collectDependencies lists the mappers of eight other modules to be consulted alongside
 * this one.
 */
package com.p97.ui.passcode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.passcode.databinding.FragmentSecurityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is the local code for fragment_security. It must be above zero, because the lookup below
   * returns 0 for a layout it does not hold.
   */
  private static final int LAYOUT_FRAGMENTSECURITY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.passcode.R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0 here, so the method returns null and does not handle
    // that layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSECURITY: {
          // The root must carry exactly the tag layout/fragment_security_0, and any other tag
          // throws.
          if ("layout/fragment_security_0".equals(tag)) {
            return new FragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
      }
        }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and no layout here binds to several root views, so
    // every call that does not throw returns null.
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
    // A null or unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup give null: for example, 13 gives insets but 20 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_security_0", com.p97.ui.passcode.R.layout.fragment_security);
    }
  }

  /**
   * Holds five of BR's ids, 0, 13, 34, 35 and 36, each mapped to the name of its BR field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(13, "insets");
      sKeys.put(34, "value");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
    }
  }
}
