/*
 * Plain int constants, one per binding variable name, of the kind data binding passes to
 * setVariable and notifyPropertyChanged. The numbers rise with the names in character order (gID
 * 29 comes before gender 30, as 'I' sorts before 'e'). They skip the numbers of app variables not
 * listed here.
 */
package com.zenvinex.neeopost;

/**
 * Ids of the data-binding variables this package uses. They take the app's numbers (see
 * com.dalnelin.chatmessenger.ui.BR), so one id names one variable in every package.
 */
public class BR {
  /**
   * Passed to notifyPropertyChanged, _all refreshes every bound property of the object rather than
   * one.
   */
  public static final int _all = 0;

  public static final int activity = 2;

  public static final int avatarUrl = 3;

  public static final int cardDetailsList = 4;

  public static final int checked = 5;

  public static final int city = 6;

  public static final int clickListener = 8;

  public static final int country = 11;

  public static final int coverPhotoURL = 12;

  public static final int description = 16;

  public static final int dob = 18;

  public static final int email = 19;

  public static final int fileName = 21;

  public static final int filePath = 22;

  public static final int fileType = 23;

  public static final int filter = 24;

  public static final int followStatus = 25;

  public static final int followStatusText = 26;

  public static final int fragment = 27;

  public static final int fromGallery = 28;

  public static final int gID = 29;

  public static final int gender = 30;

  public static final int isPrivate = 34;

  public static final int latitude = 37;

  public static final int longitude = 38;

  public static final int mResource = 48;

  public static final int name = 57;

  public static final int nearByChat = 58;

  public static final int numberOfFollowers = 59;

  public static final int numberOfFollowings = 60;

  public static final int numberOfPosts = 61;

  public static final int profilePrivate = 63;

  public static final int recharge_item = 65;

  public static final int resizeAvatarUrl = 66;

  public static final int selected = 67;

  public static final int selection = 68;

  public static final int showProfileImage = 69;

  public static final int stickerViewModel = 71;

  public static final int uID = 77;

  public static final int username = 80;

  /**
   * A new name must take the app's number for that name, not the next free number here, or one id
   * would name two variables.
   */
  public static final int viewModel = 81;
}
