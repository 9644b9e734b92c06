/*
 * Shows the info screen for an outgoing group image message: it sizes the image bubble from the
 * stored file dimensions, shows the caption, reply preview, time and delivery icon, and lists the
 * members who received and saw the message. onCreateView inflates the layout, then init sets up
 * the view model, observers, adapters, time text, reply holder and constraint set. Only after that
 * does setImageValue lay out the image, because that step reads all of those. Observers keep the
 * two member lists and the delivery icon in step with the view model. Tapping the image opens a
 * preview of the chat's media.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.OutReplyLayoutVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.ReplyLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupImageMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

public class NeeoGroupImageMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener{

    FragmentNeeoGroupImageMessageInfoBinding binding;
    NeeoMessageInfoViewModel viewModel;
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Adapters for the delivered-by and seen-by lists, created in setUpRecyclerViewAdapter and
     * refilled by the observers in registerObserverEvent.
     */
    NeeoGroupMessageInfoRecyclerView deliveryTime;
    NeeoGroupMessageInfoRecyclerView messageReadTime;
    ReplyLayoutBinding meReplyBinding;
    /**
     * Reused by initImageValues to re-anchor the bottom of the timer layout to either the caption
     * or the image container.
     */
    private ConstraintSet mConstraintSet;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Order matters here: init must run before setImageValue, since layout sizing needs
        // viewModel, meReplyBinding and mConstraintSet.
        binding = getLayout(inflater,container);
        init();
        setImageValue();
        binding.outgoingImage.setOnClickListener(this);
        return binding.getRoot();
    }

    private FragmentNeeoGroupImageMessageInfoBinding getLayout(LayoutInflater inflater,ViewGroup container) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_image_message_info, container, false);
    }

    private void init() {

        setUpViewModel();
        DbUtils.setFragmentBackGroud(getActivity(),getContext().getContentResolver(),getActivity().getResources(),binding.getRoot());
        // Observers are registered before the adapters exist, but LiveData only delivers values
        // once the view lifecycle is started, which is after onCreateView has finished.
        registerObserverEvent();
        setUpRecyclerViewAdapter();
        // The time text is set once from the current value and is not observed afterwards.
        binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
        // The reply holder looks up its views inside this fragment's root layout.
        meReplyBinding = new OutReplyLayoutVH(binding.getRoot());
        mConstraintSet = new ConstraintSet();
    }

    private void initImageValues() {

        // Paddings are worked out in pixels here, then used further down depending on the caption
        // length.
        String caption = viewModel.messageCaption.getValue();
        int shortCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(3f, requireContext());
        int longCaptionBottomPadding = (int) NeeoPostUtils.convertDpToPixel(15f, requireContext());
        int shortCaptionRightPadding = (int) NeeoPostUtils.convertDpToPixel(60f, requireContext());
        boolean isContainCaption=false;
        // With a caption, the timer sits on the caption with no background, black text and dark
        // icons. Without one, it sits over the image on media_time_bg with white text and white
        // icons.
        if (!TextUtils.isEmpty(caption)) {
            isContainCaption=true;
            binding.meCaptionText.setVisibility(View.VISIBLE);
            binding.meCaptionText.setText("" + caption);
            binding.timerLayout.root.setBackground(null);

            binding.timerLayout.meTimeText.setTextColor(Color.BLACK);
            setMessageDeliveryStatus(true);

        }
        else {
            isContainCaption=false;
            binding.timerLayout.root.setBackgroundResource(R.drawable.media_time_bg);
            binding.meCaptionText.setVisibility(View.GONE);
            binding.timerLayout.meTimeText.setTextColor(Color.WHITE);
            setMessageDeliveryStatus(false);

        }
        // Ends up holding the bubble width in dp, which the caption line estimate uses below.
        int otherPadding=0;
        float hWRatio, wHRatio;
        // Portrait or square image: width is fixed at 270dp and height is 270dp times
        // height/width. If that passes the view's max height, height is clamped and width is
        // derived back, e.g. ratio 2 with a max height of 600px gives a width of 300px.
        if (isImageHeightGreater()) {
            hWRatio = getHWration();
            int dpSize = (int) NeeoPostUtils.convertDpToPixel(270f, getContext());
            binding.outgoingImage.getLayoutParams().width = dpSize;
            // meBg always gets the image's width so that the reply preview lines up with the
            // bubble.
            binding.meBg.getLayoutParams().width = dpSize;

            int dpHeight = (int) (NeeoPostUtils.convertDpToPixel(270f, getContext()) * hWRatio);

            if (dpHeight > binding.outgoingImage.getMaxHeight()) {
                dpHeight = binding.outgoingImage.getMaxHeight();
                dpSize = (int) (dpHeight / hWRatio);
                binding.outgoingImage.getLayoutParams().width = dpSize;
                binding.meBg.getLayoutParams().width = dpSize;
            }
            binding.outgoingImage.getLayoutParams().height = dpHeight;
            otherPadding = (int) NeeoPostUtils.convertPixelsToDp(dpSize, requireContext());

        } else {

            // Landscape image: height is fixed at 270dp and width is 270dp times width/height,
            // clamped to the view's max width. For example, a 2000x1000 file gives twice the 270dp
            // in pixels before the clamp.
            wHRatio = getWHration();

            int dpSize = (int) NeeoPostUtils.convertDpToPixel(270f, getContext());
            binding.outgoingImage.getLayoutParams().height = dpSize;

            int dpWidth = (int) (NeeoPostUtils.convertDpToPixel(270f, getContext()) * wHRatio);
            if (dpWidth > binding.outgoingImage.getMaxWidth()) {
                dpWidth = binding.outgoingImage.getMaxWidth();
                dpSize = (int) (dpWidth / wHRatio);
                binding.outgoingImage.getLayoutParams().height = dpSize;
            }
            binding.outgoingImage.getLayoutParams().width = dpWidth;
            binding.meBg.getLayoutParams().width = dpWidth;
            otherPadding = (int) NeeoPostUtils.convertPixelsToDp(dpWidth, requireContext());

        }

        // The reply preview and its background are shown only when the message carries a reply
        // packet id.
        if(!NeeoUtils.isEmpty(viewModel.replyPacketId)){
            binding.meBg.setVisibility(View.VISIBLE);
            meReplyBinding.show();
            meReplyBinding.binReplyMessageForInfo(viewModel);

        }else{
            binding.meBg.setVisibility(View.GONE);
            meReplyBinding.hide();
        }


        if(isContainCaption) {
            // Estimates how many characters fit on one line as width in dp divided by 13.5, e.g.
            // 270dp gives round(20.0) = 20. A longer caption gets extra bottom padding so the
            // timer sits below the text. A shorter one gets 60dp right padding so the timer fits
            // beside it.
            int numLines = Math.round(otherPadding / (float) 13.5);
            if (caption.length() > numLines) {
                binding.meCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);

            } else {
                binding.meCaptionText.setPadding(0, 0, shortCaptionRightPadding, shortCaptionBottomPadding);

            }
        }


            // Copies the header's current constraints, drops the timer's bottom link, and re-links
            // it below before applying, so repeated calls don't stack constraints.
            mConstraintSet.clone(binding.headerView);
            mConstraintSet.clear(binding.timerLayout.root.getId(), ConstraintSet.BOTTOM);

        if(isContainCaption)
            mConstraintSet.connect(binding.timerLayout.root.getId(), ConstraintSet.BOTTOM,binding.meCaptionText.getId(), ConstraintSet.BOTTOM,
                    (int) NeeoPostUtils.convertDpToPixel(0f, requireContext()));
        else

            mConstraintSet.connect(binding.timerLayout.root.getId(), ConstraintSet.BOTTOM,binding.outgoingContainer.getId(), ConstraintSet.BOTTOM,
                    (int) NeeoPostUtils.convertDpToPixel(0f, requireContext()));


        mConstraintSet.applyTo(binding.headerView);


        // The image is loaded only after its view has been sized.
        loadImage();

    }


    /**
     * set up view model
     */
    private void setUpViewModel() {

        // Scoped to the hosting activity, not the fragment, so the values come from the
        // activity-scoped instance built by the injected factory.
        viewModel = new ViewModelProvider(getActivity(),factory).get(NeeoMessageInfoViewModel.class);
    }

    private void setImageValue() {

        initImageValues();

    }

    private void registerObserverEvent() {

        // A non-empty list fills the delivered-by adapter. An empty one swaps the list for its
        // empty view.
        viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), list ->

        {
            if(list.size()>0){
                binding.valuesView.deliveredByEmptyView.setVisibility(View.GONE);
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.VISIBLE);
                deliveryTime.updateList(list);
            }else
            {
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.GONE);
                binding.valuesView.deliveredByEmptyView.setVisibility(View.VISIBLE);
            }

        });

        viewModel.getMessageSeenList().observe(getViewLifecycleOwner(), list ->

        {
            if(list.size()>0){
                binding.valuesView.emptyView.setVisibility(View.GONE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.VISIBLE);
                messageReadTime.updateList(list);
            }else
            {
                binding.valuesView.emptyView.setVisibility(View.VISIBLE);
                binding.valuesView.seenByRecyclerView.setVisibility(View.GONE);
            }

        });
        // Any change on this LiveData reloads time info, passing the handler that the base
        // fragment receives through injection.
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> viewModel.reloadTimeInfo( handler));


        // When the message row changes, delivery time and status are refreshed first, then the
        // icon is redrawn with the same caption test used at layout time.
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(),cursorData->{


            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus(!TextUtils.isEmpty(viewModel.messageCaption.getValue()));

        });


    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, since one layout manager can't be
     * attached to two lists.
     */
    private void setUpRecyclerViewAdapter(){
        deliveryTime=new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager( getContext( ) );

        binding.valuesView.deliveredByRecyclerView.setLayoutManager(layoutManager);
        binding.valuesView.deliveredByRecyclerView.setAdapter(deliveryTime);

        messageReadTime=new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager msgReadLM = new LinearLayoutManager( getContext( ) );

        binding.valuesView.seenByRecyclerView.setLayoutManager(msgReadLM);
        binding.valuesView.seenByRecyclerView.setAdapter(messageReadTime);

    }

    /**
     * Dark icons are used over a caption, white ones over the image.
     */
    private void setMessageDeliveryStatus(boolean hasCaption)
    {
        // Status codes map 0 to unsent, 1 to sent, 2 to delivered and 4 to seen. Any other value
        // leaves the current icon as it is. The seen icon is the same drawable in both branches.
        if(hasCaption)
        {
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
        }else
        {
            switch (viewModel.messageSendStatus.getValue()) {
                case 0:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsend_white);
                    break;
                case 1:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_send_message_white);
                    break;
                case 2:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_delived_mess_white);
                    break;

                case 4:
                    binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                    break;
            }

        }
    }

    private void loadImage() {
        File file = null;
        if (viewModel.url.getValue() != null) {
            if (viewModel.url.getValue().contains("file://")) {
                String[] ab = viewModel.url.getValue().split("://");
                file = new File(ab[1]);
            } else
                file = new File(viewModel.url.getValue());
        }
        NPUtils.loadProfileImage(binding.outgoingImage, file,
                R.drawable.user_notification_icon);
    }

    /**
     * True when height >= width. Any parse failure, such as a null or non-numeric value, returns
     * false and sends layout down the landscape branch.
     */
    private boolean isImageHeightGreater() {

        try {
            int fileHeight=Integer.parseInt(viewModel.fileHeight.getValue());
            int fileWidth=Integer.parseInt(viewModel.fileWidth.getValue());
            if (fileHeight >= fileWidth)
                return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * No catch here: it is only called after isImageHeightGreater returned true, which means both
     * values already parsed as ints.
     */
    private float getHWration() {

        float fileHeight=Float.parseFloat(viewModel.fileHeight.getValue());
        float fileWidth=Float.parseFloat(viewModel.fileWidth.getValue());
        return (float)fileHeight/(float)fileWidth;

    }


    /**
     * Falls back to a ratio of 1 on a parse failure, so a bad size gives a square 270dp image.
     */
    private float getWHration() {
        try {
            float fileHeight=Float.parseFloat(viewModel.fileHeight.getValue());
            float fileWidth=Float.parseFloat(viewModel.fileWidth.getValue());
            return (float)fileWidth/(float)fileHeight;
        }catch (Exception e){
            e.printStackTrace();
            return 1f;
        }

    }


    @Override
    public void onClick(View v) {

        // Only the outgoing image has this fragment as its click listener.
        if(v.getId()==R.id.outgoing_image){
            loadImagePreview();

        }
    }

    private void loadImagePreview() {
        File file = null;
        if (viewModel.url.getValue() != null) {
            if (viewModel.url.getValue().contains("file://")) {
                String[] ab = viewModel.url.getValue().split("://");
                file = new File(ab[1]);
            } else
                file = new File(viewModel.url.getValue());
        }

        // A preview opens only for a local file that exists and when storage permission is
        // granted.
        if(file!=null && file.exists()&&NeeoUtils.isStoragePermissionAllowed(getContext())){

            openPreviewMedia();
        }
    }


    /**
     * open media gallery to preview options
     * */
    protected void openPreviewMedia() {

        File file = new File(viewModel.url.getValue());

        // Loads the chat's non-audio media for this jid. isMuc is parsed as an int here, and an
        // empty result ends without opening anything.
        ArrayList<MediaFile> mediaFiles = NeeoUtils.getMediaWithoutAudio(getContext().getContentResolver(),
                viewModel.jid.getValue(), Integer.parseInt(viewModel.isMuc.getValue()), viewModel.isNearByMe.getValue());

        if (mediaFiles.size() == 0)
            return;

        // The file is matched against the list so that the preview starts on this image. The last
        // argument is true only when isMuc is "1".
        int selectedMediaId = NeeoUtils.getSelectedMediaID(mediaFiles, file);
        NeeoMediaPreviewActivity.startIntent(getContext(), mediaFiles, NeeoUtils.getAvatarUrlFromJid(getContext().getApplicationContext(), viewModel.jid.getValue())
                , selectedMediaId, viewModel.isMuc.getValue() != null && viewModel.isMuc.getValue().equals("1"));
    }

}
