/*
 * Binds the authorize pay-at-pump layout. The constructor maps the inflated views into a 12-slot
 * array, hands them to the base class by index, clears their tags and schedules a first bind. A
 * single dirty bit, 0x80, drives executeBindings, which applies translation to the retry button,
 * toolbar, title and subtitle, and applies window insets to the root layout. The seven variable
 * setters only store their values, and setVariable routes BR ids to those setters.
 */
package com.p97.ui.payatpump.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.common.data.Status;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.payments.network.requests.PayAtPumpRequest;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel;
import com.p97.wallets.data.response.Wallet;

public class FragmentAuthorizePayAtPumpPaymentBindingImpl extends FragmentAuthorizePayAtPumpPaymentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression get slots 5 to 11. Slot 0 is the root, and
    // slots 1 to 4 hold the toolbar, title, subtitle and retry button, which is why mapBindings is
    // asked for 12 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarlayout, 5);
    sViewsWithIds.put(R.id.textview_pumpauthcode, 6);
    sViewsWithIds.put(R.id.imageview_progress, 7);
    sViewsWithIds.put(R.id.imageview_fueling_begin, 8);
    sViewsWithIds.put(R.id.imageview_fueling_error, 9);
    sViewsWithIds.put(R.id.textview_error_title, 10);
    sViewsWithIds.put(R.id.textview_error_subtitle, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAuthorizePayAtPumpPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentAuthorizePayAtPumpPaymentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags on the views that have expressions once they are mapped, then tags the root
    // so the binding can be found from it.
    this.buttonRetry.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textviewSubtitle.setTag(null);
    this.textviewTitle.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 flags with 0x80 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the only bit executeBindings tests, so this is the only path shown that makes it
        // apply translation and insets again.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until the first executeBindings clears the flags, and again
      // after each invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false, for example BR.carWash (6); a value of the wrong type for a known
    // id throws ClassCastException at the cast.
    if (BR.station == variableId) {
      setStation((Station) variable);
    }
    else if (BR.status == variableId) {
      setStatus((Status) variable);
    }
    else if (BR.payAtPumpRequest == variableId) {
      setPayAtPumpRequest((PayAtPumpRequest) variable);
    }
    else if (BR.amount == variableId) {
      setAmount((Double) variable);
    }
    else if (BR.pumpnumber == variableId) {
      setPumpnumber((Integer) variable);
    }
    else if (BR.wallet == variableId) {
      setWallet((Wallet) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AuthorizePayAtPumpPaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStation(@Nullable Station Station) {
    // Only stores the value: no dirty bit is set and no rebind is requested, and the same holds
    // for all seven setters.
    this.mStation = Station;
  }

  @Override
  public void setStatus(@Nullable Status Status) {
    this.mStatus = Status;
  }

  @Override
  public void setPayAtPumpRequest(@Nullable PayAtPumpRequest PayAtPumpRequest) {
    this.mPayAtPumpRequest = PayAtPumpRequest;
  }

  @Override
  public void setAmount(@Nullable Double Amount) {
    this.mAmount = Amount;
  }

  @Override
  public void setPumpnumber(@Nullable Integer Pumpnumber) {
    this.mPumpnumber = Pumpnumber;
  }

  @Override
  public void setWallet(@Nullable Wallet Wallet) {
    this.mWallet = Wallet;
  }

  @Override
  public void setViewModel(@Nullable AuthorizePayAtPumpPaymentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, then the views are updated outside it; an
    // invalidateAll during the update sets the bit again for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Each update sits under its own check of the same bit, so all five run together or none do.
      BindingAdaptersKt.translate(this.buttonRetry, true);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      BindingAdaptersKt.translate(this.materialtoolbar, true);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, (boolean) true, (boolean) true, (boolean) true, (boolean) true, (boolean) false, (boolean) false, (boolean) false, (boolean) false);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      BindingAdaptersKt.translate(this.textviewSubtitle, true);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      BindingAdaptersKt.translate(this.textviewTitle, true);
    }
  }
  // -1 marks every binding dirty until the first rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
