/*
 * Plays one chat audio item at a time through a single shared Android MediaPlayer, keyed by row
 * id, and broadcasts start, stop and progress over EventBus. neeoMediaPlayerModelHashMap caches
 * one model per row with its file path and last position, so a later play or seek resumes where
 * that row left off. play picks or creates the row's model, makes it currentItem, resets the
 * player and hands off to startAndRegisterListener, which prepares, seeks, starts and schedules
 * timerRunnable. That runnable polls every 200 ms, posting progress and saving the position into
 * currentItem while currentItem is set. Completion and the stop methods clear currentItem and
 * remove the runnable; starting posts MediaStateEvent(1) and stopping or completion posts
 * MediaStateEvent(2).
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.dalnelin.chatmessenger.models.MediaStateEvent;
import com.dalnelin.chatmessenger.models.UpdateProgressAudioEvent;
import com.dalnelin.chatmessenger.ui.InfoPackage.Models.NeeoMediaPlayerModel;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public class NeeoMediaPlayer {
    public  final String TAG="NeeoMediaPlayer";
    private MediaPlayer mediaPlayer;
    public NeeoMediaPlayerModel currentItem = null;
    /**
     * Polling task: it posts progress and reschedules itself only while both mediaPlayer and
     * currentItem are non-null, so clearing currentItem ends the chain on its next tick.
     */
    Runnable timerRunnable;
    Handler handler;
    public static NeeoMediaPlayer neeoMediaPlayer;
    public Map<String,NeeoMediaPlayerModel> neeoMediaPlayerModelHashMap;

    /**
     * The MediaPlayer is not created here; play creates it on first use.
     */
    private  NeeoMediaPlayer() {
        mediaPlayer = null;
        timerRunnable = new Runnable() {
            @Override
            public void run() {

                if (mediaPlayer != null) {
                    NeeoLogger.LogError(TAG, "" + mediaPlayer.getCurrentPosition() + mediaPlayer.getDuration());
                    // Example: position 3000 ms of a 12000 ms track gives progress 25.
                    int progress=getProgress(mediaPlayer.getCurrentPosition(),mediaPlayer.getDuration());
                    NeeoLogger.LogError(TAG, "" + progress);
                    if (currentItem!=null) {

                        EventBus.getDefault().post(new UpdateProgressAudioEvent(
                                currentItem.getRowId(),
                                progress,4));

                        if (currentItem != null) {
                            currentItem.setCurrentProgress(progress);
                            // Saving the live position every tick is what lets playWithSensor, or
                            // a later play of this row, resume from close to where playback was.
                            currentItem.setCurrentMilli(mediaPlayer.getCurrentPosition());
                        }
                        handler.postDelayed(this, 200);
                    }
                }
            }
        };
        neeoMediaPlayerModelHashMap=new ConcurrentHashMap<>();
        // A Handler built with no Looper argument binds to the Looper of the thread that runs this
        // constructor, which is whichever thread first calls getInstance; timerRunnable runs
        // there.
        handler=new Handler();


    }

    /**
     * Creates the single instance on first call; every caller shares its player, cache and
     * currentItem.
     */
    public  static NeeoMediaPlayer getInstance() {

        if (neeoMediaPlayer == null) {
            neeoMediaPlayer = new NeeoMediaPlayer();
        }
        return neeoMediaPlayer;
    }

    /**
     * Only drops the cached positions and currentItem; a playing MediaPlayer keeps playing, and
     * timerRunnable stops rescheduling on its next tick because currentItem is now null.
     */
    public  static void releaseResource() {
        getInstance().neeoMediaPlayerModelHashMap.clear();
        getInstance().currentItem=null;

    }


    public  void play(String filePath, String rowId) throws IOException {



        NeeoMediaPlayerModel neeoMediaPlayerModel ;

        // Reusing the cached model carries its saved currentMilli, so startAndRegisterListener
        // resumes rather than restarting from zero.
        if (isExist(rowId)){
            neeoMediaPlayerModel=getValue(rowId);
        }else{

            neeoMediaPlayerModel=new NeeoMediaPlayerModel(filePath,rowId);
        }


        // Same row as the current one: if it is still playing nothing changes; if paused or
        // stopped it falls through and is restarted from its saved position.
        if (currentItem != null && currentItem.getRowId().equalsIgnoreCase(neeoMediaPlayerModel.getRowId())) {

            if (mediaPlayer.isPlaying()){

                NeeoLogger.LogError(TAG, "MediaPlayer Already Playing "                 + neeoMediaPlayerModel.getRowId());
                return;
            }
            NeeoLogger.LogError(TAG, "MediaPlayer is Paused "                 + neeoMediaPlayerModel.getRowId());
        }

        // Only new models are stored, so a cached row keeps its first model object and saved
        // position.
        if (!isExist(rowId)){

            neeoMediaPlayerModelHashMap.put(rowId,neeoMediaPlayerModel);
        }

        currentItem = neeoMediaPlayerModel;

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        // reset returns the player to the idle state, which setDataSource in
        // startAndRegisterListener requires; it also discards the previous source.
        mediaPlayer.reset();
        // Drops the previous item's completion listener until startAndRegisterListener registers a
        // fresh one.
        mediaPlayer.setOnCompletionListener(null);

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        startAndRegisterListener();


    }

    /**
     * Needs an idle player and a non-null currentItem. prepare runs synchronously on the calling
     * thread, and a bad path surfaces as the IOException thrown by play.
     */
    private void startAndRegisterListener() throws IOException {
        NeeoLogger.LogError(TAG, currentItem.getFilePath() + "...filePath "+currentItem.getCurrentMilli());

        mediaPlayer.setDataSource(currentItem.getFilePath());
        mediaPlayer.prepare();
        // Zero means no saved position, so playback starts at the beginning without a seek.
        if (currentItem.getCurrentMilli()>0)
            mediaPlayer.seekTo(currentItem.getCurrentMilli());
        mediaPlayer.start();
        EventBus.getDefault().post(new MediaStateEvent(1));
        // Progress is taken from the saved position, not the live one: 6000 ms saved of a 24000 ms
        // track gives 25.
        currentItem.setCurrentProgress(getProgress(currentItem.getCurrentMilli(),
                mediaPlayer.getDuration()));
        NeeoLogger.LogError("response_audio_file_details", "" + mediaPlayer.getDuration()+"...."+currentItem.getCurrentMilli()+"..."+currentItem.getCurrentProgress());

        EventBus.getDefault().post(new UpdateProgressAudioEvent(currentItem.getRowId(),0));
        handler.postDelayed(timerRunnable, 200);

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, final int what, int extra) {
                NeeoLogger.LogError("response_audio_file_details", "got Error " + what + "..." + extra);
                // Returning false lets MediaPlayer go on to call the OnCompletionListener, so
                // error cleanup runs through the completion path below.
                return false;
            }
        });


        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                String audiioID= null;
                if (currentItem != null) {
                    audiioID = currentItem.getRowId();
                    // Resetting the cached position to zero means the next play of this row starts
                    // from the beginning.
                    currentItem.setCurrentProgress(0);
                    currentItem.setCurrentMilli(0);
                    EventBus.getDefault().post(new UpdateProgressAudioEvent(audiioID, 0,4));

                }
                EventBus.getDefault().post(new MediaStateEvent(2));

                currentItem = null;
                mediaPlayer.stop();
                mediaPlayer.reset();

                // Stops the 200 ms polling; otherwise it would keep running until its own
                // currentItem check ended it.
                handler.removeCallbacks(timerRunnable);
                if (audiioID != null) {

                    EventBus.getDefault().post(new UpdateProgressAudioEvent(audiioID, 0));

                }

                NeeoLogger.LogError(TAG, "complete " + "response_complete");
            }

        });
    }

    /**
     * Events are posted for the given audioID, not for currentItem; the player is only reset if it
     * was playing, so a paused player stays prepared.
     */
    public  void stop(String audioID) {

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        EventBus.getDefault().post(new MediaStateEvent(2));

        EventBus.getDefault().post(new UpdateProgressAudioEvent(audioID, 0));
        currentItem = null;
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * Does nothing unless audio is actually playing, so a paused item keeps currentItem and its
     * position.
     */
    public  void stop() {

        if (mediaPlayer != null)

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                if (currentItem!=null)
                    EventBus.getDefault().post(new UpdateProgressAudioEvent(currentItem.getRowId(), 0));

                currentItem = null;
                handler.removeCallbacks(timerRunnable);
                EventBus.getDefault().post(new MediaStateEvent(2));

            }



    }
    public  boolean isExist(String key){

        return neeoMediaPlayerModelHashMap.containsKey(key);
    }
    public  NeeoMediaPlayerModel getValue(String key){

        return neeoMediaPlayerModelHashMap.get(key);
    }

    public NeeoMediaPlayerModel getCurrentItem(){

        return currentItem;
    }


    public  String getCurrentItemID() {

        // Returns an empty string when nothing is current.
        return currentItem != null ? "" + currentItem.getRowId() : "";

    }

    public  boolean isPlaying(String audioID){


        // The row match ignores case, while the cache lookups in isExist and getValue are
        // case-sensitive.
        if (currentItem!=null && currentItem.getRowId().equalsIgnoreCase(audioID))

            if (mediaPlayer!=null)
                if (mediaPlayer.isPlaying())
                    return true;

        return false;

    }

    /**
     * Stops and resets the player only; currentItem, the cache and timerRunnable are left alone
     * and no events are posted.
     */
    public  void stopMediaPlayer(){
        if (mediaPlayer!=null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();
            mediaPlayer.reset();
            NeeoLogger.LogError("response_stop", "stop");
        }
    }

    /**
     * Records a seek for rowId, creating the cache entry if needed. Only while this row's audio
     * is playing does it seek the already prepared source.
     */
    public  void updateSeekbar(String rowId,int currentMilli,int currentProgress,
                                          String audioFilePath) {
        NeeoLogger.LogError(TAG, "updateSeekbar");

        NeeoMediaPlayerModel neeoMediaPlayerModel;
        if (isExist(rowId)){
            neeoMediaPlayerModel=getValue(rowId);

        }else{

            neeoMediaPlayerModel=new NeeoMediaPlayerModel(audioFilePath,rowId);
            neeoMediaPlayerModelHashMap.put(rowId,neeoMediaPlayerModel);
        }

        if (neeoMediaPlayerModel!=null){

            neeoMediaPlayerModel.setCurrentMilli(currentMilli);
            neeoMediaPlayerModel.setCurrentProgress(currentProgress);
            neeoMediaPlayerModel.setFilePath(audioFilePath);
            if (mediaPlayer!=null && mediaPlayer.isPlaying() && currentItem!=null
                    && currentItem.getRowId().equalsIgnoreCase(rowId)) {
                // Makes currentItem the cached object that has just received the new position, so
                // playandUpdateSeekbar seeks to it.
                currentItem = neeoMediaPlayerModel;
                NeeoLogger.LogError(TAG, currentItem.getCurrentMilli()+"....current Millis");
                playandUpdateSeekbar();
            }

        }

    }
    /**
     * Works on the already prepared source: it seeks and restarts without setDataSource or
     * prepare, then re-registers the completion handling used by startAndRegisterListener.
     */
    private void playandUpdateSeekbar(){

        NeeoLogger.LogError(TAG,currentItem.getCurrentMilli()+ "....playandUpdateSeelbar"   );
        if (currentItem.getCurrentMilli()>0)
        mediaPlayer.seekTo(currentItem.getCurrentMilli());
        mediaPlayer.start();
        EventBus.getDefault().post(new MediaStateEvent(1));
        currentItem.setCurrentProgress(getProgress(currentItem.getCurrentMilli(),
                mediaPlayer.getDuration()));

        NeeoLogger.LogError(TAG, ""+mediaPlayer.getDuration());

        EventBus.getDefault().post(new UpdateProgressAudioEvent(currentItem.getRowId(),0));

        handler.postDelayed(timerRunnable, 200);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                String audiioID=null;

                if (currentItem != null) {
                    audiioID = currentItem.getRowId();
                    EventBus.getDefault().post(new UpdateProgressAudioEvent(audiioID, 0,4));

                }

                    EventBus.getDefault().post(new MediaStateEvent(2));
                // Resetting the cached position to zero makes the next play of this row start
                // over.
                if (currentItem != null) {
                    currentItem.setCurrentProgress(0);
                    currentItem.setCurrentMilli(0);
                }
                currentItem = null;
                mediaPlayer.stop();
                mediaPlayer.reset();

                handler.removeCallbacks(timerRunnable);
                if (audiioID != null) {

                    EventBus.getDefault().post(new UpdateProgressAudioEvent(audiioID, 0));

                }

                NeeoLogger.LogError(TAG, "complete " + "response_complete");
            }

        });
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }
    public void audioManager(Context context) {

    }

    /**
     * The float division keeps fractions: curr 1500, total 6000 gives 0.25 * 100 = 25, where int
     * division would give 0.
     */
    public int getProgress(int curr,int total){
        return (int) ((float)curr/total * 100);
    }

    /**
     * Restarts currentItem on the voice-call stream from its last saved position; mediaPlayer must
     * already exist, and after the reset, a null currentItem leaves the player idle.
     */
    public  void playWithSensor() throws IOException {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        mediaPlayer.setOnCompletionListener(null);

        if (currentItem == null)
            return;

        // route playback through the earpiece stream
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        try {
            // Blocks the calling thread for 200 ms; if the thread is interrupted,
            // startAndRegisterListener is skipped and the player stays reset.
            Thread.sleep(200);
            startAndRegisterListener();
        } catch (InterruptedException throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Returns 0 whenever the player is paused or missing, not the paused position.
     */
    public long getCurrentTime() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                return mediaPlayer.getCurrentPosition();
            }
        }
        return 0;
    }

}
