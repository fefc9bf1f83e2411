/*
 * Fixed integer ids for the data-binding variables named in the layouts; a binding's setVariable
 * compares the id it is given against these.
 */
package com.britevan.util;

/**
 * Data-binding variable ids, numbered as in the other modules' BR classes; 0 (_all) stands for
 * every variable.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Must stay in step with DataBinderMapperImpl's InnerBrLookup, which maps each of these numbers,
   * 0 to 16 in the same order, back to its name.
   */
  public static final int viewModel = 1;

  public static final int callback = 2;

  public static final int veiwModel = 3;

  public static final int bean = 4;

  public static final int markSrc = 5;

  public static final int messageCenterViewModel = 6;

  public static final int MessageCenterViewModel = 7;

  public static final int etWatcher = 8;

  public static final int phoneTextWatcher = 9;

  public static final int isSureEnabled = 10;

  public static final int codeTextWatcher = 11;

  public static final int isCodeEnabled = 12;

  public static final int isShowMoney = 13;

  public static final int isHomePage = 14;

  public static final int model = 15;

  public static final int apiJoinRoom = 16;
}
