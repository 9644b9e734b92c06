/*
 * Builds the detail screen for a sent reply message. It shows a label, icon and thumbnail for the
 * quoted message's type, the reply text, and the delivered and seen times with a status icon.
 * onCreateView inflates the binding, then init gets the activity-scoped NeeoMessageInfoViewModel,
 * registers three LiveData observers, fills the reply preview once from the view model's current
 * values, and applies the background via DbUtils. The observers redraw the times and status icon;
 * one of them asks the view model to reload time info using the handler inherited from
 * NeeoBaseFragment.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoReplyMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;
import com.zenvinex.neeopost.utilities.NPUtils;

import javax.inject.Inject;

public class NeeoReplyMessageInfoFragment extends NeeoBaseFragment {

    /**
     * Written by NeeoReplyMessageInfoFragment_MembersInjector.injectFactory, and it has to be set
     * before onCreateView because setViewModel passes it to ViewModelProvider.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Comes from the activity's ViewModelStore, so other fragments in the same activity that ask
     * for NeeoMessageInfoViewModel get this same instance and its state.
     */
    NeeoMessageInfoViewModel viewModel;

    FragmentNeeoReplyMessageInfoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is assigned before init because both the observers and setUpViews write into
        // its views.
        binding = getLayout(inflater, container);
        init();
        return binding.getRoot();
    }

    private void init(){
        // setViewModel has to run first, because setUpObserver and setUpViews both read viewModel.
        setViewModel();
        setUpObserver();
        // The preview is filled once from the current replyType, replyBody and txtMessage values.
        // None of the observers call this again, so later changes to those values do not reach the
        // preview.
        setUpViews();
        DbUtils.setFragmentBackGroud(requireActivity(), requireContext().getContentResolver(), requireActivity().getResources(), binding.getRoot());
    }

    private void setViewModel(){
        // The activity is passed as the owner rather than the fragment, which is what lets this
        // screen share the view model with the rest of the activity.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    /**
     * Tests replyType against each NeeoUtils predicate in turn and runs only the first branch that
     * matches. Any type that matches none of them falls to the final else, which shows the raw
     * body as text.
     */
    private void setUpViews() {
        if (NeeoUtils.isImageMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.VISIBLE);
            binding.msgType.setText(getContext().getResources().getString(R.string.txt_photo_message));
            if (!NeeoUtils.isEmpty(viewModel.replyBody.getValue())) {
                // Runs only when the body is not empty. The body is passed to Base64ImageLoader
                // together with packetId and the target thumbnail view.
                Base64ImageLoader.getInstance(getContext()).loadBitmap(viewModel.packetId.getValue(), viewModel.replyBody.getValue(), binding.msgThumbnail);
            }
        } else if (NeeoUtils.isVideoMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.VISIBLE);
            binding.msgType.setText(getContext().getResources().getString(R.string.txt_video));
            if (!NeeoUtils.isEmpty(viewModel.replyBody.getValue())) {
                Base64ImageLoader.getInstance(getContext()).loadBitmap(viewModel.packetId.getValue(), viewModel.replyBody.getValue(), binding.msgThumbnail);
            }
        }
        else if (NeeoUtils.isAudioRecordingMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgType.setText(getContext().getResources().getString(R.string.txt_voice_message));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_voice, 0, 0, 0);

        } else if (NeeoUtils.isAudioFileMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgType.setText(getContext().getResources().getString(R.string.txt_audio));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio, 0, 0, 0);

        }  else if (NeeoUtils.isAttachmentFileMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.GONE);
            // A non-empty body is used as the label itself, so a body of "report.pdf" shows
            // "report.pdf". A null or empty body shows the generic document string.
            if (viewModel.replyBody.getValue() != null && viewModel.replyBody.getValue().length() > 0) {
                binding.msgType.setText(viewModel.replyBody.getValue());
            } else {
                binding.msgType.setText(getContext().getResources().getString(R.string.txt_document));
            }
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_document, 0, 0, 0);
        } else if (NeeoUtils.isLocationMessage(viewModel.replyType.getValue())) {
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgType.setText(getContext().getResources().getString(R.string.txt_location));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        }else if (NeeoUtils.isLiveLocationMessage(viewModel.replyType.getValue()))
        {
            binding.msgThumbnail.setVisibility(View.GONE);
            // This string is taken from the com.zenvinex.neeopost module's resources rather than
            // this module's R.
            binding.msgType.setText(getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_location, 0, 0, 0);
        }

        else if (NeeoUtils.isEmojiMessage(viewModel.replyType.getValue())) {
            binding.msgType.setText(getContext().getResources().getString(R.string.txt_sticker));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.msgThumbnail.setVisibility(View.VISIBLE);

            if (!NeeoUtils.isEmpty(viewModel.replyBody.getValue())) {
                // When drawableId returns 1, the body goes to Glide as a load source. Any other
                // result is used directly as a drawable resource id.
                if (NeeoUtils.drawableId(viewModel.replyBody.getValue()) == 1) {
                    Glide.with(getContext()).load(viewModel.replyBody.getValue()).into(binding.msgThumbnail);
                } else {
                    // CENTER_INSIDE is set only on the resource-id path; the Glide path leaves the
                    // scale type as it was.
                    binding.msgThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    binding.msgThumbnail.setImageResource(NeeoUtils.drawableId(viewModel.replyBody.getValue()));
                }
            }
        } else if (NeeoUtils.isGifMessage(viewModel.replyType.getValue())) {
            binding.msgType.setText(getContext().getResources().getString(R.string.txt_gif));
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);            binding.msgThumbnail.setVisibility(View.VISIBLE);
            if (!NeeoUtils.isEmpty(viewModel.replyBody.getValue())) {
                // asBitmap makes Glide decode a single still bitmap instead of an animated GIF
                // drawable.
                Glide.with(getContext()).asBitmap().load(viewModel.replyBody.getValue()).into(binding.msgThumbnail);
            }
        }else if (NeeoUtils.isContactMessage(viewModel.replyType.getValue())) {
            // If anything inside this block throws, such as Gson on malformed JSON, the stack
            // trace is printed. The label is left unchanged in that case, because setText comes
            // after the parse.
            try {
                String json = viewModel.replyBody.getValue();
                // The body goes through NeeoUtils.removeKey before Gson parses it into
                // NeeoChatContactSharingModel.
                String jasonString = NeeoUtils.removeKey(json);
                NeeoChatContactSharingModel neeoChatContactSharingModel = new Gson().fromJson(jasonString, NeeoChatContactSharingModel.class);
                binding.msgType.setText(getResources().getString(com.zenvinex.neeopost.R.string.txt_contact_message));
                // The avatar is fetched only when the contact number is non-empty and the JID is set. The URL uses
                // the part of contactJid before "@", so "12345@server" gives "12345". If the load
                // fails, user_av_icon is shown.
                if (neeoChatContactSharingModel != null && neeoChatContactSharingModel.getContactNumber() != null && neeoChatContactSharingModel.getContactNumber().length() > 0 && neeoChatContactSharingModel.getContactJid() != null) {
                    GlideApp.with(this).load(NPUtils.getThumbnailUrl(neeoChatContactSharingModel.getContactJid().split("@")[0]))
                            .error(R.drawable.user_av_icon).into(binding.msgThumbnail);
                }
            }  catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            // The concatenation with "" turns a null body into the text "null" instead of passing
            // null to setText.
            binding.msgThumbnail.setVisibility(View.GONE);
            binding.msgType.setText(""+viewModel.replyBody.getValue());
            binding.msgType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The reply's own text is set after the type branch, whatever the quoted type was.
        binding.meTextMessage.setText(viewModel.txtMessage.getValue());
    }

    private FragmentNeeoReplyMessageInfoBinding getLayout(LayoutInflater inflater, ViewGroup container){
        // attachToParent is false because the fragment framework adds the returned root to the
        // container.
        return DataBindingUtil.inflate(inflater,R.layout.fragment_neeo_reply_message_info,container,false);
    }

    private void setUpObserver(){
            // Each emitted model redraws both times. An empty string or "-1" shows a dotted
            // placeholder instead; delivered uses four dots and seen uses five. Any other value is
            // formatted by NeeoUtils.getTime. The status icon and the time text are then refreshed
            // from the view model.
            viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(), neeoMessageInfoModel -> {
                if(neeoMessageInfoModel.deliveredTime.equalsIgnoreCase("") || neeoMessageInfoModel.deliveredTime.equalsIgnoreCase("-1")) {
                    binding.delivedTime.setText("....");
                }else {
                    binding.delivedTime.setText(NeeoUtils.getTime(neeoMessageInfoModel.deliveredTime,getContext()));
                }
                if(neeoMessageInfoModel.seenTime.equalsIgnoreCase("") || neeoMessageInfoModel.seenTime.equalsIgnoreCase("-1")) {
                    binding.seenTime.setText(".....");
                }else {
                    binding.seenTime.setText(NeeoUtils.getTime(neeoMessageInfoModel.seenTime,getContext()));
                }
                setMessageDeliveryStatus();
               binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
            });

            // Any emission, whatever its value, makes the view model reload time info using the
            // Handler injected into NeeoBaseFragment.
            viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> {
                viewModel.reloadTimeInfo(handler);
            });

            viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
                // The view model updates delivery time and status first, and only then is
                // messageSendStatus read to choose the icon.
                viewModel.updateDeliveryTimeAndStatus();
                setMessageDeliveryStatus();
            });

    }

    private void setMessageDeliveryStatus() {
        // Maps status 0, 1, 2 and 4 to their icons. Any other value leaves the current icon in
        // place.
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
        }
    }
}
