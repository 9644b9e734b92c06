package com.dalnelin.chatmessenger.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageDownloader;
import com.dalnelin.chatmessenger.ui.NeeoChatListFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.RecentChatFragment;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * General utilities for all common methods.
 */
public class NeeoUtils {


    public static String makePlaceholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }


    public static void copyToClipboard(String data, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", data);
        clipboard.setPrimaryClip(clip);
    }


    public static String copyImageFile(String sourceFilePath) throws IOException {
        File sourceFile = new File(sourceFilePath);
        String destFilePath = getImageFilename();
        File destFile = new File(destFilePath);
        String result = null;
        if (sourceFile.exists()) {
            FileChannel source = new FileInputStream(sourceFile).getChannel();
            FileChannel destination = new FileOutputStream(destFile).getChannel();
            if (destination != null && source != null) {
                destination.transferFrom(source, 0, source.size());
            }
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
            result = destFilePath;
        }
        return result;

    }

    public static String deleteAudioOrImage(Context context, String jid, String
            messageID, String filePath, int showOrigOrTrans) {

        final String _SELECTION = "_id=?";
        final String _RECENT_SELECTION = "jid=?";

        context.getContentResolver().delete(NeeoChatProvider.CONTENT_URI,
                _SELECTION, new String[]{messageID});

        Cursor _countC = context.getContentResolver().query(
                NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI,
                NeeoChatListFragment.NeeoChatsQuery.PROJECTION,
                _RECENT_SELECTION, new String[]{jid}, null);
        _countC.moveToLast();

        if (_countC != null && _countC.getCount() > 0) {

            String timeStamp = _countC.getString(6);
            String recentBody = "";
            if (showOrigOrTrans == 0) {
                recentBody = _countC.getString(2);
            } else {
                recentBody = _countC.getString(3);
            }
            ContentValues cv = new ContentValues();
            cv.put("rlast_message", recentBody);
            cv.put("rmessage_timestamp", timeStamp);
            String RECENT_UPDATE_SELECTION = "rcontact_jid=?";
            context.getContentResolver().update(RecentChatFragment.NeeoRecentsContactsQuery.CONTENT_URI, cv, RECENT_UPDATE_SELECTION, new String[]{jid});
        } else {
            String RECENT_UPDATE_SELECTION = "rcontact_jid=?";
            context.getContentResolver().delete(RecentChatFragment.NeeoRecentsContactsQuery.CONTENT_URI, RECENT_UPDATE_SELECTION, new String[]{jid});
        }

        if (!TextUtils.isEmpty(filePath)) {
            File imageFile = new File(filePath);
            if (imageFile.exists()) {
                String imagePath = imageFile.getAbsolutePath();
                imageFile.delete();
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .parse("file://" + imagePath)));
            }
        }

        return null;
    }


    public static String copyForwardedAudioFile(File src, String extension) throws IOException {

        File destinationFilePath = new File(uniqueAudioPathGenerator(extension));

        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(destinationFilePath);

        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
        return destinationFilePath.getAbsolutePath();

    }


    public static String readableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public static String copyImageFileUsingPacketId(String sourceFilePath, String packetID) throws IOException {
        File sourceFile = new File(sourceFilePath);
        String destFilePath = getImageFileNameUsingPacketID(packetID);
        File destFile = new File(destFilePath);
        String result = null;
        if (sourceFile.exists()) {
            FileChannel source = new FileInputStream(sourceFile).getChannel();
            FileChannel destination = new FileOutputStream(destFile).getChannel();
            if (destination != null && source != null) {
                destination.transferFrom(source, 0, source.size());
            }
            if (source != null) {
                sourceFile.delete();
            }
            if (destination != null) {
                destination.close();
            }
            result = destFilePath;
        }
        return result;
    }

    public static boolean isEmpty(final String s) {
        String temp = s;
        if (temp != null && !temp.equals("")) {
            temp = temp.trim();
        }
        return (temp == null) || (temp.equals("")) || (temp.equalsIgnoreCase("null"))
                || (temp.equalsIgnoreCase(" "));
    }

    /**
     * Debugging.
     */
    public static void log(String Tag, String text) {
        File logFile = new File("sdcard/NeeoLogFile.txt");
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // true to append to the file
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(Tag
                    + " ::: " + text + "\n");
            buf.newLine();
            buf.flush();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get the name first from the contact_db, then from the edited name in the preferences.
     *
     * @param context
     * @return The own name.
     */
    public static String getMyName(Context context) {
        String myName = null;
        SharedPreferences preferences = context.getSharedPreferences(
                Constants.prefs_name, Context.MODE_PRIVATE);
        String phoneNumberForNickName = preferences.getString(Constants.phonenumber, "");
        String nameForNickName = preferences.getString(Constants.editedName, "");
        final String[] contactsProjection = new String[]{
                "contact_name",
                "contact_jid",
                "contact_number"
        };
        String invitationFromNumber = phoneNumberForNickName + "@" + "chat.example";

        String selection = "contact_jid" + " LIKE ? ";

        Cursor cursor = context.getContentResolver().query(
                NeeoContactsProvider.CONTENT_URI, contactsProjection,
                selection, new String[]{invitationFromNumber}, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                myName = cursor.getString(cursor
                        .getColumnIndex("contact_name"));
            }
        }

        if (myName != null) {
            if (!cursor.isClosed() && cursor != null) {
                cursor.close();
            }
        } else {
            if (!cursor.isClosed() && cursor != null) {
                cursor.close();
            }
            myName = nameForNickName;
        }
        return myName;
    }

    /**
     * Get the names for a comma separated list of numbers.
     *
     * @param context
     * @param fromNumbers
     * @return comma separated names
     */
    public static String getMultipleFromName(Context context, String fromNumbers) {
        String fromName = "";
        String[] splitPart = fromNumbers.split(",");
        for (int i = 0; i < splitPart.length; i++) {
            String temp = getFromName(context, splitPart[i]);
            if (temp.equalsIgnoreCase(splitPart[i])) {
                temp = "+" + temp;
            }
            fromName = fromName + temp + ", ";
        }
        return fromName;
    }

    /**
     * Get the sender name from contact_db or the phone contacts, else the number.
     *
     * @param context
     * @param fromNumber .
     * @return from name
     */
    public static String getFromName(Context context, String fromNumber) {
        String fromName = null;

        if (TextUtils.isEmpty(fromNumber)) {
            fromNumber = "";
        } else {
            String onlyNumber;
            String jid;
            if (!fromNumber.contains("@")) {
                onlyNumber = fromNumber;
                jid = fromNumber + "@" + "chat.example";
            } else {
                if (fromNumber.contains("/")) {
                    jid = fromNumber.split("/")[0];
                } else {
                    jid = fromNumber;
                }
                onlyNumber = jid.split("@")[0];
            }
            long originalID = 0;
            final String[] contactsProjection = new String[]{
                    "contact_orig_id"
            };
            String selection = "contact_jid"
                    + " LIKE ? ";

            Cursor cursor = context.getContentResolver().query(
                    NeeoContactsProvider.CONTENT_URI, contactsProjection,
                    selection, new String[]{jid}, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    originalID = Long.parseLong(cursor.getString(cursor
                            .getColumnIndex("contact_orig_id")));
                }

            }

            // querying contact data store
            final String[] projection = new String[]{
                    ContactsContract.Contacts.DISPLAY_NAME
            };
            String where = "(_id LIKE ? )OR "
                    + " (data1 LIKE ?)";
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            Cursor cursor2 = context.getContentResolver().query(uri, projection, where,
                    new String[]{String.valueOf(originalID), onlyNumber}, null);
            if (cursor2 != null) {
                while (cursor2.moveToNext()) {

                    fromName = cursor2.getString(cursor2
                            .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                }
            }
            if (fromName != null) {
                if (!cursor.isClosed() && cursor != null) {
                    cursor.close();
                }
                if (!cursor2.isClosed() && cursor2 != null) {
                    cursor2.close();
                }
                fromNumber = fromName;
            } else {
                if (!cursor.isClosed() && cursor != null) {
                    cursor.close();
                }
                if (!cursor2.isClosed() && cursor2 != null) {
                    cursor2.close();
                }
                if (StringUtils.contains(fromNumber, "@")) {
                    fromNumber = fromNumber.split("@")[0];
                }
            }
        }
        return fromNumber;
    }

    /**
     * Access the path in local storage.
     *
     * @return The path.
     */
    public static File getProfilePicPath() {
        File filePath = Environment.getExternalStorageDirectory();
        File pictureDir = new File(filePath, "Neeo/Neeo Profile Pictures");
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }
        File imageFile = new File(pictureDir, "Avatar"
                + String.valueOf(System.currentTimeMillis()) + ".jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        }
        return imageFile;

    }

    /**
     * Emptyapplicationcache.
     *
     * @param context
     */
    public static void emptyApplicationCache(Context context) {
        try {
            trimCache(context);
            ImageDownloader.clearlocalcache();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delete the application cache directory.
     *
     * @param context
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Delete a directory with its content.
     *
     * @param dir
     * @return
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }

    /**
     * insert dial calls in db.
     *
     * @param context
     * @param currentCallStatus
     * @param currentContactName
     * @param currentContactNumber
     * @param currentCallDuration
     * @param currentTimeStamp
     */
    public static void insertCallDetailsInDB(Context context, String currentCallStatus, String currentContactName, String currentContactNumber, String currentCallDuration,
                                             String currentTimeStamp) {

        ArrayList<String> lastCallData = getLastRecentCallData(context);
        String lastItemNumber = null;
        String lastItemDate = null;
        String lastItemStatus = null;
        String lastItemStatusCount = null;
        String recentId;
        if (lastCallData.size() > 0) {
            recentId = lastCallData.get(0);
            String recentName = lastCallData.get(1);
            lastItemNumber = lastCallData.get(2);
            String recentTimestamp = lastCallData.get(3);
            lastItemDate = lastCallData.get(4);
            String recentDuration = lastCallData.get(5);
            lastItemStatus = lastCallData.get(6);
            lastItemStatusCount = lastCallData.get(7);
        }


        boolean increaseStatusCount = false;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentDate = new Date(Long.parseLong(currentTimeStamp));
        String currentFormatedDate = formatter.format(currentDate);


        if (!TextUtils.isEmpty(lastItemDate)) {
            if (lastItemDate.equalsIgnoreCase(currentFormatedDate)) {
                if (lastItemNumber.equalsIgnoreCase(currentContactNumber)) {
                    switch (lastItemStatus) {
                        case "0":
                            if (currentCallStatus.equalsIgnoreCase("0")) {
                                increaseStatusCount = true;
                            } else {
                                increaseStatusCount = false;
                            }
                            break;
                        case "1":
                            if (currentCallStatus.equalsIgnoreCase("2") || currentCallStatus.equalsIgnoreCase("1")) {
                                increaseStatusCount = true;
                            } else {
                                increaseStatusCount = false;
                            }
                            break;
                        case "2":
                            if (currentCallStatus.equalsIgnoreCase("2") || currentCallStatus.equalsIgnoreCase("1")) {
                                increaseStatusCount = true;
                            } else {
                                increaseStatusCount = false;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    increaseStatusCount = false;
                }
            } else {
                increaseStatusCount = false;
            }
        } else {
            increaseStatusCount = false;
        }

        Uri uri = null;

        if (increaseStatusCount) {
            int updatedCount = Integer.parseInt(lastItemStatusCount) + 1;

            ContentValues recentsValues = new ContentValues();
            recentsValues.put("rcall_name", currentContactName);
            recentsValues.put("rcall_number", currentContactNumber);
            recentsValues.put("rcall_timestamp", currentTimeStamp);
            recentsValues.put("rcall_date", currentFormatedDate);
            recentsValues.put("rcall_duration", currentCallDuration);
            recentsValues.put("rcall_status", currentCallStatus);
            recentsValues.put("rcall_status_count", ("" + updatedCount));


            uri = context.getContentResolver().insert(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, recentsValues);


        } else {
            ContentValues recentsValues = new ContentValues();
            recentsValues.put("rcall_name", currentContactName);
            recentsValues.put("rcall_number", currentContactNumber);
            recentsValues.put("rcall_timestamp", currentTimeStamp);
            recentsValues.put("rcall_date", currentFormatedDate);
            recentsValues.put("rcall_duration", currentCallDuration);
            recentsValues.put("rcall_status", currentCallStatus);
            recentsValues.put("rcall_status_count", "1");

            uri = context.getContentResolver().insert(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, recentsValues);
        }

        String[] tempArray = uri.toString().split("/");
        String recentID = tempArray[tempArray.length - 1];

        ContentValues allValues = new ContentValues();
        allValues.put("rcall_name", currentContactName);
        allValues.put("rcall_number", currentContactNumber);
        allValues.put("rcall_timestamp", currentTimeStamp);
        allValues.put("rcall_duration", currentCallDuration);
        allValues.put("rcall_status", currentCallStatus);
        allValues.put("rcall_recents_id", recentID);

        context.getContentResolver().insert(NeeoCallProvider.ALL_CALLS_CONTENT_URI, allValues);
    }

    private static ArrayList<String> getLastRecentCallData(Context context) {
        ArrayList<String> lastRecentCallData = new ArrayList<>();
        final String[] projection = new String[]{
                "_id", "rcall_name",
                "rcall_number",
                "rcall_timestamp",
                "rcall_date",
                "rcall_duration",
                "rcall_status",
                "rcall_status_count"
        };

        String orderBy = "_id DESC Limit 1";

        Cursor cursor = context.getContentResolver().query(
                NeeoCallProvider.RECENT_CALLS_CONTENT_URI, projection,
                null, null, orderBy);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String tempId = cursor.getString(cursor.getColumnIndex("_id"));
                String tempName = cursor.getString(cursor.getColumnIndex("rcall_name"));
                String tempNumber = cursor.getString(cursor.getColumnIndex("rcall_number"));
                String tempTime = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));
                String tempDate = cursor.getString(cursor.getColumnIndex("rcall_date"));
                String tempDuration = cursor.getString(cursor.getColumnIndex("rcall_duration"));
                String tempStatus = cursor.getString(cursor.getColumnIndex("rcall_status"));
                String tempStatusCount = cursor.getString(cursor.getColumnIndex("rcall_status_count"));
                lastRecentCallData.add(tempId);
                lastRecentCallData.add(tempName);
                lastRecentCallData.add(tempNumber);
                lastRecentCallData.add(tempTime);
                lastRecentCallData.add(tempDate);
                lastRecentCallData.add(tempDuration);
                lastRecentCallData.add(tempStatus);
                lastRecentCallData.add(tempStatusCount);
            }
        }
        if (!cursor.isClosed() && cursor != null) {
            cursor.close();
        }
        return lastRecentCallData;
    }


    /**
     * Get Contact status from contact_db.
     *
     * @param context
     * @param fromNumber
     * @return selected status
     */
    public static String getContactStatus(Context context, String fromNumber) {
        String status = null;
        String number;
        if (!fromNumber.contains("@")) {

            number = fromNumber + "@" + "chat.example";

        } else {

            if (fromNumber.contains("/")) {
                String[] tempArray = fromNumber.split("/");
                number = tempArray[0];

            } else {
                number = fromNumber;

            }
        }
        final String[] contactsProjection = new String[]{"contact_status"};

        String selection = "contact_jid" + " LIKE ? ";

        Cursor cursor = context.getContentResolver().query(
                NeeoContactsProvider.CONTENT_URI, contactsProjection,
                selection, new String[]{number}, null);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                status = cursor.getString(cursor
                        .getColumnIndex("contact_status"));
            }
            cursor.close();
        }
        if (status == null) {
            status = null;
        }
        return status;
    }

    public static int getLastMsgID(ContentResolver contentResolver) {
        int id = 0;
        String[] tempProjection = new String[]{
                "_id"
        };
        final String orderby = "_id" + " DESC LIMIT 1";
        Cursor cursor2 = contentResolver.query(
                NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI,
                tempProjection, null, null, orderby);
        cursor2.moveToLast();
        if (cursor2 != null && cursor2.getCount() > 0) {
            id = Integer
                    .parseInt(cursor2.getString(cursor2
                            .getColumnIndex("_id")));
        }
        if (!cursor2.isClosed() && cursor2 != null) {
            cursor2.close();
        }

        return id;
    }

    public static long getLastMsgTimeFromChatsForJID(ContentResolver contentResolver, String JID) {
        long id = 0;
        String[] tempProjection = new String[]{
                "_id", "date"
        };

        String selection = "jid" + " LIKE ? ";
        final String orderby = "date" + " DESC LIMIT 1";

        Cursor cursor2 = contentResolver.query(
                NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI,
                tempProjection, selection, new String[]{JID}, orderby);

        cursor2.moveToLast();
        if (cursor2 != null && cursor2.getCount() > 0) {
            id = Long
                    .parseLong(cursor2.getString(cursor2
                            .getColumnIndex("date")));
        }
        if (!cursor2.isClosed() && cursor2 != null) {
            cursor2.close();
        }
        return id;
    }

    public static long getLastMsgTimeFromRecentsForJID(ContentResolver contentResolver, String JID) {
        long id = 0;
        String[] tempProjection = new String[]{
                "_id", "rmessage_timestamp"
        };

        String selection = "rcontact_jid" + " LIKE ? ";
        final String orderby = "rmessage_timestamp" + " DESC LIMIT 1";

        Cursor cursor2 = contentResolver.query(
                NeeoContactsProvider.RECENT_CONTENT_URI,
                tempProjection, selection, new String[]{JID}, orderby);

        cursor2.moveToLast();
        if (cursor2 != null && cursor2.getCount() > 0) {
            id = Long
                    .parseLong(cursor2.getString(cursor2
                            .getColumnIndex("rmessage_timestamp")));
        }
        if (!cursor2.isClosed() && cursor2 != null) {
            cursor2.close();
        }
        return id;
    }

    public static boolean isFileNameExists(ContentResolver contentResolver, String preFileName) {
        boolean result = false;

        String[] tempProjection = new String[]{
                "_id", "file_name"
        };
        String selection = "file_name" +
                " LIKE " + DatabaseUtils.sqlEscapeString(String.valueOf(preFileName)) + " ";
        Cursor cursor2 = contentResolver.query(NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI, tempProjection,
                selection, null,
                null);

        cursor2.moveToLast();
        if (cursor2 != null && cursor2.getCount() > 0) {
            if (preFileName.equalsIgnoreCase(cursor2.getString(cursor2
                    .getColumnIndex("file_name")))) {
                result = true;
            } else {
                result = false;
            }
        }
        if (!cursor2.isClosed() && cursor2 != null) {
            cursor2.close();
        }
        return result;
    }

    public static String uniqueImageNameGenerator() {
        String fname = UUID.randomUUID().toString().replace("-", "");
        fname = fname.substring(0, fname.length() / 4);
        Md5FileNameGenerator generator = new Md5FileNameGenerator();
        fname = generator.generate(fname).toUpperCase();
        fname = fname.substring(0, fname.length() / 4);
        fname = "IMG-" + fname + ".jpg";
        Log.d("FileName", fname);
        return fname;
    }

    public static String uniqueAudioNameGenerator(String contentType) {
        String fname = UUID.randomUUID().toString().replace("-", "");
        fname = fname.substring(0, fname.length() / 4);
        Md5FileNameGenerator generator = new Md5FileNameGenerator();
        fname = generator.generate(fname).toUpperCase();
        fname = fname.substring(0, fname.length() / 4);
        fname = "AUD-" + fname + "." + contentType;
        Log.d("AudioFileName", fname);
        return fname;
    }

    public static String uniqueAudioPathGenerator(String contentType) {
        File filePath = Environment.getExternalStorageDirectory();
        String dir = "Neeo/Neeo Audio";
        File file = new File(filePath,
                dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        java.lang.StringBuilder uriSting = (new java.lang.StringBuilder(file
                .getAbsolutePath())).append("/")
                .append(uniqueAudioNameGenerator(contentType));
        return uriSting.toString();
    }

    public static String uniqueImageNameGeneratorFromPacket(String packetID) {
        String fname = packetID;
        fname = fname.replace("-", "");
        fname = fname.toUpperCase();
        fname = "IMG-" + fname + ".jpg";
        Log.d("FileName", fname);
        return fname;
    }

    public static String uniqueAudioNameGeneratorFromPacket(String packetID, String contentType) {
        String fname = packetID;
        fname = fname.replace("-", "");
        fname = fname.toUpperCase();
        fname = "AUD-" + fname + "." + contentType;
        Log.d("AudioFileName", fname);
        return fname;
    }

    /**
     * Generate file path using uniqueImageNameGenerator.
     *
     * @return
     */
    public static String getImageFilename() {
        File filePath = Environment.getExternalStorageDirectory();
        String dir = "Neeo/Neeo Images";
        File file = new File(filePath,
                dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        java.lang.StringBuilder uriSting = (new java.lang.StringBuilder(file
                .getAbsolutePath())).append("/")
                .append(uniqueImageNameGenerator());
        return uriSting.toString();
    }

    public static String getImageFileNameUsingPacketID(String packetID) {
        File filePath = Environment.getExternalStorageDirectory();
        String dir = "Neeo/Neeo Images";
        File file = new File(filePath,
                dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        java.lang.StringBuilder uriSting = (new java.lang.StringBuilder(file
                .getAbsolutePath())).append("/")
                .append(uniqueImageNameGeneratorFromPacket(packetID));
        return uriSting.toString();
    }

    public static String getAudioFileNameUsingPacketID(String packetID, String contentType) {
        File filePath = Environment.getExternalStorageDirectory();
        String dir = "Neeo/Neeo Audio";
        File file = new File(filePath,
                dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        java.lang.StringBuilder uriSting = (new java.lang.StringBuilder(file
                .getAbsolutePath())).append("/").append(
                uniqueAudioNameGeneratorFromPacket(packetID, contentType));
        return uriSting.toString();
    }

    public static ArrayList<String> getImagesUriList(ContentResolver contentResolver, String contactJID, int isMucMessage) {
        ArrayList<String> imgList = new ArrayList<>();
        String[] projection = new String[]{
                "_id",
                "local_media_url"
        };
        String selection = "";
        String[] selectionArgs = null;
        if (isMucMessage == 1) {
            selectionArgs = new String[]{
                    contactJID, "10"
            };
            selection = "jid" + "=? AND " +
                    "msg_type" + "=?";
        } else if (isMucMessage == 0) {
            selectionArgs = new String[]{
                    contactJID, "2"
            };
            selection = "jid" + "=? AND " +
                    "msg_type" + "=?";
        } else {
            selectionArgs = new String[]{
                    contactJID
            };
            selection = "jid" + " LIKE ? ";
        }

        Cursor cursor = contentResolver.query(NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI, projection, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String tempUri = cursor.getString(cursor.getColumnIndex("local_media_url"));
                if (!TextUtils.isEmpty(tempUri)) {
                    File tempFile = new File(tempUri);
                    if (tempFile.exists()) {
                        String path = tempFile.getAbsolutePath();
                        imgList.add(path);
                    }
                }
            }
        }

        if (!cursor.isClosed() && cursor != null) {
            cursor.close();
        }

        return imgList;
    }

    public static void transferOldImagesToNewDir(Context context, String contactJID) {
        String[] projection = new String[]{
                "_id",
                "pid",
                "local_media_url"
        };
        String selection = "jid" + " LIKE ? ";

        Cursor cursor = context.getContentResolver().query(NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI, projection, selection, new String[]{contactJID}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String tempUri = cursor.getString(cursor.getColumnIndex("local_media_url"));
                String tempPacketID = cursor.getString(cursor.getColumnIndex("pid"));
                if (!TextUtils.isEmpty(tempUri)) {
                    File tempFile = new File(tempUri);
                    if (tempFile.exists()) {
                        try {
                            String newLocalUrl = copyImageFileUsingPacketId(tempUri, tempPacketID);
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                    .parse("file://" + tempUri)));
                            ContentValues values = new ContentValues();
                            values.put("local_media_url", newLocalUrl);
                            String where = "pid" + "=" + DatabaseUtils.sqlEscapeString(tempPacketID);
                            context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, where, null);
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                    .parse("file://" + newLocalUrl)));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        if (!cursor.isClosed() && cursor != null) {
            cursor.close();
        }
    }


    public static boolean deleteDirectory(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();
            if (files == null) {
                return true;
            }
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (path.delete());
    }

    public static int getSelectedImageID(ArrayList<String> arrayList, File fileToBeFound) {
        int selectedImageID = 0;
        int id = 0;
        for (String path : arrayList) {
            if (path.equalsIgnoreCase(fileToBeFound.getAbsolutePath())) {
                selectedImageID = id;
            }
            id++;
        }
        return selectedImageID;
    }

    public static void saveFileInGallery(Context context, Bitmap bitmap, String packetID, String _localImageUrl) {
        if (context != null) {
            String path = null;
            File filePath = Environment.getExternalStorageDirectory();
            String dir = "Neeo/Neeo Images";
            File imageDirectory = new File(filePath, dir);
            if (!imageDirectory.exists()) {
                imageDirectory.mkdirs();
            }
            String fname = uniqueImageNameGeneratorFromPacket(packetID);
            File file = new File(imageDirectory, fname);
            path = file.getAbsolutePath();
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ContentValues values = new ContentValues();
            values.put("local_media_url", path);
            String where = "pid" + "=" + DatabaseUtils.sqlEscapeString(packetID);
            context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, where, null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + path)));
        }
    }

    /**
     * Whether the message type is a group info banner; a missing type counts as one.
     *
     * @param msgType
     * @return
     */
    public static boolean isMucInfoBanner(String msgType) {
        String _messageType = msgType;
        boolean result;

        if ((_messageType == null || _messageType.equalsIgnoreCase("")
                || _messageType.equalsIgnoreCase("null"))) {
            result = true;
        } else if (_messageType.equals("4") || _messageType.equals("5")
                || _messageType.equals("6")
                || _messageType.equals("7")
                || _messageType.equals("13")
                || _messageType.equals("11")
                || _messageType.equals("12")
                || _messageType.equals("8")) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    public static String getFormatedMessageString(Resources resources, String message) {
        String[] tempArray = message.split(":");
        switch (tempArray[0]) {
            case "4":
                message = tempArray[1] + resources.getString(R.string.group_has_added_you);
                break;

            case "5":
                if (tempArray.length > 2)
                    message = tempArray[1] + resources.getString(R.string.group_participant_added) + " " + tempArray[2].trim();
                break;
            case "6":
                message = tempArray[1] + " " + resources.getString(R.string.group_participant_left);
                break;

            case "7":
                int size = tempArray.length;
                if (size > 2) {
                    message = tempArray[1]
                            + resources.getString(R.string.group_participant_removed)
                            + " " + tempArray[2].trim();
                } else {
                    message = tempArray[1] + resources.getString(R.string.group_participant_removed) + resources.getString(R.string.group_participant_user) + ".";
                }
                break;

            case "8":
                message = "" + resources.getString(R.string.group_now_you_admin);
                break;

            case "13":
                if (tempArray.length > 2)
                    message = tempArray[1] + resources.getString(R.string.group_changed_subject) + " \"" + tempArray[2].trim() + "\"";
                break;

            case "11":
                message = tempArray[1] + resources.getString(R.string.group_changed_icon);
                break;

            case "12":
                message = "" + tempArray[1] + " " + resources.getString(R.string.group_other_removed_icon);
                break;

            case "4-1":
                message = resources.getString(R.string.group_you_create_group) + " " + tempArray[1];
                break;

            case "5-1":
                message = resources.getString(R.string.group_you_added) + " " + tempArray[1].trim();
                break;
            case "6-1":
                message = resources.getString(R.string.group_you_left) + " " + tempArray[1];
                break;

            case "7-1":
                message = resources.getString(R.string.you) + resources.getString(R.string.group_participant_removed) + tempArray[1].trim();
                break;

            case "13-1":
                message = resources.getString(R.string.group_you_changed_title) + " \"" + tempArray[1] + "\"";
                break;

            case "11-1":
                message = resources.getString(R.string.group_you_changed_icon);
                break;

            case "12-1":
                message = resources.getString(R.string.group_you_removed_icon);
                break;

            default:
                break;
        }
        return message;
    }


    public static String removeKey(String msgBody) {
        String body = "";
        if (msgBody != null && !msgBody.equalsIgnoreCase("")) {
            if (StringUtils.contains(msgBody, "~$%#35$92%^50~")) {
                body = msgBody.replace("~$%#35$92%^50~", "");
            } else if (StringUtils.contains(msgBody, "~$%#32@92%^45~")) {
                body = msgBody.replace("~$%#32@92%^45~", "");
            } else if (StringUtils.contains(msgBody, "~$%#35$92%^55~")) {
                body = msgBody.replace("~$%#35$92%^55~", "");
            } else if (StringUtils.contains(msgBody, "~$%#35$92%^60~")) {
                body = msgBody.replace("~$%#35$92%^60~", "");
            } else if (StringUtils.contains(msgBody, "~$%#35$92%^65~")) {
                body = msgBody.replace("~$%#35$92%^65~", "");
            } else {
                body = msgBody;
            }
        }
        return body;
    }

    public static String removeKeyForTranslation(String msgBody) {
        String body = "";
        if (msgBody != null && !msgBody.equalsIgnoreCase("")) {
            if (StringUtils.contains(msgBody, "~$%#35$92%^50~")) {
                body = "Photo Message";
            } else if (StringUtils.contains(msgBody, "~$%#32@92%^45~")) {
                body = msgBody.replace("~$%#32@92%^45~", "");
            } else if (StringUtils.contains(msgBody, "~$%#35$92%^55~")) {
                body = "Voice Message";
            } else if (StringUtils.contains(msgBody, "~$%#35$92%^60~")) {
                body = "Audio";
            } else if (StringUtils.contains(msgBody, "~$%#35$92%^65~")) {
                body = "Video";
            } else {
                body = msgBody;
            }
        }
        return body;
    }

    public static void insertNewlyAddedContactToDB(String name, String number, String JID, Context context) {
        String numberWithoutplus;
        if (!number.startsWith("+")) {
            numberWithoutplus = number;
            number = "+" + number;
        } else {
            numberWithoutplus = number.replace("+", "");
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        Phonenumber.PhoneNumber numberProto;
        int countryCode = 0;
        try {
            numberProto = phoneUtil.parse(number, "");
            countryCode = numberProto.getCountryCode();
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }

        String numberWithoutCode = number.replace("+" + countryCode, "");

        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = new String[]{
                "_id",
                "display_name",
                "data1"
        };

        String SELECTION = " (data1 NOTNULL ) AND (data1 != '' ) AND ( REPLACE( data1,' ','') LIKE "
                + DatabaseUtils.sqlEscapeString(numberWithoutplus)
                + "  OR  REPLACE( data1,' ','') LIKE " + DatabaseUtils.sqlEscapeString("%" + numberWithoutCode)
                + "  OR  REPLACE( data1,' ','') LIKE " + DatabaseUtils.sqlEscapeString(number)
                + " ) AND (display_name LIKE " + DatabaseUtils.sqlEscapeString(String.valueOf(name)) + ")";

        Cursor cursor = context.getContentResolver().query(phoneUri, projection, SELECTION, null, null);
        long id = 0;
        String name1 = "", number1 = "";
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                id = cursor.getLong(0);
                name1 = cursor.getString(1);
                number1 = cursor.getString(2);
            }
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("contact_orig_id", id);
        contentValues.put("contact_name", name1);
        contentValues.put("contact_jid", JID);
        contentValues.put("contact_number", number1);
        contentValues.put("isneeo_user", 1);
        contentValues.put("contact_status", 0);
        contentValues.put("avatar_time", "1");
        context.getContentResolver().insert(NeeoContactsProvider.CONTENT_URI, contentValues);


        String tempNumber = JID.split("@")[0];

        final String selectionCalls = "rcall_number" + " LIKE ?" + " OR " + "rcall_number" + " LIKE ?";

        ContentValues valuesCalls = new ContentValues();

        valuesCalls.put("rcall_name", name1);

        context.getContentResolver().update(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, valuesCalls,
                selectionCalls, new String[]{tempNumber, "+" + tempNumber});

        final String selectionAllCalls = "rcall_number" + " LIKE ?" + " OR " + "rcall_number" + " LIKE ?";

        ContentValues valuesAllCalls = new ContentValues();

        valuesAllCalls.put("rcall_name", name1);

        context.getContentResolver().update(NeeoCallProvider.ALL_CALLS_CONTENT_URI, valuesAllCalls,
                selectionAllCalls, new String[]{tempNumber, "+" + tempNumber});

        final String selectionRecents = "rcontact_jid" + " LIKE ?";

        ContentValues valuesRecents = new ContentValues();

        valuesRecents.put("rcontact_name", name1);

        context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, valuesRecents,
                selectionRecents, new String[]{JID});

    }

    public static String getFormattedDateFromTimestamp(Context context, Long timestampInMilliSeconds) {
        String lastSeenString;
        Calendar today = Calendar.getInstance();
        today = clearTimes(today);

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        yesterday = clearTimes(yesterday);

        if (timestampInMilliSeconds > today.getTimeInMillis()) {
            String todayTime = context.getResources().getString(R.string.last_seen_status) + " " + context.getResources().getString(R.string.today) + " " + context.getResources().getString(R.string.at_string) + " ";
            Date date = new Date(timestampInMilliSeconds);
            String formattedDate = new SimpleDateFormat("h:mm a").format(date);
            lastSeenString = todayTime.toLowerCase(Locale.getDefault()) + formattedDate.replace(" AM", "am").replace(" PM", "pm");
        } else if (timestampInMilliSeconds > yesterday.getTimeInMillis()) {
            String yesterdayTime = context.getResources().getString(R.string.last_seen_status) + " " + context.getResources().getString(R.string.yesterday) + " " + context.getResources().getString(R.string.at_string) + " ";
            Date date = new Date(timestampInMilliSeconds);
            String formattedDate = new SimpleDateFormat("h:mm a").format(date);
            lastSeenString = yesterdayTime.toLowerCase(Locale.getDefault()) + formattedDate.replace(" AM", "am").replace(" PM", "pm");
        } else {
            Date date = new Date(timestampInMilliSeconds);
            String formattedDate = new SimpleDateFormat("h:mm a M/d/yyyy").format(date);
            lastSeenString = context.getResources().getString(R.string.last_seen_status) + " " + formattedDate.replace(" AM", "am,").replace(" PM", "pm,");
        }
        return lastSeenString;
    }

    private static Calendar clearTimes(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }


    public static String getTimeString(long millis) {
        StringBuffer buf = new StringBuffer();
        long hours = (millis / (1000 * 60 * 60));
        long minutes = ((millis % (1000 * 60 * 60)) / (1000 * 60));
        long seconds = (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);
        buf.append(String.format("%02d", minutes))
                .append(":")
                .append(String.format("%02d", seconds));
        return buf.toString();
    }

    /**
     * Retrieve and calculate the duration of a given file.
     *
     * @param localUrl Direct Path to the file.
     * @return duration of the given file as String with time format (mm:ss).
     */
    public static String getDuration(String localUrl) {

        String time = "00:00";
        if (TextUtils.isEmpty(localUrl)) {
            time = "00:00";
        } else {
            try {
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                metaRetriever.setDataSource(localUrl);
                String duration = metaRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                time = getTimeString(Long.valueOf(duration));
            } catch (Exception e) {

            }
        }
        return time;
    }

    /**
     * Access the copied file path from neeo chat.
     *
     * @param packetID packetid of the file.
     * @param context  .
     * @return direct path of the file.
     */

    public static String getLocalUriForAudio(String packetID, Context context) {
        String localUrl = "";
        final String[] contactsProjection = new String[]{
                "local_media_url"
        };
        String where = "pid" + "=" + DatabaseUtils.sqlEscapeString(packetID);
        Cursor cursor = context
                .getContentResolver().query(
                        NeeoChatProvider.CONTENT_URI,
                        contactsProjection, where, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                localUrl = cursor
                        .getString(cursor
                                .getColumnIndex("local_media_url"));
            }
        }
        if (TextUtils.isEmpty(localUrl)) {
            localUrl = null;
        }
        return localUrl;
    }


    public static boolean isAudioRecordingMessage(String msgType) {
        String _messageType = msgType;
        boolean result;
        if (!TextUtils.isEmpty(_messageType)
                && (_messageType.equals("19") || _messageType.equals("22"))) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    public static boolean isAudioFileMessage(String msgType) {
        String _messageType = msgType;
        boolean result;
        if (!TextUtils.isEmpty(_messageType)
                && (_messageType.equals("18") || _messageType.equals("21"))) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    public static boolean isImageMessage(String msgType) {
        String _messageType = msgType;
        boolean result;
        if (!TextUtils.isEmpty(_messageType)
                && (_messageType.equals("2") || _messageType.equals("10"))) {
            result = true;
        } else {
            result = false;
        }
        return result;

    }


    public static boolean isTextMessage(String msgType) {
        String _messageType = msgType;
        boolean result;
        if (!TextUtils.isEmpty(_messageType)
                && (_messageType.equals("1") || _messageType.equals("9"))) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    public static boolean updateLocalPathInDatabase(Context context, String packetID, String localUrl) {
        ContentValues values = new ContentValues();
        values.put("local_media_url", localUrl);
        String where = "pid" + "=" + DatabaseUtils.sqlEscapeString(packetID);
        int result = context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, where, null);
        return (result > 0);
    }

    public static boolean isAudioMessage(String _messageType) {
        return !TextUtils.isEmpty(_messageType) && (isAudioFileMessage(_messageType) || isAudioRecordingMessage(_messageType));
    }


    public static boolean isNeeoMsg(String messageType) {
        switch (messageType) {
            case "1":
                return true;
            case "2":
                return true;
            case "4":
                return true;
            case "5":
                return true;
            case "6":
                return true;
            case "7":
                return true;
            case "8":
                return true;
            case "9":
                return true;
            case "10":
                return true;
            case "11":
                return true;
            case "12":
                return true;
            case "13":
                return true;
            case "18":
                return true;
            case "19":
                return true;
            case "21":
                return true;
            case "22":
                return true;
            case "4-1":
                return true;
            case "5-1":
                return true;
            case "6-1":
                return true;
            case "7-1":
                return true;
            case "8-1":
                return true;
            case "9-1":
                return true;
            case "10-1":
                return true;
            case "11-1":
                return true;
            case "12-1":
                return true;
            case "13-1":
                return true;
            default:
                return false;
        }


    }

}
