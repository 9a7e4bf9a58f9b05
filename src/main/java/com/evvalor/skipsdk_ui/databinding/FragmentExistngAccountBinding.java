/*
 * Binds the fragment_existng_account layout, keeping typed references to its root ConstraintLayout
 * and twenty-seven child views. Twenty of these come in four sets of five (button, image, layout,
 * start space, text) under the prefixes apple, facebook, google and password. inflate creates the
 * view tree and passes its root to bind, and bind also works on a tree inflated elsewhere. bind
 * looks the views up one at a time in a fixed order and either returns an instance with every
 * field set or throws naming the first absent id, so callers need no null checks on the fields.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout;

public final class FragmentExistngAccountBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field name matches its layout id exactly, spelling included, because bind looks it up
     * through the R.id constant of the same name; renaming an id in the layout means renaming the
     * field, the local and the lookup together.
     */
    @NonNull
    public final TextView accountAlreadyExtistsText;

    /**
     * Each of the four MaterialButton fields is a separate view from the layout, image and text
     * that share its prefix; bind resolves every one independently, so a single missing view fails
     * the whole bind.
     */
    @NonNull
    public final MaterialButton appleButton;

    @NonNull
    public final ImageView appleButtonImage;

    @NonNull
    public final ConstraintLayout appleButtonLayout;

    /**
     * Space views are bound like any other view and must exist in the layout, even though nothing
     * in this class reads them.
     */
    @NonNull
    public final Space appleButtonStartSpace;

    @NonNull
    public final TextView appleButtonText;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final Space buttonsBottomSpace;

    @NonNull
    public final MaterialButton facebookButton;

    @NonNull
    public final ImageView facebookButtonImage;

    @NonNull
    public final ConstraintLayout facebookButtonLayout;

    @NonNull
    public final Space facebookButtonStartSpace;

    @NonNull
    public final TextView facebookButtonText;

    @NonNull
    public final MaterialButton googleButton;

    @NonNull
    public final ImageView googleButtonImage;

    @NonNull
    public final ConstraintLayout googleButtonLayout;

    @NonNull
    public final Space googleButtonStartSpace;

    @NonNull
    public final TextView googleButtonText;

    /**
     * Held as its own custom type, so callers can use its methods without casting.
     */
    @NonNull
    public final OnboardingHeaderLayout headerLayout;

    @NonNull
    public final MaterialButton passwordButton;

    @NonNull
    public final ImageView passwordButtonImage;

    @NonNull
    public final ConstraintLayout passwordButtonLayout;

    @NonNull
    public final Space passwordButtonStartSpace;

    @NonNull
    public final TextView passwordButtonText;

    @NonNull
    public final TextView startOverText;

    @NonNull
    public final Space topLeftSpace;

    @NonNull
    public final TextView whichMethodText;

    /**
     * Takes the root and then the twenty-seven views in alphabetical order of their ids, the same
     * order bind looks them up. Many parameters share a type, so a swapped argument still
     * compiles; any addition must keep this list and bind's call in step.
     */
    private FragmentExistngAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accountAlreadyExtistsText, @NonNull MaterialButton appleButton, @NonNull ImageView appleButtonImage, @NonNull ConstraintLayout appleButtonLayout, @NonNull Space appleButtonStartSpace, @NonNull TextView appleButtonText, @NonNull Space bottomSpace, @NonNull Space buttonsBottomSpace, @NonNull MaterialButton facebookButton, @NonNull ImageView facebookButtonImage, @NonNull ConstraintLayout facebookButtonLayout, @NonNull Space facebookButtonStartSpace, @NonNull TextView facebookButtonText, @NonNull MaterialButton googleButton, @NonNull ImageView googleButtonImage, @NonNull ConstraintLayout googleButtonLayout, @NonNull Space googleButtonStartSpace, @NonNull TextView googleButtonText, @NonNull OnboardingHeaderLayout headerLayout, @NonNull MaterialButton passwordButton, @NonNull ImageView passwordButtonImage, @NonNull ConstraintLayout passwordButtonLayout, @NonNull Space passwordButtonStartSpace, @NonNull TextView passwordButtonText, @NonNull TextView startOverText, @NonNull Space topLeftSpace, @NonNull TextView whichMethodText) {
        this.rootView = rootView;
        this.accountAlreadyExtistsText = accountAlreadyExtistsText;
        this.appleButton = appleButton;
        this.appleButtonImage = appleButtonImage;
        this.appleButtonLayout = appleButtonLayout;
        this.appleButtonStartSpace = appleButtonStartSpace;
        this.appleButtonText = appleButtonText;
        this.bottomSpace = bottomSpace;
        this.buttonsBottomSpace = buttonsBottomSpace;
        this.facebookButton = facebookButton;
        this.facebookButtonImage = facebookButtonImage;
        this.facebookButtonLayout = facebookButtonLayout;
        this.facebookButtonStartSpace = facebookButtonStartSpace;
        this.facebookButtonText = facebookButtonText;
        this.googleButton = googleButton;
        this.googleButtonImage = googleButtonImage;
        this.googleButtonLayout = googleButtonLayout;
        this.googleButtonStartSpace = googleButtonStartSpace;
        this.googleButtonText = googleButtonText;
        this.headerLayout = headerLayout;
        this.passwordButton = passwordButton;
        this.passwordButtonImage = passwordButtonImage;
        this.passwordButtonLayout = passwordButtonLayout;
        this.passwordButtonStartSpace = passwordButtonStartSpace;
        this.passwordButtonText = passwordButtonText;
        this.startOverText = startOverText;
        this.topLeftSpace = topLeftSpace;
        this.whichMethodText = whichMethodText;
    }

    /**
     * Returns the object bind received, already cast, so the caller can attach or show the whole
     * tree without another lookup.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; the caller must
     * add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentExistngAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExistngAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can produce layout params of the matching
        // type; attachToRoot is false here, and any attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_existng_account, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null; otherwise
            // the root is appended as the parent's last child.
            parent.addView(root);
        }
        // bind runs after any attaching, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentExistngAccountBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups stop at the first null, so if both appleButton and googleButton were absent,
        // only appleButton is reported and later ids are never searched.
        missingId: {
            // findViewById searches rootView and all its descendants, so a matching id anywhere in
            // the tree passes the check, even inside a nested ConstraintLayout such as
            // appleButtonLayout. If two views share an id, the first one the search reaches is
            // bound.
            id = R.id.accountAlreadyExtistsText;
            TextView accountAlreadyExtistsText = rootView.findViewById(id);
            if (accountAlreadyExtistsText == null) {
                break missingId;
            }

            id = R.id.appleButton;
            MaterialButton appleButton = rootView.findViewById(id);
            if (appleButton == null) {
                break missingId;
            }

            id = R.id.appleButtonImage;
            ImageView appleButtonImage = rootView.findViewById(id);
            if (appleButtonImage == null) {
                break missingId;
            }

            id = R.id.appleButtonLayout;
            ConstraintLayout appleButtonLayout = rootView.findViewById(id);
            if (appleButtonLayout == null) {
                break missingId;
            }

            id = R.id.appleButtonStartSpace;
            Space appleButtonStartSpace = rootView.findViewById(id);
            if (appleButtonStartSpace == null) {
                break missingId;
            }

            id = R.id.appleButtonText;
            TextView appleButtonText = rootView.findViewById(id);
            if (appleButtonText == null) {
                break missingId;
            }

            id = R.id.bottomSpace;
            Space bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.buttonsBottomSpace;
            Space buttonsBottomSpace = rootView.findViewById(id);
            if (buttonsBottomSpace == null) {
                break missingId;
            }

            id = R.id.facebookButton;
            MaterialButton facebookButton = rootView.findViewById(id);
            if (facebookButton == null) {
                break missingId;
            }

            id = R.id.facebookButtonImage;
            ImageView facebookButtonImage = rootView.findViewById(id);
            if (facebookButtonImage == null) {
                break missingId;
            }

            id = R.id.facebookButtonLayout;
            ConstraintLayout facebookButtonLayout = rootView.findViewById(id);
            if (facebookButtonLayout == null) {
                break missingId;
            }

            id = R.id.facebookButtonStartSpace;
            Space facebookButtonStartSpace = rootView.findViewById(id);
            if (facebookButtonStartSpace == null) {
                break missingId;
            }

            id = R.id.facebookButtonText;
            TextView facebookButtonText = rootView.findViewById(id);
            if (facebookButtonText == null) {
                break missingId;
            }

            id = R.id.googleButton;
            MaterialButton googleButton = rootView.findViewById(id);
            if (googleButton == null) {
                break missingId;
            }

            id = R.id.googleButtonImage;
            ImageView googleButtonImage = rootView.findViewById(id);
            if (googleButtonImage == null) {
                break missingId;
            }

            id = R.id.googleButtonLayout;
            ConstraintLayout googleButtonLayout = rootView.findViewById(id);
            if (googleButtonLayout == null) {
                break missingId;
            }

            id = R.id.googleButtonStartSpace;
            Space googleButtonStartSpace = rootView.findViewById(id);
            if (googleButtonStartSpace == null) {
                break missingId;
            }

            id = R.id.googleButtonText;
            TextView googleButtonText = rootView.findViewById(id);
            if (googleButtonText == null) {
                break missingId;
            }

            // Assigning the generic findViewById result to OnboardingHeaderLayout casts it, so a
            // view of another class with this id throws ClassCastException here instead of
            // breaking out as missing.
            id = R.id.headerLayout;
            OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.passwordButton;
            MaterialButton passwordButton = rootView.findViewById(id);
            if (passwordButton == null) {
                break missingId;
            }

            id = R.id.passwordButtonImage;
            ImageView passwordButtonImage = rootView.findViewById(id);
            if (passwordButtonImage == null) {
                break missingId;
            }

            id = R.id.passwordButtonLayout;
            ConstraintLayout passwordButtonLayout = rootView.findViewById(id);
            if (passwordButtonLayout == null) {
                break missingId;
            }

            id = R.id.passwordButtonStartSpace;
            Space passwordButtonStartSpace = rootView.findViewById(id);
            if (passwordButtonStartSpace == null) {
                break missingId;
            }

            id = R.id.passwordButtonText;
            TextView passwordButtonText = rootView.findViewById(id);
            if (passwordButtonText == null) {
                break missingId;
            }

            id = R.id.startOverText;
            TextView startOverText = rootView.findViewById(id);
            if (startOverText == null) {
                break missingId;
            }

            id = R.id.topLeftSpace;
            Space topLeftSpace = rootView.findViewById(id);
            if (topLeftSpace == null) {
                break missingId;
            }

            id = R.id.whichMethodText;
            TextView whichMethodText = rootView.findViewById(id);
            if (whichMethodText == null) {
                break missingId;
            }

            // Casting rootView requires the layout's top-level element to be a ConstraintLayout;
            // this cast runs only after all twenty-seven lookups succeed.
            return new FragmentExistngAccountBinding((ConstraintLayout) rootView,
                    accountAlreadyExtistsText, appleButton, appleButtonImage, appleButtonLayout,
                    appleButtonStartSpace, appleButtonText, bottomSpace, buttonsBottomSpace,
                    facebookButton, facebookButtonImage, facebookButtonLayout, facebookButtonStartSpace,
                    facebookButtonText, googleButton, googleButtonImage, googleButtonLayout,
                    googleButtonStartSpace, googleButtonText, headerLayout, passwordButton,
                    passwordButtonImage, passwordButtonLayout, passwordButtonStartSpace, passwordButtonText,
                    startOverText, topLeftSpace, whichMethodText);
        }
        // Reached only through a break. getResourceName turns the integer id into
        // package:type/entry form, so a missing whichMethodText gives a message ending in
        // :id/whichMethodText.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so any caller catching that type will also catch a
        // layout that does not match this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
