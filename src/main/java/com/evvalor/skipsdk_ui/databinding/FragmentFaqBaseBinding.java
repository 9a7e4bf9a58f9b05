/*
 * Binds the fragment_faq_base layout, keeping typed references to its root ConstraintLayout and
 * fourteen views. These are two buttons, three texts, two spacers, three nested ConstraintLayouts,
 * a plain View, a RecyclerView, and two custom types, LoaderSkip and MenuHeaderLayout. inflate
 * builds the tree and passes its root to bind, which resolves every id in alphabetical order. bind
 * either returns an instance with all fields set or throws naming the first id it could not find.
 * Nothing here sets adapters, listeners or visibility; callers do that through the public fields.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentFaqBaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton askAQuestionButton;

    @NonNull
    public final Space bottomStartSpace;

    @NonNull
    public final MaterialButton chatAvailableButton;

    @NonNull
    public final TextView chatIntroText;

    /**
     * Bound with no adapter or layout manager; the RecyclerView shows nothing until a caller
     * supplies both.
     */
    @NonNull
    public final RecyclerView faqCategoryList;

    /**
     * A custom view type; bind only requires that a view with this id exists and can be cast to
     * it.
     */
    @NonNull
    public final LoaderSkip loader;

    @NonNull
    public final Space startSpace;

    /**
     * Held as a container, so a caller can show or hide the whole group with a single visibility
     * change.
     */
    @NonNull
    public final ConstraintLayout supportChatBusinessHours;

    @NonNull
    public final ConstraintLayout supportChatLayout;

    /**
     * Typed as plain View, so a view of any class with this id passes the lookup and no cast can
     * fail for it.
     */
    @NonNull
    public final View supportChatOfflineBackground;

    @NonNull
    public final TextView supportChatOfflineExplanation;

    @NonNull
    public final ConstraintLayout supportChatOutsideHours;

    @NonNull
    public final MenuHeaderLayout supportHeaderLayout;

    @NonNull
    public final TextView tosAndPPText;

    /**
     * Parameters follow the same alphabetical order as bind's lookups, and private access leaves
     * bind as the only caller.
     */
    private FragmentFaqBaseBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton askAQuestionButton, @NonNull Space bottomStartSpace, @NonNull MaterialButton chatAvailableButton, @NonNull TextView chatIntroText, @NonNull RecyclerView faqCategoryList, @NonNull LoaderSkip loader, @NonNull Space startSpace, @NonNull ConstraintLayout supportChatBusinessHours, @NonNull ConstraintLayout supportChatLayout, @NonNull View supportChatOfflineBackground, @NonNull TextView supportChatOfflineExplanation, @NonNull ConstraintLayout supportChatOutsideHours, @NonNull MenuHeaderLayout supportHeaderLayout, @NonNull TextView tosAndPPText) {
        this.rootView = rootView;
        this.askAQuestionButton = askAQuestionButton;
        this.bottomStartSpace = bottomStartSpace;
        this.chatAvailableButton = chatAvailableButton;
        this.chatIntroText = chatIntroText;
        this.faqCategoryList = faqCategoryList;
        this.loader = loader;
        this.startSpace = startSpace;
        this.supportChatBusinessHours = supportChatBusinessHours;
        this.supportChatLayout = supportChatLayout;
        this.supportChatOfflineBackground = supportChatOfflineBackground;
        this.supportChatOfflineExplanation = supportChatOfflineExplanation;
        this.supportChatOutsideHours = supportChatOutsideHours;
        this.supportHeaderLayout = supportHeaderLayout;
        this.tosAndPPText = tosAndPPText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaqBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false yields layout params that match the parent's type without
        // attaching the root; a null parent leaves the root without params.
        View root = inflater.inflate(R.layout.fragment_faq_base, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqBaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // With fourteen lookups in order, a layout missing both chatIntroText and tosAndPPText
        // reports only chatIntroText, the earlier of the two.
        missingId: {
            id = R.id.askAQuestionButton;
            MaterialButton askAQuestionButton = rootView.findViewById(id);
            if (askAQuestionButton == null) {
                break missingId;
            }

            id = R.id.bottomStartSpace;
            Space bottomStartSpace = rootView.findViewById(id);
            if (bottomStartSpace == null) {
                break missingId;
            }

            id = R.id.chatAvailableButton;
            MaterialButton chatAvailableButton = rootView.findViewById(id);
            if (chatAvailableButton == null) {
                break missingId;
            }

            id = R.id.chatIntroText;
            TextView chatIntroText = rootView.findViewById(id);
            if (chatIntroText == null) {
                break missingId;
            }

            id = R.id.faqCategoryList;
            // Assigning the generic result to RecyclerView casts it, so a view of another class
            // with this id throws ClassCastException instead of being treated as missing.
            RecyclerView faqCategoryList = rootView.findViewById(id);
            if (faqCategoryList == null) {
                break missingId;
            }

            id = R.id.loader;
            LoaderSkip loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.startSpace;
            Space startSpace = rootView.findViewById(id);
            if (startSpace == null) {
                break missingId;
            }

            id = R.id.supportChatBusinessHours;
            ConstraintLayout supportChatBusinessHours = rootView.findViewById(id);
            if (supportChatBusinessHours == null) {
                break missingId;
            }

            id = R.id.supportChatLayout;
            ConstraintLayout supportChatLayout = rootView.findViewById(id);
            if (supportChatLayout == null) {
                break missingId;
            }

            id = R.id.supportChatOfflineBackground;
            View supportChatOfflineBackground = rootView.findViewById(id);
            if (supportChatOfflineBackground == null) {
                break missingId;
            }

            id = R.id.supportChatOfflineExplanation;
            TextView supportChatOfflineExplanation = rootView.findViewById(id);
            if (supportChatOfflineExplanation == null) {
                break missingId;
            }

            id = R.id.supportChatOutsideHours;
            ConstraintLayout supportChatOutsideHours = rootView.findViewById(id);
            if (supportChatOutsideHours == null) {
                break missingId;
            }

            id = R.id.supportHeaderLayout;
            MenuHeaderLayout supportHeaderLayout = rootView.findViewById(id);
            if (supportHeaderLayout == null) {
                break missingId;
            }

            id = R.id.tosAndPPText;
            TextView tosAndPPText = rootView.findViewById(id);
            if (tosAndPPText == null) {
                break missingId;
            }

            // The root cast needs the layout's top-level element to be a ConstraintLayout, and it
            // runs only after all fourteen lookups pass.
            return new FragmentFaqBaseBinding((ConstraintLayout) rootView, askAQuestionButton,
                    bottomStartSpace, chatAvailableButton, chatIntroText, faqCategoryList, loader,
                    startSpace, supportChatBusinessHours, supportChatLayout, supportChatOfflineBackground,
                    supportChatOfflineExplanation, supportChatOutsideHours, supportHeaderLayout,
                    tosAndPPText);
        }
        // id holds whichever lookup came back null; getResourceName gives package:type/entry form,
        // so a missing loader view gives a message ending in :id/loader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
