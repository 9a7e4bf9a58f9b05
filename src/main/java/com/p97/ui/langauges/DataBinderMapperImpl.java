/*
 * Resolves data binding for this module's two layouts, fragment_language and listitem_language. A
 * layout id is turned into a local number by INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder picks the binding class from that number, but only after the root view's tag
 * equals the one string expected for that layout. getLayoutId maps the same tag strings back to
 * layout ids, and convertBrIdToString names binding variable ids. collectDependencies gives the
 * caller the mappers of the other modules to search for layouts this one does not know. Every
 * table is static and filled once, when the class loads.
 */
package com.p97.ui.langauges;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.langauges.databinding.FragmentLanguageBindingImpl;
import com.p97.ui.langauges.databinding.ListitemLanguageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids and tags of this module to its binding classes, and lists the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for an absent key, so 0 can only
   * mean a layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTLANGUAGE = 1;
  private static final int LAYOUT_LISTITEMLANGUAGE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.langauges.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.langauges.R.layout.listitem_language, LAYOUT_LISTITEMLANGUAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module looks up as 0, so the if below is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so the call
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLANGUAGE: {
          // Only this exact string matches; a root of this layout tagged any other way falls
          // through to the throw below.
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANGUAGE: {
          if ("layout/listitem_language_0".equals(tag)) {
            return new ListitemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_language is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path of this method returns null; it throws only when the first view of a layout this
    // module owns has no tag.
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
    // A null or unknown tag gives 0, the value the lookups here treat as no layout;
    // "layout/listitem_language_0" gives R.layout.listitem_language.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get answers null for an id not put below; 36 gives "viewModel", while 2 gives
    // null in this module.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Six ids are named here; any other id makes convertBrIdToString return null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "clickListener");
      sKeys.put(15, "isSelected");
      sKeys.put(34, "value");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_language_0", com.p97.ui.langauges.R.layout.fragment_language);
      sKeys.put("layout/listitem_language_0", com.p97.ui.langauges.R.layout.listitem_language);
    }
  }
}
