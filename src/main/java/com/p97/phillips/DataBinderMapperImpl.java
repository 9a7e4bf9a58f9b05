/*
 * Picks the data binding class for an inflated layout from this module, and exposes lookup tables
 * that the data binding library queries. All state is static and read-only once the tables are
 * filled. INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a small local number from 1 to
 * 42, and that number drives the switch in getDataBinder. Before a binding is built, the root
 * view's tag must equal the expected "layout/<name>_0" string. InnerLayoutIdLookup runs the other
 * way, from tag string to resource id, for getLayoutId, and InnerBrLookup turns binding variable
 * ids into names. Adding a layout means adding a constant, a lookup entry, a switch case and a tag
 * entry, all kept consistent.
 */
package com.p97.phillips;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.databinding.BottomsheetdialogfragmentOffersfilterBindingImpl;
import com.p97.phillips.databinding.DialogAppApdateBindingImpl;
import com.p97.phillips.databinding.FragmentAboutBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardActivationCodeBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardCompleteBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardStep1CardNumberBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardStep1PhoneNumberBindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardStep2BindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardStep3BindingImpl;
import com.p97.phillips.databinding.FragmentAddRewardsCardSwitchTypeBindingImpl;
import com.p97.phillips.databinding.FragmentBottomNavContainerBindingImpl;
import com.p97.phillips.databinding.FragmentCheckRewardCardExistBindingImpl;
import com.p97.phillips.databinding.FragmentDevModeBindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardCompleteBindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardCreatePinBindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep1BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep2BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep3BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep4BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep5BindingImpl;
import com.p97.phillips.databinding.FragmentEnrollRewardsCardStep6BindingImpl;
import com.p97.phillips.databinding.FragmentHomeBindingImpl;
import com.p97.phillips.databinding.FragmentInboxBindingImpl;
import com.p97.phillips.databinding.FragmentLoyaltyCardDetailsBindingImpl;
import com.p97.phillips.databinding.FragmentMapBindingImpl;
import com.p97.phillips.databinding.FragmentMoreBindingImpl;
import com.p97.phillips.databinding.FragmentOfferDetailsBindingImpl;
import com.p97.phillips.databinding.FragmentPrivacyAndTermsBindingImpl;
import com.p97.phillips.databinding.FragmentReceiptsBindingImpl;
import com.p97.phillips.databinding.FragmentRedeemPromoCodeBindingImpl;
import com.p97.phillips.databinding.FragmentSettingsBindingImpl;
import com.p97.phillips.databinding.FragmentSettingsHelpBindingImpl;
import com.p97.phillips.databinding.FragmentSplashBindingImpl;
import com.p97.phillips.databinding.FragmentSuccessMessageBindingImpl;
import com.p97.phillips.databinding.FragmentSynchronyWebViewBindingImpl;
import com.p97.phillips.databinding.FragmentThemeBindingImpl;
import com.p97.phillips.databinding.FragmentTutorialBindingImpl;
import com.p97.phillips.databinding.FragmentVerifyRewardsCardStep1BindingImpl;
import com.p97.phillips.databinding.FragmentVerifyRewardsCardStep2BindingImpl;
import com.p97.phillips.databinding.ItemOfferCategoryBindingImpl;
import com.p97.phillips.databinding.ListitemOfferBindingImpl;
import com.p97.phillips.databinding.WebViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables. Callers get null from
 * the binder methods, 0 from getLayoutId and null from convertBrIdToString when this module does
 * not own the requested id or tag. collectDependencies lists the mappers of the other modules
 * whose layouts this one does not cover.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value above 0 as "known layout", so a layout mapped to 0 would be
   * silently ignored.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGFRAGMENTOFFERSFILTER = 1;

  private static final int LAYOUT_DIALOGAPPAPDATE = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE = 4;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDCOMPLETE = 5;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER = 6;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER = 7;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP2 = 8;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSTEP3 = 9;

  private static final int LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE = 10;

  /**
   * Each constant is used twice: once as a value in the static lookup block and once as a case
   * label in getDataBinder. Changing a number in only one place sends a layout to the wrong case
   * or to no case at all.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMNAVCONTAINER = 11;

  private static final int LAYOUT_FRAGMENTCHECKREWARDCARDEXIST = 12;

  private static final int LAYOUT_FRAGMENTDEVMODE = 13;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE = 14;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN = 15;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1 = 16;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2 = 17;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3 = 18;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4 = 19;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5 = 20;

  private static final int LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6 = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTINBOX = 23;

  private static final int LAYOUT_FRAGMENTLOYALTYCARDDETAILS = 24;

  private static final int LAYOUT_FRAGMENTMAP = 25;

  private static final int LAYOUT_FRAGMENTMORE = 26;

  private static final int LAYOUT_FRAGMENTOFFERDETAILS = 27;

  private static final int LAYOUT_FRAGMENTPRIVACYANDTERMS = 28;

  private static final int LAYOUT_FRAGMENTRECEIPTS = 29;

  private static final int LAYOUT_FRAGMENTREDEEMPROMOCODE = 30;

  private static final int LAYOUT_FRAGMENTSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTSETTINGSHELP = 32;

  private static final int LAYOUT_FRAGMENTSPLASH = 33;

  private static final int LAYOUT_FRAGMENTSUCCESSMESSAGE = 34;

  private static final int LAYOUT_FRAGMENTSYNCHRONYWEBVIEW = 35;

  private static final int LAYOUT_FRAGMENTTHEME = 36;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 37;

  private static final int LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP1 = 38;

  private static final int LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP2 = 39;

  private static final int LAYOUT_ITEMOFFERCATEGORY = 40;

  private static final int LAYOUT_LISTITEMOFFER = 41;

  /**
   * This is the highest local id, and it equals the number of layouts this mapper handles. It
   * matches the initial capacity given to the lookup array below.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 42;

  /**
   * Keys are resource layout ids and values are the local constants above. The capacity of 42 is
   * the entry count, so filling the array does not force it to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once, when the class is initialised, before any method can read the table. For example,
    // R.layout.fragment_home is stored against 22, so a later getDataBinder call with that layout
    // id selects case 22 in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheetdialogfragment_offersfilter, LAYOUT_BOTTOMSHEETDIALOGFRAGMENTOFFERSFILTER);
    // The resource name is spelled the same way here, in the tag check of its switch case, and in
    // the tag map further down. Renaming the layout file means updating all three, or the tag
    // comparison fails and an IllegalArgumentException is thrown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_apdate, LAYOUT_DIALOGAPPAPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_activation_code, LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_complete, LAYOUT_FRAGMENTADDREWARDSCARDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step1_card_number, LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step1_phone_number, LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step2, LAYOUT_FRAGMENTADDREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_step3, LAYOUT_FRAGMENTADDREWARDSCARDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rewards_card_switch_type, LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_nav_container, LAYOUT_FRAGMENTBOTTOMNAVCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_reward_card_exist, LAYOUT_FRAGMENTCHECKREWARDCARDEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dev_mode, LAYOUT_FRAGMENTDEVMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_complete, LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_create_pin, LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step1, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step2, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step3, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step4, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step5, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enroll_rewards_card_step6, LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_card_details, LAYOUT_FRAGMENTLOYALTYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_details, LAYOUT_FRAGMENTOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_and_terms, LAYOUT_FRAGMENTPRIVACYANDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipts, LAYOUT_FRAGMENTRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redeem_promo_code, LAYOUT_FRAGMENTREDEEMPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_help, LAYOUT_FRAGMENTSETTINGSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_message, LAYOUT_FRAGMENTSUCCESSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_synchrony_web_view, LAYOUT_FRAGMENTSYNCHRONYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_rewards_card_step1, LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_rewards_card_step2, LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_category, LAYOUT_ITEMOFFERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_offer, LAYOUT_LISTITEMOFFER);
    // This is the forty-second and last entry; each constant from 1 to 42 is stored exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It converts layoutId to a local id and requires the
   * root to carry a non-null tag. It then checks that the tag matches the one expected for that
   * layout before constructing the binding class. It returns null only when the layout id is not
   * in this module's table. A known id with a missing or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id registered by another module, or any unknown int, this yields the SparseIntArray
    // default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the block for 0 means tag validation only happens for layouts this mapper owns.
    // Views from other modules therefore pass through to the null return without an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed as one of this module's. A null tag is
      // a RuntimeException rather than a null return, because a known layout without its tag
      // cannot be bound at all.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 42 has a case below, and each case either returns a new binding or
      // throws. Control therefore never falls out of the switch for a known local id.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDIALOGFRAGMENTOFFERSFILTER: {
          // equals is called on the literal, so a tag of any non-String type simply compares
          // unequal and leads to the exception below rather than a ClassCastException. The "_0"
          // suffix is part of the exact string that must match.
          if ("layout/bottomsheetdialogfragment_offersfilter_0".equals(tag)) {
            // A new binding object is constructed on every call; nothing is cached. Two calls with
            // the same view produce two separate instances.
            return new BottomsheetdialogfragmentOffersfilterBindingImpl(component, view);
          }
          // The message includes the tag actually found, which shows when a view from a different
          // layout was passed with this layout id.
          throw new IllegalArgumentException("The tag for bottomsheetdialogfragment_offersfilter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPAPDATE: {
          if ("layout/dialog_app_apdate_0".equals(tag)) {
            return new DialogAppApdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_apdate is invalid. Received: " + tag);
        }
        // The tag must belong to the same layout as the id. For example, local id 3 with the tag
        // "layout/fragment_home_0" reaches this case, fails the comparison and throws, even though
        // that tag is valid for case 22.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDACTIVATIONCODE: {
          if ("layout/fragment_add_rewards_card_activation_code_0".equals(tag)) {
            return new FragmentAddRewardsCardActivationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_activation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDCOMPLETE: {
          if ("layout/fragment_add_rewards_card_complete_0".equals(tag)) {
            return new FragmentAddRewardsCardCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP1CARDNUMBER: {
          if ("layout/fragment_add_rewards_card_step1_card_number_0".equals(tag)) {
            return new FragmentAddRewardsCardStep1CardNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step1_card_number is invalid. Received: " + tag);
        }
        // The card-number and phone-number step1 layouts are separate resources with local ids 6
        // and 7. Each case accepts only its own tag, so the two cannot be swapped.
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP1PHONENUMBER: {
          if ("layout/fragment_add_rewards_card_step1_phone_number_0".equals(tag)) {
            return new FragmentAddRewardsCardStep1PhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step1_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP2: {
          if ("layout/fragment_add_rewards_card_step2_0".equals(tag)) {
            return new FragmentAddRewardsCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSTEP3: {
          if ("layout/fragment_add_rewards_card_step3_0".equals(tag)) {
            return new FragmentAddRewardsCardStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDREWARDSCARDSWITCHTYPE: {
          if ("layout/fragment_add_rewards_card_switch_type_0".equals(tag)) {
            return new FragmentAddRewardsCardSwitchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rewards_card_switch_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMNAVCONTAINER: {
          if ("layout/fragment_bottom_nav_container_0".equals(tag)) {
            return new FragmentBottomNavContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_nav_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKREWARDCARDEXIST: {
          if ("layout/fragment_check_reward_card_exist_0".equals(tag)) {
            return new FragmentCheckRewardCardExistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_reward_card_exist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVMODE: {
          if ("layout/fragment_dev_mode_0".equals(tag)) {
            return new FragmentDevModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dev_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDCOMPLETE: {
          if ("layout/fragment_enroll_rewards_card_complete_0".equals(tag)) {
            return new FragmentEnrollRewardsCardCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDCREATEPIN: {
          if ("layout/fragment_enroll_rewards_card_create_pin_0".equals(tag)) {
            return new FragmentEnrollRewardsCardCreatePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_create_pin is invalid. Received: " + tag);
        }
        // The six enroll step layouts occupy consecutive local ids 16 through 21. A step2 tag
        // passed together with the step1 layout id lands here and throws rather than building the
        // step2 binding.
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP1: {
          if ("layout/fragment_enroll_rewards_card_step1_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP2: {
          if ("layout/fragment_enroll_rewards_card_step2_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP3: {
          if ("layout/fragment_enroll_rewards_card_step3_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP4: {
          if ("layout/fragment_enroll_rewards_card_step4_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP5: {
          if ("layout/fragment_enroll_rewards_card_step5_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step5 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENROLLREWARDSCARDSTEP6: {
          if ("layout/fragment_enroll_rewards_card_step6_0".equals(tag)) {
            return new FragmentEnrollRewardsCardStep6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enroll_rewards_card_step6 is invalid. Received: " + tag);
        }
        // Worked path: layoutId R.layout.fragment_home gives local id 22, which lands here. The
        // tag "layout/fragment_home_0" then yields a FragmentHomeBindingImpl, and any other tag
        // throws IllegalArgumentException.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOX: {
          if ("layout/fragment_inbox_0".equals(tag)) {
            return new FragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOYALTYCARDDETAILS: {
          if ("layout/fragment_loyalty_card_details_0".equals(tag)) {
            return new FragmentLoyaltyCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loyalty_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERDETAILS: {
          if ("layout/fragment_offer_details_0".equals(tag)) {
            return new FragmentOfferDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACYANDTERMS: {
          if ("layout/fragment_privacy_and_terms_0".equals(tag)) {
            return new FragmentPrivacyAndTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_and_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPTS: {
          if ("layout/fragment_receipts_0".equals(tag)) {
            return new FragmentReceiptsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDEEMPROMOCODE: {
          if ("layout/fragment_redeem_promo_code_0".equals(tag)) {
            return new FragmentRedeemPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redeem_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSHELP: {
          if ("layout/fragment_settings_help_0".equals(tag)) {
            return new FragmentSettingsHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSMESSAGE: {
          if ("layout/fragment_success_message_0".equals(tag)) {
            return new FragmentSuccessMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_success_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNCHRONYWEBVIEW: {
          if ("layout/fragment_synchrony_web_view_0".equals(tag)) {
            return new FragmentSynchronyWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synchrony_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new FragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIAL: {
          if ("layout/fragment_tutorial_0".equals(tag)) {
            return new FragmentTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP1: {
          if ("layout/fragment_verify_rewards_card_step1_0".equals(tag)) {
            return new FragmentVerifyRewardsCardStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_rewards_card_step1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYREWARDSCARDSTEP2: {
          if ("layout/fragment_verify_rewards_card_step2_0".equals(tag)) {
            return new FragmentVerifyRewardsCardStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_rewards_card_step2 is invalid. Received: " + tag);
        }
        // Local ids 40 and 41 are distinct layouts with distinct binding classes. Their tags
        // differ in prefix, so neither case accepts the other's root view.
        case  LAYOUT_ITEMOFFERCATEGORY: {
          if ("layout/item_offer_category_0".equals(tag)) {
            return new ItemOfferCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_offer_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMOFFER: {
          if ("layout/listitem_offer_0".equals(tag)) {
            return new ListitemOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_offer is invalid. Received: " + tag);
        }
        // This is the final case, for local id 42; no default branch is needed because the earlier
        // > 0 check is the only way into the switch.
        case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/web_view_layout_0".equals(tag)) {
            return new WebViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId was 0, because every case for 1 to 42 returns or throws.
    // Callers read null as "not a layout of this module".
    return null;
  }

  /**
   * Overload used when a layout's root produces several top-level views. A null or empty array
   * returns null before any lookup, so the tag read below never indexes an empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local conversion as the single-view overload, so an unknown layout
    // id again gives 0 and skips straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other array elements are not read by this
      // method.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag is an error,
      // not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id whose first view does have a tag falls
      // through to the null return below. That means none of this module's layouts is built from a
      // view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view tag back to its resource layout id, the reverse of the tag checks in
   * getDataBinder. For example, "layout/fragment_map_0" returns R.layout.fragment_map. A null or
   * unrecognised tag returns 0, the same "not found" value that the layout id array uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return means a null tag never reaches the map lookup, and an untagged view is
    // reported as "no layout" rather than an error.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs that nested class's static initialiser, so the
    // tag map is filled lazily on the first getLayoutId call. The following null check must stay
    // before unboxing, or an unknown tag would cause a NullPointerException instead of returning
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for an id with no entry, and that null is passed straight back to the caller. For example, 36
   * gives "viewModel" and 37 gives "viewmodel"; the lookup is case-sensitive, so these are
   * different variables.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the other modules so that the library can also resolve layouts and
   * variables this class does not know. A fresh list with fresh mapper instances is built on every
   * call; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 37 equals the number of add calls below, so the list does not grow
    // while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(37);
    // The library's base adapter mapper is added first, followed by the application's own module
    // mappers. The list keeps the order in which the mappers are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.authui.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.fleet.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.location.DataBinderMapperImpl());
    result.add(new com.p97.logsexporter.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.offers.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.qsr.DataBinderMapperImpl());
    result.add(new com.p97.referral.DataBinderMapperImpl());
    result.add(new com.p97.safetynet.DataBinderMapperImpl());
    result.add(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.transactions.DataBinderMapperImpl());
    result.add(new com.p97.ui.langauges.DataBinderMapperImpl());
    result.add(new com.p97.ui.notifications.DataBinderMapperImpl());
    result.add(new com.p97.ui.passcode.DataBinderMapperImpl());
    result.add(new com.p97.ui.payatpump.DataBinderMapperImpl());
    result.add(new com.p97.ui.payinside.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.details.DataBinderMapperImpl());
    result.add(new com.p97.ui.stations.filter.DataBinderMapperImpl());
    result.add(new com.p97.uigdpr.DataBinderMapperImpl());
    result.add(new com.p97.uitransactiondetails.DataBinderMapperImpl());
    result.add(new com.p97.uitransactions.DataBinderMapperImpl());
    result.add(new com.p97.uiuserprofile.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    result.add(new com.p97.walletui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. It is initialised on first use, which happens in
   * convertBrIdToString. Ids are dense from 0 to 38, and the capacity of 39 matches the number of
   * entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 is the name the data binding library uses for "all properties"; the named variables
      // follow from 1 upward in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "args");
      sKeys.put(3, "authState");
      sKeys.put(4, "bimWarning");
      sKeys.put(5, "callback");
      sKeys.put(6, "carWash");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "currentLocation");
      sKeys.put(9, "error");
      sKeys.put(10, "filterViewModel");
      sKeys.put(11, "funding");
      sKeys.put(12, "hasMessages");
      sKeys.put(13, "insets");
      sKeys.put(14, "isAuthorized");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "isShowGroupHeader");
      sKeys.put(17, "isShowPayButton");
      sKeys.put(18, "item");
      sKeys.put(19, "location");
      sKeys.put(20, "loyaltyCardId");
      sKeys.put(21, "offer");
      sKeys.put(22, "payAtPumpRequest");
      sKeys.put(23, "phoneNumber");
      sKeys.put(24, "prompt");
      sKeys.put(25, "pumpnumber");
      sKeys.put(26, "showFuelPrice");
      sKeys.put(27, "state");
      sKeys.put(28, "station");
      sKeys.put(29, "status");
      sKeys.put(30, "supportedFundingsWithTenantExtensionsResponseResource");
      sKeys.put(31, "theme");
      sKeys.put(32, "transaction");
      sKeys.put(33, "userInputValue");
      sKeys.put(34, "value");
      sKeys.put(35, "view");
      // Both spellings are kept as separate ids, 36 and 37, because layouts may declare either
      // name. Merging them would change which id a layout's variable resolves to.
      sKeys.put(36, "viewModel");
      sKeys.put(37, "viewmodel");
      sKeys.put(38, "wallet");
    }
  }

  /**
   * Holder class for the tag-to-layout table that backs getLayoutId. Keys are the full root tag
   * strings, including the "layout/" prefix and "_0" suffix, and values are resource layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must be the same string that the matching switch case in getDataBinder compares
      // against. A tag added there but missing here makes getLayoutId return 0 for a layout that
      // getDataBinder can still bind.
      sKeys.put("layout/bottomsheetdialogfragment_offersfilter_0", com.p97.phillips.R.layout.bottomsheetdialogfragment_offersfilter);
      sKeys.put("layout/dialog_app_apdate_0", com.p97.phillips.R.layout.dialog_app_apdate);
      sKeys.put("layout/fragment_about_0", com.p97.phillips.R.layout.fragment_about);
      sKeys.put("layout/fragment_add_rewards_card_activation_code_0", com.p97.phillips.R.layout.fragment_add_rewards_card_activation_code);
      sKeys.put("layout/fragment_add_rewards_card_complete_0", com.p97.phillips.R.layout.fragment_add_rewards_card_complete);
      sKeys.put("layout/fragment_add_rewards_card_step1_card_number_0", com.p97.phillips.R.layout.fragment_add_rewards_card_step1_card_number);
      sKeys.put("layout/fragment_add_rewards_card_step1_phone_number_0", com.p97.phillips.R.layout.fragment_add_rewards_card_step1_phone_number);
      sKeys.put("layout/fragment_add_rewards_card_step2_0", com.p97.phillips.R.layout.fragment_add_rewards_card_step2);
      sKeys.put("layout/fragment_add_rewards_card_step3_0", com.p97.phillips.R.layout.fragment_add_rewards_card_step3);
      sKeys.put("layout/fragment_add_rewards_card_switch_type_0", com.p97.phillips.R.layout.fragment_add_rewards_card_switch_type);
      sKeys.put("layout/fragment_bottom_nav_container_0", com.p97.phillips.R.layout.fragment_bottom_nav_container);
      sKeys.put("layout/fragment_check_reward_card_exist_0", com.p97.phillips.R.layout.fragment_check_reward_card_exist);
      sKeys.put("layout/fragment_dev_mode_0", com.p97.phillips.R.layout.fragment_dev_mode);
      sKeys.put("layout/fragment_enroll_rewards_card_complete_0", com.p97.phillips.R.layout.fragment_enroll_rewards_card_complete);
      sKeys.put("layout/fragment_enroll_rewards_card_create_pin_0", com.p97.phillips.R.layout.fragment_enroll_rewards_card_create_pin);
      sKeys.put("layout/fragment_enroll_rewards_card_step1_0", com.p97.phillips.R.layout.fragment_enroll_rewards_card_step1);
      sKeys.put("layout/fragment_enroll_rewards_card_step2_0", com.p97.phillips.R.layout.fragment_enroll_rewards_card_step2);
      sKeys.put("layout/fragment_enroll_rewards_card_step3_0", com.p97.phillips.R.layout.fragment_enroll_rewards_card_step3);
      sKeys.put("layout/fragment_enroll_rewards_card_step4_0", com.p97.phillips.R.layout.fragment_enroll_rewards_card_step4);
      sKeys.put("layout/fragment_enroll_rewards_card_step5_0", com.p97.phillips.R.layout.fragment_enroll_rewards_card_step5);
      sKeys.put("layout/fragment_enroll_rewards_card_step6_0", com.p97.phillips.R.layout.fragment_enroll_rewards_card_step6);
      sKeys.put("layout/fragment_home_0", com.p97.phillips.R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_0", com.p97.phillips.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_loyalty_card_details_0", com.p97.phillips.R.layout.fragment_loyalty_card_details);
      sKeys.put("layout/fragment_map_0", com.p97.phillips.R.layout.fragment_map);
      sKeys.put("layout/fragment_more_0", com.p97.phillips.R.layout.fragment_more);
      sKeys.put("layout/fragment_offer_details_0", com.p97.phillips.R.layout.fragment_offer_details);
      sKeys.put("layout/fragment_privacy_and_terms_0", com.p97.phillips.R.layout.fragment_privacy_and_terms);
      sKeys.put("layout/fragment_receipts_0", com.p97.phillips.R.layout.fragment_receipts);
      sKeys.put("layout/fragment_redeem_promo_code_0", com.p97.phillips.R.layout.fragment_redeem_promo_code);
      sKeys.put("layout/fragment_settings_0", com.p97.phillips.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_help_0", com.p97.phillips.R.layout.fragment_settings_help);
      sKeys.put("layout/fragment_splash_0", com.p97.phillips.R.layout.fragment_splash);
      sKeys.put("layout/fragment_success_message_0", com.p97.phillips.R.layout.fragment_success_message);
      sKeys.put("layout/fragment_synchrony_web_view_0", com.p97.phillips.R.layout.fragment_synchrony_web_view);
      sKeys.put("layout/fragment_theme_0", com.p97.phillips.R.layout.fragment_theme);
      sKeys.put("layout/fragment_tutorial_0", com.p97.phillips.R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_verify_rewards_card_step1_0", com.p97.phillips.R.layout.fragment_verify_rewards_card_step1);
      sKeys.put("layout/fragment_verify_rewards_card_step2_0", com.p97.phillips.R.layout.fragment_verify_rewards_card_step2);
      sKeys.put("layout/item_offer_category_0", com.p97.phillips.R.layout.item_offer_category);
      sKeys.put("layout/listitem_offer_0", com.p97.phillips.R.layout.listitem_offer);
      // This is the last of 42 entries, one for every layout in the id table, so every tag
      // accepted by getDataBinder can be resolved back to its layout here.
      sKeys.put("layout/web_view_layout_0", com.p97.phillips.R.layout.web_view_layout);
    }
  }
}
