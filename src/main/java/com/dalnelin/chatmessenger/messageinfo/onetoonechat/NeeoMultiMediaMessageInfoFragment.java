/*
 * Shows the info screen for one outgoing multi-media message: a grid of up to eight image or video
 * tiles, an optional caption and reply preview, and the delivered and seen times. onCreateView
 * inflates the layout and runs init, which fetches the activity-scoped view model and registers
 * three observers. A new cursor row drives tile visibility, margins, caption padding, image
 * loading and state icons, then asks the view model to refresh delivery data. Time-info updates
 * fill the time labels and the status icon. Tapping an uploaded tile finds its media by the id
 * stored in the view's tag and opens a preview.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.models.MediaFile;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.OutReplyLayoutVH;
import com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders.ReplyLayoutBinding;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoMultiMediaMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.chats.mediapreview.NeeoMediaPreviewActivity;
import com.zenvinex.neeopost.GlideApp;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.utilities.Base64ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NeeoMultiMediaMessageInfoFragment  extends NeeoBaseFragment implements View.OnClickListener {
    FragmentNeeoMultiMediaMessageInfoBinding binding;
    Context context;
    /**
     * These pixel sizes are filled once in init from dp values; centerMargin is then copied from
     * endMargin.
     */
    int endMargin ;
    int shortCaptionBottomPadding ;
    int longCaptionBottomPadding ;
    int shortCaptionRightPadding ;
    NeeoMessageInfoViewModel viewModel;
    int centerMargin;
    ReplyLayoutBinding meReplyBinding;
    /**
     * Pixels counted per caption character: the two-tile width divided by this gives the longest
     * caption still treated as short.
     */
    float CHR_WIDTH_FACTOR=13.5f;
    /**
     * Side of one tile in pixels; the caption and reply area span two tiles plus centerMargin.
     */
    int squareWidth;
    /**
     * Must be set by member injection before init runs, since setUpViewModel passes it to
     * ViewModelProvider.
     */
    @Inject
    ViewModelProvider.Factory factory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_multi_media_message_info, container, false);
        context = getActivity();
        init();
        return binding.getRoot();
    }

    /**
     * The view model must be fetched before the observers are registered, because setUpObserver
     * reads viewModel. The reply binding wraps views inside the inflated root, so binding must
     * already exist.
     */
    private void init() {
        endMargin= (int) NeeoPostUtils.convertDpToPixel(2, context);
        shortCaptionBottomPadding= (int) NeeoPostUtils.convertDpToPixel(3, context);
        longCaptionBottomPadding=   (int) NeeoPostUtils.convertDpToPixel(15, context);
        shortCaptionRightPadding    = (int) NeeoPostUtils.convertDpToPixel(60, context);
        squareWidth= (int) NeeoPostUtils.convertDpToPixel(135, context);
        centerMargin=endMargin;
        meReplyBinding=new OutReplyLayoutVH(binding.getRoot());
        setUpViewModel();
        setUpObserver();
        // The chat background is applied 100 ms later on the main thread. The callback returns
        // early if the fragment has been detached by then, since getActivity or getContext would
        // be null.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(()->{
            if (getActivity() == null || getContext() == null) {
                return;
            }
            DbUtils.setViewBackground(getActivity(), getContext().getContentResolver(), getActivity().getResources(),binding.chatBg);
        },100);
    }

    private void setUpViewModel() {
        // Scoped to the activity, so this fragment shares one NeeoMessageInfoViewModel instance
        // with anything else in that activity that asks for the same class.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpObserver() {
        // An empty or "-1" time means the time is not known yet and shows a dot placeholder; any
        // other value is formatted by NeeoUtils.
        viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(),modelTimeInfo->{
            if (modelTimeInfo!=null){
                if(!modelTimeInfo.deliveredTime.equalsIgnoreCase("") && !modelTimeInfo.deliveredTime.equalsIgnoreCase("-1")) {
                    String time = NeeoUtils.getTime(modelTimeInfo.deliveredTime, getContext());
                    binding.delivedTime.setText(time);

                }else {
                    binding.delivedTime.setText("....");

                }
                if(!modelTimeInfo.seenTime.equalsIgnoreCase("") && !modelTimeInfo.seenTime.equalsIgnoreCase("-1")) {
                    String time = NeeoUtils.getTime(modelTimeInfo.seenTime, getContext());
                    binding.seenTime.setText(time);

                }else {
                    binding.seenTime.setText(".....");

                }
                setMessageDeliveryStatus();
                binding.outgoingTimer.meTimeText.setText(viewModel.time.getValue());

            }
        });
        // A changed cursor row rebuilds the whole tile grid. It then asks the view model to
        // recompute the delivery time and status before the icon is redrawn from them.
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(),updatedCursorData->{
            if (updatedCursorData!=null){
                handleLayoutVisibility(updatedCursorData);
                handleOutgoingData(updatedCursorData);
                viewModel.updateDeliveryTimeAndStatus();
                setMessageDeliveryStatus();
            }
        });
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(),value->{
            // This handler is not the local one from init, which is out of scope here; it is the
            // inherited member that the base-class injector sets.
            viewModel.reloadTimeInfo(handler);
        });
    }
    /**
     * Maps the send status to an icon: 0 unsent, 1 sent, 2 delivered, 4 seen. Any other value, 3
     * included, leaves the current icon unchanged.
     */
    private void setMessageDeliveryStatus() {
        switch (viewModel.messageSendStatus.getValue()) {
            case 0:
                binding.outgoingTimer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                break;
            case 1:
                binding.outgoingTimer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                break;
            case 2:
                binding.outgoingTimer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                break;
            case 4:
                binding.outgoingTimer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;
        }
    }


    /**
     * Only slots 3 to 8 are toggled; slots 1 and 2 keep their layout visibility. All six are
     * hidden first, then slot n is shown when the list has at least n items, so a list longer than
     * eight still shows eight tiles. Example: size 5 hides img6 to img8, shows img3 to img5, and
     * clears the end margin of img5 only.
     */
    void  handleLayoutVisibility(CursorData updatedCursorData){
        if (updatedCursorData.mediaDataList==null ||updatedCursorData.mediaDataList.size()<1){
            return;
        }
        int size=updatedCursorData.mediaDataList.size();
        resetOutVisibility();
        // When the count is 3, 5 or 7, the last tile loses its end margin. Otherwise these slots
        // are reset to endMargin, because views keep the margins set for a previous row.
        if (size==3)
            updateMarginEnd(binding.img3,0);
        else
            updateMarginEnd(binding.img3, (int) endMargin);
        if (size==5)
            updateMarginEnd( binding.img5,0);
        else
            updateMarginEnd(binding.img5, (int) endMargin);
        if (size==7)
            updateMarginEnd(binding.img7,0);
        else
            updateMarginEnd(binding.img7, (int) endMargin);
        if(size>2)
            handleGroupItemLayoutVisibility(binding.img3,binding.percentageInfo3,binding.state3,binding.uploadInfo3,View.VISIBLE);
        if(size>3)
            handleGroupItemLayoutVisibility(binding.img4,binding.percentageInfo4,binding.state4,binding.uploadInfo4,View.VISIBLE);
        if(size>4)
            handleGroupItemLayoutVisibility(binding.img5,binding.percentageInfo5,binding.state5,binding.uploadInfo5,View.VISIBLE);
        if(size>5)
            handleGroupItemLayoutVisibility(binding.img6,binding.percentageInfo6,binding.state6,binding.uploadInfo6,View.VISIBLE);
        if(size>6)
            handleGroupItemLayoutVisibility(binding.img7,binding.percentageInfo7,binding.state7,binding.uploadInfo7,View.VISIBLE);
        if(size>7)
            handleGroupItemLayoutVisibility(binding.img8,binding.percentageInfo8,binding.state8,binding.uploadInfo8,View.VISIBLE);
    }
    void resetOutVisibility(){
        handleGroupItemLayoutVisibility(binding.img3,binding.percentageInfo3,binding.state3,binding.uploadInfo3,View.GONE);
        handleGroupItemLayoutVisibility(binding.img4,binding.percentageInfo4,binding.state4,binding.uploadInfo4,View.GONE);
        handleGroupItemLayoutVisibility(binding.img5,binding.percentageInfo5,binding.state5,binding.uploadInfo5,View.GONE);
        handleGroupItemLayoutVisibility(binding.img6,binding.percentageInfo6,binding.state6,binding.uploadInfo6,View.GONE);
        handleGroupItemLayoutVisibility(binding.img7,binding.percentageInfo7,binding.state7,binding.uploadInfo7,View.GONE);
        handleGroupItemLayoutVisibility(binding.img8,binding.percentageInfo8,binding.state8,binding.uploadInfo8,View.GONE);
    }
    void handleGroupItemLayoutVisibility(ImageView img, TextView percentageInfo, ImageView state, TextView uploadInfo, int visibility){
        img.setVisibility(visibility);
        percentageInfo.setVisibility(visibility);
        state.setVisibility(visibility);
        uploadInfo.setVisibility(visibility);
    }
    /**
     * Writes rightMargin on ConstraintLayout params; the cast fails if the view's parent is not a
     * ConstraintLayout.
     */
    void updateMarginEnd(ImageView view,@Px int value){
        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rightMargin=value;
        view.setLayoutParams(layoutParams);
    }
    /**
     * Uses the same empty-list guard as handleLayoutVisibility, so nothing is drawn for a message
     * without media. With a caption, the time overlay loses its background, uses black text and
     * sits flush at the bottom. Without one, it gets the media time background, white text and
     * endMargin below.
     */
    void handleOutgoingData(CursorData updatedCursorData){
        if (updatedCursorData.mediaDataList==null ||updatedCursorData.mediaDataList.size()<1){
            return;
        }
        boolean isCaption=false;
         if (!TextUtils.isEmpty(updatedCursorData.message_caption)){
             isCaption=true;
            binding.meCaptionText.setVisibility(View.VISIBLE);
            binding.meCaptionText.setText(updatedCursorData.message_caption+"");
            binding.outgoingTimer.getRoot().setBackground(null);
            (binding.outgoingTimer.meTimeText).setTextColor(Color.BLACK);
            updateMarginBottom(binding.outgoingTimer.getRoot(),0);
        }else{
            isCaption=false;
            binding.outgoingTimer.getRoot().setBackgroundResource(R.drawable.media_time_bg);
            binding.meCaptionText.setVisibility(View.GONE);
            (binding.outgoingTimer.meTimeText).setTextColor(Color.WHITE);
            updateMarginBottom(binding.outgoingTimer.getRoot(),endMargin);
        }
        // Width of two tiles plus the gap between them; it sets both the caption length threshold
        // and the reply area width.
        int totalWidth=(2*squareWidth)+centerMargin;

        if (isCaption){
            // Worked example: with squareWidth 270 px and centerMargin 4 px, totalWidth is 544,
            // and 544 / 13.5 rounds to 40. A caption of 41 or more characters gets only bottom
            // padding; a shorter one also gets right padding.
            int maxCharWidth = Math.round(totalWidth / CHR_WIDTH_FACTOR);
            if (updatedCursorData.message_caption.length() > maxCharWidth) {
                binding.meCaptionText.setPadding(0, 0, 0, longCaptionBottomPadding);
            } else {
                binding.meCaptionText.setPadding(0, 0, shortCaptionRightPadding, shortCaptionBottomPadding);
            }
        }
        binding.meBg.getLayoutParams().width=totalWidth;

        // A reply packet id shows the reply preview and binds it from the view model; otherwise
        // the reply area is hidden.
        if (!NeeoUtils.isEmpty(updatedCursorData.replyPacketId)) {
            binding.meBg.setVisibility(View.VISIBLE);
            meReplyBinding.show();
            meReplyBinding.binReplyMessageForInfo(viewModel);
        } else {
            binding.meBg.setVisibility(View.GONE);
            meReplyBinding.hide();
        }
        //************ media**************
        int size=updatedCursorData.mediaDataList.size();

        // Tile n shows list item n-1, and items beyond the eighth are ignored.
        if(size>0)
            loadMediaImageOrThumb(binding.img1,updatedCursorData.mediaDataList.get(0));
        if(size>1)
            loadMediaImageOrThumb(binding.img2,updatedCursorData.mediaDataList.get(1));
        if(size>2)
            loadMediaImageOrThumb(binding.img3,updatedCursorData.mediaDataList.get(2));
        if(size>3)
            loadMediaImageOrThumb(binding.img4,updatedCursorData.mediaDataList.get(3));
        if(size>4)
            loadMediaImageOrThumb(binding.img5,updatedCursorData.mediaDataList.get(4));
        if(size>5)
            loadMediaImageOrThumb(binding.img6,updatedCursorData.mediaDataList.get(5));
        if(size>6)
            loadMediaImageOrThumb(binding.img7,updatedCursorData.mediaDataList.get(6));
        if(size>7)
            loadMediaImageOrThumb(binding.img8,updatedCursorData.mediaDataList.get(7));

        // Click listeners go on all eight tiles. A tile that was never loaded has no tag, and
        // onClick ignores it.
        updateOutMediaStates(updatedCursorData);
        binding.img1.setOnClickListener(this::onClick);
        binding.img2.setOnClickListener(this::onClick);
        binding.img3.setOnClickListener(this::onClick);
        binding.img4.setOnClickListener(this::onClick);
        binding.img5.setOnClickListener(this::onClick);
        binding.img6.setOnClickListener(this::onClick);
        binding.img7.setOnClickListener(this::onClick);
        binding.img8.setOnClickListener(this::onClick);
    }
    void updateOutMediaStates(CursorData updatedCursorData){
        int size=updatedCursorData.mediaDataList.size();
        if(size>0)
            handleUploadingStates(binding.percentageInfo1, binding.state1, binding.uploadInfo1,updatedCursorData.mediaDataList.get(0));
        if(size>1)
            handleUploadingStates(binding.percentageInfo2, binding.state2, binding.uploadInfo2,updatedCursorData.mediaDataList.get(1));
        if(size>2)
            handleUploadingStates(binding.percentageInfo3, binding.state3, binding.uploadInfo3,updatedCursorData.mediaDataList.get(2));
        if(size>3)
            handleUploadingStates(binding.percentageInfo4, binding.state4, binding.uploadInfo4,updatedCursorData.mediaDataList.get(3));
        if(size>4)
            handleUploadingStates(binding.percentageInfo5, binding.state5, binding.uploadInfo5,updatedCursorData.mediaDataList.get(4));
        if(size>5)
            handleUploadingStates(binding.percentageInfo6, binding.state6, binding.uploadInfo6,updatedCursorData.mediaDataList.get(5));
        if(size>6)
            handleUploadingStates( binding.percentageInfo7,binding.state7, binding.uploadInfo7,updatedCursorData.mediaDataList.get(6));
        if(size>7)
            handleUploadingStates(binding.percentageInfo8, binding.state8, binding.uploadInfo8,updatedCursorData.mediaDataList.get(7));
    }

    /**
     * Hides the percentage, state icon and upload text, and removes the state icon's click
     * listener and focus, so no upload progress is shown. The state icon comes back only for
     * videos.
     */
    void handleUploadingStates(TextView percentageInfo, ImageView imageView, TextView textView, MediaData mediaData){
        percentageInfo.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        textView.setVisibility(View.INVISIBLE);
        imageView.setOnClickListener(null);
        NeeoUtils.enableViewFocus(imageView,false);
        // file type 2 is video: show the play icon
        if (mediaData.fileType== 2){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.neeo_ic_play);
        }
    }

    void updateMarginBottom(View view, @Px int bottomMargin) {
        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomMargin=bottomMargin;
        view.setLayoutParams(layoutParams);
    }


    /**
     * Stores the media id as a Long tag for onClick, then picks a source: the local file for
     * images, the thumbnail path for videos. If that file exists, Glide loads it center-cropped
     * with 10 px rounded corners. Otherwise, or when the path is null, the base64 thumbnail is
     * decoded under the key parentId_id. With neither a file nor a thumbnail, the view is left
     * unchanged and keeps any image it already shows.
     */
    void loadMediaImageOrThumb(ImageView imgView, MediaData mediaData){
        String url=mediaData.localMediaPath;
        imgView.setTag(Long.valueOf(mediaData.id));
        if (mediaData.fileType== 2) {
            url=mediaData.videoThumbnailPath;
        }
        if (url != null) {
            File file;
            if (url.contains("file://")) {
                String[] separated = url.split("://");
                file = new File(separated[1]);
            } else
                file = new File(url);

            if (file.exists()) {
                GlideApp.with(context)
                        .load(Uri.fromFile(file))
                        .error(R.drawable.user_notification_icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), new RoundedCorners(10))
                        .into(imgView);
            } else {// if original image not found then load thumbnail
                if (mediaData.thumbnail!=null && mediaData.thumbnail.length()>0){
                    Base64ImageLoader.getInstance(context.getApplicationContext())
                            .loadBitmapWithRoundCorner(mediaData.parentId+"_"+mediaData.id, mediaData.thumbnail,imgView);
                }
            }
        }else{//directly thumbnail
            if (mediaData.thumbnail!=null && mediaData.thumbnail.length()>0){
                Base64ImageLoader.getInstance(context.getApplicationContext())
                        .loadBitmapWithRoundCorner(mediaData.parentId+"_"+mediaData.id, mediaData.thumbnail,imgView);
            }
        }
    }
    @Override
    public void onClick(View view) {
        // Only the eight image tiles react to clicks.
        if (view==binding.img1 || view==binding.img2 || view==binding.img3 || view==binding.img4 || view==binding.img5 || view==binding.img6 || view==binding.img7 || view==binding.img8){
            if (view.getTag()==null)
                return;
            Long clickedItemId=(Long) view.getTag();

            // The Long tag is narrowed to int to match the media id compared in getObjectById.
            MediaData data=getObjectById(clickedItemId == null ? 0 : clickedItemId.intValue());
            CursorData updatedCursorData=viewModel.cursorRowLiveData.getValue();
            if (data == null || updatedCursorData ==null ){
                return;
            }
            // Only media whose uploadState is 1 opens the preview; any other state does nothing.
            if (data.uploadState== Integer.parseInt("1")){
                File file = new File(data.localMediaPath);
                // Collects the non-audio media of the chat with fromJid, with isNearByMe falling
                // back to false when unset. An empty list means there is nothing to preview.
                ArrayList<MediaFile> list = NeeoUtils.getMediaWithoutAudio(context.getContentResolver(), updatedCursorData.fromJid, 0,viewModel.isNearByMe.getValue()!=null?viewModel.isNearByMe.getValue():false);
                if (list.size() == 0) {
                    return;
                }
                // The tapped file's position is clamped to 0, so a negative index from
                // getSelectedMediaID opens the first item.
                int selectedIndex = NeeoUtils.getSelectedMediaID(list, file);
                NeeoMediaPreviewActivity.startIntent(context, list, NeeoUtils.getAvatarUrlFromJid(context.getApplicationContext(),updatedCursorData.fromJid), Math.max(selectedIndex, 0),false);
            }
        }
    }
    /**
     * Searches the current cursor row's media in order and returns the first item with this id. It
     * returns null when the row, its list or a match is missing.
     */
    MediaData getObjectById(int id){
        CursorData updatedCursorData=viewModel.cursorRowLiveData.getValue();
        if (updatedCursorData !=null){
            if (updatedCursorData.mediaDataList!=null && updatedCursorData.mediaDataList.size()>0){
                for (MediaData data:updatedCursorData.mediaDataList) {
                    if (data.id==id){
                        return data;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the position of the first MediaFile with this id, or 0 when none matches, which
     * looks the same as a match at position 0.
     */
    int getIndexById(List<MediaFile> list, int id){
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                return i;
            }
        }
        return 0;

    }
}
