/*
 * Collects a nearby-user search, either by a typed name or by a place picked from autocomplete
 * suggestions, and passes it to the host activity. newInstance packs the user id, the two mode
 * flags and the coordinates into the arguments. onViewCreated shows the matching inputs and wires
 * up the autocomplete adapter and the continue button. The host activity must implement
 * SearchUsersListener, which onAttach checks by casting. Continue calls onUserSearchByName when
 * name search is on, and otherwise onUserSearchByLocation.
 */
package com.dalnelin.chatmessenger.ui.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.dalnelin.chatmessenger.models.NearbyUserRequest;
import com.dalnelin.chatmessenger.models.Place;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.adapters.PlaceSearchAdapter;

public class NearbyCustomDialog extends AppCompatDialogFragment {

    private AutoCompleteTextView editTextLocation;
    private EditText editTextNameContact;
    private ImageView buttonContinue;

    private SearchUsersListener listener;
    private NearbyCustomDialog dialog;
    /**
     * Holds the last suggestion picked from the autocomplete list. It stays null until a row is
     * clicked.
     */
    private Place place;

    /**
     * latitude and longtitude must be non-null, because putDouble takes a primitive and unboxes
     * them.
     */
    public static NearbyCustomDialog newInstance(String userId, boolean isSearchByName, boolean isSearchByLocation, Double latitude, Double longtitude){
        NearbyCustomDialog nearbyCustomDialog = new NearbyCustomDialog();
        Bundle args = new Bundle();
        args.putString("userId",userId);
        args.putBoolean("isSearchByName",isSearchByName);
        args.putBoolean("isSearchByLocation",isSearchByLocation);
        args.putDouble("latitude",latitude);
        args.putDouble("longitude",longtitude);
        nearbyCustomDialog.setArguments(args);
        return nearbyCustomDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nearby_custom_dialog,container);

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        editTextLocation = (AutoCompleteTextView) view.findViewById(R.id.editText_location);
        editTextNameContact = (EditText) view.findViewById(R.id.editText_nameContact);
        buttonContinue = (ImageView) view.findViewById(R.id.button_continue);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final String uid = getArguments().getString("userId");
        final boolean isSearchByName = getArguments().getBoolean("isSearchByName");
        final boolean isSearchByLocation = getArguments().getBoolean("isSearchByLocation");
        final Double latitude = getArguments().getDouble("latitude");
        final Double longitude = getArguments().getDouble("longitude");

        // With both flags set, both fields are shown. With one flag, the other field is hidden.
        // With neither flag, no field's visibility is changed.
        if(isSearchByName && isSearchByLocation){
            editTextLocation.setVisibility(View.VISIBLE);
            editTextNameContact.setVisibility(View.VISIBLE);
        }else if(isSearchByName){
            editTextLocation.setVisibility(View.GONE);
        }else if (isSearchByLocation){
            editTextNameContact.setVisibility(View.GONE);
        }

        editTextLocation.setAdapter(new PlaceSearchAdapter(getActivity()));
        editTextLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // getPlaceAt(i) maps the clicked row to its Place. Typing text without picking a
                // row leaves place unchanged.
                place = ((PlaceSearchAdapter) adapterView.getAdapter()).getPlaceAt(i);
            }
        });

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    dismiss();
                    // The request carries the trimmed name, the coordinates as strings, the uid
                    // and true.
                    NearbyUserRequest userRequest = new NearbyUserRequest(editTextNameContact.getText().toString().trim(),latitude.toString(),longitude.toString(),uid,true);
                    // Name search takes priority when both flags are set, so a picked place is not
                    // sent. With neither flag set, nothing is sent.
                    if (isSearchByName)
                        listener.onUserSearchByName(userRequest);
                    else if(isSearchByLocation){
                        // The place's id is replaced with the searching user's id before it is
                        // passed on. If no place was picked, null is passed through.
                        if (place != null)
                            place.setId(uid);
                        listener.onUserSearchByLocation(place);
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            // Throws if the host activity does not implement SearchUsersListener, using the
            // activity's toString as the message.
            listener = (SearchUsersListener) activity;
        }catch (ClassCastException ex){
            throw new ClassCastException(activity.toString());
        }
    }

    public interface SearchUsersListener{
        void onUserSearchByName(NearbyUserRequest userRequest);
        void onUserSearchByLocation(Place place);
    }
}
