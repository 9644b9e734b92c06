/*
 * Shows the info screen for a location message: a static map image, delivered and seen times, and
 * delivery-state icons. Everything reads from a NeeoMessageInfoViewModel scoped to the hosting
 * activity, so onCreateView inflates the binding first and init() then fetches that view model
 * before any other step touches it. For live-location messages the screen also looks up the share
 * in LocationUpdateService.liveLocationList to show its expiry time and a stop button, while plain
 * locations get a simpler footer. Tapping the map opens either the in-app live map or an external
 * maps app, and LiveData observers keep the times and icons current.
 */
package com.dalnelin.chatmessenger.messageinfo.onetoonechat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationMapActivity;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.service.LocationUpdateService;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoLocationMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class NeeoLocationMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener {

    /**
     * Set by NeeoLocationMessageInfoFragment_MembersInjector.injectFactory; setUpViewModel hands
     * it to ViewModelProvider, so it must be in place before onCreateView runs.
     */
    @Inject
    ViewModelProvider.Factory factory;


    /**
     * Assigned in onCreateView; every view update below goes through it, so none of them may run
     * before inflation.
     */
    FragmentNeeoLocationMessageInfoBinding binding;

    /**
     * Obtained with the activity as owner, so fragments in the same activity get the same instance
     * and its state, including the fireBaseKey that visibleView writes.
     */
    NeeoMessageInfoViewModel viewModel;


    public NeeoLocationMessageInfoFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = getLayout(inflater, container);
        // init() needs binding already set, so inflation comes first, and the root is returned
        // only after every view is configured.
        init();
        return binding.getRoot();
    }

    private FragmentNeeoLocationMessageInfoBinding getLayout(LayoutInflater inflater, ViewGroup container) {

        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_location_message_info, container, false);
    }


    private void init() {

        // setUpViewModel must run first, because visibleView, setUpObserver, setUpMap and the
        // click listener all read viewModel.
        setUpViewModel();
        visibleView();

        setUpObserver();
        setUpMap();
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
        binding.meLocationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Live-location messages open the in-app live map; any other location goes to an
                // external maps app.
                if (NeeoUtils.isLiveLocationMessage(viewModel.fileType.getValue())) {
                    openLiveMapSharingAct(viewModel.location.getValue());
                } else {
                    startMapIntent(viewModel.location.getValue());
                }
            }
        });
    }

    private void setUpMap() {

        // Builds a static map image URL: live messages only center the map on the location, while
        // plain ones put a custom-icon marker at it; both use zoom 17 and a 480x250 image.
        String gmapUrl;
        if (NeeoUtils.isLiveLocationMessage(viewModel.fileType.getValue())) {
            gmapUrl = "https://maps.googleapis.com/maps/api/staticmap?center="
                    + viewModel.location.getValue() + "&zoom=17&size=480x250&key=" + NativeImageProcessor.getEncryptedkey();
        } else {
            gmapUrl = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=480x250"
                    + "&markers=icon:http://assets.example/Current_location_icon.png|"
                    + viewModel.location.getValue()
                    + "&key=" + NativeImageProcessor.getEncryptedkey();
        }
        // Picasso fetches the image in the background and sets it on meLocationImage once loaded.
        Picasso.with(getActivity())
                .load(gmapUrl)
                .into(binding.meLocationImage);
    }

    private void setUpViewModel() {
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void setUpObserver() {

        viewModel.getmodelMutableLiveData().observe(getViewLifecycleOwner(), model -> {
            // Empty or "-1" means no delivery time is recorded yet, so a dotted placeholder is
            // shown instead of calling NeeoUtils.getTime.
            if (!model.deliveredTime.equalsIgnoreCase("") && !model.deliveredTime.equalsIgnoreCase("-1")) {
                binding.delivedTime.setText(NeeoUtils.getTime(model.deliveredTime, getContext()));
            } else {
                binding.delivedTime.setText("....");
            }
            // The seen time follows the same rule, with a five-dot placeholder.
            if (!model.seenTime.equalsIgnoreCase("") && !model.seenTime.equalsIgnoreCase("-1")) {
                binding.seenTime.setText(NeeoUtils.getTime(model.seenTime, getContext()));
            } else {
                binding.seenTime.setText(".....");
            }
            // Both footers get the message time, but only one is visible, as chosen in
            // visibleView.
            binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
            binding.timer.meTimeText.setText(viewModel.time.getValue());
            setMessageDeliveryStatus();

        });

        // Any emission, whatever its value, makes the view model reload the time info on the
        // handler injected into the base fragment.
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), o -> {
            viewModel.reloadTimeInfo(handler);
        });

        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), (CursorData cursorData) -> {

            // When the message's cursor row changes, the view model recomputes delivery time and
            // status first, so the icons set next reflect the new row.
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus();
        });
    }

    /**
     * Chooses between the live-location layout (caption, expiry line, stop button, avatar,
     * timerLayout footer) and the plain layout, which shows only the timer footer.
     */
    private void visibleView() {
        if (NeeoUtils.isLiveLocationMessage(viewModel.fileType.getValue())) {
            binding.liveTill.setVisibility(View.VISIBLE);
            binding.caption.setVisibility(View.VISIBLE);
            binding.caption.setText(viewModel.messageCaption.getValue());
            binding.timerLayout.getRoot().setVisibility(View.VISIBLE);
            binding.stopSharing.setVisibility(View.VISIBLE);
            binding.stopSharing.setOnClickListener(this::onClick);
            binding.liveLocationAvatar.setVisibility(View.VISIBLE);
            binding.timer.getRoot().setVisibility(View.GONE);
            String thumbNailUrl = NPUtils.getThumbnailUrl(viewModel.fromName.getValue());
            ImageView imageView = binding.liveLocationAvatar.findViewById(R.id.image_cluster);

            NPUtils.loadProfileThumbnail(thumbNailUrl, NeeoUtils.getUpdatedTS(viewModel.fromName.getValue(), getActivity()), imageView, null, R.drawable.avatar);
            // Key of the shared live location: group chats put the room first, one-to-one chats the sender
            String firebaseKey;
            // Only the text before the first "@" of jid is used: with isMuc "1", jid "r1@host" and
            // fromName "u1", the key is "r1_u1"; otherwise jid "u2@host" gives "u1_u2".
            if (viewModel.isMuc.getValue().equalsIgnoreCase("1")) {
                firebaseKey = viewModel.jid.getValue().split("@")[0] + "_" + viewModel.fromName.getValue();
            } else {
                firebaseKey = viewModel.fromName.getValue() + "_" + viewModel.jid.getValue().split("@")[0];
            }
            // Stored on the shared view model so onClick and openLiveMapSharingAct reuse the same
            // key.
            viewModel.fireBaseKey = firebaseKey;
            NeeoLiveLocationModel locationModel;
            locationModel = LocationUpdateService.liveLocationList.get(firebaseKey);
            // The share counts as active only when the service holds an entry under this key whose
            // packet id matches this message's; a missing entry, or one from another message,
            // shows the ended text and hides the stop button and divider.
            if (!LocationUpdateService.liveLocationList.containsKey(viewModel.fireBaseKey) || !locationModel.getPacketId().equalsIgnoreCase(viewModel.packetId.getValue())) {
                binding.liveTill.setText(getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));
                binding.stopSharing.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            } else {

                locationModel = LocationUpdateService.liveLocationList.get(firebaseKey);
                // Shows when the share expires, formatted by NeeoUtils.getTime.
                if (locationModel != null)
                    binding.liveTill.setText(NeeoUtils.getTime(locationModel.getTillValidLocation(), getContext()));
            }
        } else {
            binding.liveTill.setVisibility(View.GONE);
            binding.caption.setVisibility(View.GONE);
            binding.timerLayout.getRoot().setVisibility(View.GONE);
            binding.stopSharing.setVisibility(View.GONE);
            binding.liveLocationAvatar.setVisibility(View.GONE);
            binding.timer.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void setMessageDeliveryStatus() {

        // Maps the status code to one icon per footer, by drawable: 0 unsend, 1 send, 2 delivered,
        // 4 seen; any other value leaves both icons as they were.
        switch (viewModel.messageSendStatus.getValue()) {

            case 0:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsendmessage);
                binding.timer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_unsend_white);
                break;

            case 1:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_sendmessage);
                binding.timer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_send_message_white);
                break;

            case 2:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                binding.timer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_delived_mess_white);

                break;
            case 4:
                binding.timerLayout.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                binding.timer.meDeliveryIcons.setImageResource(R.drawable.neeo_ic_seenmessage);
                break;

        }
    }

    /**
     * Registered only for stopSharing in visibleView; it removes the share stored under
     * fireBaseKey, then puts the view into the same ended state visibleView uses for an inactive
     * share.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.stopSharing) {
            NeeoUtils.removeUserLiveLocation(viewModel.fireBaseKey, getContext());
            binding.stopSharing.setVisibility(View.GONE);
            binding.liveTill.setText(getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));
            binding.divider.setVisibility(View.GONE);
        }
    }

    private void startMapIntent(String location) {
        try {
            NeeoLogger.LogError("LOcation", "" + location);
            // For a location string L this builds geo:L?q=L&z=18, so the maps app centers on L,
            // searches for it and opens at zoom 18.
            Uri gmmIntentUri = Uri.parse("geo:" + location + "?q=" + location + "&z=18");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Limits the intent to the Google Maps app, and the resolveActivity check then skips
            // starting it when no such app resolves, rather than throwing.
            mapIntent.setPackage("com.google.android.apps.maps");
            if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(mapIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the in-app live map from the sender's side, with name "You" and isInComing false, plus
     * whether the share is active and its expiry text, decided by the same key and packet-id test
     * as visibleView.
     */
    private void openLiveMapSharingAct(String location) {
        Intent intent = new Intent(getContext(), NeeoLiveLocationMapActivity.class);
        intent.putExtra("location", location);
        intent.putExtra("messageDiv", 1);

        if (viewModel.isMuc.getValue().equalsIgnoreCase("1")) {
            intent.putExtra("name", "You");
            if (!LocationUpdateService.liveLocationList.containsKey(viewModel.fireBaseKey)
                    || !LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey).getPacketId().equalsIgnoreCase(viewModel.packetId.getValue())) {
                intent.putExtra("isActive", false);
                intent.putExtra("tillValid", getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));
            } else {
                intent.putExtra("tillValid", NeeoUtils.getTime(LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey).getTillValidLocation(), getContext()));
                intent.putExtra("isActive", true);
            }
            // Only the group branch passes the packet id.
            intent.putExtra("packetId", viewModel.packetId.getValue());

        } else {
            intent.putExtra("name", "You");
            if (!LocationUpdateService.liveLocationList.containsKey(viewModel.fireBaseKey)
                    || !LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey).getPacketId().equalsIgnoreCase(viewModel.packetId.getValue())) {
                intent.putExtra("isActive", false);
                intent.putExtra("tillValid", getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));

            } else {
                intent.putExtra("isActive", true);
                intent.putExtra("tillValid", NeeoUtils.getTime(LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey).getTillValidLocation(), getContext()));
            }
        }
        intent.putExtra("isInComing", false);
        // Relies on visibleView having stored fireBaseKey, which it does only for live-location
        // messages, the only ones routed here.
        intent.putExtra("firebaseKey", viewModel.fireBaseKey);
        intent.putExtra("isMuc", viewModel.isMuc.getValue());
        getContext().startActivity(intent);

    }
}
