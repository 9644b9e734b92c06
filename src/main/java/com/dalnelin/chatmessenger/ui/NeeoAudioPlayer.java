/*
 * Plays one audio file at a time through a single MediaPlayer and keeps a caller-supplied seek
 * bar, time label and play button in step with it. playAudio binds those views, prepares and
 * starts playback, and posts a Runnable that refreshes the seek bar and label every 100 ms while
 * audio plays. pause lets that Runnable lapse, and resume posts it again. Completion or stopAudio
 * resets the player to idle so a later playAudio can load a new source, while release frees the
 * player and drops the reference.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.IOException;

public class NeeoAudioPlayer {

	private Context context;
	String TAG = NeeoAudioPlayer.class.getSimpleName();
	private MediaPlayer audioPlayer;
	private boolean isPaused;
	private SeekBar seekBar;
	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that
	 * builds this object; the view updates it runs need that to be the UI thread.
	 */
	private Handler handler;
	private TextView timer;
	private ImageButton playButton;
	/**
	 * Length in milliseconds of the last prepared file; stopAudio shows it on the timer once
	 * playback ends.
	 */
	private int fullDuration;

	public NeeoAudioPlayer(Context context) {
		this.context = context;
		audioPlayer = new MediaPlayer();
		handler = new Handler();

	}

	/**
	 * The player must be idle, as when new or after stopAudio, for setDataSource to succeed; in
	 * other states the IllegalStateException branch shows the toast and resets it. prepare() is
	 * synchronous, so a slow source blocks the calling thread.
	 */
	public void playAudio(String filePath, SeekBar seekBar, TextView timer , ImageButton playButton) {
		this.seekBar = seekBar;
		this.timer = timer;
		this.playButton = playButton;
		isPaused = false;
		Uri myUri = Uri.parse(filePath);
		try {
			audioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			audioPlayer.setDataSource(context, myUri);
			audioPlayer.prepare();
		} catch (IllegalArgumentException e) {
			Toast.makeText(context, context.getString(R.string.txt_correct_uri), Toast.LENGTH_LONG).show();
			audioPlayer.reset();
			return;
		} catch (SecurityException e) {
			Toast.makeText(context, context.getString(R.string.txt_correct_uri), Toast.LENGTH_LONG).show();
			audioPlayer.reset();
			return;
		} catch (IllegalStateException e) {
			Toast.makeText(context, context.getString(R.string.txt_correct_uri), Toast.LENGTH_LONG).show();
			audioPlayer.reset();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			audioPlayer.reset();
			return;
		}
		fullDuration = audioPlayer.getDuration();
		seekBar.setEnabled(true);
		seekBar.setMax(fullDuration);

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			// Seeks only when the user drags while audio is actually playing. Drags during pause
			// move the bar without moving playback, and updates from updateSeekBarTime arrive with
			// fromUser false and are ignored.
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				try {
					if (audioPlayer != null && audioPlayer.isPlaying()) {
						if (fromUser) {
							NeeoLogger.LogError(TAG, "onProgressChanged " + progress);
							audioPlayer.seekTo(progress);
						}
					} else if (audioPlayer == null) {
						seekBar.setProgress(0);
					}
				} catch (Exception e) {
					Log.e("seek bar", "" + e);
				}
			}
		});
		audioPlayer.start();
		playButton.setImageResource(R.drawable.pause_audio);
		
		// Completion goes through stopAudio, so the bar, button and timer return to their stopped
		// state and the player is reset for reuse.
		audioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer arg0) {
				stopAudio();
			}
		});
		

		handler.postDelayed(updateSeekBarTime, 100);

	}

    /**
     * Reschedules itself every 100 ms only while playing. Once playback pauses or stops, the next
     * run does nothing and the loop ends, which is why resume must post it again.
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                int currentPosition = audioPlayer.getCurrentPosition();
                seekBar.setProgress(currentPosition);
                timer.setText(NeeoUtils.getTimeString(currentPosition));
                handler.postDelayed(this, 100);
            }

        }
    };
    

    public void pause() {
		if (audioPlayer != null && audioPlayer.isPlaying()) {			
			audioPlayer.pause();
			isPaused = true;
			playButton.setImageResource(R.drawable.play_icon);
		}
	}


	public void resume() {
		if (audioPlayer != null && isPaused) {
			isPaused = false;
			audioPlayer.start();
			playButton.setImageResource(R.drawable.pause_audio);
			handler.postDelayed(updateSeekBarTime, 100);
		}

	}

	public boolean isPause() {
		return isPaused;
	}
	public boolean isPlaying() {
		if (audioPlayer != null) {
			return  audioPlayer.isPlaying();

		}
		return false;
	}
	
	/**
	 * stop() is called only while playing, and reset() then returns the player to idle so
	 * playAudio can set a new data source. Detaching the seek bar listener keeps drags from
	 * reaching the reset player.
	 */
	public void stopAudio() {

		if (audioPlayer != null) {
			
			if (audioPlayer.isPlaying()) {
				audioPlayer.stop();
			}
			audioPlayer.reset();
			if (seekBar != null) {
				seekBar.setMax(0);
				seekBar.setProgress(0);
				seekBar.setEnabled(false);
				seekBar.setOnSeekBarChangeListener(null);
			}
			isPaused = false;
			if (playButton!=null) {
				playButton.setImageResource(R.drawable.play_icon);	
			}
			if(timer!=null){				
				timer.setText(NeeoUtils.getTimeString(fullDuration));
			}
		}

	}

	/**
	 * Pending refresh callbacks are removed before releasing so updateSeekBarTime does not run
	 * against a released player. audioPlayer is left null, which the null checks in the other
	 * methods rely on.
	 */
	public void release(){
		handler.removeCallbacks(updateSeekBarTime);
		if (audioPlayer != null) {
			if (audioPlayer.isPlaying()) {
				audioPlayer.stop();
			}
			audioPlayer.release();
			audioPlayer = null;
		}
	}
}
