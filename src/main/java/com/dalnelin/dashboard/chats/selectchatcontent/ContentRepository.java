/*
 * Data source for the chat content picker. Documents and audio come from CustomObservableFunctions
 * as Rx Observables, and the document loader is chosen by Android version. Nearby places come from
 * the web service through Retrofit callbacks, each wrapped in a new LiveData that holds a
 * Resource. Contacts come either from the NeeoContactsProvider content provider or from the
 * account contacts of ContactSyncManagerV2. getContactsV2 and getResult share one MediatorLiveData
 * field, so callers of either see the same, latest contact list for as long as this singleton
 * lives.
 */
package com.dalnelin.dashboard.chats.selectchatcontent;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.components.contactsyncv2.utils.ContactsUtils;
import com.dalnelin.dashboard.chats.selectchatcontent.contactsharing.NeeoChatContactSharingModel;
import com.dalnelin.utils.CustomObservableFunctions;
import com.dalnelin.utils.LocalAudioFile;
import com.dalnelin.utils.LocalDocumentFile;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.BaseResponseNearbyPlaces;
import com.zenvinex.neeopost.network.responseentity.NearbyPlacesResultsItem;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class ContentRepository extends BaseRepository {

    /**
     * CONTENT_URI and SORT_ORDER drive the cursor query in getContacts, so rows come back ordered
     * by contact_name.
     */
    private Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
    private String SORT_ORDER = "contact_name ASC, contact_name COLLATE NOCASE";
    private String SELECTION_NEEO = "isneeo_user = 1";


    /**
     * MediatorLiveData forwards changes from its sources only while it has an active observer.
     * Until something observes it, getContactsV2 triggers no rebuild.
     */
    MediatorLiveData<List<NeeoChatContactSharingModel>> result = new MediatorLiveData<>();

    @Inject
    public ContentRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences, appExecutors, context, webServices);
    }

    Observable<List<LocalDocumentFile>> getDocuments() {
        // Both loaders return an Observable of the same element type, so callers cannot tell which
        // branch ran.
        if (NeeoStorageUtils.isGreaterThanAndroid10())
            return CustomObservableFunctions.getLocalDocumentFilesAndroid11(getContext());
        else
            return CustomObservableFunctions.getLocalDocumentFiles(getContext());
    }

    Observable<List<LocalAudioFile>> getAudioFiles() {
        return CustomObservableFunctions.getLocalAudioFiles(getContext());
    }

    /**
     * Each call makes a new LiveData and starts one asynchronous request. The request sends a
     * fixed radius string "1000", the LOCATION_API key and the device language. The LiveData stays
     * empty until Retrofit calls back, and Retrofit delivers callbacks on the Android main thread,
     * which is why setValue is used.
     */
    LiveData<Resource<List<NearbyPlacesResultsItem>>> getNearbyPlaces(String currentLocation) {
        MutableLiveData<Resource<List<NearbyPlacesResultsItem>>> data=new MutableLiveData<>();
        getWebServices().getNearByLocations(currentLocation, "1000", NeeoPostConstants.LOCATION_API, Locale.getDefault().getLanguage()).enqueue(new Callback<BaseResponseNearbyPlaces>() {
            @Override
            public void onResponse(Call<BaseResponseNearbyPlaces> call, Response<BaseResponseNearbyPlaces> response) {
                // Only a 200 response whose body has status "OK", in any case, gives
                // Resource.success with the result list. Every other case gives Resource.error
                // with null data. That covers a non-2xx response, another 2xx code such as 204, or
                // a null body, each reporting the HTTP message. It also covers a body with any
                // other status, and then the status string is the message.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("OK"))
                                data.setValue(Resource.success(response.body().getResults()));
                            else {
                                data.setValue(Resource.error(response.body().getStatus(), null));
                            }
                        } else data.setValue(Resource.error(response.message(), null));

                    } else data.setValue(Resource.error(response.message(), null));

                } else data.setValue(Resource.error(response.message(), null));
            }

            @Override
            public void onFailure(Call<BaseResponseNearbyPlaces> call, Throwable t) {
                // Network and conversion failures map to the localized generic text
                // R.string.txt_something, not to the throwable's message.
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));

            }
        });
        return data;
    }
    /**
     * Same flow and error mapping as getNearbyPlaces, with the search text added. Unlike that
     * method, no language is sent.
     */
    LiveData<Resource<List<NearbyPlacesResultsItem>>> getNearbyPlacesWithSearch(String search, String currentLocation) {
        MutableLiveData<Resource<List<NearbyPlacesResultsItem>>> data = new MutableLiveData<>();
        getWebServices().getNearByLocationsWithQuery(search,currentLocation, "1000", NeeoPostConstants.LOCATION_API).enqueue(new Callback<BaseResponseNearbyPlaces>() {
            @Override
            public void onResponse(Call<BaseResponseNearbyPlaces> call, Response<BaseResponseNearbyPlaces> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getStatus().equalsIgnoreCase("OK"))
                                data.setValue(Resource.success(response.body().getResults()));
                            else {
                                data.setValue(Resource.error(response.body().getStatus(), null));
                            }
                        } else data.setValue(Resource.error(response.message(), null));

                    } else data.setValue(Resource.error(response.message(), null));

                } else data.setValue(Resource.error(response.message(), null));
            }

            @Override
            public void onFailure(Call<BaseResponseNearbyPlaces> call, Throwable t) {
                data.setValue(Resource.error(getResourceString(R.string.txt_something), null));

            }
        });
        return data;
    }

    public LiveData<List<NeeoChatContactSharingModel>> getContacts(){
        MutableLiveData<List<NeeoChatContactSharingModel>> data=new MutableLiveData<>();
        // Runs on a background executor, hence postValue. Any exception is swallowed, and then
        // data receives an empty list.
        appExecutors.networkIO().execute(() -> {
            // try-with-resources closes the cursor even when getUserList throws. The query uses no
            // selection, so every provider row is read.
            try (Cursor cursor = getContext().getContentResolver().
                    query(CONTENT_URI,null,null,null,SORT_ORDER,null)){
                List<NeeoChatContactSharingModel> loadedList = getUserList(cursor);
                data.postValue(loadedList);
            }catch (Exception ignore){
                data.postValue(new ArrayList<>());
            }
        });
        return data;
    }

    public LiveData<List<NeeoChatContactSharingModel>> getContactsV2(String filter){
        // Removing the source first leaves it registered with only the newest lambda and its
        // filter. MediatorLiveData rejects adding the same source a second time with a different
        // observer, and each call here builds a new lambda.
        result.removeSource(ContactSyncManagerV2.getInstance().getAccountContacts());
        // Every emission of the account contact map rebuilds the whole list on a background
        // executor and then posts it to result.
        result.addSource(ContactSyncManagerV2.getInstance().getAccountContacts(), contactDataEntityMap -> {
            appExecutors.networkIO().execute(() -> {
                List<NeeoChatContactSharingModel> loadedList=new ArrayList<>();
                ArrayList<Contact> arrayList = new ArrayList<>(contactDataEntityMap.values());
                // The filter keeps a contact when its name contains the filter as a substring,
                // ignoring case; a null or empty filter keeps every contact. For example, the
                // filter "an" keeps both "Plant" and "ANT".
                if (filter != null && !filter.isEmpty()) {
                    for (Contact contact : arrayList) {
                        if (contact.getName().toLowerCase().contains(filter.toLowerCase())) {
                            // The JID is the contact number normalized with the stored country
                            // code, or with an empty string when none is stored, followed by a
                            // fixed domain suffix.
                            String normalizedNumber = ContactsUtils.getNormalizedNumber(getPreferences().getString(Constants.countrycode, ""), contact.getNumber());
                            NeeoChatContactSharingModel user = new NeeoChatContactSharingModel();
                            user.setContactJid(normalizedNumber+"@chat.messenger.example");
                            user.setContactName(contact.getName());
                            user.setContactNumber(contact.getNumber());
                            loadedList.add(user);
                        }
                    }

                } else {
                    for (Contact contact : arrayList) {
                        String normalizedNumber = ContactsUtils.getNormalizedNumber(getPreferences().getString(Constants.countrycode, ""), contact.getNumber());
                        NeeoChatContactSharingModel user = new NeeoChatContactSharingModel();
                        user.setContactJid(normalizedNumber+"@chat.messenger.example");
                        user.setContactName(contact.getName());
                        user.setContactNumber(contact.getNumber());
                        loadedList.add(user);
                    }
                }
                // Sorting by name, ignoring case, gives observers alphabetical order whatever
                // order the map iterated in.
                Collections.sort(loadedList, (o1, o2) -> o1.getContactName().compareToIgnoreCase(o2.getContactName()));
                // A copy is posted, so the list observers receive is a separate object from
                // loadedList.
                result.postValue(new ArrayList<>(loadedList));
            });
        });
        return result;
    }

    /**
     * Walks the cursor from its first row to its last and builds one model per row, so an empty
     * cursor gives an empty list. Column indexes are looked up by name on every row.
     */
    private List<NeeoChatContactSharingModel> getUserList(Cursor cursor){
        List<NeeoChatContactSharingModel> userList = new ArrayList<>();
        NeeoChatContactSharingModel user;
        if (cursor.moveToFirst()) {
            do {
                user=new NeeoChatContactSharingModel();
                user.setContactName(cursor.getString(cursor.getColumnIndex("contact_name")));
                user.setContactNumber(cursor.getString(cursor.getColumnIndex("contact_number")));
                user.setContactJid(cursor.getString(cursor.getColumnIndex("contact_jid")));
                userList.add(user);
            } while (cursor.moveToNext());
        }

        return userList;
    }

    public MediatorLiveData<List<NeeoChatContactSharingModel>> getResult() {
        return result;
    }
}
