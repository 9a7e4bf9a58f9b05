/*
 * Turns layout ids and layout tags of the three pay-inside screens into binding objects.
 * getDataBinder maps the layout resource id to a small local constant, then checks the root view's
 * tag before constructing the matching binding class. getLayoutId and convertBrIdToString answer
 * reverse lookups through two nested tables. collectDependencies lists the mappers of other
 * modules, so layouts this class does not know can be resolved by them.
 */
package com.p97.ui.payinside;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.R;
import com.p97.ui.payinside.databinding.FragmentAuthorizePayInsideBindingImpl;
import com.p97.ui.payinside.databinding.FragmentPayInsideBindingImpl;
import com.p97.ui.payinside.databinding.FragmentPayInsideResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_FRAGMENTAUTHORIZEPAYINSIDE = 1;

  private static final int LAYOUT_FRAGMENTPAYINSIDE = 2;

  private static final int LAYOUT_FRAGMENTPAYINSIDERESULT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authorize_pay_inside, LAYOUT_FRAGMENTAUTHORIZEPAYINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_inside, LAYOUT_FRAGMENTPAYINSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_inside_result, LAYOUT_FRAGMENTPAYINSIDERESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id outside the three pay-inside layouts yields 0 here and falls through to the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a binding, so this fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUTHORIZEPAYINSIDE: {
          // Only this exact tag string is accepted. Any other non-null tag for this layout id
          // raises IllegalArgumentException, whose message includes the received tag.
          if ("layout/fragment_authorize_pay_inside_0".equals(tag)) {
            return new FragmentAuthorizePayInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authorize_pay_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYINSIDE: {
          if ("layout/fragment_pay_inside_0".equals(tag)) {
            return new FragmentPayInsideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_inside is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYINSIDERESULT: {
          if ("layout/fragment_pay_inside_result_0".equals(tag)) {
            return new FragmentPayInsideResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_inside_result is invalid. Received: " + tag);
        }
      }
    }
    // Null leaves unlisted layout ids to the other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws. If the tag is present, the
      // method still returns null for each of the three layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids that InnerBrLookup does not list. For example, 1
    // (amount) gives null, while 4 gives bimWarning.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the twelve mappers added below, and they are returned to the
    // caller in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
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

  /**
   * BR ids mapped to variable names. Unlisted ids have no name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "bimWarning");
      sKeys.put(19, "location");
      sKeys.put(28, "station");
      sKeys.put(30, "supportedFundingsWithTenantExtensionsResponseResource");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
      sKeys.put(38, "wallet");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so the two places must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_authorize_pay_inside_0", com.p97.ui.payatpump.R.layout.fragment_authorize_pay_inside);
      sKeys.put("layout/fragment_pay_inside_0", com.p97.ui.payatpump.R.layout.fragment_pay_inside);
      sKeys.put("layout/fragment_pay_inside_result_0", com.p97.ui.payatpump.R.layout.fragment_pay_inside_result);
    }
  }
}
