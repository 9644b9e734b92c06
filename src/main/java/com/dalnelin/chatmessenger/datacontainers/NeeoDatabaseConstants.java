/*
 * Holds the SQLite column names, message-type codes and status values shared by the chat tables,
 * plus one piece of mutable state: a static map that stores a page number for each adapter name.
 * Callers read a page with getPagination, move to the next page with increasePagination and reset
 * every adapter with clear. The getRequiredColumns methods put fixed subsets of the column names
 * into lists, one method per table. The private constructor leaves only static use.
 */
package com.dalnelin.chatmessenger.datacontainers;

import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <h1>Sqlite database table constants</h1>
 * 
 */
public class NeeoDatabaseConstants implements BaseColumns {

	//static pagination values for all list objects
	
	public static HashMap<String, Integer> mAdapterPagination = new HashMap<String, Integer>();
	
	/**
	 * Empties the map, so every adapter reads as page 1 again, because getPagination falls back to
	 * 1 for any missing key.
	 */
	public static void clear() {
		mAdapterPagination.clear();
	}

	/**
	 * An adapter name that has never been increased or has been cleared counts as page 1, so pages
	 * start at 1 and never at 0.
	 */
	public static int getPagination(String adapterName) {
		if (mAdapterPagination.containsKey(adapterName))
			return mAdapterPagination.get(adapterName);
		return 1;
	}

	/**
	 * Moves the named adapter one page forward and stores the result. For example, the first call
	 * for a new name stores 2, and a second call reads 2 and stores 3.
	 */
	public static void increasePagination(String adapterName) {

		// Starts at 2 because a missing key already reads as page 1 in getPagination, so the first
		// increase has to land on page 2.
		int newPaginationValue = 2;
		if (mAdapterPagination.containsKey(adapterName)) {
			newPaginationValue = mAdapterPagination.get(adapterName) + 1;
		}
		mAdapterPagination.put(adapterName, newPaginationValue);
	}

	// Constants for contact details

	public static final String CONTACT_JID = "contact_jid";

	public static final String CONTACT_ORIG_ID = "contact_orig_id";

	public static final String CONTACT_NUMBER = "contact_number";

	public static final String CONTACT_NAME = "contact_name";

	public static final String CONTACT_STATUS = "contact_status";

	public static final String CONTACT_AVATAR_STATE = "avatar_state";

	public static final String CONTACT_NEEO_USER = "isneeo_user";

	public static final String CONTACT_AVATAR_TIMESTAMP = "avatar_time";

	public static final String FROM_NAME = "from_name";

	/**
	 * This is for deciding Message type
	 * 
	 */
	public static final String MESSAGE_TYPE = "msg_type";

	/**
	 * Other column names of the chats table
	 */

	public static final String LOCAL_MEDIA_URL = "local_media_url";

	public static final String SERVER_MEDIA_URL = "server_media_url";

	public static final String FILE_HEIGHT = "file_height";

	public static final String FILE_WIDTH = "file_width";

	public static final String VIDEO_THUMBNAIL = "video_thumbnail";

	/**
	 * 
	 * STATUS of a downloaded/uploading chat
	 * 
	 * UPLOADING constant is used to identify the chat is uploading .FAILED is
	 * for identify the chat is failed to upload. FINISHED is for identify the
	 * chat is SUCCESFULLY UPLOADED ;
	 * 
	 */

	public static final String UPLOADING = "0";

	/**
	 * These upload states are strings ("0", "100", "1"), not ints, so callers must compare them
	 * with equals against the stored text.
	 */
	public static final String FAILED = "100";

	public static final String FINSIHED = "1";

	/**
	 * To check whether the file download is already started or not
	 * 
	 */
	public static final String IS_DOWNLOADING = "is_downloading";

	/**
	 * 
	 * To check whether message is from current user or not
	 * 
	 */

	public static final String IS_FROM_ME = "isfrom_me";

	/**
	 * 
	 * These constants classify whether a chat is a photo message, file
	 * message or a text message
	 * 
	 */

	public static final String IMAGE_MESSAGE = "2";

	public static final String TXT_MESSAGE = "1";

	public static final String MUC_IMAGE_MESSAGE = "10";

	/**
	 * Evaluates to "10-1": the "-1" suffix comes from FINSIHED, so a change to FINSIHED also
	 * changes every "_ME" code built from it.
	 */
	public static final String MUC_IMAGE_MESSAGE_ME = "10-" + FINSIHED;;

	public static final String MUC_TXT_MESSAGE = "9";

	public static final String MUC_TXT_MESSAGE_ME = "9-" + FINSIHED;;

	public static final String AUDIO_FILE = "18";

	public static final String AUDIO_REC = "19";

	public static final String VIDEO_FILE = "20";

	public static final String IS_AUDIO_RECORDING = "24";

	public static final String MUC_AUDIO_FILE = "21";

	public static final String MUC_AUDIO_REC = "22";

	public static final String MUC_VIDEO_FILE = "23";

	public static final String GROUP_CHAT = "group_chat";

	public static final String CHAT_CONTACT_JID = "jid";

	public static final String ROOM_ICON_LINK = "room_icon_link";

	/**
	 * 
	 * For group chat we are adding the columns room_admin,room_creator
	 * 
	 */

	public static final String ROOM_ADMIN = "room_admin";

	public static final String ROOM_CREATOR = "room_creator";

	/**
	 * 
	 * Group chat event types; the "-1" suffixed variants belong to the
	 * current user
	 * 
	 */

	public static final String MUC_INVITATION = "4";

	/**
	 * For example, this evaluates to "4-1". Each "_ME" constant below is its base code plus "-"
	 * plus FINSIHED.
	 */
	public static final String MUC_INVITATION_ME = MUC_INVITATION + "-" + FINSIHED;

	public static final String MUC_OTHER_JOINED = "5";

	public static final String MUC_OTHER_JOINED_ME = MUC_OTHER_JOINED + "-" + FINSIHED;

	public static final String MUC_LEFT = "6";

	public static final String MUC_LEFT_ME = MUC_LEFT + "-" + FINSIHED;

	public static final String MUC_KICKED = "7";

	public static final String MUC_KICKED_ME = MUC_KICKED + "-" + FINSIHED;

	public static final String MUC_ADMIN_CHANGED = "8";

	public static final String MUC_ADMIN_CHANGED_ME = MUC_ADMIN_CHANGED + "-" + FINSIHED;

	public static final String MUC_ICON_CHANGED = "11";

	public static final String MUC_ICON_CHANGED_ME = MUC_ICON_CHANGED + "-" + FINSIHED;

	public static final String MUC_ICON_REMOVED = "12";

	public static final String MUC_ICON_REMOVED_ME = MUC_ICON_REMOVED + "-" + FINSIHED;

	public static final String MUC_SUBJECT_CHANGED = "13";

	public static final String MUC_SUBJECT_CHANGED_ME = MUC_SUBJECT_CHANGED + "-" + FINSIHED;

	/**
	 * <h1>Details for muc room average information</h1>
	 *
	 */

	// Simple Group chat table

	public static final String ROOM_JID = "room_jid";

	public static final String ROOM_TITLE = "room_title";

	public static final String ROOM_PARTICIPANTS = "room_participants";

	public static final String ROOM_JOINED = "room_joined";

	public static final String ROOM_DATE = "room_date";

	public static final String ROOM_LAST_MSG_TIME = "room_last_msg_time";

	/**
	 * 
	 * <h1>Details of persisted recent chat</h1>
	 * 
	 */

	public static final String RECENT_CONTACT_JID = "rcontact_jid";

	public static final String RECENT_CONTACT_NAME = "rcontact_name";

	public static final String RECENT_LAST_MESSAGE = "rlast_message";

	public static final String RECENT_LAST_MESSAGE_PACKETID = "rlast_pid";

	public static final String RECENT_MESSAGE_TIMESTAMP = "rmessage_timestamp";

	public static final String RECENT_CONTACT_STATUS = "rcontact_status";

	public static final String RECENT_GROUP_CHAT = "rgroup_chat";

	public static final String RECENT_ROOM_ADMIN = "rroom_admin";

	public static final String RECENT_ROOM_TITLE = "rroom_title";

	/**
	 * Sorts on "_id", the column name that BaseColumns supplies through _ID.
	 */
	public static final String DEFAULT_SORT_ORDER = "_id ASC";

	public static final String THUMBNAIL = "thumbnail";

	/**
	 * The delivery states are ints from 0 to 3 and stay separate from the string upload states
	 * UPLOADING, FINSIHED and FAILED.
	 */
	public static final int DS_NEW = 0;

	public static final int DS_SENT_OR_READ = 1;

	public static final int DS_ACKED = 2;

	public static final int DS_FAILED = 3;

	/**
	 * 
	 * Columns of the chats table
	 * 
	 */
	public static final String CHAT_DELIVERY_STATUS = "read";

	public static final String CHAT_PACKET_ID = "pid";

	public static final String CHAT_DATETIME = "date";

	/**
	 * The direction column is named "from_me", and its values are expected to be INCOMING (0) or
	 * OUTGOING (1), declared below.
	 */
	public static final String CHAT_DIRECTION = "from_me";

	public static final String CHAT_MESSAGE = "message";

	public static final String CHAT_ORIGINAL_TRANSLATE = "ori_trans";

	public static final String CHAT_TRANSLATE_LANGCODE = "langcode";

	public static final String CHAT_TRANS_MESSAGE = "tr_message";

	public static final String FILE_NAME = "file_name";

	public static final String FILE_SIZE = "file_size";

	public static final String FILE_DURATION = "duration";

	/**
	 * INCOMING is 0 and OUTGOING is 1, so an int read from CHAT_DIRECTION can be compared with
	 * these values directly.
	 */
	public static final int INCOMING = 0;

	public static final int OUTGOING = 1;

	/**
	 * Builds a new list on every call, so a caller can add to or remove from it without affecting
	 * other callers. The names come in a fixed order: jid, admin, title, participants, joined,
	 * date.
	 */
	public static ArrayList<String> getRequiredColumnsForRoomDetailsTable() {

		ArrayList<String> arrayList = new ArrayList<String>();

		arrayList.add(NeeoDatabaseConstants.ROOM_JID);

		arrayList.add(NeeoDatabaseConstants.ROOM_ADMIN);

		arrayList.add(NeeoDatabaseConstants.ROOM_TITLE);

		arrayList.add(NeeoDatabaseConstants.ROOM_PARTICIPANTS);

		arrayList.add(NeeoDatabaseConstants.ROOM_JOINED);

		arrayList.add(NeeoDatabaseConstants.ROOM_DATE);

		return arrayList;
	}

	/**
	 * Returns three contact columns in the order original id, number, jid. The other contact
	 * columns, such as name, status and avatar fields, are not included.
	 */
	public static ArrayList<String> getRequiredColumnsForContactsTable() {

		ArrayList<String> arrayList = new ArrayList<String>();

		arrayList.add(NeeoDatabaseConstants.CONTACT_ORIG_ID);

		arrayList.add(NeeoDatabaseConstants.CONTACT_NUMBER);

		arrayList.add(NeeoDatabaseConstants.CONTACT_JID);

		return arrayList;
	}

	/**
	 * Returns eight recent-chat columns. The last-message packet id column
	 * (RECENT_LAST_MESSAGE_PACKETID) is not among them.
	 */
	public static ArrayList<String> getRequiredColumnsForRecentsTable() {

		ArrayList<String> arrayList = new ArrayList<String>();

		arrayList.add(NeeoDatabaseConstants.RECENT_CONTACT_NAME);

		arrayList.add(NeeoDatabaseConstants.RECENT_CONTACT_JID);

		arrayList.add(NeeoDatabaseConstants.RECENT_LAST_MESSAGE);

		arrayList.add(NeeoDatabaseConstants.RECENT_MESSAGE_TIMESTAMP);

		arrayList.add(NeeoDatabaseConstants.RECENT_CONTACT_STATUS);

		arrayList.add(NeeoDatabaseConstants.RECENT_GROUP_CHAT);

		arrayList.add(NeeoDatabaseConstants.RECENT_ROOM_ADMIN);

		arrayList.add(NeeoDatabaseConstants.RECENT_ROOM_TITLE);

		return arrayList;
	}

	/**
	 * Returns five chat columns in the order date, direction, jid, message, translated message.
	 * The media, file and delivery-status columns are left out.
	 */
	public static ArrayList<String> getRequiredColumnsForChatsTable() {

		ArrayList<String> arrayList = new ArrayList<String>();

		arrayList.add(NeeoDatabaseConstants.CHAT_DATETIME);

		arrayList.add(NeeoDatabaseConstants.CHAT_DIRECTION);

		arrayList.add(NeeoDatabaseConstants.CHAT_CONTACT_JID);

		arrayList.add(NeeoDatabaseConstants.CHAT_MESSAGE);

		arrayList.add(NeeoDatabaseConstants.CHAT_TRANS_MESSAGE);

		return arrayList;
	}

	/**
	 * Kept private so the class is used only through its static members and is never instantiated.
	 */
	private NeeoDatabaseConstants() {

	}

}
