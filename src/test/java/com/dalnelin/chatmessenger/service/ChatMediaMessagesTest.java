/*
 * Follows media messages through the chat database: outgoing media rows are queued for
 * FileUploadService and sent only after their upload data is known. Incoming media rows are queued
 * for FileDownloadService, and album parts go to the media info table under their parent row. It
 * also checks the chat screen's document view holders against the static upload state in
 * FileUploadService, which tests set and then restore in finally blocks. Further tests cover
 * Base64ImageLoader's handling of recycled views, the media gallery's failure toasts and the
 * preview's delete action.
 */
package com.dalnelin.chatmessenger.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.models.ReplyMessageInfo;
import com.dalnelin.chatmessenger.packetextensions.GroupedImageExtension;
import com.dalnelin.chatmessenger.packetextensions.ImageElement;
import com.dalnelin.chatmessenger.ui.AANeeoApplication;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.FileMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.OutgoingFileMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFileMessageLayoutBinding;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.dalnelin.testsupport.LocalXmppSession;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import today.topping.powerful.media.swipe.ConversationMediaGallery;

/** Media rows in chats, their upload and download bookkeeping and the media info table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatMediaMessagesTest {

    private static final String BOB = SmackImplementaionTest.BOB;
    /**
     * The body text that image rows and image stanzas carry; the tests only compare it as it
     * stands.
     */
    private static final String IMAGE_MARKER = "~$%#35$92%^50~";

    private LocalXmppSession session;
    private Application app;
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        session = new LocalXmppSession();
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
    }

    /**
     * Asserts that exactly one chat row matches and copies it into ContentValues, so the cursor
     * can be closed before the values are checked.
     */
    private ContentValues onlyRow(String selection, String... args) {
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI, null, selection, args, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            ContentValues values = new ContentValues();
            android.database.DatabaseUtils.cursorRowToContentValues(cursor, values);
            return values;
        }
    }

    /**
     * Takes the next service from Robolectric's started-service queue and returns its class name,
     * or null when nothing is queued.
     */
    private String nextStartedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void imageIsQueuedForUploadThenSentWithItsMediaAndIncomingVideoIsQueuedForDownload() throws Exception {
        // Inserting the image stores a row of msg_type "2" with isfrom_me "0" and the marker as
        // its message. It also starts the upload service and puts the marker and local path in the
        // contact's recents row.
        DBUtils.insertOfflineImageMessage(app, "/sdcard/p.jpg", BOB, 0, false, "", 480, 640,
                new ReplyMessageInfo(), "look", 0, "");
        ContentValues queued = onlyRow("jid = ? AND msg_type = '2'", BOB);
        assertEquals("0", queued.getAsString("isfrom_me"));
        assertEquals(IMAGE_MARKER, queued.getAsString("message"));
        assertEquals(FileUploadService.class.getName(), nextStartedService());
        try (Cursor recent = resolver.query(NeeoContactsProvider.RECENT_CONTENT_URI,
                new String[]{"rlast_message", "message_content"}, "rcontact_jid = ?", new String[]{BOB}, null)) {
            assertTrue(recent.moveToFirst());
            assertEquals(IMAGE_MARKER, recent.getString(0));
            assertEquals("/sdcard/p.jpg", recent.getString(1));
        }
        // The queued image is not among the offline messages that get sent while its upload is
        // pending.
        session.smack.sendOfflineMessages();
        assertTrue("not sent before its upload", session.sent.isEmpty());

        String rowId = queued.getAsString("_id");
        // Passes the row id and the upload's results, such as the server URL, sizes and caption.
        // The same row is then updated, not a new one added, and it is sent on the next
        // sendOfflineMessages.
        SmackImplementaion.sendOfflineImageMessage(resolver, app, rowId, BOB, IMAGE_MARKER, "12 KB", "640", "480",
                "https://files.test/p.jpg", "/sdcard/p.jpg", "thumb", "2", "1", 0, "p.jpg", false, false, "",
                "look", "/sdcard/p.jpg");
        session.smack.sendOfflineMessages();
        ContentValues sentRow = onlyRow("jid = ? AND msg_type = '2'", BOB);
        assertEquals(rowId, sentRow.getAsString("_id"));
        assertEquals(1, (int) sentRow.getAsInteger("read"));
        Message out = session.lastSent();
        // The stored pid becomes the stanza id, and the media data travels as Jive properties next
        // to the marker body.
        assertEquals(sentRow.getAsString("pid"), out.getStanzaId());
        assertEquals(IMAGE_MARKER, out.getBody());
        assertEquals("2", JivePropertiesManager.getProperty(out, "msg_type"));
        assertEquals("https://files.test/p.jpg", JivePropertiesManager.getProperty(out, "server_media_url"));
        assertEquals("640", JivePropertiesManager.getProperty(out, "file_width"));
        assertEquals("look", JivePropertiesManager.getProperty(out, "message_caption"));

        // An incoming stanza of msg_type "20" with a server URL is stored with is_downloading "0"
        // and its duration. It starts the download service.
        Message video = SmackImplementaionTest.textFromBob("bob-v", "~$%#35$92%^65~");
        JivePropertiesManager.addProperty(video, "msg_type", "20");
        JivePropertiesManager.addProperty(video, "server_media_url", "https://files.test/v.mp4");
        JivePropertiesManager.addProperty(video, "duration", "00:07");
        session.receive(video);
        ContentValues incoming = onlyRow("pid = ?", "bob-v");
        assertEquals("0", incoming.getAsString("is_downloading"));
        assertEquals("https://files.test/v.mp4", incoming.getAsString("server_media_url"));
        assertEquals("00:07", incoming.getAsString("duration"));
        assertEquals(FileDownloadService.class.getName(), nextStartedService());
    }

    /** Native graphics: as on a device, a thumbnail that can't be made decodes to no bitmap. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void videoWithoutAThumbnailIsStillQueuedForUpload() {
        // The path names no real file, so no thumbnail can be made; the row and the upload start
        // must still happen.
        DBUtils.insertOfflineVideoMessage(app, "/sdcard/no-frame.mp4", BOB, 0, false, "",
                new ReplyMessageInfo(), "", 0, "");
        ContentValues queued = onlyRow("jid = ? AND msg_type = '20'", BOB);
        assertEquals("0", queued.getAsString("isfrom_me"));
        assertEquals("/sdcard/no-frame.mp4", queued.getAsString("local_media_url"));
        assertEquals(FileUploadService.class.getName(), nextStartedService());
    }

    @Test
    public void eachKindOfMediaGetsItsOneToOneOrGroupType() {
        // Each inner pair gives the one-to-one type (index 0) and the group type (index 1) that
        // the loop looks up by muc; each type must match exactly one row.
        String[][] expected = {{"20", "23"}, {"19", "22"}, {"18", "21"}};
        for (int muc = 0; muc <= 1; muc++) {
            // A separate jid for each muc value keeps the one-to-one and group rows apart, so
            // onlyRow finds exactly one row per type.
            String jid = "kind" + muc + "@" + LocalXmppSession.DOMAIN;
            SmackImplementaion.sendOfflineFileMessage(resolver, app, "", jid, "u", "/l/v.mp4", "1", muc, "v.mp4",
                    false, false, "1", "mp4", "10", true, "", "", false, "", "-1", "-1", "", "");
            SmackImplementaion.sendOfflineFileMessage(resolver, app, "", jid, "u", "/l/r.aac", "1", muc, "r.aac",
                    true, false, "1", "aac", "10", false, "", "", false, "", "", "", "", "");
            SmackImplementaion.sendOfflineFileMessage(resolver, app, "", jid, "u", "/l/s.mp3", "1", muc, "s.mp3",
                    false, false, "1", "mp3", "10", false, "", "", false, "", "", "", "", "");
            SmackImplementaion.sendOfflineLocationMessage(resolver, app, jid, "1.0,2.0", muc, false, "", 0, "");
            SmackImplementaion.sendOfflineContactMessage(resolver, app, jid, "BEGIN:VCARD", muc, false, "", 0, "");
            for (int kind = 0; kind < expected.length; kind++) {
                ContentValues row = onlyRow("jid = ? AND msg_type = ?", jid, expected[kind][muc]);
                assertEquals(0, (int) row.getAsInteger("read"));
                // None of these kinds stores a file width, and all stay unread (read 0).
                assertEquals(null, row.getAsString("file_width"));
            }
            // Location and contact rows also take their type from muc ("110"/"111" and
            // "205"/"206") and keep their payload in the message column.
            onlyRow("jid = ? AND msg_type = ? AND message = '1.0,2.0'", jid, muc == 0 ? "110" : "111");
            onlyRow("jid = ? AND msg_type = ? AND message = 'BEGIN:VCARD'", jid, muc == 0 ? "205" : "206");
        }
    }

    @Test
    public void incomingAlbumPartsGoToMediaInfoUnderTheirMessage() throws Exception {
        Message album = SmackImplementaionTest.textFromBob("bob-album", "album");
        // msg_type "120" with a GroupedImageExtension of two parts is stored as one chat row plus
        // one media info row per part.
        JivePropertiesManager.addProperty(album, "msg_type", "120");
        album.addExtension(new GroupedImageExtension(Arrays.asList(
                new ImageElement("t1", "https://files.test/a.jpg", "1", "a.jpg", "10", "20", "", "1 KB"),
                new ImageElement("t2", "https://files.test/b.mp4", "2", "b.mp4", "30", "40", "00:03", "2 KB"))));
        session.receive(album);
        String parentId = onlyRow("pid = ?", "bob-album").getAsString("_id");
        try (Cursor media = resolver.query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO,
                new String[]{"server_media_url", "file_type", "download_state", "msg_direction"},
                "parent_id = ?", new String[]{parentId}, "_id ASC")) {
            // Ordered by _id, the parts keep the extension's order. file_type comes from each
            // element's third argument ("1", then "2"), and download_state and msg_direction start
            // at 0.
            assertEquals(2, media.getCount());
            media.moveToFirst();
            assertEquals("https://files.test/a.jpg", media.getString(0));
            assertEquals(1, media.getInt(1));
            assertEquals(0, media.getInt(2));
            assertEquals(0, media.getInt(3));
            media.moveToNext();
            assertEquals("https://files.test/b.mp4", media.getString(0));
            assertEquals(2, media.getInt(1));
        }
        // DBUtils.getMediaList reads the same parts back by the parent row's numeric _id.
        assertEquals(2, DBUtils.getMediaList(resolver, Integer.parseInt(parentId)).size());
    }

    @Test
    public void aDocumentRowBoundAfterTheUploadingOneShowsItsOwnProgressNotTheOthers() throws Exception {
        // Each document is a real four-byte file in app storage, so the insert can read it.
        for (String name : new String[]{"first.pdf", "second.pdf"}) {
            File doc = new File(app.getFilesDir(), name);
            try (FileOutputStream out = new FileOutputStream(doc)) {
                out.write(new byte[]{'%', 'P', 'D', 'F'});
            }
            DBUtils.insertOfflineFileMessage(app, doc, BOB, 0, false, "", 0, "");
        }
        // Both documents wait in the uploading state; only the first is the upload in flight.
        ContentValues uploading = new ContentValues();
        uploading.put("isfrom_me", "2");
        // Moving both rows to isfrom_me "2" makes both show as uploading; the static progress
        // event below names only the first.
        resolver.update(NeeoChatProvider.CONTENT_URI, uploading, "jid = ?", new String[]{BOB});
        List<CursorData> rows = new ArrayList<>();
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI, null, "jid = ?", new String[]{BOB}, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(new CursorData(cursor, true));
            }
        }
        assertEquals(2, rows.size());

        NeeoFileMessageLayoutBinding binding = NeeoFileMessageLayoutBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme_NoActionBar)));
        // One holder is bound twice, as a RecyclerView reuses a holder for another row.
        FileMessageVH holder = new FileMessageVH(binding, new NeeoChatMessagesViewModel(app, null));
        // fileUploadPercentage is static and shared with every other test, so it is saved here and
        // restored in finally.
        ProgressUpdateEvent before = FileUploadService.fileUploadPercentage;
        try {
            // The event names the first row's id with 60 percent, so only that row may show 60.
            FileUploadService.fileUploadPercentage = new ProgressUpdateEvent("" + rows.get(0).iD, 60, "", 1);
            holder.bind(rows, 0);
            assertEquals(60, binding.docUploadProgressPercentage.getProgress());
            // The same holder, recycled for the second document, shows no progress yet.
            holder.bind(rows, 1);
            // Binding the second row must reset the bar to 0; otherwise the first row's 60 would
            // stay on the reused views.
            assertEquals(0, binding.docUploadProgressPercentage.getProgress());
        } finally {
            FileUploadService.fileUploadPercentage = before;
        }
    }

    @Test
    public void cancellingAQueuedDocumentAfterAnAlbumUploadCancelsTheDocument() throws Exception {
        File doc = new File(app.getFilesDir(), "queued.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[]{'%', 'P', 'D', 'F'});
        }
        // The document row must be the only row for BOB, since onlyRow asserts a single match.
        DBUtils.insertOfflineFileMessage(app, doc, BOB, 0, false, "", 0, "");
        String rowId = onlyRow("jid = ?", BOB).getAsString("_id");
        ProgressUpdateEvent before = FileUploadService.fileUploadPercentage;
        try {
            // An album was the latest upload run.
            FileUploadService.fileUploadPercentage = new ProgressUpdateEvent("", 0, "", 1);
            // Both statics describe a finished album run with an empty row id. The cancel call
            // below must still act on the given document row and set its isfrom_me to "4".
            FileUploadService.isMultiMediaFile = true;
            new NeeoChatMessagesViewModel(app, null).cancelCurrentUploadRequest(rowId);
            assertEquals("4", onlyRow("jid = ?", BOB).getAsString("isfrom_me"));
        } finally {
            FileUploadService.fileUploadPercentage = before;
            FileUploadService.isMultiMediaFile = false;
        }
    }

    @Test
    public void aDocumentRowSelectedAfterItsBindIsHighlightedAndItsTapsGoToTheSelection() throws Exception {
        File doc = new File(app.getFilesDir(), "picked.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[]{'%', 'P', 'D', 'F'});
        }
        DBUtils.insertOfflineFileMessage(app, doc, BOB, 0, false, "", 0, "");
        List<CursorData> rows = new ArrayList<>();
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI, null, "jid = ?", new String[]{BOB}, "_id")) {
            cursor.moveToFirst();
            rows.add(new CursorData(cursor, true));
        }
        View row = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme_NoActionBar))
                .inflate(R.layout.outgoing_file_msg_layout, null);
        NeeoChatMessagesViewModel viewModel = new NeeoChatMessagesViewModel(app, null);
        OutgoingFileMessageVH holder = new OutgoingFileMessageVH(row, viewModel);
        // The first bind happens with nothing selected, so the selection arrives later as a
        // payload-only bind.
        holder.bind(rows, 0);

        viewModel.getSelectedMessagesIds().add("" + rows.get(0).iD);
        Bundle selection = new Bundle();
        selection.putBoolean("ITEM_SELECTION", true);
        // An ITEM_SELECTION payload, sent after the row id joins the view model's selection, must
        // redraw the row as selected. The row gets colorPrimaryLight, and its document name stops
        // being clickable so taps go to the selection.
        holder.bindWithPayloads(rows.get(0), new ArrayList<>(Arrays.asList(selection)), 0);
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimaryLight),
                ((ColorDrawable) row.findViewById(R.id.main_layout).getBackground()).getColor());
        assertFalse(row.findViewById(R.id.me_doc_name).isClickable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aThumbnailDecodedLateDoesNotReplaceTheImageOfTheRowBoundSince() throws Exception {
        // The loader is a singleton shared across tests; the nanoTime suffixes keep these cache
        // keys from matching entries left by earlier runs.
        Base64ImageLoader loader = Base64ImageLoader.getInstance(app);
        ImageView view = new ImageView(app);
        Bitmap since = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        // The recycled view's first row decodes its thumbnail; the row bound since is cached.
        loader.loadBitmap("earlier" + System.nanoTime(), Base64.encodeToString(png.toByteArray(), Base64.DEFAULT), view);
        String key = "since" + System.nanoTime();
        loader.addBitmapToMemoryCache(key, since);
        // With an empty data string, this load can only come from the memory cache entry set just
        // above, which shows the 4×4 bitmap at once.
        loader.loadBitmap(key, "", view);
        // The decode has posted its result once the serial executor reaches this.
        CountDownLatch decoded = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(decoded::countDown);
        assertTrue(decoded.await(10, TimeUnit.SECONDS));
        // Idling the main looper delivers the decode result that was posted. The view must still
        // show the cached bitmap of the row bound since, not the late decode.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(since, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /** The chat's media gallery on two missing pictures: only the page shown toasts its failure. */
    @Test
    public void theGalleryToastsTheFailureOfTheShownPictureOnlyNotOfItsNeighbour() throws Exception {
        // Neither file exists, so both pages' loads fail.
        ArrayList<String> gone = new ArrayList<>(Arrays.asList(app.getFilesDir() + "/gone1.jpg", app.getFilesDir() + "/gone2.jpg"));
        ViewGroup pager = Robolectric.buildActivity(ConversationMediaGallery.class, new Intent(app, ConversationMediaGallery.class)
                .putStringArrayListExtra(today.topping.powerful.media.Constants.Extra.IMAGES, gone)).setup().get().findViewById(R.id.pager);
        // Both pages (the shown one and its neighbour) are built; wait until both loads have failed.
        for (int i = 0; i < 200 && !(pager.getChildCount() == 2
                && pager.getChildAt(0).findViewById(R.id.loading).getVisibility() == View.GONE
                && pager.getChildAt(1).findViewById(R.id.loading).getVisibility() == View.GONE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.GONE, pager.getChildAt(1).findViewById(R.id.loading).getVisibility());
        // One toast for two failures: the neighbour page fails without toasting.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** The media preview offers delete in its toolbar, and deleting removes the file shown. */
    @Test
    @Config(application = AANeeoApplication.class, shadows = SyncStatusContentResolverShadow.class)
    public void thePreviewDeletesTheShownFileFromItsToolbar() throws Exception {
        File picture = new File(app.getFilesDir(), "shown.jpg");
        // Creates an empty file, enough for the preview to show it and for exists() to tell
        // whether it was deleted.
        new FileOutputStream(picture).close();
        ArrayList<MediaFile> files = new ArrayList<>(Arrays.asList(new MediaFile(1, picture.getPath(), "", MediaFile.FILE_TYPE_IMAGE)));
        // DATA 0 selects the first and only media file as the one shown.
        NeeoMediaPreviewActivity preview = Robolectric.buildActivity(NeeoMediaPreviewActivity.class, new Intent(app, NeeoMediaPreviewActivity.class)
                .putParcelableArrayListExtra("media_files", files).putExtra(NeeoMediaPreviewActivity.DATA, 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MenuItem delete = ((Toolbar) preview.findViewById(R.id.neeo_media_preview_toolbar)).getMenu().findItem(R.id.neeo_menu_media_preview_delete);
        assertTrue(delete.isVisible());
        // Selecting the delete item removes the shown file from storage once the main looper has
        // run the posted work.
        preview.onOptionsItemSelected(delete);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(picture.exists());
    }
}
