package com.zx.cloudgame;

/**
 * The app's property ids as this module's bindings see them: the same values as com.zx.box.BR,
 * so one id names one property in every module.
 */
public class BR {
  /**
   * Id 0 is the data binding "all properties" id; notifying with it refreshes every bound property
   * at once, not a field called _all.
   */
  public static final int _all = 0;

  public static final int action = 1;

  public static final int activeText = 2;

  public static final int allNum = 3;

  public static final int app = 4;

  public static final int appointOs = 5;

  public static final int background = 6;

  public static final int bbs = 7;

  public static final int benefit = 8;

  public static final int checkType = 9;

  public static final int column = 10;

  public static final int communityData = 11;

  public static final int config = 12;

  public static final int connectMaxError = 13;

  public static final int content = 14;

  public static final int controlViewModel = 15;

  /**
   * The numbered select ids are separate properties with consecutive ids, 73 to 75; they are not
   * an array and have no index arithmetic between them.
   */
  public static final int cpCommonConfigViewModel = 16;

  public static final int cumulativeReward = 17;

  public static final int currentSystemOsName = 18;

  public static final int data = 19;

  public static final int dataBean = 20;

  public static final int delClick = 21;

  public static final int desc = 22;

  public static final int enable = 23;

  public static final int gainTime = 24;

  public static final int game = 25;

  public static final int gameItem = 26;

  public static final int gameVo = 27;

  public static final int gift = 28;

  public static final int guide = 29;

  public static final int hint = 30;

  public static final int imgUrl = 31;

  public static final int isAndroid14 = 32;

  public static final int isBannerEnter = 33;

  public static final int isCloudGame = 34;

  public static final int isDisableStatus = 35;

  public static final int isFirstTimeOptionTip = 36;

  public static final int isFirstTimeTip = 37;

  public static final int isFull = 38;

  public static final int isLandscape = 39;

  public static final int isLoading = 40;

  public static final int isMute = 41;

  public static final int isRenew = 42;

  public static final int isRenewTab = 43;

  public static final int isSelect = 44;

  public static final int isShow = 45;

  public static final int isShowBitmap = 46;

  public static final int isShowLine = 47;

  public static final int isShowRenewTips = 48;

  public static final int isShowTip = 49;

  public static final int isVideoPause = 50;

  public static final int isWifi = 51;

  public static final int isZoom = 52;

  public static final int item = 53;

  public static final int layoutType = 54;

  public static final int level = 55;

  public static final int listener = 56;

  public static final int loadingText = 57;

  public static final int mCloudDeviceViewModel = 58;

  public static final int mDiscoverViewModel = 59;

  public static final int mViewModel = 60;

  public static final int model = 61;

  public static final int myLike = 62;

  public static final int name = 63;

  public static final int normalText = 64;

  public static final int os = 65;

  public static final int player = 66;

  public static final int pointType = 67;

  public static final int progress = 68;

  public static final int qrUrl = 69;

  public static final int remainTime = 70;

  public static final int rtcBitmap = 71;

  public static final int searchGameViewModel = 72;

  public static final int select1 = 73;

  public static final int select2 = 74;

  public static final int select3 = 75;

  public static final int setting = 76;

  public static final int showAndroid10 = 77;

  public static final int showAndroid7 = 78;

  public static final int showAndroid8 = 79;

  public static final int showBuyAgreement = 80;

  public static final int showDefaultBG = 81;

  public static final int showDel = 82;

  public static final int showDelCommunity = 83;

  public static final int showExpiringSoonTips = 84;

  public static final int signViewModel = 85;

  public static final int smsCode = 86;

  public static final int status = 87;

  public static final int systemName = 88;

  public static final int tag = 89;

  public static final int task = 90;

  public static final int tips = 91;

  public static final int title = 92;

  public static final int type = 93;

  public static final int url = 94;

  public static final int userIcon = 95;

  public static final int videoPause = 96;

  public static final int viewModel = 97;

  public static final int visible = 98;

  public static final int vmViewModel = 99;

  /**
   * This is the highest id, so InnerBrLookup needs room for 101 entries, 0 through 100.
   */
  public static final int weekDayText = 100;
}
