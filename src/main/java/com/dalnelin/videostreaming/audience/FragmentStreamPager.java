/*
 * Shows live streams in a ViewPager2, one FragmentStreamDetails page per stream, and keeps one RTC
 * engine joined as audience to the selected stream. Selecting a page calls the view model's
 * joinChannel. Each stream posted on joinChannelEvent is switched to here through
 * disconnectPrevStream and then joinChannel. Engine callbacks are posted to the main thread and
 * forwarded to the current page, which is looked up by its adapter item id. Fields of the
 * activity-scoped view model (activeStreamObject, isJoined, isReadyToJoin, selectedIndex) are
 * shared by these paths. Paging near the end of the list calls loadMore.
 */
package com.dalnelin.videostreaming.audience;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentStreamPagerBinding;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightObserver;
import com.dalnelin.chatmessenger.ui.emojiGif.KeyboardHeightProvider;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.videostreaming.host.GlobalSettings;
import com.dalnelin.videostreaming.models.LiveStreamObject;
import com.zenvinex.neeopost.network.Status;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Keyboard height changes arrive through onKeyboardHeightChanged only while the fragment is
 * resumed, and are relayed to the page currently shown.
 */
public class FragmentStreamPager extends BaseFragment implements KeyboardHeightObserver {

    String TAG = "FragmentStreamPager";
    FragmentStreamPagerBinding binding;
    /**
     * One engine serves every page. It is created in onActivityCreated and set back to null in
     * onDestroy, and it stays null if creation threw. Pages reach it through getEngine or
     * onHostJoin.
     */
    private RtcEngine engine;
    private KeyboardHeightProvider keyboardHeightProvider;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained from the host activity's ViewModelProvider, so its fields outlive this fragment's
     * view and are read and written both by the observers and by the engine callbacks below.
     */
    ActiveStreamListViewModel viewModel;
    /**
     * Supplies the encoder dimensions, frame rate and orientation that joinChannel applies before
     * joining.
     */
    private GlobalSettings globalSettings = new GlobalSettings();

    Gson gson = new Gson();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tied to the activity window. It is started in onActivityCreated and closed in onDestroy,
        // and this fragment is its observer only between onResume and onPause.
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
    }

    @Override
    protected View initializeView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentStreamPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_stream_pager, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setViewModel() {

        // Uses the activity as the store, so any other fragment of that activity asking for
        // ActiveStreamListViewModel gets this same instance.
        viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(ActiveStreamListViewModel.class);

    }

    @Override
    protected void initialize() {
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // The adapter starts with an empty list; streams reach it only through
        // StreamListPagerAdapter.setData.
        binding.pager.setAdapter(new StreamListPagerAdapter(this));
        ViewCompat.setNestedScrollingEnabled(binding.pager, false);
        // Has to follow setAdapter, because the page callback and the status observer both read
        // the pager's adapter.
        registerObservers();
    }

    public void enableTouches(boolean value) {

        // Turns swiping between streams on or off. Programmatic setCurrentItem calls still move
        // the pager either way.
        if (binding.pager!=null)
            binding.pager.setUserInputEnabled(value);
    }


    void registerObservers() {

        // Each stream posted here becomes the active one: the previous connection is dropped
        // first, then the new channel is joined.
        viewModel.joinChannelEvent.observe(getViewLifecycleOwner(), new Observer<LiveStreamObject>() {
            @Override
            public void onChanged(LiveStreamObject liveStreamObject) {

                if (liveStreamObject != null) {

                    // Re-posting the stream that is already active is ignored, so a live
                    // connection is not torn down; the match uses LiveStreamObject.equals.
                    if (viewModel.activeStreamObject != null)
                        if (viewModel.activeStreamObject.equals(liveStreamObject))
                            return;

                    //prev
                    disconnectPrevStream();
                    // Assigned only after disconnectPrevStream has run, because that method reads
                    // the old active stream to leave its channel and find its page.
                    viewModel.activeStreamObject = liveStreamObject;

                    // A kicked or ended stream still becomes active but is not joined, so its page
                    // gets no video.
                    if (!liveStreamObject.isKickedByHost && !liveStreamObject.isStreamEnded)
                        joinChannel(liveStreamObject);

                }

            }

        });


        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // isReadyToJoin stays false until the runnable posted by the first setData runs,
                // so selections made while the first list is being applied do not trigger joins.
                if (viewModel.isReadyToJoin)
                    viewModel.joinChannel(viewModel.liveStreams.getValue().get(position));

                int count = binding.pager.getAdapter().getItemCount();
                NeeoLogger.LogError(TAG, "Onpage selected:" + position + " count:" + count);

                // For three or more pages, loadMore fires on the last three positions, e.g. count
                // 10 fires at positions 7, 8 and 9. With two pages it fires on both, and a single
                // page never fires it.
                if ((count > 1 && position >= count - 2) || (count > 2 && position >= count - 3)) {
                    //pagination
                    viewModel.loadMore();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });


        viewModel.status.observe(getViewLifecycleOwner(), new Observer<Status>() {
            @Override
            public void onChanged(Status status) {

                switch (status) {


                    case LOADING:
                        // The spinner shows only when the user is on the last page, e.g. count 5
                        // with current 4 shows it but current 2 does not. With an empty list,
                        // count - 1 is -1, so it always shows.
                        if (binding.pager.getCurrentItem() >= binding.pager.getAdapter().getItemCount() - 1)
                            binding.spinKit.setVisibility(View.VISIBLE);

                        break;

                    case ERROR:
                        binding.spinKit.setVisibility(View.INVISIBLE);
                        break;
                    case SUCCESS:
                        binding.spinKit.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });


    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        Context context = getContext();
        if (context == null) {
            return;
        }

        try {

            // Built on the application context. If creation throws, the screen is left through a
            // back press and engine stays null.
            engine = RtcEngine.create(context.getApplicationContext(), "YOUR_AGORA_APP_ID", iRtcEngineEventHandler);

        } catch (Exception e) {

            e.printStackTrace();
            getActivity().onBackPressed();
        }

        // Posted so the provider starts only after the root view has been attached.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });

    }

    /**
     * UI work from these callbacks is posted to the pager so it runs on the main thread. isAdded
     * is checked again inside each runnable because the fragment can be removed before it runs.
     */
    private final IRtcEngineEventHandler iRtcEngineEventHandler = new IRtcEngineEventHandler() {


        @Override
        public void onWarning(int warn) {
            super.onWarning(warn);
        }

        @Override
        public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {

            super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
            NeeoLogger.LogError(TAG, "onFirstRemoteVideoFrame:" + uid + " w:" + width + " h:" + height);

            // Only the first frame from the active stream's host is forwarded; hostId is recorded
            // in onUserJoined.
            if (binding != null && binding.pager != null && isAdded())
                if (viewModel.activeStreamObject != null) {

                    if (viewModel.activeStreamObject.hostId == uid) {


                        binding.pager.post(new Runnable() {
                            @Override
                            public void run() {

                                if (isAdded())
                                    onFirstRemoteFrame(uid);

                            }
                        });


                    }
                }


        }

        @Override
        public void onError(int err) {
            super.onError(err);
            NeeoLogger.LogError(TAG, "onWarning:" + err);
        }

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            NeeoLogger.LogError("FragmentStreamDetails", "onJoinChannelSuccess:" + uid + " :" + channel);

            // A success for a channel other than the active stream's is from an earlier join.
            if (viewModel.activeStreamObject == null || !TextUtils.equals(channel, viewModel.activeStreamObject.channel))
                return;

            // isJoined tells disconnectPrevStream whether to detach the host's video and notify
            // the page. audienceId keeps the uid reported here, since joinChannel passes 0.
            viewModel.isJoined = true;
            viewModel.audienceId = uid;

            //if kicked or stream ended
            if (viewModel.activeStreamObject != null)
                if (viewModel.activeStreamObject.isKickedByHost || viewModel.activeStreamObject.isStreamEnded)
                    binding.pager.post(new Runnable() {
                        @Override
                        public void run() {

                            disconnectPrevStream();
                        }
                    });


        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onRejoinChannelSuccess(channel, uid, elapsed);
            NeeoLogger.LogError(TAG, "onRejoinChannelSuccess:" + uid + " :" + channel);

        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            NeeoLogger.LogError(TAG, "onLeaveChannel:" + stats.toString());

        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            super.onClientRoleChanged(oldRole, newRole);
        }


        @Override
        public void onUserJoined(final int hostId, int elapsed) {
            super.onUserJoined(hostId, elapsed);
            NeeoLogger.LogError(TAG, "onUserJoined:" + hostId + " isadded:" + isAdded() + " isdetached:" + isDetached());


            // The uid of whoever joins is stored as the active stream's host.
            // onFirstRemoteVideoFrame matches frames against it, and disconnectPrevStream detaches
            // its video.
            if (viewModel.activeStreamObject != null) {
                viewModel.activeStreamObject.hostId = hostId;
            }


            // hostJoin gives the current page the host uid and the engine so the page can set up
            // the host's video.
            if (binding != null && binding.pager != null && isAdded())
                binding.pager.post(new Runnable() {
                    @Override
                    public void run() {

                        if (isAdded())
                            hostJoin(hostId);

                    }
                });


        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            NeeoLogger.LogError(TAG, "onUserOffline:" + uid);

        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);

        }

        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            NeeoLogger.LogError(TAG, "onConnectionLost");

        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);

        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            super.onStreamMessage(uid, streamId, data);
        }


        @Override
        public void onStreamMessageError(int uid, int streamId,
                                         int error, int missed, int cached) {
            super.onStreamMessageError(uid, streamId, error, missed, cached);
            NeeoLogger.LogError(TAG, "onStreamMessageError: uid" + uid + " stid:" + streamId + " er:" + error + " mis:" + missed + " cache:" + cached);

        }

    };


    @Override
    public void onResume() {
        super.onResume();

        if (keyboardHeightProvider != null)
            keyboardHeightProvider.setKeyboardHeightObserver(this);

        // Turns audio back on on return if disableAudio had switched it off.
        if (engine != null)
            if (viewModel.isAudioDisabled)
                engine.enableAudio();

    }

    @Override
    public void onPause() {
        super.onPause();
        NeeoLogger.LogError(TAG, "onPause");
        if (keyboardHeightProvider != null)
            keyboardHeightProvider.setKeyboardHeightObserver(null);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NeeoLogger.LogError(TAG, "onDestroy");

        if (engine != null) {

            engine.leaveChannel();

        }

        // Cleared so the activity-scoped view model does not keep this stream as active. A later
        // joinChannelEvent for the same stream is then not ignored.
        viewModel.activeStreamObject = null;


        // Destruction goes through the injected handler after leaveChannel has been issued. engine
        // is nulled right away so the methods here that check it skip the engine from then on.
        handler.post(new Runnable() {
            @Override
            public void run() {
                RtcEngine.destroy();
            }
        });


        engine = null;
        keyboardHeightProvider.close();


    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // With no pages, getItemId on the current index would fail, so the height change is
        // dropped.
        if (getItemCount() < 1)
            return;

        // FragmentStateAdapter tags each page fragment "f" followed by its item id, so this finds
        // the current stream's page; e.g. stream id 42 gives tag f42.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + getItemId(binding.pager.getCurrentItem()));
        if (fragment != null)
            if (fragment instanceof FragmentStreamDetails) {
                ((FragmentStreamDetails) fragment).onKeyboardHeightChanged(height, orientation);
            }


    }


    /**
     * Detaches the given uid's remote video by setting a canvas that has no view.
     */
    private void removeVideoReference(int uid) {


        VideoCanvas remote = new VideoCanvas(null, 1, uid);
        engine.setupRemoteVideo(remote);


    }

    /**
     * Forwards a host join to the page currently shown, not to the page of the active stream. If
     * that page is missing or of another type, the join is only logged.
     */
    private void hostJoin(int uid) {


        Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + getItemId(binding.pager.getCurrentItem()));
        if (fragment != null && fragment instanceof FragmentStreamDetails) {
            NeeoLogger.LogError(TAG, "Hostjoined: called" + uid);
            ((FragmentStreamDetails) fragment).onHostJoin(uid, engine);

        } else {

            NeeoLogger.LogError(TAG, "Hostjoined: failed" + uid);
            if (fragment == null) {
                NeeoLogger.LogError(TAG, "Hostjoined: null");

            }


        }


    }

    /**
     * Forwards the host's first remote frame to the page currently shown, if it is a
     * FragmentStreamDetails.
     */
    private void onFirstRemoteFrame(int uid) {


        NeeoLogger.LogError(TAG, "Hostjoined:" + uid + " isadded:" + isAdded() + " isdetached:" + isDetached());
        Fragment fragment = getChildFragmentManager().findFragmentByTag("f" + getItemId(binding.pager.getCurrentItem()));
        if (fragment != null) {
            if (fragment instanceof FragmentStreamDetails) {
                NeeoLogger.LogError(TAG, "Hostjoined: called" + uid);
                ((FragmentStreamDetails) fragment).OnFirstRemoteFrame(uid);

            }

        }


    }

    /**
     * Sets the flag so that onResume turns audio back on. Does nothing before the engine exists.
     */
    public void disableAudio() {
        if (engine != null) {
            viewModel.isAudioDisabled = true;
            engine.disableAudio();
        }
    }

    public RtcEngine getEngine() {
        return engine;
    }

    /**
     * Sets the engine up for audience playback, then joins only if the stream has both a channel
     * and a subscriber token; otherwise it just logs. Exceptions are printed and the join is
     * skipped.
     */
    private void joinChannel(LiveStreamObject liveStreamObject) {
        try {

            // live broadcasting profile, audience role with low latency
            engine.setChannelProfile(1);
            ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
            clientRoleOptions.audienceLatencyLevel = 1;
            engine.setClientRole(2, clientRoleOptions);
            engine.enableVideo();
            engine.enableAudio();
            // Frame rate and orientation are matched by enum valueOf against the strings that
            // GlobalSettings returns.
            engine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(globalSettings.getVideoEncodingDimensionObject(), VideoEncoderConfiguration.FRAME_RATE.valueOf(globalSettings.getVideoEncodingFrameRate()), 0, VideoEncoderConfiguration.ORIENTATION_MODE.valueOf(globalSettings.getVideoEncodingOrientation())));

            if (!TextUtils.isEmpty(liveStreamObject.channel) && !TextUtils.isEmpty(liveStreamObject.subscriberToken)) {

                // Passing uid 0 leaves the choice of uid to the engine; the uid in use is reported
                // in onJoinChannelSuccess. The returned status is only logged.
                int status = engine.joinChannel(liveStreamObject.subscriberToken, liveStreamObject.channel, "", 0);
                NeeoLogger.LogError(TAG, "Join status:" + status);
            } else
                NeeoLogger.LogError(TAG, "Could not join");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When joined, this detaches the host's video, leaves the channel and tells the stream's page
     * it lost the host. Otherwise it still asks the engine to leave and resets the page's input
     * controls. Either way, activeStreamObject itself is left for the caller to replace.
     */
    void disconnectPrevStream() {
        NeeoLogger.LogError("FragmentStreamDetails", "End stream call");
        if (viewModel.activeStreamObject != null && viewModel.isJoined) {
            removeVideoReference(viewModel.activeStreamObject.hostId);
            engine.leaveChannel();
            viewModel.isJoined = false;
            if (viewModel.liveStreams.getValue() != null) {

                // indexOf uses equals to find the page of the stream being left. A result of -1
                // means the stream is no longer listed, and no page is told.
                int index = viewModel.liveStreams.getValue().indexOf(viewModel.activeStreamObject);
                if (index > -1) {

                    //disable input
                    Fragment inputFragment = getChildFragmentManager().findFragmentByTag("f" + getItemId(index));
                    if (inputFragment != null) {
                        if (inputFragment instanceof FragmentStreamDetails) {
                            ((FragmentStreamDetails) inputFragment).onDisConnectedFromHost();
                        }
                    }
                }
            }
        }else{

            // A join may still be in progress, so the engine is told to leave anyway.
            if (engine != null)
                engine.leaveChannel();

            if (viewModel.liveStreams.getValue() != null) {

                int index = viewModel.liveStreams.getValue().indexOf(viewModel.activeStreamObject);
                if (index > -1) {

                    //reset input
                    Fragment inputFragment = getChildFragmentManager().findFragmentByTag("f" + getItemId(index));
                    if (inputFragment != null) {
                        if (inputFragment instanceof FragmentStreamDetails) {
                            ((FragmentStreamDetails) inputFragment).resetInputControls();
                        }
                    }
                }
            }

        }
    }


    /**
     * Returns the stream id at that pager position, which is the number used in page fragment
     * tags.
     */
    public long getItemId(int index) {

        return ((StreamListPagerAdapter) binding.pager.getAdapter()).getItemId(index);

    }

    public int getItemCount() {
        return ((StreamListPagerAdapter) binding.pager.getAdapter()).getCount();
    }


    /**
     * Holds the stream list shown by the pager and creates one FragmentStreamDetails per stream.
     */
    public class StreamListPagerAdapter extends FragmentStateAdapter {


        /**
         * Owned by the adapter and refilled in place by setData; it is never replaced by another
         * list object.
         */
        List<LiveStreamObject> streamObjects = new ArrayList<>();

        public StreamListPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            return FragmentStreamDetails.newInstance(streamObjects.get(position));
        }

        @Override
        public int getItemCount() {
            return streamObjects.size();
        }

        /**
         * Using the stream id as a stable id keeps each page fragment tied to its stream when the
         * list grows or reorders.
         */
        @Override
        public long getItemId(int position) {
            return streamObjects.get(position).id;
        }

        /**
         * Because item ids are custom, FragmentStateAdapter calls this to decide which existing
         * fragments still belong to a listed stream. It is a linear scan.
         */
        @Override
        public boolean containsItem(long itemId) {

            NeeoLogger.LogError(TAG, "ContainItemId" + itemId);


            for (LiveStreamObject object : streamObjects) {
                if (object.id == itemId)
                    return true;

            }
            return false;
        }

        public void setData(final List<LiveStreamObject> newList) {


            if (newList != null) {
                NeeoLogger.LogError("old", streamObjects.toString());
                NeeoLogger.LogError("New", newList.toString());

                // The diff must be computed before clear, because StreamDiffUtils keeps
                // streamObjects itself as its old list.
                final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new StreamDiffUtils(streamObjects, newList));
                streamObjects.clear();
                streamObjects.addAll(newList);
                diffResult.dispatchUpdatesTo(this);

                // On the first load, isReadyToJoin is set before setCurrentItem, so the selection
                // triggers a join in onPageSelected. If the page is already current, it is joined
                // directly.
                if (!viewModel.isReadyToJoin) {

                    NeeoLogger.LogError(TAG, "readyToJoin.........");
                    // Posted so the pager has applied the dispatched updates before the start page
                    // is chosen.
                    binding.pager.post(new Runnable() {
                        @Override
                        public void run() {

                            viewModel.isReadyToJoin = true;
                            // E.g. with selectedIndex 3 and current page 0, the pager jumps to 3
                            // without animation and onPageSelected(3) joins. With selectedIndex 0
                            // and current page 0, the join happens here.
                            if (binding.pager.getCurrentItem() == viewModel.selectedIndex && viewModel.selectedIndex < streamObjects.size())
                                viewModel.joinChannel(streamObjects.get(viewModel.selectedIndex));
                            else
                                binding.pager.setCurrentItem(viewModel.selectedIndex, false);

                        }
                    });
                }
            }


        }

        public int getCount() {
            return this.streamObjects.size();
        }
    }

    /**
     * Matches streams between the old and new lists by id.
     */
    public class StreamDiffUtils extends DiffUtil.Callback {

        List<LiveStreamObject> newList, oldList;

        public StreamDiffUtils(List<LiveStreamObject> oldList, List<LiveStreamObject> newList) {
            this.newList = newList;
            this.oldList = oldList;
        }

        @Override
        public int getOldListSize() {
            return oldList != null ? oldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return newList != null ? newList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {


            return newList.get(newItemPosition).id == oldList.get(oldItemPosition).id;

        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents always count as equal, so pages whose ids match are never rebound; only
            // insertions, removals and moves are dispatched.
            return true;

        }
    }

    /**
     * Stops video and audio on the engine without leaving the channel.
     */
    public void disableContent() {

        if (engine != null) {

            engine.disableVideo();
            engine.disableAudio();

        }
    }



}
