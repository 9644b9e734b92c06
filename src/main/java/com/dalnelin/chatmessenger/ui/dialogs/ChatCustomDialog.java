/*
 * Shows a nearby user's card: avatar, name, a place name looked up from coordinates, and an action
 * button whose label depends on the account's privacy and request status. The NearbyResponse
 * travels in the fragment arguments from newInstance to onViewCreated. onViewCreated fills the
 * views found in onCreateView and starts an AsyncTask that turns the latitude and longitude into a
 * locality and country off the main thread. The action button either reports a message request
 * through the listener set with setButtonsClickListener or opens NearByUserProfile with the user's
 * fields as intent extras. Both paths dismiss the dialog first.
 */
package com.dalnelin.chatmessenger.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bumptech.glide.Glide;
import com.dalnelin.chatmessenger.models.NearbyResponse;
import com.dalnelin.chatmessenger.ui.NearByUserProfile;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class ChatCustomDialog extends AppCompatDialogFragment {

    private CircleImageView circleImageViewProfile;
    private TextView textViewName,textViewLocation;
    private Button buttonRequestMessage,buttonCancel;
    private RequestMessageListener messageListener;

    /**
     * Created in onViewCreated before the lookup starts. The background task returns null while
     * this is unset.
     */
    Geocoder geoCoder;

    /**
     * friendId is set from the response uid in onViewCreated and handed to the listener when
     * Request is tapped.
     */
    private String friendId, userJid, userName;

    /**
     * The response is stored under the key NearbyResponse, which onViewCreated reads back. Keeping
     * it in the arguments means it survives fragment re-creation.
     */
    public static ChatCustomDialog newInstance(NearbyResponse nearbyResponse){
        ChatCustomDialog chatCustomDialog = new ChatCustomDialog();
        Bundle args = new Bundle();
        args.putParcelable("NearbyResponse",nearbyResponse);
        chatCustomDialog.setArguments(args);
        return chatCustomDialog;
    }

    public void setButtonsClickListener(RequestMessageListener messageListener){
        this.messageListener = messageListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is also removed in onCreateDialog. A window feature must be requested before
        // the window content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.chat_custom_dialog,container);

        circleImageViewProfile = (CircleImageView) view.findViewById(R.id.circleImageViewProfile);
        textViewName = (TextView) view.findViewById(R.id.textViewName);
        textViewLocation = (TextView) view.findViewById(R.id.textViewLocationName);
        buttonRequestMessage = (Button) view.findViewById(R.id.button_messageRequest);
        buttonCancel = (Button) view.findViewById(R.id.button_cancel);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the arguments set by newInstance. A dialog built with the plain constructor has no
        // arguments at this point.
        final NearbyResponse nearbyResponse = getArguments().getParcelable("NearbyResponse");

        NeeoLogger.LogError("Dialog",nearbyResponse.getName() + " : " + nearbyResponse.getUid() + " : " + nearbyResponse.isPrivateAccount());


        String imageUrl = "http://files.example//GetAvatar.ashx?uid=" + nearbyResponse.getUid() + "&dim=125";
        // The avatar loads only when the user allows it. Otherwise the image view is left as
        // inflated.
        if (nearbyResponse.isShowProfileImage())
            Glide.with(this).load(imageUrl).into(circleImageViewProfile);

        textViewName.setText(nearbyResponse.getName());

        friendId = nearbyResponse.getUid();

        geoCoder = new Geocoder(getContext(),Locale.getDefault());
        loadCurrentAddress(nearbyResponse);

        // For private accounts the status picks the button: 1 shows Profile, -1 shows Request, and
        // 0 shows a disabled Request Pending. Any other value hides the button but keeps its
        // space, because INVISIBLE is used rather than GONE. Public accounts always get Profile.
        if(nearbyResponse.isPrivateAccount()){
            if (nearbyResponse.getStatus() == 1){
                buttonRequestMessage.setText("Profile");
            }else if (nearbyResponse.getStatus() == -1){
                buttonRequestMessage.setText("Request");
            }else if (nearbyResponse.getStatus() == 0){
                buttonRequestMessage.setText("Request Pending");
                buttonRequestMessage.setEnabled(false);
            }else{
                buttonRequestMessage.setVisibility(View.INVISIBLE);
            }
        }else{
            buttonRequestMessage.setText("Profile");
        }

        buttonRequestMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is chosen by the button's current label, so these strings must match
                // the ones set above. Only the Request action needs a listener; opening the
                // profile does not.
                dismiss();
                try{
                    {
                        if (buttonRequestMessage.getText().toString().equalsIgnoreCase("Request")){
                            if(messageListener != null) messageListener.requestMessage(true,friendId);
                        }else if (buttonRequestMessage.getText().toString().equalsIgnoreCase("Profile")){
                            Intent intent = new Intent(getContext(),NearByUserProfile.class);
                            // These extra keys are the contract with NearByUserProfile, so
                            // renaming one here needs the same change where it is read.
                            intent.putExtra("UID",nearbyResponse.getUid());
                            intent.putExtra("ShowProfileImage",nearbyResponse.isShowProfileImage());
                            intent.putExtra("Name",nearbyResponse.getName());
                            intent.putExtra("Latitude",nearbyResponse.getLatitude());
                            intent.putExtra("Longtitude",nearbyResponse.getLongitude());
                            intent.putExtra("isPrivateAccount",nearbyResponse.isPrivateAccount());
                            intent.putExtra("Status",nearbyResponse.getStatus());
                            startActivity(intent);
                        }
                    }

                }catch (Exception ex){
                    // An error while handling the click is printed and then ignored. The dialog
                    // has already been dismissed by then.
                    ex.printStackTrace();
                }
            }
        });

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width and content height, applied once the dialog window exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Removes the title bar from the dialog the fragment builds, before any content is
        // attached.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public interface RequestMessageListener{
        /**
         * This dialog always passes true for isMessageRequest. userId is the nearby user's uid.
         */
        void requestMessage(boolean isMessageRequest, String userId);
    }

    /**
     * Looks up an address for the response's coordinates off the main thread and writes it into
     * textViewLocation. The coordinates are strings parsed as doubles. A parse failure, an empty
     * result, a detached fragment or a geocoder error all yield null, which leaves the label
     * unchanged.
     */
    private void loadCurrentAddress(NearbyResponse nearbyResponse){

        new AsyncTask<NearbyResponse, Void, Address>(){

            @Override
            protected Address doInBackground(NearbyResponse... nearbyResponses) {
                try{
                    if (getActivity() == null || geoCoder == null)return null;

                    double latitude = Double.parseDouble(nearbyResponses[0].getLatitude());
                    double longtitude = Double.parseDouble(nearbyResponses[0].getLongitude());

                    NeeoLogger.LogError("LOC",latitude + ":" + longtitude);

                    // Requests at most one match, so only the first candidate is used.
                    List<Address> addresses = geoCoder.getFromLocation
                            (
                                    latitude,
                                    longtitude,
                                    1
                            );
                    if (addresses.size()>0){
                        Address address = addresses.get(0);
                        return address;
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Address address) {
                try{
                    // Checks attachment again, because the fragment may have been dismissed while
                    // the lookup ran.
                    if (address == null || getActivity() == null || textViewLocation == null)return;
                    // A missing locality shows the country alone. A missing country is
                    // concatenated as the text "null".
                    String currentAddress = address.getLocality() != null ? address.getLocality() + ", " + address.getCountryName() : address.getCountryName();
                    textViewLocation.setText(currentAddress);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }.execute(nearbyResponse);
    }
}
