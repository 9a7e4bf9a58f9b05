/*
 * Lets the data binding runtime create bindings for this module's five layouts and turn tags and
 * variable ids back into names. INTERNAL_LAYOUT_ID_LOOKUP maps a layout resource id to a small
 * local number that drives the switch in getDataBinder, while InnerLayoutIdLookup maps a root
 * view's tag string to the resource id. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies lists the mappers of other modules so their layouts can be bound as well.
 */
package com.p97.uitransactiondetails;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.databinding.FragmentSuccessBindingImpl;
import com.p97.uitransactiondetails.databinding.FragmentTransactionDetailsBindingImpl;
import com.p97.uitransactiondetails.databinding.FragmentTransactionRawBindingImpl;
import com.p97.uitransactiondetails.databinding.ListitemLineItemBindingImpl;
import com.p97.uitransactiondetails.databinding.WebViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 because a missing key in SparseIntArray reads as 0, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTSUCCESS = 1;

  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAILS = 2;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRAW = 3;

  private static final int LAYOUT_LISTITEMLINEITEM = 4;

  private static final int LAYOUT_WEBVIEWLAYOUT = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uitransactiondetails.R.layout.fragment_success, LAYOUT_FRAGMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uitransactiondetails.R.layout.fragment_transaction_details, LAYOUT_FRAGMENTTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uitransactiondetails.R.layout.fragment_transaction_raw, LAYOUT_FRAGMENTTRANSACTIONRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uitransactiondetails.R.layout.listitem_line_item, LAYOUT_LISTITEMLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.uitransactiondetails.R.layout.web_view_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is absent, get returns 0, and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout variant was inflated; without it no binding class
      // can be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUCCESS: {
          // Each known layout accepts only its _0 tag; any other tag for that layout throws
          // IllegalArgumentException rather than building a mismatched binding.
          if ("layout/fragment_success_0".equals(tag)) {
            return new FragmentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONDETAILS: {
          if ("layout/fragment_transaction_details_0".equals(tag)) {
            return new FragmentTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONRAW: {
          if ("layout/fragment_transaction_raw_0".equals(tag)) {
            return new FragmentTransactionRawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_raw is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLINEITEM: {
          if ("layout/listitem_line_item_0".equals(tag)) {
            return new ListitemLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/web_view_layout_0".equals(tag)) {
            return new WebViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_layout is invalid. Received: " + tag);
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
    // A null tag maps to 0, the same value returned for a tag that isn't listed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids missing from the table, such as 1, even though BR defines it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * This table covers only the variables this module's layouts use, each under its BR id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "args");
      sKeys.put(16, "isShowGroupHeader");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Keys are the root tags checked in getDataBinder and values the matching layout resource ids,
   * so getLayoutId returns 0 for any tag not listed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_success_0", com.p97.uitransactiondetails.R.layout.fragment_success);
      sKeys.put("layout/fragment_transaction_details_0", com.p97.uitransactiondetails.R.layout.fragment_transaction_details);
      sKeys.put("layout/fragment_transaction_raw_0", com.p97.uitransactiondetails.R.layout.fragment_transaction_raw);
      sKeys.put("layout/listitem_line_item_0", com.p97.uitransactiondetails.R.layout.listitem_line_item);
      sKeys.put("layout/web_view_layout_0", com.p97.uitransactiondetails.R.layout.web_view_layout);
    }
  }
}
