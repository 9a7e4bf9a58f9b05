/*
 * Holds the same table of property names and int ids as the fleet and i18n classes: _all is 0 and
 * the rest follow in case-sensitive alphabetical order up to wallet at 38, each one above the
 * last. A property can therefore be named by a small constant int, and because the numbering
 * matches in all three packages, an id read from any of them means the same name.
 */
package com.p97.home;

public class BR {
  /**
   * Zero sits here only because _all sorts ahead of every letter; a name inserted earlier in the
   * order would renumber every later constant.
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

  public static final int view = 35;

  public static final int viewModel = 36;

  /**
   * viewmodel at 37 is distinct from viewModel at 36 above, even though the two read alike.
   */
  public static final int viewmodel = 37;

  public static final int wallet = 38;
}
