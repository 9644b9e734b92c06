/*
 * Shows one audio message the user sent to a group. It plays the audio with a seek bar and lists
 * which participants have received or read it. onCreate inflates the layout, and InitViews reads
 * the intent extras and fills the message row. InitViews then calls executeOperations to build the
 * delivered and read lists from delivery-info rows, and finally prepares a MediaPlayer. The play
 * button, seek listener, timerRunnable, completion listeners and onPause all share mediaPlayer,
 * isRunning and updateHandler. The player is released and set to null on completion or pause, so a
 * later play tap builds a fresh one.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.GroupChatInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.DeliveredToAdapter.DeliveredToRecyclerViewAdapter;
import com.dalnelin.chatmessenger.ui.InfoPackage.Adapters.DeliveredToAdapter.ReadToRvAdapter;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.InfoPackage.Models.DeliveredByModel;
import com.dalnelin.chatmessenger.ui.Participant;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GroupAudioMessageInfo extends AppCompatActivity {

    CoordinatorLayout coordinatorLayout;
    Toolbar toolbar;
    LinearLayout deliveredLy;
    TextView readByRemainginTv, deliveredByRemaingTv;
    RecyclerView deliveredByRv, readByRv;

    /**
     * Both lists are filled once by executeOperations, one model per cursor row, and handed to the
     * two adapters.
     */
    List<DeliveredByModel> deliveredByModelList, readByModelList;

    DeliveredByModel deliveredByModel;
    DeliveredToRecyclerViewAdapter deliveredAdapter;
    ReadToRvAdapter readbyAdapter;
    /**
     * All three cursors are opened and closed inside executeOperations, so they are not valid
     * outside that call.
     */
    Cursor deliveredByCursor, readByCursor, countCursor;

    ImageView me_audio_type, me_audio_delivery_icons;
    ImageButton me_play_button;
    SeekBar me_seekbar;
    TextView me_audio_length, me_file_size;
    MediaPlayer mediaPlayer;
    Handler updateHandler;
    Runnable timerRunnable;
    /**
     * Set true when playback starts and false on completion or in onPause; the seek listener uses
     * it to decide whether a drag may move the player.
     */
    boolean isRunning;
    String path;
    /**
     * Most of these hold intent extras; deliveredSelection and readSelection hold the SQL
     * where-clauses built in executeOperations.
     */
    String messageType, fileSize, audiolength, time, jid, deliveredSelection, readSelection;
    TextView me_audio_time_text;
    String packetId, roomAdmin, participants;
    int status;

    /**
     * Read from the "roomJID" extra and used only to look up the room's admin and participants.
     */
    String roomJid = null;

    public GroupAudioMessageInfo() {
        super();
        path = null;
        packetId = null;
        isRunning = false;
        messageType = null;
        fileSize = null;
        audiolength = null;
        time = null;
        jid = null;
        deliveredSelection = null;
        readSelection = null;
        roomAdmin = null;
        participants = null;
    }

    /**
     * Built from the room's participant string after the own user's JID is removed; its length is
     * the total used for every "Remaining" count.
     */
    Participant[] participantsList;
    String countSelection = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_audio_message_info);
        // Everything, including the database queries and player setup, runs synchronously here on
        // the main thread.
        InitViews();
    }


    /**
     * Wires up the views, copies the intent extras into fields, and fills the delivery lists. It
     * then prepares the player and attaches the playback and seek listeners.
     */
    private void InitViews() {
        coordinatorLayout = findViewById(R.id.cl_my_account);
        // The display height is used as the layout's minimum height so the screen is filled even
        // when both lists are short.
        Display display = getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        coordinatorLayout.setMinimumHeight(height);

        toolbar = findViewById(R.id.info_details);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));

        me_audio_type = findViewById(R.id.me_audio_type);
        me_play_button = findViewById(R.id.me_play_button);
        me_seekbar = findViewById(R.id.me_seekbar);
        me_file_size = findViewById(R.id.me_file_size);

        me_audio_delivery_icons = findViewById(R.id.me_delivery_icons);

        deliveredLy = findViewById(R.id.deliveredLy);

        //Initializing Lists
        deliveredByModelList = new ArrayList<>();
        readByModelList = new ArrayList<>();

        // Requires the starting intent to carry an extras Bundle; without one, getExtras() returns
        // null and this line throws.
        roomJid = getIntent().getExtras().getString("roomJID");

        path = getIntent().getExtras().getString("path");

        me_audio_time_text = findViewById(R.id.me_time_text);
        me_audio_length = findViewById(R.id.me_audio_length);

        fileSize = getIntent().getExtras().getString("fileSize");
        messageType = getIntent().getExtras().getString("type");
        audiolength = getIntent().getExtras().getString("audiolength");
        // getInt falls back to 0 when the extra is absent, which selects the "sending" icon below.
        status = getIntent().getExtras().getInt("status");
        time = getIntent().getExtras().getString("time");

        deliveredByRemaingTv = findViewById(R.id.deliveredByRemaingTv);
        readByRemainginTv = findViewById(R.id.readByRemainginTv);

        jid = getIntent().getExtras().getString("jid");
        packetId = getIntent().getExtras().getString("packetId");

        DbUtils.setInfoBackground(GroupAudioMessageInfo.this, getContentResolver(), getResources());

        // Must run after roomJid, jid and packetId are read above, because it builds its queries
        // from them.
        executeOperations();

        me_audio_time_text.setText("" + time);
        me_audio_length.setText("" + audiolength);
        me_file_size.setText("" + fileSize);
        path = getIntent().getExtras().getString("path");


        // MULTIPLY tints the seek bar's progress drawable with the given colour.
        me_seekbar.getProgressDrawable().setColorFilter
                (new PorterDuffColorFilter(Color.parseColor("#365D0E"), PorterDuff.Mode.MULTIPLY));
        updateHandler = new Handler();

        // The player is prepared once up front so the seek bar's maximum matches the audio
        // duration in milliseconds. If the file cannot be opened, the player is released and set
        // to null, and the first play tap takes the rebuild branch.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();

            me_seekbar.setMax(mediaPlayer.getDuration());

        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Moves the seek bar and the elapsed-time text to the player's current position every 10
        // ms while audio plays.
        timerRunnable = new Runnable() {
            @Override
            public void run() {

                // Removing pending callbacks before reposting keeps at most one copy of this
                // runnable queued, even if it is also posted from the play button.
                updateHandler.removeCallbacks(timerRunnable);
                me_seekbar.setProgress(mediaPlayer.getCurrentPosition());
                me_audio_length.setText("" + NeeoUtils.getTimeString(mediaPlayer.getCurrentPosition()));

                updateHandler.postDelayed(this, 10);
            }
        };

        // Drags by the user seek the player only while isRunning is true. A user drag while not
        // running snaps back to 0. Changes made in code (fromUser false) are ignored.
        me_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (fromUser && isRunning) {
                    mediaPlayer.seekTo(progress);

                } else if (!isRunning) {
                    if (fromUser) {
                        seekBar.setProgress(0);
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Types "18" and "21" get the file icon; every other type string gets the voice-message
        // icon.
        switch (messageType) {
            case "18":
            case "21":
                me_audio_type.setImageResource(R.drawable.audio_file_icon);
                break;

            default:
                me_audio_type.setImageResource(R.drawable.audio_msg_icon);
                break;
        }

        // Only statuses 0, 1, 2 and 4 change the icon; any other value, such as 3, keeps whatever
        // the layout set.
        switch (status) {
            case 0:
                me_audio_delivery_icons.setImageResource(R.drawable.ic_message_sending_15dp);
                break;

            case 1:

                me_audio_delivery_icons.setImageResource(R.drawable.chat_message_sent);

                break;

            case 2:

                me_audio_delivery_icons.setImageResource(R.drawable.chat_message_delivered);

                break;

            case 4:

                me_audio_delivery_icons.setImageResource(R.drawable.chat_message_displayed);

                break;
        }


        // The click handler has three branches: pause a playing player, build a new player when
        // none exists, or resume the existing one.
        me_play_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pausing keeps the player and its position, so the next tap falls to the resume
                // branch and continues from the same point.
                if ((isRunning) && (mediaPlayer != null) && mediaPlayer.isPlaying()) {
                    me_play_button.setImageResource(R.drawable.play_icon);
                    mediaPlayer.pause();
                    updateHandler.removeCallbacks(timerRunnable);
                    me_seekbar.setProgress(mediaPlayer.getCurrentPosition());
                } else if (mediaPlayer == null) {

                    try {
                        // Reached after completion, after onPause, or when the first prepare
                        // failed; the seek bar's maximum is reset to the new player's duration.
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(path);
                        mediaPlayer.prepare();
                        me_seekbar.setMax(mediaPlayer.getDuration());
                        mediaPlayer.start();
                        isRunning = true;
                        updateHandler.postDelayed(timerRunnable, 10);
                        me_play_button.setImageResource(R.drawable.pause_audio);

                        // On completion the player is stopped, released and set to null, and the
                        // UI is reset, so the next tap starts again from the beginning.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                updateHandler.removeCallbacks(timerRunnable);
                                isRunning = false;

                                me_seekbar.setProgress(0);
                                me_play_button.setImageResource(R.drawable.play_icon);
                                mediaPlayer.stop();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                } else {
                    // The completion listener is set again on every resume; each call replaces the
                    // previous listener, so it does the same work as the one in the rebuild
                    // branch.
                    mediaPlayer.start();
                    isRunning = true;
                    updateHandler.postDelayed(timerRunnable, 10);
                    me_play_button.setImageResource(R.drawable.pause_audio);

                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            updateHandler.removeCallbacks(timerRunnable);
                            isRunning = false;

                            me_seekbar.setProgress(0);
                            me_play_button.setImageResource(R.drawable.play_icon);
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    });
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen with a slide-right animation; other items go to
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the progress ticks; player release is handled separately in onPause, which also
        // runs as the activity finishes.
        updateHandler.removeCallbacks(timerRunnable);
    }

    /**
     * Loads the room's admin and participants and queries delivery-info rows for this message. It
     * then sets the two "Remaining" labels and fills the delivered and read lists. An empty
     * room-details result skips all of this, leaving the labels and lists untouched.
     */
    private void executeOperations() {

        ArrayList<String> roomDetails = RoomDetails.getRoomDetails(getContentResolver(), roomJid);

        if (roomDetails.size() > 0) {
            // Index 1 is taken as the admin and index 3 as the participant string.
            roomAdmin = roomDetails.get(1);
            participants = roomDetails.get(3);

            SharedPreferences preferences = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
            String from = preferences.getString(Constants.phonenumber, "");

            NeeoLogger.LogError("response_number", participants);
            // The own JID is built with a trailing comma to match one entry of the comma-separated
            // participant string; that entry is replaced by a space.
            String senderPhoneNumber = from + "@chat.messenger.example,";

            NeeoLogger.LogError("response_own", from + "@chat.messenger.example,");

            // Drop the own user from the participant list
            participants = participants.replace(senderPhoneNumber, " ");

            participantsList = NeeoUtils.participantList(participants, roomAdmin, GroupAudioMessageInfo.this);

            deliveredByRv = findViewById(R.id.deliveredByRv);
            readByRv = findViewById(R.id.readByRV);

            // "Delivered" means delivered but not yet read; read_time of -1 marks an unread row.
            // sqlEscapeString quotes the values, and String.valueOf turns a null into the text
            // "null".
            deliveredSelection = "group_jid=" + DatabaseUtils.sqlEscapeString(String.valueOf(jid))
                    + " AND message_packet_id=" + DatabaseUtils.sqlEscapeString(String.valueOf(packetId))
                    + " AND delivery_time!=-1 AND read_time=-1";

            // Rows with any read time count as read, whatever their delivery time.
            readSelection = "group_jid=" + DatabaseUtils.sqlEscapeString(String.valueOf(jid))
                    + " AND message_packet_id=" + DatabaseUtils.sqlEscapeString(String.valueOf(packetId))
                    + " AND read_time!=-1";

            deliveredByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null, deliveredSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);

            readByCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null, readSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);

            // Counts every delivered row, read or not, so the delivered "Remaining" figure covers
            // both lists.
            countSelection = "group_jid=" + DatabaseUtils.sqlEscapeString(String.valueOf(jid))
                    + " AND message_packet_id=" + DatabaseUtils.sqlEscapeString(String.valueOf(packetId))
                    + " AND delivery_time!=-1";

            countCursor = DbUtils.returnCursorFromMessageDeliveryInfo(getContentResolver(), null, countSelection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);

            if ((deliveredByCursor != null) && (deliveredByCursor.getCount() > 0)) {

                int size = (countCursor != null ? countCursor.getCount() : 0);

                // For example, 5 participants with 3 delivered rows (2 of them read) gives "2
                // Remaining", even though only 1 row shows in the delivered list.
                int remainingDelivered = participantsList.length - size;

                deliveredByRemaingTv.setText(remainingDelivered + " Remaining");

                if (deliveredByCursor.moveToFirst()) {
                    do {
                        deliveredByModel = new DeliveredByModel();

                        // The "/mobile" resource is removed so the bare JID can be resolved to a
                        // display name.
                        String from_jid = deliveredByCursor.getString(deliveredByCursor.getColumnIndex("from_jid")).replace("/mobile", "");

                        String deliveryTime = deliveredByCursor.getString(deliveredByCursor.getColumnIndex("delivery_time"));

                        String name = NeeoUtils.getBareName(from_jid, this);

                        deliveredByModel.setName(name);
                        NeeoLogger.LogError("response_name", name);
                        deliveredByModel.setDeliveredTime(deliveryTime);

                        deliveredByModel.setJid(from_jid);

                        deliveredByModelList.add(deliveredByModel);

                    } while (deliveredByCursor.moveToNext());

                    if (deliveredByModelList.size() == 0) {

                        deliveredLy.setVisibility(View.GONE);

                    } else {
                        deliveredAdapter = new DeliveredToRecyclerViewAdapter(GroupAudioMessageInfo.this, deliveredByModelList);
                        deliveredByRv.setLayoutManager(new LinearLayoutManager(GroupAudioMessageInfo.this, LinearLayoutManager.VERTICAL, false));
                        deliveredByRv.setAdapter(deliveredAdapter);
                    }

                }

            } else {

                // No unread deliveries exist, but read ones may. For example, 4 participants with
                // 4 delivered-and-read rows gives 0, and the delivered section is hidden.
                int size = (countCursor != null ? countCursor.getCount() : 0);

                int remaingCalculated = participantsList.length - size;

                deliveredByRemaingTv.setText(remaingCalculated + " Remaining");

                if (remaingCalculated == 0) {

                    deliveredLy.setVisibility(View.GONE);

                }


            }

            // The delivered cursor has been fully read into models, so it is closed before the
            // read cursor is processed.
            if (deliveredByCursor != null && !deliveredByCursor.isClosed()) {
                deliveredByCursor.close();
            }

            if ((readByCursor != null) && (readByCursor.getCount() > 0)) {

                int size = readByCursor.getCount();

                // Read remaining uses only read rows. For example, 5 participants with 2 read rows
                // gives "3 Remaining".
                int remaingCalculated = participantsList.length - size;

                readByRemainginTv.setText(remaingCalculated + " Remaining ");

                if (readByCursor.moveToFirst()) {
                    do {
                        NeeoLogger.LogError("response", "running");
                        deliveredByModel = new DeliveredByModel();

                        String from_jid = readByCursor.getString(readByCursor.getColumnIndex("from_jid")).replace("/mobile", "");

                        String deliveryTime = readByCursor.getString(readByCursor.getColumnIndex("delivery_time"));

                        String name = NeeoUtils.getBareName(from_jid, this);

                        // Read rows carry both times, so each model keeps its delivery time as
                        // well as its read time.
                        String readTime = readByCursor.getString(readByCursor.getColumnIndex("read_time"));

                        deliveredByModel.setName(name);
                        deliveredByModel.setReadTime(readTime);
                        NeeoLogger.LogError("response_name", name);
                        deliveredByModel.setDeliveredTime(deliveryTime);

                        deliveredByModel.setJid(from_jid);

                        readByModelList.add(deliveredByModel);

                    } while (readByCursor.moveToNext());

                    // The adapter is only attached when read rows exist; otherwise the read list
                    // stays empty.
                    readbyAdapter = new ReadToRvAdapter(GroupAudioMessageInfo.this, readByModelList);
                    readByRv.setLayoutManager(new LinearLayoutManager(GroupAudioMessageInfo.this, LinearLayoutManager.VERTICAL, false));
                    readByRv.setAdapter(readbyAdapter);

                }

            } else {

                // A null cursor counts as zero reads, so the label shows the full participant
                // count.
                int size = readByCursor != null ? readByCursor.getCount() : 0;

                int remaingCalculated = participantsList.length - size;

                readByRemainginTv.setText(remaingCalculated + " Remaining");

            }

            if (readByCursor != null && !readByCursor.isClosed()) {
                readByCursor.close();
            }

            // countCursor is used by both delivered branches, so it is closed last, after the read
            // section.
            if (countCursor != null && !countCursor.isClosed()) {
                countCursor.close();
            }

        }

    }

    /**
     * Leaving the screen stops and releases the player and resets the play icon and seek bar, so
     * returning starts playback from the beginning. Any exception during cleanup is printed rather
     * than rethrown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {

                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
                isRunning = false;
                me_play_button.setImageResource(R.drawable.play_icon);
                me_seekbar.setProgress(0);

            }
            // Runs whether or not a player existed, so no progress ticks stay queued after the
            // activity pauses.
            updateHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
