package com.p97.uiscango;

/**
 * Identifiers for bindable properties and layout variables of this module's layouts, with the ids
 * that the other modules' BR classes give the same names; _all is 0, which signals that every
 * property of an observed object changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int view = 35;

  public static final int viewModel = 36;
}
