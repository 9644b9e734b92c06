package com.dalnelin.chatmessenger.ui;

import androidx.databinding.DataBinderMapper;

/**
 * Extends the androidx DataBinderMapper. The LAYOUT_ constants below give each layout a small
 * private number of its own. They are private, so they are used nowhere outside this class, and
 * changing one affects only this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1 and goes up by one with no gaps or repeats, so each constant names
   * exactly one layout. Keep every value distinct: two layouts sharing a number could no longer be
   * told apart by that number. These are small ordinals, not the layout resource ids from R, so
   * never pass one where a resource id is expected.
   */
  private static final int LAYOUT_ACTIONSEARCHITEM = 1;

  private static final int LAYOUT_ACTIVITYADDNEWPARTICIPANTSINGROUP = 2;

  private static final int LAYOUT_ACTIVITYADDPARTICIPANTSGROUP = 3;

  private static final int LAYOUT_ACTIVITYADDSMANAGER = 4;

  private static final int LAYOUT_ACTIVITYARCHIVEDCHATS = 5;

  private static final int LAYOUT_ACTIVITYCHOOSECONTACTTOCHAT = 6;

  private static final int LAYOUT_ACTIVITYDEVICECONTACTS = 7;

  private static final int LAYOUT_ACTIVITYEXTERNALLINK = 8;

  private static final int LAYOUT_ACTIVITYFORWARDMESSAGE = 9;

  private static final int LAYOUT_ACTIVITYMEDIAPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYNEEOADDSTRIPECARD = 11;

  private static final int LAYOUT_ACTIVITYNEEOADS = 12;

  private static final int LAYOUT_ACTIVITYNEEOADSMANAGERACTVITY = 13;

  private static final int LAYOUT_ACTIVITYNEEOCALLINFO = 14;

  private static final int LAYOUT_ACTIVITYNEEOCHANNELDETAIL = 15;

  private static final int LAYOUT_ACTIVITYNEEOCONTACTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYNEEOCONTACTSFORCALL = 17;

  private static final int LAYOUT_ACTIVITYNEEOCREATEAD = 18;

  private static final int LAYOUT_ACTIVITYNEEOCREATECHANNEL = 19;

  private static final int LAYOUT_ACTIVITYNEEOCREATEGROUP = 20;

  private static final int LAYOUT_ACTIVITYNEEOCUSTOMAUDIENCE = 21;

  private static final int LAYOUT_ACTIVITYNEEODASHBOARD = 22;

  private static final int LAYOUT_ACTIVITYNEEODATABASEMIGRATION = 23;

  private static final int LAYOUT_ACTIVITYNEEOEDITCHANNELDETAIL = 24;

  private static final int LAYOUT_ACTIVITYNEEOEDITGROUPDETAILS = 25;

  private static final int LAYOUT_ACTIVITYNEEOEDITPROFILE = 26;

  private static final int LAYOUT_ACTIVITYNEEOEXTERNALMEDIASHARING = 27;

  private static final int LAYOUT_ACTIVITYNEEOFINALIZEAD = 28;

  private static final int LAYOUT_ACTIVITYNEEOFULLSCREENPOST = 29;

  private static final int LAYOUT_ACTIVITYNEEOGROUPDETAIL = 30;

  private static final int LAYOUT_ACTIVITYNEEOIMAGECROPPER = 31;

  private static final int LAYOUT_ACTIVITYNEEOIMAGEEDITOR = 32;

  private static final int LAYOUT_ACTIVITYNEEOIMAGEPOSTPREVIEW = 33;

  private static final int LAYOUT_ACTIVITYNEEOINVITEFRIENDLIST = 34;

  private static final int LAYOUT_ACTIVITYNEEOLIVELOCATIONMAP = 35;

  private static final int LAYOUT_ACTIVITYNEEOLOCATIONSEARCH = 36;

  private static final int LAYOUT_ACTIVITYNEEOMESSAGEINFO = 37;

  private static final int LAYOUT_ACTIVITYNEEONEARBYMAP = 38;

  private static final int LAYOUT_ACTIVITYNEEOPAYMENTMETHODS = 39;

  private static final int LAYOUT_ACTIVITYNEEOPAYMENTRECEIPTS = 40;

  private static final int LAYOUT_ACTIVITYNEEOPAYMENTSETTING = 41;

  private static final int LAYOUT_ACTIVITYNEEOPOSTAD = 42;

  private static final int LAYOUT_ACTIVITYNEEOPOSTOPTIONS = 43;

  private static final int LAYOUT_ACTIVITYNEEOPROFILE = 44;

  private static final int LAYOUT_ACTIVITYNEEOPROFILESETUP = 45;

  private static final int LAYOUT_ACTIVITYNEEOREGISTRATION = 46;

  private static final int LAYOUT_ACTIVITYNEEOREGISTRATIONV2 = 47;

  private static final int LAYOUT_ACTIVITYNEEORESTOREBACKUP = 48;

  private static final int LAYOUT_ACTIVITYNEEOSEARCH = 49;

  private static final int LAYOUT_ACTIVITYNEEOSETBACKUPUP = 50;

  private static final int LAYOUT_ACTIVITYNEEOSETTINGUP = 51;

  private static final int LAYOUT_ACTIVITYNEEOSHOWLIVELOCATIONSLIST = 52;

  private static final int LAYOUT_ACTIVITYNEEOSOCIALPOST = 53;

  private static final int LAYOUT_ACTIVITYNEEOSOCIALVIDEOEDIT = 54;

  private static final int LAYOUT_ACTIVITYNEEOSOCIALVIDEOMANIPULATION = 55;

  private static final int LAYOUT_ACTIVITYNEEOTAGPEOPLE = 56;

  private static final int LAYOUT_ACTIVITYNEEOVIDEOCROPPER = 57;

  private static final int LAYOUT_ACTIVITYNEEOVIDEOEDITOR = 58;

  private static final int LAYOUT_ACTIVITYNEEOVIDEOTRIMMER = 59;

  /**
   * Numbers follow the order of declaration, not the order of the names. This entry comes after
   * the video layouts even though its name sorts earlier. Do not renumber the block to match name
   * order, because that would move every value after the first change.
   */
  private static final int LAYOUT_ACTIVITYNEEOLHASHTAGS = 60;

  private static final int LAYOUT_ACTIVITYPLACEDETAILS = 61;

  private static final int LAYOUT_ACTIVITYPROMOTEPACKAGE = 62;

  private static final int LAYOUT_ACTIVITYPROMOTIONLOCATION = 63;

  private static final int LAYOUT_ACTIVITYSENDMEDIAPREVIEW = 64;

  private static final int LAYOUT_ACTIVITYSPLASH = 65;

  private static final int LAYOUT_ACTIVITYSTREAMLISTING = 66;

  private static final int LAYOUT_ACTIVITYTRANSLATION = 67;

  private static final int LAYOUT_ACTIVITYWEBRTCALLINGPARENT = 68;

  private static final int LAYOUT_ACTIVITYWELCOME = 69;

  private static final int LAYOUT_ADAPTORNEEONEARBYMEHEADINGITEM = 70;

  private static final int LAYOUT_ADAPTORNEEONEARBYMEPLACEITEM = 71;

  private static final int LAYOUT_ADAPTORNEEONEARBYMEUSERITEM = 72;

  private static final int LAYOUT_ADAPTORNEEONEARBYMEVIEWMOREITEM = 73;

  private static final int LAYOUT_APPBARDASHBOARD = 74;

  private static final int LAYOUT_CHATSETTINGSROW = 75;

  private static final int LAYOUT_CONTACTDETAILHEADERVIEW = 76;

  private static final int LAYOUT_CUSTOMADSACTIVITY = 77;

  private static final int LAYOUT_CUSTOMTOAST = 78;

  private static final int LAYOUT_DIALOGGOOGLEPAY = 79;

  private static final int LAYOUT_DIALOGNEARBYPLACESCONTACT = 80;

  private static final int LAYOUT_DIALOGNEEOCHANNELSUBSCRIBERSOPTIONS = 81;

  private static final int LAYOUT_DIALOGREPORTLIVESTREAM = 82;

  private static final int LAYOUT_FRAGMENTAUDIOCALL = 83;

  private static final int LAYOUT_FRAGMENTCATEMOJI = 84;

  private static final int LAYOUT_FRAGMENTDATEPICKERBOTTOMSHEETDIALOG = 85;

  private static final int LAYOUT_FRAGMENTEMOJIKEYBOARDCONTAINER = 86;

  private static final int LAYOUT_FRAGMENTFULLSCREENVIDEO = 87;

  private static final int LAYOUT_FRAGMENTGIF = 88;

  private static final int LAYOUT_FRAGMENTGROUPAUDIOCONFERENCEBOTTOMSHEET = 89;

  private static final int LAYOUT_FRAGMENTINCOMINGCALL = 90;

  private static final int LAYOUT_FRAGMENTLOCALSTICKERS = 91;

  private static final int LAYOUT_FRAGMENTNEARBYPLACESBOTTOMSHEETDIALOG = 92;

  private static final int LAYOUT_FRAGMENTNEARBYPLACESCOMMENTSBOTTOMSHEETDIALOG = 93;

  private static final int LAYOUT_FRAGMENTNEARBYPLACESLIKESBOTTOMSHEETDIALOG = 94;

  private static final int LAYOUT_FRAGMENTNEEOADPOSTS = 95;

  private static final int LAYOUT_FRAGMENTNEEOADSFILTER = 96;

  private static final int LAYOUT_FRAGMENTNEEOAUDIENCESETTING = 97;

  private static final int LAYOUT_FRAGMENTNEEOAUDIOCONFERENCE = 98;

  private static final int LAYOUT_FRAGMENTNEEOAUDIOMESSAGEINFO = 99;

  private static final int LAYOUT_FRAGMENTNEEOBLOCKEDCONTACT = 100;

  private static final int LAYOUT_FRAGMENTNEEOCALLSETTING = 101;

  private static final int LAYOUT_FRAGMENTNEEOCALLS = 102;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELADDSUBSCRIBERS = 103;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELDETAIL = 104;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELINTRODUCTION = 105;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELREMOVEDSUBSCRIBERS = 106;

  private static final int LAYOUT_FRAGMENTNEEOCHANNELSUBSCRIBERS = 107;

  private static final int LAYOUT_FRAGMENTNEEOCHATBOARDCONTACTSHARING = 108;

  private static final int LAYOUT_FRAGMENTNEEOCHATCONTENTSELECT = 109;

  private static final int LAYOUT_FRAGMENTNEEOCHATDOCUMENTS = 110;

  private static final int LAYOUT_FRAGMENTNEEOCHATMEDIA = 111;

  private static final int LAYOUT_FRAGMENTNEEOCHATSETTING = 112;

  private static final int LAYOUT_FRAGMENTNEEOCHATS = 113;

  private static final int LAYOUT_FRAGMENTNEEOCOMMENTS = 114;

  private static final int LAYOUT_FRAGMENTNEEOCOMMENTSREPLY = 115;

  private static final int LAYOUT_FRAGMENTNEEOCONTACTMESSAGEINFO = 116;

  private static final int LAYOUT_FRAGMENTNEEOCREATECHANNEL = 117;

  private static final int LAYOUT_FRAGMENTNEEOCUSTOMAUDIENCELIST = 118;

  private static final int LAYOUT_FRAGMENTNEEOCUSTOMAUDIENCELOCATION = 119;

  private static final int LAYOUT_FRAGMENTNEEODOCUMENTMESSAGEINFO = 120;

  private static final int LAYOUT_FRAGMENTNEEOEDITCHANNELDETAIL = 121;

  private static final int LAYOUT_FRAGMENTNEEOEMOJI = 122;

  private static final int LAYOUT_FRAGMENTNEEOEMOJIMESSAGEINFO = 123;

  private static final int LAYOUT_FRAGMENTNEEOEXTERNALGROUPCHAT = 124;

  private static final int LAYOUT_FRAGMENTNEEOEXTERNALMEDIACONTACTS = 125;

  private static final int LAYOUT_FRAGMENTNEEOEXTERNALRECENTCHAT = 126;

  private static final int LAYOUT_FRAGMENTNEEOFORWARDMESSAGECONTACTS = 127;

  private static final int LAYOUT_FRAGMENTNEEOFORWARDMESSAGEGROUP = 128;

  private static final int LAYOUT_FRAGMENTNEEOFULLSCREENMENUITEMBOTTOMSHEET = 129;

  private static final int LAYOUT_FRAGMENTNEEOGIFBOTTOMSHEET = 130;

  private static final int LAYOUT_FRAGMENTNEEOGROUPAUDIOMESSAGEINFO = 131;

  private static final int LAYOUT_FRAGMENTNEEOGROUPCONTACTMESSAGEINFO = 132;

  private static final int LAYOUT_FRAGMENTNEEOGROUPDOCUMENTMESSAGEINFO = 133;

  private static final int LAYOUT_FRAGMENTNEEOGROUPEMOJIANDGIFINFO = 134;

  private static final int LAYOUT_FRAGMENTNEEOGROUPIMAGEMESSAGEINFO = 135;

  private static final int LAYOUT_FRAGMENTNEEOGROUPLOCATIONMESSAGEINFO = 136;

  private static final int LAYOUT_FRAGMENTNEEOGROUPMULTIMEDIAMESSAGEINFO = 137;

  private static final int LAYOUT_FRAGMENTNEEOGROUPREPLYMESSAGEINFO = 138;

  private static final int LAYOUT_FRAGMENTNEEOGROUPTEXTMESSAGEINFO = 139;

  private static final int LAYOUT_FRAGMENTNEEOGROUPVIDEOMESSAGEINFO = 140;

  private static final int LAYOUT_FRAGMENTNEEOHASHTAGS = 141;

  private static final int LAYOUT_FRAGMENTNEEOHELP = 142;

  private static final int LAYOUT_FRAGMENTNEEOHOME = 143;

  private static final int LAYOUT_FRAGMENTNEEOIMAGECHATMEDIA = 144;

  private static final int LAYOUT_FRAGMENTNEEOIMAGEMESSAGEINFO = 145;

  private static final int LAYOUT_FRAGMENTNEEOINVITEFRIEND = 146;

  private static final int LAYOUT_FRAGMENTNEEOLOCATIONMESSAGEINFO = 147;

  private static final int LAYOUT_FRAGMENTNEEOMEDIA = 148;

  private static final int LAYOUT_FRAGMENTNEEOMISSEDCALL = 149;

  private static final int LAYOUT_FRAGMENTNEEOMULTIMEDIAMESSAGEINFO = 150;

  private static final int LAYOUT_FRAGMENTNEEONAVIGATIONPROFILE = 151;

  private static final int LAYOUT_FRAGMENTNEEONEARBYMESEARCH = 152;

  private static final int LAYOUT_FRAGMENTNEEONEARBYMESETTING = 153;

  private static final int LAYOUT_FRAGMENTNEEONOTIFICATIONSETTING = 154;

  private static final int LAYOUT_FRAGMENTNEEOPOST = 155;

  private static final int LAYOUT_FRAGMENTNEEOPOSTADPREVIEW = 156;

  private static final int LAYOUT_FRAGMENTNEEOPRIVATEPOSTS = 157;

  private static final int LAYOUT_FRAGMENTNEEOPUSHNOTIFICATIONSETTING = 158;

  private static final int LAYOUT_FRAGMENTNEEORECENTCALL = 159;

  private static final int LAYOUT_FRAGMENTNEEOREGISTRATIONPHONE = 160;

  private static final int LAYOUT_FRAGMENTNEEOREGISTRATIONVERIFICATION = 161;

  private static final int LAYOUT_FRAGMENTNEEOREPLYMESSAGEINFO = 162;

  private static final int LAYOUT_FRAGMENTNEEOSCHEDULEAD = 163;

  private static final int LAYOUT_FRAGMENTNEEOSELECTCHANNELTYPE = 164;

  private static final int LAYOUT_FRAGMENTNEEOSENDLOCATIONBOTTOMSHEET = 165;

  /**
   * This is the last and highest value. Since numbering starts at 1 without gaps, 166 is also the
   * number of constants, and the next layout added would take 167.
   */
  private static final int LAYOUT_FRAGMENTNEEOSETTING = 166;

}
