/*
 * Feeds a list of CursorData messages to a RecyclerView, picking a view holder per row from the
 * message type string and direction, and binding each row through MessageBaseViewHolder. Video
 * holders share playerList, activePlayers and one cached data source factory with the adapter.
 * When a holder reports a new player, the adapter adds a state listener and a one-second countdown
 * Runnable for it, appended to eventList and timerList so they line up with playerList by index.
 * Partial updates travel as Bundle payloads, and release() detaches the listeners and cancels the
 * pending timers.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.DeleteMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.EmojiGifVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.FileMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.ImageMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.LoadMoreViewHolder;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.LocationMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.MessageBaseViewHolder;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.MucInfoVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.MultiMediaMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.NeeoAudioMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.NeeoContactMessageVh;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.TextMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.VideoMessageVH;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ChatBoardInteractionListener;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.ExoEventListener;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatBoardAdaptorAudioMessageItemBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoChatBoardContactItemBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoDeleteMessageLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoEmojiGifMsgLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoFileMessageLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoImageMsgLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoLocationMessageBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoMultiMediaMsgLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoTextMessageLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.NeeoVideoMsgLayoutBinding;
import com.dalnelin.chatmessenger.utils.MessageViewType;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.social.videopost.IDExoPlayer;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.utilities.ExoCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter<MessageBaseViewHolder> implements VideoMessageVH.PlayerAttachedListener {
    public static final String TAG = "ChatMessagesAdapter";
    /**
     * Delay in milliseconds between countdown updates; the timer reposts itself after this delay
     * while its player keeps playing.
     */
    private final long DURATION = 1000;
    private View.OnClickListener onClickListener;
    /**
     * Handed to every holder before each full or payload bind.
     */
    boolean isChannel;
    private List<CursorData> messagesList;
    private NeeoChatMessagesViewModel neeoChatMessagesViewModel;
    private LayoutInflater layoutInflater;
    /**
     * Set in onAttachedToRecyclerView and nulled on detach; it is used to post deferred refreshes
     * and to find live video holders.
     */
    RecyclerView mRecyclerView;
    private CacheDataSourceFactory dataSourceFactory;

    /**
     * Shared with every VideoMessageVH; a player's index here is its id, used as the key in
     * activePlayers and as the index into eventList and timerList. The capacity of 3 is only an
     * initial size.
     */
    private List<IDExoPlayer> playerList;
    /**
     * Maps a player id to the iD of the message it plays; getItemPositionById turns that iD back
     * into an adapter position, and values below 0 are treated as no message.
     */
    private HashMap<Integer, Long> activePlayers;
    private List<Player.EventListener> eventList;
    private List<Runnable> timerList;
    /**
     * A Handler built with the no-argument constructor uses the Looper of the thread that built
     * the adapter, so the countdown timers run on that thread.
     */
    private Handler mDurationHandler;
    /**
     * Shared payload with PLAY_VISIBLE_VID set to true, sent by playVisibleItem to visible video
     * rows.
     */
    Bundle bundle;
    ChatBoardInteractionListener chatBoardInteractionListener;

    public ChatMessagesAdapter(Context context, List<CursorData> messages, NeeoChatMessagesViewModel neeoChatMessagesViewModel, View.OnClickListener onClickListener) {
        this.messagesList = messages;
        this.neeoChatMessagesViewModel = neeoChatMessagesViewModel;
        this.onClickListener = onClickListener;
        dataSourceFactory = ExoCache.getDefaultCacheDataSourceFactory(context, ExoCache.getInstance(context));
        playerList = new ArrayList<>(3);
        activePlayers = new HashMap<>();
        eventList = new ArrayList<>();
        timerList = new ArrayList<>();
        mDurationHandler = new Handler();
        bundle = new Bundle();
        bundle.putBoolean("PLAY_VISIBLE_VID", true);
    }

    public void setChannel(boolean channel) {
        isChannel = channel;
    }

    public void setChatBoardInteractionListener(ChatBoardInteractionListener chatBoardInteractionListener) {
        this.chatBoardInteractionListener = chatBoardInteractionListener;
    }

    public List<CursorData> getMessagesList() {
        return messagesList;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter afterwards.
     */
    public void setMessagesList(List<CursorData> list) {
        messagesList = list;
    }

    @NonNull
    @Override
    public MessageBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        NeeoLogger.LogError(TAG, "onCreateViewHolder");
        // Created once from the first parent's context and reused for every later view type.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }

        // Each view type maps to one holder class, and the two delete types share one layout; the
        // branches must match the values returned by getItemViewType.
        if (viewType == MessageViewType.LOADER.getValue()) {
            View loadMoreView = layoutInflater.inflate(R.layout.loader_item_layout, parent, false);
            return new LoadMoreViewHolder(loadMoreView, neeoChatMessagesViewModel);
        } else if (viewType == MessageViewType.LOCATION_MESSAGE.getValue()) {
            NeeoLocationMessageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_location_message, parent, false);
            return new LocationMessageVH(binding, neeoChatMessagesViewModel);
        } else if (viewType == MessageViewType.TEXT_MESSAGE.getValue()) {
            NeeoTextMessageLayoutBinding textBinding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_text_message_layout, parent, false);
            return new TextMessageVH(textBinding, neeoChatMessagesViewModel);
        } else if (viewType == MessageViewType.IMAGE_MESSAGE.getValue()) {
            NeeoImageMsgLayoutBinding imageMsgLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_image_msg_layout, parent, false);
            return new ImageMessageVH(imageMsgLayoutBinding, neeoChatMessagesViewModel);
        } else if (viewType == MessageViewType.VIDEO_MESSAGE.getValue()) {
            NeeoVideoMsgLayoutBinding msgLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_video_msg_layout, parent, false);
            // The video holder gets the shared player list, the active map and the cache factory,
            // and the adapter registers itself so that onPlayerAttached runs for each new player.
            VideoMessageVH messageVH = new VideoMessageVH(msgLayoutBinding, neeoChatMessagesViewModel, playerList, activePlayers, dataSourceFactory);
            messageVH.setPlayerAttachedListener(this);
            return messageVH;
        } else if (viewType == MessageViewType.FILE_MESSAGE.getValue()) {
            NeeoFileMessageLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_file_message_layout, parent, false);
            return new FileMessageVH(binding, neeoChatMessagesViewModel);
        } else if (viewType == MessageViewType.AUDIO_MESSAGE.getValue()) {
            NeeoChatBoardAdaptorAudioMessageItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_chat_board_adaptor_audio_message_item, parent, false);
            return new NeeoAudioMessageVH(binding, neeoChatMessagesViewModel, chatBoardInteractionListener);
        } else if (viewType == MessageViewType.EMOJI_GIF_MESSAGE.getValue()) {
            NeeoEmojiGifMsgLayoutBinding msgLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_emoji_gif_msg_layout, parent, false);
            return new EmojiGifVH(msgLayoutBinding, neeoChatMessagesViewModel);
        } else if (viewType == MessageViewType.MUC_INFO.getValue()) {
            View mucView = layoutInflater.inflate(R.layout.muc_info_layout, parent, false);
            return new MucInfoVH(mucView, neeoChatMessagesViewModel);
        } else if (viewType == MessageViewType.DELETE_MESSAGE_OUTGOING.getValue() || viewType == MessageViewType.DELETE_MESSAGE_INCOMING.getValue()) {
            NeeoDeleteMessageLayoutBinding msgLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_delete_message_layout, parent, false);
            return new DeleteMessageVH(msgLayoutBinding, neeoChatMessagesViewModel);
        } else if (viewType == MessageViewType.CONTACT_MESSAGE.getValue()) {
            // The contact row inflates through its generated binding class, not through
            // DataBindingUtil.
            return new NeeoContactMessageVh(NeeoChatBoardContactItemBinding.inflate(layoutInflater, parent, false), neeoChatMessagesViewModel);
        } else if (viewType == MessageViewType.MULTI_MEDIA_MESSAGE.getValue()) {
            NeeoMultiMediaMsgLayoutBinding msgLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.neeo_multi_media_msg_layout, parent, false);
            return new MultiMediaMessageVH(msgLayoutBinding, neeoChatMessagesViewModel);
        } else {
            // Every value getItemViewType returns has a branch above, so this is reached only for
            // a view type produced elsewhere.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseViewHolder holder, int position) {
        holder.setChannel(isChannel);
        holder.bind(messagesList, position);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        NeeoLogger.LogError(TAG, "onBindWith payloads " + payloads.toString() + " " + position);
        // With no payloads, the base class falls back to the two-argument onBindViewHolder and
        // does a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the first payload is read; every payload this adapter posts itself is a Bundle.
            Bundle deletedBundle = (Bundle) payloads.get(0);
            if (deletedBundle.getBoolean("MESSAGE_DELETED")) {
                NeeoLogger.LogError(TAG, "bind deleted " + payloads.toString());
                // A deleted message changes its view type, so the whole list is refreshed; the
                // refresh is posted because RecyclerView throws if notified while it is still
                // binding or laying out.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyAdapterDataSetChanged();
                    }
                });

            } else {
                NeeoLogger.LogError(TAG, "bind other " + payloads.toString());
                holder.setChannel(isChannel);
                // Any other payload, such as VIDEO_LOADING_STATE, PLAY_VISIBLE_VID or Search_Chat,
                // is passed whole to the holder, together with that row's message.
                holder.bindWithPayloads(messagesList.get(position), payloads, position);
            }

        }
    }

    /**
     * Direction 1 is read as outgoing, the same value getItemViewType uses for outgoing deletes.
     */
    boolean isOutgoingTextEmojiOrLocationMessage(CursorData messageData) {
        return messageData.messageDirection == 1 && (NeeoUtils.isLocationMessage(messageData._messageType) || NeeoUtils.isTextMessage(messageData._messageType) || NeeoUtils.isEmojiOrGif(messageData._messageType));
    }

    boolean isVideoMessage(CursorData data) {
        if (NeeoUtils.isVideoMessage(data._messageType)) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        if (messagesList != null && messagesList.size() != 0) {
            return messagesList.size();
        }
        return 0;
    }

    /**
     * Returns the message's own iD, the same key activePlayers stores for a playing video.
     */
    @Override
    public long getItemId(int position) {
        CursorData data = messagesList.get(position);
        return data.iD;
    }

    /**
     * Any failure, whether an out-of-range position, a null timestamp or non-numeric text, is
     * logged and gives 0; for example "abc" throws NumberFormatException and yields 0.
     */
    public long getItemTimeStamp(int position) {
        long itemTimeStamp = 0;
        try {
            CursorData data = messagesList.get(position);
            itemTimeStamp = Long.parseLong(data.messageTimeStamp);
        } catch (Exception e) {
            e.printStackTrace();
            itemTimeStamp = 0;
        }
        return itemTimeStamp;
    }

    @Override
    public int getItemViewType(int position) {
        // The first check that matches wins, so the load header is tested before any message kind,
        // and live location shares the location view type.
        CursorData messageData = messagesList.get(position);

        String messageType = messageData._messageType;
        int direction = messageData.messageDirection;

        if (NeeoUtils.isLoadHeader(messageType)) {
            return MessageViewType.LOADER.getValue();
        } else if (NeeoUtils.isLocationMessage(messageType) || NeeoUtils.isLiveLocationMessage(messageType)) {
            return MessageViewType.LOCATION_MESSAGE.getValue();
        } else if (NeeoUtils.isTextMessage(messageType)) {
            return MessageViewType.TEXT_MESSAGE.getValue();
        } else if (NeeoUtils.isImageMessage(messageType)) {
            return MessageViewType.IMAGE_MESSAGE.getValue();
        } else if (NeeoUtils.isVideoMessage(messageType)) {
            return MessageViewType.VIDEO_MESSAGE.getValue();
        } else if (NeeoUtils.isAttachmentFileMessage(messageType)) {
            return MessageViewType.FILE_MESSAGE.getValue();
        } else if (NeeoUtils.isAudioMessage(messageType)) {
            return MessageViewType.AUDIO_MESSAGE.getValue();
        } else if (NeeoUtils.isEmojiOrGif(messageType)) {
            return MessageViewType.EMOJI_GIF_MESSAGE.getValue();
        } else if (messageType.equalsIgnoreCase("202")) {
            if (direction == 1)
                return MessageViewType.DELETE_MESSAGE_OUTGOING.getValue();
            else
                return MessageViewType.DELETE_MESSAGE_INCOMING.getValue();
        } else if (NeeoUtils.isContactMessage(messageType)) {
            return MessageViewType.CONTACT_MESSAGE.getValue();
        } else if (NeeoUtils.isMultiMediaMessage(messageType)) {
            return MessageViewType.MULTI_MEDIA_MESSAGE.getValue();
        } else {
            // Any type that none of the checks above match falls through to the MUC info row.
            return MessageViewType.MUC_INFO.getValue();
        }
    }

    /**
     * Linear scan that returns the first row whose iD matches, or -1; the countdown timer calls it
     * once per second, so its cost grows with the size of the list.
     */
    public int getItemPositionById(long msgID) {
        for (int i = 0; i < messagesList.size(); i++) {
            CursorData data = messagesList.get(i);
            if (msgID == data.iD) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Packet ids are compared case-insensitively, and a row with a null _packetID simply does not
     * match.
     */
    public int getItemPositionByPacket(String packetId) {
        NeeoLogger.LogError("NeeoChatBoardFragment", messagesList.size() + "...size");
        for (int i = 0; i < messagesList.size(); i++) {
            CursorData data = messagesList.get(i);
            if (packetId.equalsIgnoreCase(data._packetID)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MessageBaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Holders get the whole list on attach and detach, not just their own row.
        holder.onViewAttachedToWindow(messagesList);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MessageBaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onViewDetachedFromWindow(messagesList);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public void onPlayerAttached(SimpleExoPlayer exoPlayer) {
        // The new player is expected to be last in playerList already; for example, the third
        // player gives size 3 and id 2. Its listener and timer are appended, so they sit at index
        // 2 only if each earlier player was attached exactly once.
        int id = playerList.size() - 1;

        ExoEventListener listener = new ExoEventListener(id) {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playerState) {
                switch (playerState) {
                    case Player.STATE_BUFFERING:
                        // Buffering pauses the countdown for this player until READY posts it
                        // again.
                        mDurationHandler.removeCallbacks(timerList.get(id));
                        break;
                    case Player.STATE_ENDED:
                        break;
                    case Player.STATE_IDLE:

                        break;
                    case Player.STATE_READY:
                        // Once ready, the row mapped to this player gets VIDEO_LOADING_STATE 2 as
                        // a partial update.
                        final Bundle loading_bundle = new Bundle();
                        loading_bundle.putInt("VIDEO_LOADING_STATE", 2);
                        if (activePlayers.containsKey(id)) {
                            long timestamp_id = activePlayers.get(id);
                            if (timestamp_id > -1) {
                                int activePosition = getItemPositionById(timestamp_id);
                                if (activePosition > -1) {
                                    try {
                                        notifyItemChanged(activePosition, loading_bundle);
                                        // Removing the timer before posting it leaves only one
                                        // copy of the countdown queued, even when READY fires
                                        // several times.
                                        mDurationHandler.removeCallbacks(timerList.get(id));
                                        mDurationHandler.post(timerList.get(id));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }


                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {
                super.onPlayerError(e);
                // On an error, the player's mapping is removed and its countdown is cancelled
                // through onPlayerDeAttached.
                if (activePlayers.containsKey(id)) {
                    activePlayers.remove(id);
                    onPlayerDeAttached(id);
                }
                e.printStackTrace();
            }
        };
        exoPlayer.addListener(listener);
        eventList.add(listener);

        // Updates the visible row with the remaining time of the player at runnableId, e.g.
        // duration 30000 minus position 12000 gives 18000 ms, formatted by
        // CommonUtils.getMediaDuration.
        CustomRunnable timer = new CustomRunnable(id) {
            @Override
            public void run() {

                try {
                    if (playerList.size() > runnableId && playerList.get(runnableId) != null) {
                        // The countdown runs only while the player is mapped to a message and
                        // actually playing; otherwise the method returns without reposting and the
                        // loop stops until the next READY.
                        if (activePlayers.containsKey(runnableId) && playerList.get(runnableId).exoPlayer.isPlaying()) {

                            long duration = playerList.get(runnableId).exoPlayer.getDuration() - playerList.get(runnableId).exoPlayer.getContentPosition();
                            String vidDuration = CommonUtils.getMediaDuration(duration);

                            long timestamp_id = activePlayers.get(runnableId);
                            if (timestamp_id > -1) {
                                int activePosition = getItemPositionById(timestamp_id);
                                if (activePosition > -1) {
                                    final Bundle loading_bundle = new Bundle();
                                    loading_bundle.putString("VID_DURATION", vidDuration);
                                    if (mRecyclerView != null) {
                                        // The duration is pushed straight into the live holder,
                                        // with no notifyItemChanged, so the row is not rebound
                                        // every second; a row that is not laid out returns null
                                        // and is skipped.
                                        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(activePosition);
                                        if (holder != null && holder instanceof VideoMessageVH) {
                                            VideoMessageVH videoMessageVH = (VideoMessageVH) holder;
                                            videoMessageVH.updateDuration(loading_bundle);
                                        }
                                    }
                                }
                            }

                            // Reposting sits inside the playing check, so the loop ends by itself
                            // once playback stops.
                            mDurationHandler.postDelayed(this, DURATION);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        timerList.add(timer);
    }

    @Override
    public void onPlayerDeAttached(int id) {
        // The bounds check covers ids that have no timer in timerList.
        if (id < timerList.size()) {
            mDurationHandler.removeCallbacks(timerList.get(id));
        }
    }

    public void release() {
        for (int i = 0; i < playerList.size(); i++) {
            // Listeners are removed by matching index, so eventList needs an entry for every index
            // in playerList.
            playerList.get(i).exoPlayer.removeListener(eventList.get(i));
        }
        for (int i = 0; i < timerList.size(); i++) {
            Runnable timer = timerList.get(i);
            mDurationHandler.removeCallbacks(timer);
        }
        playerList.clear();
        activePlayers.clear();
        eventList.clear();
        // Passing null clears every callback and message still queued on the handler, including
        // timers posted again after the loop above.
        mDurationHandler.removeCallbacksAndMessages(null);
        dataSourceFactory = null;
    }

    // Runnable that remembers the index of the player it tracks.
    public class CustomRunnable implements Runnable {
        /**
         * Fixed when the timer is created; the anonymous subclass in onPlayerAttached uses it to
         * look up its player and its activePlayers entry.
         */
        public int runnableId;

        public CustomRunnable(int runnableId) {
            this.runnableId = runnableId;
        }

        @Override
        public void run() {
        }
    }

    /**
     * Sends the shared PLAY_VISIBLE_VID payload to each visible row that holds a video message.
     */
    public void playVisibleItem(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // The layout manager returns -1 when no rows are laid out, and then nothing is sent.
        if (first > -1 && last > -1) {
            try {
                // The row count is used only in the log lines.
                int numbers = last - first + 1;
                NeeoLogger.LogError(TAG, "f " + first + " l " + last + " " + numbers);
                for (int i = first; i <= last; i++) {
                    if (isVideoMessage(messagesList.get(i))) {
                        NeeoLogger.LogError(TAG, "f nn" + first + " l " + last + " " + numbers);
                        notifyItemChanged(i, bundle);
                    }
                }
            } catch (Exception e) {
                // An exception while walking the visible rows is logged, and the remaining rows
                // are skipped.
                e.printStackTrace();
            }
        }
    }

    public void notifyAdapterDataSetChanged() {
        // After a full refresh, the visible video rows are told again to play.
        notifyDataSetChanged();
        if (mRecyclerView != null) {
            // The cast assumes the RecyclerView uses a LinearLayoutManager.
            LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
            playVisibleItem(layoutManager, mRecyclerView);
        }

    }
    public void notifyVisibleText(LinearLayoutManager layoutManager) {
        NeeoLogger.LogError(TAG,"Notify search....");
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // A local Bundle, separate from the shared field, that carries only the Search_Chat flag.
        Bundle bundle = new Bundle();
        bundle.putBoolean("Search_Chat",true);
        if (first > -1 && last > -1) {
            try {
                // The range is widened by one row on each side within bounds; e.g. visible rows 5
                // to 9 out of 20 give rows 4 to 10.
                if (first>0) first--;
                if (last<getItemCount()-1) last++;
                int numbers = last - first + 1;
                NeeoLogger.LogError(TAG, "f " + first + " l " + last + " " + numbers);
                for (int i = first; i <= last; i++) {
                    // Only text messages get the Search_Chat payload; other rows in the range are
                    // left alone.
                    if (NeeoUtils.isTextMessage(messagesList.get(i)._messageType)) {
                        notifyItemChanged(i, bundle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
