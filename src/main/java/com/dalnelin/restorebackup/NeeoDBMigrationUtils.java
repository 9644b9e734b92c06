/*
 * Rewrites stored chat addresses from old server domains to new ones. Most methods only build SQL
 * UPDATE strings and leave running them to the caller. Each of these strings replaces everything
 * from the first '@' of a column with a given suffix, optionally filtered by a group flag.
 * updateRoomContent instead works through the content resolver itself: it reads every room row,
 * swaps fixed domain literals in Java, then writes each row back by its _id.
 */
package com.dalnelin.restorebackup;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.HashMap;
import java.util.Set;

public class NeeoDBMigrationUtils {

    private static String TAG = "NeeoDbMigrationUtils";

    /**
     * update chat domain
     */
    public static String updateJidInChatTableQuery(String server,String isgroup){
        String jid = "update nchats set jid=replace(jid,substr(jid,instr(jid,'@'),length(jid)),+'" + server + "')";
        String condition = " where group_chat='" + isgroup + "'";
        return jid + condition;
    }

    /**
     * update room_admin
     */
    public static String updateRoomAdminInChatTable(String server) {
        // Same suffix swap on room_admin, limited to group rows (group_chat '1'); non-group rows
        // keep their room_admin unchanged.
        String contact_jid = "update nchats set room_admin=replace(room_admin,substr(room_admin,instr(room_admin,'@'),length(room_admin)),'" + server + "')";
        String condition = " where group_chat='1'";
        return contact_jid + condition;

    }

    /**
     * update messagedelivery table
     */
    public static String updateMessageDeliveryTable(String fromServer,String groupServer,String isgroup) {
        String contact_jid = "update messagedeliveryinfo set from_jid=replace(from_jid,substr(from_jid,instr(from_jid,'@'),length(from_jid)),+'" + fromServer + "')" +
                " ,group_jid=replace(group_jid,substr(group_jid,instr(group_jid,'@'),length(group_jid)),+'" + groupServer + "')";
        String condition = " where is_group='" + isgroup + "'";
        return contact_jid + condition;
    }

    /**
     * update nearby recent table
     */
    public static String updateNearByRecentTable(String server) {
        // Only non-group nearby rows (rgroup_chat '0') get the new suffix in rcontact_jid; group
        // rows are left as they are.
        String contact_jid = "update nearby_recents set rcontact_jid=replace(rcontact_jid,substr(rcontact_jid,instr(rcontact_jid,'@'),length(rcontact_jid)),+'" + server + "')";
        String condition = " where rgroup_chat='0'";
        return contact_jid + condition;

    }

    /**
    * update recents domain
    */
    public static String updateRecentTable(String server,String isgroup) {
        // Same swap on nrecents.rcontact_jid, split by rgroup_chat so group and non-group rows can
        // receive different domains.
        String contact_jid = "update nrecents set rcontact_jid=replace(rcontact_jid,substr(rcontact_jid,instr(rcontact_jid,'@'),length(rcontact_jid)),+'" + server + "')";
        String condition = " where rgroup_chat='" +isgroup+ "'";
        return contact_jid + condition;
    }


    public static String updateRecentAdmin(String server) {
        // Rewrites the admin column of group recents only, mirroring updateRoomAdminInChatTable
        // for the recents table.
        String contact_jid = "update nrecents set rroom_admin=replace(rroom_admin,substr(rroom_admin,instr(rroom_admin,'@'),length(rroom_admin)),'" + server + "')";
        String condition = " where rgroup_chat='1'";
        return contact_jid + condition;
    }

    /**
     * update domain in ncontacts table
     */
    public static String updateContactJid(String server) {
        // No WHERE clause: every ncontacts row gets the new suffix on contact_jid.
        String contact_jid = "update ncontacts set contact_jid=replace(contact_jid,substr(contact_jid,instr(contact_jid,'@'),length(contact_jid)),'" + server + "')";
        return contact_jid;
    }

    /**
     * Works in two passes. It first reads every room row into a map keyed by _id, and only after
     * the cursor is closed does it issue one update per row, so no write happens while the cursor
     * is open. A null cursor means nothing is read or written.
     */
    public static void updateRoomContent(Context context){

        Cursor cursor = context.getContentResolver().query(NeeoContactsProvider.ROOM_CONTENT_URI, null, null, null, null);
        HashMap<String,UpdateRoomDetailModel> roomDetailModelHashMap=new HashMap<>();
        if(cursor!=null) {
            if (cursor.moveToFirst()) {

                do {
                    UpdateRoomDetailModel updateRoomDetailModel=new UpdateRoomDetailModel();
                    String _id= cursor.getString(cursor.getColumnIndex("_id"));
                    updateRoomDetailModel.jid = cursor.getString(cursor.getColumnIndex("room_jid"));
                    if (updateRoomDetailModel.jid!=null) {
                        updateRoomDetailModel.jid = cursor.getString(cursor.getColumnIndex("room_jid")).replace("@rooms.legacy-chat.example", "@conference.messenger.chatservice.example");
                    }
                    // String.replace changes every occurrence, so each matching address inside
                    // room_participants is rewritten, not only the first. A null column skips the
                    // assignment, leaving the model's field as it was.
                    if( cursor.getString(cursor.getColumnIndex("room_admin"))!=null)
                    updateRoomDetailModel.room_admin = cursor.getString(cursor.getColumnIndex("room_admin")).replace("@legacy-chat.example","@chat.messenger.example");
                    if( cursor.getString(cursor.getColumnIndex("room_participants"))!=null)
                    updateRoomDetailModel.room_participants = cursor.getString(cursor.getColumnIndex("room_participants")).replace("@legacy-chat.example","@chat.messenger.example");
                    updateRoomDetailModel.room_creator = cursor.getString(cursor.getColumnIndex("room_creator"));
                    if (updateRoomDetailModel.room_creator!=null) {
                        updateRoomDetailModel.room_creator = updateRoomDetailModel.room_creator.replace("@legacy-chat.example", "@chat.messenger.example");
                    }
                    // A repeated _id would overwrite the earlier entry; each key in the map yields
                    // exactly one update below.
                    roomDetailModelHashMap.put(_id,updateRoomDetailModel);
                } while (cursor.moveToNext());

            }

            cursor.close();

            Set<String> set = roomDetailModelHashMap.keySet();
            for (String key : set) {
                UpdateRoomDetailModel model=roomDetailModelHashMap.get(key);
                NeeoLogger.LogError("response",model.toString());

                // All four columns are written for every row, including fields that were skipped
                // above.
                ContentValues values = new ContentValues();
                values.put("room_jid", model.jid);
                values.put("room_admin", model.room_admin);
                values.put("room_participants", model.room_participants);
                values.put("room_creator", model.room_creator);
                // Each update targets the row it was read from by its _id; the returned row count
                // is only logged.
                String selection="_id='"+key+"'";
                int result=context.getContentResolver().update(NeeoContactsProvider.ROOM_CONTENT_URI,values,selection,null);
                NeeoLogger.LogError(TAG,result+"....result");
            }
        }

    }
}
