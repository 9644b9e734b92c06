package com.dalnelin.customui;

/**
 * Ids of the data-binding variables this package uses. They take the app's numbers (see
 * com.dalnelin.chatmessenger.ui.BR), so one id names one variable in every package.
 */
public class BR {
  public static final int _all = 0;

  public static final int filter = 24;

  public static final int mResource = 48;

  public static final int selection = 68;
}
