/*
 * Declares the abstract binding for the fragment_home layout. It holds final references to the
 * layout's views, two bindable variables (a HomeViewModel and a HomeFragment), and static
 * factories that inflate or bind that layout. A concrete subclass maps the views, passes them to
 * the protected constructor and implements the two setters. Callers obtain an instance through
 * inflate or bind, set the variables, and reach views through the public fields.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.phillips.R;
import com.p97.phillips.ui.home.HomeFragment;
import com.p97.phillips.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapping and is
   * annotated non-null.
   */
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout authContainer;

  @NonNull
  public final MaterialButton authoriseButton;

  @NonNull
  public final CardView cardviewPayAtPump;

  @NonNull
  public final CardView cardviewPayInside;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View dividerLoyalty;

  @NonNull
  public final View dividerRef;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayAtPump;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayInside;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ConstraintLayout krsBalanceInfoContainer;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ImageView mobilePayIv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView offersListRv;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MotionLayout payContainer;

  @NonNull
  public final MaterialButton paymentsOfflineButton;

  @NonNull
  public final ConstraintLayout paymentsOfflineContainer;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final ImageView refIcon;

  @NonNull
  public final ConstraintLayout referralContainer;

  @NonNull
  public final ConstraintLayout stationDetailInfoContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textviewMaindisplaytext;

  @NonNull
  public final MaterialTextView textviewMobilePay;

  @NonNull
  public final TextView textviewPayAtPump;

  @NonNull
  public final TextView textviewPayInside;

  @NonNull
  public final TextView textviewRefTitle;

  @NonNull
  public final TextView textviewSecondarydisplaytext;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View transparentView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final MaterialTextView tvNoStores;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Holds the HomeFragment variable set through setView, which is separate from the layout's root
   * view.
   */
  @Bindable
  protected HomeFragment mView;

  /**
   * _localFieldCount goes to the superclass as the number of observable fields the subclass
   * observes. Views are then stored in parameter order, so a subclass must pass them in exactly
   * this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, AppBarLayout appbarlayout, ConstraintLayout authContainer,
      MaterialButton authoriseButton, CardView cardviewPayAtPump, CardView cardviewPayInside,
      CoordinatorLayout container, View dividerLoyalty, View dividerRef,
      FloatingActionButton floatingactionbuttonPayAtPump,
      FloatingActionButton floatingactionbuttonPayInside, ImageView iVLogo,
      ConstraintLayout krsBalanceInfoContainer, MaterialButton loginButton, ImageView mobilePayIv,
      NestedScrollView nestedScrollView, RecyclerView offersListRv, MaterialButton payButton,
      MotionLayout payContainer, MaterialButton paymentsOfflineButton,
      ConstraintLayout paymentsOfflineContainer, ContentLoadingProgressBar progress,
      ImageView refIcon, ConstraintLayout referralContainer,
      ConstraintLayout stationDetailInfoContainer, SwipeRefreshLayout swipeRefresh,
      TextView textviewMaindisplaytext, MaterialTextView textviewMobilePay,
      TextView textviewPayAtPump, TextView textviewPayInside, TextView textviewRefTitle,
      TextView textviewSecondarydisplaytext, TextView textviewStoreaddress,
      TextView textviewStoretitle, MaterialToolbar toolbar, View transparentView,
      TextView tvDistance, MaterialTextView tvNoStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appbarlayout = appbarlayout;
    this.authContainer = authContainer;
    this.authoriseButton = authoriseButton;
    this.cardviewPayAtPump = cardviewPayAtPump;
    this.cardviewPayInside = cardviewPayInside;
    this.container = container;
    this.dividerLoyalty = dividerLoyalty;
    this.dividerRef = dividerRef;
    this.floatingactionbuttonPayAtPump = floatingactionbuttonPayAtPump;
    this.floatingactionbuttonPayInside = floatingactionbuttonPayInside;
    this.iVLogo = iVLogo;
    this.krsBalanceInfoContainer = krsBalanceInfoContainer;
    this.loginButton = loginButton;
    this.mobilePayIv = mobilePayIv;
    this.nestedScrollView = nestedScrollView;
    this.offersListRv = offersListRv;
    this.payButton = payButton;
    this.payContainer = payContainer;
    this.paymentsOfflineButton = paymentsOfflineButton;
    this.paymentsOfflineContainer = paymentsOfflineContainer;
    this.progress = progress;
    this.refIcon = refIcon;
    this.referralContainer = referralContainer;
    this.stationDetailInfoContainer = stationDetailInfoContainer;
    this.swipeRefresh = swipeRefresh;
    this.textviewMaindisplaytext = textviewMaindisplaytext;
    this.textviewMobilePay = textviewMobilePay;
    this.textviewPayAtPump = textviewPayAtPump;
    this.textviewPayInside = textviewPayInside;
    this.textviewRefTitle = textviewRefTitle;
    this.textviewSecondarydisplaytext = textviewSecondarydisplaytext;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoretitle = textviewStoretitle;
    this.toolbar = toolbar;
    this.transparentView = transparentView;
    this.tvDistance = tvDistance;
    this.tvNoStores = tvNoStores;
  }

  /**
   * The concrete binding supplies the storing and rebinding. getViewModel just returns mViewModel,
   * which is null before any call.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable HomeFragment view);

  /**
   * Returns the HomeFragment variable, not the inflated layout; the root view comes from the base
   * getRoot.
   */
  @Nullable
  public HomeFragment getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is added
   * to root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and inflates R.layout.fragment_home through the base
   * class's inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root element's layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component, delegating to the deprecated
   * overload below.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for R.layout.fragment_home to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
