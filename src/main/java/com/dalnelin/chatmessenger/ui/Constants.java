/*
 * Holds app-wide constants and static helpers used across the UI. The constants are string status
 * codes, broadcast action and extra names, and SharedPreferences file and key names. The helpers
 * check connectivity, make a random numeric string, read the device id, hex-encode MD5 and SHA-256
 * digests, test whether text parses as JSON, map a tab position to its title, and build a fixed
 * contact payload. Nothing is instance-based, but several fields are public static and not final,
 * so any caller can reassign them and every later reader sees the change.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Constants {
	
	/**
	 * Both notification and status values here are plain literals; code that posts or cancels this
	 * notification must use the same ID for the cancel to find it.
	 */
	public static final int MISSED_CALL_NOTIFICATION_ID = 1111; //Any ID
	/**
	 * Status codes are strings, not ints, so compare them with equals; the ROOM_* values below and
	 * MSG_SENT/MSG_NOT_SENT use distinct literals ("1" to "14"), so one code never means two
	 * outcomes.
	 */
	public static final String INTERNET_NOT_AVAILABLE="0";
	
	public static final String ROOM_NOT_CREATED="1";
	public static final String ROOM_CREATED="2";
	public static final String ROOM_PARTICIPANTS_ADDED="3";
	public static final String ROOM_PARTICIPANTS_NOT_ADDED="4";
	public static final String ROOM_TITLE_CHANGED="5";
	public static final String ROOM_TITLE_NOT_CHANGED="6";
	public static final String ROOM_MEMBER_REMOVED="7";
	public static final String ROOM_MEMBER_NOT_REMOVED="8";
	public static final String ROOM_ICON_CHANGED="11";
	public static final String ROOM_ICON_NOT_CHANGED="12";
	public static final String ROOM_ICON_REMOVED="13";
	public static final String ROOM_ICON_NOT_REMOVED="14";
	
	
	/**
	 * The action strings are fully qualified with the package name so they do not collide with
	 * other apps' broadcasts; the matching extra keys are CONNECT_EXTRA_MESSAGE and
	 * SIP_STATUS_EXTRA.
	 */
	public static final String CONNECT_SIP_ACTION = "com.dalnelin.chatmessenger.ui.CONNECT_SIP";
	public static final String CONNECT_EXTRA_MESSAGE = "message";
	
	public static final String SIP_STATUS_ACTION = "com.dalnelin.chatmessenger.ui.SIP_STATUS";
	public static final String SIP_STATUS_EXTRA = "sipstatus";
	
	public static final String KEY_EVENT_ACTION = "com.dalnelin.chatmessenger.ui.KEY_EVENT";
	
	public static final String lastTabSelected="lasttabselected";
	/**
	 * ACTION_* are commands to the player, while IS_PAUSE and IS_PLAYING below describe its
	 * current state; the two pairs share the values 0 and 1, so keep them apart when comparing.
	 */
	public static final int ACTION_PAUSE = 0;
    public static final int ACTION_PLAY = 1;
    /**
     * Starts null and is assigned at runtime; readers must handle the null case until something
     * sets it.
     */
    public static String soundNormalUri = null;
    
    public static final int IS_PAUSE = 0;
    public static final int IS_PLAYING = 1;

	
	/**
	 * Returns false rather than failing when the context is null, because networkInfo then stays
	 * null.
	 */
	public static boolean isNetworkAvailable(Context c) {
		NetworkInfo networkInfo = null;
		if (c != null) {
			ConnectivityManager cm = (ConnectivityManager) c
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			networkInfo = cm.getActiveNetworkInfo();
		}

		// An active network that exists but is not connected, for example while it is still
		// connecting, still counts as unavailable.
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Returns the active network's type name, such as "WIFI" or "MOBILE", or null when no network
	 * is active. Unlike isNetworkAvailable it calls c without a null check, so c must be non-null.
	 */
	public static String getNetworkType(Context c) {
		String networkType = null;
		ConnectivityManager cm = (ConnectivityManager) c
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		if (networkInfo != null) {
			networkType = networkInfo.getTypeName();
		}

		return networkType;
	}
	

	/**
	 * Returns a number from 1000 to 2999 as a string. The first draw picks the thousands band (0
	 * or 1) and the second adds 0 to 999; for example draws 1 and 234 give 1000 + 1000 + 234 =
	 * "2234".
	 */
	public static String gen() {
		// Seeding with the current millisecond means two calls in the same millisecond produce the
		// same value.
		Random r = new Random(System.currentTimeMillis());
		int random = 1000 + r.nextInt(2) * 1000 + r.nextInt(1000);
		String randomValue = String.valueOf(random);
		return randomValue;
	}
	
	/**
	 * Requires a non-null context whose telephony service is available; the value comes straight
	 * from TelephonyManager.getDeviceId.
	 */
	public static String getImeiid(Context ctx){
		TelephonyManager mngr = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		mngr.getDeviceId();
		return mngr.getDeviceId();
    }
	
	public static final String MSG_NOT_SENT="10";
	
	public static final String MSG_SENT="9";
	
	
	/**
	 * Name of the SharedPreferences file that the keys below are read from and written to; readers
	 * and writers must open this same file name.
	 */
	public static String prefs_name = "neeo_messanger";
	public static String resendaccesscodeused = "resendaccesscodeused";
	public static String regenerateaccesscodeused = "regenerateaccesscodeused";
	public static String activationcode = "activationcode";
	public static String phonenumber = "phonenumber";
	public static String enteredphonenumber="enteredphonenumber";
	public static String profilepicstatus="profilepicstatus";
	public static String resendaccesscodeusedtwice="resendaccesscodeusedtwice";
	public static String accesscodeentercount="accesscodeentercount";
	public static String screenstate="screenstate";
	public static String firsttimercheck="firsttimercheck";
	public static String backgroundImage="backgroundImage";
	public static String customBackgroundImage="custombackgroundImage";
	public static String backgroundImageThumbnail="backgroundImageThumb";
	public static String editedName="editedName";
	public static String countrycode="countrycode";
	public static String translationLanguageSelected="translationlanguageselected";
	public static String translationLanguagecodeSelected="translationlanguagecodeselected";
	public static String isTranslationEnabled="istranslationenabled";
	public static String detectCountryCheck="detectcountrycheck";
	public static String fontSelected="fontselected";
	public static String forceInstallUpdate="installupdate";
	public static String check_Bluetooth_receiver="bluetooth_Connnect";
	public static final String Calls_Vibrate_Button_State="vibratecallsbutton";
	public static final String Calls_Ring_Button_State="ringcallsbutton";
	public static String call_ringtone_name="ringtone_name";
	public static String call_ringtone_path="ringtone_path";
	public static String isUser_InCall="is_incall";
	public static String isRingtoneChaged="is_ringtone_change";
	public static String isPushnotificationCall="is_push_call";
	public static final String InternetCalls_Button_State="internetcallsbutton";
	public static final String MobileData_Button_State="callsonmobiledatabutton";
	/**
	 * Keys for a per-install identifier and a stored digest; computeMD5Hash produces hex strings
	 * of the form stored under such keys.
	 */
	public static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
	public static final String PREF_MD5 = "PREF_md5";
	public static String firstsynccontacts = "firstsynccontacts";
	
	/**
	 * Chat-state strings sent while the user is typing or has stopped typing.
	 */
	public static String typingActive="composing";
	public static String typingPaused="paused";
	
	public static String countrynamecode="countrynamecode";
	
	public static String privacypolicySelected="privacypolicyselected";

	public static String countrynamecodechina="countrynamecodechina";
	public static String devicePushToken="devicepushtoken";
	public static String firstInstallation="firstinstallation";
	public static String previousname="previousname";
	public static String profileDescription="profiledescription";
	public static String promotionData="promotiondata";
	public static String unReadCount="unreadcount";
	public static String lastMsgTime="lastmsgtime";
	public static String contacts_where_clause="contacts_where_clause";
	public static String id_jid_json="id_jid_json";
	public static String id_name_json="id_name_json";
	public static String jid_name_json="jid_name_json";
	public static String number_id_json="number_id_json";
	public static String number_name_map="number_name_map";

	public static String isNearBy="isnearby";
	public static String isShowInfo="isshowinfo";
	public static String isProfileImage="isprofileimage";
	public static String isPrivateAccount="isprivateaccount";
	public static String isNotificationOn="isnotificationon";
	public static String isRestrictNearByChat="isrestrictnearbychat";
	public static String isContactEnable="iscontactenable";
	public static String isSettingRead="issettingread";

	/**
	 * Each one-time purchase has a pair of keys, one for its JSON data and one for its signature,
	 * and the two are meant to be stored and read together.
	 */
	public static String one_time_0_99_json="one_time_0_99_json";
	public static String one_time_0_99_signature="one_time_0_99_signature";
	public static String one_time_2_99_json="one_time_2_99_json";
	public static String one_time_2_99_signature="one_time_2_99_signature";
	public static String one_time_3_99_json="one_time_3_99_json";
	public static String one_time_3_99_signature="one_time_3_99_signature";
	public static String one_time_4_99_json="one_time_4_99_json";
	public static String one_time_4_99_signature="one_time_4_99_signature";
	public static String one_time_5_99_json="one_time_5_99_json";
	public static String one_time_5_99_signature="one_time_5_99_signature";
	public static String one_time_6_99_json="one_time_6_99_json";
	public static String one_time_6_99_signature="one_time_6_99_signature";
	public static String one_time_9_99_json="one_time_9_99_json";
	public static String one_time_9_99_signature="one_time_9_99_signature";

	/**
	 * A separate preferences file name for the blocked-user list, distinct from prefs_name.
	 */
	public static final String BLOCKED_USERS_PREF_NAME = "blocked_users";
	public static final String BLOCKED_LIST_FETCHED = "blocked_list_fetched";
	public static final String IS_BLOCKED_LIST_SYNCED = "is_blocked_list_synced";
	/**
	 * Int flags for a user's blocked state; 0 means not blocked and 1 means blocked.
	 */
	public static final int USER_NOT_BLOCKED = 0;
	public static final int USER_BLOCKED = 1;
	public static final String CHAT_STATUS = "chat_status";
	public static final String IS_READ_RECEIPT_ON = "is_read_receipt_on";
	public static final String IS_DOC_TRANSLATION_ON = "is_doc_translation_on";
	public static final String IS_ROSTER_SYNCED = "is_roster_synced";
	public static final String DB_MIGRATION = "db_migration";
	public static final String APP_SETTING = "app_setting";
	public static final String ADS_MODE = "ads_mode";
	public static final String DEFAULT_COUNTRY_NAME = "default_country_name";
	public static final String VERIFICATION_ID = "verification_id";
	public static final String KEY_UNIQUE_INS_ID = "key_unique_ins_id";
	public static final String KEY_STREAM_COVER = "key_stream_cover";
	public static final String LAST_LOCATION = "last_location";
	public static final String MISSED_CALL_DETAIL = "missed_call_detail";
	public static final String RECENT_ROOM_JID_TO_UPDATE = "recent_room_jid_to_update";
	public static final String IS_FOR_CALL = "is_for_call";

	// Chat background resource ids saved by older builds; none are carried over to this one.
	public static final int[] oldAssetsIds = {};

	/**
	 * Field names read from server JSON responses. The lookup is case-sensitive, so "IsNeeoUser"
	 * and "isNeeoUser" would be different keys.
	 */
	public static final class JSONResponseTags {
		public static final String syncContactsResult = "returnValue";
		public static final String isAlreadySubscribed = "IsAlreadySubscribed";
		public static final String isNeeoUser = "IsNeeoUser";
		public static final String contactPhoneNumber = "contactPhoneNumber";
		public static final String avatarTimestamp = "avatarTimeStamp";
	}


	
	public static String  incomingMsgSoundNormal= "incomingsound";
	
	/**
	 * Shared static array that starts null; any code that uses it must check for null until
	 * something assigns it.
	 */
	public static JSONArray array=null;
			
	/**
	 * Maps a tab position to its title string resource: 0 is chats, 1 recents, 2 contacts, 3
	 * profile and 4 settings.
	 */
	public static String getfragmentname(Context c, int pos) {

		String fragmentname = null;
		switch (pos) {
		case 0:
			fragmentname = c.getResources().getString(R.string.chats);
			break;

		case 1:
			fragmentname = c.getResources().getString(R.string.recents);
			break;

		case 2:
			fragmentname = c.getResources().getString(R.string.contacts);
			break;
		case 3:
			fragmentname = c.getResources().getString(R.string.profile);
			break;

		case 4:

			fragmentname = c.getResources().getString(R.string.action_settings);
			break;
		// Any other position, including negatives, falls back to a fixed literal title.
		default:
			fragmentname = "Neeo";

		}
		return fragmentname;
	}

	/**
	 * Returns the MD5 digest of s as lowercase hex, 16 bytes as 32 characters, or "" if MD5 is
	 * unavailable. A null s throws before the try can catch it.
	 */
	public static String md5(final String s) {
		final String MD5 = "MD5";
		try {

			MessageDigest digest = MessageDigest.getInstance(MD5);
			// getBytes() uses the platform default charset, so non-ASCII input hashes according to
			// that charset.
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();

			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				// Masking with 0xFF turns the signed byte into 0 to 255, and %02x pads it to two
				// digits; for example byte -1 becomes "ff" and byte 10 becomes "0a".
				hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Returns true if the text parses as either a JSON object or a JSON array. For example "[1,2]"
	 * fails as an object, parses as an array and returns true, while "abc" fails both and returns
	 * false.
	 */
	public static boolean isJSONValid(String test) {
	    try {
	        new JSONObject(test);
	    } catch (JSONException ex) {
	        // in case a JSONArray is valid as well
	        try {
	            new JSONArray(test);
	        } catch (JSONException ex1) {
	            return false;
	        }
	    }
	    return true;
	}
	
	/**
	 * Gives the same lowercase 32-character hex MD5 as md5 but pads by hand, and also returns ""
	 * when MD5 is unavailable.
	 */
	public static String computeMD5Hash(String password)
	{
		String s = "MD5";
		try {
			MessageDigest digest = MessageDigest.getInstance(s);
			
			digest.update(password.getBytes());
			byte messageDigest[] = digest.digest();

			// Create Hex String
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				String h =Integer.toHexString(0xFF & messageDigest[i]);
				// Integer.toHexString drops leading zeros, so byte 10 becomes "a"; the loop pads
				// it to "0a" so every byte takes exactly two characters.
				while (h.length() < 2){
					h = "0" + h;
				}
				hexString.append(h);
				   
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Returns the SHA-256 digest of text as lowercase hex, 32 bytes as 64 characters, using the
	 * same pad-to-two-digits loop as computeMD5Hash, or "" if the algorithm is unavailable.
	 */
	public static String computeSHA2565Hash(String text)
	{
		String s = "SHA-256";
		try {
			MessageDigest digest = MessageDigest.getInstance(s);
			
			digest.update(text.getBytes());
			byte messageDigest[] = digest.digest();

			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				String h =Integer.toHexString(0xFF & messageDigest[i]);
				while (h.length() < 2){
					h = "0" + h;
				}
				hexString.append(h);
			}
			return hexString.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/**
	 * Builds a JSONArray of contact objects from a fixed list of numbers. The list keeps its order
	 * and is not deduplicated, so repeated entries produce repeated objects.
	 */
	public static JSONArray getJSONArrayList()
	{
		ArrayList<String> fetchedcontactsList=new ArrayList<String>();
		
		fetchedcontactsList.add("966500000001"); 
		fetchedcontactsList.add("923000000002"); 
		fetchedcontactsList.add("971500000003");
		fetchedcontactsList.add("7(900)0000004"); 
		fetchedcontactsList.add("7(900)0000005");
		fetchedcontactsList.add("79000000006");
		fetchedcontactsList.add("7(900)0000007");
		fetchedcontactsList.add("905000000008");
		fetchedcontactsList.add("821000000009");
		fetchedcontactsList.add("821000000009");
		fetchedcontactsList.add("82200000011");
		fetchedcontactsList.add("79000000012");
		fetchedcontactsList.add("994500000013");
		fetchedcontactsList.add("994500000014");
		fetchedcontactsList.add("994500000015");
		fetchedcontactsList.add("994500000016");
		fetchedcontactsList.add("79000000017");
		fetchedcontactsList.add("821000000018");
		fetchedcontactsList.add("821000000019");
		fetchedcontactsList.add("994100000020");
		fetchedcontactsList.add("994500000021");
		fetchedcontactsList.add("994500000022");
		fetchedcontactsList.add("994500000023");
		fetchedcontactsList.add("79000000024");
	    fetchedcontactsList.add("79000000025");
	    fetchedcontactsList.add("79000000026");
	    fetchedcontactsList.add("79000000027");
	    fetchedcontactsList.add("79000000028");
	    fetchedcontactsList.add("7(900)0000029");
	    fetchedcontactsList.add("447700000030");
	    fetchedcontactsList.add("971500000031");
	    fetchedcontactsList.add("821000000032");
	    fetchedcontactsList.add("905000000033");
	    fetchedcontactsList.add("994500000034");
	    fetchedcontactsList.add("7(900)0000035");
	    fetchedcontactsList.add("7(900)0000036");
	    fetchedcontactsList.add("821000000037");
	    fetchedcontactsList.add("7(900)0000038");
	    fetchedcontactsList.add("79000000039");
	    fetchedcontactsList.add("79000000040");
	    fetchedcontactsList.add("82\u00a01000000041");
	    fetchedcontactsList.add("7(900)0000042");
	    fetchedcontactsList.add("821000000043");
	    fetchedcontactsList.add("2001000000044");
	    fetchedcontactsList.add("7(900)0000045");
	    fetchedcontactsList.add("994700000046");
	    fetchedcontactsList.add("994500000047");
	    fetchedcontactsList.add("48600000048");
	    fetchedcontactsList.add("79000000049");
	    fetchedcontactsList.add("821000000050");
	    fetchedcontactsList.add("15550000051");
	    fetchedcontactsList.add("994500000052");
	    fetchedcontactsList.add("994500000053");
	    fetchedcontactsList.add("994100000054");
	    fetchedcontactsList.add("994500000053");
	    fetchedcontactsList.add("821000000056");
	    fetchedcontactsList.add("821000000057");
	    fetchedcontactsList.add("821000000057");
	    fetchedcontactsList.add("79000000059");
	    fetchedcontactsList.add("821000000057");
	    fetchedcontactsList.add("971500000061");
	    fetchedcontactsList.add("971500000062");
	    fetchedcontactsList.add("971500000063");
	    fetchedcontactsList.add("7(900)0000064");
	    fetchedcontactsList.add("971500000065"); 
	    fetchedcontactsList.add("79000000066");
	    fetchedcontactsList.add("994500000067");
	    fetchedcontactsList.add("821000000068");
	    fetchedcontactsList.add("971500000069");
	    fetchedcontactsList.add("79000000070"); 
	    fetchedcontactsList.add("7(900)0000071");
	    fetchedcontactsList.add("79000000072");
	    fetchedcontactsList.add("79000000073");
	    fetchedcontactsList.add("994500000074");
	    fetchedcontactsList.add("971+971500000063");
	    fetchedcontactsList.add("971500000076");
	    fetchedcontactsList.add("971500000031");
	    fetchedcontactsList.add("994990000000078");
	    fetchedcontactsList.add("79000000079");
	    fetchedcontactsList.add("79000000080");
	    fetchedcontactsList.add("79000000081");
	    fetchedcontactsList.add("79000000082");
	    fetchedcontactsList.add("994500000083");
		
		// Each element has the form {"ContactPhoneNumber": digits, "AvatarTimeStamp": "0"}, one
		// for every list entry.
		JSONArray jArrayBefore = new JSONArray();  
		 for(String numbers:fetchedcontactsList)
	   	 {
	   		// \D removes every non-digit, including brackets, '+' and the non-breaking space. For
	   		// example "7(900)0000004" becomes "79000000004" and "971+971500000063" becomes
	   		// "971971500000063".
	   		String basenumber=numbers.replaceAll("\\D", "");
			basenumber=basenumber.replaceAll(" ", "");
		    try{
	   		 JSONObject lateObj= new JSONObject();
	   		 lateObj.put("ContactPhoneNumber", basenumber);
	   		 lateObj.put("AvatarTimeStamp", "0");
	   		 jArrayBefore.put(lateObj);
	   		 
		    }catch(JSONException e){
		    	e.printStackTrace();
		    }
		 }
		
		 // A JSONException on one entry is only printed, so that entry is left out and the rest
		 // are still returned.
		 return jArrayBefore;
	}
}
