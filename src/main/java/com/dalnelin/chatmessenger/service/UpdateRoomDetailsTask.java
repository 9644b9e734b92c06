/*
 * Writes one room record on a background thread. doInBackground builds ContentValues from the
 * fields set by the constructor and setters, updates the row whose room_jid matches, and inserts a
 * new row when the update count is not exactly one. Fields that are null or hold the marker
 * "empty" are skipped, so the stored columns keep their values; "no_more" for participants stores
 * a single space. The setters have an effect only when called before the task runs, because
 * doInBackground reads the fields then.
 */
package com.dalnelin.chatmessenger.service;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.AsyncTask;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

public class UpdateRoomDetailsTask extends AsyncTask<Void, Void, Void>{
	
	ContentResolver resolver;	
	String roomCreateDate;
	String roomAdmin;
	String roomCreator;
	String roomJid,roomIconLink,roomTitle,roomParticipants,roomJoined,lastMsgGMTTime;
	/**
	 * -1 marks the millisecond time as unset, and only the eleven-argument constructor sets it. A
	 * real value of -1 would be skipped too.
	 */
	long lastMsgTimeMillis = -1;
	String groupColors;
	/**
	 * Unlike the other fields, any non-null value is written, including "" or "empty".
	 */
	String channelLink;
	
	public UpdateRoomDetailsTask(ContentResolver resolver,String roomJid,String roomAdmin,String roomCreator,
			String roomTitle,String roomParticipants,String roomIconLink,String roomJoined,String roomCreateDate,String lastMsgGMTTime) {	
		
		this.resolver=resolver;
		this.roomJid=roomJid;
		this.roomCreator=roomCreator;
		this.roomAdmin=roomAdmin;
		this.roomTitle=roomTitle;
		this.roomParticipants=roomParticipants;
		this.roomIconLink=roomIconLink;
		this.roomJoined=roomJoined;
		this.roomCreateDate=roomCreateDate;
		this.lastMsgGMTTime=lastMsgGMTTime;
	}

	public UpdateRoomDetailsTask(ContentResolver resolver,String roomJid,String roomAdmin,String roomCreator,
			String roomTitle,String roomParticipants,String roomIconLink,String roomJoined,String roomCreateDate,String lastMsgGMTTime,long lastMsgTimeMillis) {
		// Reuses the ten-argument constructor and adds only the millisecond time.
		this(resolver, roomJid, roomAdmin, roomCreator, roomTitle, roomParticipants, roomIconLink, roomJoined, roomCreateDate, lastMsgGMTTime);
		this.lastMsgTimeMillis=lastMsgTimeMillis;
	}

	/** The member_color pairs made by NeeoUtils.attachColorsToGroup; null or "empty" stores none. */
	public void setGroupColors(String groupColors) {
		this.groupColors=groupColors;
	}

	/** The public link of a channel. */
	public void setChannelLink(String channelLink) {
		this.channelLink=channelLink;
	}

	@Override
	protected Void doInBackground(Void... params) {
	
		
        ContentValues values = new ContentValues();
        
        if(roomJid!=null && !roomJid.equalsIgnoreCase("empty")){
        values.put("room_jid", roomJid);
        }
        if(roomTitle!=null && !roomTitle.equalsIgnoreCase("empty")){
        values.put("room_title", roomTitle);
        }
        if(roomCreator!=null && !roomCreator.equalsIgnoreCase("empty")){
        values.put("room_creator", roomCreator);
        }
        if(roomAdmin!=null && !roomAdmin.equalsIgnoreCase("empty")){
        values.put("room_admin", roomAdmin);
        }
        // "no_more" is tested before the "empty" check, so clearing the list stores " " rather
        // than skipping the column. RoomDetails also leaves spaces where participant entries are
        // removed.
        if(roomParticipants!=null && roomParticipants.equalsIgnoreCase("no_more")){
            values.put("room_participants", " ");
            }else if(roomParticipants!=null && !roomParticipants.equalsIgnoreCase("empty")){
        values.put("room_participants", roomParticipants);
        }
        if(roomIconLink!=null && !roomIconLink.equalsIgnoreCase("empty")){
        values.put("room_icon_link", roomIconLink);
        }
        if(roomJoined!=null && !roomJoined.equalsIgnoreCase("empty")){
        values.put("room_joined", roomJoined);
        }
        if(roomCreateDate!=null && !roomCreateDate.equalsIgnoreCase("empty")){
        values.put("room_date", roomCreateDate);
        }
        if(lastMsgGMTTime!=null && !lastMsgGMTTime.equalsIgnoreCase("empty")){
        values.put("room_last_msg_time", lastMsgGMTTime);
        }
        if(lastMsgTimeMillis!=-1){
        values.put("room_last_msg_time_milli", lastMsgTimeMillis);
        }
        if(groupColors!=null && !groupColors.equalsIgnoreCase("empty")){
        values.put("participants_colors", groupColors);
        }
        if(channelLink!=null){
        values.put("channel_link", channelLink);
        }
        
        // Matches room_jid exactly with '=', unlike the LIKE lookups in RoomDetails. Any count
        // other than 1 leads to the insert: 0 for a new room, or more than 1 when rows are
        // duplicated.
        int update_success=resolver.update(
                NeeoContactsProvider.ROOM_CONTENT_URI, values,
                "room_jid = ?",
                new String[] {
                    roomJid
                });
        if(update_success==1){
            NeeoLogger.LogDebug("ROOM_DETAILS_UPDATE", "Success !");
        }else{
            NeeoLogger.LogDebug("ROOM_DETAILS_UPDATE", "Failed !");
            
            // The insert skips null and "empty" fields and maps "no_more" to a single space,
            // like the update above.
            ContentValues rooms_values = new ContentValues();
            
            // room_jid is put here unconditionally, even when it is null or "empty".
            rooms_values.put("room_jid", roomJid);
            if(roomTitle!=null && !roomTitle.equalsIgnoreCase("empty")){
            rooms_values.put("room_title", roomTitle);
            }
            if(roomCreator!=null && !roomCreator.equalsIgnoreCase("empty")){
            rooms_values.put("room_creator", roomCreator);
            }
            if(roomAdmin!=null && !roomAdmin.equalsIgnoreCase("empty")){
            rooms_values.put("room_admin", roomAdmin);
            }
            if(roomParticipants!=null && roomParticipants.equalsIgnoreCase("no_more")){
            rooms_values.put("room_participants", " ");
            }else if(roomParticipants!=null && !roomParticipants.equalsIgnoreCase("empty")){
            rooms_values.put("room_participants", roomParticipants);            
            }
            if(roomIconLink!=null && !roomIconLink.equalsIgnoreCase("empty")){
            rooms_values.put("room_icon_link", roomIconLink);
            }
            if(roomJoined!=null && !roomJoined.equalsIgnoreCase("empty")){
            rooms_values.put("room_joined", roomJoined);
            }
            if(roomCreateDate!=null && !roomCreateDate.equalsIgnoreCase("empty")){
            rooms_values.put("room_date", roomCreateDate);
            }
            if(lastMsgGMTTime!=null && !lastMsgGMTTime.equalsIgnoreCase("empty")){
            rooms_values.put("room_last_msg_time", lastMsgGMTTime);
            }
            if(lastMsgTimeMillis!=-1){
            rooms_values.put("room_last_msg_time_milli", lastMsgTimeMillis);
            }
            if(groupColors!=null && !groupColors.equalsIgnoreCase("empty")){
            rooms_values.put("participants_colors", groupColors);
            }
            if(channelLink!=null){
            rooms_values.put("channel_link", channelLink);
            }
            
            resolver.insert(NeeoContactsProvider.ROOM_CONTENT_URI, rooms_values);
            NeeoLogger.LogDebug("ROOM_DETAILS_UPDATE", "Inserted.");
        }
        
		return null;
	}

}
