/*
 * Resolves this module's four data-bound layouts to their binding classes and back. A layout
 * resource id is first turned into a local number through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the one expected string for that layout, and only a match
 * builds the binding. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString turns a variable id into its name. collectDependencies returns the mappers
 * of eight other packages.
 */
package com.p97.uitransactions;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.databinding.FragmentTransactionsHistoryBindingImpl;
import com.p97.uitransactions.databinding.ItemTransactionHistoryErrorBindingImpl;
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBindingImpl;
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * leaves 0 free to mean "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONSHISTORY = 1;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYERROR = 2;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORYLOADING = 3;

  private static final int LAYOUT_LISTITEMTRANSACTIONSHISTORY = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions_history, LAYOUT_FRAGMENTTRANSACTIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_error, LAYOUT_ITEMTRANSACTIONHISTORYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history_loading, LAYOUT_ITEMTRANSACTIONHISTORYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_transactions_history, LAYOUT_LISTITEMTRANSACTIONSHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module maps to 0, skips the whole block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTRANSACTIONSHISTORY: {
          // Only this exact tag string is accepted; any other tag ends in the
          // IllegalArgumentException below, whose message includes the received tag.
          if("layout/fragment_transactions_history_0".equals(tag)) {
            return new FragmentTransactionsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORYERROR: {
          if("layout/item_transaction_history_error_0".equals(tag)) {
            return new ItemTransactionHistoryErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORYLOADING: {
          if("layout/item_transaction_history_loading_0".equals(tag)) {
            return new ItemTransactionHistoryLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRANSACTIONSHISTORY: {
          if("layout/listitem_transactions_history_0".equals(tag)) {
            return new ListitemTransactionsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_transactions_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; both paths then end in null, so no
    // binding is built from several root views here.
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
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eight mappers are added, starting with the library's base adapters; the initial capacity
    // matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds nine of the 39 ids in BR, including _all, keyed by the same numbers that BR declares.
   */
  private static class InnerBrLookup {
    /**
     * Each name is keyed by its id in the BR class above. For example, "args" is BR.args, 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "args");
      sKeys.put(5, "callback");
      sKeys.put(7, "clickListener");
      sKeys.put(9, "error");
      sKeys.put(16, "isShowGroupHeader");
      sKeys.put(32, "transaction");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Mirrors the tag check in getDataBinder: the same four tag strings map back to their resource
   * ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_transactions_history_0", com.p97.uitransactions.R.layout.fragment_transactions_history);
      sKeys.put("layout/item_transaction_history_error_0", com.p97.uitransactions.R.layout.item_transaction_history_error);
      sKeys.put("layout/item_transaction_history_loading_0", com.p97.uitransactions.R.layout.item_transaction_history_loading);
      sKeys.put("layout/listitem_transactions_history_0", com.p97.uitransactions.R.layout.listitem_transactions_history);
    }
  }
}
