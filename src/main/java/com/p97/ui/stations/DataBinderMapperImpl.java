/*
 * Maps this module's three layouts to their generated binding classes and maps bindable ids back
 * to property names. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1
 * to 3. The root view's tag is checked against the expected string, and the matching binding class
 * is built. collectDependencies lists the mappers of the other modules.
 */
package com.p97.ui.stations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.databinding.FragmentStationsBindingImpl;
import com.p97.ui.stations.databinding.ListitemSearchSuggestionBindingImpl;
import com.p97.ui.stations.databinding.ListitemStationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSTATIONS = 1;

  private static final int LAYOUT_LISTITEMSEARCHSUGGESTION = 2;

  private static final int LAYOUT_LISTITEMSTATION = 3;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 3. A missing key reads as 0,
   * which is why the callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.stations.R.layout.fragment_stations, LAYOUT_FRAGMENTSTATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.stations.R.layout.listitem_search_suggestion, LAYOUT_LISTITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.p97.ui.stations.R.layout.listitem_station, LAYOUT_LISTITEMSTATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout id known here with an untagged root view throws, whereas an unknown layout id
      // falls through and returns null below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTATIONS: {
          // The tag must equal the exact string, including the _0 suffix. For example,
          // listitem_station's id maps to 3: a tag of layout/listitem_station_0 builds
          // ListitemStationBindingImpl, and any other tag throws IllegalArgumentException.
          if ("layout/fragment_stations_0".equals(tag)) {
            return new FragmentStationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stations is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHSUGGESTION: {
          if ("layout/listitem_search_suggestion_0".equals(tag)) {
            return new ListitemSearchSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTATION: {
          if ("layout/listitem_station_0".equals(tag)) {
            return new ListitemStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_station is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the lookup, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null for every input. Its only other outcome is the exception when
    // views[0] of a known layout has no tag. Null or empty arrays return before the lookup.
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
    // Inverse of getDataBinder's tag check: layout/fragment_stations_0 gives
    // R.layout.fragment_stations, and a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null from SparseArray. The ids in the table are the BR values of the names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the 13 mappers added below, and they are returned in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.details.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.filter.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested class, so Java fills it on the first getLayoutId call rather than
   * when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_stations_0", com.p97.ui.stations.R.layout.fragment_stations);
      sKeys.put("layout/listitem_search_suggestion_0", com.p97.ui.stations.R.layout.listitem_search_suggestion);
      sKeys.put("layout/listitem_station_0", com.p97.ui.stations.R.layout.listitem_station);
    }
  }

  private static class InnerBrLookup {
    /**
     * Covers 15 of the 39 BR ids, each key equal to the BR constant for its name, for example 36
     * for viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "authState");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "currentLocation");
      sKeys.put(10, "filterViewModel");
      sKeys.put(13, "insets");
      sKeys.put(14, "isAuthorized");
      sKeys.put(17, "isShowPayButton");
      sKeys.put(18, "item");
      sKeys.put(19, "location");
      sKeys.put(26, "showFuelPrice");
      sKeys.put(28, "station");
      sKeys.put(34, "value");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
    }
  }
}
