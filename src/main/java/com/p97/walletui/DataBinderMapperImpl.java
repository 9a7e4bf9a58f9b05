/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * library. A static SparseIntArray turns each R.layout id into a dense local number from 1 to 46.
 * getDataBinder switches on that number, checks the view's tag against the one string expected for
 * that layout, and constructs the matching binding. getLayoutId runs the other way, from tag
 * string to R.layout id, through a HashMap built on first use, and convertBrIdToString resolves a
 * small set of BR ids to property names. collectDependencies returns the mappers of the packages
 * this one depends on; all tables are filled once in static initializers and only read afterwards.
 */
package com.p97.walletui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.databinding.FragmentAddCardBindingImpl;
import com.p97.walletui.databinding.FragmentAddGiftCardBindingImpl;
import com.p97.walletui.databinding.FragmentAddPaymentBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyAddCardBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyAddOptionsBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollCompleteBindingImpl;
import com.p97.walletui.databinding.FragmentApplyAndBuyEnrollFailureBindingImpl;
import com.p97.walletui.databinding.FragmentBimCallSupportBindingImpl;
import com.p97.walletui.databinding.FragmentBimCdwNoticeBindingImpl;
import com.p97.walletui.databinding.FragmentBimCdwNoticeMessageBindingImpl;
import com.p97.walletui.databinding.FragmentBimCompleteBindingImpl;
import com.p97.walletui.databinding.FragmentBimConfirmTermsBindingImpl;
import com.p97.walletui.databinding.FragmentBimErrorScreenBindingImpl;
import com.p97.walletui.databinding.FragmentBimLoginBindingImpl;
import com.p97.walletui.databinding.FragmentBimMatchEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentBimStartEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentBimWebFlowBindingImpl;
import com.p97.walletui.databinding.FragmentCardDetailsBindingImpl;
import com.p97.walletui.databinding.FragmentGiftCardDetailsBindingImpl;
import com.p97.walletui.databinding.FragmentGiftCardTermsAndConditionsBindingImpl;
import com.p97.walletui.databinding.FragmentPaymentsBindingImpl;
import com.p97.walletui.databinding.FragmentPromptsSelectBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyCardAddBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyCodeDeliveryBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyConfirmTermsBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronyPhoneNumberBindingImpl;
import com.p97.walletui.databinding.FragmentSynchronySecurityCodeBindingImpl;
import com.p97.walletui.databinding.FragmentVisaCheckoutAddBindingImpl;
import com.p97.walletui.databinding.FragmentWalletSelectionBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineAuthorizeBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineConnectAccountBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineEnrollBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineForgotBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineSignInBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineSuccessBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineVerifyBindingImpl;
import com.p97.walletui.databinding.FragmentZiplineWelcomeBindingImpl;
import com.p97.walletui.databinding.ItemSupportedFundingBindingImpl;
import com.p97.walletui.databinding.LayoutWalletsPromoBindingImpl;
import com.p97.walletui.databinding.ListitemGroupBindingImpl;
import com.p97.walletui.databinding.ListitemGroupedWalletSelectionBindingImpl;
import com.p97.walletui.databinding.ListitemPromptBindingImpl;
import com.p97.walletui.databinding.ListitemSynchronyPhoneNumberBindingImpl;
import com.p97.walletui.databinding.ListitemWalletBindingImpl;
import com.p97.walletui.databinding.ListitemWalletSelectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves the same and shares the static tables below.
 * Each public method overrides an abstract method of DataBinderMapper and is reached through that
 * type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 46 with no gaps or repeats, in the same alphabetical order
   * as the imports. 0 is kept free because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this class". A new layout needs a constant here, a
   * put in both static tables and a case in the switch.
   */
  private static final int LAYOUT_FRAGMENTADDCARD = 1;

  private static final int LAYOUT_FRAGMENTADDGIFTCARD = 2;

  private static final int LAYOUT_FRAGMENTADDPAYMENT = 3;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYADDCARD = 4;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYADDOPTIONS = 5;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYENROLL = 6;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYENROLLCOMPLETE = 7;

  private static final int LAYOUT_FRAGMENTAPPLYANDBUYENROLLFAILURE = 8;

  private static final int LAYOUT_FRAGMENTBIMCALLSUPPORT = 9;

  private static final int LAYOUT_FRAGMENTBIMCDWNOTICE = 10;

  private static final int LAYOUT_FRAGMENTBIMCDWNOTICEMESSAGE = 11;

  private static final int LAYOUT_FRAGMENTBIMCOMPLETE = 12;

  private static final int LAYOUT_FRAGMENTBIMCONFIRMTERMS = 13;

  private static final int LAYOUT_FRAGMENTBIMERRORSCREEN = 14;

  private static final int LAYOUT_FRAGMENTBIMLOGIN = 15;

  private static final int LAYOUT_FRAGMENTBIMMATCHENROLL = 16;

  private static final int LAYOUT_FRAGMENTBIMSTARTENROLL = 17;

  private static final int LAYOUT_FRAGMENTBIMWEBFLOW = 18;

  private static final int LAYOUT_FRAGMENTCARDDETAILS = 19;

  private static final int LAYOUT_FRAGMENTGIFTCARDDETAILS = 20;

  private static final int LAYOUT_FRAGMENTGIFTCARDTERMSANDCONDITIONS = 21;

  private static final int LAYOUT_FRAGMENTPAYMENTS = 22;

  private static final int LAYOUT_FRAGMENTPROMPTSSELECT = 23;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCARDADD = 24;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCODEDELIVERY = 25;

  private static final int LAYOUT_FRAGMENTSYNCHRONYCONFIRMTERMS = 26;

  private static final int LAYOUT_FRAGMENTSYNCHRONYPHONENUMBER = 27;

  private static final int LAYOUT_FRAGMENTSYNCHRONYSECURITYCODE = 28;

  private static final int LAYOUT_FRAGMENTVISACHECKOUTADD = 29;

  private static final int LAYOUT_FRAGMENTWALLETSELECTION = 30;

  private static final int LAYOUT_FRAGMENTZIPLINEAUTHORIZE = 31;

  private static final int LAYOUT_FRAGMENTZIPLINECONNECTACCOUNT = 32;

  private static final int LAYOUT_FRAGMENTZIPLINEENROLL = 33;

  private static final int LAYOUT_FRAGMENTZIPLINEFORGOT = 34;

  private static final int LAYOUT_FRAGMENTZIPLINESIGNIN = 35;

  private static final int LAYOUT_FRAGMENTZIPLINESUCCESS = 36;

  private static final int LAYOUT_FRAGMENTZIPLINEVERIFY = 37;

  private static final int LAYOUT_FRAGMENTZIPLINEWELCOME = 38;

  private static final int LAYOUT_ITEMSUPPORTEDFUNDING = 39;

  private static final int LAYOUT_LAYOUTWALLETSPROMO = 40;

  private static final int LAYOUT_LISTITEMGROUP = 41;

  private static final int LAYOUT_LISTITEMGROUPEDWALLETSELECTION = 42;

  private static final int LAYOUT_LISTITEMPROMPT = 43;

  private static final int LAYOUT_LISTITEMSYNCHRONYPHONENUMBER = 44;

  private static final int LAYOUT_LISTITEMWALLET = 45;

  /**
   * 46 is the highest local number, and it is the capacity given to both lookup tables. Adding a
   * layout past it should raise those capacities as well, although both structures still grow on
   * their own if they are left unchanged.
   */
  private static final int LAYOUT_LISTITEMWALLETSELECTION = 46;

  /**
   * Keyed by the resource id from R.layout. Those values are large and not contiguous, so a sparse
   * map translates them into the small constants above. The switch in getDataBinder can then use
   * those compile-time constants as case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one R.layout id with its local constant. A layout missing from this block
    // makes getDataBinder return null for it, even if a matching case exists in the switch,
    // because the lookup then yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_gift_card, LAYOUT_FRAGMENTADDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment, LAYOUT_FRAGMENTADDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_and_buy_add_card, LAYOUT_FRAGMENTAPPLYANDBUYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_and_buy_add_options, LAYOUT_FRAGMENTAPPLYANDBUYADDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_and_buy_enroll, LAYOUT_FRAGMENTAPPLYANDBUYENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_and_buy_enroll_complete, LAYOUT_FRAGMENTAPPLYANDBUYENROLLCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_and_buy_enroll_failure, LAYOUT_FRAGMENTAPPLYANDBUYENROLLFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_call_support, LAYOUT_FRAGMENTBIMCALLSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_cdw_notice, LAYOUT_FRAGMENTBIMCDWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_cdw_notice_message, LAYOUT_FRAGMENTBIMCDWNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_complete, LAYOUT_FRAGMENTBIMCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_confirm_terms, LAYOUT_FRAGMENTBIMCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_error_screen, LAYOUT_FRAGMENTBIMERRORSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_login, LAYOUT_FRAGMENTBIMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_match_enroll, LAYOUT_FRAGMENTBIMMATCHENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_start_enroll, LAYOUT_FRAGMENTBIMSTARTENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bim_web_flow, LAYOUT_FRAGMENTBIMWEBFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_details, LAYOUT_FRAGMENTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card_details, LAYOUT_FRAGMENTGIFTCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card_terms_and_conditions, LAYOUT_FRAGMENTGIFTCARDTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payments, LAYOUT_FRAGMENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prompts_select, LAYOUT_FRAGMENTPROMPTSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_synchrony_card_add, LAYOUT_FRAGMENTSYNCHRONYCARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_synchrony_code_delivery, LAYOUT_FRAGMENTSYNCHRONYCODEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_synchrony_confirm_terms, LAYOUT_FRAGMENTSYNCHRONYCONFIRMTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_synchrony_phone_number, LAYOUT_FRAGMENTSYNCHRONYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_synchrony_security_code, LAYOUT_FRAGMENTSYNCHRONYSECURITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa_checkout_add, LAYOUT_FRAGMENTVISACHECKOUTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_selection, LAYOUT_FRAGMENTWALLETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zipline_authorize, LAYOUT_FRAGMENTZIPLINEAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zipline_connect_account, LAYOUT_FRAGMENTZIPLINECONNECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zipline_enroll, LAYOUT_FRAGMENTZIPLINEENROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zipline_forgot, LAYOUT_FRAGMENTZIPLINEFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zipline_sign_in, LAYOUT_FRAGMENTZIPLINESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zipline_success, LAYOUT_FRAGMENTZIPLINESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zipline_verify, LAYOUT_FRAGMENTZIPLINEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zipline_welcome, LAYOUT_FRAGMENTZIPLINEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supported_funding, LAYOUT_ITEMSUPPORTEDFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallets_promo, LAYOUT_LAYOUTWALLETSPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_group, LAYOUT_LISTITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_grouped_wallet_selection, LAYOUT_LISTITEMGROUPEDWALLETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_prompt, LAYOUT_LISTITEMPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_synchrony_phone_number, LAYOUT_LISTITEMSYNCHRONYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_wallet, LAYOUT_LISTITEMWALLET);
    // Last of the 46 entries, giving listitem_wallet_selection the local number 46. The block runs
    // once, when the class is initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_wallet_selection, LAYOUT_LISTITEMWALLETSELECTION);
  }

  /**
   * Builds the binding for a layout with a single root view. The path is: R.layout id, then local
   * number through INTERNAL_LAYOUT_ID_LOOKUP, then the switch case, then the tag check, then a new
   * ...BindingImpl(component, view). For an id in the table it either returns a fresh binding or
   * throws. It returns null only for ids the table does not hold.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For ids not registered in the static block, such as a layout that belongs to another
    // package, get returns 0. The test below then skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the passed view itself. The tag check is skipped entirely for unknown
      // layouts, so a foreign layout with no tag still returns null instead of throwing.
      final Object tag = view.getTag();
      // For a known layout a null tag fails before the switch, with a RuntimeException that names
      // no layout. A tag that is present but wrong gets the more specific IllegalArgumentException
      // inside the case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, then construct or throw.
      // There is no default branch. The table only yields values 1 to 46, and each of them has a
      // case that returns or throws, so control never falls out of the switch for a known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDCARD: {
          // equals is called on the string literal, not on the tag. A tag that is not a String
          // therefore just fails the comparison, with no ClassCastException, and reaches the throw
          // below.
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new FragmentAddCardBindingImpl(component, view);
          }
          // Reached when the view carries another layout's tag, for example
          // "layout/fragment_payments_0" on a view passed with R.layout.fragment_add_card. The
          // message appends the received tag so the mismatch shows which layout the view really
          // came from.
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDGIFTCARD: {
          if ("layout/fragment_add_gift_card_0".equals(tag)) {
            return new FragmentAddGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPAYMENT: {
          if ("layout/fragment_add_payment_0".equals(tag)) {
            return new FragmentAddPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYANDBUYADDCARD: {
          if ("layout/fragment_apply_and_buy_add_card_0".equals(tag)) {
            return new FragmentApplyAndBuyAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_and_buy_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYANDBUYADDOPTIONS: {
          if ("layout/fragment_apply_and_buy_add_options_0".equals(tag)) {
            return new FragmentApplyAndBuyAddOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_and_buy_add_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYANDBUYENROLL: {
          if ("layout/fragment_apply_and_buy_enroll_0".equals(tag)) {
            return new FragmentApplyAndBuyEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_and_buy_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYANDBUYENROLLCOMPLETE: {
          if ("layout/fragment_apply_and_buy_enroll_complete_0".equals(tag)) {
            return new FragmentApplyAndBuyEnrollCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_and_buy_enroll_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLYANDBUYENROLLFAILURE: {
          if ("layout/fragment_apply_and_buy_enroll_failure_0".equals(tag)) {
            return new FragmentApplyAndBuyEnrollFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_and_buy_enroll_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMCALLSUPPORT: {
          if ("layout/fragment_bim_call_support_0".equals(tag)) {
            return new FragmentBimCallSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_call_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMCDWNOTICE: {
          if ("layout/fragment_bim_cdw_notice_0".equals(tag)) {
            return new FragmentBimCdwNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_cdw_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMCDWNOTICEMESSAGE: {
          if ("layout/fragment_bim_cdw_notice_message_0".equals(tag)) {
            return new FragmentBimCdwNoticeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_cdw_notice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMCOMPLETE: {
          if ("layout/fragment_bim_complete_0".equals(tag)) {
            return new FragmentBimCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMCONFIRMTERMS: {
          if ("layout/fragment_bim_confirm_terms_0".equals(tag)) {
            return new FragmentBimConfirmTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_confirm_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMERRORSCREEN: {
          if ("layout/fragment_bim_error_screen_0".equals(tag)) {
            return new FragmentBimErrorScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_error_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMLOGIN: {
          if ("layout/fragment_bim_login_0".equals(tag)) {
            return new FragmentBimLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMMATCHENROLL: {
          if ("layout/fragment_bim_match_enroll_0".equals(tag)) {
            return new FragmentBimMatchEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_match_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMSTARTENROLL: {
          if ("layout/fragment_bim_start_enroll_0".equals(tag)) {
            return new FragmentBimStartEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_start_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIMWEBFLOW: {
          if ("layout/fragment_bim_web_flow_0".equals(tag)) {
            return new FragmentBimWebFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bim_web_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDDETAILS: {
          if ("layout/fragment_card_details_0".equals(tag)) {
            return new FragmentCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCARDDETAILS: {
          if ("layout/fragment_gift_card_details_0".equals(tag)) {
            return new FragmentGiftCardDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCARDTERMSANDCONDITIONS: {
          if ("layout/fragment_gift_card_terms_and_conditions_0".equals(tag)) {
            return new FragmentGiftCardTermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_card_terms_and_conditions is invalid. Received: " + tag);
        }
        // Example: getDataBinder(c, v, R.layout.fragment_payments) looks up 22 and lands in this
        // case. With the tag "layout/fragment_payments_0" it returns a new
        // FragmentPaymentsBindingImpl(c, v); with any other non-null tag it throws.
        case  LAYOUT_FRAGMENTPAYMENTS: {
          if ("layout/fragment_payments_0".equals(tag)) {
            return new FragmentPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMPTSSELECT: {
          if ("layout/fragment_prompts_select_0".equals(tag)) {
            return new FragmentPromptsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prompts_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNCHRONYCARDADD: {
          if ("layout/fragment_synchrony_card_add_0".equals(tag)) {
            return new FragmentSynchronyCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synchrony_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNCHRONYCODEDELIVERY: {
          if ("layout/fragment_synchrony_code_delivery_0".equals(tag)) {
            return new FragmentSynchronyCodeDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synchrony_code_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNCHRONYCONFIRMTERMS: {
          if ("layout/fragment_synchrony_confirm_terms_0".equals(tag)) {
            return new FragmentSynchronyConfirmTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synchrony_confirm_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNCHRONYPHONENUMBER: {
          if ("layout/fragment_synchrony_phone_number_0".equals(tag)) {
            return new FragmentSynchronyPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synchrony_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNCHRONYSECURITYCODE: {
          if ("layout/fragment_synchrony_security_code_0".equals(tag)) {
            return new FragmentSynchronySecurityCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_synchrony_security_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISACHECKOUTADD: {
          if ("layout/fragment_visa_checkout_add_0".equals(tag)) {
            return new FragmentVisaCheckoutAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_visa_checkout_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETSELECTION: {
          if ("layout/fragment_wallet_selection_0".equals(tag)) {
            return new FragmentWalletSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLINEAUTHORIZE: {
          if ("layout/fragment_zipline_authorize_0".equals(tag)) {
            return new FragmentZiplineAuthorizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zipline_authorize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLINECONNECTACCOUNT: {
          if ("layout/fragment_zipline_connect_account_0".equals(tag)) {
            return new FragmentZiplineConnectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zipline_connect_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLINEENROLL: {
          if ("layout/fragment_zipline_enroll_0".equals(tag)) {
            return new FragmentZiplineEnrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zipline_enroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLINEFORGOT: {
          if ("layout/fragment_zipline_forgot_0".equals(tag)) {
            return new FragmentZiplineForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zipline_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLINESIGNIN: {
          if ("layout/fragment_zipline_sign_in_0".equals(tag)) {
            return new FragmentZiplineSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zipline_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLINESUCCESS: {
          if ("layout/fragment_zipline_success_0".equals(tag)) {
            return new FragmentZiplineSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zipline_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLINEVERIFY: {
          if ("layout/fragment_zipline_verify_0".equals(tag)) {
            return new FragmentZiplineVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zipline_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLINEWELCOME: {
          if ("layout/fragment_zipline_welcome_0".equals(tag)) {
            return new FragmentZiplineWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zipline_welcome is invalid. Received: " + tag);
        }
        // From here on the cases cover item, layout and list-item resources rather than fragments.
        // They follow the same rule: the tag's middle part is the resource file name, followed by
        // "_0".
        case  LAYOUT_ITEMSUPPORTEDFUNDING: {
          if ("layout/item_supported_funding_0".equals(tag)) {
            return new ItemSupportedFundingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supported_funding is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETSPROMO: {
          if ("layout/layout_wallets_promo_0".equals(tag)) {
            return new LayoutWalletsPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallets_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUP: {
          if ("layout/listitem_group_0".equals(tag)) {
            return new ListitemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGROUPEDWALLETSELECTION: {
          if ("layout/listitem_grouped_wallet_selection_0".equals(tag)) {
            return new ListitemGroupedWalletSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_grouped_wallet_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROMPT: {
          if ("layout/listitem_prompt_0".equals(tag)) {
            return new ListitemPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSYNCHRONYPHONENUMBER: {
          if ("layout/listitem_synchrony_phone_number_0".equals(tag)) {
            return new ListitemSynchronyPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_synchrony_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMWALLET: {
          if ("layout/listitem_wallet_0".equals(tag)) {
            return new ListitemWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_wallet is invalid. Received: " + tag);
        }
        // Case for local number 46, the last one. With every number from 1 to 46 handled, the
        // switch is exhaustive for every value the lookup table can produce.
        case  LAYOUT_LISTITEMWALLETSELECTION: {
          if ("layout/listitem_wallet_selection_0".equals(tag)) {
            return new ListitemWalletSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_wallet_selection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the layout id is not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP. The null return tells the caller that this mapper has no binding
    // for it.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It checks the array, then applies
   * the same lookup and null-tag check to views[0]. The switch has no cases, so every layout in
   * the table ends in a null return after the tag check. A known layout whose first view has no
   * tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read past
    // the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload. A layout that is not registered returns null without
    // its tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views in the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed for the multi-view path, so this switch matches nothing
      // and no binding is built here.
      switch(localizedLayoutId) {
      }
    }
    // Every call that gets past the tag check returns null, whether or not the layout id was
    // known.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, with 0 meaning unknown. For example,
   * "layout/listitem_prompt_0" gives R.layout.listitem_prompt, while "layout/listitem_prompt_1"
   * gives 0 because only the "_0" tags are registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before InnerLayoutIdLookup is touched, so a null tag never triggers building the map
    // and gets the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and runs its static block, so the
    // 46-entry map is built on the first non-null call. The JVM performs that class initialization
    // once, even when several threads call in at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is mapped to 0
    // explicitly before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, or null when the id is not one of the nine listed. For
   * example, 36 gives "viewModel", 0 gives "_all" and 1 gives null. The key is a primitive int, so
   * there is no null input to guard against.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup. SparseArray.get returns null for a key it
    // does not hold, and that null is passed straight through to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call and fills it with fresh instances. The library's base adapters
   * mapper comes first, followed by the project's own package mappers in alphabetical package
   * order. The capacity of 14 equals the 14 adds, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Written with its fully qualified name because every mapper added here has the same simple
    // name, DataBinderMapperImpl. An import could bring in at most one of them, and it would clash
    // with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each following line adds the same-named mapper from another package. Nothing here checks
    // which layouts or BR ids those mappers cover, or whether they overlap with this class.
    result.add(new com.p97.base.DataBinderMapperImpl());
    result.add(new com.p97.common.DataBinderMapperImpl());
    result.add(new com.p97.components.DataBinderMapperImpl());
    result.add(new com.p97.home.DataBinderMapperImpl());
    result.add(new com.p97.i18n.DataBinderMapperImpl());
    result.add(new com.p97.loyalty.DataBinderMapperImpl());
    result.add(new com.p97.network.DataBinderMapperImpl());
    result.add(new com.p97.passcode.DataBinderMapperImpl());
    result.add(new com.p97.payments.DataBinderMapperImpl());
    result.add(new com.p97.stations.DataBinderMapperImpl());
    result.add(new com.p97.uiutils.DataBinderMapperImpl());
    result.add(new com.p97.userprofile.DataBinderMapperImpl());
    result.add(new com.p97.wallets.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changes it makes affect only that list, since the
    // next call builds a new one.
    return result;
  }

  /**
   * Nested holder class, so the table is built only when convertBrIdToString is first called, not
   * when the outer class loads. The ids are the BR values, and the capacity of 9 matches the nine
   * entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys ascend 0, 11, 20, 23, 24, 27, 35, 36, 38 with gaps between them. SparseArray keeps
      // its keys in a sorted array, so putting them in ascending order appends each entry at the
      // end without shifting earlier ones.
      sKeys.put(0, "_all");
      sKeys.put(11, "funding");
      sKeys.put(20, "loyaltyCardId");
      sKeys.put(23, "phoneNumber");
      sKeys.put(24, "prompt");
      sKeys.put(27, "state");
      sKeys.put(35, "view");
      // convertBrIdToString(36) finds this entry and returns "viewModel". Id 35 just above returns
      // "view", and 37 falls in a gap and returns null.
      sKeys.put(36, "viewModel");
      sKeys.put(38, "wallet");
    }
  }

  /**
   * Holds getLayoutId's map in a nested class so that the map is built on first use, as with
   * InnerBrLookup. Its keys are the same 46 tag strings getDataBinder compares against, and its
   * values are R.layout ids. That makes it the inverse of the tag check and
   * INTERNAL_LAYOUT_ID_LOOKUP taken together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 46 gives a 64-bucket table with a resize threshold of 48 under the
     * default load factor of 0.75. The 46 puts therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Every key has the form "layout/<resource name>_0" and must match, character for character,
      // the literal in the corresponding switch case. Otherwise getLayoutId would resolve a tag
      // that getDataBinder then rejects, or the reverse.
      sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_gift_card_0", R.layout.fragment_add_gift_card);
      sKeys.put("layout/fragment_add_payment_0", R.layout.fragment_add_payment);
      sKeys.put("layout/fragment_apply_and_buy_add_card_0", R.layout.fragment_apply_and_buy_add_card);
      sKeys.put("layout/fragment_apply_and_buy_add_options_0", R.layout.fragment_apply_and_buy_add_options);
      sKeys.put("layout/fragment_apply_and_buy_enroll_0", R.layout.fragment_apply_and_buy_enroll);
      sKeys.put("layout/fragment_apply_and_buy_enroll_complete_0", R.layout.fragment_apply_and_buy_enroll_complete);
      sKeys.put("layout/fragment_apply_and_buy_enroll_failure_0", R.layout.fragment_apply_and_buy_enroll_failure);
      sKeys.put("layout/fragment_bim_call_support_0", R.layout.fragment_bim_call_support);
      sKeys.put("layout/fragment_bim_cdw_notice_0", R.layout.fragment_bim_cdw_notice);
      sKeys.put("layout/fragment_bim_cdw_notice_message_0", R.layout.fragment_bim_cdw_notice_message);
      sKeys.put("layout/fragment_bim_complete_0", R.layout.fragment_bim_complete);
      sKeys.put("layout/fragment_bim_confirm_terms_0", R.layout.fragment_bim_confirm_terms);
      sKeys.put("layout/fragment_bim_error_screen_0", R.layout.fragment_bim_error_screen);
      sKeys.put("layout/fragment_bim_login_0", R.layout.fragment_bim_login);
      sKeys.put("layout/fragment_bim_match_enroll_0", R.layout.fragment_bim_match_enroll);
      sKeys.put("layout/fragment_bim_start_enroll_0", R.layout.fragment_bim_start_enroll);
      sKeys.put("layout/fragment_bim_web_flow_0", R.layout.fragment_bim_web_flow);
      sKeys.put("layout/fragment_card_details_0", R.layout.fragment_card_details);
      sKeys.put("layout/fragment_gift_card_details_0", R.layout.fragment_gift_card_details);
      sKeys.put("layout/fragment_gift_card_terms_and_conditions_0", R.layout.fragment_gift_card_terms_and_conditions);
      sKeys.put("layout/fragment_payments_0", R.layout.fragment_payments);
      sKeys.put("layout/fragment_prompts_select_0", R.layout.fragment_prompts_select);
      sKeys.put("layout/fragment_synchrony_card_add_0", R.layout.fragment_synchrony_card_add);
      sKeys.put("layout/fragment_synchrony_code_delivery_0", R.layout.fragment_synchrony_code_delivery);
      sKeys.put("layout/fragment_synchrony_confirm_terms_0", R.layout.fragment_synchrony_confirm_terms);
      sKeys.put("layout/fragment_synchrony_phone_number_0", R.layout.fragment_synchrony_phone_number);
      sKeys.put("layout/fragment_synchrony_security_code_0", R.layout.fragment_synchrony_security_code);
      sKeys.put("layout/fragment_visa_checkout_add_0", R.layout.fragment_visa_checkout_add);
      sKeys.put("layout/fragment_wallet_selection_0", R.layout.fragment_wallet_selection);
      sKeys.put("layout/fragment_zipline_authorize_0", R.layout.fragment_zipline_authorize);
      sKeys.put("layout/fragment_zipline_connect_account_0", R.layout.fragment_zipline_connect_account);
      sKeys.put("layout/fragment_zipline_enroll_0", R.layout.fragment_zipline_enroll);
      sKeys.put("layout/fragment_zipline_forgot_0", R.layout.fragment_zipline_forgot);
      sKeys.put("layout/fragment_zipline_sign_in_0", R.layout.fragment_zipline_sign_in);
      sKeys.put("layout/fragment_zipline_success_0", R.layout.fragment_zipline_success);
      sKeys.put("layout/fragment_zipline_verify_0", R.layout.fragment_zipline_verify);
      sKeys.put("layout/fragment_zipline_welcome_0", R.layout.fragment_zipline_welcome);
      sKeys.put("layout/item_supported_funding_0", R.layout.item_supported_funding);
      sKeys.put("layout/layout_wallets_promo_0", R.layout.layout_wallets_promo);
      sKeys.put("layout/listitem_group_0", R.layout.listitem_group);
      sKeys.put("layout/listitem_grouped_wallet_selection_0", R.layout.listitem_grouped_wallet_selection);
      sKeys.put("layout/listitem_prompt_0", R.layout.listitem_prompt);
      sKeys.put("layout/listitem_synchrony_phone_number_0", R.layout.listitem_synchrony_phone_number);
      sKeys.put("layout/listitem_wallet_0", R.layout.listitem_wallet);
      // Last of the 46 entries; it pairs with case LAYOUT_LISTITEMWALLETSELECTION in
      // getDataBinder, and the map is only read after this block completes.
      sKeys.put("layout/listitem_wallet_selection_0", R.layout.listitem_wallet_selection);
    }
  }
}
