/*
 * Static helpers shared across the chat app, with no state of their own: they work through the
 * app's content providers (chat messages, multimedia items, contacts, recent chats and calls),
 * shared preferences, files under named folders of external storage, and a few static fields of
 * other services. Message rows are sorted by their msg_type code strings, and those predicates
 * decide which rows the media, delete and backup-size queries pick up. The file helpers build
 * random or packet-id-based names, copy or move files into the app's folders, and write the
 * resulting path back to the message row by packet id. Other groups format timestamps and
 * durations, check and request runtime permissions, open contact, video and store screens, and
 * manage live-location sharing and the rating prompt. Some calls work in pairs: a permission
 * request made by startContactSync is finished by handleOnContactPermissionResult, and the day
 * count kept by updateRateUpDialogCount decides when showRateUsDialog shows.
 */
package com.dalnelin.chatmessenger.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dalnelin.BackUpOperations.DownloadBackUpService;
import com.dalnelin.channel.ui.view.activity.NeeoCreateChannelActivity;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.linphone.activity.WebRtcNotificationService;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.service.LocationUpdateService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageDownloader;
import com.dalnelin.chatmessenger.ui.NeeoChatListFragment;
import com.dalnelin.chatmessenger.ui.Participant;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.RecentChatFragment;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.creategroup.AddParticipantsGroupActivity;
import com.dalnelin.dashboard.calls.newcall.NeeoContactsForCallActivity;
import com.dalnelin.dashboard.choosecontact.NeeoChooseContactToChat;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.databinding.LayoutEmptyViewScreenBinding;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.lang3.StringUtils;

/**
 * General utilities for all common methods.
 */
public class NeeoUtils {


    /**
     * Builds the bound-argument list for an SQL IN clause, one "?" per value, so len 3 gives
     * "?,?,?". A len of zero or less throws instead of returning an empty string.
     */
    public static String makePlaceholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            // The capacity is exact: len marks plus len - 1 commas, so 3 gives 5 characters.
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }


    /**
     * Replaces whatever is on the system clipboard with data as a plain-text clip under the label
     * "Copied Text".
     */
    public static void copyToClipboard(String data, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", data);
        clipboard.setPrimaryClip(clip);
    }


    /**
     * Copies the file into a new, randomly named file in the images folder and returns that new
     * path, or null when the source does not exist. The folder is created by getImageFilename
     * before the existence check, so it may be created even when nothing is copied. IO errors are
     * thrown to the caller.
     */
    public static String copyImageFile(String sourceFilePath) throws IOException {
        File sourceFile = new File(sourceFilePath);
        String destFilePath = getImageFilename();
        File destFile = new File(destFilePath);
        String result = null;
        if (sourceFile.exists()) {
            // Closing each channel also closes the stream it came from, so the two close calls
            // below release both files.
            FileChannel source = new FileInputStream(sourceFile).getChannel();
            FileChannel destination = new FileOutputStream(destFile).getChannel();
            if (destination != null && source != null) {
                // transferFrom copies source.size() bytes starting at position 0 of the
                // destination, which FileOutputStream has just truncated to empty.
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

    /**
     * Removes one message and keeps the recent-chats entry in step: the message row is deleted by
     * _id, the chat's remaining messages are read back to refresh the recent entry's last text and
     * time, or the entry is dropped when no messages are left. Last, the media file is deleted and
     * the media scanner is told. Returns null in every case.
     */
    public static String deleteAudioOrImage(Context context, String jid, String
            messageID, String filePath, int showOrigOrTrans) {

        final String _SELECTION = "_id=?";
        final String _RECENT_SELECTION = "jid=?";

        context.getContentResolver().delete(NeeoChatProvider.CONTENT_URI,
                _SELECTION, new String[]{messageID});

        // Re-reads what is left of the conversation after the delete, so the recent entry can show
        // the message that is now the latest.
        Cursor _countC = context.getContentResolver().query(
                NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI,
                NeeoChatListFragment.NeeoChatsQuery.PROJECTION,
                _RECENT_SELECTION, new String[]{jid}, null);
        // The last row in the provider's default order is taken as the newest remaining message.
        _countC.moveToLast();

        if (_countC != null && _countC.getCount() > 0) {

            // Columns are read by position in NeeoChatsQuery.PROJECTION: 6 is taken as the
            // timestamp, 2 or 3 as the body. Reordering that projection changes what is copied
            // here.
            String timeStamp = _countC.getString(6);
            String recentBody = "";
            // showOrigOrTrans 0 takes column 2; any other value takes column 3, so callers choose
            // between the two stored bodies.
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
        if (_countC != null) {
            _countC.close();
        }

        // An empty path or a file that is already gone skips the file step without error; the
        // database changes above are made either way.
        if (!TextUtils.isEmpty(filePath)) {
            File imageFile = new File(filePath);
            if (imageFile.exists()) {
                String imagePath = imageFile.getAbsolutePath();
                imageFile.delete();
                // The scan broadcast uses the deleted file's path so the media index can drop its
                // entry.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                        .parse("file://" + imagePath)));
            }
        }

        return null;
    }


    /**
     * Copies the audio file byte for byte to a new random name in the audio folder, using
     * extension as the file extension, and returns the new absolute path. IO errors are thrown to
     * the caller.
     */
    public static String copyForwardedAudioFile(File src, String extension) throws IOException {

        File destinationFilePath = new File(uniqueAudioPathGenerator(extension));

        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(destinationFilePath);

        byte[] buf = new byte[1024];
        int len;
        // read returns -1 at the end of the file, which ends the loop; each pass writes only the
        // len bytes actually read.
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
        return destinationFilePath.getAbsolutePath();

    }


    /**
     * Returns the text after the last dot of a file name, or "" when there is none.
     */
    public static String getFileExtention(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int extensionCharPosition = fileName.lastIndexOf('.');
        // A dot only counts when it comes after the last '/' or '\\', so a dot in a folder name is
        // ignored: "dir.v2/readme" gives "" while "a/b.txt" gives "txt". A name ending in a dot
        // gives "".
        if (extensionCharPosition > Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'))) {
            return fileName.substring(extensionCharPosition + 1);
        }
        return "";
    }

    /**
     * The last path segment of a url, without its query.
     */
    public static String getFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Percent escapes are decoded before the query is cut, so "a%20b.jpg?t=1" at the end of a
        // url gives "a b.jpg".
        String path = Uri.decode(url);
        int queryStart = path.indexOf('?');
        if (queryStart >= 0) {
            path = path.substring(0, queryStart);
        }
        // lastIndexOf gives -1 when there is no slash, so the + 1 makes the whole path the name.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Size in megabytes of the file, computed as bytes / 1048576: 5242880 bytes gives 5.0. Returns
     * 0 for an empty path or a missing file.
     */
    public static double getFileSizeInMB(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        File file = new File(filePath);
        return file.exists() ? file.length() / (1024.0 * 1024.0) : 0;
    }

    /**
     * Number of pages of a pdf file, 1 when it can't be read.
     */
    public static int countPages(String pdfPath) {
        // Starts at 1 and stays there when the file can't be opened or parsed, since the exception
        // is only logged.
        int pageCount = 1;
        if (TextUtils.isEmpty(pdfPath)) {
            return pageCount;
        }
        ParcelFileDescriptor fileDescriptor = null;
        PdfRenderer renderer = null;
        try {
            fileDescriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
            pageCount = renderer.getPageCount();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The renderer is closed before the descriptor it reads from.
                if (renderer != null) {
                    renderer.close();
                }
                if (fileDescriptor != null) {
                    fileDescriptor.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return pageCount;
    }

    /**
     * Gzips the bytes and returns them Base64 encoded, the form that
     * ImageUtils.decompressBitmapFromGzip reads back.
     */
    public static String getGZIPString(byte[] data) {
        try {
            // The buffer starts at the input size and grows if the gzip output is larger.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
            GZIPOutputStream gzip = new GZIPOutputStream(outputStream);
            gzip.write(data);
            // gzip.close() writes the gzip trailer; toByteArray must come after it or the output
            // would be cut short.
            gzip.close();
            outputStream.close();
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On an IOException the input is returned as a plain string in the default charset,
        // neither compressed nor Base64 encoded.
        return new String(data);
    }

    /**
     * Byte-for-byte copy in 1 KB steps; an existing dst is overwritten, and IO errors are thrown
     * to the caller.
     */
    public static void copyMediaFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(dst);
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }

    /**
     * uniqueVideoPathGenerator creates the video folder if needed and supplies a random "VID-"
     * name with the given extension; the copied file's absolute path is returned.
     */
    public static String copyForwardedVideoFile(File src, String extension) throws IOException {
        File destinationFilePath = new File(uniqueVideoPathGenerator(extension));
        copyMediaFile(src, destinationFilePath);
        return destinationFilePath.getAbsolutePath();
    }

    /**
     * Unlike the audio and video helpers, this one creates the documents folder itself and only
     * takes the bare name from uniqueDocNameGenerator.
     */
    public static String copyForwardedDocFile(File src, String extension) throws IOException {
        File filePath = Environment.getExternalStorageDirectory();
        File file = new File(filePath, "Neeo/Neeo Documents");
        if (!file.exists()) {
            file.mkdirs();
        }
        File destinationFilePath = new File(file, uniqueDocNameGenerator(extension));
        copyMediaFile(src, destinationFilePath);
        return destinationFilePath.getAbsolutePath();
    }

    /**
     * Writes a debugging line to a file in external storage.
     */
    public static void crashOutput(String text, String title) {
        // Each call opens the file in append mode and closes it again, adding one "title ::: text"
        // line; a failure to write is only logged.
        File logFile = new File(Environment.getExternalStorageDirectory(), "NeeoCrashOutput.txt");
        try {
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(title + " ::: " + text);
            buf.newLine();
            buf.flush();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Turns a byte count into text with a unit from B to TB. Sizes of zero or less give "0" with
     * no unit.
     */
    public static String readableFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is the whole part of log base 1024 of the size: 1536 gives 1.058, so
        // index 1, and 1536 / 1024 formats as "1.5 KB"; 1023 gives index 0, "1,023 B".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern keeps at most one decimal and groups thousands, so 1048576 bytes prints as
        // "1 MB".
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Moves the file rather than copying it: the data goes to the packet-named file in the images
     * folder and the source is deleted afterwards. Because the name comes from the packet id, the
     * same packet always lands on the same path and an earlier file there is overwritten. Returns
     * null when the source is missing.
     */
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
                source.close();
                // The source is deleted only after its channel is closed and the data transferred.
                sourceFile.delete();
            }
            if (destination != null) {
                destination.close();
            }
            result = destFilePath;
        }
        return result;
    }

    /**
     * Treats null, "", whitespace only and the text "null" in any case as empty, so " NULL "
     * counts as empty; the check runs on the trimmed value.
     */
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
        // The path is relative, so it resolves against the process's current directory.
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
            // The entry ends with "\n" and then newLine(), so entries are separated by a blank
            // line.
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
        // Stays null unless the contacts provider has a row for the own jid; then the edited name
        // from preferences is used instead.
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
        // Builds the own jid from the stored phone number and the chat server domain, the same
        // form used in contact_jid.
        String invitationFromNumber = phoneNumberForNickName + "@" + "chat.messenger.example";

        // LIKE with no wildcard in the argument acts as an equality match, case-insensitive for
        // ASCII in SQLite.
        String selection = "contact_jid" + " LIKE ? ";

        Cursor cursor = context.getContentResolver().query(
                NeeoContactsProvider.CONTENT_URI, contactsProjection,
                selection, new String[]{invitationFromNumber}, null);

        if (cursor != null) {
            // When several rows match, the last one read supplies the name.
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
            // Falls back to the edited name, which is "" when none has been stored.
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
        // Each entry is resolved with getFromName; when it comes back unchanged, no contact name
        // was found and the number gets a "+" prefix. Every entry is followed by ", ", so
        // "111,222" with only the first known gives "Ann, +222, ".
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

        // An empty or null input gives "", with no queries made.
        if (TextUtils.isEmpty(fromNumber)) {
            fromNumber = "";
        } else {
            String onlyNumber;
            String jid;
            // A bare number is turned into a jid; a full jid loses its "/resource" part and its
            // local part is kept as the number: "123@host/mobile" gives jid "123@host" and number
            // "123".
            if (!fromNumber.contains("@")) {
                onlyNumber = fromNumber;
                jid = fromNumber + "@" + "chat.messenger.example";
            } else {
                if (fromNumber.contains("/")) {
                    jid = fromNumber.split("/")[0];
                } else {
                    jid = fromNumber;
                }
                onlyNumber = jid.split("@")[0];
            }
            // Stays 0 when the app's contacts table has no row for the jid, so the phone-book
            // query below then only matches by number.
            long originalID = 0;
            final String[] contactsProjection = new String[]{
                    "contact_orig_id"
            };
            String selection = "contact_jid"
                    + " LIKE ? ";

            // contact_orig_id is the row id taken from the phone-number table when
            // insertNewlyAddedContactToDB stores a contact, which is why it is matched against _id
            // of that same table below.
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
            // A phone-number row matches when its _id is the stored original id, or when its
            // number text equals the bare number; the number must be stored exactly as given,
            // since spaces and "+" are not stripped here.
            String where = "(_id LIKE ? )OR "
                    + " (data1 LIKE ?)";
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            Cursor cursor2 = context.getContentResolver().query(uri, projection, where,
                    new String[]{String.valueOf(originalID), onlyNumber}, null);
            if (cursor2 != null) {
                // The last matching row supplies the name.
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
                // When a name was found it is returned in place of the input.
                fromNumber = fromName;
            } else {
                if (!cursor.isClosed() && cursor != null) {
                    cursor.close();
                }
                if (!cursor2.isClosed() && cursor2 != null) {
                    cursor2.close();
                }
                // With no name found, the input is returned, minus any "@domain" part:
                // "123@host/mobile" gives "123". Callers such as getMultipleFromName and
                // getBareName compare the result with the number to tell that no name was found.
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
        // Returns a File in the profile pictures folder, which is created if missing; the file
        // itself is not created here.
        File filePath = Environment.getExternalStorageDirectory();
        File pictureDir = new File(filePath, "Neeo/Neeo Profile Pictures");
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }
        // The current time in milliseconds makes each name new, so only a second call within the
        // same millisecond hits the delete below.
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
        // Clears the app's cache folder and then the image loader's local cache; any failure is
        // logged and the rest is skipped.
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
        // The whole cache folder is removed, the folder included, because deleteDir deletes the
        // directory after its contents. Failures are ignored.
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
        // Deletes depth first: children before their directory. The first child that can't be
        // deleted stops the walk and returns false, leaving the remaining entries in place.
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
        // Defaults to call type "2", which the overload below documents as audio, and to a call
        // that is not nearby.
        insertCallDetailsInDB(context, currentCallStatus, currentContactName, currentContactNumber, currentCallDuration, currentTimeStamp, "2", false);
    }

    /**
     * @param callType   "1" for a video call, "2" for an audio call
     * @param isNearByMe whether the call was with a nearby user
     */
    public static void insertCallDetailsInDB(Context context, String currentCallStatus, String currentContactName, String currentContactNumber, String currentCallDuration,
                                             String currentTimeStamp, String callType, boolean isNearByMe) {
        // Defaults to not a group call ("0").
        insertCallDetailsInDB(context, currentCallStatus, currentContactName, currentContactNumber, currentCallDuration, currentTimeStamp, callType, isNearByMe, "0");
    }

    /**
     * @param isGroupCall "1" for a group call
     */
    public static void insertCallDetailsInDB(Context context, String currentCallStatus, String currentContactName, String currentContactNumber, String currentCallDuration,
                                             String currentTimeStamp, String callType, boolean isNearByMe, String isGroupCall) {

        // Records one call in both call tables. The newest recent-calls row is read first; when it
        // is the same number on the same day with a matching status, the new recent row carries
        // that row's count plus one, otherwise a count of 1. An all-calls row is then always added
        // and linked to the new recent row by its id.
        ArrayList<String> lastCallData = getLastRecentCallData(context);
        String lastItemNumber = null;
        String lastItemDate = null;
        String lastItemStatus = null;
        String lastItemStatusCount = null;
        String recentId;
        // getLastRecentCallData returns either nothing or these eight values in this fixed order;
        // only the number, date, status and count are used below.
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

        // The day key uses the default time zone, so the "same day" test is by local calendar
        // date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // currentTimeStamp must be milliseconds as decimal text; anything else throws
        // NumberFormatException here.
        Date currentDate = new Date(Long.parseLong(currentTimeStamp));
        String currentFormatedDate = formatter.format(currentDate);


        // Grouping needs a previous row with a date, the same day, the same number
        // (case-insensitive) and a compatible status. Status "0" only groups with a new "0"; "1"
        // and "2" group with a new "1" or "2". Example: last row status "1", count "3", same day
        // and number, new call "2" gives a count of 4.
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
                        // A previous status other than "0", "1" or "2" leaves the flag false, so a
                        // fresh count of 1 is written.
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

        // Both branches insert a new row; grouping only changes the count it carries, and the
        // earlier row is left in place.
        if (increaseStatusCount) {
            // lastItemStatusCount must be a whole number; a non-numeric count throws here.
            int updatedCount = Integer.parseInt(lastItemStatusCount) + 1;

            ContentValues recentsValues = new ContentValues();
            recentsValues.put("rcall_name", currentContactName);
            recentsValues.put("rcall_number", currentContactNumber);
            recentsValues.put("rcall_timestamp", currentTimeStamp);
            recentsValues.put("rcall_date", currentFormatedDate);
            recentsValues.put("rcall_duration", currentCallDuration);
            recentsValues.put("rcall_status", currentCallStatus);
            recentsValues.put("rcall_status_count", ("" + updatedCount));
            recentsValues.put("rcall_type", callType);
            recentsValues.put("rcall_nearbyme", String.valueOf(isNearByMe));
            recentsValues.put("r_isgroupcall", isGroupCall);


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
            recentsValues.put("rcall_type", callType);
            recentsValues.put("rcall_nearbyme", String.valueOf(isNearByMe));
            recentsValues.put("r_isgroupcall", isGroupCall);

            uri = context.getContentResolver().insert(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, recentsValues);
        }

        // The new row's id is the last path segment of the uri returned by insert; the all-calls
        // row stores it so it can be traced back to its recent entry.
        String[] tempArray = uri.toString().split("/");
        String recentID = tempArray[tempArray.length - 1];

        ContentValues allValues = new ContentValues();
        allValues.put("rcall_name", currentContactName);
        allValues.put("rcall_number", currentContactNumber);
        allValues.put("rcall_timestamp", currentTimeStamp);
        allValues.put("rcall_duration", currentCallDuration);
        allValues.put("rcall_status", currentCallStatus);
        allValues.put("rcall_recents_id", recentID);
        allValues.put("rcall_recent_type", callType);
        allValues.put("all_call_group_call", isGroupCall);

        context.getContentResolver().insert(NeeoCallProvider.ALL_CALLS_CONTENT_URI, allValues);
    }

    /**
     * Returns the eight fields of the newest recent-call row, by highest _id, in the order
     * insertCallDetailsInDB reads them, or an empty list when the table has no rows.
     */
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

        // The limit rides along in the sort-order string, since the query call has no separate
        // limit argument.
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
        // Returns the contact_status stored for the jid, or null when the contact is unknown.
        String status = null;
        String number;
        // The input is reduced to a bare jid in the same way as getFromName: a number gets the
        // server domain, a full jid loses its resource.
        if (!fromNumber.contains("@")) {

            number = fromNumber + "@" + "chat.messenger.example";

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
            // When several rows match, the last one read supplies the status.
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

    /**
     * Returns the highest message _id in the chats table, or 0 when it is empty.
     */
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
        // With the descending order and limit 1 there is at most one row, so moving to the last
        // row reads that row.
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

    /**
     * Returns the newest "date" value of the chat's messages as a long, or 0 when the chat has
     * none. The value read is the date column, not the row id.
     */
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

    /**
     * Same as the chats version but reads the recent-chats table: the newest rmessage_timestamp
     * for the jid, or 0 when there is no entry.
     */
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

    /**
     * True when a chat message already uses this file name.
     */
    public static boolean isFileNameExists(ContentResolver contentResolver, String preFileName) {
        boolean result = false;

        String[] tempProjection = new String[]{
                "_id", "file_name"
        };
        // The name is escaped and quoted by sqlEscapeString before it is put into the selection,
        // so quotes in the name stay part of the literal; with LIKE, '%' and '_' in the name still
        // match any characters.
        String selection = "file_name" +
                " LIKE " + DatabaseUtils.sqlEscapeString(String.valueOf(preFileName)) + " ";
        Cursor cursor2 = contentResolver.query(NeeoChatListFragment.NeeoChatsQuery.CONTENT_URI, tempProjection,
                selection, null,
                null);

        cursor2.moveToLast();
        if (cursor2 != null && cursor2.getCount() > 0) {
            // The last matched row is compared again with equalsIgnoreCase, so a row matched only
            // through a LIKE wildcard, such as "axb.jpg" for "a_b.jpg", is not counted when it is
            // that row.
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

    /**
     * Random image name: a UUID without dashes (32 hex characters) is cut to its first 8, hashed
     * with the image loader's MD5 name generator, upper-cased and cut to a quarter of the hash's
     * length, giving "IMG-" plus those characters plus ".jpg". The randomness comes from the UUID.
     */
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

    /**
     * Same scheme as uniqueImageNameGenerator with the "AUD-" prefix; contentType becomes the
     * extension, so "mp3" gives "AUD-XXXX.mp3".
     */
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

    /**
     * Full path for a new random audio file in the audio folder, which is created first if
     * missing; the file itself is not created.
     */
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

    /**
     * Same scheme with the "VID-" prefix and contentType as the extension.
     */
    public static String uniqueVideoNameGenerator(String contentType) {
        String fname = UUID.randomUUID().toString().replace("-", "");
        fname = fname.substring(0, fname.length() / 4);
        Md5FileNameGenerator generator = new Md5FileNameGenerator();
        fname = generator.generate(fname).toUpperCase();
        fname = fname.substring(0, fname.length() / 4);
        fname = "VID-" + fname + "." + contentType;
        Log.d("VideoFileName", fname);
        return fname;
    }

    /**
     * Full path for a new random video file in the video folder, which is created first if
     * missing.
     */
    public static String uniqueVideoPathGenerator(String contentType) {
        File filePath = Environment.getExternalStorageDirectory();
        String dir = "Neeo/Neeo Video";
        File file = new File(filePath,
                dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        java.lang.StringBuilder uriSting = (new java.lang.StringBuilder(file
                .getAbsolutePath())).append("/")
                .append(uniqueVideoNameGenerator(contentType));
        return uriSting.toString();
    }

    /**
     * Same scheme with the "DOC-" prefix and contentType as the extension; the caller supplies the
     * folder.
     */
    public static String uniqueDocNameGenerator(String contentType) {
        String fname = UUID.randomUUID().toString().replace("-", "");
        fname = fname.substring(0, fname.length() / 4);
        Md5FileNameGenerator generator = new Md5FileNameGenerator();
        fname = generator.generate(fname).toUpperCase();
        fname = fname.substring(0, fname.length() / 4);
        fname = "DOC-" + fname + "." + contentType;
        Log.d("DocFileName", fname);
        return fname;
    }

    /**
     * Fixed, not random: the packet id loses its dashes and is upper-cased, so "ab-12" gives
     * "IMG-AB12.jpg". The same packet always maps to the same name, which lets later saves
     * overwrite the earlier file.
     */
    public static String uniqueImageNameGeneratorFromPacket(String packetID) {
        String fname = packetID;
        fname = fname.replace("-", "");
        fname = fname.toUpperCase();
        fname = "IMG-" + fname + ".jpg";
        Log.d("FileName", fname);
        return fname;
    }

    /**
     * Fixed name from the packet id like the image version, with the "AUD-" prefix and contentType
     * as the extension.
     */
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
        // The images folder is created if missing; the file itself is not.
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

    /**
     * Path in the images folder for a packet-named image; the folder is created if missing, and
     * the same packet always gives the same path.
     */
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

    /**
     * Path in the audio folder for a packet-named audio file; the folder is created if missing.
     */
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

    /**
     * Lists the local files of a chat that still exist on the device, in the provider's default
     * order.
     */
    public static ArrayList<String> getImagesUriList(ContentResolver contentResolver, String contactJID, int isMucMessage) {
        ArrayList<String> imgList = new ArrayList<>();
        String[] projection = new String[]{
                "_id",
                "local_media_url"
        };
        String selection = "";
        String[] selectionArgs = null;
        // isMucMessage 1 asks for msg_type "10" and 0 for msg_type "2", the two image codes that
        // isImageMessage accepts.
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
            // Any other value drops the type filter, so every message of the chat with an existing
            // local file is listed, whatever its type.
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
                    // Rows whose file has been removed from the device are skipped.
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

    /**
     * Moves the local file of every message of the chat into the images folder under its
     * packet-based name, whatever the message type, and points the row's local_media_url at the
     * new path. The source is deleted by copyImageFileUsingPacketId, and the media scanner is told
     * about both the old and the new path. A failure on one file is logged and the loop goes on.
     */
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
                            // The packet id is escaped and quoted by sqlEscapeString before it is
                            // put into the where clause.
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


    /**
     * Deletes a folder tree. Results of the inner deletes are not checked; only the final delete
     * of path decides the result. When listFiles returns null, true is returned and path itself is
     * left in place; a path that does not exist returns false from the delete.
     */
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

    /**
     * Index of the path in the list, compared case-insensitively with the file's absolute path.
     * When several entries match, the last one wins, and when none do the result is 0, the same as
     * a match at the first position.
     */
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

    /**
     * Saves the bitmap as a full-quality JPEG under the packet-based name in the images folder,
     * replacing an earlier file, then stores that path on the message row and tells the media
     * scanner. The row is updated even when writing the image fails, since that error is only
     * logged. Nothing happens with a null context.
     */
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

        // A missing type, "" or the text "null" counts as a banner.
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
            // These are the group notice codes that getFormatedMessageString turns into text; the
            // "-1" variants it also handles are not counted here.
            result = true;
        } else {
            result = false;
        }
        return result;
    }


    /**
     * Turns a stored group notice of the form "code:arg1:arg2" into display text. Example:
     * "5:Ann:Bob" gives "Ann" plus the group_participant_added text plus " Bob". An unknown code
     * returns the message unchanged.
     */
    public static String getFormatedMessageString(Resources resources, String message) {
        // Splitting on every ':' means each argument is one colon-free piece; the "-1" codes use
        // only the first argument.
        String[] tempArray = message.split(":");
        switch (tempArray[0]) {
            case "4":
                message = tempArray[1] + resources.getString(R.string.group_has_added_you);
                break;

            case "5":
                // With fewer than three parts, code "5" leaves the message as stored.
                if (tempArray.length > 2)
                    message = tempArray[1] + resources.getString(R.string.group_participant_added) + " " + tempArray[2].trim();
                break;
            case "6":
                message = tempArray[1] + " " + resources.getString(R.string.group_participant_left);
                break;

            case "7":
                int size = tempArray.length;
                // Without the name of the removed member, the generic user word from
                // group_participant_user is used instead.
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
                // With fewer than three parts, code "13" leaves the message as stored.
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


    /**
     * Formats a group notice as above and cuts the text to maxLength characters when maxLength is
     * above 0. The contact name is not part of the text.
     */
    public static String getFormatedMessageString(Resources resources, String message, String contactName, int maxLength) {
        if (message == null) {
            return "";
        }
        String formatted = getFormatedMessageString(resources, message);
        // The "..." is added after the cut, so the result can be maxLength + 3 characters long: a
        // 50-character notice with maxLength 20 gives 23 characters.
        if (maxLength > 0 && formatted.length() > maxLength) {
            formatted = formatted.substring(0, maxLength) + "...";
        }
        return formatted;
    }

    /**
     * Channel notices use the same wording as group notices.
     */
    public static String getFormatedMessageString(Resources resources, String message, boolean isChannel) {
        // A null message gives null here, where the overload with maxLength gives "".
        if (message == null) {
            return null;
        }
        return getFormatedMessageString(resources, message);
    }

    /**
     * Strips a marker from a message body. Only the first marker found, in the order listed, is
     * removed, all its copies; any other marker stays in the text. Null or "" gives "".
     */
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

    /**
     * Like removeKey, but for most markers the whole body is replaced by a fixed English label
     * instead of the marker being stripped; one marker is only removed. Null or "" gives "".
     */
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

    /**
     * Finds the new contact in the phone book by name and number, stores it in the app's contacts
     * table, and puts the phone-book name on the chat's recent-call, all-call and recent-chat
     * rows. When the phone book has no match, a row with original id 0 and empty name and number
     * is stored, and those rows get an empty name.
     */
    public static void insertNewlyAddedContactToDB(String name, String number, String JID, Context context) {
        String numberWithoutplus;
        // The number is kept in both forms, with and without "+", since the phone book may store
        // either.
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
            // Parsing with an empty region works only for numbers in international "+" form, which
            // is why the "+" was added above.
            numberProto = phoneUtil.parse(number, "");
            countryCode = numberProto.getCountryCode();
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }

        // Removes "+" and the country code to get the national part: "+441234" with country code
        // 44 gives "1234". When parsing failed the code stays 0 and the replace usually changes
        // nothing.
        String numberWithoutCode = number.replace("+" + countryCode, "");

        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String[] projection = new String[]{
                "_id",
                "display_name",
                "data1"
        };

        // A phone row matches when its number, with spaces removed, equals the number without "+",
        // ends with the national part, or equals the number with "+", and its display name matches
        // the given name. Every value is escaped and quoted by sqlEscapeString before it is put
        // into the selection.
        String SELECTION = " (data1 NOTNULL ) AND (data1 != '' ) AND ( REPLACE( data1,' ','') LIKE "
                + DatabaseUtils.sqlEscapeString(numberWithoutplus)
                + "  OR  REPLACE( data1,' ','') LIKE " + DatabaseUtils.sqlEscapeString("%" + numberWithoutCode)
                + "  OR  REPLACE( data1,' ','') LIKE " + DatabaseUtils.sqlEscapeString(number)
                + " ) AND (display_name LIKE " + DatabaseUtils.sqlEscapeString(String.valueOf(name)) + ")";

        Cursor cursor = context.getContentResolver().query(phoneUri, projection, SELECTION, null, null);
        long id = 0;
        String name1 = "", number1 = "";
        if (cursor != null && cursor.getCount() > 0) {
            // When several rows match, the last one read supplies the id, name and number.
            while (cursor.moveToNext()) {
                id = cursor.getLong(0);
                name1 = cursor.getString(1);
                number1 = cursor.getString(2);
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("contact_orig_id", id);
        contentValues.put("contact_name", name1);
        contentValues.put("contact_jid", JID);
        contentValues.put("contact_number", number1);
        // The contact is stored as an app user with contact_status 0 and avatar_time "1".
        contentValues.put("isneeo_user", 1);
        contentValues.put("contact_status", 0);
        contentValues.put("avatar_time", "1");
        context.getContentResolver().insert(NeeoContactsProvider.CONTENT_URI, contentValues);


        // Call rows may hold the number with or without "+", so both forms are matched.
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

    /**
     * As above; with isNearByMe the name is also set on the user's nearby chat.
     */
    public static void insertNewlyAddedContactToDB(String name, String number, String JID, Context context, boolean isNearByMe) {
        // The nearby recent entry gets the name as passed, while the other tables get the name
        // found in the phone book.
        insertNewlyAddedContactToDB(name, number, JID, context);
        if (isNearByMe) {
            ContentValues values = new ContentValues();
            values.put("rcontact_name", name);
            context.getContentResolver().update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, values,
                    "rcontact_jid LIKE ?", new String[]{JID});
        }
    }

    /**
     * Builds the "last seen" text for a millisecond timestamp: today and yesterday get the day
     * word and a time such as "3:05pm", older times get the time and the date in M/d/yyyy form.
     * The boundaries are local midnights, and a time exactly at midnight falls into the older
     * branch because the tests are strict.
     */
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
            // Only the prefix is lower-cased; " AM" and " PM" are then replaced so "3:05 PM"
            // becomes "3:05pm".
            lastSeenString = todayTime.toLowerCase(Locale.getDefault()) + formattedDate.replace(" AM", "am").replace(" PM", "pm");
        } else if (timestampInMilliSeconds > yesterday.getTimeInMillis()) {
            String yesterdayTime = context.getResources().getString(R.string.last_seen_status) + " " + context.getResources().getString(R.string.yesterday) + " " + context.getResources().getString(R.string.at_string) + " ";
            Date date = new Date(timestampInMilliSeconds);
            String formattedDate = new SimpleDateFormat("h:mm a").format(date);
            lastSeenString = yesterdayTime.toLowerCase(Locale.getDefault()) + formattedDate.replace(" AM", "am").replace(" PM", "pm");
        } else {
            Date date = new Date(timestampInMilliSeconds);
            String formattedDate = new SimpleDateFormat("h:mm a M/d/yyyy").format(date);
            // For older times " PM" becomes "pm," so the time is followed by a comma before the
            // date.
            lastSeenString = context.getResources().getString(R.string.last_seen_status) + " " + formattedDate.replace(" AM", "am,").replace(" PM", "pm,");
        }
        return lastSeenString;
    }

    /**
     * Sets the given calendar to local midnight of its own day and returns the same instance; the
     * calendar passed in is changed.
     */
    private static Calendar clearTimes(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }


    /**
     * Short day label for a timestamp: today, yesterday, the weekday within the last week, or the
     * full date.
     */
    public static String convertSimpleDayFormat(long timestampInMilliSeconds, Context context) {
        // Boundaries are local midnights: today, yesterday, and seven days back.
        Calendar today = clearTimes(Calendar.getInstance());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        yesterday = clearTimes(yesterday);

        Calendar lastWeek = Calendar.getInstance();
        lastWeek.add(Calendar.DAY_OF_YEAR, -7);
        lastWeek = clearTimes(lastWeek);

        String dayString;
        if (timestampInMilliSeconds > today.getTimeInMillis()) {
            dayString = context.getResources().getString(R.string.today);
        } else if (timestampInMilliSeconds > yesterday.getTimeInMillis()) {
            dayString = context.getResources().getString(R.string.yesterday);
        } else if (timestampInMilliSeconds > lastWeek.getTimeInMillis()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestampInMilliSeconds);
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    dayString = context.getResources().getString(R.string.sunday);
                    break;
                case Calendar.MONDAY:
                    dayString = context.getResources().getString(R.string.monday);
                    break;
                case Calendar.TUESDAY:
                    dayString = context.getResources().getString(R.string.tuesday);
                    break;
                case Calendar.WEDNESDAY:
                    dayString = context.getResources().getString(R.string.wednesday);
                    break;
                case Calendar.THURSDAY:
                    dayString = context.getResources().getString(R.string.thursday);
                    break;
                case Calendar.FRIDAY:
                    dayString = context.getResources().getString(R.string.friday);
                    break;
                // Only SATURDAY is left for the default branch, since the other six days have
                // their own cases.
                default:
                    dayString = context.getResources().getString(R.string.saturday);
                    break;
            }
        } else {
            // Anything older is shown as "dd MMMM yyyy" in the default locale.
            dayString = getDateMonthNameYear(timestampInMilliSeconds);
        }
        return dayString;
    }

    /**
     * Same as the other overload with the arguments in the other order.
     */
    public static String convertSimpleDayFormat(Context context, long timestampInMilliSeconds) {
        return convertSimpleDayFormat(timestampInMilliSeconds, context);
    }

    /**
     * Day label and clock time of a timestamp given in milliseconds, e.g. "Today, 10:15 am". The
     * clock follows the device's 12/24-hour setting.
     */
    public static String getTime(String timestampInMilliSeconds, Context context) {
        if (isEmpty(timestampInMilliSeconds)) {
            return "";
        }
        long millis;
        try {
            millis = Long.parseLong(timestampInMilliSeconds.trim());
        } catch (NumberFormatException e) {
            // Text that is not a number is returned unchanged.
            return timestampInMilliSeconds;
        }
        String timeFormat = android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        String time = new SimpleDateFormat(timeFormat, Locale.getDefault()).format(new Date(millis));
        // Unlike the last-seen text, the space before "am" or "pm" is kept here.
        return convertSimpleDayFormat(millis, context) + ", " + time.replace(" AM", " am").replace(" PM", " pm");
    }

    /**
     * Date and time of a timestamp as "dd/MM/yyyy hh:mm a".
     */
    public static String getDate(long timestampInMilliSeconds) {
        // hh is the 12-hour clock with a leading zero; getDateDifference parses this pattern back,
        // so both must stay the same.
        return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).format(new Date(timestampInMilliSeconds));
    }

    /**
     * Long date with the full month name in the default locale, used by convertSimpleDayFormat for
     * days more than a week back.
     */
    public static String getDateMonthNameYear(long timestampInMilliSeconds) {
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(new Date(timestampInMilliSeconds));
    }

    /**
     * How long ago a date written by getDate was: today, yesterday, this week, this month, or the
     * date itself.
     */
    public static String getDateDifference(String date, Context context) {
        try {
            Date startDate = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault()).parse(date);
            // Counts whole 24-hour spans, not calendar days: a time of 23:00 yesterday checked at
            // 08:00 today is 9 hours, so 0 days and "today".
            long days = TimeUnit.DAYS.convert(System.currentTimeMillis() - startDate.getTime(), TimeUnit.MILLISECONDS);
            if (days == 0) {
                return context.getString(R.string.txt_today);
            } else if (days == 1) {
                return context.getString(R.string.txt_yesterday);
            } else if (days < 8) {
                return context.getString(R.string.txt_this_week);
            } else if (days < 31) {
                return context.getString(R.string.txt_this_month);
            }
            // Dates 31 or more days back are shown without the time.
            return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(startDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Text that can't be parsed is returned unchanged.
        return date;
    }

    /**
     * Duration of a media file in milliseconds, 0 when it can't be read.
     */
    public static int getDurationInMilisecond(String localUrl) {
        int duration = 0;
        if (!TextUtils.isEmpty(localUrl)) {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            try {
                metaRetriever.setDataSource(localUrl);
                String value = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (value != null) {
                    // The metadata value is the duration in milliseconds as text.
                    duration = Integer.parseInt(value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    metaRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return duration;
    }

    /**
     * Returns the duration in milliseconds, or -1 when it is not a positive length.
     */
    public static long checkDuration(long duration) {
        if (duration <= 0) {
            return -1;
        }
        return duration;
    }


    /**
     * Formats milliseconds as "mm:ss": 125000 gives 2 minutes and 5 seconds, "02:05". The minutes
     * are the total minutes, so an hour and five minutes, 3900000 ms, gives "65:00".
     */
    public static String getTimeString(long millis) {
        StringBuffer buf = new StringBuffer();
        long hours = (millis / (1000 * 60 * 60));
        long minutes = (millis / (1000 * 60));
        // The seconds are what is left within the current minute.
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
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            try {
                metaRetriever.setDataSource(localUrl);
                String duration = metaRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration gives Long.valueOf(null), which throws NumberFormatException;
                // the catch below then keeps "00:00".
                time = getTimeString(Long.valueOf(duration));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    metaRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return time;
    }

    /**
     * Duration of a media file in milliseconds, as text; "0" when it can't be read.
     */
    public static String getDuration(Context context, Uri uri) {
        String duration = "0";
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            // The uri form also works for content uris that have no direct file path.
            metaRetriever.setDataSource(context, uri);
            String value = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (value != null) {
                duration = value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                metaRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Access the copied file path from neeo chat.
     *
     * @param packetID packetid of the file.
     * @param context  .
     * @return direct path of the file.
     */

    public static String getLocalUriForAudio(String packetID, Context context) {
        // Returns the local_media_url of the message with this packet id, whatever its type, or
        // null when the row is missing or has no path. The packet id is escaped and quoted by
        // sqlEscapeString before it is put into the where clause.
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
            // When several rows match, the last one read wins.
            while (cursor.moveToNext()) {
                localUrl = cursor
                        .getString(cursor
                                .getColumnIndex("local_media_url"));
            }
            cursor.close();
        }
        if (TextUtils.isEmpty(localUrl)) {
            localUrl = null;
        }
        return localUrl;
    }


    /**
     * Message type codes "19" and "22".
     */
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


    /**
     * Message type codes "18" and "21".
     */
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


    /**
     * Message type codes "2" and "10"; getImagesUriList uses "10" for isMucMessage 1 and "2" for
     * 0.
     */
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


    /**
     * Message type codes "1" and "9".
     */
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


    /**
     * Sets the local path on every chat row with this packet id; true when at least one row was
     * changed. The packet id is escaped and quoted by sqlEscapeString before it is put into the
     * where clause.
     */
    public static boolean updateLocalPathInDatabase(Context context, String packetID, String localUrl) {
        ContentValues values = new ContentValues();
        values.put("local_media_url", localUrl);
        String where = "pid" + "=" + DatabaseUtils.sqlEscapeString(packetID);
        int result = context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, where, null);
        return (result > 0);
    }

    /**
     * Same as above but on a table the caller chooses. An empty fileName leaves the stored file
     * name as it is.
     */
    public static boolean updateLocalPathInDatabase(Context context, Uri uri, String packetID, String localUrl, String fileName) {
        ContentValues values = new ContentValues();
        values.put("local_media_url", localUrl);
        if (!TextUtils.isEmpty(fileName)) {
            values.put("file_name", fileName);
        }
        int result = context.getContentResolver().update(uri, values, "pid=?", new String[]{packetID});
        return (result > 0);
    }

    /**
     * Stores the local path of one item of a multimedia message, found by its row id.
     */
    public static boolean updateMultiMediaLocalPathInDatabase(Context context, Uri uri, String id, String localUrl, String fileName) {
        // Rows are matched by _id instead of packet id, since the items of one multimedia message
        // share a packet id.
        ContentValues values = new ContentValues();
        values.put("local_media_url", localUrl);
        if (!TextUtils.isEmpty(fileName)) {
            values.put("file_name", fileName);
        }
        int result = context.getContentResolver().update(uri, values, "_id=?", new String[]{id});
        return (result > 0);
    }

    /**
     * Makes a thumbnail of the video in the app's storage and returns its path, or null when no
     * frame can be read.
     */
    public static String getThumbNailPath(Context context, String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        // MINI_KIND asks the platform for a small thumbnail of one frame; null means no frame
        // could be read.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        // NeeoStorageUtils decides where in the app's storage the image goes; an empty path from
        // it is treated as a failure.
        String path = NeeoStorageUtils.getThumbNailPath(context, bitmap);
        return TextUtils.isEmpty(path) ? null : path;
    }

    /**
     * Makes a thumbnail of the video next to the other app files in external storage and returns
     * its path, or null when no frame can be read.
     */
    public static String getThumbNailPath(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        File thumbnailDir = new File(Environment.getExternalStorageDirectory(), "Neeo/Neeo Video/.thumbnails");
        if (!thumbnailDir.exists()) {
            thumbnailDir.mkdirs();
        }
        // The thumbnail is named after the video file plus ".jpg", so "clip.mp4" gives
        // "clip.mp4.jpg" and a second call for the same video overwrites it.
        File thumbnail = new File(thumbnailDir, new File(videoPath).getName() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(thumbnail);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return thumbnail.getAbsolutePath();
    }

    /**
     * Uses the chat messages table.
     */
    public static void saveVideoThumbnail(Context context, String packetID, String localPath) {
        saveVideoThumbnail(context, NeeoChatProvider.CONTENT_URI, packetID, localPath);
    }

    /**
     * Makes the thumbnail in the external-storage folder and stores its path on the rows with this
     * packet id; nothing is written when no thumbnail could be made.
     */
    public static void saveVideoThumbnail(Context context, Uri uri, String packetID, String localPath) {
        String thumbnail = getThumbNailPath(localPath);
        if (thumbnail != null) {
            ContentValues values = new ContentValues();
            values.put("video_thumbnail", thumbnail);
            context.getContentResolver().update(uri, values, "pid=?", new String[]{packetID});
        }
    }

    /**
     * Same as saveVideoThumbnail but the thumbnail goes to the app's storage through
     * getThumbNailPath(Context, String).
     */
    public static void saveVideoThumbnailAndroid11(Context context, Uri uri, String packetID, String localPath) {
        String thumbnail = getThumbNailPath(context, localPath);
        if (thumbnail != null) {
            ContentValues values = new ContentValues();
            values.put("video_thumbnail", thumbnail);
            context.getContentResolver().update(uri, values, "pid=?", new String[]{packetID});
        }
    }

    /**
     * Stores the thumbnail of one video of a multimedia message, found by its row id.
     */
    public static void saveMultiMediaVideoThumbnail(Context context, Uri uri, String packetID, String localPath, String id) {
        String thumbnail = getThumbNailPath(localPath);
        if (thumbnail != null) {
            ContentValues values = new ContentValues();
            values.put("video_thumbnail", thumbnail);
            // Both _id and packet id must match, so only that one item of the multimedia message
            // is changed.
            context.getContentResolver().update(uri, values, "_id=? AND pid=?", new String[]{id, packetID});
        }
    }

    /**
     * Same as saveMultiMediaVideoThumbnail but the thumbnail goes to the app's storage.
     */
    public static void saveMultiMediaVideoThumbnailAndroid11(Context context, Uri uri, String packetID, String localPath, String id) {
        String thumbnail = getThumbNailPath(context, localPath);
        if (thumbnail != null) {
            ContentValues values = new ContentValues();
            values.put("video_thumbnail", thumbnail);
            context.getContentResolver().update(uri, values, "_id=? AND pid=?", new String[]{id, packetID});
        }
    }

    /**
     * How many chat messages still point at this local file.
     */
    public static int fileCount(Context context, String localUrl) {
        return countRows(context.getContentResolver(), NeeoChatProvider.CONTENT_URI, "local_media_url=?", new String[]{localUrl});
    }

    /**
     * How many items of multimedia messages still point at this local file.
     */
    public static int multiMediaFileCount(Context context, String localUrl) {
        return countRows(context.getContentResolver(), NeeoChatProvider.CONTENT_URI_MEDIA_INFO, "local_media_url=?", new String[]{localUrl});
    }

    /**
     * What counts as unread is fixed entirely by the caller's selection.
     */
    public static int getUnreadCount(ContentResolver contentResolver, Uri uri, String selection, String[] selectionArgs) {
        return countRows(contentResolver, uri, selection, selectionArgs);
    }

    /**
     * Counts matching rows by fetching only the _id column; 0 when the query returns no cursor.
     */
    private static int countRows(ContentResolver contentResolver, Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, selection, selectionArgs, null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * Row id of the message with this packet id, -1 when there is none.
     */
    public static int getPacketRowId(ContentResolver contentResolver, String packetID) {
        // When several rows share the packet id, the first one returned is used.
        int rowId = -1;
        Cursor cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"_id"}, "pid=?", new String[]{packetID}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                rowId = cursor.getInt(0);
            }
            cursor.close();
        }
        return rowId;
    }

    /**
     * How many messages of the chat come at or after the given row, i.e. how many rows must be
     * loaded to show it.
     */
    public static int getRowCountFromId(ContentResolver contentResolver, int messageId, String jid) {
        // Example: messages of the chat with ids 10 to 20 and messageId 15 give 6.
        return countRows(contentResolver, NeeoChatProvider.CONTENT_URI, "jid=? AND _id>=?", new String[]{jid, String.valueOf(messageId)});
    }

    /**
     * Local files of a chat's media messages and of their multimedia items.
     */
    public static ArrayList<String> getMediaListToDelete(ContentResolver contentResolver, String jid, int isNearByMe) {
        // Two passes: the first collects the files of the chat's single-media messages and the
        // packet ids of its multimedia messages, the second reads the files of those multimedia
        // items. Only rows with this jid and nearby flag are looked at; text, location and other
        // rows without files are skipped.
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> packetIds = new ArrayList<>();
        Cursor cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI, new String[]{"pid", "msg_type", "local_media_url", "video_thumbnail"},
                "jid=? AND is_nearby_me=?", new String[]{jid, String.valueOf(isNearByMe)}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String msgType = cursor.getString(1);
                if (isMultiMediaMessage(msgType)) {
                    packetIds.add(cursor.getString(0));
                } else if (isMediaTypeMessage(msgType)) {
                    // Both the file and its video thumbnail are listed; empty values are left out.
                    addIfNotEmpty(paths, cursor.getString(2));
                    addIfNotEmpty(paths, cursor.getString(3));
                }
            }
            cursor.close();
        }
        for (String packetId : packetIds) {
            Cursor mediaCursor = contentResolver.query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, new String[]{"local_media_url", "video_thumbnail"},
                    "pid=?", new String[]{packetId}, null);
            if (mediaCursor != null) {
                while (mediaCursor.moveToNext()) {
                    addIfNotEmpty(paths, mediaCursor.getString(0));
                    addIfNotEmpty(paths, mediaCursor.getString(1));
                }
                mediaCursor.close();
            }
        }
        return paths;
    }

    /**
     * Skips null and "" so callers don't try to delete an empty path.
     */
    private static void addIfNotEmpty(ArrayList<String> list, String value) {
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    /**
     * Images, videos and audio that are on the device, of one chat, or of all chats when
     * isMucMessage is neither 0 nor 1.
     */
    public static ArrayList<MediaFile> getAllMediaUri(ContentResolver contentResolver, String contactJID, int isMucMessage, boolean isNearByMe) {
        return getMediaFiles(contentResolver, contactJID, isMucMessage, isNearByMe, true);
    }

    public static ArrayList<MediaFile> getAllMediaUri(ContentResolver contentResolver) {
        // isMucMessage 99 drops the chat filter, so every chat's media is listed.
        return getMediaFiles(contentResolver, "", 99, false, true);
    }

    /**
     * Same list without audio, from single messages and multimedia items alike.
     */
    public static ArrayList<MediaFile> getMediaWithoutAudio(ContentResolver contentResolver, String contactJID, int isMucMessage, boolean isNearByMe) {
        return getMediaFiles(contentResolver, contactJID, isMucMessage, isNearByMe, false);
    }

    /**
     * Builds the viewer list of media files, oldest message first. isMucMessage 0 or 1 limits it
     * to one chat with the given nearby flag; any other value takes all chats. Multimedia items
     * are added where their message stands, in their _id order; documents are not listed, and only
     * files still on the device are kept.
     */
    private static ArrayList<MediaFile> getMediaFiles(ContentResolver contentResolver, String contactJID, int isMucMessage, boolean isNearByMe, boolean withAudio) {
        ArrayList<MediaFile> mediaFiles = new ArrayList<>();
        String[] projection = new String[]{"_id", "pid", "msg_type", "local_media_url", "video_thumbnail"};
        String selection = null;
        String[] selectionArgs = null;
        if (isMucMessage == 0 || isMucMessage == 1) {
            selection = "jid=? AND is_nearby_me=?";
            selectionArgs = new String[]{contactJID, isNearByMe ? "1" : "0"};
        }
        // Sorting by date ascending puts the oldest message first, so the positions match the
        // order the chat shows them in.
        Cursor cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI, projection, selection, selectionArgs, "date ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String msgType = cursor.getString(2);
                String localUrl = cursor.getString(3);
                if (isMultiMediaMessage(msgType)) {
                    addMultiMediaFiles(contentResolver, cursor.getString(1), mediaFiles, withAudio);
                } else if (isImageMessage(msgType)) {
                    // An image serves as its own thumbnail.
                    addMediaFile(mediaFiles, id, localUrl, localUrl, MediaFile.FILE_TYPE_IMAGE);
                } else if (isVideoMessage(msgType)) {
                    // Videos use the stored thumbnail path.
                    addMediaFile(mediaFiles, id, localUrl, cursor.getString(4), MediaFile.FILE_TYPE_VIDEO);
                } else if (withAudio && isAudioMessage(msgType)) {
                    addMediaFile(mediaFiles, id, localUrl, localUrl, MediaFile.FILE_TYPE_AUDIO);
                }
            }
            cursor.close();
        }
        return mediaFiles;
    }

    /**
     * Adds the items of one multimedia message, in _id order, using the file_type column; videos
     * get their stored thumbnail, images and audio use the file itself. The ids added are row ids
     * of the items table.
     */
    private static void addMultiMediaFiles(ContentResolver contentResolver, String packetId, ArrayList<MediaFile> mediaFiles, boolean withAudio) {
        Cursor cursor = contentResolver.query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, new String[]{"_id", "file_type", "local_media_url", "video_thumbnail"},
                "pid=?", new String[]{packetId}, "_id ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int fileType = cursor.getInt(1);
                String localUrl = cursor.getString(2);
                if (fileType == MediaFile.FILE_TYPE_VIDEO) {
                    addMediaFile(mediaFiles, cursor.getInt(0), localUrl, cursor.getString(3), fileType);
                } else if (fileType == MediaFile.FILE_TYPE_IMAGE || (withAudio && fileType == MediaFile.FILE_TYPE_AUDIO)) {
                    addMediaFile(mediaFiles, cursor.getInt(0), localUrl, localUrl, fileType);
                }
            }
            cursor.close();
        }
    }

    /**
     * Rows with no path, or whose file is gone, are left out, so the list holds only playable
     * files.
     */
    private static void addMediaFile(ArrayList<MediaFile> mediaFiles, int id, String localUrl, String thumbnail, int fileType) {
        if (!TextUtils.isEmpty(localUrl) && new File(localUrl).exists()) {
            mediaFiles.add(new MediaFile(id, localUrl, thumbnail, fileType));
        }
    }

    /**
     * Position of the file in the list, -1 when it isn't there.
     */
    public static int getSelectedMediaID(ArrayList<MediaFile> mediaFiles, File fileToBeFound) {
        for (int i = 0; i < mediaFiles.size(); i++) {
            // Both sides go through getAbsolutePath and are compared case-insensitively.
            if (fileToBeFound.getAbsolutePath().equalsIgnoreCase(new File(mediaFiles.get(i).getFilePath()).getAbsolutePath())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Codes "18", "21", "19" and "22", file audio and recordings together.
     */
    public static boolean isAudioMessage(String _messageType) {
        return !TextUtils.isEmpty(_messageType) && (isAudioFileMessage(_messageType) || isAudioRecordingMessage(_messageType));
    }


    /**
     * Message type codes "20" and "23".
     */
    public static boolean isVideoMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("20") || msgType.equals("23"));
    }

    /**
     * Message type codes "100" and "101".
     */
    public static boolean isPdfMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("100") || msgType.equals("101"));
    }

    /**
     * Message type codes "102" and "103".
     */
    public static boolean isDocMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("102") || msgType.equals("103"));
    }

    /**
     * Message type codes "104" and "105".
     */
    public static boolean isPPTMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("104") || msgType.equals("105"));
    }

    /**
     * Message type codes "106" and "107".
     */
    public static boolean isExcelMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("106") || msgType.equals("107"));
    }

    /**
     * Documents: pdf, word, powerpoint and excel, one-to-one and group codes (100 to 107).
     */
    public static boolean isAttachmentFileMessage(String msgType) {
        return isPdfMessage(msgType) || isDocMessage(msgType) || isPPTMessage(msgType) || isExcelMessage(msgType);
    }

    /**
     * Whether the file name ends in one of the open xml extensions (docx, pptx, xlsx).
     */
    public static boolean isDocX(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Lower-casing makes "Report.DOCX" count.
        String extension = getFileExtention(filePath).toLowerCase(Locale.getDefault());
        return extension.equals("docx") || extension.equals("pptx") || extension.equals("xlsx");
    }

    /**
     * Message type codes "110" and "111".
     */
    public static boolean isLocationMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("110") || msgType.equals("111"));
    }

    /**
     * Message type codes "203" and "204".
     */
    public static boolean isLiveLocationMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("203") || msgType.equals("204"));
    }

    public static boolean isLocationTypeMessage(String msgType) {
        return isLocationMessage(msgType) || isLiveLocationMessage(msgType);
    }

    /**
     * Message type codes "112" and "113".
     */
    public static boolean isEmojiMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("112") || msgType.equals("113"));
    }

    /**
     * Message type codes "114" and "115".
     */
    public static boolean isGifMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("114") || msgType.equals("115"));
    }

    public static boolean isEmojiOrGif(String msgType) {
        return isEmojiMessage(msgType) || isGifMessage(msgType);
    }

    /**
     * Message type codes "120" and "121"; their files live in the items table and are found by
     * packet id.
     */
    public static boolean isMultiMediaMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("120") || msgType.equals("121"));
    }

    /**
     * Message type codes "205" and "206".
     */
    public static boolean isContactMessage(String msgType) {
        return !TextUtils.isEmpty(msgType)
                && (msgType.equals("205") || msgType.equals("206"));
    }

    /**
     * The "00" row that the chat list puts first for loading older messages.
     */
    public static boolean isLoadHeader(String msgType) {
        return !TextUtils.isEmpty(msgType) && msgType.equals("00");
    }

    /**
     * Messages that carry a file: image, video, audio and documents.
     */
    public static boolean isMediaTypeMessage(String msgType) {
        // Location, emoji, gif and multimedia messages are not included, so the size and delete
        // scans that use this skip those rows; multimedia files are handled through the items
        // table instead.
        return isImageMessage(msgType) || isVideoMessage(msgType) || isAudioMessage(msgType)
                || isAttachmentFileMessage(msgType);
    }

    /**
     * A message written by a user, as opposed to group notices and list headers.
     */
    public static boolean isUserMsg(String msgType) {
        return isTextMessage(msgType) || isMediaTypeMessage(msgType) || isLocationTypeMessage(msgType)
                || isEmojiOrGif(msgType) || isContactMessage(msgType) || isMultiMediaMessage(msgType);
    }

    /**
     * The reply packet id is "-1" when the message replies to nothing.
     */
    public static boolean isReplyMessage(String replyPacketId) {
        // The text "null" and blank values also count as no reply, through isEmpty.
        return !isEmpty(replyPacketId) && !replyPacketId.equals("-1");
    }

    /**
     * True for the plain text, image and audio codes, the group notice codes and their "-1"
     * variants, including "8-1", "9-1" and "10-1"; video and all codes from 100 up give false.
     */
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

    /**
     * Asks before contacts, an account or a backup are read. onAlreadyApproved is called in place
     * of the dialog when that is already allowed.
     */
    public interface ConsentDialogCallBack {
        void onApproved();

        void onRejected();

        /**
         * Empty by default, so implementers that don't care about the already-allowed case need
         * not override it.
         */
        default void onAlreadyApproved() {
        }
    }

    /**
     * For contacts only, the dialog is skipped when READ_CONTACTS is already granted and
     * onAlreadyApproved is called instead.
     */
    public static void showConsentDialog(Context context, ConsentDialogCallBack callBack) {
        if (checkContactsPermissionGranted(context)) {
            callBack.onAlreadyApproved();
            return;
        }
        showConsentDialog(context, R.string.txt_consent_contacts_message, callBack);
    }

    /**
     * Always shows the dialog; there is no already-granted check for the account case.
     */
    public static void showConsentDialogForAccount(Context context, ConsentDialogCallBack callBack) {
        showConsentDialog(context, R.string.txt_consent_account_message, callBack);
    }

    /**
     * Always shows the dialog, like the account version.
     */
    public static void showConsentDialogForRestore(Context context, ConsentDialogCallBack callBack) {
        showConsentDialog(context, R.string.txt_consent_restore_message, callBack);
    }

    /**
     * Not cancelable, so back and outside taps don't close it; the dialog ends only through one of
     * the two buttons, each of which calls its callback after dismissing.
     */
    private static void showConsentDialog(Context context, int messageId, final ConsentDialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.txt_consent_title)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(R.string.txt_allow, (dialog, which) -> {
                    dialog.dismiss();
                    callBack.onApproved();
                })
                .setNegativeButton(R.string.txt_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    callBack.onRejected();
                })
                .show();
    }

    /**
     * True only when each listed permission is granted; an empty list gives true.
     */
    private static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps the permissions that are not yet granted, in the order given.
     */
    private static String[] missingPermissions(Context context, String... permissions) {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }
        return permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
    }

    /**
     * Returns true when every permission is granted; otherwise asks the activity for the missing
     * ones under requestCode when askPermission is set, and returns false.
     */
    private static boolean checkPermissions(Activity activity, boolean askPermission, int requestCode, String... permissions) {
        String[] permissionsNeeded = missingPermissions(activity, permissions);
        if (permissionsNeeded.length == 0) {
            return true;
        }
        if (askPermission) {
            ActivityCompat.requestPermissions(activity, permissionsNeeded, requestCode);
        }
        return false;
    }

    private static boolean checkPermissions(Fragment fragment, boolean askPermission, int requestCode, String... permissions) {
        String[] permissionsNeeded = missingPermissions(fragment.requireContext(), permissions);
        if (permissionsNeeded.length == 0) {
            return true;
        }
        if (askPermission) {
            // Asking through the fragment sends the result to the fragment's own
            // onRequestPermissionsResult rather than the activity's.
            fragment.requestPermissions(permissionsNeeded, requestCode);
        }
        return false;
    }

    public static boolean checkContactsPermissionGranted(Context context) {
        return hasPermissions(context, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Most checks here share request code 111; the audio-call check uses 888, so a result handler
     * tells those apart only by code.
     */
    public static boolean checkOnlyContactsPermission(Activity activity, boolean askPermission) {
        return checkPermissions(activity, askPermission, 111, Manifest.permission.READ_CONTACTS);
    }

    public static boolean checkOnlyContactsPermissionV2(Fragment fragment, boolean askPermission) {
        return checkPermissions(fragment, askPermission, 111, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Asks for reading and writing contacts together.
     */
    public static boolean checkContactsPermission(Activity activity, boolean askPermission) {
        return checkPermissions(activity, askPermission, 111, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /**
     * Contacts and storage are asked for in one request.
     */
    public static boolean checkContactAndStoragePermission(Activity activity, boolean askPermission) {
        return checkPermissions(activity, askPermission, 111, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Only checks; nothing is asked.
     */
    public static boolean isStoragePermissionAllowed(Context context) {
        return hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Always asks for what is missing, under the caller's request code.
     */
    public static boolean checkStoragePermission(Activity activity, int requestCode) {
        return checkPermissions(activity, true, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Storage and microphone, always asked for when missing, under the caller's request code.
     */
    public static boolean checkStorageAndAudioPermission(Activity activity, int requestCode) {
        return checkPermissions(activity, true, requestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Always asks through the fragment, under request code 111.
     */
    public static boolean checkStorageAndCameraPermission(Fragment fragment) {
        return checkPermissions(fragment, true, 111, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * Camera and microphone, always asked for through the fragment.
     */
    public static boolean checkCameraAndAudioPermission(Fragment fragment) {
        return checkPermissions(fragment, true, 111, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Camera and storage, always asked for through the activity.
     */
    public static boolean checkCameraPermission(Context context, Activity activity) {
        return checkPermissions(activity, true, 111, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Camera and storage, always asked for through the fragment.
     */
    public static boolean checkCameraPermission(Context context, Fragment fragment) {
        return checkPermissions(fragment, true, 111, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * For callers that hold the activity as a plain context; only an activity can be asked.
     */
    public static boolean checkCameraPermission(Context context, Context host) {
        // An activity is asked for what is missing; any other context can only be checked, with
        // nothing requested.
        if (host instanceof Activity) {
            return checkCameraPermission(context, (Activity) host);
        }
        return hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Microphone only; the request code here is 888.
     */
    public static boolean webRtcAudioCallPermissions(Activity activity, boolean askPermission) {
        return checkPermissions(activity, askPermission, 888, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Camera and microphone under request code 111.
     */
    public static boolean webRtcVideoCallPermissions(Activity activity, boolean askPermission) {
        return checkPermissions(activity, askPermission, 111, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * The Google account that keeps the backup is read through the contacts permission group.
     */
    public static boolean setBackUpFrequency(Activity activity, boolean askPermission) {
        // Checks the accounts permission and asks for it when askPermission is set.
        return checkPermissions(activity, askPermission, 111, Manifest.permission.GET_ACCOUNTS);
    }

    /**
     * Accounts and storage, always asked for through the activity.
     */
    public static boolean downloadBackUpPermission(Context context, Activity activity) {
        return checkPermissions(activity, true, 111, Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Only checks accounts and storage; nothing is asked.
     */
    public static boolean uploadBackPermissionCheck(Context context) {
        return hasPermissions(context, Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Opens the screen that needs the contacts: mode 0 the contacts to call, 1 the contacts to
     * chat with (or call, with isForCall), 2 a new group and 3 a new channel. Without the contacts
     * permission it is asked for under requestCode, and handleOnContactPermissionResult opens the
     * screen once it is granted.
     */
    public static void startContactSync(Application application, Activity activity, Fragment fragment, int requestCode, int mode, boolean isForCall) {
        // With the permission present, the contact sync is started when needed and the screen
        // opens at once. Otherwise the fragment asks for it, and the screen opens only after the
        // result reaches handleOnContactPermissionResult, so requestCode must be the one that maps
        // to the same mode there: 2135 for mode 0, 2132 to 2134 for mode 1, 2136 for mode 2, 2137
        // for mode 3.
        if (checkContactsPermissionGranted(activity)) {
            ContactSyncManagerV2.getInstance().syncIfNeeded();
            openContactsScreen(activity, mode, isForCall);
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, requestCode);
        }
    }

    /**
     * Opens the screen for the request code without looking at the grant results, so it should be
     * called only once the permission has been granted. Codes 2132 and 2133 open chat selection,
     * 2134 the same screen for calls, 2135 the call contacts, 2136 a new group and 2137 a new
     * channel; other codes do nothing.
     */
    public static void handleOnContactPermissionResult(Application application, Activity activity, int requestCode) {
        switch (requestCode) {
            case 2132:
            case 2133:
                ContactSyncManagerV2.getInstance().syncIfNeeded();
                openContactsScreen(activity, 1, false);
                break;
            case 2134:
                ContactSyncManagerV2.getInstance().syncIfNeeded();
                openContactsScreen(activity, 1, true);
                break;
            case 2135:
                ContactSyncManagerV2.getInstance().syncIfNeeded();
                openContactsScreen(activity, 0, false);
                break;
            case 2136:
                ContactSyncManagerV2.getInstance().syncIfNeeded();
                openContactsScreen(activity, 2, false);
                break;
            case 2137:
                ContactSyncManagerV2.getInstance().syncIfNeeded();
                openContactsScreen(activity, 3, false);
                break;
            default:
                break;
        }
    }

    /**
     * Mode 1 and any unknown mode open contact selection for chat, and only that screen gets the
     * isForCall extra.
     */
    private static void openContactsScreen(Activity activity, int mode, boolean isForCall) {
        Intent intent;
        switch (mode) {
            case 0:
                intent = new Intent(activity, NeeoContactsForCallActivity.class);
                break;
            case 2:
                intent = new Intent(activity, AddParticipantsGroupActivity.class);
                break;
            case 3:
                intent = new Intent(activity, NeeoCreateChannelActivity.class);
                break;
            default:
                intent = new Intent(activity, NeeoChooseContactToChat.class);
                intent.putExtra(Constants.IS_FOR_CALL, isForCall);
                break;
        }
        activity.startActivity(intent);
        // The slide animation must be set right after startActivity to apply to this transition.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Opens the phone's add-contact screen; false when no app can show it.
     */
    public static boolean addContactIntent(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        // Asks the contacts app to return here once the contact is saved; the result comes back
        // under request code 1.
        intent.putExtra("finishActivityOnSaveCompleted", true);
        // Checking for a handler first avoids an ActivityNotFoundException when no app can add
        // contacts.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivityForResult(intent, 1);
        return true;
    }

    /**
     * Invites one number by text message.
     */
    public static void sendShareMessage(Context context, String number) {
        try {
            // The smsto uri fills in the recipient and sms_body fills in the text, so the
            // messaging app opens ready to send.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
            intent.putExtra("sms_body", context.getString(R.string.txt_invite_message) + " http://share-link.example/");
            // Starting an activity from a non-activity context needs the new-task flag.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The contact name for a jid or number; "You" for the own number and "+number" when the
     * number isn't a contact.
     */
    public static String getBareName(String from, Context context) {
        String displayNameFromJID = null;
        SharedPreferences preferences = context.getSharedPreferences(
                Constants.prefs_name, Context.MODE_PRIVATE);
        String phoneNumber = preferences.getString(Constants.phonenumber, "");
        // null or "" gives null.
        if (from != null && !from.equalsIgnoreCase("")) {
            String number = from.contains("@") ? from.split("@")[0] : from;
            // The own number is stored without a domain, so a jid is reduced to its local part
            // before the comparison.
            if (phoneNumber.equalsIgnoreCase(number)) {
                displayNameFromJID = context.getResources().getString(R.string.you);
            } else {
                displayNameFromJID = getFromName(context, number);
                // getFromName returns the number itself when no contact was found, which is how
                // this test tells the two apart.
                if (displayNameFromJID.equalsIgnoreCase(number)) {
                    displayNameFromJID = "+" + number;
                }
            }
        }
        return displayNameFromJID;
    }

    /**
     * The members of a comma separated participant list, the admin marked; blank entries are left
     * out.
     */
    public static Participant[] participantList(String participants, String roomAdmin, Context context) {
        List<Participant> participantList = new ArrayList<>();
        if (participants != null) {
            // All whitespace is removed first, so "a@x, b@x" splits into clean entries.
            participants = participants.replaceAll("\\s+", "");
            String adminName = getBareName(roomAdmin, context);
            for (String participant : participants.split(",")) {
                String name = getBareName(participant, context);
                if (!TextUtils.isEmpty(name)) {
                    // The admin is found by display name, so a member whose shown name equals the
                    // admin's is marked as admin too.
                    participantList.add(new Participant(R.drawable.neeo_contact_online, name,
                            name.equalsIgnoreCase(adminName) ? 1 : 0, 1, participant));
                }
            }
        }
        return participantList.toArray(new Participant[participantList.size()]);
    }

    /**
     * 1 when the number is in the phone's contacts, else 0.
     */
    public static int isUserExist(Context context, String number) {
        int exists = 0;
        if (TextUtils.isEmpty(number)) {
            return exists;
        }
        // Any "+" is removed and one is added back, so "123" and "+123" look up the same number;
        // the phone lookup matches numbers in the phone's own way.
        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode("+" + number.replace("+", "")));
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(lookupUri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                exists = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return exists;
    }

    /**
     * The is_channel value of the chat in the recents, 0 when it isn't a channel.
     */
    public static int getChannel(Context context, String jid) {
        // The first matching recent entry decides; no entry gives 0.
        int isChannel = 0;
        Cursor cursor = context.getContentResolver().query(NeeoContactsProvider.RECENT_CONTENT_URI, new String[]{"is_channel"},
                "rcontact_jid=?", new String[]{jid}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                isChannel = cursor.getInt(0);
            }
            cursor.close();
        }
        return isChannel;
    }

    /**
     * The avatar timestamp known for a jid or number, "" when there is none.
     */
    public static String getUpdatedTS(String number, Context context) {
        try {
            if (number.contains("@")) {
                number = number.split("@")[0];
            }
            // The local part must be a plain number, or parseLong throws and "" is returned.
            return ContactSyncManager.getInstance((Application) context.getApplicationContext()).getTimeStamp(Long.parseLong(number));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAvatarUrlFromJid(Context context, String jid) {
        if (TextUtils.isEmpty(jid)) {
            return "";
        }
        String number = jid.split("@")[0];
        String thumbUrl = NPUtils.getThumbnailUrl(number);
        // When a timestamp is known it is added as "?ts=", so the url changes whenever the stored
        // avatar timestamp changes.
        String timeStamp = getUpdatedTS(number, context);
        if (!TextUtils.isEmpty(timeStamp)) {
            thumbUrl = thumbUrl + "?ts=" + timeStamp;
        }
        return thumbUrl;
    }

    /**
     * 1 when the caller may reach this user: a saved contact, or a nearby chat whose request was
     * accepted (nearby_request_status 1); else 0.
     */
    public static int isChatRequestAccepted(Context context, String jid) {
        String number = jid.split("@")[0];
        // "number@%" matches the number under any domain and resource.
        String[] selectionArgs = new String[]{number + "@%"};
        Cursor cursor = context.getContentResolver().query(NeeoContactsProvider.CONTENT_URI, new String[]{"_id"},
                "contact_jid LIKE ?", selectionArgs, null);
        if (cursor != null) {
            boolean isContact = cursor.getCount() > 0;
            cursor.close();
            // A saved contact is enough; the nearby request state is not looked at then.
            if (isContact) {
                return 1;
            }
        }
        int accepted = 0;
        cursor = context.getContentResolver().query(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, new String[]{"nearby_request_status"},
                "rcontact_jid LIKE ?", selectionArgs, null);
        if (cursor != null) {
            // Only the first nearby entry is checked, and only a status of exactly 1 counts.
            if (cursor.moveToFirst() && cursor.getInt(0) == 1) {
                accepted = 1;
            }
            cursor.close();
        }
        return accepted;
    }

    /**
     * Adds the jid to the stored blocked list, or takes it out when isUnblock is set.
     */
    public static void addToNearbyBlockedList(Context context, String jid, String name, boolean isUnblock) {
        // The list is kept as one comma-joined string in preferences; empty pieces are dropped
        // while reading it back.
        SharedPreferences preferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        String blockedUsers = preferences.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        ArrayList<String> blockedList = new ArrayList<>();
        if (!blockedUsers.isEmpty()) {
            for (String blockedUser : blockedUsers.split(",")) {
                if (!blockedUser.isEmpty()) {
                    blockedList.add(blockedUser);
                }
            }
        }
        if (isUnblock) {
            // ArrayList.remove takes out the first copy only; adding skips jids already listed, so
            // there is normally one.
            blockedList.remove(jid);
        } else if (!blockedList.contains(jid)) {
            blockedList.add(jid);
        }
        // apply() writes in the background; the new list is visible to readers of these
        // preferences at once.
        preferences.edit().putString(Constants.BLOCKED_USERS_PREF_NAME, TextUtils.join(",", blockedList)).apply();
    }

    /**
     * Gives each member of the group a color from groups_colors, in turn: "a@x,b@x" gives
     * "a_c0,b_c1". "empty" when the group has fewer than two members.
     */
    public static String attachColorsToGroup(String jid, String participants, Application application) {
        // A null participant list gives null, not "empty".
        if (participants == null) {
            return null;
        }
        String[] participantList = participants.split(",");
        if (participantList.length < 2) {
            return "empty";
        }
        List<String> colors = Arrays.asList(application.getResources().getStringArray(R.array.groups_colors));
        if (colors.size() < 1) {
            return "empty";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, k = 0; i < participantList.length; i++) {
            // Entries without "@" are skipped and use no color, so the colors go only to real
            // jids.
            if (participantList[i].contains("@")) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(participantList[i].split("@")[0].trim()).append("_").append(colors.get(k));
                k++;
                // Colors repeat once the list runs out: with three colors, four members get c0,
                // c1, c2, c0.
                if (k >= colors.size()) {
                    k = 0;
                }
            }
        }
        // "empty" also when no entry had an "@".
        return sb.length() > 0 ? sb.toString() : "empty";
    }

    /**
     * Moves a user jid to the current chat server, keeping a resource such as "/mobile".
     */
    public static String updateMessageDomain(String jid) {
        return changeDomain(jid, "chat.messenger.example");
    }

    /**
     * Moves a chat's jid to the current server: groups ("1") to the rooms service, users to the
     * chat server.
     */
    public static String getUpdateMessage(String jid, String isGroup) {
        return changeDomain(jid, "1".equals(isGroup) ? "conference.messenger.chatservice.example" : "chat.messenger.example");
    }

    /**
     * Keeps the local part and any resource and swaps only the domain: "123@old/mobile" gives
     * "123@" plus the new domain plus "/mobile". Input without "@" comes back unchanged.
     */
    private static String changeDomain(String jid, String domain) {
        if (TextUtils.isEmpty(jid) || !jid.contains("@")) {
            return jid;
        }
        String local = jid.substring(0, jid.indexOf('@'));
        String rest = jid.substring(jid.indexOf('@') + 1);
        // The resource starts at the first '/' after the "@".
        String resource = rest.contains("/") ? rest.substring(rest.indexOf('/')) : "";
        return local + "@" + domain + resource;
    }

    /**
     * The site name of a link: "https://www.example.com/page" gives "example".
     */
    public static String getLinkName(String link) {
        if (TextUtils.isEmpty(link)) {
            return "";
        }
        String host = link.trim();
        if (host.contains("://")) {
            // The scheme is dropped before the host is cut out.
            host = host.substring(host.indexOf("://") + 3);
        }
        int end = host.length();
        // The host ends at the first '/', '?', '#' or ':', so a port or a path is cut off.
        for (char separator : new char[]{'/', '?', '#', ':'}) {
            int index = host.indexOf(separator);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        host = host.substring(0, end);
        if (host.startsWith("www.")) {
            host = host.substring(4);
        }
        int dot = host.indexOf('.');
        // The first label of the host is returned, so a host with a subdomain gives the subdomain
        // rather than the site name.
        return dot > 0 ? host.substring(0, dot) : host;
    }

    public static String getTextInitialCharacter(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // The first character of the trimmed text; text of spaces only gives "".
        return text.trim().isEmpty() ? "" : text.trim().substring(0, 1);
    }

    /**
     * The drawable of a sticker bundled with the app, found by name; 1 when there is none.
     */
    public static int drawableId(String name) {
        if (TextUtils.isEmpty(name)) {
            return 1;
        }
        // The extension is dropped before the lookup: "smile.png" is looked up as "smile".
        String drawableName = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        try {
            // The field is found by reflection, so a name with no matching field throws and gives
            // 1.
            return R.drawable.class.getField(drawableName).getInt(null);
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * Lets a view take clicks and focus, or hands them to its parent while messages are being
     * selected.
     */
    public static void enableViewFocus(View view, boolean enable) {
        if (view == null) {
            return;
        }
        view.setClickable(enable);
        view.setLongClickable(enable);
        view.setFocusable(enable);
    }

    public static void enableTextViewFocus(TextView textView, boolean enable) {
        if (textView == null) {
            return;
        }
        textView.setClickable(enable);
        textView.setLongClickable(enable);
        textView.setFocusable(enable);
        textView.setLinksClickable(enable);
    }

    public static void prepareEmptyView(LayoutEmptyViewScreenBinding emptyViewBinding, int iconDrawable, CharSequence description) {
        NPUtils.prepareEmptyView(emptyViewBinding, iconDrawable, description);
    }

    /**
     * Shows the empty view when the adapter has no items.
     */
    public static void checkIfAdaptorEmpty(LayoutEmptyViewScreenBinding emptyViewBinding, RecyclerView.Adapter adapter) {
        // A null adapter counts as empty, so the empty view shows.
        emptyViewBinding.getRoot().setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same check under another name.
     */
    public static void checkEmptyAdapter(LayoutEmptyViewScreenBinding emptyViewBinding, RecyclerView.Adapter adapter) {
        checkIfAdaptorEmpty(emptyViewBinding, adapter);
    }

    public static void playVideo(String localUrl, Context context) {
        // Nothing happens when the path is empty or the file is gone.
        if (TextUtils.isEmpty(localUrl) || !new File(localUrl).exists()) {
            return;
        }
        try {
            StrictMode.class.getMethod("disableDeathOnFileUriExposure").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(localUrl)), "video/*");
        startViewer(context, intent);
    }

    public static void playRemoteVideo(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        startViewer(context, intent);
    }

    /**
     * Shared by both video helpers: a non-activity context needs the new-task flag, and a missing
     * viewer app is only logged.
     */
    private static void startViewer(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Services are matched by fully qualified class name.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSimExists(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only the ready state counts; a missing, locked or not yet loaded SIM gives false.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * An id made from the device's build details; the same on every call.
     */
    public static String getDeviceId() {
        // Fourteen digits: "35" followed by the last digit of the length of twelve build fields,
        // so a field seven characters long adds "7". The values come from the device's build, so
        // every call on one build gives the same id.
        return "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10)
                + (Build.HOST.length() % 10) + (Build.ID.length() % 10)
                + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10)
                + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10)
                + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
    }

    /**
     * A UUID made from the build details and fingerprint of the device.
     */
    public static String generateDeviceId() {
        // The two 32-bit hash codes become the UUID's high and low 64-bit halves, sign-extended,
        // so the result depends only on the build fields and the fingerprint.
        return new UUID(getDeviceId().hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }

    /**
     * The push ids that NeeoPushReceiver handles.
     */
    public static boolean isNoticationPnidExist(String pnid) {
        // An empty push id is never accepted.
        if (TextUtils.isEmpty(pnid)) {
            return false;
        }
        switch (pnid) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
            case "9":
            case "12":
            case "1000":
            case "1001":
            case "1002":
            case "1003":
            case "1004":
            case "1005":
            case "1006":
            case "2001":
                return true;
            default:
                return false;
        }
    }

    /**
     * Clears what the last call left in the call notification service before a new call starts.
     */
    public static void restoreCallingServiceState() {
        // The timer is cancelled before the reference is cleared so a running timer stops rather
        // than firing on into the next call.
        if (WebRtcNotificationService.timer != null) {
            WebRtcNotificationService.timer.cancel();
            WebRtcNotificationService.timer = null;
        }
        WebRtcNotificationService.time = 0;
        WebRtcNotificationService.callTime = "";
        WebRtcNotificationService.currentCallStatus = -1;
        WebRtcNotificationService.model = null;
    }

    /**
     * Stops sharing a live location: the node is taken off the database and out of the running
     * list, and the sharing service stops when nothing is left.
     */
    public static void removeUserLiveLocation(String firebaseKey, Context context) {
        if (TextUtils.isEmpty(firebaseKey)) {
            return;
        }
        // Removing from the static map comes first, so the check below sees the updated list.
        NeeoLiveLocationModel model = LocationUpdateService.liveLocationList.remove(firebaseKey);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child(CONSTANTS.LIVE_LOCATION_END_POINT);
        // Group chats (isMucChat 1) keep their node one level deeper, under the part of the key
        // before the first '_': key "room_5" is removed from the node named "room". A key with no
        // model in the map is looked for at the top level.
        if (model != null && model.getIsMucChat() == 1) {
            reference = reference.child(firebaseKey.split("_")[0]);
        }
        // removeValue only starts the removal; the call returns before the database confirms it.
        reference.child(firebaseKey).removeValue();
        // The sharing service is stopped only when no shared location is left.
        if (LocationUpdateService.liveLocationList.isEmpty()) {
            context.stopService(new Intent(context, LocationUpdateService.class));
        }
    }

    public static void clearActiveLocationList(Context context) {
        // The keys are copied first because each removal changes the map being walked.
        for (String firebaseKey : new ArrayList<>(LocationUpdateService.liveLocationList.keySet())) {
            removeUserLiveLocation(firebaseKey, context);
        }
        // Stops the service again in case the list was already empty and no removal above stopped
        // it.
        context.stopService(new Intent(context, LocationUpdateService.class));
    }

    /**
     * Whether an image (or video, for backups) may be downloaded on the current network, as set
     * in the media settings.
     */
    public static boolean shouldDownloadImage(Context context) {
        return shouldDownload(context, "whichImagesSettingEnabled");
    }

    public static boolean shouldDownloadVideo(Context context) {
        return shouldDownload(context, "whichVideosSettingEnabled");
    }

    public static boolean shouldDownloadAudio(Context context) {
        return shouldDownload(context, "whichAudiosSettingEnabled");
    }

    /**
     * Reads the stored setting, 1 when unset, and lets NeeoAppSetting decide for the current
     * network; any failure gives false, so nothing is downloaded.
     */
    private static boolean shouldDownload(Context context, String settingKey) {
        SharedPreferences preferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        try {
            return NeeoAppSetting.getAllowDownload(context, preferences.getInt(settingKey, 1));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Size in kilobytes of a file whose size is stored in bytes.
     */
    public static double calculateSingleFilesize(Context context, String fileSize) {
        try {
            // Example: "2048" gives 2.0; null or text that is not a number gives 0.
            return Double.parseDouble(fileSize.trim()) / 1024.0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Total size in kilobytes of the restored media that is still to be downloaded.
     */
    public static double calculateMediaSize(Context context) {
        double totalSize = 0;
        // Only chat rows with is_back_up "0" and a media type count; rows of the items table with
        // is_back_up "0" count whatever their type.
        Cursor cursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI, new String[]{"msg_type", "file_size"},
                "is_back_up=?", new String[]{"0"}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (isMediaTypeMessage(cursor.getString(0))) {
                    // file_size is stored in bytes; each value is turned into kilobytes before it
                    // is added.
                    totalSize += calculateSingleFilesize(context, cursor.getString(1));
                }
            }
            cursor.close();
        }
        Cursor mediaCursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, new String[]{"file_size"},
                "is_back_up=?", new String[]{"0"}, null);
        if (mediaCursor != null) {
            while (mediaCursor.moveToNext()) {
                totalSize += calculateSingleFilesize(context, mediaCursor.getString(0));
            }
            mediaCursor.close();
        }
        return totalSize;
    }

    /**
     * Total size in bytes of the media files on the device that go into a backup.
     */
    public static String calculateMediaSizeForUploading(Context context) {
        long totalSize = 0;
        // Every chat row is scanned, not only restored ones; the sizes come from the files on
        // disk, not from stored values.
        Cursor cursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI, new String[]{"msg_type", "local_media_url"},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (isMediaTypeMessage(cursor.getString(0))) {
                    // A missing file adds 0, so deleted media does not stop the total.
                    totalSize += localFileSize(cursor.getString(1));
                }
            }
            cursor.close();
        }
        Cursor mediaCursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, new String[]{"local_media_url"},
                null, null, null);
        if (mediaCursor != null) {
            while (mediaCursor.moveToNext()) {
                totalSize += localFileSize(mediaCursor.getString(0));
            }
            mediaCursor.close();
        }
        return String.valueOf(totalSize);
    }

    /**
     * Length in bytes of the file, or 0 when the path is empty or the file does not exist.
     */
    private static long localFileSize(String localUrl) {
        if (TextUtils.isEmpty(localUrl)) {
            return 0;
        }
        File file = new File(localUrl);
        return file.exists() ? file.length() : 0;
    }

    /**
     * Counts the restored media still to be downloaded and stops the download service when none
     * is left.
     */
    public static int stopDownloadingMediaService(Context context) {
        // Adds the chat rows with is_back_up "0" and a media type to all items-table rows with
        // is_back_up "0", the same rows calculateMediaSize sums.
        int remaining = 0;
        Cursor cursor = context.getContentResolver().query(NeeoChatProvider.CONTENT_URI, new String[]{"msg_type"},
                "is_back_up=?", new String[]{"0"}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (isMediaTypeMessage(cursor.getString(0))) {
                    remaining++;
                }
            }
            cursor.close();
        }
        remaining += countRows(context.getContentResolver(), NeeoChatProvider.CONTENT_URI_MEDIA_INFO, "is_back_up=?", new String[]{"0"});
        // The download service is stopped only when nothing is left to fetch.
        if (remaining == 0) {
            context.stopService(new Intent(context, DownloadBackUpService.class));
        }
        return remaining;
    }

    /**
     * Counts the days the app was opened on: the count goes up once a day, until the dialog has
     * been answered (-1) or is due (5).
     */
    public static void updateRateUpDialogCount(Context context) {
        // State -1 means the dialog was answered for good, 5 means it is due; any other value
        // counts the days on which the app was opened.
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        int dialogState = sharedPreferences.getInt(CONSTANTS.RATE_US_DIALOG_STATE, 0);
        String dateString = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        // The default can never equal a real date, so the first call always counts a day.
        String startDateString = sharedPreferences.getString(CONSTANTS.RATE_DIALOG_START_DATE, "00/0/0000");
        // The count goes up at most once per calendar day, because the stored date must differ
        // from today. Example: opened on five different days, the state reaches 5 and stays there
        // until showRateUsDialog resets it.
        if ((dialogState != -1) && (dialogState != 5) && !dateString.equals(startDateString)) {
            // commit() writes at once, so a check made right after sees the new count.
            sharedPreferences.edit()
                    .putString(CONSTANTS.RATE_DIALOG_START_DATE, dateString)
                    .putInt(CONSTANTS.RATE_US_DIALOG_STATE, dialogState + 1)
                    .commit();
        }
    }

    /**
     * Asks for a rating once the app was used on five days. Returns whether the dialog is shown.
     */
    public static boolean showRateUsDialog(final Activity activity) {
        final SharedPreferences sharedPreferences = activity.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        // Only the due state 5 shows the dialog.
        if (sharedPreferences.getInt(CONSTANTS.RATE_US_DIALOG_STATE, 0) != 5) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.txt_rate_us_title)
                .setMessage(R.string.txt_rate_us_message)
                .setCancelable(false)
                .setPositiveButton(R.string.txt_rate_now, (dialog, which) -> {
                    // Rating now ends the prompt for good.
                    sharedPreferences.edit().putInt(CONSTANTS.RATE_US_DIALOG_STATE, -1).commit();
                    String appPackageName = activity.getPackageName();
                    try {
                        // The store app is tried first; when no app handles the market uri, the
                        // store web page is opened instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                })
                .setNeutralButton(R.string.txt_update_app_cancel_button, (dialog, which) ->
                        sharedPreferences.edit().putInt(CONSTANTS.RATE_US_DIALOG_STATE, 0).commit())
                .setNegativeButton(R.string.txt_never, (dialog, which) ->
                        sharedPreferences.edit().putInt(CONSTANTS.RATE_US_DIALOG_STATE, -1).commit())
                .show();
        return true;
    }

}
