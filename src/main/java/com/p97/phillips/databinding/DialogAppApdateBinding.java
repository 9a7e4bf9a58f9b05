/*
 * Declares the typed view references of the dialog_app_apdate layout and the static ways to get a
 * binding for it: inflate a new view tree, or bind one that already exists. Both paths resolve the
 * concrete binding through DataBindingUtil's default component.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.p97.phillips.R;

/**
 * Binding for the dialog_app_apdate layout (the new-version prompt): its headline, text, update
 * button and close button.
 */
public abstract class DialogAppApdateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final MaterialButton btnCta1;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHeadline;

    /**
     * The four view references are final and set once here, from the views
     * DialogAppApdateBindingImpl looks up before calling this constructor.
     */
    protected DialogAppApdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView btnClose, MaterialButton btnCta1, TextView tvDescription,
                                     TextView tvHeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnCta1 = btnCta1;
        this.tvDescription = tvDescription;
        this.tvHeadline = tvHeadline;
    }

    @NonNull
    public static DialogAppApdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because the framework picks the binding class registered for this layout
        // id.
        return (DialogAppApdateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_apdate, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppApdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no attachment, so the caller adds the root view
        // itself.
        return inflate(inflater, null, false);
    }

    public static DialogAppApdateBinding bind(@NonNull View view) {
        // Expects a view inflated from dialog_app_apdate; the layout id tells the framework which
        // binding to build.
        return (DialogAppApdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_app_apdate);
    }
}
