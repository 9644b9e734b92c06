/*
 * Keeps group chat room records in the room table of the contacts provider and edits the
 * comma-separated participant strings those records hold. Inserts, reads and join-state lookups go
 * through ROOM_CONTENT_URI keyed by room_jid. Admin succession reads the room's newest message
 * from the chat list query URI and then walks the participant string. Participant strings are
 * handled as entries that each end in a comma: replaceEntry and hasEntry split or match on commas,
 * and a removed entry leaves a space behind. Time strings are made with one fixed pattern in the
 * English locale.
 */
package com.dalnelin.chatmessenger.service;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.NeeoChatListFragment;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Helpers for group chat rooms: stores and reads room records (room_jid,
 * room_admin, room_creator etc.) in the neeo contacts content provider,
 * edits participant lists, picks a new admin and updates room titles in the
 * chat and recent chat tables.
 */

public class RoomDetails {
	 /**
	  * Stored in room_joined. roomLeft compares the stored text with this value ignoring case, and
	  * any other stored value, ROOM_LEFT included, counts as left.
	  */
	 public static final String ROOM_JOINED = "_joined";
	    public static final String ROOM_LEFT = "_left";
	/**
	 * Declared with a void return, so this is an ordinary instance method named like the class,
	 * not a constructor; the class still gets the default constructor.
	 */
	public void RoomDetails() {
		
	}

	/**
	 * Inserts a new row without looking for an existing one for roomJID, and stores every argument
	 * as given, nulls included. UpdateRoomDetailsTask instead updates first and inserts only when
	 * no single row matched.
	 */
	public static void addRoomDetails(ContentResolver resolver, String roomJID, String admin, String creator,
			String roomTitle, String roomParticipants, String roomIconLink,
			String roomJoined, String roomDate, String lastMsgGMTTime) {
		
		ContentValues values = new ContentValues();
		values.put("room_jid", roomJID);
		values.put("room_creator", creator);
		values.put("room_admin", admin);
		values.put("room_title", roomTitle);
		values.put("room_participants",
				roomParticipants);
		values.put("room_icon_link", roomIconLink);
		values.put("room_date", roomDate);
		values.put("room_joined", roomJoined);
		values.put("room_last_msg_time", lastMsgGMTTime);

		resolver.insert(NeeoContactsProvider.ROOM_CONTENT_URI, values);
		NeeoLogger.LogDebug("ROOM_DETAILS_INSERTION", "Success !");

	}


	/**
	 * Flattens every matching row into one list, eight strings per row, in this order: jid, admin,
	 * title, participants, icon link, date, joined, creator. This order differs from the
	 * projection, since participants come before the icon link. Callers index by position, so
	 * amIAdmin reads index 1 for the admin. The list is empty when no row matches.
	 */
	public static ArrayList<String> getRoomDetails(ContentResolver resolver, String roomJID) {
		
		ArrayList<String> temp = new ArrayList<String>();
		String[] projection = new String[] {
				"room_jid",
				"room_admin",
				"room_title",
				"room_icon_link",
				"room_participants",
				"room_date",
				"room_joined",
				"room_creator" };

		// With LIKE, a '%' or '_' inside roomJID acts as a wildcard rather than a literal
		// character.
		String selectWhere = "room_jid LIKE ?";

		Cursor cursor = resolver.query(NeeoContactsProvider.ROOM_CONTENT_URI,
				projection, selectWhere, new String[] { String.valueOf(roomJID) }, null);

		if (cursor != null) {
			while (cursor.moveToNext()) {

				temp.add(cursor.getString(cursor
						.getColumnIndex("room_jid")));
				temp.add(cursor
						.getString(cursor
								.getColumnIndex("room_admin")));
				temp.add(cursor
						.getString(cursor
								.getColumnIndex("room_title")));
				temp.add(cursor
						.getString(cursor
								.getColumnIndex("room_participants")));
				temp.add(cursor
						.getString(cursor
								.getColumnIndex("room_icon_link")));
				temp.add(cursor
						.getString(cursor
								.getColumnIndex("room_date")));
				temp.add(cursor
						.getString(cursor
								.getColumnIndex("room_joined")));
				temp.add(cursor
						.getString(cursor
								.getColumnIndex("room_creator")));
			}
		}

		if (!cursor.isClosed() && cursor != null) {
			cursor.close();
		}

		return temp;
	}

	/**
	 * Returns 0 when the room is joined, 1 when it is left and 2 when no row matches. If several
	 * rows match, the last one read decides.
	 */
	public static int roomLeft(ContentResolver resolver, String roomJID) {
		int room_joined = 0, room_left = 1, room_notexisted = 2;
		String[] projection = new String[] {
				"room_jid",
				"room_joined" };

		String selectWhere = "room_jid LIKE ?";

		Cursor cursor = resolver.query(NeeoContactsProvider.ROOM_CONTENT_URI,
				projection, selectWhere, new String[] { String.valueOf(roomJID) }, null);

		int temp = room_notexisted;
		if (cursor != null) {
			while (cursor.moveToNext()) {

				if (cursor
						.getString(cursor
								.getColumnIndex("room_joined"))
						.equalsIgnoreCase(ROOM_JOINED)) {
					temp = room_joined;
				} else {
					temp = room_left;
				}

			}
		}

		if (!cursor.isClosed() && cursor != null) {
			cursor.close();
		}

		return temp;
	}
	
	
	/**
	 * Moves the admin to the end of the list: the old and new admin entries are blanked, then
	 * newAdmin plus a comma is appended. Example: preAdmin "a@x", newAdmin "b@x" and list
	 * "a@x,b@x,c@x," become " b@x,c@x,", then "  c@x,", then "  c@x,b@x,". Returns null when any
	 * argument is null or empty.
	 */
	public static String getParticipantsWithNewAdmin(String preAdmin,
			String newAdmin,String preParticipants) {
		String revisedParticipants=null;
		if (preAdmin != null && !preAdmin.equalsIgnoreCase("") && newAdmin != null && !newAdmin.equalsIgnoreCase("") && preParticipants!=null && !preParticipants.equalsIgnoreCase("")) {
		
			String subString_1 = replaceEntry(preParticipants, preAdmin,
					" ");
			String subString_2 = replaceEntry(subString_1, newAdmin,
					" ");
			revisedParticipants=subString_2+newAdmin+",";
			
		}

		return revisedParticipants;
	}
	
	
	
	/**
	 * Trims whitespace, then drops one trailing comma, so " a,b, " becomes "a,b". Null stays null
	 * and an empty string stays empty.
	 */
	public static String removeLastComma(String participants) {
		if(participants !=null){
			participants=participants.trim();
		}
		
		if (participants != null && participants.length() > 0
				&& participants.charAt(participants.length() - 1) == ',') {
			participants = participants.substring(0, participants.length() - 1);
		}
		return participants;
	}
	
	
	public static String addDomainInParticipants(String participants){	
		
		String newParticiapnts=""; 		 
		if(participants !=null && !participants.equals("") &&  !participants.contains("@")){
			String[] participantsArray=participants.split(",");
			for (String temp : participantsArray) {
				newParticiapnts=newParticiapnts+temp + "@"
						+ "chat.messenger.example"+","; 
			}
		}else{
			return participants;
		}
		
		return newParticiapnts;
		
	}

	/**
	 * Blanks the userJID entry, so removing "b@x" from "a@x,b@x," gives "a@x, ". When
	 * preParticipants is the marker "empty", the stored room_participants of roomJID is used
	 * instead, and the last matching row wins. Returns null when userJID or the list is null or
	 * empty. A JID that is not found leaves the list unchanged.
	 */
	public static String removeJidFromParticipants(String userJID,ContentResolver resolver,String roomJID, String preParticipants) {
		
		String revisedParticipants=null;
		
		if(preParticipants != null && preParticipants.equalsIgnoreCase("empty")){
			
			// "empty" means the stored participant list is used instead
			preParticipants = null;
			
			String[] projection = new String[] {
					"room_participants",
					"room_jid"
					};

			String selectWhere = "room_jid LIKE ?";

			Cursor cursor = resolver.query(NeeoContactsProvider.ROOM_CONTENT_URI,
					projection, selectWhere, new String[] { String.valueOf(roomJID) }, null);

			if (cursor != null) {
				while (cursor.moveToNext()) {

					preParticipants=cursor.getString(cursor.getColumnIndex("room_participants"));

				}
			}

			if (!cursor.isClosed() && cursor != null) {
				cursor.close();
			}

		}
		
		if (userJID != null && !userJID.equalsIgnoreCase("") && preParticipants != null && !preParticipants.equalsIgnoreCase("")) {
			String subString_1 = replaceEntry(preParticipants,
					userJID, " ");
			revisedParticipants = subString_1;
		}

		return revisedParticipants;
	}

/**
 * Chooses the sender of the room's newest message when that sender is in participants and differs
 * from preAdmin. Otherwise it chooses the first trimmed entry that is not preAdmin, and returns
 * null when there is no such entry. participants must not be null, because it is split below.
 */
public static String getNewAdminJid(ContentResolver resolver,String preAdmin,String roomJID,String participants) {
		
		String newAdminJID=null;
		String lastSenderJID=null;
		final Uri uri = NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI;
		// The projection and selection wrap a subquery that picks the latest message of the room.
		final String[] projection = { "_id","jid",
				"from_name",
				"room_admin",
				"room_title  FROM (SELECT  _id,jid , from_name , room_admin , room_title " };
		// The room JID is bound twice, once for the inner selection and once for the outer WHERE.
		final String selection = "(jid=?)) ORDER BY _id  DESC Limit 1) WHERE ((jid=?)";

		Cursor cursor = resolver.query(uri, projection, selection,
				new String[] { String.valueOf(roomJID), String.valueOf(roomJID) }, null);

		cursor.getCount();
		if (cursor != null) {
			while (cursor.moveToNext()) {

				lastSenderJID = cursor.getString(cursor
						.getColumnIndex("from_name"));
				
			}
		}
		
		lastSenderJID = lastSenderJID + "@" + "chat.messenger.example";
		
   		// hasEntry compares trimmed entries case-sensitively, while the preAdmin checks below
   		// ignore case.
   		if(!hasEntry(participants, lastSenderJID)){
		
			String[] splited1 = participants.split(",");			
			for(String str :splited1){
				
				str=str.trim();
				 if(!str.equalsIgnoreCase(preAdmin)){
		      	  newAdminJID=str;
		      	  break;
		        }				
			}
			
		}else{
			
			 if(lastSenderJID.equalsIgnoreCase(preAdmin)){ 
				 
				 
					String[] splited1 = participants.split(",");			
					for(String str :splited1){
						
						str=str.trim();
						 if(!str.equalsIgnoreCase(preAdmin)){
				      	  newAdminJID=str;
				      	  break;
				        }				
					}
				 
			 }else{
				 
				 newAdminJID=lastSenderJID;
				 
			 }
					
			
		}
   		
		if (!cursor.isClosed() && cursor != null) {
			cursor.close();
		}

		return newAdminJID;
	}
	

    /**
     * Sets the title on every chat row of the room and on its recent-chat row, where both
     * rroom_title and rcontact_name take it. The returned count and the log reflect only the
     * recent-chat update, and only exactly one row is logged as success.
     */
    public static int updateRoomTitleInChatAndRecents(
            ContentResolver resolver, String roomJID, String title) {
        ContentValues values = new ContentValues();
        values.put("room_title", title);
        resolver.update(NeeoChatProvider.CONTENT_URI,
                values, "jid = ?",
                new String[] {
                    roomJID
                });

        ContentValues rvalues = new ContentValues();
        rvalues.put("rroom_title",
                title);
        rvalues.put("rcontact_name", title);
        int update_success = resolver.update(
                NeeoContactsProvider.RECENT_CONTENT_URI, rvalues,
                "rcontact_jid = ?",
                new String[] {
                    roomJID
                });

        if (update_success == 1) {
            NeeoLogger.LogDebug("ROOM_TITLE_UPDATE", "Success !");
        } else {
            NeeoLogger.LogDebug("ROOM_TITLE_UPDATE", "Failed !");
        }

        return update_success;

    }

	/**
	 * Cuts any resource after '/' from roomJID, so "room@x/nick" queries "room@x". The pid of the
	 * last matching row is then compared with packetID after trimming, ignoring case. A missing or
	 * empty pid gives false.
	 */
	public static boolean doesMessageExist(ContentResolver resolver,String roomJID,String packetID){
		      
		boolean result=false;
		
		 String newPacketID=null;

		    
		    if(roomJID !=null){
		    	
		    	String temp[]  =roomJID.split("/");	    			    		
				roomJID=temp[0];    		
		    	
		    }
		    
			final Uri uri = NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI;
			final String[] projection = { "_id",
					"jid",
					"pid"
					};
			final String selection = "jid LIKE ?  AND ( pid LIKE ? )";
	      
	      Cursor cursor = resolver.query(uri , projection, selection,
	    		  new String[] { String.valueOf(roomJID), String.valueOf(packetID) }, null);
	      cursor.getCount();
	
	      if(cursor !=null){
	      while (cursor.moveToNext()) {
	    	  
	    	  newPacketID=cursor.getString(cursor.getColumnIndex("pid"));
	    	  
	      }
	      }
	      
	      if(newPacketID !=null && !newPacketID.equalsIgnoreCase("")){
	      
	      if(newPacketID.trim().equalsIgnoreCase(packetID)){
	    	  result=true;
	      }else{
	    	  result=false;
	      }
	      
	      }
	      
	      if(!cursor.isClosed() && cursor !=null){
	      cursor.close();}
	      
	      return result;   
	      
	  }

	/**
	 * Expects a stored row for roomJID. With none, getRoomDetails returns an empty list and get(1)
	 * throws IndexOutOfBoundsException. The admin is compared with userJID ignoring case.
	 */
	public static boolean amIAdmin(ContentResolver resolver, String roomJID,
			String userJID) {

		ArrayList<String> roomDetails = getRoomDetails(resolver,roomJID);

		String admin = roomDetails.get(1);

		if (admin != null && admin.equalsIgnoreCase(userJID)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * The stored public link of a channel, "" for groups and unknown rooms.
	 */
	public static String getChannelLink(ContentResolver resolver, Context context, String roomJID) {
		String channelLink = "";
		Cursor cursor = null;
		try {
			cursor = resolver.query(NeeoContactsProvider.ROOM_CONTENT_URI, new String[]{"channel_link"},
					"room_jid = ?", new String[]{roomJID}, null);
			// Only the first matching row is read. A null column keeps the "" default, and an
			// exception during the query is printed and also yields "".
			if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
				channelLink = cursor.getString(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return channelLink;
	}

	/**
	 * Stores when the last message of the room came, as text and in milliseconds.
	 */
	public static void updateRoomLastMessageDate(ContentResolver resolver, String roomJID, String lastMsgGMTTime, long lastMsgTimeMillis) {
		// Changes only an existing row; when no row has this roomJID, nothing is written.
		ContentValues values = new ContentValues();
		values.put("room_last_msg_time", lastMsgGMTTime);
		values.put("room_last_msg_time_milli", lastMsgTimeMillis);
		resolver.update(NeeoContactsProvider.ROOM_CONTENT_URI, values, "room_jid = ?", new String[]{roomJID});
	}

	/**
	 * No time zone is set on the formatter, so the device's default zone is used and its short
	 * name is printed for 'z'.
	 */
	public static String getCurrentGMTTimeString(){
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss z", Locale.ENGLISH);

        String CURRENT_GMT_TIME = dateFormatGmt.format(new Date());
        
        return CURRENT_GMT_TIME;
	}

	/**
	 * The given time in the same form as getCurrentGMTTimeString.
	 */
	public static String getCurrentGMTTimeString(long timeInMillis){
        SimpleDateFormat dateFormatGmt = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss z", Locale.ENGLISH);
        return dateFormatGmt.format(new Date(timeInMillis));
	}

	/**
	 * Replaces each jid-plus-comma entry that starts the string or follows a comma or space; the
	 * lookbehind keeps "b@x," from matching inside "ab@x,". Pattern.quote and quoteReplacement
	 * make dots in the JID and '$' in the replacement literal. An entry with no trailing comma of
	 * its own, such as a final "c@x", is not matched.
	 */
	private static String replaceEntry(String participants, String jid, String replacement) {
		return participants.replaceAll("(?:^|(?<=[, ]))" + Pattern.quote(jid + ","),
				Matcher.quoteReplacement(replacement));
	}

	/**
	 * True when any comma-separated entry, once trimmed, equals jid exactly and case-sensitively.
	 * A null participants string throws NullPointerException at split.
	 */
	static boolean hasEntry(String participants, String jid) {
		for (String str : participants.split(",")) {
			if (str.trim().equals(jid)) {
				return true;
			}
		}
		return false;
	}
}
