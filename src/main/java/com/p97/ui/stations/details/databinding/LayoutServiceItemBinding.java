/*
 * Wraps the single-view service item layout, whose root is an AppCompatTextView, and offers
 * inflate and bind factories that return the binding.
 */
package com.p97.ui.stations.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.p97.ui.stations.details.R;

import java.util.Objects;

public final class LayoutServiceItemBinding implements ViewBinding {
    private final AppCompatTextView rootView;

    private LayoutServiceItemBinding(AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    public static LayoutServiceItemBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    public static LayoutServiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and then added by hand, which lets the layout
        // parameters come from the parent. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.layout_service_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LayoutServiceItemBinding bind(View rootView) {
        // Fails fast with a message naming rootView.
        Objects.requireNonNull(rootView, "rootView");
        // The cast throws ClassCastException if the given view is not an AppCompatTextView.
        return new LayoutServiceItemBinding((AppCompatTextView) rootView);
    }
}
