/*
 * Renders one chat bubble for a shared location. It picks the outgoing or incoming layout, and a
 * plain static-map snapshot or a live-location share (message types "203" and "204"). bind sets up
 * the whole layout from the CursorData at a position, while bindWithPayloads refreshes only the
 * parts named by Bundle keys. A live share counts as active only when a lookup key built from the
 * JIDs finds an entry whose packet id matches the message's. Outgoing shares are looked up in the
 * static LocationUpdateService.liveLocationList and incoming ones in the view model's
 * locationModelHashMap. The cursorData and location fields are shared by every helper and click
 * listener, so a bind call must set them before the helpers run.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.adapters.viewHolders;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dalnelin.chatmessenger.livelocationsharing.NeeoLiveLocationMapActivity;
import com.dalnelin.chatmessenger.models.CursorData;
import com.dalnelin.chatmessenger.models.NeeoLiveLocationModel;
import com.dalnelin.chatmessenger.service.LocationUpdateService;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.chatBoard.utilities.NeeoChatBoardUtils;
import com.dalnelin.chatmessenger.ui.chatBoard.viewModel.NeeoChatMessagesViewModel;
import com.dalnelin.chatmessenger.ui.databinding.NeeoLocationMessageBinding;
import com.dalnelin.chatmessenger.ui.viewHolders.ViewHolderUtils;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.customui.imageprocessing.imageprocessors.NativeImageProcessor;
import com.zenvinex.neeopost.utilities.NPUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LocationMessageVH extends CommonInfoVH {
    /**
     * Coordinates text taken from the message body by NeeoUtils.removeKey. The incoming stop
     * button's listener reads this field when clicked, not when it is set, so it always uses the
     * value from the latest bind.
     */
    String location = "";
    NeeoLocationMessageBinding binding;

    /**
     * The binding holds both the outgoing and the incoming layout. Each bind shows one and hides
     * the other rather than inflating a separate view per direction.
     */
    public LocationMessageVH(NeeoLocationMessageBinding binding, NeeoChatMessagesViewModel neeoChatMessagesViewModel) {
        super(binding.getRoot(), neeoChatMessagesViewModel);
        this.binding = binding;
    }

    /**
     * Runs the base bind first, then sets cursorData and location before anything else, because
     * every helper below reads those fields.
     */
    @Override
    public void bind(List<CursorData> cursorDatas, int position) {
        super.bind(cursorDatas, position);
        cursorData = cursorDatas.get(position);
        NeeoLogger.LogError(TAG, position + "....bind");
        // loadMap puts this text into the static map URL and startMapIntent puts it into a geo:
        // URI, so the same string must suit both.
        location = NeeoUtils.removeKey(cursorData.chatMessageOriginal);
        try {
            // Messages with an empty type or type "4" skip all of the location layout, so none of
            // this holder's own views change for them.
            if (!NeeoUtils.isEmpty(cursorData._messageType) && !cursorData._messageType.equals("4")) {
                // Direction 1 takes the outgoing layout. Every other value falls through to the
                // incoming branch.
                if (cursorData.messageDirection == 1) {
                    if (cursorData._messageType.equalsIgnoreCase("203") || cursorData._messageType.equalsIgnoreCase("204")) {
                        binding.currentIconOutgoing.setVisibility(View.GONE);
                        binding.liveLocationAvatar.setVisibility(View.VISIBLE);
                        ImageView profileThumbnail = binding.liveLocationAvatar.findViewById(R.id.image_cluster);
                        NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(cursorData.fromName),
                                NeeoUtils.getUpdatedTS(cursorData.fromName, context), profileThumbnail, null, R.drawable.avatar);
                        binding.liveTill.setVisibility(View.VISIBLE);
                        binding.caption.setVisibility(View.VISIBLE);
                        // Channels show a view counter in place of delivery ticks.
                        if (isChannel) {
                            binding.meDeliveryIconsLive.setVisibility(View.GONE);
                            binding.meLiveViewCountContainer.setVisibility(View.VISIBLE);
                        } else {
                            binding.meDeliveryIconsLive.setVisibility(View.VISIBLE);
                            binding.meLiveViewCountContainer.setVisibility(View.GONE);
                        }
                        binding.meTimeTextLive.setVisibility(View.VISIBLE);
                        binding.stopSharing.setVisibility(View.VISIBLE);
                        binding.divider.setVisibility(View.VISIBLE);
                        binding.timer.setVisibility(View.GONE);
                        // Runs before the active check below. It can make the divider visible when
                        // a caption exists, and the else branch must still be able to hide the
                        // divider and stop button for an ended share.
                        loadOutgoingLiveLocationValues();
                        String firebaseKey;
                        // Group key is the room JID's local part plus "_" plus fromName. The
                        // one-to-one key joins the local parts of fromName and fromJid, so
                        // "alice@host" and "bob@host" give "alice_bob". The same formula is
                        // repeated in bindWithPayloads, the stop listener and
                        // openLiveMapSharingAct, and all of them must stay in sync.
                        if (cursorData.isMuc.equalsIgnoreCase("1"))
                            firebaseKey = cursorData.fromJid.split("@")[0] + "_" + cursorData.fromName;
                        else
                            firebaseKey = cursorData.fromName.split("@")[0] + "_" + cursorData.fromJid.split("@")[0];
                        NeeoLogger.LogError(TAG, firebaseKey + "...firebaseKey");
                        // The packet ids are compared ignoring case. An entry left over from an
                        // earlier share of the same user with a different packet id makes this
                        // bubble show the ended text with no stop button.
                        if (LocationUpdateService.liveLocationList.containsKey(firebaseKey) &&
                                LocationUpdateService.liveLocationList.get(firebaseKey).getPacketId().equalsIgnoreCase(cursorData._packetID)) {
                            NeeoLiveLocationModel neeoLiveLocationModel = LocationUpdateService.liveLocationList.get(firebaseKey);
                            binding.liveTill.setText(NeeoUtils.getTime(neeoLiveLocationModel.getTillValidLocation(), context));
                        } else {
                            binding.liveTill.setText(context.getResources().getString(R.string.txt_live_location_end));
                            binding.stopSharing.setVisibility(View.GONE);
                            binding.divider.setVisibility(View.GONE);
                        }
                        liveMessageViewCount(cursorData);
                    } else {
                        binding.currentIconOutgoing.setVisibility(View.GONE);
                        binding.liveLocationAvatar.setVisibility(View.GONE);
                        binding.liveTill.setVisibility(View.GONE);
                        binding.caption.setVisibility(View.GONE);
                        binding.meDeliveryIconsLive.setVisibility(View.GONE);
                        binding.meTimeTextLive.setVisibility(View.GONE);
                        binding.meLiveViewCountContainer.setVisibility(View.GONE);
                        binding.stopSharing.setVisibility(View.GONE);
                        binding.divider.setVisibility(View.GONE);
                        binding.timer.setVisibility(View.VISIBLE);
                    }
                    binding.outgoingLocationMessage.setVisibility(View.VISIBLE);
                    binding.incomingLocationMessage.setVisibility(View.GONE);
                    loadMap(binding.meLocationImage, location, true);
                    setOnclickListener(binding.meLocationImage, location, cursorData._messageType);
                    enableViewsFocus(true);
                } else {
                    // Channel messages show the incoming view counter; other chats hide it.
                    if (isChannel) {
                        binding.frndLiveViewCountContainer.setVisibility(View.VISIBLE);
                    } else {
                        binding.frndLiveViewCountContainer.setVisibility(View.GONE);
                    }
                    binding.incomingLiveLocationAvatar.setVisibility(View.GONE);
                    binding.currentIconIncoming.setVisibility(View.VISIBLE);
                    binding.incomingLocationMessage.setVisibility(View.VISIBLE);
                    binding.liveTillIncoming.setVisibility(View.VISIBLE);
                    binding.incomingCaption.setVisibility(View.VISIBLE);
                    binding.frndTimeLive.setVisibility(View.VISIBLE);
                    // Set for every incoming message even though the button stays hidden unless a
                    // live share is active.
                    binding.stopSharingIncoming.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When showReturn() is true the tap is ignored. The same guard is used
                            // by the map-image and stop-sharing listeners.
                            if (showReturn())
                                return;
                            openLiveMapSharingAct(location);
                        }
                    });
                    if (cursorData._messageType.equalsIgnoreCase("203") || cursorData._messageType.equalsIgnoreCase("204")) {
                        binding.currentIconIncoming.setVisibility(View.GONE);
                        binding.incomingLiveLocationAvatar.setVisibility(View.VISIBLE);
                        ImageView profileThumbnail = binding.incomingLiveLocationAvatar.findViewById(R.id.image_cluster);
                        // Groups use fromName as it is for the thumbnail and timestamp. One-to-one
                        // chats use only the part of fromName before "@".
                        NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(cursorData.isMuc.equalsIgnoreCase("1") ? cursorData.fromName : cursorData.fromName.split("@")[0]),
                                NeeoUtils.getUpdatedTS(cursorData.isMuc.equalsIgnoreCase("1") ? cursorData.fromName : cursorData.fromName.split("@")[0]
                                        , context), profileThumbnail, null, R.drawable.avatar);
                        String firebaseKey;
                        NeeoLiveLocationModel neeoLiveLocationModel;
                        if (cursorData.isMuc.equalsIgnoreCase("1")) {
                            firebaseKey = cursorData.fromJid.split("@")[0] + "_" + cursorData.fromName;
                        } else {
                            // Incoming one-to-one shares are keyed by the view model's
                            // liveLocationFirebaseKey and are not built from the message's JIDs.
                            firebaseKey = neeoChatMessagesViewModel.liveLocationFirebaseKey;
                        }
                        NeeoLogger.LogError(TAG, firebaseKey);
                        if (neeoChatMessagesViewModel.locationModelHashMap.containsKey(firebaseKey) &&
                                neeoChatMessagesViewModel.locationModelHashMap.get(firebaseKey).getPacketId().equalsIgnoreCase(cursorData._packetID)) {
                            neeoLiveLocationModel = neeoChatMessagesViewModel.locationModelHashMap.get(firebaseKey);
                            binding.stopSharingIncoming.setVisibility(View.VISIBLE);
                            binding.incomingDivider.setVisibility(View.VISIBLE);
                            binding.liveTillIncoming.setText(NeeoUtils.getTime(neeoLiveLocationModel.getTillValidLocation(),
                                    context));
                        } else {
                            binding.liveTillIncoming.setText(context.getResources().getString(R.string.txt_live_location_end));
                            binding.incomingDivider.setVisibility(View.GONE);
                            binding.stopSharingIncoming.setVisibility(View.GONE);
                        }
                        binding.incomingTimer.setVisibility(View.GONE);
                        // Fills the caption and the sent time.
                        loadIncomingLiveLocation();
                        liveMessageViewCount(cursorData);
                    } else {
                        binding.liveTillIncoming.setVisibility(View.GONE);
                        binding.incomingCaption.setVisibility(View.GONE);
                        binding.frndTimeLive.setVisibility(View.GONE);
                        binding.incomingDivider.setVisibility(View.GONE);
                        binding.stopSharingIncoming.setVisibility(View.GONE);
                        binding.incomingTimer.setVisibility(View.VISIBLE);
                        binding.frndLiveViewCountContainer.setVisibility(View.GONE);
                    }

                    binding.outgoingLocationMessage.setVisibility(View.GONE);
                    loadMap(binding.frndLocationImage, location, false);
                    setOnclickListener(binding.frndLocationImage, location, cursorData._messageType);
                    enableViewsFocus(false);
                }
                // Overrides the focus set in either branch. Map images lose focus whenever any
                // message in the chat is selected, even if this one is not.
                if (neeoChatMessagesViewModel.getSelectedMessagesIds().size() > 0) {
                    enableViewsFocus(false);
                } else enableViewsFocus(true);
            }
        } catch (Exception e) {
            // Any exception, for example a non-numeric timestamp in Long.parseLong, is only
            // printed, and the views keep whatever the branches had set before the throw.
            e.printStackTrace();
        }

    }


    private void loadIncomingLiveLocation() {
        if (cursorData.message_caption != null && cursorData.message_caption.length() > 0) {
            binding.incomingCaption.setVisibility(View.VISIBLE);
            binding.incomingCaption.setText(cursorData.message_caption);
        } else {
            binding.incomingCaption.setVisibility(View.GONE);
        }
        // The time shown is the stored timestamp plus the server delta in milliseconds. A stored
        // value of 1000 with a delta of 250 passes 1250 to getTime.
        binding.frndTimeLive.setText(ViewHolderUtils.getTime(Long.parseLong(cursorData.messageTimeStamp) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis(), context));
    }

    /**
     * Replaces any listener from an earlier bind, since a view keeps only one click listener. Live
     * types open the in-app live map and all others hand off to an external map app.
     */
    public void setOnclickListener(ImageView locationImage, final String location, final String type) {
        locationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showReturn())
                    return;
                if (type.equalsIgnoreCase("203") || type.equalsIgnoreCase("204")) {
                    openLiveMapSharingAct(location);
                } else {
                    startMapIntent(location);
                }
            }
        });
    }

    //function to open google map with the following latlong
    private void startMapIntent(String location) {
        // A location of "12.5,77.1" gives "geo:12.5,77.1?q=12.5,77.1&z=18", which centres on the
        // point, searches for it and uses zoom 18.
        try {
            NeeoLogger.LogError("LOcation", location + "");
            Uri gmmIntentUri = Uri.parse("geo:" + location + "?q=" + location + "&z=18");

            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Pins the intent to the Google Maps package, so when that app is missing no activity
            // resolves and nothing opens.
            mapIntent.setPackage("com.google.android.apps.maps");
            // From Android 11, package visibility rules can make resolveActivity return null for
            // an installed app. There the start is attempted directly and
            // ActivityNotFoundException is caught. Older versions check resolveActivity first and
            // do nothing when it finds no handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    context.startActivity(mapIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                // Attempt to start an activity that can handle the Intent
                if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(mapIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //function to load map with given latlong
    public void loadMap(ImageView locationImage, String location, boolean isOutgoing) {
        // Picks the URL by cursorData's type, so cursorData must already be set for this item.
        NeeoLogger.LogError("MAP LOC", location + "");
        String mapurl;
        // Live types centre the 480x250 image at zoom 17 with no marker. Other types give no
        // centre and place one custom-icon marker at the location, and the Static Maps API then
        // centres on that marker.
        if (cursorData._messageType.equalsIgnoreCase("203") || cursorData._messageType.equalsIgnoreCase("204")) {
            mapurl = "https://maps.googleapis.com/maps/api/staticmap?center=" + location + "&zoom=17&size=480x250&key=" + NativeImageProcessor.getEncryptedkey();
        } else {
            mapurl = "https://maps.googleapis.com/maps/api/staticmap?zoom=17&size=480x250&markers=icon:http://cdn.example/Current_location_icon.png|" + location + "&key=" + NativeImageProcessor.getEncryptedkey();
        }
        NeeoLogger.LogError(TAG, mapurl);

        // Both callbacks are empty, so a failed load leaves the ImageView showing whatever it held
        // before.
        Picasso.with(locationImage.getContext())
                .load(mapurl)
                .into(locationImage, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    //function to disable views in case of selection state
    private void enableViewsFocus(boolean enable) {
        // Both images are toggled whichever one is visible, so the call is correct for either
        // direction.
        NeeoUtils.enableViewFocus(binding.meLocationImage, enable);
        NeeoUtils.enableViewFocus(binding.frndLocationImage, enable);
    }

    /**
     * With no payloads the base class does the full rebind. Otherwise only the first payload is
     * read, as a Bundle whose keys are handled one by one.
     */
    @Override
    public void bindWithPayloads(CursorData item, List<Object> payloads, final int position) {
        if (payloads.isEmpty()) {
            super.bindWithPayloads(item, payloads, position);
        } else {
            // payloads carry a Bundle whose keys name the parts to refresh
            Bundle data = (Bundle) payloads.get(0);
            String key;
            NeeoLogger.LogError(TAG, data + "....");
            // Updated before the loop so that handleDeliveryState, outgoingDeliveryStatus and
            // later listener clicks see the new item.
            this.cursorData = item;
            for (String o : data.keySet()) {
                if (o.equalsIgnoreCase("LIVELOCATION")) {
                    NeeoLiveLocationModel neeoLiveLocationModel;
                    // Only direction 0 takes the incoming path here. Any other value is treated as
                    // outgoing, unlike bind, which treats every value except 1 as incoming.
                    if (cursorData.messageDirection == 0) {
                        if (cursorData.isMuc.equalsIgnoreCase("1"))
                            key = cursorData.fromJid.split("@")[0] + "_" + cursorData.fromName;
                        else
                            key = neeoChatMessagesViewModel.liveLocationFirebaseKey;
                        // Repeats bind's incoming active check so the until time, divider and stop
                        // button follow updates to the view model's map.
                        if (neeoChatMessagesViewModel.locationModelHashMap.containsKey(key) &&
                                neeoChatMessagesViewModel.locationModelHashMap.get(key).getPacketId().equalsIgnoreCase(cursorData._packetID)) {
                            neeoLiveLocationModel = neeoChatMessagesViewModel.locationModelHashMap.get(key);
                            binding.liveTillIncoming.setText(NeeoUtils.getTime(neeoLiveLocationModel.getTillValidLocation(), context));
                            binding.incomingDivider.setVisibility(View.VISIBLE);
                            binding.stopSharingIncoming.setVisibility(View.VISIBLE);
                        } else {
                            binding.liveTillIncoming.setText(context.getResources().getString(R.string.txt_live_location_end));
                            binding.incomingDivider.setVisibility(View.GONE);
                            binding.stopSharingIncoming.setVisibility(View.GONE);
                        }
                    } else {
                        if (cursorData.isMuc.equalsIgnoreCase("1"))
                            key = cursorData.fromJid.split("@")[0] + "_" + cursorData.fromName;
                        else
                            key = cursorData.fromName.split("@")[0] + "_" + cursorData.fromJid.split("@")[0];
                        // Repeats bind's outgoing active check against the service's list, with
                        // the same key formula.
                        neeoLiveLocationModel = LocationUpdateService.liveLocationList.get(key);
                        if (LocationUpdateService.liveLocationList.containsKey(key) &&
                                neeoLiveLocationModel.getPacketId().equalsIgnoreCase(cursorData._packetID)) {
                            neeoLiveLocationModel = LocationUpdateService.liveLocationList.get(key);
                            if (neeoLiveLocationModel != null) {
                                binding.liveTill.setText(NeeoUtils.getTime(neeoLiveLocationModel.getTillValidLocation(), context));
                            }
                            // a bubble drawn as ended before the share was listed offers the stop again
                            binding.stopSharing.setVisibility(View.VISIBLE);
                            binding.divider.setVisibility(View.VISIBLE);
                        } else {
                            NeeoLogger.LogError(TAG, "location end");
                            binding.liveTill.setText(context.getResources().getString(R.string.txt_live_location_end));
                            binding.stopSharing.setVisibility(View.GONE);
                            binding.divider.setVisibility(View.GONE);
                        }
                    }
                } else if (o.equalsIgnoreCase("DELIVERY_STATE")) {
                    NeeoLogger.LogError(TAG, "LocationDeliveryState");
                    // The base class updates the shared delivery views, and outgoingDeliveryStatus
                    // then updates the live-only tick or view counter.
                    super.handleDeliveryState(cursorData);
                    outgoingDeliveryStatus();
                } else if (o.equalsIgnoreCase("UNREAD_MESSAGES")) {
                    // The base class handles this key unchanged.
                    super.bindWithPayloads(item, payloads, position);
                } else {
                    // Any other key is handed to the base class with the full payload list, once
                    // per key.
                    super.bindWithPayloads(item, payloads, position);
                    if (o.equals("ITEM_SELECTION")) {
                        // This path checks only whether this message's id, as a string such as
                        // "42" for iD 42, is selected, while bind checks whether any message is
                        // selected.
                        if (neeoChatMessagesViewModel.getSelectedMessagesIds().contains(cursorData.iD + ""))
                            enableViewsFocus(false);
                        else
                            enableViewsFocus(true);
                    }
                }
            }
        }
    }

    //function to load and manage live location model in outgoing direction
    private void loadOutgoingLiveLocationValues() {
        // The key is recomputed when the button is clicked from whatever cursorData then holds, so
        // it follows the item the holder is bound to at that moment.
        binding.stopSharing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showReturn())
                    return;
                String firebaseKey;
                if (cursorData.isMuc.equalsIgnoreCase("1"))
                    firebaseKey = cursorData.fromJid.split("@")[0] + "_" + cursorData.fromName;
                else
                    firebaseKey = cursorData.fromName.split("@")[0] + "_" + cursorData.fromJid.split("@")[0];
                NeeoUtils.removeUserLiveLocation(firebaseKey, context);
            }
        });
        NeeoLogger.LogError(TAG, ViewHolderUtils.getTime(Long.parseLong(cursorData.messageTimeStamp) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis(), context) + "...live location" + cursorData.messageDirection);
        // Uses the same timestamp plus server delta formula as loadIncomingLiveLocation.
        binding.meTimeTextLive.setText(ViewHolderUtils.getTime(Long.parseLong(cursorData.messageTimeStamp) + ServerDateManager.getInstance(context.getApplicationContext()).getDeltaInMillis(), context));
        // A caption also shows the divider that separates it from the stop button.
        if (cursorData.message_caption != null && cursorData.message_caption.length() > 0) {
            binding.caption.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.caption.setText(cursorData.message_caption);
        } else {
            binding.caption.setVisibility(View.GONE);
            binding.caption.setVisibility(View.GONE);
        }
        NeeoLogger.LogError(TAG, cursorData.messageDlvStatus + "....message delivery status");
        // Sets the live tick or view counter for the current delivery status.
        outgoingDeliveryStatus();
    }

    //function to open live location sharing activity with required data
    private void openLiveMapSharingAct(String location) {
        // Builds the extras for the live map screen. The active flag and the until time come from
        // the service's list for the user's own shares and from the view model's map for received
        // ones, and in both cases only when the packet ids match. The screen is started for a
        // result with request code STOP_LOCATION by casting context to Activity, so the holder
        // needs an Activity context.
        Intent intent = new Intent(context, NeeoLiveLocationMapActivity.class);
        // Passes the raw location text and the direction so the live map screen can draw the point
        // and tell own shares from received ones.
        intent.putExtra("location", location);
        intent.putExtra("messageDiv", cursorData.messageDirection);
        String firebaseKey;
        if (cursorData.isMuc.equalsIgnoreCase("1")) {
            firebaseKey = cursorData.fromJid.split("@")[0] + "_" + cursorData.fromName;
            // The user's own messages are labelled "You". Other senders' names come from the view
            // model using the full fromName.
            intent.putExtra("name", cursorData.messageDirection == 1 ? "You" : neeoChatMessagesViewModel.getUserName(cursorData.fromName));
            if (cursorData.messageDirection == 1) {
                if (LocationUpdateService.liveLocationList.containsKey(firebaseKey) &&
                        LocationUpdateService.liveLocationList.get(firebaseKey).getPacketId().equalsIgnoreCase(cursorData._packetID)) {
                    intent.putExtra("tillValid", NeeoUtils.getTime(LocationUpdateService.liveLocationList.get(firebaseKey)
                            .getTillValidLocation(), context));
                    intent.putExtra("isActive", true);
                } else {
                    intent.putExtra("isActive", false);
                    intent.putExtra("tillValid", context.getResources().getString(R.string.txt_live_location_end));
                }
            } else {
                if (neeoChatMessagesViewModel.locationModelHashMap.containsKey(firebaseKey) &&
                        neeoChatMessagesViewModel.locationModelHashMap.get(firebaseKey).getPacketId().equalsIgnoreCase(cursorData._packetID)) {
                    intent.putExtra("tillValid", NeeoUtils.getTime(neeoChatMessagesViewModel.locationModelHashMap.get(firebaseKey)
                            .getTillValidLocation(), context));
                    intent.putExtra("isActive", true);
                } else {
                    intent.putExtra("isActive", false);
                    intent.putExtra("tillValid", context.getResources().getString(R.string.txt_live_location_end));
                }
            }
        } else {
            if (cursorData.messageDirection == 1) {
                firebaseKey = cursorData.fromName.split("@")[0] + "_" + cursorData.fromJid.split("@")[0];
                intent.putExtra("name", "You");
                if (LocationUpdateService.liveLocationList.containsKey(firebaseKey) &&
                        LocationUpdateService.liveLocationList.get(firebaseKey).getPacketId().equalsIgnoreCase(cursorData._packetID)) {
                    intent.putExtra("isActive", true);
                    intent.putExtra("tillValid", NeeoUtils.getTime(LocationUpdateService.liveLocationList.get(firebaseKey)
                            .getTillValidLocation(), context));
                } else {
                    intent.putExtra("isActive", false);
                    intent.putExtra("tillValid", context.getResources().getString(R.string.txt_live_location_end));
                }
            } else {
                // Received one-to-one shares use the view model's stored key, matching bind.
                firebaseKey = neeoChatMessagesViewModel.liveLocationFirebaseKey;
                if (neeoChatMessagesViewModel.locationModelHashMap.containsKey(firebaseKey) &&
                        neeoChatMessagesViewModel.locationModelHashMap.get(firebaseKey).getPacketId().equalsIgnoreCase(cursorData._packetID)) {
                    intent.putExtra("isActive", true);
                    intent.putExtra("tillValid", NeeoUtils.getTime(neeoChatMessagesViewModel.locationModelHashMap.get(firebaseKey)
                            .getTillValidLocation(), context));
                } else {
                    intent.putExtra("isActive", false);
                    intent.putExtra("tillValid", context.getResources().getString(R.string.txt_live_location_end));
                }
                // This lookup uses only the part of fromName before "@", unlike the group branch.
                intent.putExtra("name", neeoChatMessagesViewModel.getUserName(cursorData.fromName.split("@")[0]));
            }
        }
        // True for every direction other than 1.
        intent.putExtra("isInComing", cursorData.messageDirection != 1);
        intent.putExtra("firebaseKey", firebaseKey);
        // Sent as the int 1 or 0 rather than the stored string.
        intent.putExtra("isMuc", cursorData.isMuc.equalsIgnoreCase("1") ? 1 : 0);
        intent.putExtra("packetId", cursorData._packetID);
        ((Activity) context).startActivityForResult(intent, NeeoChatBoardUtils.STOP_LOCATION);
    }


    //function to handling outgoing message delivery status for live location of outgoing direction
    private void outgoingDeliveryStatus() {
        NeeoLogger.LogError(TAG, cursorData.messageDlvStatus + "....status");
        // In channels only outgoing bubbles change here. The counter is hidden for status 0 or 3
        // or for non-live types and is shown for everything else.
        if (isChannel) {
            if (cursorData.messageDirection == 1) {
                if (cursorData.messageDlvStatus == 0 || cursorData.messageDlvStatus == 3 || !NeeoUtils.isLiveLocationMessage(cursorData._messageType))
                    binding.meLiveViewCountContainer.setVisibility(View.GONE);
                else {
                    binding.meLiveViewCountContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Statuses 0, 1, 2 and 4 each set their own drawable. Status 3 and any other value
            // leave the icon unchanged, so a recycled holder keeps the previous message's tick.
            switch (cursorData.messageDlvStatus) {
                case 0:
                    binding.meDeliveryIconsLive.setImageResource(R.drawable.neeo_ic_unsendmessage);
                    break;
                case 1:
                    binding.meDeliveryIconsLive.setImageResource(R.drawable.neeo_ic_sendmessage);
                    break;
                case 2:
                    binding.meDeliveryIconsLive.setImageResource(R.drawable.neeo_ic_deliveredmessage);
                    break;
                case 4:
                    binding.meDeliveryIconsLive.setImageResource(R.drawable.neeo_ic_seenmessage);
                    break;
            }
        }
    }

    //function to handling live location view count
    public void liveMessageViewCount(CursorData item) {
        // Writes to the counter on the side that matches the direction, shown as the plain string
        // form of viewCount.
        if (item.messageDirection == 1) {
            binding.meLiveViewCount.setText(item.viewCount + "");
        } else {
            binding.frndLiveViewCount.setText(item.viewCount + "");
        }
    }

    /**
     * Lets the base class update its own count first, then mirrors the value into the
     * live-location counters.
     */
    @Override
    public void messageViewCount(CursorData item) {
        super.messageViewCount(item);
        liveMessageViewCount(item);
    }
}
