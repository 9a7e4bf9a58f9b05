/*
 * Resolves this module's three binding layouts: a layout resource id is first mapped to a small
 * local constant, then the view's tag is checked before the matching binding class is built.
 * getLayoutId works in the reverse direction, from tag to resource id, and convertBrIdToString
 * turns BR ids into property names. collectDependencies lists the mappers of other modules, which
 * cover layout ids this class does not know. All lookup tables are static and are filled once in
 * static initializers.
 */
package com.p97.ui.payatpump;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.databinding.FragmentAuthorizePayAtPumpPaymentBindingImpl;
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBindingImpl;
import com.p97.ui.payatpump.databinding.ListitemCarwashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTAUTHORIZEPAYATPUMPPAYMENT = 1;

  private static final int LAYOUT_FRAGMENTPAYATPUMP = 2;

  private static final int LAYOUT_LISTITEMCARWASH = 3;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 3; SparseIntArray.get returns 0
   * for a missing key, which is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize_pay_at_pump_payment, LAYOUT_FRAGMENTAUTHORIZEPAYATPUMPPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_at_pump, LAYOUT_FRAGMENTPAYATPUMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_carwash, LAYOUT_LISTITEMCARWASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of this module's three, so this method returns
    // null for it; the mappers of other modules are listed by collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHORIZEPAYATPUMPPAYMENT: {
          // The tag must name the same layout with the _0 suffix; for example, a view from
          // fragment_pay_at_pump tagged "layout/fragment_pay_at_pump_0" yields a
          // FragmentPayAtPumpBindingImpl, while any other tag throws.
          if("layout/fragment_authorize_pay_at_pump_payment_0".equals(tag)) {
            return new FragmentAuthorizePayAtPumpPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorize_pay_at_pump_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYATPUMP: {
          if("layout/fragment_pay_at_pump_0".equals(tag)) {
            return new FragmentPayAtPumpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_at_pump is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARWASH: {
          if("layout/listitem_carwash_0".equals(tag)) {
            return new ListitemCarwashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_carwash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array gives null. For a known layout, only a missing tag on the first view
    // is rejected, and every other path returns null.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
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
    // This is the inverse of the tag check above: "layout/listitem_carwash_0" gives
    // R.layout.listitem_carwash, and an unknown tag gives 0, the same as a null one.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the eleven entries of InnerBrLookup, for example 2 (args).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.fleet.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only the BR ids that this module's bindings use, 11 of the 39 in BR, keyed by the same
     * int values; for example, 22 maps to "payAtPumpRequest".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(4, "bimWarning");
      sKeys.put(6, "carWash");
      sKeys.put(22, "payAtPumpRequest");
      sKeys.put(25, "pumpnumber");
      sKeys.put(28, "station");
      sKeys.put(29, "status");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
      sKeys.put(38, "wallet");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_authorize_pay_at_pump_payment_0", com.p97.ui.payatpump.R.layout.fragment_authorize_pay_at_pump_payment);
      sKeys.put("layout/fragment_pay_at_pump_0", com.p97.ui.payatpump.R.layout.fragment_pay_at_pump);
      sKeys.put("layout/listitem_carwash_0", com.p97.ui.payatpump.R.layout.listitem_carwash);
    }
  }
}
