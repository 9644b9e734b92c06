/*
 * ViewModel base that forwards preference reads and writes to a BaseRepository and carries shared
 * UI state. mPD publishes loading state, mToast carries messages and mCaller holds an integer code
 * that subclasses set. Paging fields hold skip count, page size (default 10), query (default "")
 * and a UID. The repository is set only by the one-argument constructor, so every delegating
 * method needs that constructor.
 */
package com.dalnelin.baseclasses;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.network.responseentity.UserModel;
import com.zenvinex.neeopost.utilities.LoadingModel;

public class BaseViewModel extends ViewModel {

    /**
     * Every update publishes the same LoadingModel object, changed in place, not a new copy.
     */
    public MutableLiveData<LoadingModel> mPD = new MutableLiveData<>();
    public MutableLiveData<String> mToast = new MutableLiveData<>();
    private final MutableLiveData<Integer> mCaller = new MutableLiveData<>();
    private BaseRepository repository;
    private LiveData<Integer> mProgress;
    private int skipItem = 0;
    private String mUID;
    private int pageSize = 10;
    private String query = "";
    private final LoadingModel loadingModel;

    public BaseViewModel() {
        // Without a repository the load type stays at the LoadingModel default, unlike the other
        // constructor.
        loadingModel = new LoadingModel();
    }

    public BaseViewModel(BaseRepository repository) {
        this.repository = repository;
        loadingModel = new LoadingModel();
        // Repository-backed view models start with the PD load type.
        loadingModel.setLoadType(LoadingModel.LoadType.PD);
    }

    public void insertString(String Key, String Value) {
        // Each preference method only delegates, so defaults and apply/commit behaviour come from
        // BaseRepository.
        repository.insertString(Key, Value);
    }

    public void insertStringWithCommit(String Key, String Value) {
        repository.insertStringWithCommit(Key, Value);
    }

    public void insertInt(String Key, int Value) {
        repository.insertInt(Key, Value);
    }

    public void insertLong(String Key, long Value) {
        repository.insertLong(Key, Value);
    }

    public void insertBoolean(String Key, Boolean Value) {
        repository.insertBoolean(Key, Value);
    }

    public void insertFloat(String Key, float Value) {
        repository.insertFloat(Key, Value);
    }

    public String getString(String Key) {
        return repository.getString(Key);
    }

    public int getInt(String Key) {
        return repository.getInt(Key);
    }

    public long getLong(String Key) {
        return repository.getLong(Key);
    }

    public float getFloat(String Key) {
        return repository.getFloat(Key);
    }

    public Boolean getBoolean(String Key) {
        return repository.getBoolean(Key);
    }

    public String getResourceString(int id) {
        return repository.getResourceString(id);
    }

    protected MutableLiveData<Integer> getCaller() {
        return mCaller;
    }

    public void resetCaller() {
        // Zero is the reset value. Like setCaller, it uses setValue, which LiveData allows only on
        // the main thread.
        getCaller().setValue(0);
    }

    protected void setCaller(int caller) {
        getCaller().setValue(caller);
    }

    public void insertUserData(UserModel model) {
        repository.insertUserData(model);
    }

    public UserModel getUserData() {
        return repository.getUserData();
    }

    public LiveData<Integer> getmProgress() {
        // Null until setProgress has been called.
        return mProgress;
    }

    public void setProgress(LiveData<Integer> mProgress) {
        this.mProgress = mProgress;
    }


    public void setLoading(Boolean show) {
        // The show flag is changed on the shared model before setValue, so observers that keep the
        // previous reference also see the new flag.
        loadingModel.setShow(show);
        mPD.setValue(loadingModel);
    }

    public void setLoadType(LoadingModel.LoadType type) {
        // Publishes nothing, so the new type reaches observers only on the next setLoading call.
        loadingModel.setLoadType(type);
    }

    public LoadingModel getLoadingModel() {
        return loadingModel;
    }

    public void setSkipItem(int skipItem) {
        // Plain paging fields. Nothing here changes them when a page loads, so callers must update
        // skipItem themselves.
        this.skipItem = skipItem;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUID(String UID) {
        this.mUID = UID;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public int getSkipItem() {
        return skipItem;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getUID() {
        return mUID;
    }

    public String getQuery() {
        return query;
    }
}
