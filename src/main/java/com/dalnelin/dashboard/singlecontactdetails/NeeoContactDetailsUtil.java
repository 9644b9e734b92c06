/*
 * Queries the chat messages provider for one conversation and turns matching rows into MediaFile
 * items for the contact details tabs: images and videos, documents, links, audio, and the group
 * rooms a user belongs to. Each message method builds a where clause from message type codes plus
 * the nearby flag, binds the JID as the only argument and walks the cursor. Image, video, document
 * and audio rows are kept only while their local file exists. The cursor is closed before
 * returning a list that is empty, never null, when nothing matches.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.content.ContentResolver;
import android.database.Cursor;
import android.text.TextUtils;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.NeeoChatListFragment;
import com.dalnelin.chatmessenger.utils.DBUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NeeoContactDetailsUtil {

    /**
     * Collects the images and videos in this chat, and expands media-list messages into the items
     * stored for them.
     */
    public static ArrayList<MediaFile> getAllMediaFiles(ContentResolver contentResolver, String jid, boolean isNearyBy) {
        ArrayList<MediaFile> fileArrayList = new ArrayList<>();
        final String[] selectColumns = {"_id", "local_media_url", "msg_type"
                , "video_thumbnail", "duration"};

        // msg_type 2, 10  images
        // msg_type 20, 23  videos
        // msg_type 120, 121  media lists

        String whereClause = "jid LIKE ?  AND ( "
                + "msg_type = 2 OR msg_type = 18"
                + " OR msg_type =10"
                + " OR msg_type =23"
                + " OR msg_type =121"
                + " OR msg_type =120"
                + " OR msg_type = 20 )"
                + " AND is_nearby_me='" + (isNearyBy ? 1 : 0) + "'";

        // The JID is bound as the LIKE argument with no wildcards added, and the nearby flag is
        // written inline as the literal '1' or '0'.
        Cursor cursor = contentResolver.query(NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI, selectColumns, whereClause, new String[]{jid}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String filePath = cursor.getString(cursor.getColumnIndex("local_media_url"));
                String type = cursor.getString(cursor.getColumnIndex("msg_type"));
                // Image rows are skipped when the path is empty or the file is gone from disk, so
                // the list shows only files that are still present.
                if ((type.equalsIgnoreCase("2") || type.equalsIgnoreCase("10")) &&
                        !TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    MediaFile fileImage = new MediaFile(filePath, filePath, MediaFile.FILE_TYPE_IMAGE);
                    fileImage.setId(id);
                    fileArrayList.add(fileImage);

                }
                if ((type.equalsIgnoreCase("20") || type.equalsIgnoreCase("23"))
                        && !TextUtils.isEmpty(filePath) && new File(filePath).exists()) {

                    // Videos use their thumbnail as the preview and carry the stored duration
                    // string.
                    String videoImage = cursor.getString(cursor.getColumnIndex("video_thumbnail"));
                    MediaFile video = new MediaFile(filePath, videoImage, MediaFile.FILE_TYPE_VIDEO);
                    video.setVideoDuration(cursor.getString(cursor.getColumnIndex("duration")));
                    video.setId(id);
                    fileArrayList.add(video);

                }


                if (type.equalsIgnoreCase("120") || type.equalsIgnoreCase("121")) {
                    // A media-list message is expanded by its row id into its stored items, which
                    // are appended after the entries gathered so far.
                    List<MediaFile> list = DBUtils.getAllMediaList(contentResolver, id);
                    if (list.size() > 0) {
                        fileArrayList.addAll(list);
                    }
                }


            }

        }
        // The cursor is closed once, after the loop; a null cursor just yields the empty list.
        if (cursor != null && !cursor.isClosed())
            cursor.close();
        return fileArrayList;
    }



    /**
     * Returns document messages in cursor order, each with its name, size, date and path.
     */
    public static List<MediaFile> getAllFiles(ContentResolver contentResolver, String jid, boolean isNearyBy) {
        List<MediaFile> fileArrayList = new ArrayList<>();


        //types for   File type of messages
        String whereClause = "jid LIKE ?  AND  "+
                "msg_type IN (102,100,104,106,107,103,101,105) "
                +" AND is_nearby_me='"+(isNearyBy?1:0)+"'";

        // A null projection returns every column, which this loop needs for file_name, file_size
        // and date.
        Cursor cursor = contentResolver.query(NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI, null, whereClause, new String[]{jid}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String filePath = cursor.getString(cursor.getColumnIndex("local_media_url"));
                String msgType = cursor.getString(cursor.getColumnIndex("msg_type"));
                String fileName = cursor.getString(cursor.getColumnIndex("file_name"));
                String fileSize = cursor.getString(cursor.getColumnIndex("file_size"));
                String date = cursor.getString(cursor.getColumnIndex("date"));
                if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    // msg_type is parsed as an int; the IN list limits the rows to those numeric
                    // codes, so the parse only sees those values.
                    MediaFile mediaFile = new MediaFile(Integer.parseInt(msgType), fileName
                            , fileSize, date, filePath);
                    mediaFile.setId(id);
                    fileArrayList.add(mediaFile);
                }


            }
        }

        if (cursor != null)
            cursor.close();
        return fileArrayList;
    }

    /**
     * Link detection is a substring match in SQL, so a message counts when its text contains any
     * of the four markers anywhere. The type check is then applied to each row.
     */
    public static List<MediaFile> loadLinksText(ContentResolver contentResolver, String jid, boolean isNearyBy) {
        List<MediaFile> fileArrayList = new ArrayList<>();


        //only messages of type 1 or 9 are kept
        String whereClause = "jid LIKE ?  AND " +
                " ( message LIKE '%.com%' OR  message LIKE '%www.%' OR "+
                " message LIKE '%http://%' OR  message LIKE '%https://%' )"
                +" AND is_nearby_me='"+(isNearyBy?1:0)+"'";

        Cursor cursor = contentResolver.query(NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI, null, whereClause, new String[]{jid}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String messages = cursor.getString(cursor.getColumnIndex("message"));
                int type = cursor.getInt(cursor.getColumnIndex("msg_type"));
                if (type == 1 || type == 9) {
                    // The item holds the whole message text, not just the link inside it.
                    MediaFile mediaFile = new MediaFile(messages);
                    mediaFile.setId(id);
                    fileArrayList.add(mediaFile);
                }


            }
        }

        if (cursor != null)
            cursor.close();
        return fileArrayList;
    }


    /**
     * Audio rows are built the same way as document rows, from type, name, size, date and path.
     */
    public static List<MediaFile> loadAudioFiles(ContentResolver contentResolver, String jid, boolean isNearyBy) {
        List<MediaFile> fileArrayList = new ArrayList<>();


        //types for audio messages
        String whereClause = "jid LIKE ?  AND " +
                " msg_type IN (18,19,21,22)"
                + "  AND is_nearby_me='"+(isNearyBy?1:0)+"'";

        Cursor cursor = contentResolver.query(NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI, null, whereClause, new String[]{jid}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String filePath = cursor.getString(cursor.getColumnIndex("local_media_url"));
                String msgType = cursor.getString(cursor.getColumnIndex("msg_type"));
                String fileName = cursor.getString(cursor.getColumnIndex("file_name"));
                String fileSize = cursor.getString(cursor.getColumnIndex("file_size"));
                String date = cursor.getString(cursor.getColumnIndex("date"));
                // Audio whose file is missing from disk is left out.
                if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    MediaFile mediaFile = new MediaFile(Integer.parseInt(msgType), fileName
                            , fileSize, date, filePath);
                    mediaFile.setId(id);
                    fileArrayList.add(mediaFile);
                }


            }
        }
        if (cursor != null)
            cursor.close();
        return fileArrayList;
    }

    /**
     * Finds rooms whose participant text contains the JID. The value is wrapped in % wildcards, so
     * a JID that appears inside another participant's JID also matches.
     */
    public static List<MediaFile> loadSameGroupContent(ContentResolver contentResolver, String userJid) {
        List<MediaFile> fileArrayList = new ArrayList<>();

        String whereClause =  "room_participants LIKE ?" ;
        Cursor cursor = contentResolver.query(NeeoContactsProvider.ROOM_CONTENT_URI,
               null, whereClause, new String[]{"%" + userJid + "%"}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String roomTitle = cursor.getString(cursor.getColumnIndex("room_title"));
                String jid = cursor.getString(cursor.getColumnIndex("room_jid"));
                String membersJid = cursor.getString(cursor.getColumnIndex("room_participants"));
                String channelLink = cursor.getString(cursor.getColumnIndex("channel_link"));
                // Each item holds the room title, the participant list and the room JID.
                MediaFile mediaFile=new MediaFile(roomTitle,membersJid,jid);
                // Rooms with a non-empty channel link are skipped, so only rooms without one are
                // returned.
                if(channelLink!=null&&!TextUtils.isEmpty(channelLink)) continue;
                else
                 fileArrayList.add(mediaFile);
            }
            cursor.close();
        }

        return fileArrayList;
    }
}
