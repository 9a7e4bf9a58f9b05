/*
 * Turns root views inflated from this mapper's 35 layouts into their typed binding objects, and
 * maps tag strings and binding variable ids back to layout ids and names. A layout resource id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number from 1 to 35, which picks
 * one switch case in getDataBinder; that case checks the view's tag string and builds the matching
 * binding class. getLayoutId runs the reverse path, from a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Each lookup table is static
 * and filled once in a static initializer, and nothing in the class writes to it afterwards.
 * collectDependencies hands back a fresh mapper for each of nine other packages.
 */
package com.p97.authui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.databinding.DialogNumericBindingImpl;
import com.p97.authui.databinding.FragmentConfirmCodeBindingImpl;
import com.p97.authui.databinding.FragmentCreatePasscodeBindingImpl;
import com.p97.authui.databinding.FragmentForgotPasscodeBindingImpl;
import com.p97.authui.databinding.FragmentMapcoCheckIfCardexistBindingImpl;
import com.p97.authui.databinding.FragmentMapcoEnterCardNumberBindingImpl;
import com.p97.authui.databinding.FragmentMapcoEnterMobileNumberBindingImpl;
import com.p97.authui.databinding.FragmentMapcoResetPasswordBindingImpl;
import com.p97.authui.databinding.FragmentMapcoResetPasswordSuccessBindingImpl;
import com.p97.authui.databinding.FragmentMapcoResetpasswordSmsverificationBindingImpl;
import com.p97.authui.databinding.FragmentMapcoSigninBindingImpl;
import com.p97.authui.databinding.FragmentMapcoSignupBindingImpl;
import com.p97.authui.databinding.FragmentMapcoSmsverificationBindingImpl;
import com.p97.authui.databinding.FragmentMapcoSurveyBindingImpl;
import com.p97.authui.databinding.FragmentP97idAddUserCompleteBindingImpl;
import com.p97.authui.databinding.FragmentP97idCollectUserDataBindingImpl;
import com.p97.authui.databinding.FragmentP97idConfirmTermsBindingImpl;
import com.p97.authui.databinding.FragmentP97idCreateAccountBindingImpl;
import com.p97.authui.databinding.FragmentP97idCreatePasscodeBindingImpl;
import com.p97.authui.databinding.FragmentP97idCreatePasswordBindingImpl;
import com.p97.authui.databinding.FragmentP97idEnableBiometricsBindingImpl;
import com.p97.authui.databinding.FragmentP97idEnterEmailBindingImpl;
import com.p97.authui.databinding.FragmentP97idLoadingBindingImpl;
import com.p97.authui.databinding.FragmentP97idLoginBindingImpl;
import com.p97.authui.databinding.FragmentP97idLoginPhoneBindingImpl;
import com.p97.authui.databinding.FragmentP97idPhoneNumberBindingImpl;
import com.p97.authui.databinding.FragmentP97idReferFriendBindingImpl;
import com.p97.authui.databinding.FragmentP97idSmsMessagesPromotionBindingImpl;
import com.p97.authui.databinding.FragmentP97idVerifyPhoneBindingImpl;
import com.p97.authui.databinding.FragmentPasscodeBindingImpl;
import com.p97.authui.databinding.FragmentResetPasswordBindingImpl;
import com.p97.authui.databinding.FragmentSmsMessagesPromotionBindingImpl;
import com.p97.authui.databinding.FragmentUpdatePasswordBindingImpl;
import com.p97.authui.databinding.FragmentUpdatePhoneBindingImpl;
import com.p97.authui.databinding.FragmentVerifyPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry. Adding or removing a layout means changing all four, or its lookups fall through to null
 * or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not one of this mapper's. The values must stay
   * unique, since each one selects exactly one switch case.
   */
  private static final int LAYOUT_DIALOGNUMERIC = 1;

  private static final int LAYOUT_FRAGMENTCONFIRMCODE = 2;

  private static final int LAYOUT_FRAGMENTCREATEPASSCODE = 3;

  private static final int LAYOUT_FRAGMENTFORGOTPASSCODE = 4;

  private static final int LAYOUT_FRAGMENTMAPCOCHECKIFCARDEXIST = 5;

  private static final int LAYOUT_FRAGMENTMAPCOENTERCARDNUMBER = 6;

  private static final int LAYOUT_FRAGMENTMAPCOENTERMOBILENUMBER = 7;

  private static final int LAYOUT_FRAGMENTMAPCORESETPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTMAPCORESETPASSWORDSUCCESS = 9;

  private static final int LAYOUT_FRAGMENTMAPCORESETPASSWORDSMSVERIFICATION = 10;

  private static final int LAYOUT_FRAGMENTMAPCOSIGNIN = 11;

  private static final int LAYOUT_FRAGMENTMAPCOSIGNUP = 12;

  private static final int LAYOUT_FRAGMENTMAPCOSMSVERIFICATION = 13;

  private static final int LAYOUT_FRAGMENTMAPCOSURVEY = 14;

  /**
   * The numbering follows the alphabetical order of the layout names, so the switch cases below
   * appear in the same order as these constants.
   */
  private static final int LAYOUT_FRAGMENTP97IDADDUSERCOMPLETE = 15;

  private static final int LAYOUT_FRAGMENTP97IDCOLLECTUSERDATA = 16;

  private static final int LAYOUT_FRAGMENTP97IDCONFIRMTERMS = 17;

  private static final int LAYOUT_FRAGMENTP97IDCREATEACCOUNT = 18;

  private static final int LAYOUT_FRAGMENTP97IDCREATEPASSCODE = 19;

  private static final int LAYOUT_FRAGMENTP97IDCREATEPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTP97IDENABLEBIOMETRICS = 21;

  private static final int LAYOUT_FRAGMENTP97IDENTEREMAIL = 22;

  private static final int LAYOUT_FRAGMENTP97IDLOADING = 23;

  private static final int LAYOUT_FRAGMENTP97IDLOGIN = 24;

  private static final int LAYOUT_FRAGMENTP97IDLOGINPHONE = 25;

  private static final int LAYOUT_FRAGMENTP97IDPHONENUMBER = 26;

  private static final int LAYOUT_FRAGMENTP97IDREFERFRIEND = 27;

  private static final int LAYOUT_FRAGMENTP97IDSMSMESSAGESPROMOTION = 28;

  private static final int LAYOUT_FRAGMENTP97IDVERIFYPHONE = 29;

  private static final int LAYOUT_FRAGMENTPASSCODE = 30;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 31;

  private static final int LAYOUT_FRAGMENTSMSMESSAGESPROMOTION = 32;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 33;

  private static final int LAYOUT_FRAGMENTUPDATEPHONE = 34;

  /**
   * The highest local id, 35, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 35;

  /**
   * Keyed by R.layout resource id, valued by the local ids above. SparseIntArray keeps its keys
   * sorted and finds them by binary search, and the capacity of 35 holds every entry without the
   * backing arrays having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled once when the class is initialized, before any method can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_numeric, LAYOUT_DIALOGNUMERIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_code, LAYOUT_FRAGMENTCONFIRMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_passcode, LAYOUT_FRAGMENTCREATEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_passcode, LAYOUT_FRAGMENTFORGOTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_check_if_cardexist, LAYOUT_FRAGMENTMAPCOCHECKIFCARDEXIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_enter_card_number, LAYOUT_FRAGMENTMAPCOENTERCARDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_enter_mobile_number, LAYOUT_FRAGMENTMAPCOENTERMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_reset_password, LAYOUT_FRAGMENTMAPCORESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_reset_password_success, LAYOUT_FRAGMENTMAPCORESETPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_resetpassword_smsverification, LAYOUT_FRAGMENTMAPCORESETPASSWORDSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_signin, LAYOUT_FRAGMENTMAPCOSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_signup, LAYOUT_FRAGMENTMAPCOSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_smsverification, LAYOUT_FRAGMENTMAPCOSMSVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mapco_survey, LAYOUT_FRAGMENTMAPCOSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_add_user_complete, LAYOUT_FRAGMENTP97IDADDUSERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_collect_user_data, LAYOUT_FRAGMENTP97IDCOLLECTUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_confirm_terms, LAYOUT_FRAGMENTP97IDCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_create_account, LAYOUT_FRAGMENTP97IDCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_create_passcode, LAYOUT_FRAGMENTP97IDCREATEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_create_password, LAYOUT_FRAGMENTP97IDCREATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_enable_biometrics, LAYOUT_FRAGMENTP97IDENABLEBIOMETRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_enter_email, LAYOUT_FRAGMENTP97IDENTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_loading, LAYOUT_FRAGMENTP97IDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_login, LAYOUT_FRAGMENTP97IDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_login_phone, LAYOUT_FRAGMENTP97IDLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_phone_number, LAYOUT_FRAGMENTP97IDPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_refer_friend, LAYOUT_FRAGMENTP97IDREFERFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_sms_messages_promotion, LAYOUT_FRAGMENTP97IDSMSMESSAGESPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_p97id_verify_phone, LAYOUT_FRAGMENTP97IDVERIFYPHONE);
    // Example: R.layout.fragment_passcode is stored with value 30, so a getDataBinder call for
    // that id selects case LAYOUT_FRAGMENTPASSCODE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_passcode, LAYOUT_FRAGMENTPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_messages_promotion, LAYOUT_FRAGMENTSMSMESSAGESPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_phone, LAYOUT_FRAGMENTUPDATEPHONE);
    // Last of 35 puts, one per constant; a layout missing here would read back as 0, and
    // getDataBinder would return null for it instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
  }

  /**
   * Builds the binding for a single root view, with three possible outcomes. It returns a binding
   * object when the layout is known and the tag matches. It returns null when the layout id is not
   * in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller this mapper has no binding for it. It
   * throws when the layout is known but the view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and lands on the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts are never required to
      // carry one.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a miss: returning null here
      // would tell the caller the layout is not this mapper's.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with a fixed string of the form "layout/" + layout name + "_0".
      // Because equals is called on the literal, a tag of any type can be compared without a cast,
      // and only an equal String matches.
      switch(localizedLayoutId) {
        // Example: with layoutId R.layout.dialog_numeric the lookup gives 1, the tag
        // "layout/dialog_numeric_0" matches, and a DialogNumericBindingImpl is built around the
        // view.
        case  LAYOUT_DIALOGNUMERIC: {
          if ("layout/dialog_numeric_0".equals(tag)) {
            return new DialogNumericBindingImpl(component, view);
          }
          // Every case either returns or throws, so no case falls through to the next one even
          // though there are no break statements.
          throw new IllegalArgumentException("The tag for dialog_numeric is invalid. Received: " + tag);
        }
        // Cases are chosen by exact value, so their order affects only readability, not results.
        case  LAYOUT_FRAGMENTCONFIRMCODE: {
          if ("layout/fragment_confirm_code_0".equals(tag)) {
            return new FragmentConfirmCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPASSCODE: {
          if ("layout/fragment_create_passcode_0".equals(tag)) {
            return new FragmentCreatePasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSCODE: {
          if ("layout/fragment_forgot_passcode_0".equals(tag)) {
            return new FragmentForgotPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCOCHECKIFCARDEXIST: {
          if ("layout/fragment_mapco_check_if_cardexist_0".equals(tag)) {
            return new FragmentMapcoCheckIfCardexistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_check_if_cardexist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCOENTERCARDNUMBER: {
          if ("layout/fragment_mapco_enter_card_number_0".equals(tag)) {
            return new FragmentMapcoEnterCardNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_enter_card_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCOENTERMOBILENUMBER: {
          if ("layout/fragment_mapco_enter_mobile_number_0".equals(tag)) {
            return new FragmentMapcoEnterMobileNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_enter_mobile_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCORESETPASSWORD: {
          if ("layout/fragment_mapco_reset_password_0".equals(tag)) {
            return new FragmentMapcoResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCORESETPASSWORDSUCCESS: {
          if ("layout/fragment_mapco_reset_password_success_0".equals(tag)) {
            return new FragmentMapcoResetPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_reset_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCORESETPASSWORDSMSVERIFICATION: {
          if ("layout/fragment_mapco_resetpassword_smsverification_0".equals(tag)) {
            return new FragmentMapcoResetpasswordSmsverificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_resetpassword_smsverification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCOSIGNIN: {
          if ("layout/fragment_mapco_signin_0".equals(tag)) {
            return new FragmentMapcoSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCOSIGNUP: {
          if ("layout/fragment_mapco_signup_0".equals(tag)) {
            return new FragmentMapcoSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCOSMSVERIFICATION: {
          if ("layout/fragment_mapco_smsverification_0".equals(tag)) {
            return new FragmentMapcoSmsverificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_smsverification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPCOSURVEY: {
          if ("layout/fragment_mapco_survey_0".equals(tag)) {
            return new FragmentMapcoSurveyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapco_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDADDUSERCOMPLETE: {
          if ("layout/fragment_p97id_add_user_complete_0".equals(tag)) {
            return new FragmentP97idAddUserCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_add_user_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCOLLECTUSERDATA: {
          if ("layout/fragment_p97id_collect_user_data_0".equals(tag)) {
            return new FragmentP97idCollectUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_collect_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCONFIRMTERMS: {
          if ("layout/fragment_p97id_confirm_terms_0".equals(tag)) {
            return new FragmentP97idConfirmTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_confirm_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCREATEACCOUNT: {
          if ("layout/fragment_p97id_create_account_0".equals(tag)) {
            return new FragmentP97idCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCREATEPASSCODE: {
          if ("layout/fragment_p97id_create_passcode_0".equals(tag)) {
            return new FragmentP97idCreatePasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_create_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDCREATEPASSWORD: {
          if ("layout/fragment_p97id_create_password_0".equals(tag)) {
            return new FragmentP97idCreatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_create_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDENABLEBIOMETRICS: {
          if ("layout/fragment_p97id_enable_biometrics_0".equals(tag)) {
            return new FragmentP97idEnableBiometricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_enable_biometrics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDENTEREMAIL: {
          if ("layout/fragment_p97id_enter_email_0".equals(tag)) {
            return new FragmentP97idEnterEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_enter_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDLOADING: {
          if ("layout/fragment_p97id_loading_0".equals(tag)) {
            return new FragmentP97idLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDLOGIN: {
          if ("layout/fragment_p97id_login_0".equals(tag)) {
            return new FragmentP97idLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDLOGINPHONE: {
          if ("layout/fragment_p97id_login_phone_0".equals(tag)) {
            return new FragmentP97idLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDPHONENUMBER: {
          if ("layout/fragment_p97id_phone_number_0".equals(tag)) {
            return new FragmentP97idPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDREFERFRIEND: {
          if ("layout/fragment_p97id_refer_friend_0".equals(tag)) {
            return new FragmentP97idReferFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_refer_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDSMSMESSAGESPROMOTION: {
          if ("layout/fragment_p97id_sms_messages_promotion_0".equals(tag)) {
            return new FragmentP97idSmsMessagesPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_sms_messages_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTP97IDVERIFYPHONE: {
          if ("layout/fragment_p97id_verify_phone_0".equals(tag)) {
            return new FragmentP97idVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_p97id_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSCODE: {
          if ("layout/fragment_passcode_0".equals(tag)) {
            return new FragmentPasscodeBindingImpl(component, view);
          }
          // Example: id R.layout.fragment_passcode with a view tagged
          // "layout/fragment_verify_phone_0" reaches case 30, fails the equals check and throws
          // with a message ending "Received: layout/fragment_verify_phone_0".
          throw new IllegalArgumentException("The tag for fragment_passcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSMESSAGESPROMOTION: {
          if ("layout/fragment_sms_messages_promotion_0".equals(tag)) {
            return new FragmentSmsMessagesPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_messages_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPHONE: {
          if ("layout/fragment_update_phone_0".equals(tag)) {
            return new FragmentUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          // The last case covers local id 35, so all values from 1 to 35 have a case.
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id has
    // either returned a binding or thrown before this point.
    return null;
  }

  /**
   * Variant taking several root views for one layout. A null or empty array returns null before
   * any lookup. For a known layout only the first view's tag is checked, and a missing tag throws.
   * The switch below has no cases, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before the lookup so that views[0] below cannot throw on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] has its tag read; the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout without a tag throws rather than returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it takes a tag string such as
   * "layout/fragment_passcode_0" and returns R.layout.fragment_passcode. The value 0 stands for
   * unknown, both for a null tag and for a tag that is not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag yields 0 without reading the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the HashMap is built
    // only when a tag is first looked up, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so the missing case has to be tested before unboxing; returning
    // tmpVal directly when it is null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name. Ids not in InnerBrLookup give null, because
   * SparseArray.get returns null for a missing key. Callers must handle that null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call. The capacity 9 equals the number of add calls, so the list
   * never has to grow. Each entry is a fresh instance, so repeated calls do not share mapper
   * objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // This first entry comes from the data binding library's own base adapters package; the other
    // eight are the DataBinderMapperImpl classes of the com.p97 packages listed below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.p97.auth.DataBinderMapperImpl());
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.smsmessagespromotion.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds five binding variable names keyed by numeric id. Because the table sits in a nested
   * class, it is built on the first call to convertBrIdToString rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 5 matches the five puts below, so the table is never resized.
     */
    static final SparseArray<String> sKeys = new SparseArray(5);

    static {
      // Key 0 maps to "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      // The other ids are the values of the same names in BR.
      sKeys.put(13, "insets");
      // Example: convertBrIdToString(34) returns "value", while 33, which has no entry, returns
      // null.
      sKeys.put(34, "value");
      sKeys.put(35, "view");
      sKeys.put(36, "viewModel");
    }
  }

  /**
   * Maps each tag string that getDataBinder accepts to its R.layout id. It is built lazily on the
   * first getLayoutId call by the same class-loading rule as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 35 is rounded up to 64 buckets
     * with a resize threshold of 48, so the 35 entries never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap(35);

    static {
      // Keys must match the literals in getDataBinder character for character; a mismatch would
      // make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/dialog_numeric_0", com.p97.authui.R.layout.dialog_numeric);
      sKeys.put("layout/fragment_confirm_code_0", com.p97.authui.R.layout.fragment_confirm_code);
      sKeys.put("layout/fragment_create_passcode_0", com.p97.authui.R.layout.fragment_create_passcode);
      sKeys.put("layout/fragment_forgot_passcode_0", com.p97.authui.R.layout.fragment_forgot_passcode);
      sKeys.put("layout/fragment_mapco_check_if_cardexist_0", com.p97.authui.R.layout.fragment_mapco_check_if_cardexist);
      sKeys.put("layout/fragment_mapco_enter_card_number_0", com.p97.authui.R.layout.fragment_mapco_enter_card_number);
      sKeys.put("layout/fragment_mapco_enter_mobile_number_0", com.p97.authui.R.layout.fragment_mapco_enter_mobile_number);
      sKeys.put("layout/fragment_mapco_reset_password_0", com.p97.authui.R.layout.fragment_mapco_reset_password);
      sKeys.put("layout/fragment_mapco_reset_password_success_0", com.p97.authui.R.layout.fragment_mapco_reset_password_success);
      sKeys.put("layout/fragment_mapco_resetpassword_smsverification_0", com.p97.authui.R.layout.fragment_mapco_resetpassword_smsverification);
      sKeys.put("layout/fragment_mapco_signin_0", com.p97.authui.R.layout.fragment_mapco_signin);
      sKeys.put("layout/fragment_mapco_signup_0", com.p97.authui.R.layout.fragment_mapco_signup);
      sKeys.put("layout/fragment_mapco_smsverification_0", com.p97.authui.R.layout.fragment_mapco_smsverification);
      sKeys.put("layout/fragment_mapco_survey_0", com.p97.authui.R.layout.fragment_mapco_survey);
      sKeys.put("layout/fragment_p97id_add_user_complete_0", com.p97.authui.R.layout.fragment_p97id_add_user_complete);
      sKeys.put("layout/fragment_p97id_collect_user_data_0", com.p97.authui.R.layout.fragment_p97id_collect_user_data);
      sKeys.put("layout/fragment_p97id_confirm_terms_0", com.p97.authui.R.layout.fragment_p97id_confirm_terms);
      sKeys.put("layout/fragment_p97id_create_account_0", com.p97.authui.R.layout.fragment_p97id_create_account);
      sKeys.put("layout/fragment_p97id_create_passcode_0", com.p97.authui.R.layout.fragment_p97id_create_passcode);
      sKeys.put("layout/fragment_p97id_create_password_0", com.p97.authui.R.layout.fragment_p97id_create_password);
      sKeys.put("layout/fragment_p97id_enable_biometrics_0", com.p97.authui.R.layout.fragment_p97id_enable_biometrics);
      sKeys.put("layout/fragment_p97id_enter_email_0", com.p97.authui.R.layout.fragment_p97id_enter_email);
      sKeys.put("layout/fragment_p97id_loading_0", com.p97.authui.R.layout.fragment_p97id_loading);
      sKeys.put("layout/fragment_p97id_login_0", com.p97.authui.R.layout.fragment_p97id_login);
      sKeys.put("layout/fragment_p97id_login_phone_0", com.p97.authui.R.layout.fragment_p97id_login_phone);
      sKeys.put("layout/fragment_p97id_phone_number_0", com.p97.authui.R.layout.fragment_p97id_phone_number);
      sKeys.put("layout/fragment_p97id_refer_friend_0", com.p97.authui.R.layout.fragment_p97id_refer_friend);
      sKeys.put("layout/fragment_p97id_sms_messages_promotion_0", com.p97.authui.R.layout.fragment_p97id_sms_messages_promotion);
      sKeys.put("layout/fragment_p97id_verify_phone_0", com.p97.authui.R.layout.fragment_p97id_verify_phone);
      // Example: "layout/fragment_passcode_0" maps to R.layout.fragment_passcode, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local id 30, so the two tables round-trip.
      sKeys.put("layout/fragment_passcode_0", com.p97.authui.R.layout.fragment_passcode);
      sKeys.put("layout/fragment_reset_password_0", com.p97.authui.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_sms_messages_promotion_0", com.p97.authui.R.layout.fragment_sms_messages_promotion);
      sKeys.put("layout/fragment_update_password_0", com.p97.authui.R.layout.fragment_update_password);
      sKeys.put("layout/fragment_update_phone_0", com.p97.authui.R.layout.fragment_update_phone);
      // Last of 35 entries, one per layout constant. The fully qualified com.p97.authui.R here is
      // the same class as the unqualified R used above, because this class lives in that package
      // and imports no other R.
      sKeys.put("layout/fragment_verify_phone_0", com.p97.authui.R.layout.fragment_verify_phone);
    }
  }
}
