/*
 * Shows the delivered and seen times, the delivery icon and a playable waveform for one outgoing
 * audio message, using a view model scoped to the activity. Three LiveData observers set up in
 * setUpObserver drive the screen. The model stream fills the texts, and on its first emission for
 * each view it also builds a MediaPlayer, a 10 ms tick runnable, and the seek-bar and button
 * listeners. The play button, the tick runnable, the seek listener and the completion listeners
 * share mediaPlayer, isRunning and updateHandler, all on the main thread. onDestroyView stops the
 * ticks and releases the player, so each new view starts from scratch.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoAudioMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class NeeoAudioMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener {

    FragmentNeeoAudioMessageInfoBinding binding;

    /**
     * injectFactory in NeeoAudioMessageInfoFragment_MembersInjector fills this field, and
     * setUpViewModel hands it to ViewModelProvider, so it must be set before onCreateView runs.
     */
    @Inject
    ViewModelProvider.Factory factory;

    NeeoMessageInfoViewModel viewModel;
    MediaPlayer mediaPlayer;
    /**
     * A start or a resume sets this to true, and completion or onDestroyView sets it to false; a
     * pause leaves it true, so the seek listener keeps seeking a paused player.
     */
    boolean isRunning = false;

    /**
     * Created on the first model emission; the tick runnable re-posts itself through it every 10
     * ms while audio plays.
     */
    Handler updateHandler;
    Runnable timerRunable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before init, because init paints its root and the observers
        // write into its views.
        binding = getLayoutView(inflater, container);
        init();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pending ticks are removed before the player is released, because each tick reads
        // mediaPlayer and would otherwise run against a released or null player.
        if (updateHandler != null) {
            updateHandler.removeCallbacks(timerRunable);
        }
        if (mediaPlayer != null) {
            // Nulling the player lets the next view's first model emission pass the mediaPlayer ==
            // null check and build a fresh player and listeners.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isRunning = false;
        super.onDestroyView();
    }

    private FragmentNeeoAudioMessageInfoBinding getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_audio_message_info, container, false);
    }

    private void init() {
        // The view model must exist before setUpObserver, which reads its LiveData.
        setUpViewModel();
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
        setUpObserver();
    }

    private void setUpViewModel() {
        // Scoped to the activity, so this returns the same NeeoMessageInfoViewModel instance that
        // any other caller on the same activity gets for this class.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpObserver() {
        // Observing with the view's lifecycle owner stops these observers at onDestroyView and
        // registers fresh ones with the next view.
        viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(), new Observer<NeeoMessageInfoModel>() {
            @Override
            public void onChanged(NeeoMessageInfoModel cursorData) {
                // An empty string or "-1" both mean there is no time yet: a deliveredTime of "-1"
                // shows four dots, and an empty seenTime shows five.
                if (cursorData.deliveredTime.equalsIgnoreCase("") ||
                        cursorData.deliveredTime.equalsIgnoreCase("-1"))
                    binding.delivedTime.setText("....");
                else
                    binding.delivedTime.setText(NeeoUtils.getTime(cursorData.deliveredTime, getContext()));

                if (cursorData.seenTime.equalsIgnoreCase("") ||
                        cursorData.seenTime.equalsIgnoreCase("-1"))
                    binding.seenTime.setText(".....");
                else
                    binding.seenTime.setText(NeeoUtils.getTime(cursorData.seenTime, getContext()));

                // The icon is refreshed from messageSendStatus on every emission, not only when
                // cursor rows change.
                setMessageDeliveryStatus();

                // The clip length is shown before playback; while playing, each tick overwrites
                // this text with the elapsed time.
                binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
                binding.outAudioMessageInfo.setText(viewModel.audioLength.getValue());
                binding.outAudioMessageSoundVisualizerBarView.reset();
                binding.outAudioMessageSoundVisualizerBarView.setWaveform(new File(viewModel.filePath.getValue()));
                // Later emissions only refresh the texts and waveform; the player, the tick
                // runnable and the listeners are built once per fragment view.
                if (mediaPlayer == null) {
                    updateHandler = new Handler(Looper.myLooper());
                    mediaPlayer = new MediaPlayer();
                    try {
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(viewModel.filePath.getValue());
                        mediaPlayer.prepare();
                        // The bar's max is the duration in milliseconds, so bar progress and
                        // seekTo use the same unit; a 3000 ms clip gives a max of 3000.
                        binding.outAudioMessageSoundVisualizerBarView.setMax(mediaPlayer.getDuration());
                    } catch (IOException e) {
                        // When prepare fails, the player is released and nulled, so a later tap
                        // goes down the rebuild path in onClick.
                        e.printStackTrace();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }

                    timerRunable = new Runnable() {
                        @Override
                        public void run() {
                            // Removing any queued copy before re-posting keeps at most one tick
                            // pending, even if a click has also posted this runnable.
                            updateHandler.removeCallbacks(timerRunable);
                            NeeoLogger.LogError("current", mediaPlayer.getCurrentPosition() + "...." + mediaPlayer.getDuration());
                            // The logged value is a percentage of the clip; at 1500 ms of 3000 ms,
                            // per is 0.5 and pro is 50. The bar itself takes milliseconds.
                            float per = (float) mediaPlayer.getCurrentPosition() / (float) mediaPlayer.getDuration();
                            float pro = per * 100;
                            NeeoLogger.LogError("progress", pro + "...pro");
                            binding.outAudioMessageSoundVisualizerBarView.setProgress(mediaPlayer.getCurrentPosition());
                            // The elapsed-time text replaces the clip length for as long as ticks
                            // run.
                            binding.outAudioMessageInfo.setText(NeeoUtils.getTimeString(mediaPlayer.getCurrentPosition()) + "");
                            // The tick re-posts itself every 10 ms until a pause, completion or
                            // onDestroyView removes it.
                            updateHandler.postDelayed(this, 10);
                        }
                    };

                    binding.outAudioMessageSoundVisualizerBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // Only user drags act here: while running, the player seeks to that
                            // millisecond, and otherwise the bar snaps back to 0. The tick's own
                            // setProgress calls arrive with fromUser false and are ignored.
                            if (fromUser && isRunning) {
                                mediaPlayer.seekTo(progress);
                            } else if (!isRunning && fromUser) {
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
                    // The play button is handled by this fragment's onClick.
                    binding.outAudioActionIv.setOnClickListener(NeeoAudioMessageInfoFragment.this);
                }
            }
        });
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Every emission, whatever its string, asks the view model to reload time info
                // through the handler that the base fragment holds.
                viewModel.reloadTimeInfo(handler);
            }
        });
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), new Observer<CursorData>() {
            @Override
            public void onChanged(CursorData cursorData) {
                // The view model is asked to update delivery time and status first, so the icon is
                // refreshed only after that call returns.
                viewModel.updateDeliveryTimeAndStatus();
                setMessageDeliveryStatus();
            }
        });
    }

    private void setMessageDeliveryStatus() {
        // 0 = unsent, 1 = sent, 2 = delivered, 4 = seen
        switch (viewModel.messageSendStatus.getValue().intValue()) {
            case 4:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;
            case 2:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                break;
            case 1:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                break;
            case 0:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.out_audio_action_iv) {
            // Pausing needs all three conditions: isRunning, a non-null player and isPlaying.
            // Every other state falls through to the start or resume branch.
            if (isRunning && mediaPlayer != null && mediaPlayer.isPlaying()) {
                // pause sound
                binding.outAudioActionIv.setImageResource(R.drawable.ic_neeo_play_no_padding);
                mediaPlayer.pause();
                updateHandler.removeCallbacks(timerRunable);
                // The bar is synced to the paused position here, because no more ticks will run.
                binding.outAudioMessageSoundVisualizerBarView.setProgress(mediaPlayer.getCurrentPosition());
            } else {
                // A null player here means completion or a failed prepare released it; the player
                // is rebuilt from the same file path, started, and moved to wherever the bar is.
                if (mediaPlayer == null) {
                    try {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(viewModel.filePath.getValue());
                        mediaPlayer.prepare();
                        binding.outAudioMessageSoundVisualizerBarView.setMax(mediaPlayer.getDuration());
                        mediaPlayer.start();
                        isRunning = true;
                        // Completion set the bar to 0, so after a finished clip this seek goes to
                        // the start.
                        mediaPlayer.seekTo(binding.outAudioMessageSoundVisualizerBarView.getProgress());
                        updateHandler.postDelayed(timerRunable, 10);
                        //change  play icon
                        binding.outAudioActionIv.setImageResource(R.drawable.ic_neeo_pause_no_padding);
                        // On completion, the ticks stop, isRunning is cleared, and the bar and
                        // icon are reset; the player is then released and nulled so the next tap
                        // rebuilds it.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                //change pause icon
                                updateHandler.removeCallbacks(timerRunable);
                                isRunning = false;
                                binding.outAudioMessageSoundVisualizerBarView.setProgress(0);
                                binding.outAudioActionIv.setImageResource(R.drawable.ic_neeo_play_no_padding);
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
                    // The first tap also takes this path, using the player the observer prepared;
                    // after a pause, playback resumes from the paused position and the ticks
                    // restart.
                    mediaPlayer.start();
                    isRunning = true;
                    updateHandler.postDelayed(timerRunable, 10);
                    binding.outAudioActionIv.setImageResource(R.drawable.ic_neeo_pause_no_padding);
                    // The completion listener is attached here as well, because the player built
                    // in the observer has none; it behaves like the one in the rebuild branch.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            updateHandler.removeCallbacks(timerRunable);
                            isRunning = false;
                            binding.outAudioMessageSoundVisualizerBarView.setProgress(0);
                            //change pause icon
                            binding.outAudioActionIv.setImageResource(R.drawable.ic_neeo_play_no_padding);
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    });
                }
            }

        }
    }
}
