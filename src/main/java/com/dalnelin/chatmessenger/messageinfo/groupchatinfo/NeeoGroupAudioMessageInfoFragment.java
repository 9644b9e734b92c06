/*
 * Shows message info for a group audio message: a play/pause control with a waveform seek bar for
 * the local file, the time and delivery-status icon, and lists of delivery and seen entries. init
 * wires things up in order. The activity-scoped view model comes first because every later step
 * reads it, then observers, the status icon, list adapters and the player. initAudioValues,
 * onClick, the completion listeners and onDestroyView share the MediaPlayer, the 10 ms
 * timerRunable that moves the bar, and isRunning; onDestroyView cancels the timer and releases the
 * player.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupAudioMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class NeeoGroupAudioMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener {

    FragmentNeeoGroupAudioMessageInfoBinding binding;
    NeeoGroupMessageInfoRecyclerView deliveryTime, messageReadTime;
    @Inject
    ViewModelProvider.Factory factory;
    NeeoMessageInfoViewModel viewModel;
    Handler updateHandler;

    /**
     * Null after a failed prepare or after playback completes; onClick then builds a new one.
     */
    MediaPlayer mediaPlayer;
    /**
     * True from start until completion. A pause leaves it true, so dragging the bar still seeks
     * the paused player.
     */
    boolean isRunning = false;
    /**
     * Created in initAudioValues; it re-posts itself every 10 ms while audio plays.
     */
    Runnable timerRunable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = getLayout(inflater, container);
        init();

        return binding.getRoot();
    }

    /**
     * The timer is cancelled before the player is released so that no queued tick reads a released
     * player; then the player and the flag are reset.
     */
    @Override
    public void onDestroyView() {
        if (updateHandler != null) {
            updateHandler.removeCallbacks(timerRunable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isRunning = false;
        super.onDestroyView();
    }

    /**
     * Prepares the player synchronously for the message file and sets the bar maximum to its
     * duration in ms, so bar progress and player position share units. If preparation throws
     * IOException, the player is released and nulled, and onClick builds one on the first tap.
     */
    private void initAudioValues() {
        binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
        binding.outAudioMessageInfo.setText(viewModel.audioLength.getValue());
        binding.outAudioMessageSoundVisualizerBarView.reset();
        binding.outAudioMessageSoundVisualizerBarView.setWaveform(new File(viewModel.filePath.getValue()));
        // Bound to the calling thread's looper, the UI thread here since this runs from
        // onCreateView, so timer ticks may touch views.
        updateHandler = new Handler(Looper.myLooper());
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(viewModel.filePath.getValue());
            mediaPlayer.prepare();
            binding.outAudioMessageSoundVisualizerBarView.setMax(mediaPlayer.getDuration());
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        timerRunable = new Runnable() {
            @Override
            public void run() {
                // Drops any other queued copy so only one chain of ticks runs, such as when
                // onClick posts the runnable again.
                updateHandler.removeCallbacks(timerRunable);
                NeeoLogger.LogError("current", mediaPlayer.getCurrentPosition() + "...." + mediaPlayer.getDuration());
                // Percentage used only for the log: 1500 ms into 6000 ms gives 0.25 × 100 = 25.0,
                // and the cast makes the division floating point.
                float pProgress = (float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() * 100;
                NeeoLogger.LogError("progress", pProgress + "...pro");
                // The bar is driven in ms, matching setMax(duration).
                binding.outAudioMessageSoundVisualizerBarView.setProgress(mediaPlayer.getCurrentPosition());
                binding.outAudioMessageInfo.setText("" + NeeoUtils.getTimeString(mediaPlayer.getCurrentPosition()));
                updateHandler.postDelayed(this, 10);
            }
        };
        binding.outAudioMessageSoundVisualizerBarView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags act. They seek while isRunning is true and otherwise snap the
                // bar back to 0, so a player built on the next tap, which seeks to the bar's
                // progress, starts from the beginning.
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
        binding.outAudioActionIv.setOnClickListener(this);
    }

    private FragmentNeeoGroupAudioMessageInfoBinding getLayout(LayoutInflater inflater,
                                                               ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_audio_message_info, container, false);
    }

    /**
     * Order matters: setUpViewModel must run first because every following step reads viewModel.
     */
    private void init() {
        setUpViewModel();
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(),
                getActivity().getResources(), binding.getRoot());
        // LiveData delivers to these observers only once the view lifecycle is started, which is
        // after setUpRecyclerViewAdapter below has created the adapters they update.
        registerObserverEvent();
        // This first call uses the status from the Intent; later calls follow the message row.
        setMessageDeliveryStatus();
        setUpRecyclerViewAdapter();
        initAudioValues();
    }

    private void setUpViewModel() {
        // Scoped to the activity, so this fragment shares the instance and its Intent-derived
        // values with anything else using that activity's ViewModelProvider.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void registerObserverEvent() {
        // An empty list swaps the recycler for its empty placeholder; a non-empty one is pushed to
        // the adapter.
        viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), neeoGroupMessageInfoModels -> {
            if (neeoGroupMessageInfoModels.size() > 0) {
                binding.valuesView.deliveredByEmptyView.setVisibility(View.GONE);
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.VISIBLE);
                deliveryTime.updateList(neeoGroupMessageInfoModels);
            } else {
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.GONE);
                binding.valuesView.deliveredByEmptyView.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getMessageSeenList().observe(getViewLifecycleOwner(), neeoGroupMessageInfoModels -> {
            if (neeoGroupMessageInfoModels.size() > 0) {
                binding.valuesView.emptyView.setVisibility(View.GONE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.VISIBLE);
                messageReadTime.updateList(neeoGroupMessageInfoModels);
            } else {
                binding.valuesView.emptyView.setVisibility(View.VISIBLE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.GONE);
            }
        });
        // Each delivery-info change asks the view model for a throttled reload, which re-queries
        // the lists and the message row; handler is inherited, since this class does not declare
        // it.
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> {
            viewModel.reloadTimeInfo(handler);
        });
        // A new row first refreshes messageSendStatus, then the icon is redrawn from it.
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus();
        });
    }

    private void setUpRecyclerViewAdapter() {
        deliveryTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager deliverylinearLayoutManager = new LinearLayoutManager(getContext());
        binding.valuesView.deliveredByRecyclerView.setLayoutManager(deliverylinearLayoutManager);
        binding.valuesView.deliveredByRecyclerView.setAdapter(deliveryTime);

        messageReadTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager readlinearLayoutManager = new LinearLayoutManager(getContext());
        binding.valuesView.seenByRecyclerView.setLayoutManager(readlinearLayoutManager);
        binding.valuesView.seenByRecyclerView.setAdapter(messageReadTime);
    }

    /**
     * Values 0, 1, 2 and 4 map to icons, and any other value, such as 3, leaves the previous icon
     * in place. The switch unboxes messageSendStatus, which setExtra always fills, with 0 when the
     * status extra is absent.
     */
    private void setMessageDeliveryStatus() {
        switch (viewModel.messageSendStatus.getValue()) {
            case 0:
                //Message not sent.
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                break;
            case 1:
                //Message sent.
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                break;
            case 2:
                //Message Delivered.
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                break;
            case 4: {
                //Message Seen.
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;
            }
        }
    }

    /**
     * Toggles playback. The pause branch needs a player that exists and is playing; any other tap
     * starts playback, building a player first when none exists.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.out_audio_action_iv) {
            if (isRunning && mediaPlayer != null && mediaPlayer.isPlaying()) {
                binding.outAudioActionIv.setImageResource(R.drawable.ic_neeo_play_no_padding);
                mediaPlayer.pause();
                // The timer is stopped and the bar set once, so it stays at the paused position.
                updateHandler.removeCallbacks(timerRunable);
                binding.outAudioMessageSoundVisualizerBarView.setProgress(mediaPlayer.getCurrentPosition());
            } else {
                // Rebuild path after completion or a failed prepare: the new player starts and
                // then seeks to the bar's progress, which completion resets to 0.
                if (mediaPlayer == null) {
                    try {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(viewModel.filePath.getValue());
                        mediaPlayer.prepare();
                        binding.outAudioMessageSoundVisualizerBarView.setMax(mediaPlayer.getDuration());
                        mediaPlayer.start();
                        isRunning = true;
                        mediaPlayer.seekTo(binding.outAudioMessageSoundVisualizerBarView.getProgress());
                        updateHandler.postDelayed(timerRunable, 10);
                        binding.outAudioActionIv.setImageResource(R.drawable.ic_neeo_pause_no_padding);
                        // On completion the bar and icon are reset and the player is released and
                        // nulled, so the next tap takes the rebuild path.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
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
                    // Resume path: the existing player continues from where it was paused, and
                    // this listener replaces any one set earlier.
                    mediaPlayer.start();
                    isRunning = true;
                    updateHandler.postDelayed(timerRunable, 10);
                    binding.outAudioActionIv.setImageResource(R.drawable.ic_neeo_pause_no_padding);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            updateHandler.removeCallbacks(timerRunable);
                            isRunning = false;
                            binding.outAudioMessageSoundVisualizerBarView.setProgress(0);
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
