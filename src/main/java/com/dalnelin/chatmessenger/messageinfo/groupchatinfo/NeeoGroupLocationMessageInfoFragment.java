/*
 * Shows the info screen for a location message the user sent: a static map image, status icon and
 * time, and two member lists for who received and who saw it. onCreateView inflates the layout and
 * init wires everything in order; the activity-scoped view model must exist before the observers,
 * status icons, list adapters and location views read its LiveData values. For live-location
 * messages it builds a key from the chat id and sender and looks it up in
 * LocationUpdateService.liveLocationList to decide whether sharing is still active, and it lets
 * the user stop sharing. Tapping the map opens either the in-app live map or an external maps app.
 */
package com.dalnelin.chatmessenger.messageinfo.groupchatinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnelin.basemodule.NeeoBaseFragment;
import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationMapActivity;
import com.dalnelin.chatmessenger.messageinfo.NeeoMessageInfoViewModel;
import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.service.LocationUpdateService;
import com.dalnelin.chatmessenger.ui.InfoPackage.DbUtils;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.databinding.FragmentNeeoGroupLocationMessageInfoBinding;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class NeeoGroupLocationMessageInfoFragment extends NeeoBaseFragment implements View.OnClickListener {
    /**
     * Adapters for the delivered-by and seen-by lists, created in setUpRecyclerViewAdapter and
     * filled by the observers in registerObserverEvent.
     */
    NeeoGroupMessageInfoRecyclerView deliveryTime,messageReadTime;
    NeeoMessageInfoViewModel viewModel;
    FragmentNeeoGroupLocationMessageInfoBinding binding;
    /**
     * Injected before onCreateView runs; setUpViewModel needs it to build the view model.
     */
    @Inject
    ViewModelProvider.Factory factory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayout(inflater, container);
        init();
        return binding.getRoot();
    }

    private FragmentNeeoGroupLocationMessageInfoBinding getLayout(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_neeo_group_location_message_info, container, false);
    }

    private void init() {
        setUpViewModel();
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
        // The observers are registered before the adapters exist, but LiveData delivers only once
        // the view lifecycle is started, after init has returned, so deliveryTime and
        // messageReadTime are set by then.
        registerObserverEvent();
        setMessageDeliveryStatus();
        setUpRecyclerViewAdapter();
        // Must run after setUpViewModel, because visibleView computes viewModel.fireBaseKey, which
        // the map tap and the stop-sharing button later read.
        setupLocation();
        binding.meLocationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Live-location messages open the in-app live map; any other location message goes
                // to the external maps app.
                if (NeeoUtils.isLiveLocationMessage(viewModel.fileType.getValue())) {
                    openLiveMapSharingAct(viewModel.location.getValue());
                } else {
                    startMapIntent(viewModel.location.getValue());
                }

            }
        });
    }

    private void setUpViewModel() {
        // Scoped to the activity, so this fragment gets the same view model instance as anything
        // else using the activity as owner with this factory, and reads message data already
        // loaded there.
        viewModel = new ViewModelProvider(getActivity(), factory).get(NeeoMessageInfoViewModel.class);
    }

    private void registerObserverEvent() {
        viewModel.getMessageDeliveryList().observe(getViewLifecycleOwner(), list -> {
            // An empty list shows the empty placeholder and hides the list; a list of three
            // entries hides the placeholder and shows three rows.
            if (list.size() > 0) {
                binding.valuesView.deliveredByEmptyView.setVisibility(View.GONE);
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.VISIBLE);
                deliveryTime.updateList(list);
            } else {
                binding.valuesView.deliveredByRecyclerView.setVisibility(View.GONE);
                binding.valuesView.deliveredByEmptyView.setVisibility(View.VISIBLE);
            }

        });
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
        // Any change on this LiveData makes the view model reload the time details, using the
        // handler injected into the base fragment.
        viewModel.getObserverLiveData().observe(getViewLifecycleOwner(), s -> viewModel.reloadTimeInfo(handler));
        // When the message's cursor row changes, the view model recomputes status and time first,
        // so setMessageDeliveryStatus then reads the new values.
        viewModel.cursorRowLiveData.observe(getViewLifecycleOwner(), cursorData -> {
            viewModel.updateDeliveryTimeAndStatus();
            setMessageDeliveryStatus();
        });
    }

    private void setUpRecyclerViewAdapter() {
        deliveryTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager deliveryTimeLayoutManager = new LinearLayoutManager(getContext());
        binding.valuesView.deliveredByRecyclerView.setLayoutManager(deliveryTimeLayoutManager);
        binding.valuesView.deliveredByRecyclerView.setAdapter(deliveryTime);

        messageReadTime = new NeeoGroupMessageInfoRecyclerView(getContext());
        LinearLayoutManager messageReadTimeLayoutManager = new LinearLayoutManager(getContext());
        binding.valuesView.seenByRecyclerView.setLayoutManager(messageReadTimeLayoutManager);
        binding.valuesView.seenByRecyclerView.setAdapter(messageReadTime);
    }

    private void setMessageDeliveryStatus() {
        // Sets the icon on both overlays, timerLayout for live-location messages and timer for
        // static ones, since visibleView shows only one of them; a status of 3 or any value other
        // than 0, 1, 2 and 4 leaves the icons unchanged.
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
        // Only the timerLayout time is refreshed here; visibleView sets both overlays on first
        // setup.
        binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
    }

    //location
    private void setupLocation() {
        visibleView();
        setUpMap();
        DbUtils.setFragmentBackGroud(getActivity(), getContext().getContentResolver(), getActivity().getResources(), binding.getRoot());
        binding.stopSharing.setOnClickListener(this::onClick);
    }

    private void setUpMap() {
        String url1 = "";
        // A live map is centred on the location with no marker, as the sender's avatar view is
        // shown over it; a static one places a custom marker icon at the location. Both use zoom
        // 17 and a 480x250 image, and the location string goes into the query unchanged.
        if (NeeoUtils.isLiveLocationMessage(viewModel.fileType.getValue())) {
            url1 = "https://maps.googleapis.com/maps/api/staticmap"
                    + "?center=" + viewModel.location.getValue() + "&zoom=17&size=480x250&key=" +
                    NativeImageProcessor.getEncryptedkey();
        } else {
            url1 = "https://maps.googleapis.com/maps/api/staticmap?" +
                    "zoom=17&size=480x250&" +
                    "markers=icon:http://static.example/Current_location_icon.png|"
                    + viewModel.location.getValue() +
                    "&key=" + NativeImageProcessor.getEncryptedkey();
        }
        // Picasso loads the image in the background and sets it on the view when the download
        // finishes.
        Picasso.with(getActivity())
                .load(url1)
                .into(binding.meLocationImage);
    }

    private void visibleView() {
        if (NeeoUtils.isLiveLocationMessage(viewModel.fileType.getValue())) {
            binding.liveTill.setVisibility(View.VISIBLE);
            binding.caption.setVisibility(View.VISIBLE);
            // Live messages use the timerLayout overlay and hide the plain timer; the else branch
            // below does the reverse.
            binding.timerLayout.getRoot().setVisibility(View.VISIBLE);
            binding.stopSharing.setVisibility(View.VISIBLE);
            binding.liveLocationAvatar.setVisibility(View.VISIBLE);

            binding.timer.getRoot().setVisibility(View.GONE);

            binding.caption.setText(viewModel.messageCaption.getValue());
            String user = viewModel.fromName.getValue();
            String custom_id = NPUtils.getThumbnailUrl(user);
            String im_updated_ts = NeeoUtils.getUpdatedTS(user, getActivity());
            ImageView imageView = binding.liveLocationAvatar.findViewById(R.id.image_cluster);
            NPUtils.loadProfileThumbnail(custom_id,im_updated_ts,imageView,null,R.drawable.avatar);

            // Group chats key by chat then sender, one-to-one chats by sender then chat: for jid
            // "g42@host" and fromName "u1" this gives "g42_u1" in a group and "u1_g42" otherwise.
            // The same key is used for lookup, for the live map extras and for stopping the share.
            if (viewModel.isMuc.getValue().equalsIgnoreCase("1")) {
                viewModel.fireBaseKey = viewModel.jid.getValue().split("@")[0] + "_" + viewModel.fromName.getValue();
            } else {
                viewModel.fireBaseKey = viewModel.fromName.getValue() + "_" + viewModel.jid.getValue().split("@")[0];
            }

            NeeoLiveLocationModel neeoLiveLocationModel = LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey);
            // Sharing counts as active only when the map holds this key and its stored packet id
            // matches this message's, ignoring case; then the end time is shown, otherwise the
            // ended text is shown and the stop button hidden.
            if (LocationUpdateService.liveLocationList.containsKey(viewModel.fireBaseKey)
                    && neeoLiveLocationModel.getPacketId().equalsIgnoreCase(viewModel.packetId.getValue())) {
                NeeoLiveLocationModel neeoTillModel = LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey);
                if (neeoTillModel != null) {
                    binding.liveTill.setText(NeeoUtils.getTime(neeoTillModel.getTillValidLocation(),getContext()));
                }
            } else {
                binding.liveTill.setText(getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));
                binding.stopSharing.setVisibility(View.GONE);
            }

        } else {
            binding.liveTill.setVisibility(View.GONE);
            binding.caption.setVisibility(View.GONE);
            binding.timerLayout.getRoot().setVisibility(View.GONE);
            binding.stopSharing.setVisibility(View.GONE);
            binding.liveLocationAvatar.setVisibility(View.GONE);

            binding.timer.getRoot().setVisibility(View.VISIBLE);
        }
        // Both time views are filled so whichever overlay is visible shows the time.
        binding.timerLayout.meTimeText.setText(viewModel.time.getValue());
        binding.timer.meTimeText.setText(viewModel.time.getValue());
    }

    private void startMapIntent(String location) {
        try {
            NeeoLogger.LogError("LOcation", "" + location);

            // The location string goes into the geo URI both as the point and as the search query,
            // with zoom 18.
            Uri uri = Uri.parse("geo:" + location + "?q=" + location + "&z=18");
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Limited to the Google Maps app; when it is not installed resolveActivity returns
            // null and the tap does nothing.
            mapIntent.setPackage("com.google.android.apps.maps");

            if (mapIntent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(mapIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openLiveMapSharingAct(String location) {
        // Extras passed to NeeoLiveLocationMapActivity; isActive and tillValid follow the same
        // packet-id rule visibleView uses for the live-till text.
        Intent intent = new Intent(getContext(), NeeoLiveLocationMapActivity.class);
        intent.putExtra("location", location);
        intent.putExtra("messageDiv", 1);

        if (viewModel.isMuc.getValue().equalsIgnoreCase("1")) {

            intent.putExtra("name", "You");
            // Reads the map again at tap time, so a share that has ended since the screen opened
            // is passed as inactive.
            if (LocationUpdateService.liveLocationList.containsKey(viewModel.fireBaseKey)) {
                NeeoLiveLocationModel neeoLiveLocationModel = LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey);
                if (neeoLiveLocationModel.getPacketId().equalsIgnoreCase(viewModel.packetId.getValue())) {
                    intent.putExtra("tillValid", NeeoUtils.getTime(LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey).getTillValidLocation(),getContext()));
                    intent.putExtra("isActive", true);
                } else {
                    intent.putExtra("isActive", false);
                    intent.putExtra("tillValid", getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));
                }

            } else {
                intent.putExtra("isActive", false);
                intent.putExtra("tillValid", getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));


            }

        } else {
            intent.putExtra("name", "You");
            if (LocationUpdateService.liveLocationList.containsKey(viewModel.fireBaseKey)) {
                NeeoLiveLocationModel neeoLiveLocationModel = LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey);
                if (neeoLiveLocationModel.getPacketId().equalsIgnoreCase(viewModel.packetId.getValue())) {
                    intent.putExtra("isActive", true);
                    intent.putExtra("tillValid",NeeoUtils.getTime(LocationUpdateService.liveLocationList.get(viewModel.fireBaseKey).getTillValidLocation(),getContext()));
                } else {
                    intent.putExtra("isActive", false);
                    intent.putExtra("tillValid", getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));
                }

            } else {
                intent.putExtra("isActive", false);
                intent.putExtra("tillValid", getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));

            }
        }
        intent.putExtra("packetId", viewModel.packetId.getValue());
        // Always marked outgoing, with the key computed in visibleView so the map screen can find
        // the same shared-location entry.
        intent.putExtra("isInComing", false);
        intent.putExtra("firebaseKey", viewModel.fireBaseKey);
        intent.putExtra("isMuc", viewModel.isMuc.getValue());

        getContext().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Only the stop-sharing button is handled; the map tap has its own listener in init.
        if (v.getId() == R.id.stopSharing) {
            // Uses the key computed in visibleView; the button and the live-till text are updated
            // at once without waiting for the removal to show up in the service's list.
            NeeoUtils.removeUserLiveLocation(viewModel.fireBaseKey, getContext());
            binding.stopSharing.setVisibility(View.GONE);
            binding.liveTill.setText(getContext().getResources().getString(com.zenvinex.neeopost.R.string.txt_live_location_end));
        }
    }
}
