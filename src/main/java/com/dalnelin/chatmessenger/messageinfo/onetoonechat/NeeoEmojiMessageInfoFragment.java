/*
 * Shows the info screen for an outgoing sticker, emoji or GIF message: the delivery and seen
 * times, sent time and status icon, and a preview of the media laid out the way the chat shows it.
 * init turns the fixed dp sizes into pixels, gets the activity-scoped view model, registers the
 * same time and status observers as the other info screens, then binds the preview once.
 * bindOutgoingMessage picks one of three layouts: a sticker image, a giphy GIF, or another GIF.
 * Each layout repositions the time badge with a ConstraintSet and sets widths and heights
 * according to whether the message is a reply.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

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

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.OutReplyLayoutVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.ReplyLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoEmojiMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;

import javax.inject.Inject;

public class NeeoEmojiMessageInfoFragment extends NeeoBaseFragment {
    FragmentNeeoEmojiMessageInfoBinding binding;
    NeeoMessageInfoViewModel viewModel;
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Wraps the reply-preview views inside the root layout; it is shown only when the message has
     * a reply packet id.
     */
    ReplyLayoutBinding meReplyBinding;
    /**
     * Pixel sizes computed once in init and read by bindOutgoingMessage, so they must be set
     * before it runs.
     */
    int normalStickerWH, dynamicStickerWH, giphyH, giphyW, nGifW, nGifH, margin, bottomM1, bottomM2, extraWidthFactor;
    /**
     * Reused across bindings; clone reloads it from the header layout each time, so earlier
     * connections do not carry over.
     */
    ConstraintSet constraintSet;
    Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayout(inflater, container);
        // The activity context is kept for pixel conversion and Glide loads.
        context = getActivity();
        init();
        return binding.getRoot();
    }

    private void init() {
        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());

        // Each size passes its dp figure to convertDpToPixel and is cast to int, which drops any
        // fraction.
        normalStickerWH = (int) NeeoPostUtils.convertDpToPixel(100, context);
        dynamicStickerWH = (int) NeeoPostUtils.convertDpToPixel(170, context);
        giphyH = (int) NeeoPostUtils.convertDpToPixel(200, context);
        giphyW = (int) NeeoPostUtils.convertDpToPixel(240, context);
        // Non-giphy GIFs use the same height as dynamic stickers.
        nGifH = dynamicStickerWH;
        nGifW = (int) NeeoPostUtils.convertDpToPixel(180, context);
        margin = (int) NeeoPostUtils.convertDpToPixel(3, context);
        bottomM1 = (int) NeeoPostUtils.convertDpToPixel(1, context);
        bottomM2 = (int) NeeoPostUtils.convertDpToPixel(7, context);
        extraWidthFactor = (int) NeeoPostUtils.convertDpToPixel(10, context);
        constraintSet = new ConstraintSet();

        // The view model must exist before observers are registered and before bindOutgoingMessage
        // reads fileType and url.
        setUpViewModel();
        setUpObserver();
        bindOutgoingMessage();
        // Applies the chat background to this fragment's root view.
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
    }

    private FragmentNeeoEmojiMessageInfoBinding getLayout(LayoutInflater inflater, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_emoji_message_info, container, false);
    }

    private void setUpViewModel() {
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpObserver() {
        // Unlike the document screen, a model emission updates only the times, status icon and
        // time text; the media preview is bound once in init.
        viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(), model -> {
            if (!model.deliveredTime.equalsIgnoreCase("") && !model.deliveredTime.equalsIgnoreCase("-1")) {
                binding.delivedTime.setText(NeeoUtils.getTime(model.deliveredTime, getContext()));
            } else {
                binding.delivedTime.setText("....");
            }
            if (!model.seenTime.equalsIgnoreCase("") && !model.seenTime.equalsIgnoreCase("-1")) {
                binding.seenTime.setText(NeeoUtils.getTime(model.seenTime, getContext()));
            } else {
                binding.seenTime.setText(".....");
            }
            setMessageDeliveryStatus();
            binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
        });
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> {
            // Reloads time data using the handler inherited from the base fragment.
            viewModel.reloadTimeInfo(handler);
        });
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
            // Delivery data is refreshed before the icon reads the status.
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus();
        });
    }

    private void setMessageDeliveryStatus() {
        // Status 0, 1, 2 and 4 pick their drawables; any other value leaves the icon unchanged.
        switch (viewModel.messageSendStatus.getValue()) {

            case 0:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                break;
            case 1:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                break;
            case 2:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                break;
            case 4:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;


        }
    }

    /**
     * Runs once from init; every exception is caught at the end, so a failure leaves the preview
     * only partly bound.
     */
    void bindOutgoingMessage() {
        try {
            // Returns without touching the layout when fileType is empty or equals "4".
            if (NeeoUtils.isEmpty(viewModel.fileType.getValue()) || viewModel.fileType.getValue().equals("4")) {
                return;
            }
            // Starts from the header's current constraints and detaches the time badge vertically,
            // so each branch can add its own top or bottom anchor without a conflict.
            constraintSet.clone(binding.headerView);
            constraintSet.clear(binding.timerLayout.getRoot().getId(), ConstraintSet.TOP);
            constraintSet.clear(binding.timerLayout.getRoot().getId(), ConstraintSet.BOTTOM);
            // Default badge look: white text on the time background. The reply cases below switch
            // it to black text with no background.
            binding.timerLayout.meTimeText.setTextColor(Color.WHITE);
            binding.timerLayout.getRoot().setBackgroundResource(R.drawable.time_layout_bg);


            // Sticker branch: the time badge sits under the sticker image, aligned to the header's
            // end.
            if (NeeoUtils.isEmojiMessage(viewModel.fileType.getValue())) {
                //sticker
                constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.END, binding.headerView.getId(), ConstraintSet.END, margin);
                constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.TOP, binding.meEmojiStikerImage.getId(), ConstraintSet.BOTTOM, margin);
                constraintSet.applyTo(binding.headerView);

                // Clears any previous image and hides the GIF container so that only the sticker
                // view shows.
                binding.meEmojiStikerImage.setImageDrawable(null);
                binding.meGifContainer.setVisibility(View.GONE);
                binding.meEmojiStikerImage.setVisibility(View.VISIBLE);
                meReplyBinding.hide();
                // The resource id is looked up from the file name; a result of 1 together with a
                // non-empty url means the sticker is loaded from the url instead.
                int resId = NeeoUtils.drawableId(viewModel.fileName.getValue());
                binding.meBottomMargin.getLayoutParams().height = bottomM1;
                if (resId == 1 && viewModel.url.getValue() != null && !viewModel.url.getValue().isEmpty()) {
                    binding.meEmojiStikerImage.getLayoutParams().height = dynamicStickerWH;
                    if (!NeeoUtils.isEmpty(viewModel.replyPacketId)) {
                        // A reply widens the bubble past the sticker, so it can hold the reply
                        // preview; for example, with dynamicStickerWH of 340 px and
                        // extraWidthFactor of 20 px the width is 360 px.
                        binding.meBg.getLayoutParams().width = (dynamicStickerWH) + extraWidthFactor;
                    } else {
                        binding.meBg.getLayoutParams().width = dynamicStickerWH;
                    }
                    GlideApp.with(context).load(viewModel.url.getValue()).into(binding.meEmojiStikerImage);
                } else {
                    // File names starting with "emoji_" get the smaller normal size. With a reply,
                    // the width still becomes dynamicStickerWH plus extraWidthFactor.
                    if (viewModel.fileName.getValue().startsWith("emoji_")) {
                        binding.meEmojiStikerImage.getLayoutParams().height = normalStickerWH;
                        if (!NeeoUtils.isEmpty(viewModel.replyPacketId)) {
                            binding.meBg.getLayoutParams().width = (dynamicStickerWH) + extraWidthFactor;
                        } else {
                            binding.meBg.getLayoutParams().width = normalStickerWH;
                        }
                    } else {
                        binding.meEmojiStikerImage.getLayoutParams().height = dynamicStickerWH;
                        if (!NeeoUtils.isEmpty(viewModel.replyPacketId)) {
                            binding.meBg.getLayoutParams().width = (dynamicStickerWH) + extraWidthFactor;
                        } else {
                            binding.meBg.getLayoutParams().width = dynamicStickerWH;
                        }
                    }

                    // The looked-up drawable is shown directly; no network load happens in this
                    // path.
                    binding.meEmojiStikerImage.setImageResource(resId);
                }
                // A reply gets the media bubble background and a plain black time label; without
                // one the bubble is transparent and the badge keeps its white-on-background style.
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

                // A url containing "giphy" selects the giphy layout. In that layout the badge
                // overlays the bottom-end corner of the GIF container instead of sitting below it.
                if ((viewModel.url.getValue().contains("giphy"))) {// giphy image

                    constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.END, binding.meGifContainer.getId(), ConstraintSet.END, margin);
                    constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.BOTTOM, binding.meGifContainer.getId(), ConstraintSet.BOTTOM, margin);
                    constraintSet.applyTo(binding.headerView);

                    binding.meEmojiGifImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Giphy GIFs get a fixed box cropped to fill it, and always get the media
                    // bubble background whether or not the message is a reply.
                    binding.meGifContainer.getLayoutParams().height = giphyH;
                    binding.meBg.getLayoutParams().width = giphyW;


                    binding.meBg.setBackgroundResource(R.drawable.out_media_bg);

                    // Leaves a larger bottom gap under the bubble than the other layouts, which
                    // use bottomM1.
                    binding.meBottomMargin.getLayoutParams().height = bottomM2;
                    if (!NeeoUtils.isEmpty(viewModel.replyPacketId)) {
                        meReplyBinding.show();
                        meReplyBinding.binReplyMessageForInfo(viewModel);
                    } else {
                        meReplyBinding.hide();
                    }


                } else {//gif image


                    int w = nGifW;


                    // The badge's end margin is zero unless the message is a reply, in which case
                    // it takes margin.
                    int topMatgin = 0;
                    if (!NeeoUtils.isEmpty(viewModel.replyPacketId))
                        topMatgin = margin;


                    // For non-giphy GIFs the badge sits under the GIF container, aligned to the
                    // header's end.
                    constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.END, binding.headerView.getId(), ConstraintSet.END, topMatgin);
                    constraintSet.connect(binding.timerLayout.getRoot().getId(), ConstraintSet.TOP, binding.meGifContainer.getId(), ConstraintSet.BOTTOM, margin);
                    constraintSet.applyTo(binding.headerView);


                    // FIT_CENTER shows the whole GIF inside the fixed box, without cropping it.
                    binding.meEmojiGifImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    binding.meGifContainer.getLayoutParams().height = nGifH;
                    binding.meBg.getLayoutParams().width = w;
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

                // Both GIF layouts show the GIF container and hide the sticker view. The old frame
                // is cleared before the new load.
                binding.meBg.setVisibility(View.VISIBLE);
                binding.meGifContainer.setVisibility(View.VISIBLE);
                binding.meEmojiStikerImage.setVisibility(View.GONE);
                binding.meEmojiGifImage.setImageDrawable(null);
                // asGif makes Glide decode the url as an animated GIF.
                GlideApp.with(context).asGif().load(viewModel.url.getValue()).into(binding.meEmojiGifImage);
            }

        } catch (final Exception e) {
            // The stack trace is printed and the rest of the binding is skipped.
            e.printStackTrace();
        }
    }


}
