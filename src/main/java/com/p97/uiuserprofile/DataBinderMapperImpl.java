/*
 * Resolves data binding for this module's five layouts: edit phone, personal info, profile, verify
 * edit phone and the profile list item. A layout id becomes a local number from 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number and builds the matching binding
 * only when the root view's tag equals the expected string. getLayoutId maps those tag strings
 * back to layout ids, and convertBrIdToString names the six variable ids this module uses.
 * collectDependencies lists the mappers of eleven other modules, for layouts and ids not found
 * here. All lookups are static tables filled once, at class load.
 */
package com.p97.uiuserprofile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.databinding.FragmentEditPhoneBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentPersonalInfoBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentProfileBindingImpl;
import com.p97.uiuserprofile.databinding.FragmentVerifyEditPhoneBindingImpl;
import com.p97.uiuserprofile.databinding.ListitemProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layout ids and tags of this module to its binding classes, and lists the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants run from 1 to 5 because a missing key reads as 0 from SparseIntArray, which must
   * stay distinct from every real layout.
   */
  private static final int LAYOUT_FRAGMENTEDITPHONE = 1;
  private static final int LAYOUT_FRAGMENTPERSONALINFO = 2;
  private static final int LAYOUT_FRAGMENTPROFILE = 3;
  private static final int LAYOUT_FRAGMENTVERIFYEDITPHONE = 4;
  private static final int LAYOUT_LISTITEMPROFILE = 5;

  /**
   * Capacity 5 equals the five layouts put below; each layout id maps to exactly one of the
   * constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_edit_phone, LAYOUT_FRAGMENTEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.fragment_verify_edit_phone, LAYOUT_FRAGMENTVERIFYEDITPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uiuserprofile.R.layout.listitem_profile, LAYOUT_LISTITEMPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_profile gives 3 and lands in LAYOUT_FRAGMENTPROFILE; a layout
    // id from another module gives 0 and skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the switch below could not confirm which binding to build, so a known layout
      // with no tag throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTEDITPHONE: {
          // Each case accepts only its own exact tag string; any other tag on the root, even one
          // naming another of these layouts, reaches the throw.
          if ("layout/fragment_edit_phone_0".equals(tag)) {
            return new FragmentEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          // The tag checked here is also the key getLayoutId uses, so the two tables must change
          // together when a layout is renamed.
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEDITPHONE: {
          if ("layout/fragment_verify_edit_phone_0".equals(tag)) {
            return new FragmentVerifyEditPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_edit_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILE: {
          if ("layout/listitem_profile_0".equals(tag)) {
            return new ListitemProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, which lets the caller try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null at once; after that the result is still null in every case,
    // and it throws only when the first view of a known layout has no tag.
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
    // Null gives 0 without touching the map; a tag not in InnerLayoutIdLookup also gives 0, as the
    // Integer from get is null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // "layout/listitem_profile_0", for instance, returns R.layout.listitem_profile.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id not in the table; 33 gives "userInputValue", 2 gives "args".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added.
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
     * Six entries, matching the capacity; 35 and 36 give the same names as in the other modules'
     * tables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "args");
      sKeys.put(7, "clickListener");
      sKeys.put(33, "userInputValue");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same five tags that getDataBinder checks, each pointing at its layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_edit_phone_0", com.p97.uiuserprofile.R.layout.fragment_edit_phone);
      sKeys.put("layout/fragment_personal_info_0", com.p97.uiuserprofile.R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_profile_0", com.p97.uiuserprofile.R.layout.fragment_profile);
      sKeys.put("layout/fragment_verify_edit_phone_0", com.p97.uiuserprofile.R.layout.fragment_verify_edit_phone);
      sKeys.put("layout/listitem_profile_0", com.p97.uiuserprofile.R.layout.listitem_profile);
    }
  }
}
