/*
 * Binds the theme-picker screen: a check icon appears beside whichever of the system, light and
 * dark options matches the bound Theme, and a click on an option container becomes a
 * ThemeViewModel.switchNightMode call. Setters record what changed as bits in mDirtyFlags (0x1
 * theme, 0x2 view model, 0x4 full refresh) and request a rebind. executeBindings later snapshots
 * and clears those bits and touches only the views they cover. Insets, translations, click
 * listeners and the system option's visibility are applied once per full refresh, while the check
 * icons follow every theme change.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.phillips.R;
import com.p97.phillips.enums.Theme;
import com.p97.phillips.generated.callback.OnClickListener;
import com.p97.phillips.ui.settings.ThemeViewModel;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements OnClickListener.Listener so the three option listeners route their clicks back into
 * _internalCallbackOnClick, each tagged with its source id.
 */
public class FragmentThemeBindingImpl extends FragmentThemeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression but still need a field get fixed slots 13 to 17
        // in the bindings array, keyed by their resource id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.divider3, 16);
        sViewsWithIds.put(R.id.snackbar_container, 17);
    }
    /**
     * Click listeners for the option containers, built once in the constructor and attached on the
     * first full refresh; each holds the source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array: slots 0 to 12 come from
        // view tags, and 13 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is an observable the binding watches, so
        // onFieldChange has no slot to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views so the views' tag property is free
        // again; setRootTag then ties the root view back to this binding.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.darkThemeContainer.setTag(null);
        this.ivDarkTheme.setTag(null);
        this.ivLightTheme.setTag(null);
        this.ivSystemTheme.setTag(null);
        this.lightThemeContainer.setTag(null);
        this.systemThemeContainer.setTag(null);
        this.toolbar.setTag(null);
        this.transactionsHeadline.setTag(null);
        this.tvDarkThemeTitle.setTag(null);
        this.tvLightThemeTitle.setTag(null);
        this.tvSystemThemeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x4, so the first executeBindings does the
        // one-time setup and also computes the check icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also falls inside the 0x5 mask tested in executeBindings, so a full refresh
                // recomputes the check icons too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 and 36 are the binding ids for theme and viewModel. Any other id returns false so the
        // caller can tell that the variable is unknown to this layout.
        if (31 == variableId) {
            setTheme((Theme) variable);
        }
        else if (36 == variableId) {
            setViewModel((ThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the change now; the views update later, when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ThemeViewModel ViewModel) {
        // executeBindings never tests bit 0x2 on its own, so setting only the view model updates
        // no view. The new model takes effect when the next click reads mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter running during this pass sets
        // bits on the fresh mask and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean long_VERSION_SDK_INT_leint_28 = false;
        boolean long_VERSION_SDK_INT_leint_281 = false;
        boolean theme_SYSTEM_DEFAULT = false;
        Theme theme = mTheme;
        boolean theme_LIGHT = false;
        boolean theme_DARK = false;
        int ivDarkThemeVisibility = 0;
        int ivLightThemeVisibility = 0;
        int long_VERSION_SDK_INT_leint_283 = 0;
        int ivSystemThemeVisibility = 0;

        // Runs when the theme changed or on a full refresh. A null theme matches none of the three
        // constants, so all icons become INVISIBLE. Example: with theme DARK, ivDarkTheme is
        // VISIBLE while ivLightTheme and ivSystemTheme are INVISIBLE, which keeps their layout
        // space.
        if ((dirtyFlags & 0x5L) != 0) {
            // read theme == SYSTEM_DEFAULT
            theme_SYSTEM_DEFAULT = (theme) == (Theme.SYSTEM_DEFAULT);
            // read theme == DARK
            theme_DARK = (theme) == (Theme.DARK);
            // read theme == LIGHT
            theme_LIGHT = (theme) == (Theme.LIGHT);
            if((dirtyFlags & 0x5L) != 0) {
                if(theme_SYSTEM_DEFAULT) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(theme_DARK) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(theme_LIGHT) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read (theme == SYSTEM_DEFAULT) ? View.VISIBLE : View.INVISIBLE
            ivSystemThemeVisibility = ((theme_SYSTEM_DEFAULT) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read (theme == DARK) ? View.VISIBLE : View.INVISIBLE
            ivDarkThemeVisibility = ((theme_DARK) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read (theme == LIGHT) ? View.VISIBLE : View.INVISIBLE
            ivLightThemeVisibility = ((theme_LIGHT) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // read android.os.Build.VERSION.SDK_INT <= 28 ? View.GONE : View.VISIBLE
        if((dirtyFlags & 0x4L) != 0) {
            // read android.os.Build.VERSION.SDK_INT <= 28
            long_VERSION_SDK_INT_leint_28 = (android.os.Build.VERSION.SDK_INT) <= (android.os.Build.VERSION_CODES.P);
            // VERSION_CODES.P is API 28, so on 28 and below the system-default option is hidden
            // with GONE; on newer releases it is shown.
            if(long_VERSION_SDK_INT_leint_28) {
                    dirtyFlags |= 0x10L;
                    long_VERSION_SDK_INT_leint_281 = true;
            }
            else {
                    dirtyFlags |= 0x8L;
                    long_VERSION_SDK_INT_leint_281 = false;
            }
        }

        // Evaluated on every pass, but when bit 0x4 is clear the flag stays false and this VISIBLE
        // result is discarded, because the visibility is only applied inside the 0x4 block.
        long_VERSION_SDK_INT_leint_283 = ((long_VERSION_SDK_INT_leint_281) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

        // None of these steps depend on theme or view model, so theme-only passes skip them. A
        // full refresh applies the insets adapter with fixed flag sets, attaches the three
        // listeners, sets the system option's visibility and runs translate on the toolbar and
        // each title.
        if ((dirtyFlags & 0x4L) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.darkThemeContainer.setOnClickListener(mCallback8);
            this.lightThemeContainer.setOnClickListener(mCallback7);
            this.systemThemeContainer.setOnClickListener(mCallback6);
            this.systemThemeContainer.setVisibility(long_VERSION_SDK_INT_leint_283);
            BindingAdaptersKt.translate(this.toolbar, true);
            BindingAdaptersKt.translate(this.transactionsHeadline, true);
            BindingAdaptersKt.translate(this.tvDarkThemeTitle, true);
            BindingAdaptersKt.translate(this.tvLightThemeTitle, true);
            BindingAdaptersKt.translate(this.tvSystemThemeTitle, true);
        }
        // This guard is required because the visibility locals start at 0, which equals
        // View.VISIBLE. Writing them on a pass that skipped the computation would show all three
        // check icons.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivDarkTheme.setVisibility(ivDarkThemeVisibility);
            this.ivLightTheme.setVisibility(ivLightThemeVisibility);
            this.ivSystemTheme.setVisibility(ivSystemThemeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click that arrives while no view model is set is ignored. Case 1 (system container)
        // passes 0, case 2 (light) passes 1 and case 3 (dark) passes 2 to switchNightMode.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ThemeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchNightMode(0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ThemeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchNightMode(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ThemeViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.switchNightMode(1);
                }
                break;
            }
        }
    }

}
