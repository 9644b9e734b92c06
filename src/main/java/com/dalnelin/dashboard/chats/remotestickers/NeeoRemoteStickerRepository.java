/*
 * Fetches sticker categories and unicode-matched stickers from the web service on the network
 * executor and caches each successful list in memory by its query id. It also mirrors categories,
 * stickers and recently used stickers into the local DAO. getRemoteStickers passes fetched
 * categories through handleResponse, which marks each one local or not against the DAO's stored
 * categories and queues changed versions for rewriting. The insert and delete helpers run inline
 * off the main thread and move to the disk executor only when called on it. Results reach callers
 * through LiveData posted from background threads.
 */
package com.dalnelin.dashboard.chats.remotestickers;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.database.NeeoRemoteStickerDAO;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.NeeoRecentSticker;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerWithCategory;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerWithUsage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NeeoRemoteStickerRepository extends BaseRepository {
    private final NeeoRemoteStickerDAO dao;
    /**
     * Category lists from getRemoteStickers, keyed by the requested id; synchronizedMap serializes
     * each get and put, but the check-then-fetch in the caller is not atomic, so two concurrent
     * calls for one id can both fetch and the later put wins.
     */
    private final Map<String, List<NeeoStickerCategoryModel>> stringQueryMap;
    /**
     * Sticker lists from getRemoteUnicodeStickers, keyed by the unicode query, with the same
     * per-call locking.
     */
    private final Map<String, List<NeeoStickerModel>> uniCodeQueryMap;

    private final NeeoLogger neeoLogger = NeeoLogger.newInstance(true, this.getClass().getSimpleName());

    @Inject
    public NeeoRemoteStickerRepository(NeeoRemoteStickerDAO dao, SharedPreferences preferences, AppExecutors appExecutors,
                                       NeeoBaseApp context, NeeoWebServices webServices) {
        super(preferences,appExecutors,context,webServices);
        this.dao = dao;
        this.stringQueryMap = Collections.synchronizedMap(new HashMap<>());
        this.uniCodeQueryMap = Collections.synchronizedMap(new HashMap<>());
    }


    /**
     * Returns an empty LiveData at once and fills it from networkIO; the service is called with
     * the blocking execute(), so this work must stay off the main thread.
     */
    public LiveData<Resource<List<NeeoStickerCategoryModel>>> getRemoteStickers(String id) {
        MutableLiveData<Resource<List<NeeoStickerCategoryModel>>> result = new MutableLiveData<>();

        getAppExecutors().networkIO().execute(() -> {

            try {
                List<NeeoStickerCategoryModel> stickerCategoryModels;
                // On a cache hit the list is run through handleResponse again so the local flags
                // match the current DAO contents, and no loading state is posted.
                if ((stickerCategoryModels = stringQueryMap.get(id)) != null) {
                    handleResponse(result, stickerCategoryModels);
                    result.postValue(Resource.success(stickerCategoryModels));
                    return;
                }

                result.postValue(Resource.loading(null));

                Response<WebResponse<List<NeeoStickerCategoryModel>>> future = getWebServices().getStickers(id).execute();

                if (future.isSuccessful()) {

                    // isSuccessful accepts any 2xx, but only exactly 200 continues, so a 204 lands
                    // in the error branch.
                    if (future.code() == 200) {
                        //success
                        if (future.body() != null) {
                            //check for code
                            if (future.body().getCode() == 1 && future.body().getData() != null) {

                                //handle by inserting or delete
                                handleResponse(result, future.body().getData());
                                // Cached only after a successful response, so an id that failed is
                                // fetched again on the next call.
                                stringQueryMap.put(id, future.body().getData());
                            } else {
                                result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
                            }
                        } else {
                            result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
                        }

                    } else {
                        result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
                    }
                } else {
                    result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
                }
            } catch (Exception e) {
                // Network, parse and DAO exceptions all map to the same generic error, leaving the
                // cache untouched.
                result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
            }

        });

        return result;
    }

    /**
     * Looks up each fetched category by ID in the locally stored map; a known one is flagged local
     * and, if its version string differs ignoring case, queued with all of its getMediaXml
     * stickers for rewriting, while an unknown one is flagged not local and nothing is stored.
     * Example: local "2" vs remote "3" is rewritten, local "v1" vs remote "V1" is not. It reads
     * and writes the DAO on the calling thread.
     */
    private void handleResponse(MutableLiveData<Resource<List<NeeoStickerCategoryModel>>> result, List<NeeoStickerCategoryModel> categoryModels) {
        HashMap<String, NeeoStickerWithCategory> localStickerWithCategoryMap = dao.getLocalStickerWithCategoryMap();

        List<NeeoStickerModel> insertStickerModels = new ArrayList<>();
        List<NeeoStickerCategoryModel> insertCategoryModels = new ArrayList<>();

        categoryModels.stream().forEach(categoryModel -> {
            NeeoStickerWithCategory stickerCategory;
            if ((stickerCategory = localStickerWithCategoryMap.get(categoryModel.getCategoryID())) != null) {
                //exists
                if (!stickerCategory.getCategoryModel().getCategoryVersion().equalsIgnoreCase(categoryModel.getCategoryVersion())) {
                    insertCategoryModels.add(categoryModel);
                    insertStickerModels.addAll(categoryModel.getMediaXml());
                }
                categoryModel.setLocal(true);
            } else {
                categoryModel.setLocal(false);
            }
        });

        // Posted before the DAO writes so the UI gets the flags without waiting; setLocal changed
        // the same objects that the caller caches.
        result.postValue(Resource.success(categoryModels));


        // Empty lists skip the DAO; stickers are written before their categories.
        if (insertStickerModels.size() > 0) {
            dao.insertStickers(insertStickerModels);
        }

        if (insertCategoryModels.size() > 0) {
            dao.insertStickerCategories(insertCategoryModels);
        }

    }

    /**
     * Same response checks as getRemoteStickers, but the list is not compared with or written to
     * the DAO, only cached in memory.
     */
    public LiveData<Resource<List<NeeoStickerModel>>> getRemoteUnicodeStickers(String id) {
        MutableLiveData<Resource<List<NeeoStickerModel>>> result = new MutableLiveData<>();

        getAppExecutors().networkIO().execute(() -> {

            try {
                // Only non-null lists are ever put, so a hit always posts a non-null list.
                if (uniCodeQueryMap.containsKey(id)) {
                    result.postValue(Resource.success(uniCodeQueryMap.get(id)));
                    return;
                }

                result.postValue(Resource.loading(null));

                Response<WebResponse<List<NeeoStickerModel>>> future = getWebServices().getStickersWithUniCode(id).execute();

                if (future.isSuccessful()) {

                    if (future.code() == 200) {
                        //success
                        if (future.body() != null) {
                            //check for code
                            if (future.body().getCode() == 1 && future.body().getData() != null) {

                                result.postValue(Resource.success(future.body().getData()));

                                uniCodeQueryMap.put(id, future.body().getData());
                            } else {
                                result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
                            }
                        } else {
                            result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
                        }

                    } else {
                        result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
                    }
                } else {
                    result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
                }
            } catch (Exception e) {
                result.postValue(Resource.error(getResourceString(R.string.txt_something),null));
            }

        });

        return result;
    }

    public void insertStickerAndCategory(NeeoStickerCategoryModel model) {
        // Looper.myLooper() is null on plain worker threads, which counts as background here; only
        // the main thread hands the DAO work to diskIO.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // running on background thread
            internalInsert(model);
        } else {
            // running on main thread
            getAppExecutors().diskIO().execute(() -> internalInsert(model));
        }
    }

    private void internalInsert(NeeoStickerCategoryModel model) {
        // Writes the category, then every sticker in its getMediaXml list.
        dao.insertStickerCategory(model);
        dao.insertStickers(model.getMediaXml());
    }

    public void deleteStickerAndCategory(String categoryID) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // running on background thread
            internalDelete(categoryID);
        } else {
            // running on main thread
            getAppExecutors().diskIO().execute(() -> internalDelete(categoryID));
        }
    }

    private void internalDelete(String categoryID) {
        // Removes only the category row through this call.
        dao.deleteStickerCategory(categoryID);
    }

    public LiveData<List<NeeoStickerCategoryModel>> getLocalStickers() {
        return dao.getStickerCategories();
    }

    /**
     * Runs asynchronously via enqueue; if the callback arrives on the main thread,
     * insertStickerAndCategory moves the write to diskIO.
     */
    public void getDefaultSticker() {
        getWebServices().getDefaultStickerCategory().enqueue(new Callback<WebResponse<NeeoStickerCategoryModel>>() {
            @Override
            public void onResponse(Call<WebResponse<NeeoStickerCategoryModel>> call, Response<WebResponse<NeeoStickerCategoryModel>> response) {
                // A response failing any of these checks, or an onFailure, inserts nothing and
                // reports nothing.
                if (response.isSuccessful() && response.code() == 200 && response.body() != null &&
                        response.body().getCode() == 1 && response.body().getData() != null) {
                    neeoLogger.logv("inserting default Stickers");
                    insertStickerAndCategory(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<NeeoStickerCategoryModel>> call, Throwable t) {

            }
        });
    }

    public void insertRecentUsedSticker(NeeoStickerModel stickerModel) {
        // On diskIO, the recent entry is keyed by emoji media id: an existing one only gets its
        // timestamp refreshed, otherwise a new row is inserted.
        getAppExecutors().diskIO().execute(() -> {
            NeeoRecentSticker recentSticker = new NeeoRecentSticker();
            recentSticker.setCategoryId(stickerModel.getCategoryID());
            recentSticker.setEmojiMediaId(stickerModel.getEmojiMediaId());
            recentSticker.setTimeStamp(System.currentTimeMillis());

            if (dao.containRecentSticker(recentSticker.getEmojiMediaId())) {
                dao.updateRecentStickers(recentSticker.getEmojiMediaId(), recentSticker.getTimeStamp());
            } else {
                recentSticker.setTimeStamp(System.currentTimeMillis());
                dao.insertRecentStickers(recentSticker);
            }


            // The sticker itself is stored only when the DAO does not already hold that media id.
            if (!dao.containSticker(stickerModel.getEmojiMediaId())) {
                dao.insertSticker(stickerModel);
            }
        });
    }

    public void insertOrDeleteCategory(NeeoStickerCategoryModel model) {
        // Because this runs on diskIO, the nested delete or insert runs inline instead of queuing
        // again.
        getAppExecutors().diskIO().execute(() -> {
            if (model.isLocal()) {
                deleteStickerAndCategory(model.getCategoryID());
            } else {
                insertStickerAndCategory(model);
            }
            // Flips the flag on the caller's object after the write, so calling again with the
            // same model does the opposite.
            model.setLocal(!model.isLocal());
        });
    }

    public LiveData<List<NeeoStickerModel>> getLocalStickerByCategoryId(String categoryID) {
        return dao.getStickersByCategoryID(categoryID);
    }

    public LiveData<List<NeeoStickerWithUsage>> getRecentStickers() {
        return dao.getRecentStickers();
    }

    public boolean hasRecentStickers() {
        // Answers synchronously from the DAO on the calling thread.
        return dao.hasRecentStickers();
    }
}
