/*
 * Binds the fragment_faq_details layout to typed references for its root ConstraintLayout, a
 * WebView and a MenuHeaderLayout. inflate creates the tree and calls bind, which checks both ids
 * and either returns an instance with both fields set or throws NullPointerException naming the
 * absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentFaqDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound as found; nothing here loads content or changes WebView settings, so a caller must do
     * that before anything shows.
     */
    @NonNull
    public final WebView faqDetailView;

    @NonNull
    public final MenuHeaderLayout supportHeaderLayout;

    private FragmentFaqDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull WebView faqDetailView, @NonNull MenuHeaderLayout supportHeaderLayout) {
        this.rootView = rootView;
        this.faqDetailView = faqDetailView;
        this.supportHeaderLayout = supportHeaderLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens through addView, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_faq_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // faqDetailView is checked first, so if both views are absent the message names
        // faqDetailView.
        missingId: {
            id = R.id.faqDetailView;
            WebView faqDetailView = rootView.findViewById(id);
            if (faqDetailView == null) {
                break missingId;
            }

            id = R.id.supportHeaderLayout;
            MenuHeaderLayout supportHeaderLayout = rootView.findViewById(id);
            if (supportHeaderLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top-level element is not a
            // ConstraintLayout.
            return new FragmentFaqDetailsBinding((ConstraintLayout) rootView, faqDetailView,
                    supportHeaderLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
