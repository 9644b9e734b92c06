/*
 * Shows delivery details for an outgoing emoji, sticker or GIF message: a preview of the message
 * plus two lists, one of entries that received it and one of entries that have seen it.
 * onCreateView inflates the layout, and init converts the dp sizes to pixels, gets the
 * activity-scoped NeeoMessageInfoViewModel and runs the setup steps in a fixed order. After that,
 * LiveData from the view model drives all updates. Each list switches between its recycler view
 * and an empty view, and cursor row changes refresh the tick icon and time. bindOutgoingMessage
 * picks one of three preview layouts (emoji/sticker, giphy GIF or other GIF) from the file type
 * and URL, and uses a ConstraintSet to move the timer badge.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.OutReplyLayoutVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.ReplyLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupEmojiAndGifInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;

import javax.inject.Inject;

public class NeeoGroupEmojiAndGifInfoFragment extends NeeoBaseFragment {

    /**
     * Host activity, assigned in onCreateView before init and used for dp conversion and Glide
     * loads.
     */
    Context context;

    /**
     * Must be set by injectFactory before onCreateView, because setUpViewModel builds the view
     * model from it.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * These adapters stay null until setUpRecyclerViewAdapter runs, but the observers that call
     * updateList on them are registered before that.
     */
    NeeoGroupMessageInfoRecyclerView deliveryTime;
    NeeoGroupMessageInfoRecyclerView messageReadTime;
    NeeoMessageInfoViewModel viewModel;

    FragmentNeeoGroupEmojiAndGifInfoBinding binding;
    /**
     * A single ConstraintSet is reused; each bind clones headerView into it first, so connections
     * from an earlier bind do not carry over.
     */
    ConstraintSet constraintSet;
    /**
     * Reply preview wrapper found under the root view; it is shown only when replyPacketId is
     * non-empty.
     */
    ReplyLayoutBinding meReplyBinding;

    /**
     * Pixel sizes computed in init from dp: 100dp for emoji_ stickers and 170dp for other
     * stickers.
     */
    int normalStickerWH;
    int dynamicStickerWH;
    /**
     * A 3dp gap between the timer badge and the view it is anchored to.
     */
    int margin;

    /**
     * Heights for the meBottomMargin spacer: 1dp for stickers and non-giphy GIFs, 7dp under a
     * giphy GIF.
     */
    int bottomM1, bottomM2;

    /**
     * A giphy GIF box is 240 by 200dp; other GIFs are 180dp wide and share the 170dp sticker
     * height.
     */
    int giphyH;
    int giphyW;
    int nGifH;
    int nGifW;

    /**
     * Extra 10dp of bubble width, in pixels, added when a reply preview is shown.
     */
    int extraWidthFactor;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = getLayout(inflater, container);
        context = getActivity();
        // init needs both binding and context assigned above, and it uses getViewLifecycleOwner,
        // so it runs here once the view exists.
        init();
        return binding.getRoot();
    }

    private FragmentNeeoGroupEmojiAndGifInfoBinding getLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false; the fragment manager adds the returned root to the container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_emoji_and_gif_info, container, false);
    }

    private void init() {

        meReplyBinding=new OutReplyLayoutVH(binding.getRoot());
        // convertDpToPixel results are truncated to int; at density 2.0, for example, 170dp
        // becomes 340px and 10dp becomes 20px.
        normalStickerWH = (int) NeeoPostUtils.convertDpToPixel(100, context);
        dynamicStickerWH = (int) NeeoPostUtils.convertDpToPixel(170, context);
        giphyH = (int) NeeoPostUtils.convertDpToPixel(200, context);
        giphyW = (int) NeeoPostUtils.convertDpToPixel(240, context);

        nGifH = dynamicStickerWH;
        nGifW = (int) NeeoPostUtils.convertDpToPixel(180, context);

        margin = (int) NeeoPostUtils.convertDpToPixel(3, context);

        bottomM1 = (int) NeeoPostUtils.convertDpToPixel(1, context);
        bottomM2 = (int) NeeoPostUtils.convertDpToPixel(7, context);

        extraWidthFactor = (int) NeeoPostUtils.convertDpToPixel(10, context);

        constraintSet = new ConstraintSet();
        // The order below matters: the view model must exist before the observers, the status
        // drawing and the preview binding read it.
        setUpViewModel();
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(),
                binding.getRoot());
        // The observers use deliveryTime and messageReadTime, which setUpRecyclerViewAdapter
        // creates two steps later. This works because LiveData delivers only to a started
        // lifecycle, and the view lifecycle starts after onCreateView returns.
        registerObserverEvent();
        // Draws the current status once here; later changes arrive through cursorRowLiveData.
        setMessageDeliveryStatus();
        setUpRecyclerViewAdapter();
        bindOutgoingMessage();
    }

    private void setUpViewModel() {
        // The view model is scoped to the activity, so this fragment shares one instance and its
        // state with any other caller in that activity that uses the same key.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void registerObserverEvent() {
        // An empty list swaps the recycler view for the empty view and leaves the adapter's
        // previous contents untouched.
        viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), sceneDataList -> {
            if (sceneDataList.size() > 0) {
                binding.valuesView.deliveredByEmptyView.setVisibility(View.GONE);
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.VISIBLE);
                deliveryTime.updateList(sceneDataList);
            } else {
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.GONE);
                binding.valuesView.deliveredByEmptyView.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getMessageSeenList().observe(getViewLifecycleOwner(), sceneDataList -> {
            if (sceneDataList.size() > 0) {
                binding.valuesView.emptyView.setVisibility(View.GONE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.VISIBLE);
                messageReadTime.updateList(sceneDataList);
            } else {
                binding.valuesView.emptyView.setVisibility(View.VISIBLE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.GONE);
            }
        });

        // Any emission asks the view model to reload time info, passing the Handler that the
        // injector places on the base fragment.
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> viewModel.reloadTimeInfo(handler));

        // The view model must recompute delivery time and status before the icon and time are
        // redrawn from its values.
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus();
        });
    }

    private void setUpRecyclerViewAdapter() {
        // Each list gets its own adapter and its own LinearLayoutManager, because RecyclerView
        // does not allow one layout manager to be attached to two views.
        deliveryTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext());
        binding.valuesView.deliveredByRecyclerView.setLayoutManager(layoutManager);
        binding.valuesView.deliveredByRecyclerView.setAdapter(deliveryTime);

        messageReadTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager layoutManager1 =
                new LinearLayoutManager(getContext());
        binding.valuesView.seenByRecyclerView.setLayoutManager(layoutManager1);
        binding.valuesView.seenByRecyclerView.setAdapter(messageReadTime);
    }

    private void setMessageDeliveryStatus() {
        // Maps the status code to a tick icon: 0 not sent, 1 sent, 2 delivered, 4 seen. Any other
        // code leaves the icon as it was, and the time text is set in every case.
        switch (viewModel.messageSendStatus.getValue()) {
            case 0: // not sent
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                break;
            case 1: // sent
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                break;
            case 2: // delivered
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                break;
            case 4: // seen
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;
        }
        binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
    }

    /**
     * Returns with nothing changed when fileType is empty or equals "4". An exception anywhere
     * below stops the bind part way and is only printed, so any layout changes already made remain
     * in place.
     */
    void bindOutgoingMessage() {
        try {
            if (NeeoUtils.isEmpty(viewModel.fileType.getValue()))
                return;
            if (viewModel.fileType.getValue().equals("4")) {
                return;
            }

            // Starts from the current headerView constraints and drops the badge's top and bottom
            // anchors, so each branch can place it either below the media or over it.
            constraintSet.clone(binding.headerView);
            constraintSet.clear(binding.timerLayout.getRoot().getId(), ConstraintSet.TOP);
            constraintSet.clear(binding.timerLayout.getRoot().getId(), ConstraintSet.BOTTOM);


            // White text on the badge background is the default. Branches with a reply switch to
            // black text and remove the background.
            binding.timerLayout.meTimeText.setTextColor(Color.WHITE);
            binding.timerLayout.getRoot().setBackgroundResource(R.drawable.time_layout_bg);

            if (NeeoUtils.isEmojiMessage(viewModel.fileType.getValue())) {

                constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.END, binding.headerView.getId(), ConstraintSet.END, margin);
                constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.TOP, binding.meEmojiStikerImage.getId(), ConstraintSet.BOTTOM, margin);
                constraintSet.applyTo(binding.headerView);

                // Clearing the old drawable first keeps a previous image from showing while the
                // new one is set.
                binding.meEmojiStikerImage.setImageDrawable(null);
                binding.meGifContainer.setVisibility(View.GONE);
                binding.meEmojiStikerImage.setVisibility(View.VISIBLE);
                meReplyBinding.hide();

                int emojiResourceId;
                emojiResourceId = NeeoUtils.drawableId(viewModel.fileName.getValue());
                binding.meBottomMargin.getLayoutParams().height = bottomM1;


                // When drawableId returns 1 and url is non-empty, the sticker is loaded from url
                // at 170dp height. Any other result is used as a local drawable resource id.
                if ((emojiResourceId == 1 && viewModel.url.getValue() != null) && !viewModel.url.getValue().isEmpty()) {
                    binding.meEmojiStikerImage.getLayoutParams().height = dynamicStickerWH;
                    if (!NeeoUtils.isEmpty(viewModel.replyPacketId))
                        binding.meBg.getLayoutParams().width = (dynamicStickerWH + extraWidthFactor);
                    else binding.meBg.getLayoutParams().width = dynamicStickerWH;

                    GlideApp.with(context).load(viewModel.url.getValue()).into(binding.meEmojiStikerImage);
                } else {
                    // Names starting with emoji_ get the 100dp height and other names get 170dp.
                    // With a reply the bubble is always 170dp plus 10dp wide: at density 2.0 that
                    // is 340 + 20 = 360px, even next to a 200px emoji.
                    if (viewModel.fileName.getValue().startsWith("emoji_")) {
                        binding.meEmojiStikerImage.getLayoutParams().height = normalStickerWH;
                        if (!NeeoUtils.isEmpty(viewModel.replyPacketId))
                            binding.meBg.getLayoutParams().width = (dynamicStickerWH + extraWidthFactor);
                        else binding.meBg.getLayoutParams().width = normalStickerWH;
                    } else {
                        binding.meEmojiStikerImage.getLayoutParams().height = dynamicStickerWH;
                        if (!NeeoUtils.isEmpty(viewModel.replyPacketId))
                            binding.meBg.getLayoutParams().width = (dynamicStickerWH + extraWidthFactor);
                        else binding.meBg.getLayoutParams().width = dynamicStickerWH;
                    }


                    binding.meEmojiStikerImage.setImageResource(emojiResourceId);
                }

                // A reply puts the sticker inside the media bubble with the quoted message.
                // Without one the bubble is transparent and the badge keeps its dark background.
                if (!NeeoUtils.isEmpty(viewModel.replyPacketId)) {

                    binding.meBg.setBackgroundResource(R.drawable.out_media_bg);
                    meReplyBinding.show();
                    meReplyBinding.binReplyMessageForInfo(viewModel);
                    binding.timerLayout.meTimeText.setTextColor(Color.BLACK);
                    binding.timerLayout.getRoot().setBackground(null);

                } else {
                    binding.meBg.setBackgroundResource(android.R.color.transparent);
                    meReplyBinding.hide();
                    binding.timerLayout.meTimeText.setTextColor(Color.WHITE);
                    binding.timerLayout.getRoot().setBackgroundResource(R.drawable.time_layout_bg);

                }

            } else {

                // A url containing "giphy" gets the overlay layout. The badge sits inside the
                // bottom-end corner of the 240 by 200dp center-cropped container, with a 7dp
                // spacer below and the media background always on.
                if (viewModel.url.getValue().contains("giphy")) {

                    constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.END, binding.meGifContainer.getId(), ConstraintSet.END, margin);
                    constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.BOTTOM, binding.meGifContainer.getId(), ConstraintSet.BOTTOM, margin);
                    constraintSet.applyTo(binding.headerView);

                    binding.meEmojiGifImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    binding.meGifContainer.getLayoutParams().height = giphyH;
                    binding.meBg.getLayoutParams().width = giphyW;
                    binding.meBg.setBackgroundResource(R.drawable.out_media_bg);
                    binding.meBottomMargin.getLayoutParams().height = bottomM2;


                    if (!NeeoUtils.isEmpty(viewModel.replyPacketId)) {
                        meReplyBinding.show();
                        meReplyBinding.binReplyMessageForInfo(viewModel);

                    } else meReplyBinding.hide();

                } else {


                    // Other GIFs fit inside 180 by 170dp with the badge below them. The badge has
                    // a 3dp end margin only when a reply is shown; otherwise it sits flush with
                    // the end of headerView.
                    int gifW = nGifW;
                    int marginRight = NeeoUtils.isEmpty(viewModel.replyPacketId) ? 0 : margin;
                    constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.END, binding.headerView.getId(), ConstraintSet.END, marginRight);
                    constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.TOP, binding.meGifContainer.getId(), ConstraintSet.BOTTOM, margin);
                    constraintSet.applyTo(binding.headerView);


                    binding.meEmojiGifImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    binding.meGifContainer.getLayoutParams().height = nGifH;
                    binding.meBg.getLayoutParams().width = gifW;
                    binding.meBottomMargin.getLayoutParams().height = bottomM1;

                    if (!NeeoUtils.isEmpty(viewModel.replyPacketId)) {

                        binding.meBg.setBackgroundResource(R.drawable.out_media_bg);
                        meReplyBinding.show();
                        meReplyBinding.binReplyMessageForInfo(viewModel);
                        binding.timerLayout.meTimeText.setTextColor(Color.BLACK);
                        binding.timerLayout.getRoot().setBackground(null);

                    } else {
                        binding.meBg.setBackgroundResource(android.R.color.transparent);
                        meReplyBinding.hide();
                        binding.timerLayout.meTimeText.setTextColor(Color.WHITE);
                        binding.timerLayout.getRoot().setBackgroundResource(R.drawable.time_layout_bg);

                    }
                }

                // Both GIF layouts end here: the container is shown, the sticker view is hidden
                // and the old frame is cleared before Glide loads url as an animated GIF.
                binding.meBg.setVisibility(View.VISIBLE);
                binding.meGifContainer.setVisibility(View.VISIBLE);
                binding.meEmojiStikerImage.setVisibility(View.GONE);
                binding.meEmojiGifImage.setImageDrawable(null);


                GlideApp.with(context)
                        .asGif()
                        .load(viewModel.url.getValue())
                        .into(binding.meEmojiGifImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
