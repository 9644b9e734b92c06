package com.dalnelin.chatmessenger.ui;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Declares layout ID constants and the internal lookup table used to map layout IDs for the
 * data binding mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout constants form one sequence that rises by one from 167 here to 335. Each value must
   * stay unique, because the lookup table stores only this number and two layouts with the same
   * value could not be told apart. A value of 0 must never be used, because SparseIntArray.get
   * returns 0 for an absent key, so a layout numbered 0 would look the same as one with no entry.
   */
  private static final int LAYOUT_FRAGMENTNEEOSOCIALANDPROMOTION = 167;

  private static final int LAYOUT_FRAGMENTNEEOSOCIALGIFTBOTTOMSHEETDIALOG = 168;

  private static final int LAYOUT_FRAGMENTNEEOSOCIALMEDIASELECTIONBS = 169;

  private static final int LAYOUT_FRAGMENTNEEOTEXTMESSAGEINFO = 170;

  private static final int LAYOUT_FRAGMENTNEEOUPDATECHANNELTYPE = 171;

  private static final int LAYOUT_FRAGMENTNEEOVIDEOCHATMEDIA = 172;

  private static final int LAYOUT_FRAGMENTNEEOVIDEOCONFERENCE = 173;

  private static final int LAYOUT_FRAGMENTNEEOVIDEOMESSAGEINFO = 174;

  private static final int LAYOUT_FRAGMENTNORMALCHATS = 175;

  private static final int LAYOUT_FRAGMENTOUTGOINGCALL = 176;

  private static final int LAYOUT_FRAGMENTREMOTESTICKERS = 177;

  private static final int LAYOUT_FRAGMENTSENDLOCATION = 178;

  private static final int LAYOUT_FRAGMENTSTREAMDETAILS = 179;

  private static final int LAYOUT_FRAGMENTSTREAMLIST = 180;

  private static final int LAYOUT_FRAGMENTSTREAMPAGER = 181;

  private static final int LAYOUT_FRAGMENTSTREAMINGFILTERBOTTOMSHEETDIALOG = 182;

  private static final int LAYOUT_FRAGMENTSTREAMINGGIFTBOTTOMSHEETDIALOG = 183;

  private static final int LAYOUT_FRAGMENTSTREAMINGOPTIONSBOTTOMSHEETDIALOG = 184;

  private static final int LAYOUT_FRAGMENTSTREAMINGSENDGIFTBOTTOMSHEETDIALOG = 185;

  private static final int LAYOUT_FRAGMENTSTREAMINGSTICKER = 186;

  private static final int LAYOUT_FRAGMENTSTREAMINGVIEWERPROFILEBOTTOMSHEETDIALOG = 187;

  private static final int LAYOUT_FRAGMENTSTREAMINGVIEWERPROFILEOPTIONSBOTTOMSHEETDIALOG = 188;

  private static final int LAYOUT_FRAGMENTSTREAMINGVIEWERPROFILEPOST = 189;

  private static final int LAYOUT_FRAGMENTSTREAMINGVIEWERSBOTTOMSHEETDIALOG = 190;

  private static final int LAYOUT_FRAGMENTSTREAMINGWALLETRECHARGEBOTTOMSHEETDIALOG = 191;

  private static final int LAYOUT_FRAGMENTVERIFICATON = 192;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 193;

  private static final int LAYOUT_HOSTCONTROLS = 194;

  private static final int LAYOUT_INFOMESSAGEMULTIMEDTIMELAYOUT = 195;

  private static final int LAYOUT_INFOMESSAGETIMELAYOUT = 196;

  private static final int LAYOUT_ITEMNATIVEAD = 197;

  private static final int LAYOUT_ITEMNEARBYPLACES = 198;

  private static final int LAYOUT_ITEMNEARBYPLACESCOMMENTS = 199;

  private static final int LAYOUT_ITEMNEARBYPLACESLIKES = 200;

  private static final int LAYOUT_ITEMNEARBYPLACESREPLIES = 201;

  private static final int LAYOUT_ITEMPLACEMEDIA = 202;

  private static final int LAYOUT_ITEMSTICKERDARK = 203;

  private static final int LAYOUT_ITEMSTREAMINGGIFT = 204;

  private static final int LAYOUT_ITEMSTREAMINGOPTIONS = 205;

  private static final int LAYOUT_ITEMSTREAMINGRECHARGE = 206;

  private static final int LAYOUT_ITEMSTREAMINGVIEWERS = 207;

  private static final int LAYOUT_LAYOUTNOFOLLOWING = 208;

  private static final int LAYOUT_LAYOUTNOGIFTS = 209;

  private static final int LAYOUT_LAYOUTNOVIEWERS = 210;

  private static final int LAYOUT_LAYOUTPROFILEACTION = 211;

  private static final int LAYOUT_LAYOUTPROFILEHEADERVIEW = 212;

  private static final int LAYOUT_LAYOUTPROFILEINFO = 213;

  private static final int LAYOUT_LAYOUTSOCIALLIKES = 214;

  private static final int LAYOUT_LAYOUTSTREAMINGSTICKERITEM = 215;

  private static final int LAYOUT_LIVESHOWLISTITEMVIEW = 216;

  private static final int LAYOUT_LIVESTREAMITEM = 217;

  private static final int LAYOUT_LIVESTREAMPRECONTROLS = 218;

  private static final int LAYOUT_MUTENOTIFICATIONDIALOG = 219;

  private static final int LAYOUT_NAVHEADERMAIN = 220;

  private static final int LAYOUT_NEARBYCLUSTERITEMB = 221;

  private static final int LAYOUT_NEEOADAPTORADPOSTS = 222;

  private static final int LAYOUT_NEEOADAPTORADSFILTER = 223;

  private static final int LAYOUT_NEEOADAPTORADSPROPERTIES = 224;

  private static final int LAYOUT_NEEOADAPTORCONTENTAUDIOITEM = 225;

  private static final int LAYOUT_NEEOADAPTORCONTENTCONTACTSHARING = 226;

  private static final int LAYOUT_NEEOADAPTORCONTENTDOCUMENTITEM = 227;

  private static final int LAYOUT_NEEOADAPTORCUSTOMAUDIENCELISTITEM = 228;

  private static final int LAYOUT_NEEOADAPTORCUSTOMAUDIENCELOCATION = 229;

  private static final int LAYOUT_NEEOADAPTORDAYS = 230;

  private static final int LAYOUT_NEEOADAPTORGALLERYIMAGESITEM = 231;

  private static final int LAYOUT_NEEOADAPTORGALLERYIMAGESITEMDATE = 232;

  private static final int LAYOUT_NEEOADAPTORHASHTAGS = 233;

  private static final int LAYOUT_NEEOADAPTORLOCALSTICKERITEM = 234;

  private static final int LAYOUT_NEEOADAPTORLOCATIONSEARCH = 235;

  private static final int LAYOUT_NEEOADAPTORMEDIACAMERAITEM = 236;

  private static final int LAYOUT_NEEOADAPTORMEDIAPREVIEWITEM = 237;

  private static final int LAYOUT_NEEOADAPTORNEARBYMEPLACESDUMMYITEM = 238;

  private static final int LAYOUT_NEEOADAPTORNEARBYMEPLACESITEM = 239;

  private static final int LAYOUT_NEEOADAPTOROPTIONDESCRIPTIONCHECKBOX = 240;

  private static final int LAYOUT_NEEOADAPTOROPTIONS = 241;

  private static final int LAYOUT_NEEOADAPTOROPTIONSWDESCRIPTION = 242;

  private static final int LAYOUT_NEEOADAPTORPAYMENTMETHOD = 243;

  private static final int LAYOUT_NEEOADAPTORPAYMENTRECEIPTS = 244;

  private static final int LAYOUT_NEEOADAPTORPOSTADPREVIEW = 245;

  private static final int LAYOUT_NEEOADAPTORREMOTESTICKER = 246;

  private static final int LAYOUT_NEEOADAPTORSENDMEDIAPREVIEWITEM = 247;

  private static final int LAYOUT_NEEOADAPTORSOCIALPOSTPEOPLE = 248;

  private static final int LAYOUT_NEEOADAPTORSTICKERITEM = 249;

  private static final int LAYOUT_NEEOADAPTORTAGPEOPLE = 250;

  private static final int LAYOUT_NEEOADAPTORUSERADS = 251;

  private static final int LAYOUT_NEEOADDGROUPMEMBERCONTACTDETAIL = 252;

  private static final int LAYOUT_NEEOADDMEMBERDETAILHEADER = 253;

  private static final int LAYOUT_NEEOADDMOREPARTICIPANTS = 254;

  private static final int LAYOUT_NEEOADDPARTICIPANTCONTACTLISTITEMVIEW = 255;

  private static final int LAYOUT_NEEOADDPARTICIPANTSSELECTEDITEMVIEW = 256;

  private static final int LAYOUT_NEEOAPPSETTINGITEMVIEW = 257;

  private static final int LAYOUT_NEEOAUDIOCONFERENCEACTIVEITEMVIEW = 258;

  private static final int LAYOUT_NEEOAUDIOCONFERENCEITEMVIEW = 259;

  private static final int LAYOUT_NEEOAUDIOCONFERENCESELECTITEMVIEW = 260;

  private static final int LAYOUT_NEEOBLOCKEDCONTACTLISTITEMVIEW = 261;

  private static final int LAYOUT_NEEOCALLDETAILVIEW = 262;

  private static final int LAYOUT_NEEOCALLINFOITEMVIEW = 263;

  private static final int LAYOUT_NEEOCHANNELSUBSCRIBERITEMVIEW = 264;

  private static final int LAYOUT_NEEOCHATBOARDADAPTORAUDIOMESSAGEITEM = 265;

  private static final int LAYOUT_NEEOCHATBOARDCONTACTITEM = 266;

  private static final int LAYOUT_NEEOCHATBOARDACTIVITY = 267;

  private static final int LAYOUT_NEEOCHATBOARDFRAGMENT = 268;

  private static final int LAYOUT_NEEOCHOOSECONTACTITEMVIEW = 269;

  private static final int LAYOUT_NEEOCONFERENCECONTACTSELECTION = 270;

  private static final int LAYOUT_NEEOCONTACTAUDIOFILESITEMVIEW = 271;

  private static final int LAYOUT_NEEOCONTACTDETAILFILEITEMVIEW = 272;

  private static final int LAYOUT_NEEOCONTACTDETAILGROUPITEMVIEW = 273;

  private static final int LAYOUT_NEEOCONTACTDETAILLINKITEMVIEW = 274;

  private static final int LAYOUT_NEEOCONTACTDETAILMEDIAITEMVIEW = 275;

  private static final int LAYOUT_NEEOCONTACTDETAILSELECTIONVIEW = 276;

  private static final int LAYOUT_NEEOCONTACTSUBDETAIL = 277;

  private static final int LAYOUT_NEEOCONTACTSITEMVIEW = 278;

  private static final int LAYOUT_NEEOCUSTOMLAYOUTMENUITEM = 279;

  private static final int LAYOUT_NEEODELETEEVERYONEDIALOG = 280;

  private static final int LAYOUT_NEEODELETEMESSAGELAYOUT = 281;

  private static final int LAYOUT_NEEOEMOJIGIFMSGLAYOUT = 282;

  private static final int LAYOUT_NEEOEXTERNALLINKITEMVIEW = 283;

  private static final int LAYOUT_NEEOEXTERNALMEDIARECENTCHATITEMVIEW = 284;

  private static final int LAYOUT_NEEOEXTERNALSHARINGCONTACTLIST = 285;

  private static final int LAYOUT_NEEOFILEMESSAGELAYOUT = 286;

  private static final int LAYOUT_NEEOFORWARDMESSAGECONTACTLIST = 287;

  private static final int LAYOUT_NEEOFORWARDMESSAGEGROUPS = 288;

  private static final int LAYOUT_NEEOFRAGMENTIMAGESELECT = 289;

  private static final int LAYOUT_NEEOFULLSCREENITEM = 290;

  private static final int LAYOUT_NEEOGROUPCALLINFO = 291;

  private static final int LAYOUT_NEEOGROUPMESSAGEINFODETAILSVIEW = 292;

  private static final int LAYOUT_NEEOGROUPMESSAGEINFORECYCLERVIEW = 293;

  private static final int LAYOUT_NEEOHOMEFRAGMENTLISTITEM = 294;

  private static final int LAYOUT_NEEOHOMEFRAGMENTLISTITEMMEDIAITEM = 295;

  private static final int LAYOUT_NEEOIMAGEMSGLAYOUT = 296;

  private static final int LAYOUT_NEEOITEMCUSTOMCHATBOARDCONTENTMENU = 297;

  private static final int LAYOUT_NEEOITEMHOMENAVIGATIONPRIVACY = 298;

  private static final int LAYOUT_NEEOLAYOUTCHOOSEMEDIADIALOGEMENU = 299;

  private static final int LAYOUT_NEEOLIVELOCATIONBOTTOMSHEET = 300;

  private static final int LAYOUT_NEEOLOCATIONMESSAGE = 301;

  private static final int LAYOUT_NEEOLOCATIONMESSAGELAYOUT = 302;

  private static final int LAYOUT_NEEOMAPFILTERSBOTTOMSHEET = 303;

  private static final int LAYOUT_NEEOMESSAGETIMERWITHOUTBG = 304;

  private static final int LAYOUT_NEEOMULTIMEDIAMSGLAYOUT = 305;

  private static final int LAYOUT_NEEONEARBYMEDIALOG = 306;

  private static final int LAYOUT_NEEOOUTGOINGTIMER = 307;

  private static final int LAYOUT_NEEOOUTGOINGTIMERWITHBG = 308;

  private static final int LAYOUT_NEEOPACKAGESVIEW = 309;

  private static final int LAYOUT_NEEOPOSTLIKEGUIDE = 310;

  private static final int LAYOUT_NEEOPOSTSWIPEGUIDE = 311;

  private static final int LAYOUT_NEEOREPORTPOSTDIALOG = 312;

  private static final int LAYOUT_NEEOREPORTPROFILEDIALOG = 313;

  private static final int LAYOUT_NEEOREPORTPROFILEDIALOGDARK = 314;

  private static final int LAYOUT_NEEOSEARCHITEM = 315;

  private static final int LAYOUT_NEEOSEARCHITEMSHIMMER = 316;

  private static final int LAYOUT_NEEOSOCIALANDPROMOTIONITEMVIEW = 317;

  private static final int LAYOUT_NEEOSOCIALCOMMENTSSHEET = 318;

  private static final int LAYOUT_NEEOSOCIALLIKES = 319;

  private static final int LAYOUT_NEEOSTICKERITEM = 320;

  private static final int LAYOUT_NEEOTEXTMESSAGELAYOUT = 321;

  private static final int LAYOUT_NEEOTOOLBAR = 322;

  private static final int LAYOUT_NEEOVIDEOMSGLAYOUT = 323;

  private static final int LAYOUT_NOTIFICATIONLISTROW = 324;

  private static final int LAYOUT_NPLAYOUTWEBVIEWPROGRESSBAR = 325;

  private static final int LAYOUT_NPWELCOMETEXTVIEW = 326;

  private static final int LAYOUT_OUTGOINGLOCATIONMSGLAYOUT = 327;

  private static final int LAYOUT_POSTCAMERAUICONTAINER = 328;

  private static final int LAYOUT_PROMOTEDCOUNTRYITEM = 329;

  private static final int LAYOUT_PROMOTIONDETAILITEM = 330;

  private static final int LAYOUT_PROMOTIONPACKAGEITEM = 331;

  private static final int LAYOUT_RECENTMUTENOTIFICATIONDIALOG = 332;

  /**
   * This is declared before LAYOUT_STREAMENDCONTROLS but numbered one higher (334 against 333).
   * Only the value identifies a layout, and the order of declaration carries no meaning. Changing
   * a number to match the source order would change which layout that number stands for.
   */
  private static final int LAYOUT_STREAMMESSAGEITEM = 334;

  /**
   * The value 333 falls between LAYOUT_RECENTMUTENOTIFICATIONDIALOG (332) and
   * LAYOUT_STREAMMESSAGEITEM (334), so the sequence still has no gap and no repeat.
   */
  private static final int LAYOUT_STREAMENDCONTROLS = 333;

  /**
   * This is the highest constant, and the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP equals it.
   * A new layout would take 336. Raising that capacity to match spares the table one regrowth, and
   * leaving it unchanged still works because the array expands on demand.
   */
  private static final int LAYOUT_STREAMINGACTIVITY = 335;

  /**
   * One table is shared by every instance, and the reference is never replaced, though its
   * contents can still change. The constructor argument is only an initial capacity: 335 entries,
   * the same as the highest constant, fit without reallocating, and SparseIntArray grows by itself
   * past that. Keys are kept sorted and found by binary search, so a lookup takes about nine
   * comparisons at 335 entries (log2 of 335 is roughly 8.4). A key that is not present reads back
   * as 0 from get.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(335);
}
