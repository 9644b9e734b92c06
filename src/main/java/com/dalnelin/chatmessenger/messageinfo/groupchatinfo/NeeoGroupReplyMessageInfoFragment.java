/*
 * Shows the info screen for a reply message in a group chat: a preview of the message being
 * replied to, the message text, its status icon and time, and two lists filled from the view
 * model's delivery and seen data. All data comes from a NeeoMessageInfoViewModel shared at
 * activity scope. onCreateView inflates the layout, then init builds the screen in a fixed order.
 * LiveData observers then keep both lists, their empty views and the status icon in step with the
 * view model as its data changes.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupReplyMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;
import com.zenvinex.neeopost.utilities.NPUtils;

import javax.inject.Inject;

public class NeeoGroupReplyMessageInfoFragment extends NeeoBaseFragment {
    //region variables & fields
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Obtained at activity scope, so any fragment of the same activity asking with the same
     * factory gets this same instance; setUpViewModel assigns it before any other step reads it.
     */
    NeeoMessageInfoViewModel viewModel;
    FragmentNeeoGroupReplyMessageInfoBinding binding;
    //endregion

    //region declare recyclerview adapter
    NeeoGroupMessageInfoRecyclerView deliveryTime, messageReadTime;
    //endregion

    //region constructor
    public NeeoGroupReplyMessageInfoFragment() {
    }
    //endregion

    //region onCreateView method override
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before init runs, because every init step reads views from it.
        binding = getLayout(inflater, container);
        init();
        return binding.getRoot();
    }
    //endregion

    //region layout method
    private FragmentNeeoGroupReplyMessageInfoBinding getLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_reply_message_info, container, false);
    }
    //endregion

    //region method to initialize objects
    private void init() {
        // Runs first because every later step reads viewModel.
        setUpViewModel();
        // Applies a background to the root view, working from the activity, its content resolver
        // and its resources.
        DbUtils.setFragmentBackGroud(requireActivity(),requireContext().getContentResolver(), getActivity().getResources(),binding.getRoot());
        // Registered before the adapters are created two steps later. LiveData only delivers to an
        // observer whose owner is at least started, which comes after onCreateView returns, so
        // deliveryTime and messageReadTime are set by the first callback.
        registerObserverEvent();
        // Reads the view model's current status and time right away, so both must already hold
        // values when the fragment's view is built.
        setMessageDeliveryStatus();
        setUpRecyclerViewAdapter();
        setUpViews();
    }
    //endregion

    //region method to setUpViewModel
    private void setUpViewModel() {
        viewModel = new ViewModelProvider(requireActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }
    //endregion

    //region method to assign observers
    private void registerObserverEvent() {
        // A non-empty list hides the empty view, shows the recycler and hands the list to its
        // adapter; an empty list shows only the empty view. For example, a list of three entries
        // shows three rows.
        viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), list -> {
            if (list.size() > 0) {
                binding.valuesView.deliveredByEmptyView.setVisibility(View.GONE);
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.VISIBLE);
                deliveryTime.updateList(list);
            } else {
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.GONE);
                binding.valuesView.deliveredByEmptyView.setVisibility(View.VISIBLE);
            }
        });

        // Same rule for the seen list, using its own recycler, empty view and adapter.
        viewModel.getMessageSeenList().observe(getViewLifecycleOwner(), list -> {
            if (list.size() > 0) {
                binding.valuesView.emptyView.setVisibility(View.GONE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.VISIBLE);
                messageReadTime.updateList(list);
            } else {
                binding.valuesView.emptyView.setVisibility(View.VISIBLE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.GONE);
            }
        });
        // The emitted value is not used here; each emission makes the view model reload its time
        // data through the handler inherited from NeeoBaseFragment, which the members injector
        // supplies.
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> {
            viewModel.reloadTimeInfo(handler);
        });
        // The view model update runs before the redraw, so setMessageDeliveryStatus reads whatever
        // updateDeliveryTimeAndStatus has just refreshed.
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), data -> {
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus();
        });
    }
    //endregion

    //region method to setUpRecyclerViewAdapter
    private void setUpRecyclerViewAdapter() {
        // Each recycler gets its own adapter and LinearLayoutManager, because a layout manager can
        // be attached to only one RecyclerView at a time.
        deliveryTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.valuesView.deliveredByRecyclerView.setLayoutManager(layoutManager);
        binding.valuesView.deliveredByRecyclerView.setAdapter(deliveryTime);

        messageReadTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        binding.valuesView.seenByRecyclerView.setLayoutManager(layoutManager2);
        binding.valuesView.seenByRecyclerView.setAdapter(messageReadTime);
    }
    //endregion

    //region method to setMessageDeliveryStatus of chat me message
    private void setMessageDeliveryStatus() {
        // The switch unboxes the Integer, so messageSendStatus must hold a value. Codes 0, 1, 2
        // and 4 pick the unsend, send, delivered and seen icons; any other code, such as 3, leaves
        // the icon as it was.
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
        // The time text is redrawn on every call here, so each cursor-row update refreshes it
        // along with the icon.
        binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
    }
    //endregion

    //region method to setUpViews
    private void setUpViews() {
        // The type checks run in order and the first match wins; a type matching none of them
        // falls through to the plain-text branch at the end.
        if (NeeoUtils.isImageMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.VISIBLE);
            binding.msgType.setText(requireContext().getResources().getString(R.string.txt_photo_message));
            // An empty body leaves the thumbnail visible but loads nothing into it.
            if (!NeeoUtils.isEmpty(viewModel.replyBody.getValue())) {
                // The image is loaded from the reply body, with the packet id passed alongside it.
                Base64ImageLoader.getInstance(getContext()).loadBitmap(viewModel.packetId.getValue(), viewModel.replyBody.getValue(), binding.msgThumbnail);
            }
        } else if (NeeoUtils.isVideoMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.VISIBLE);
            binding.msgType.setText(requireContext().getResources().getString(R.string.txt_video));
            if (!NeeoUtils.isEmpty(viewModel.replyBody.getValue())) {
                Base64ImageLoader.getInstance(getContext()).loadBitmap(viewModel.packetId.getValue(), viewModel.replyBody.getValue(), binding.msgThumbnail);
            }
        } else if (NeeoUtils.isAudioRecordingMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgType.setText(requireContext().getResources().getString(R.string.txt_voice_message));
            // Only the left drawable is set; a zero in the other positions means no drawable
            // there.
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);
        } else if (NeeoUtils.isAudioFileMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgType.setText(requireContext().getResources().getString(R.string.txt_audio));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);
        } else if (NeeoUtils.isAttachmentFileMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.GONE);
            // A non-empty body becomes the label, so a body of "report.pdf" is shown as is; a null
            // or empty body shows the generic document string.
            if (viewModel.replyBody.getValue() != null && viewModel.replyBody.getValue().length() > 0) {
                binding.msgType.setText(viewModel.replyBody.getValue());
            } else {
                binding.msgType.setText(requireContext().getResources().getString(R.string.txt_document));
            }
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
        } else if (NeeoUtils.isLocationMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgType.setText(requireContext().getResources().getString(R.string.txt_location));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isLiveLocationMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.GONE);
            // This string comes from the other module's R class, not from this module's.
            binding.msgType.setText(requireContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        } else if (NeeoUtils.isEmojiMessage(viewModel.replyType.getValue())) {
            binding.msgType.setText(requireContext().getResources().getString(R.string.txt_sticker));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.msgThumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(viewModel.replyBody.getValue())) {
                // drawableId is called twice on the same body. When it returns 1, the body itself
                // is given to Glide as the load source; any other result is used directly as a
                // drawable resource id and centred inside the thumbnail.
                if (NeeoUtils.drawableId(viewModel.replyBody.getValue()) == 1) {
                    Glide.with(requireContext()).load(viewModel.replyBody.getValue()).into(binding.msgThumbnail);
                } else {
                    binding.msgThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    binding.msgThumbnail.setImageResource(NeeoUtils.drawableId(viewModel.replyBody.getValue()));
                }
            }
        } else if (NeeoUtils.isGifMessage(viewModel.replyType.getValue())) {
            binding.msgType.setText(requireContext().getResources().getString(R.string.txt_gif));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.msgThumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(viewModel.replyBody.getValue())) {
                // asBitmap makes Glide decode a still bitmap, so an animated GIF appears as a
                // single frame here.
                Glide.with(requireContext()).asBitmap().load(viewModel.replyBody.getValue()).into(binding.msgThumbnail);
            }
        } else if (NeeoUtils.isContactMessage(viewModel.replyType.getValue())) {
            // The parse and the load share one try block; any exception is printed and swallowed,
            // leaving the label set so far. This branch never changes the thumbnail's visibility
            // or the label's drawables, so both stay as the layout left them.
            try {
                String msg = NeeoUtils.removeKey(viewModel.replyBody.getValue());
                Gson gson = new Gson();
                // The body is passed through NeeoUtils.removeKey before Gson maps the JSON onto
                // the contact model; a null model skips the thumbnail.
                NeeoChatContactSharingModel contactSharingModel = gson.fromJson(msg, NeeoChatContactSharingModel.class);
                binding.msgType.setText(getResources().getString(com.zenvinex.neeopost.R.string.txt_contact_message));
                if (contactSharingModel != null) {
                    // The avatar loads only when the contact number is non-empty and the JID is
                    // present.
                    if (contactSharingModel.getContactNumber() != null && contactSharingModel.getContactNumber().length() > 0 && contactSharingModel.getContactJid() != null) {
                        // Keeps the text before the first '@', so "12345@server" gives "12345"; a
                        // JID without '@' is used whole.
                        String imagePath = contactSharingModel.getContactJid().split("@")[0];
                        // Glide is tied to this fragment's lifecycle, and the user_av_icon
                        // drawable is shown if the thumbnail load fails.
                        GlideApp.with(this).load(NPUtils.getThumbnailUrl(imagePath)).error(R.drawable.user_av_icon).into(binding.msgThumbnail);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            binding.msgThumbnail.setVisibility(View.GONE);
            // Concatenating with "" turns the body into a String even when it is null.
            binding.msgType.setText("" + viewModel.replyBody.getValue());
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Set after the branch chain, so the message text appears whatever the reply type.
        binding.meTextMessage.setText(viewModel.txtMessage.getValue());
    }
    //endregion
}
