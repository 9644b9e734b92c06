/*
 * Loads GIF lists for a tag and records when GIFs are used. getGifs returns a new LiveData on each
 * call. A tag already in the in-memory cache gets its list posted at once, and the local tag is
 * read from NeeoGifDao on the network executor. Any other tag is fetched through the web service,
 * parsed from JSON into NeeoGifModel items and cached on success. insertGif writes usage
 * timestamps on the disk executor.
 */
package com.dalnelin.dashboard.chats.gif;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.database.NeeoGifDao;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;
import com.zenvinex.neeopost.network.Resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NeeoGifRepository extends BaseRepository {
    /**
     * Holds per-tag results of successful network fetches, keyed by the exact tag string, so Cats
     * and cats are cached separately. It is synchronized because the network executor writes it
     * while the calling thread reads it. Local results are never stored here.
     */
    private Map<String, List<NeeoGifModel>> mGifsCacheData;

    @Inject
    public NeeoGifRepository(SharedPreferences mPref, NeeoGifDao neeoGifDao, AppExecutors mExecutor, NeeoBaseApp mContext, NeeoWebServices mWebServices) {
        super(mPref, mExecutor, mContext, mWebServices);
        this.neeoGifDao = neeoGifDao;

        mGifsCacheData = Collections.synchronizedMap(new HashMap<>());
    }

    private final NeeoGifDao neeoGifDao;

    public LiveData<Resource<List<NeeoGifModel>>> getGifs(String tag) {
        MutableLiveData<Resource<List<NeeoGifModel>>> mGifsData = new MutableLiveData<>();
        if (mGifsCacheData.containsKey(tag)) {
            mGifsData.postValue(Resource.success(mGifsCacheData.get(tag)));
            return mGifsData;
        }
        getAppExecutors().networkIO().execute(() -> {
            mGifsData.postValue(Resource.loading(null));
            if (tag.equalsIgnoreCase(NeeoGifCategory.local.name())) {
                mGifsData.postValue(Resource.success(getNeeoGifDao().getLocalGifs()));
                return;
            }
            Call<ResponseBody> call = getWebServices().getGifs(
                    "GIPHY_API_KEY_PLACEHOLDER",
                    tag,
                    "30",
                    "",
                    "",
                    "",
                    "");
            // A tag containing the trending name anywhere replaces the search call with the
            // trending call; both ask for 30 results.
            if (tag.contains(NeeoGifCategory.trending.name())) {
                call = getWebServices().getTrendingGifs("GIPHY_API_KEY_PLACEHOLDER", "30", "", "", "", "");
            }


            try {
                Response<ResponseBody> response = call.execute();
                if (response.isSuccessful()) {

                    List<NeeoGifModel> neeoGifModels = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // A missing key or malformed item throws, and the catch below turns the whole
                    // response into an error rather than a partial list.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        String url = jObject.getJSONObject("images").getJSONObject("fixed_height").getString("url");
                        String still;
                        // The still image prefers fixed_height_small_still, then
                        // fixed_height_still, and falls back to the animated URL when neither has
                        // a url.
                        if (jObject.getJSONObject("images").has("fixed_height_small_still") && jObject.getJSONObject("images").getJSONObject("fixed_height_small_still").has("url")) {

                            still = jObject.getJSONObject("images").getJSONObject("fixed_height_small_still").getString("url");
                        } else {
                            if (jObject.getJSONObject("images").has("fixed_height_still") && jObject.getJSONObject("images").getJSONObject("fixed_height_still").has("url")) {
                                still = jObject.getJSONObject("images").getJSONObject("fixed_height_still").getString("url");
                            } else {
                                still = url;
                            }

                        }
                        // Both URLs are packed into one string with id 0, animated first, so a
                        // click handler can split at URL_SPLITTER and keep the animated part.
                        NeeoGifModel neeoGifModel1 = new NeeoGifModel(0, url + NeeoGifFragment.URL_SPLITTER + still);
                        neeoGifModels.add(neeoGifModel1);


                    }
                    mGifsData.postValue(Resource.success(neeoGifModels));
                    // Only successful lists are cached, so a failed tag is fetched again on the
                    // next call.
                    mGifsCacheData.put(tag, neeoGifModels);


                } else {
                    // Unsuccessful responses and exceptions post the same network-exception
                    // message with null data.
                    mGifsData.postValue(Resource.error(getContext().getString(R.string.txt_firebase_exception_network_exception), null));
                }
            } catch (Exception e) {
                e.printStackTrace();
                mGifsData.postValue(Resource.error(getContext().getString(R.string.txt_firebase_exception_network_exception), null));
            }

        });
        return mGifsData;
    }

    public NeeoGifDao getNeeoGifDao() {
        return neeoGifDao;
    }

    public void insertGif(NeeoGifModel model) {
        getAppExecutors().diskIO().execute(() -> {
            // An existing row for the same URL is reused, so the stored model keeps its other
            // fields and only gets a new timestamp before being written back.
            NeeoGifModel neeoGifModel = getNeeoGifDao().getModelByUrl(model.getUrl());
            if (neeoGifModel != null) {
                neeoGifModel.setLastUsedTimeStamp(System.currentTimeMillis());
                getNeeoGifDao().insertGif(neeoGifModel);
                return;
            }
            model.setLastUsedTimeStamp(System.currentTimeMillis());
            getNeeoGifDao().insertGif(model);

        });

    }

    /**
     * Calls the DAO directly on the caller's thread, unlike getGifs and insertGif, which use
     * executors.
     */
    public boolean hasLocalGifs() {
        return neeoGifDao.hasLocalGifs();
    }
}
