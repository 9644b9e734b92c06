/*
 * Plays short sent and received chat sounds through a SoundPool capped at two streams, only when
 * the ringer is in normal mode. Each play request cancels any pending play of the same sound and
 * schedules a new one on a Handler, 200 ms later for sent and 150 ms for received, so a burst of
 * requests yields one sound after the burst ends. stop, pause and release all drop pending plays
 * first; after release the pool is no longer usable.
 */
package com.dalnelin.chatmessenger.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import com.dalnelin.chatmessenger.ui.R;

public class SoundPlayer {

  private static final String TAG = "SoundPlayer";
  private static final int MAX_SOUNDS = 2;
  private long receivedSoundPlayedAtMillis;
  private long sentSoundPlayedAtMillis;

  private SoundPool soundPool;
  private int messageSentSoundId;
  private int messageReceivedSoundId;
  private int messageSentStreamId;
  private int messageReceivedStreamId;

  private AudioManager audioManager;
  private Context context;

  public SoundPlayer(Context context) {
    this.context = context;
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    SoundPool.Builder pool = new SoundPool.Builder()
        .setMaxStreams(MAX_SOUNDS);
    soundPool = pool.build();
    loadSounds();
  }

  private void loadSounds() {
    // SoundPool.load returns 0 on failure and the play methods require a positive id, so a missing
    // sound stays silent. Loading is asynchronous, so a play right after construction may be
    // dropped.
    messageSentSoundId = soundPool.load(context, R.raw.chat_message_sent, 1);
    messageReceivedSoundId = soundPool.load(context, R.raw.chat_message_received_chatboard, 1);
  }

  /**
   * Handler() binds to the looper of the constructing thread, so the player must be created on a
   * thread with a Looper, and the delayed plays run on that thread.
   */
  private Handler soundHandler = new Handler();
  Runnable sentRunnable = new Runnable() {
    @Override
    public void run() {
      try {
        messageSentStreamId = soundPool.play(messageSentSoundId, 1, 1, 1, 0, 1.0f);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  };

  Runnable receivedRunnable = new Runnable() {
    @Override
    public void run() {
      try {
        messageReceivedStreamId = soundPool.play(messageReceivedSoundId, 1, 1, 1, 0, 1.0f);
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  };

  public synchronized void playMessageSentSound() {

    if (messageSentSoundId > 0 && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
      soundHandler.removeCallbacks(sentRunnable);
      soundHandler.postDelayed(sentRunnable, 200);

    }
  }

  public synchronized void playMessageReceivedSound() {

    if (messageReceivedSoundId > 0 && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
      soundHandler.removeCallbacks(receivedRunnable);
      soundHandler.postDelayed(receivedRunnable, 150);
    }
  }

  public void stop() {
    soundHandler.removeCallbacksAndMessages(null);

    soundPool.stop(messageSentStreamId);
    soundPool.stop(messageReceivedStreamId);
  }

  //drops pending plays and pauses all active sounds
  public void pause() {
    soundHandler.removeCallbacksAndMessages(null);
    soundPool.autoPause();
  }

  //release the SoundPool object from memory
  public void release() {
    try {
      soundHandler.removeCallbacksAndMessages(null);
      soundPool.release();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
