// Stand-in for io.agora.rtc.RtcEngine (Agora RTC SDK 3.4.0, whose native engine can't load here): a
// plain engine with no media. Engines that join the same channel name in this process meet in an
// in-process registry: each gets onJoinChannelSuccess, and sees the others' broadcasters (everyone
// in the communication profile) through onUserJoined / onUserOffline, and
// onFirstRemoteVideoFrame once a broadcaster has pushed a frame and the viewer has set up a view
// for it. Callbacks run on one event thread, as the SDK's do. The SDK keeps one engine per
// process; here each create() makes its own (so a host and an audience can meet in one process),
// and destroy() releases the latest one that is out of a channel (else the latest one).
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {

    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final List<RtcEngine> ALIVE = new ArrayList<>();
    private static final Random RANDOM = new Random();
    private static Handler events;

    private final IRtcEngineEventHandler handler;
    private final Map<Integer, View> remoteViews = new HashMap<>();
    private final Set<Integer> firstFramesShown = new HashSet<>();
    private int profile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean audioEnabled = true;
    private boolean externalSource;
    private IVideoSource videoSource;
    private VideoEncoderConfiguration encoderConfiguration;
    private String channel;
    private int uid;
    private long joinedAt;
    private int frameWidth;
    private int frameHeight;
    private boolean destroyed;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * appId is ignored here, with no check, unlike the SDK, which validates it.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null) return null;
        if (events == null || !events.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread("RtcEngineEvents");
            thread.start();
            events = new Handler(thread.getLooper());
        }
        RtcEngine engine = new RtcEngine(handler);
        synchronized (CHANNELS) {
            ALIVE.add(engine);
        }
        return engine;
    }

    public static synchronized void destroy() {
        RtcEngine engine = null;
        synchronized (CHANNELS) {
            if (ALIVE.isEmpty()) return;
            // the callers leave the channel first: the latest engine out of a channel goes
            for (int i = ALIVE.size() - 1; i >= 0 && engine == null; i--) {
                if (ALIVE.get(i).channel == null) engine = ALIVE.remove(i);
            }
            if (engine == null) engine = ALIVE.remove(ALIVE.size() - 1);
        }
        engine.leave(false);
        engine.destroyed = true;
        if (engine.videoSource != null) engine.videoSource.onDispose();
    }

    /** A plain view: no video is drawn on it. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        this.profile = profile;
        return 0;
    }

    /**
     * The options are ignored here; the SDK applies their audience latency level.
     */
    public int setClientRole(int role, ClientRoleOptions options) {
        int old;
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            old = this.role;
            this.role = role;
            if (channel == null || old == role) return 0;
            others = others();
        }
        post(this, h -> h.onClientRoleChanged(old, role));
        for (RtcEngine other : others) {
            if (isVisible()) post(other, h -> h.onUserJoined(uid, other.elapsed()));
            else if (profile == Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) post(other, h -> h.onUserOffline(uid, Constants.USER_OFFLINE_BECOME_AUDIENCE));
        }
        return 0;
    }

    /** No video is drawn here, so the beauty options only need accepting. */
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    /**
     * Like disableAudio, only sets a flag that nothing here reads; there is no audio to turn on or
     * off, unlike the SDK.
     */
    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    /**
     * Only stored: nothing is encoded, and the dimensions just replace the size reported to
     * viewers in frameSent.
     */
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    /** The source gets a consumer now, and is started while the engine is in a channel. */
    public int setVideoSource(IVideoSource source) {
        if (videoSource != null) videoSource.onDispose();
        videoSource = source;
        if (source != null) {
            source.onInitialize(new IVideoFrameConsumer() {
                @Override
                public void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp) {
                    frameSent(width, height);
                }
            });
            if (channel != null) source.onStart();
        }
        return 0;
    }

    /**
     * Only the enable flag is kept; useTexture and pushMode are ignored, unlike the SDK.
     */
    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        externalSource = enable;
    }

    /**
     * The frame's data is neither encoded nor sent; only its stride and height are passed on as
     * the frame size.
     */
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        if (!externalSource || channel == null || frame == null) return false;
        frameSent(frame.stride, frame.height);
        return true;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        RtcEngine sender = null;
        synchronized (CHANNELS) {
            if (canvas.view == null) {
                remoteViews.remove(canvas.uid);
                firstFramesShown.remove(canvas.uid);
                return 0;
            }
            remoteViews.put(canvas.uid, canvas.view);
            for (RtcEngine other : others()) {
                if (other.uid == canvas.uid) sender = other;
            }
        }
        if (sender != null) showFirstFrame(sender);
        return 0;
    }

    /**
     * The token and optionalInfo are ignored here, where the SDK uses the token to authenticate
     * the join.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (destroyed) return -Constants.ERR_NOT_INITIALIZED;
        if (channelName == null || channelName.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            List<RtcEngine> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelName, members);
            }
            uid = optionalUid;
            while (uid == 0 || uidTaken(members, uid)) uid = RANDOM.nextInt(Integer.MAX_VALUE);
            channel = channelName;
            joinedAt = SystemClock.elapsedRealtime();
            frameWidth = 0;
            members.add(this);
            others = others();
        }
        if (videoSource != null) videoSource.onStart();
        String joined = channelName;
        int joinedUid = uid;
        post(this, h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
        post(this, h -> h.onJoinChannelSuccess(joined, joinedUid, elapsed()));
        for (RtcEngine other : others) {
            if (other.isVisible()) post(this, h -> h.onUserJoined(other.uid, elapsed()));
            if (isVisible()) post(other, h -> h.onUserJoined(joinedUid, other.elapsed()));
        }
        return 0;
    }

    public int leaveChannel() {
        leave(true);
        return 0;
    }

    /**
     * Only connected or disconnected is reported; the SDK also has connecting, reconnecting and
     * failed states.
     */
    public int getConnectionState() {
        return channel != null ? Constants.CONNECTION_STATE_CONNECTED : Constants.CONNECTION_STATE_DISCONNECTED;
    }

    private void leave(boolean report) {
        List<RtcEngine> others;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        int leftUid;
        synchronized (CHANNELS) {
            if (channel == null) return;
            others = others();
            CHANNELS.get(channel).remove(this);
            if (others.isEmpty()) CHANNELS.remove(channel);
            stats.totalDuration = elapsed() / 1000;
            stats.users = others.size() + 1;
            leftUid = uid;
            channel = null;
            remoteViews.clear();
            firstFramesShown.clear();
        }
        if (videoSource != null) videoSource.onStop();
        if (report) {
            post(this, h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
            post(this, h -> h.onLeaveChannel(stats));
        }
        for (RtcEngine other : others) {
            synchronized (CHANNELS) {
                other.remoteViews.remove(leftUid);
                other.firstFramesShown.remove(leftUid);
            }
            if (isVisible()) post(other, h -> h.onUserOffline(leftUid, Constants.USER_OFFLINE_QUIT));
        }
    }

    /** A frame from this engine: viewers that show it get their first frame of it. */
    private void frameSent(int width, int height) {
        if (channel == null || !videoEnabled || role != Constants.CLIENT_ROLE_BROADCASTER && profile == Constants.CHANNEL_PROFILE_LIVE_BROADCASTING) return;
        if (encoderConfiguration != null) {
            // the viewers get the frame as the encoder sends it
            width = encoderConfiguration.dimensions.width;
            height = encoderConfiguration.dimensions.height;
        }
        frameWidth = width;
        frameHeight = height;
        List<RtcEngine> others;
        synchronized (CHANNELS) {
            others = others();
        }
        for (RtcEngine other : others) other.showFirstFrame(this);
    }

    private void showFirstFrame(RtcEngine sender) {
        int width = sender.frameWidth;
        int height = sender.frameHeight;
        int senderUid = sender.uid;
        synchronized (CHANNELS) {
            if (width == 0 || !videoEnabled || !remoteViews.containsKey(senderUid) || !firstFramesShown.add(senderUid)) return;
        }
        post(this, h -> h.onFirstRemoteVideoFrame(senderUid, width, height, elapsed()));
    }

    /** Whether the others in the channel see this engine: broadcasters, or everyone outside live broadcasting. */
    private boolean isVisible() {
        return profile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING || role == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private List<RtcEngine> others() {
        List<RtcEngine> others = new ArrayList<>();
        if (channel != null) {
            for (RtcEngine member : CHANNELS.get(channel)) {
                if (member != this) others.add(member);
            }
        }
        return others;
    }

    private static boolean uidTaken(List<RtcEngine> members, int uid) {
        for (RtcEngine member : members) {
            if (member.uid == uid) return true;
        }
        return false;
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    private interface Event {
        void deliver(IRtcEngineEventHandler handler);
    }

    private static void post(RtcEngine to, Event event) {
        events.post(() -> {
            if (!to.destroyed && to.handler != null) event.deliver(to.handler);
        });
    }
}
