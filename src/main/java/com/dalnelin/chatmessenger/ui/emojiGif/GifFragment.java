/*
 * Shows one GIF category in a two-column grid and reports a tapped GIF URL to the listener. On
 * view creation it reads the category from its arguments. It then takes URLs from the shared
 * cache, or else requests them and parses each data entry's images.downsized.url, caching a
 * non-empty result. URLs are held in gifList and reach the adapter only through
 * showItemVisibility(true), which the pager adapter also calls; false empties the adapter.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;
import com.zenvinex.neeopost.utilities.NPLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GifFragment extends EmojiBaseFragment implements View.OnClickListener {
    public static final String TAG = "GifFragment";
    private String gifType;
    private ProgressBar progressBar;
    private RecyclerView recyclerViewGif;
    /**
     * Holds the URL strings; the adapter's models are rebuilt from them, so a tap indexes this
     * list by adapter position.
     */
    private List<String> gifList;
    private GifAdapter gifAdapter;
    /**
     * Last value given to showItemVisibility. A finished load pushes URLs to the adapter only
     * while this is false.
     */
    private boolean isVisible;

    public GifFragment() {

    }


    public static GifFragment newInstance(String type) {
        GifFragment fragment = new GifFragment();
        Bundle args = new Bundle();
        args.putString("GifType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView starts a load, so the load and its callback always
        // have a list to fill.
        gifList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gif, container, false);
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerViewGif = rootView.findViewById(R.id.recyclerView_gif);
        // The adapter starts empty, and this fragment handles clicks on every cell.
        gifAdapter = new GifAdapter(new ArrayList(), getActivity(), this);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerViewGif.setLayoutManager(layoutManager);
        recyclerViewGif.setItemAnimator(new DefaultItemAnimator());
        recyclerViewGif.setAdapter(gifAdapter);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            gifType = bundle.getString("GifType");
        }
        // gifType stays null when there are no arguments and is then used as the request and cache
        // key.
        getAllGifs(gifType);
        return rootView;
    }

    private void getAllGifs(String pGifType) {
        String offset = "";
        String rating = "";
        String hasAudio = "";
        String audio = "";
        String limit = "";

        // Returns a copy, or null for a category that has never been cached.
        List<String> cachedGifs = GifResponseCacheManager.getInstance().get(pGifType);
        if (cachedGifs != null && cachedGifs.size() > 0) {
            NeeoLogger.LogError(TAG,pGifType+" Loaded from tag");
            progressBar.setVisibility(View.GONE);
            gifList.clear();
            gifList.addAll(cachedGifs);
            // The flag starts false, so the first load in a new view pushes its URLs into the
            // adapter.
            if (!isVisible) {
                showItemVisibility(true);
            }
        } else {
            WebServices webServices = WebServicesFactory.createService(WebServices.class);
            // Empty strings are sent for offset, rating, audio and limit. Retrofit on Android runs
            // this callback on the main thread, which lets it touch views directly.
            webServices.getGifs("YOUR_GIPHY_API_KEY", pGifType, offset, rating, audio, hasAudio, limit).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-success response changes nothing, so the progress bar stays shown.
                    if (response.isSuccessful()) {
                        gifList.clear();
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response.body().string());
                            JSONArray result = object.getJSONArray("data");
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject jsonObject = result.getJSONObject(i);
                                // Each entry must have images.downsized.url. One missing field
                                // throws, which stops the parse; the entries read so far are
                                // shown but nothing is cached.
                                String gifUrl = jsonObject.getJSONObject("images").getJSONObject("downsized").getString("url");
                                Log.v(TAG, gifUrl);
                                gifList.add(gifUrl);
                            }
                            // An empty result is not cached, so the next view creation sends the
                            // request again.
                            if (gifList.size() > 0) {
                                GifResponseCacheManager.getInstance().add(pGifType, gifList);
                            }
                            progressBar.setVisibility(View.GONE);
                            if (!isVisible) {
                                showItemVisibility(true);
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                            if (!isVisible) {
                                showItemVisibility(true);
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        // Only the spinner is hidden on failure, and any exception from doing so
                        // is printed.
                        progressBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The layout position matches an index in gifList because the adapter list was built
            // from gifList in the same order.
            int position = recyclerViewGif.getChildLayoutPosition(view);
            // Sends an empty first argument and code 2. If no listener was set, the call throws
            // and the exception is caught.
            emojiGifListener.onEmojiGifClick("", gifList.get(position), 2);
            Log.v("Pos", "" + position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showItemVisibility(boolean isVisible) {
        // Stored before the check, so destroyItem's false call resets the flag for the next load.
        this.isVisible = isVisible;
        NPLogger.LogError(TAG, isVisible + "");
        if (isVisible) {
            if (gifList.size() > 0) {
                gifAdapter.getGifList().clear();
                for (String gifUrl : gifList) {
                    // Every URL is wrapped with id 0L; an empty gifList leaves the adapter
                    // untouched.
                    gifAdapter.getGifList().add(new NeeoGifModel(0L, gifUrl));
                }
                gifAdapter.notifyDataSetChanged();
            }

        } else {
            gifAdapter.getGifList().clear();
            gifAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        NPLogger.LogError(TAG, "onDestroy");
    }
}
