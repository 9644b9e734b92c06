/*
 * Plays one chat audio clip with an Android MediaPlayer and keeps a seek bar, a play/pause button
 * and a time label in step with it. playAudio prepares and starts the player, then starts a
 * background thread that polls the position every 10 ms. That thread sets the seek bar progress
 * and posts timer text through the Handler. The player, the running flag and the last position are
 * shared by that thread, the listeners and restoreState. Calls are expected in the order
 * constructor, playAudio, then pauseAudio, resumeAudio or stopAudio; stopAudio nulls the player,
 * and the other methods check for that null.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.IOException;

public class MyMediaPlayer {
	
	private MediaPlayer chatAudioPlayer;
	private SeekBar seekBar;
	private ImageButton playButton;
	/**
	 * Written by the play, pause, resume and stop methods but never read inside this class.
	 */
	private boolean isPaused;
	private Handler handler;
	/**
	 * Loop condition of the polling thread; stopAudio clears it, which ends that loop.
	 */
	private boolean running=true;
	/**
	 * Clip length in milliseconds from getDuration; used both as the seek bar maximum and as the
	 * polling loop's end bound.
	 */
	private int fullDuration;
	private Context context;
	/**
	 * Written by the polling thread, then read by the posted timer runnable and by restoreState.
	 */
	private int currentPlayingPosition;
	private TextView timer;
	private String packetID;
	private String seekBarTag;
	private String lengthTextTag;
	
	public MyMediaPlayer(Context context,SeekBar seekBar_object,ImageButton play_pause_button,
			TextView timer,String packetID){
		this.context=context;
		this.seekBar=seekBar_object;
		this.playButton=play_pause_button;
		this.timer=timer;
		this.packetID=packetID;
		// Each tag must be a String or null, otherwise the cast throws ClassCastException;
		// restoreState does not refresh these tags.
		setSeekBarTag((String)seekBar_object.getTag());
		setLengthTextTag((String)timer.getTag());
		setRunning(true);
		this.chatAudioPlayer=new MediaPlayer();
		// The no-argument Handler binds to the looper of the constructing thread, so timer updates
		// run on that thread.
		this.handler=new Handler();
	}

	public void playAudio(String path) {
		setIsPaused(false);
		Uri audioPath = Uri.parse(path);
		try {
			chatAudioPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			chatAudioPlayer.setDataSource(context, audioPath);
			// prepare() blocks until the source is ready; on any caught failure the method returns
			// before touching the seek bar or button.
			chatAudioPlayer.prepare();
		} catch (IllegalArgumentException e) {
			Toast.makeText(context, "You might not set the URI correctly!", Toast.LENGTH_LONG).show();
			return;
		} catch (SecurityException e) {
			Toast.makeText(context, "You might not set the URI correctly!", Toast.LENGTH_LONG).show();
			return;
		} catch (IllegalStateException e) {
			Toast.makeText(context, "You might not set the URI correctly!", Toast.LENGTH_LONG).show();
			return;
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		fullDuration=chatAudioPlayer.getDuration();
		getSeekBar().setEnabled(true);
		// The maximum equals the duration, so progress units are milliseconds: for a 45000 ms
		// clip, dragging to the middle gives seekTo(22500).
		getSeekBar().setMax(fullDuration);
		getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				Log.d("MY_MEDIA", "onStopTrackingTouch");
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				try {
					// Only user drags seek, and only while playing; the polling thread's
					// setProgress calls arrive with fromUser false, so they never feed back into
					// seekTo.
					if (chatAudioPlayer != null && chatAudioPlayer.isPlaying()) {
						if (fromUser)
							chatAudioPlayer.seekTo(progress);
					} else if (chatAudioPlayer == null) {
						getSeekBar().setProgress(0);
					}
				} catch (Exception e) {
					Log.e("seek bar", "" + e);
				}
			}
		});
		chatAudioPlayer.start();
		getPlayButton().setImageResource(R.drawable.pause_audio);

		chatAudioPlayer.setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				// stopAudio releases the player, so this instance cannot replay the clip
				// afterwards.
				stopAudio();
			}
		});

		// Polls the playback position and updates the seek bar and timer until stopped or finished
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The loop exits when running is cleared, the player becomes null, the position
				// reaches fullDuration, or reading the position throws.
				int currentPosition = chatAudioPlayer.getCurrentPosition();
				while (isRunning() && chatAudioPlayer!=null
						&& currentPosition < fullDuration) {
					try {
						Thread.sleep(10);
						currentPosition = chatAudioPlayer.getCurrentPosition();
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					// Goes through getSeekBar() on every pass, so after restoreState the thread
					// updates the new bar.
					getSeekBar().setProgress(currentPosition);
					currentPlayingPosition = currentPosition;
					// setText is posted to the Handler so it runs on the Handler's looper thread
					// rather than the polling thread.
					handler.post(new Runnable() {
						@Override
						public void run() {
							getTimer().setText(NeeoUtils.getTimeString(currentPlayingPosition));
						}
					});
				}
			}
		}).start();
	}

	
	/**
	 * Moves display of the ongoing playback onto new views, using the stored duration and the last
	 * polled position. It shows the pause icon whatever the current state is.
	 */
	public void restoreState(SeekBar frnd_seekbar,TextView frnd_audio_length,ImageButton frnd_play_button){
		
		setSeekBar(frnd_seekbar);
		setPlayButton(frnd_play_button);
		setTimer(frnd_audio_length);
		getSeekBar().setEnabled(true);
		getSeekBar().setMax(fullDuration);
		getSeekBar().setProgress(currentPlayingPosition);
		getPlayButton().setImageResource(R.drawable.pause_audio);
		
		getSeekBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				Log.d("MY_MEDIA", "onStopTrackingTouch");
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				try {
					if (chatAudioPlayer != null && chatAudioPlayer.isPlaying()) {
						if (fromUser)
							chatAudioPlayer.seekTo(progress);
					} else if (chatAudioPlayer == null) {
						getSeekBar().setProgress(0);
					}
				} catch (Exception e) {
					Log.e("seek bar", "" + e);
				}
			}
		});

		// The completion listener is replaced only while playing; if playback is paused, the
		// listener set in playAudio stays.
		if (chatAudioPlayer != null && chatAudioPlayer.isPlaying()) {
			chatAudioPlayer.setOnCompletionListener(new OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					if (chatAudioPlayer!=null) {
						stopAudio();
					}
				}
			});
		}
	}

	
	/**
	 * Does nothing unless the player exists and is playing.
	 */
	public void pauseAudio(){
		if (chatAudioPlayer != null && chatAudioPlayer.isPlaying()) {
			chatAudioPlayer.pause();
			setIsPaused(true);
			getPlayButton().setImageResource(R.drawable.play_icon);
		}
	}

	
	/**
	 * Calls start whenever the player exists, even if it was never paused.
	 */
	public void resumeAudio(){
		if (chatAudioPlayer != null) {
			setIsPaused(false);
			chatAudioPlayer.start();
			getPlayButton().setImageResource(R.drawable.pause_audio);
		}
	}

	
	public void stopAudio(){
		if (chatAudioPlayer != null ) {
			chatAudioPlayer.stop();
			// release frees the native player, and nulling it makes the other methods skip their
			// work.
			chatAudioPlayer.release();
			chatAudioPlayer=null;
			getSeekBar().setMax(0);
			getSeekBar().setProgress(0);
			getSeekBar().setEnabled(false);
			// Removing the listener stops later drags from reaching the released player.
			getSeekBar().setOnSeekBarChangeListener(null);
			setIsPaused(false);
			setRunning(false);
			// Clears a static field shared with the chat list fragment.
			NeeoChatListFragment.currentPlayingID="";
			getPlayButton().setImageResource(R.drawable.play_icon);
		}
	}

	/**
	 * Frees the player but, unlike stopAudio, keeps the reference, the running flag and the views
	 * unchanged.
	 */
	public void release(){
		if (chatAudioPlayer != null) {
			NeeoChatListFragment.currentPlayingID="";
			chatAudioPlayer.release();
		}
	}
	

	public String getLengthTextTag() {
		return lengthTextTag;
	}

	public void setLengthTextTag(String lengthTextTag) {
		this.lengthTextTag = lengthTextTag;
	}

	public String getSeekBarTag() {
		return seekBarTag;
	}

	public void setSeekBarTag(String seekBarTag) {
		this.seekBarTag = seekBarTag;
	}

	public String getPacketID() {
		return packetID;
	}

	public void setPacketID(String packetID) {
		this.packetID = packetID;
	}

	public boolean isPaused() {
		return isPaused;
	}

	public void setIsPaused(boolean isPaused) {
		this.isPaused = isPaused;
	}

	public SeekBar getSeekBar() {
		return seekBar;
	}

	public void setSeekBar(SeekBar seekBar) {
		this.seekBar = seekBar;
	}


	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public ImageButton getPlayButton() {
		return playButton;
	}

	public void setPlayButton(ImageButton playButton) {
		this.playButton = playButton;
	}

	public TextView getTimer() {
		return timer;
	}

	public void setTimer(TextView timer) {
		this.timer = timer;
	}
}
