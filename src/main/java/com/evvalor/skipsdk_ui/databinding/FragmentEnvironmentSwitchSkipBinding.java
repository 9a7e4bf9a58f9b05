/*
 * Wraps the fragment_environment_switch_skip layout with typed references to its root
 * ConstraintLayout and six child views, so callers read fields instead of repeating lookups.
 * inflate builds the view tree and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind either returns an instance whose fields are all non-null or throws, and
 * the private constructor means bind is the only way an instance is made.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;

public final class FragmentEnvironmentSwitchSkipBinding implements ViewBinding {
    /**
     * getRoot returns this field, and bind fills it by casting the view it was given, so it is the
     * same object the caller passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView areYouReadyText;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final TextView environmentIcon;

    @NonNull
    public final TextView environmentTitle;

    @NonNull
    public final MaterialButton goButton;

    @NonNull
    public final TextView rememberText;

    /**
     * Stores the views as given without checking them, relying on bind to have already rejected
     * nulls.
     */
    private FragmentEnvironmentSwitchSkipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areYouReadyText, @NonNull MaterialButton cancelButton, @NonNull TextView environmentIcon, @NonNull TextView environmentTitle, @NonNull MaterialButton goButton, @NonNull TextView rememberText) {
        this.rootView = rootView;
        this.areYouReadyText = areYouReadyText;
        this.cancelButton = cancelButton;
        this.environmentIcon = environmentIcon;
        this.environmentTitle = environmentTitle;
        this.goButton = goButton;
        this.rememberText = rememberText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnvironmentSwitchSkipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnvironmentSwitchSkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so it can build layout params for the root from the
        // parent's type; false keeps the root detached until the step below.
        View root = inflater.inflate(R.layout.fragment_environment_switch_skip, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; the one-argument inflate
            // passes null and false, so it skips this step.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnvironmentSwitchSkipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.areYouReadyText;
            TextView areYouReadyText = rootView.findViewById(id);
            if (areYouReadyText == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MaterialButton cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.environmentIcon;
            TextView environmentIcon = rootView.findViewById(id);
            if (environmentIcon == null) {
                break missingId;
            }

            id = R.id.environmentTitle;
            TextView environmentTitle = rootView.findViewById(id);
            if (environmentTitle == null) {
                break missingId;
            }

            id = R.id.goButton;
            MaterialButton goButton = rootView.findViewById(id);
            if (goButton == null) {
                break missingId;
            }

            id = R.id.rememberText;
            TextView rememberText = rootView.findViewById(id);
            if (rememberText == null) {
                break missingId;
            }

            // The cast assumes the layout's top-level element is a ConstraintLayout; any other
            // root type fails here with ClassCastException, not with the missing-view error.
            return new FragmentEnvironmentSwitchSkipBinding((ConstraintLayout) rootView, areYouReadyText,
                    cancelButton, environmentIcon, environmentTitle, goButton, rememberText);
        }
        // If goButton were absent, id would still hold R.id.goButton, and the message would end in
        // :id/goButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
