/*
 * Tests the document translation service under Robolectric by seeding the chat provider and then
 * reading rows back. It adds one received and one sent document row, both pointing at the same 21
 * MB file and both waiting for translation. It then runs the service once with the German language
 * code stored in preferences. The checks expect only the received row to be refused: its state
 * becomes 4, its text names the size, and it is tagged with the chosen code. The sent row is
 * expected to be untouched.
 */
package com.dalnelin.chatmessenger.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider.NeeoChatConstants;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.testsupport.SyncStatusContentResolverShadow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;

/** A received document over the size limit is refused locally, in the chosen language, and never sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SyncStatusContentResolverShadow.class)
public class DocumenttranslationServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Inserts a document message row (msg_type "102") that is waiting for translation and still
     * marked as downloading; fromMe goes into the direction column, where this test uses 0 for
     * received and 1 for sent. Returns the provider's row URI, whose last segment is the _id that
     * read() filters on.
     */
    private Uri insertDocument(ContentResolver resolver, int fromMe, String path) {
        ContentValues values = new ContentValues();
        values.put(NeeoChatConstants.CHAT_DATETIME, System.currentTimeMillis());
        values.put(NeeoChatConstants.CHAT_DIRECTION, fromMe);
        values.put(NeeoChatConstants.CHAT_CONTACT_JID, "222@chat.example");
        values.put(NeeoChatConstants.CHAT_MESSAGE, "report.docx");
        values.put(NeeoChatConstants.CHAT_TRANS_MESSAGE, "");
        values.put("msg_type", "102");
        values.put("translation_state", "1");
        values.put("is_downloading", "1");
        values.put("local_media_url", path);
        values.put("server_media_url", "https://files.example/report.docx");
        return resolver.insert(NeeoChatProvider.CONTENT_URI, values);
    }

    /**
     * Returns translation_state, tr_message and audio_langcode in that order; the result of
     * moveToFirst is not checked, so the row must exist. The cursor is closed by
     * try-with-resources.
     */
    private String[] read(ContentResolver resolver, Uri row) {
        try (Cursor cursor = resolver.query(NeeoChatProvider.CONTENT_URI,
                new String[]{"translation_state", "tr_message", "audio_langcode"},
                "_id=?", new String[]{row.getLastPathSegment()}, null)) {
            cursor.moveToFirst();
            return new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)};
        }
    }

    @Test
    public void oversizedReceivedDocumentIsRefusedAndSentOneIsLeftAlone() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the language code is in place before the service runs.
        app.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE).edit()
                .putString(Constants.translationLanguagecodeSelected, "de").commit();
        File big = folder.newFile("report.docx");
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // setLength grows the file to 21 * 1024 * 1024 = 22,020,096 bytes without writing any
            // content, which puts it over the limit while the expected text still reads "21 MB".
            file.setLength(21L * 1024 * 1024);
        }
        ContentResolver resolver = app.getContentResolver();
        // Both rows share the same file and values and differ only in direction, so any difference
        // in outcome comes from direction alone.
        Uri received = insertDocument(resolver, 0, big.getPath());
        Uri sent = insertDocument(resolver, 1, big.getPath());

        DocumenttranslationService service = Robolectric.buildService(DocumenttranslationService.class).create().get();
        // onHandleIntent is called directly and runs synchronously on the test thread; the intent
        // carries no extras, so the service has to find the pending rows in the provider itself.
        service.onHandleIntent(new Intent(app, DocumenttranslationService.class));

        String[] refused = read(resolver, received);
        assertEquals("4", refused[0]);
        assertTrue(refused[1], refused[1].contains("21 MB"));
        assertEquals("de", refused[2]);
        // The sent row keeps its starting state of "1".
        assertEquals("1", read(resolver, sent)[0]);
    }
}
