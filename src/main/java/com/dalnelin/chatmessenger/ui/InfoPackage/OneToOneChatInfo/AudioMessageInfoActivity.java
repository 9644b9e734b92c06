/*
 * Shows the info screen for one audio message and lets the user play it. InitViews reads the size,
 * length, time, status, file path, packet id and jid from the launching intent's extras. It
 * prepares a MediaPlayer on that path and wires a play button and a seek bar to it. It then fills
 * the delivery and read times from the delivery-info content provider. While audio plays, a
 * Handler reposts timerRunnable every 10 ms to move the seek bar and the time label. The player is
 * released on completion or in onPause and rebuilt on the next tap of play.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.OneToOneChatInfo;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.IOException;

public class AudioMessageInfoActivity extends AppCompatActivity {

     /**
      * Tag passed to NeeoLogger when playback completes.
      */
     public  String TAG = "AudioMessageInfoActivity";
    Toolbar toolbar;
    MediaPlayer mediaPlayer;
    ImageView me_audio_type, me_audio_delivery_icons;
    ImageButton me_play_button;
    SeekBar me_seekbar;
    TextView me_file_size, me_audio_length,
            me_audio_time_text,deliveredTimeTv,readTimeTv;
    /**
     * Filled from intent extras in InitViews; path is the player's data source and may be null if
     * the extra is absent.
     */
    String fileSize = null,audiolength = null, time = null, packetId = null, path = null;
    int status;
    Handler updateHandler;
    Runnable timerRunnable;
    /**
     * Set true when playback starts, and false on completion or in onPause; gates both seeking and
     * the pause branch of the play button.
     */
    boolean isRunning = false;
    String messageType = null, selection = null,jid=null;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_message_info);
        try {
            InitViews();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Expects the intent to carry extras. Each later step reads the views and fields set earlier
     * in this method, so the order matters.
     */
    private void InitViews() throws IOException {
        toolbar = (Toolbar) findViewById(R.id.audio_info);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // The action bar here is the one backed by the toolbar just set, so the title and back
        // icon apply to that toolbar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.txt_message_info));
        actionBar.setHomeAsUpIndicator(R.drawable.ic_back_btn);
        mediaPlayer = new MediaPlayer();

        me_audio_type = (ImageView)findViewById(R.id.me_audio_type);
        me_play_button = (ImageButton)findViewById(R.id.me_play_button);
        me_seekbar = (SeekBar)findViewById(R.id.me_seekbar);
        me_file_size = (TextView) findViewById(R.id.me_file_size);
        me_audio_length = (TextView)findViewById(R.id.me_audio_length);
        me_audio_time_text = (TextView)findViewById(R.id.me_time_text);
        me_audio_delivery_icons = (ImageView)findViewById(R.id.me_delivery_icons);

        deliveredTimeTv= (TextView)findViewById(R.id.deliveryTimeTv);
        readTimeTv= (TextView)findViewById(R.id.readTimeTv);
        DbUtils.setInfoBackground(AudioMessageInfoActivity.this, getContentResolver(), getResources());

        fileSize=getIntent().getExtras().getString("fileSize");

        messageType=getIntent().getExtras().getString("type");
        audiolength=getIntent().getExtras().getString("audiolength");
        status=getIntent().getExtras().getInt("status");
        time=getIntent().getExtras().getString("time");
        // The empty-string prefix turns a missing extra into the text "null" rather than throwing.
        me_audio_time_text.setText(""+time);

        me_audio_length.setText(""+audiolength);
        me_file_size.setText(""+fileSize);
        packetId=getIntent().getExtras().getString("packetId");
        path=getIntent().getExtras().getString("path");
        // Tints the seek bar's progress track by multiplying it with the given colour.
        me_seekbar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#365D0E"), PorterDuff.Mode.MULTIPLY));
        updateHandler=new Handler();

        // Prepares synchronously so the duration is known up front. The seek bar max is then in
        // milliseconds, so progress equals the playback position. If preparing fails, the
        // player is released and the bar keeps its default max.
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            me_seekbar.setMax(mediaPlayer.getDuration());

        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }




        // Removes any other queued copy of itself before reposting, so repeated posts from play
        // taps still leave one 10 ms update chain. Progress is the position in milliseconds,
        // matching a max set from getDuration().
        timerRunnable=new Runnable() {
            @Override
            public void run() {
                updateHandler.removeCallbacks(this);
                me_seekbar.setProgress(mediaPlayer.getCurrentPosition());

                me_audio_length.setText(""+ NeeoUtils.getTimeString(mediaPlayer.getCurrentPosition()));
                updateHandler.postDelayed(this, 10);
            }
        };
        // Only drags by the user act here, so the timer's own setProgress calls never feed back
        // into seekTo. While playing, a drag seeks; otherwise the bar snaps back to 0.
        me_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(fromUser&&isRunning){
                    mediaPlayer.seekTo(progress);
                }
                else if(!isRunning&& fromUser){
                    seekBar.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // types "18" and "21" are audio files, everything else is a voice message
        if (!messageType.equals("18") && !messageType.equals("21")) {
            me_audio_type.setImageResource(R.drawable.audio_msg_icon);
        } else {
            me_audio_type.setImageResource(R.drawable.audio_file_icon);
        }

        // Codes 0, 1, 2 and 4 pick the sending, sent, delivered and displayed icons. Code 3 and
        // any other value leave the layout's default image.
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

            default:

                break;

        }

        // Toggles playback in one of three ways. A playing player is paused. A null player (after
        // completion, a failed prepare or onPause) is rebuilt and started. Any other player is
        // resumed.
        me_play_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The null check has to come before isPlaying(), because the player is nulled
                // after completion and in onPause.
                if (isRunning && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    me_play_button.setImageResource(R.drawable.play_icon);
                    mediaPlayer.pause();

                    updateHandler.removeCallbacks(timerRunnable);
                    // Set once after the timer is removed, so the bar freezes at the exact paused
                    // position.
                    me_seekbar.setProgress( mediaPlayer.getCurrentPosition());

                } else {
                    if (mediaPlayer == null) {
                        try {
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(path);
                            mediaPlayer.prepare();
                            me_seekbar.setMax(mediaPlayer.getDuration());
                            mediaPlayer.start();

                            isRunning = true;
                            // Resumes from the bar's position. After completion the bar was reset
                            // to 0, so playback restarts. After onPause the bar keeps its value: a
                            // player released at 12000 ms is rebuilt and seeks back to 12000.
                            mediaPlayer.seekTo(me_seekbar.getProgress());
                            updateHandler.postDelayed(timerRunnable, 10);

                            me_play_button.setImageResource(R.drawable.pause_audio);


                            // Stops the timer, resets the bar and icon, then releases and nulls
                            // the player so the next tap takes the rebuild branch.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    NeeoLogger.LogError(TAG, "oncompleteListener");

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
                            // Releases a partly built player so a later tap can retry from
                            // scratch.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                        }

                    } else {
                        // Resumes the player prepared in InitViews or one paused by the first
                        // branch; the listener set below replaces any earlier one.
                        mediaPlayer.start();
                        isRunning = true;


                        updateHandler.postDelayed(timerRunnable, 10);
                        me_play_button.setImageResource(R.drawable.pause_audio);


                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer et) {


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


            }

        });
        // Matches the message's packet id and the jid with "/mobile" appended. Both values are
        // quoted by sqlEscapeString, and String.valueOf turns a null packetId into the text
        // "null".
        jid=getIntent().getExtras().getString("jid");
        selection= "message_packet_id="+ DatabaseUtils.sqlEscapeString(String.valueOf(packetId))+" AND "+ "group_jid="+ DatabaseUtils.sqlEscapeString(jid+ "/mobile");

        Cursor  deliveryCursor= DbUtils.returnCursorFromMessageDeliveryInfo( getContentResolver(),
                null, selection, NeeoChatProvider.CONTENT_URI_DELIVERY_INFO);
        if (deliveryCursor != null) {
            // Only the first matching row is read. A stored "-1" is shown as "----" instead of
            // being passed to NeeoUtils.getTime.
            if (deliveryCursor.moveToFirst()) {
                String deliveryTime=deliveryCursor.getString(deliveryCursor.getColumnIndex("delivery_time"));
                String readTime=deliveryCursor.getString(deliveryCursor.getColumnIndex("read_time"));

                if(deliveryTime.equals("-1")){
                    deliveredTimeTv.setText("----");
                }else {
                    deliveredTimeTv.setText(""+ NeeoUtils.getTime(deliveryTime, AudioMessageInfoActivity.this));
                }
                if(readTime.equals("-1")){
                    readTimeTv.setText("----");
                }else {
                    readTimeTv.setText(""+ NeeoUtils.getTime(readTime, AudioMessageInfoActivity.this));
                }



            }

            // Closes the cursor whether or not a row was found.
            if (!deliveryCursor.isClosed())
                deliveryCursor.close();
        }


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Finishes with a slide-out animation and returns true so the event is not handled
            // again by the superclass.
            case android.R.id.home: //Toolbar home button click
                finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Only the timer is removed here; stopping playback is left to onPause, which runs as the
        // activity finishes.
        updateHandler.removeCallbacks(timerRunnable);
    }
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

           }
           updateHandler.removeCallbacks(timerRunnable);
       }catch (Exception e){
           e.printStackTrace();
       }
    }
}
