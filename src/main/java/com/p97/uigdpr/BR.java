/*
 * Integer ids for every bindable variable and property name. setVariable compares against these
 * ids, and notifyPropertyChanged passes them. The ids are numbered in the sorted order of the
 * names, starting at 1.
 */
package com.p97.uigdpr;

public class BR {
  /**
   * Zero means the whole observed object changed; onFieldChange in
   * FragmentGdprInputCodeBindingImpl reacts only to this id.
   */
  public static final int _all = 0;

  public static final int amount = 1;

  public static final int args = 2;

  public static final int authState = 3;

  public static final int bimWarning = 4;

  public static final int callback = 5;

  public static final int carWash = 6;

  public static final int clickListener = 7;

  public static final int currentLocation = 8;

  public static final int error = 9;

  public static final int filterViewModel = 10;

  public static final int funding = 11;

  public static final int hasMessages = 12;

  public static final int insets = 13;

  public static final int isAuthorized = 14;

  public static final int isSelected = 15;

  public static final int isShowGroupHeader = 16;

  public static final int isShowPayButton = 17;

  public static final int item = 18;

  public static final int location = 19;

  public static final int loyaltyCardId = 20;

  public static final int offer = 21;

  public static final int payAtPumpRequest = 22;

  public static final int phoneNumber = 23;

  public static final int prompt = 24;

  public static final int pumpnumber = 25;

  public static final int showFuelPrice = 26;

  public static final int state = 27;

  public static final int station = 28;

  public static final int status = 29;

  public static final int supportedFundingsWithTenantExtensionsResponseResource = 30;

  public static final int theme = 31;

  public static final int transaction = 32;

  public static final int userInputValue = 33;

  public static final int value = 34;

  /**
   * FragmentGdprInputCodeBindingImpl.setVariable matches this id to take in the fragment.
   */
  public static final int view = 35;

  /**
   * Distinct from viewmodel below: the two names differ only in case, and a layout that uses one
   * name is not set through the other id.
   */
  public static final int viewModel = 36;

  public static final int viewmodel = 37;

  public static final int wallet = 38;
}
