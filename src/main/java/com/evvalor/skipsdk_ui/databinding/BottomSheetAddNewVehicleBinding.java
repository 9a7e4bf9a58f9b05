/*
 * Gives typed, direct access to the views of the bottom_sheet_add_new_vehicle layout, so callers
 * read fields instead of searching the view tree. Control enters through either inflate overload,
 * which builds the tree from R.layout.bottom_sheet_add_new_vehicle and hands its root to bind;
 * bind can also be called on a tree inflated elsewhere. bind looks up each id in a fixed order,
 * and the first id with no matching view stops the search and becomes a NullPointerException
 * naming that resource. Only when every lookup has passed its null check does bind call the
 * private constructor, which stores each result in a final field. getRoot later returns the same
 * root that bind received.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout;

/**
 * Instances are immutable once built: every field is final and set only in the private
 * constructor, so a binding never switches to a different view tree; inflating or binding again
 * yields a new object.
 */
public final class BottomSheetAddNewVehicleBinding implements ViewBinding {
  /**
   * Root of the tree exactly as bind received it, cast to ConstraintLayout; it is private and
   * reachable only through getRoot, the one method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMakeAndModelTitlText;

  /**
   * Fields prefixed black, blue, brown, gold, green, grey, other, red, silver and white each form
   * a trio: a plain View ending in Background, a LinearLayout ending in Layout and a TextView
   * ending in Text. bind looks up all three of a trio one after another before the next prefix, so
   * ids within a trio must all exist.
   */
  @NonNull
  public final View blackBackground;

  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final View blueBackground;

  @NonNull
  public final LinearLayout blueLayout;

  @NonNull
  public final TextView blueText;

  @NonNull
  public final View brownBackground;

  @NonNull
  public final LinearLayout brownLayout;

  @NonNull
  public final TextView brownText;

  @NonNull
  public final TextView chooseVehicleColorTitleText;

  @NonNull
  public final TextView chooseVehicleTypeTitle;

  /**
   * continueButton, oneTimeButton and saveAsFavoriteButton are the three MaterialButton fields;
   * bind only finds them and attaches no listeners, so any click handling must be set by the code
   * that holds this binding.
   */
  @NonNull
  public final MaterialButton continueButton;

  /**
   * Fields prefixed convertible, coupe, motorcycle, sedan, suv, truck, van and wagon each form a
   * set of four: a Background View, an ImageView, a ConstraintLayout and a TextView. Unlike the
   * color trios, these sets use ConstraintLayout as the container type and add an image, so the
   * layout XML must declare matching view types for each id.
   */
  @NonNull
  public final View convertibleBackground;

  @NonNull
  public final ImageView convertibleImage;

  @NonNull
  public final ConstraintLayout convertibleLayout;

  @NonNull
  public final TextView convertibleText;

  @NonNull
  public final View coupeBackground;

  @NonNull
  public final ImageView coupeImage;

  @NonNull
  public final ConstraintLayout coupeLayout;

  @NonNull
  public final TextView coupeText;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id currentVehicleObject
   * and passes it to ObjectOrderAheadVehicleSelectionRowBinding.bind. That row's contents are
   * reached through the nested binding, not through fields of this class.
   */
  @NonNull
  public final ObjectOrderAheadVehicleSelectionRowBinding currentVehicleObject;

  @NonNull
  public final View goldBackground;

  @NonNull
  public final LinearLayout goldLayout;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final View greenBackground;

  @NonNull
  public final LinearLayout greenLayout;

  @NonNull
  public final TextView greenText;

  @NonNull
  public final View greyBackground;

  @NonNull
  public final LinearLayout greyLayout;

  @NonNull
  public final TextView greyText;

  /**
   * Typed as the custom ShoppingBottomSheetHeaderLayout, so the view carrying this id must be an
   * instance of that class; any other view type fails the cast during bind.
   */
  @NonNull
  public final ShoppingBottomSheetHeaderLayout headerLayout;

  /**
   * makeModelField and makeModelInput are looked up by separate ids and stored independently; this
   * class makes no link between the two beyond holding both.
   */
  @NonNull
  public final TextInputEditText makeModelField;

  @NonNull
  public final TextInputLayout makeModelInput;

  /**
   * Space views draw nothing but are still looked up and required like any other id; removing one
   * of these ids from the layout makes bind throw just as for a visible view.
   */
  @NonNull
  public final Space makeModelStartSpace;

  @NonNull
  public final View motorcycleBackground;

  @NonNull
  public final ImageView motorcycleImage;

  @NonNull
  public final ConstraintLayout motorcycleLayout;

  @NonNull
  public final TextView motorcycleText;

  @NonNull
  public final MaterialButton oneTimeButton;

  @NonNull
  public final View otherBackground;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final View redBackground;

  @NonNull
  public final LinearLayout redLayout;

  @NonNull
  public final TextView redText;

  @NonNull
  public final MaterialButton saveAsFavoriteButton;

  @NonNull
  public final TextView saveAsFavoriteQuestionText;

  /**
   * saveOrOneTimeUseLayout, selectionStatusLayout and the three vehicle…SelectionLayout fields are
   * ConstraintLayout containers stored next to their children; hiding a container here does not
   * touch the child fields, which remain separate references.
   */
  @NonNull
  public final ConstraintLayout saveOrOneTimeUseLayout;

  @NonNull
  public final View sedanBackground;

  @NonNull
  public final ImageView sedanImage;

  @NonNull
  public final ConstraintLayout sedanLayout;

  @NonNull
  public final TextView sedanText;

  @NonNull
  public final Space selectedColorStartSpace;

  @NonNull
  public final TextView selectedColorText;

  @NonNull
  public final TextView selectedTypeText;

  @NonNull
  public final Space selectionStartSpace;

  @NonNull
  public final ConstraintLayout selectionStatusLayout;

  @NonNull
  public final View silverBackground;

  @NonNull
  public final LinearLayout silverLayout;

  @NonNull
  public final TextView silverText;

  @NonNull
  public final View suvBackground;

  @NonNull
  public final ImageView suvImage;

  @NonNull
  public final ConstraintLayout suvLayout;

  @NonNull
  public final TextView suvText;

  @NonNull
  public final View truckBackground;

  @NonNull
  public final ImageView truckImage;

  @NonNull
  public final ConstraintLayout truckLayout;

  @NonNull
  public final TextView truckText;

  @NonNull
  public final View vanBackground;

  @NonNull
  public final ImageView vanImage;

  @NonNull
  public final ConstraintLayout vanLayout;

  @NonNull
  public final TextView vanText;

  @NonNull
  public final ConstraintLayout vehicleColorSelectionLayout;

  @NonNull
  public final ConstraintLayout vehicleMakeAndModelSelectionLayout;

  @NonNull
  public final ConstraintLayout vehicleTypeSelectionLayout;

  @NonNull
  public final View wagonBackground;

  @NonNull
  public final ImageView wagonImage;

  @NonNull
  public final ConstraintLayout wagonLayout;

  @NonNull
  public final TextView wagonText;

  @NonNull
  public final View whiteBackground;

  @NonNull
  public final LinearLayout whiteLayout;

  @NonNull
  public final TextView whiteText;

  /**
   * Private, so bind is the only way to obtain an instance. It takes one argument per field, in
   * the same order as the field declarations, and stores each without checks of its own; the null
   * checks all happen in bind beforehand.
   */
  private BottomSheetAddNewVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMakeAndModelTitlText, @NonNull View blackBackground,
      @NonNull LinearLayout blackLayout, @NonNull TextView blackText, @NonNull View blueBackground,
      @NonNull LinearLayout blueLayout, @NonNull TextView blueText, @NonNull View brownBackground,
      @NonNull LinearLayout brownLayout, @NonNull TextView brownText,
      @NonNull TextView chooseVehicleColorTitleText, @NonNull TextView chooseVehicleTypeTitle,
      @NonNull MaterialButton continueButton, @NonNull View convertibleBackground,
      @NonNull ImageView convertibleImage, @NonNull ConstraintLayout convertibleLayout,
      @NonNull TextView convertibleText, @NonNull View coupeBackground,
      @NonNull ImageView coupeImage, @NonNull ConstraintLayout coupeLayout,
      @NonNull TextView coupeText,
      @NonNull ObjectOrderAheadVehicleSelectionRowBinding currentVehicleObject,
      @NonNull View goldBackground, @NonNull LinearLayout goldLayout, @NonNull TextView goldText,
      @NonNull View greenBackground, @NonNull LinearLayout greenLayout,
      @NonNull TextView greenText, @NonNull View greyBackground, @NonNull LinearLayout greyLayout,
      @NonNull TextView greyText, @NonNull ShoppingBottomSheetHeaderLayout headerLayout,
      @NonNull TextInputEditText makeModelField, @NonNull TextInputLayout makeModelInput,
      @NonNull Space makeModelStartSpace, @NonNull View motorcycleBackground,
      @NonNull ImageView motorcycleImage, @NonNull ConstraintLayout motorcycleLayout,
      @NonNull TextView motorcycleText, @NonNull MaterialButton oneTimeButton,
      @NonNull View otherBackground, @NonNull LinearLayout otherLayout,
      @NonNull TextView otherText, @NonNull View redBackground, @NonNull LinearLayout redLayout,
      @NonNull TextView redText, @NonNull MaterialButton saveAsFavoriteButton,
      @NonNull TextView saveAsFavoriteQuestionText,
      @NonNull ConstraintLayout saveOrOneTimeUseLayout, @NonNull View sedanBackground,
      @NonNull ImageView sedanImage, @NonNull ConstraintLayout sedanLayout,
      @NonNull TextView sedanText, @NonNull Space selectedColorStartSpace,
      @NonNull TextView selectedColorText, @NonNull TextView selectedTypeText,
      @NonNull Space selectionStartSpace, @NonNull ConstraintLayout selectionStatusLayout,
      @NonNull View silverBackground, @NonNull LinearLayout silverLayout,
      @NonNull TextView silverText, @NonNull View suvBackground, @NonNull ImageView suvImage,
      @NonNull ConstraintLayout suvLayout, @NonNull TextView suvText,
      @NonNull View truckBackground, @NonNull ImageView truckImage,
      @NonNull ConstraintLayout truckLayout, @NonNull TextView truckText,
      @NonNull View vanBackground, @NonNull ImageView vanImage, @NonNull ConstraintLayout vanLayout,
      @NonNull TextView vanText, @NonNull ConstraintLayout vehicleColorSelectionLayout,
      @NonNull ConstraintLayout vehicleMakeAndModelSelectionLayout,
      @NonNull ConstraintLayout vehicleTypeSelectionLayout, @NonNull View wagonBackground,
      @NonNull ImageView wagonImage, @NonNull ConstraintLayout wagonLayout,
      @NonNull TextView wagonText, @NonNull View whiteBackground, @NonNull LinearLayout whiteLayout,
      @NonNull TextView whiteText) {
    // Many parameters share a type such as View, TextView or LinearLayout. Swapping two same-typed
    // arguments at the call in bind would still compile and quietly wire the wrong view to a
    // field, so that call's argument order must match this parameter list exactly.
    this.rootView = rootView;
    this.addMakeAndModelTitlText = addMakeAndModelTitlText;
    this.blackBackground = blackBackground;
    this.blackLayout = blackLayout;
    this.blackText = blackText;
    this.blueBackground = blueBackground;
    this.blueLayout = blueLayout;
    this.blueText = blueText;
    this.brownBackground = brownBackground;
    this.brownLayout = brownLayout;
    this.brownText = brownText;
    this.chooseVehicleColorTitleText = chooseVehicleColorTitleText;
    this.chooseVehicleTypeTitle = chooseVehicleTypeTitle;
    this.continueButton = continueButton;
    this.convertibleBackground = convertibleBackground;
    this.convertibleImage = convertibleImage;
    this.convertibleLayout = convertibleLayout;
    this.convertibleText = convertibleText;
    this.coupeBackground = coupeBackground;
    this.coupeImage = coupeImage;
    this.coupeLayout = coupeLayout;
    this.coupeText = coupeText;
    this.currentVehicleObject = currentVehicleObject;
    this.goldBackground = goldBackground;
    this.goldLayout = goldLayout;
    this.goldText = goldText;
    this.greenBackground = greenBackground;
    this.greenLayout = greenLayout;
    this.greenText = greenText;
    this.greyBackground = greyBackground;
    this.greyLayout = greyLayout;
    this.greyText = greyText;
    this.headerLayout = headerLayout;
    this.makeModelField = makeModelField;
    this.makeModelInput = makeModelInput;
    this.makeModelStartSpace = makeModelStartSpace;
    this.motorcycleBackground = motorcycleBackground;
    this.motorcycleImage = motorcycleImage;
    this.motorcycleLayout = motorcycleLayout;
    this.motorcycleText = motorcycleText;
    this.oneTimeButton = oneTimeButton;
    this.otherBackground = otherBackground;
    this.otherLayout = otherLayout;
    this.otherText = otherText;
    this.redBackground = redBackground;
    this.redLayout = redLayout;
    this.redText = redText;
    this.saveAsFavoriteButton = saveAsFavoriteButton;
    this.saveAsFavoriteQuestionText = saveAsFavoriteQuestionText;
    this.saveOrOneTimeUseLayout = saveOrOneTimeUseLayout;
    this.sedanBackground = sedanBackground;
    this.sedanImage = sedanImage;
    this.sedanLayout = sedanLayout;
    this.sedanText = sedanText;
    this.selectedColorStartSpace = selectedColorStartSpace;
    this.selectedColorText = selectedColorText;
    this.selectedTypeText = selectedTypeText;
    this.selectionStartSpace = selectionStartSpace;
    this.selectionStatusLayout = selectionStatusLayout;
    this.silverBackground = silverBackground;
    this.silverLayout = silverLayout;
    this.silverText = silverText;
    this.suvBackground = suvBackground;
    this.suvImage = suvImage;
    this.suvLayout = suvLayout;
    this.suvText = suvText;
    this.truckBackground = truckBackground;
    this.truckImage = truckImage;
    this.truckLayout = truckLayout;
    this.truckText = truckText;
    this.vanBackground = vanBackground;
    this.vanImage = vanImage;
    this.vanLayout = vanLayout;
    this.vanText = vanText;
    this.vehicleColorSelectionLayout = vehicleColorSelectionLayout;
    this.vehicleMakeAndModelSelectionLayout = vehicleMakeAndModelSelectionLayout;
    this.vehicleTypeSelectionLayout = vehicleTypeSelectionLayout;
    this.wagonBackground = wagonBackground;
    this.wagonImage = wagonImage;
    this.wagonLayout = wagonLayout;
    this.wagonText = wagonText;
    this.whiteBackground = whiteBackground;
    this.whiteLayout = whiteLayout;
    this.whiteText = whiteText;
  }

  /**
   * Returns the same object that bind was given, now typed as ConstraintLayout; this is the view
   * to hand to a dialog or container as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater has no ViewGroup
   * from which to create layout params, so layout_ attributes on the root element of the XML are
   * not applied.
   */
  @NonNull
  public static BottomSheetAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because the root is added through
   * parent.addView directly; a null parent in that case throws NullPointerException before bind
   * runs. With a parent and false, the parent only supplies layout params.
   */
  @NonNull
  public static BottomSheetAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attachment
    // it would return the parent instead of the layout's own root, and bind needs that root both
    // to search it and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.bottom_sheet_add_new_vehicle, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so when bind then throws for a missing id, the inflated
      // root has already been added to parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so the missing-view check and the ConstraintLayout cast apply
    // to inflated trees exactly as to trees passed to bind directly.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so each id may sit at any depth. If the
   * same id appears more than once, the lookup returns just one match, and this binding holds only
   * that one.
   */
  @NonNull
  public static BottomSheetAddNewVehicleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception below.
    int id;
    // Labeled block: every failed lookup leaves it with break missingId, skipping the return at
    // its end and falling through to the code that builds the exception. Reaching the return means
    // every check inside passed.
    missingId: {
      // Lookups run in the fixed order below, and the first missing id wins. For example, when
      // both blackText and whiteText are absent, blackText is checked first, so only it is named
      // in the exception and whiteText is never looked up.
      id = R.id.addMakeAndModelTitlText;
      TextView addMakeAndModelTitlText = rootView.findViewById(id);
      if (addMakeAndModelTitlText == null) {
        break missingId;
      }

      id = R.id.blackBackground;
      View blackBackground = rootView.findViewById(id);
      if (blackBackground == null) {
        break missingId;
      }

      id = R.id.blackLayout;
      // findViewById is generic, so assigning its result to a LinearLayout casts whatever view
      // carries this id. A view of another type throws ClassCastException here instead of the
      // missing-view exception, and the same holds for each typed lookup below.
      LinearLayout blackLayout = rootView.findViewById(id);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.blackText;
      TextView blackText = rootView.findViewById(id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.blueBackground;
      View blueBackground = rootView.findViewById(id);
      if (blueBackground == null) {
        break missingId;
      }

      id = R.id.blueLayout;
      LinearLayout blueLayout = rootView.findViewById(id);
      if (blueLayout == null) {
        break missingId;
      }

      id = R.id.blueText;
      TextView blueText = rootView.findViewById(id);
      if (blueText == null) {
        break missingId;
      }

      id = R.id.brownBackground;
      View brownBackground = rootView.findViewById(id);
      if (brownBackground == null) {
        break missingId;
      }

      id = R.id.brownLayout;
      LinearLayout brownLayout = rootView.findViewById(id);
      if (brownLayout == null) {
        break missingId;
      }

      id = R.id.brownText;
      TextView brownText = rootView.findViewById(id);
      if (brownText == null) {
        break missingId;
      }

      id = R.id.chooseVehicleColorTitleText;
      TextView chooseVehicleColorTitleText = rootView.findViewById(id);
      if (chooseVehicleColorTitleText == null) {
        break missingId;
      }

      id = R.id.chooseVehicleTypeTitle;
      TextView chooseVehicleTypeTitle = rootView.findViewById(id);
      if (chooseVehicleTypeTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.convertibleBackground;
      View convertibleBackground = rootView.findViewById(id);
      if (convertibleBackground == null) {
        break missingId;
      }

      id = R.id.convertibleImage;
      ImageView convertibleImage = rootView.findViewById(id);
      if (convertibleImage == null) {
        break missingId;
      }

      id = R.id.convertibleLayout;
      ConstraintLayout convertibleLayout = rootView.findViewById(id);
      if (convertibleLayout == null) {
        break missingId;
      }

      id = R.id.convertibleText;
      TextView convertibleText = rootView.findViewById(id);
      if (convertibleText == null) {
        break missingId;
      }

      id = R.id.coupeBackground;
      View coupeBackground = rootView.findViewById(id);
      if (coupeBackground == null) {
        break missingId;
      }

      id = R.id.coupeImage;
      ImageView coupeImage = rootView.findViewById(id);
      if (coupeImage == null) {
        break missingId;
      }

      id = R.id.coupeLayout;
      ConstraintLayout coupeLayout = rootView.findViewById(id);
      if (coupeLayout == null) {
        break missingId;
      }

      id = R.id.coupeText;
      TextView coupeText = rootView.findViewById(id);
      if (coupeText == null) {
        break missingId;
      }

      id = R.id.currentVehicleObject;
      // Fetched as a plain View because only its presence is checked here; its type and contents
      // are left to the nested bind call.
      View currentVehicleObjectView = rootView.findViewById(id);
      if (currentVehicleObjectView == null) {
        break missingId;
      }
      // Reached only after the null check above passes. Nothing here catches exceptions, so
      // anything the nested bind throws leaves this method directly and the lookups after it never
      // run.
      ObjectOrderAheadVehicleSelectionRowBinding currentVehicleObject = ObjectOrderAheadVehicleSelectionRowBinding.bind(currentVehicleObjectView);

      // The lookups resume after the nested binding; ids from here on are checked only once the
      // nested binding has been built.
      id = R.id.goldBackground;
      View goldBackground = rootView.findViewById(id);
      if (goldBackground == null) {
        break missingId;
      }

      id = R.id.goldLayout;
      LinearLayout goldLayout = rootView.findViewById(id);
      if (goldLayout == null) {
        break missingId;
      }

      id = R.id.goldText;
      TextView goldText = rootView.findViewById(id);
      if (goldText == null) {
        break missingId;
      }

      id = R.id.greenBackground;
      View greenBackground = rootView.findViewById(id);
      if (greenBackground == null) {
        break missingId;
      }

      id = R.id.greenLayout;
      LinearLayout greenLayout = rootView.findViewById(id);
      if (greenLayout == null) {
        break missingId;
      }

      id = R.id.greenText;
      TextView greenText = rootView.findViewById(id);
      if (greenText == null) {
        break missingId;
      }

      id = R.id.greyBackground;
      View greyBackground = rootView.findViewById(id);
      if (greyBackground == null) {
        break missingId;
      }

      id = R.id.greyLayout;
      LinearLayout greyLayout = rootView.findViewById(id);
      if (greyLayout == null) {
        break missingId;
      }

      id = R.id.greyText;
      TextView greyText = rootView.findViewById(id);
      if (greyText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShoppingBottomSheetHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.makeModelField;
      TextInputEditText makeModelField = rootView.findViewById(id);
      if (makeModelField == null) {
        break missingId;
      }

      id = R.id.makeModelInput;
      TextInputLayout makeModelInput = rootView.findViewById(id);
      if (makeModelInput == null) {
        break missingId;
      }

      id = R.id.makeModelStartSpace;
      Space makeModelStartSpace = rootView.findViewById(id);
      if (makeModelStartSpace == null) {
        break missingId;
      }

      id = R.id.motorcycleBackground;
      View motorcycleBackground = rootView.findViewById(id);
      if (motorcycleBackground == null) {
        break missingId;
      }

      id = R.id.motorcycleImage;
      ImageView motorcycleImage = rootView.findViewById(id);
      if (motorcycleImage == null) {
        break missingId;
      }

      id = R.id.motorcycleLayout;
      ConstraintLayout motorcycleLayout = rootView.findViewById(id);
      if (motorcycleLayout == null) {
        break missingId;
      }

      id = R.id.motorcycleText;
      TextView motorcycleText = rootView.findViewById(id);
      if (motorcycleText == null) {
        break missingId;
      }

      id = R.id.oneTimeButton;
      MaterialButton oneTimeButton = rootView.findViewById(id);
      if (oneTimeButton == null) {
        break missingId;
      }

      id = R.id.otherBackground;
      View otherBackground = rootView.findViewById(id);
      if (otherBackground == null) {
        break missingId;
      }

      id = R.id.otherLayout;
      LinearLayout otherLayout = rootView.findViewById(id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.otherText;
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.redBackground;
      View redBackground = rootView.findViewById(id);
      if (redBackground == null) {
        break missingId;
      }

      id = R.id.redLayout;
      LinearLayout redLayout = rootView.findViewById(id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.redText;
      TextView redText = rootView.findViewById(id);
      if (redText == null) {
        break missingId;
      }

      id = R.id.saveAsFavoriteButton;
      MaterialButton saveAsFavoriteButton = rootView.findViewById(id);
      if (saveAsFavoriteButton == null) {
        break missingId;
      }

      id = R.id.saveAsFavoriteQuestionText;
      TextView saveAsFavoriteQuestionText = rootView.findViewById(id);
      if (saveAsFavoriteQuestionText == null) {
        break missingId;
      }

      id = R.id.saveOrOneTimeUseLayout;
      ConstraintLayout saveOrOneTimeUseLayout = rootView.findViewById(id);
      if (saveOrOneTimeUseLayout == null) {
        break missingId;
      }

      id = R.id.sedanBackground;
      View sedanBackground = rootView.findViewById(id);
      if (sedanBackground == null) {
        break missingId;
      }

      id = R.id.sedanImage;
      ImageView sedanImage = rootView.findViewById(id);
      if (sedanImage == null) {
        break missingId;
      }

      id = R.id.sedanLayout;
      ConstraintLayout sedanLayout = rootView.findViewById(id);
      if (sedanLayout == null) {
        break missingId;
      }

      id = R.id.sedanText;
      TextView sedanText = rootView.findViewById(id);
      if (sedanText == null) {
        break missingId;
      }

      id = R.id.selectedColorStartSpace;
      Space selectedColorStartSpace = rootView.findViewById(id);
      if (selectedColorStartSpace == null) {
        break missingId;
      }

      id = R.id.selectedColorText;
      TextView selectedColorText = rootView.findViewById(id);
      if (selectedColorText == null) {
        break missingId;
      }

      id = R.id.selectedTypeText;
      TextView selectedTypeText = rootView.findViewById(id);
      if (selectedTypeText == null) {
        break missingId;
      }

      id = R.id.selectionStartSpace;
      Space selectionStartSpace = rootView.findViewById(id);
      if (selectionStartSpace == null) {
        break missingId;
      }

      id = R.id.selectionStatusLayout;
      ConstraintLayout selectionStatusLayout = rootView.findViewById(id);
      if (selectionStatusLayout == null) {
        break missingId;
      }

      id = R.id.silverBackground;
      View silverBackground = rootView.findViewById(id);
      if (silverBackground == null) {
        break missingId;
      }

      id = R.id.silverLayout;
      LinearLayout silverLayout = rootView.findViewById(id);
      if (silverLayout == null) {
        break missingId;
      }

      id = R.id.silverText;
      TextView silverText = rootView.findViewById(id);
      if (silverText == null) {
        break missingId;
      }

      id = R.id.suvBackground;
      View suvBackground = rootView.findViewById(id);
      if (suvBackground == null) {
        break missingId;
      }

      id = R.id.suvImage;
      ImageView suvImage = rootView.findViewById(id);
      if (suvImage == null) {
        break missingId;
      }

      id = R.id.suvLayout;
      ConstraintLayout suvLayout = rootView.findViewById(id);
      if (suvLayout == null) {
        break missingId;
      }

      id = R.id.suvText;
      TextView suvText = rootView.findViewById(id);
      if (suvText == null) {
        break missingId;
      }

      id = R.id.truckBackground;
      View truckBackground = rootView.findViewById(id);
      if (truckBackground == null) {
        break missingId;
      }

      id = R.id.truckImage;
      ImageView truckImage = rootView.findViewById(id);
      if (truckImage == null) {
        break missingId;
      }

      id = R.id.truckLayout;
      ConstraintLayout truckLayout = rootView.findViewById(id);
      if (truckLayout == null) {
        break missingId;
      }

      id = R.id.truckText;
      TextView truckText = rootView.findViewById(id);
      if (truckText == null) {
        break missingId;
      }

      id = R.id.vanBackground;
      View vanBackground = rootView.findViewById(id);
      if (vanBackground == null) {
        break missingId;
      }

      id = R.id.vanImage;
      ImageView vanImage = rootView.findViewById(id);
      if (vanImage == null) {
        break missingId;
      }

      id = R.id.vanLayout;
      ConstraintLayout vanLayout = rootView.findViewById(id);
      if (vanLayout == null) {
        break missingId;
      }

      id = R.id.vanText;
      TextView vanText = rootView.findViewById(id);
      if (vanText == null) {
        break missingId;
      }

      id = R.id.vehicleColorSelectionLayout;
      ConstraintLayout vehicleColorSelectionLayout = rootView.findViewById(id);
      if (vehicleColorSelectionLayout == null) {
        break missingId;
      }

      id = R.id.vehicleMakeAndModelSelectionLayout;
      ConstraintLayout vehicleMakeAndModelSelectionLayout = rootView.findViewById(id);
      if (vehicleMakeAndModelSelectionLayout == null) {
        break missingId;
      }

      id = R.id.vehicleTypeSelectionLayout;
      ConstraintLayout vehicleTypeSelectionLayout = rootView.findViewById(id);
      if (vehicleTypeSelectionLayout == null) {
        break missingId;
      }

      id = R.id.wagonBackground;
      View wagonBackground = rootView.findViewById(id);
      if (wagonBackground == null) {
        break missingId;
      }

      id = R.id.wagonImage;
      ImageView wagonImage = rootView.findViewById(id);
      if (wagonImage == null) {
        break missingId;
      }

      id = R.id.wagonLayout;
      ConstraintLayout wagonLayout = rootView.findViewById(id);
      if (wagonLayout == null) {
        break missingId;
      }

      id = R.id.wagonText;
      TextView wagonText = rootView.findViewById(id);
      if (wagonText == null) {
        break missingId;
      }

      id = R.id.whiteBackground;
      View whiteBackground = rootView.findViewById(id);
      if (whiteBackground == null) {
        break missingId;
      }

      id = R.id.whiteLayout;
      LinearLayout whiteLayout = rootView.findViewById(id);
      if (whiteLayout == null) {
        break missingId;
      }

      // Last lookup in the chain; if it succeeds, control falls through to the return, and no id
      // is checked twice.
      id = R.id.whiteText;
      TextView whiteText = rootView.findViewById(id);
      if (whiteText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another type therefore still goes through all the lookups and then throws
      // ClassCastException rather than the missing-view exception.
      return new BottomSheetAddNewVehicleBinding((ConstraintLayout) rootView,
          addMakeAndModelTitlText, blackBackground, blackLayout, blackText, blueBackground,
          blueLayout, blueText, brownBackground, brownLayout, brownText, chooseVehicleColorTitleText,
          chooseVehicleTypeTitle, continueButton, convertibleBackground, convertibleImage,
          convertibleLayout, convertibleText, coupeBackground, coupeImage, coupeLayout, coupeText,
          currentVehicleObject, goldBackground, goldLayout, goldText, greenBackground, greenLayout,
          greenText, greyBackground, greyLayout, greyText, headerLayout, makeModelField,
          makeModelInput, makeModelStartSpace, motorcycleBackground, motorcycleImage,
          motorcycleLayout, motorcycleText, oneTimeButton, otherBackground, otherLayout, otherText,
          redBackground, redLayout, redText, saveAsFavoriteButton, saveAsFavoriteQuestionText,
          saveOrOneTimeUseLayout, sedanBackground, sedanImage, sedanLayout, sedanText,
          selectedColorStartSpace, selectedColorText, selectedTypeText, selectionStartSpace,
          selectionStatusLayout, silverBackground, silverLayout, silverText, suvBackground,
          suvImage, suvLayout, suvText, truckBackground, truckImage, truckLayout, truckText,
          vanBackground, vanImage, vanLayout, vanText, vehicleColorSelectionLayout,
          vehicleMakeAndModelSelectionLayout, vehicleTypeSelectionLayout, wagonBackground,
          wagonImage, wagonLayout, wagonText, whiteBackground, whiteLayout, whiteText);
    }
    // The id is turned back into its full resource name, "package:type/entry", for the message.
    // For example, a missing whiteText gives "Missing required view with ID:
    // com.evvalor.skipsdk_ui:id/whiteText".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's NonNull result: a caller either gets a
    // binding whose looked-up views all passed their null checks or an exception naming the first
    // id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
