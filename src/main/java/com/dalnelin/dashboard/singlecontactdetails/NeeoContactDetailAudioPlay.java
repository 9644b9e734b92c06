/*
 * Plays local audio files for the contact details screen through one shared MediaPlayer, reached
 * with getInstance. playAudio stores the file and its list position as the only entry in the
 * tracked list, prepares the player synchronously and starts it. On completion it posts a
 * NeeoContactPlayAudioEvent with that position on the default EventBus, then releases the player.
 * A failed setup releases the player and empties the list, so a held player and one list entry go
 * together.
 */
package com.dalnelin.dashboard.singlecontactdetails;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NeeoContactDetailAudioPlay {


    private final static String TAG = "NeeoContactDetailAudioPlay";
    /**
     * Created lazily by getInstance and kept for the life of the process; it keeps the context
     * from the first call.
     */
    public static NeeoContactDetailAudioPlay audioPlay;
    private MediaPlayer mediaPlayer = null;
    NeeoAudioPlayModel model;
    Handler handler;
    List<NeeoAudioPlayModel> list;
    Context context;

    private NeeoContactDetailAudioPlay(Context context) {
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Precondition: the list must hold an entry, because get(0) on an empty list throws.
     */
    public    NeeoAudioPlayModel getCurrentPlayingItem(){
        return  list.get(0);
    }
    /**
     * Drops the tracked entry while a player is held, whether it is playing or has completed.
     */
    public void stopAudio() {
        if (mediaPlayer != null) {
            stopMediaPlayer();
            list.remove(getCurrentPlayingItem());
        }
    }

    public boolean isPlaying() {
        return (mediaPlayer != null && mediaPlayer.isPlaying()) ? true : false;

    }

    public int getAlreadyPlayedItemPosition() {
        if (list.size() > 0) {
            NeeoLogger.LogError(TAG, getCurrentPlayingItem().position + "......already position");
            return getCurrentPlayingItem().position;
        } else {
            // A return of -1 tells callers that no item is tracked.
            return -1;
        }
    }


    public void playAudio(String url, int position) {
        // Clearing first keeps at most one tracked entry, the newest request.
        list.clear();
        model = new NeeoAudioPlayModel();
        model.position = position;
        model.path = url;
        model.isPlaying = true;
        list.add(model);
        NeeoLogger.LogError(TAG, position + "...position");
        mediaPlayer = new MediaPlayer();
        Uri audioUri = Uri.fromFile(new File(url));
        NeeoLogger.LogError(TAG, url);

        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(context, audioUri);
            // prepare blocks the calling thread until the file is ready to play.
            mediaPlayer.prepare();

        } catch (IllegalArgumentException | SecurityException | IllegalStateException e1) {
            Toast.makeText(context, context.getString(R.string.txt_correct_uri), Toast.LENGTH_LONG).show();
            mediaPlayer.release();
            mediaPlayer = null;
            list.clear();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            list.clear();
            return;
        }
        mediaPlayer.start();

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer audioPlayer) {
                if (mediaPlayer != null) {
                    NeeoLogger.LogError(TAG,"Audio Completion");
                    // The position is read before stopAudio runs, because stopAudio removes the
                    // entry it comes from.
                    EventBus.getDefault().post(new NeeoContactPlayAudioEvent(getAlreadyPlayedItemPosition()));
                    stopAudio();
                }
            }
        });

    }

    public static NeeoContactDetailAudioPlay getInstance(Context context) {
        if (audioPlay == null) {
            audioPlay = new NeeoContactDetailAudioPlay(context);
        }
        return audioPlay;
    }

    /**
     * Called on its own, this releases the player but leaves the tracked entry in place, unlike
     * stopAudio.
     */
    public void stopMediaPlayer() {

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


}
