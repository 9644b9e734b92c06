/*
 * View model that gives the dashboard navigation screen the current user, the chosen profile media
 * type, and progress of the cover-update work. User data and refreshes are delegated to
 * NeeoUserRepository. Work progress is relayed through a MediatorLiveData whose single source is
 * swapped by checkIfUpdateUserCoverWorkExists. Observers of getUpdateUserCoverWorkInfo receive
 * nothing until that method has attached a non-null source.
 */
package com.dalnelin.dashboard.navigation;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkInfo;

import com.dalnelin.baseclasses.BaseViewModel;
import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.dalnelin.dashboard.profile.ProfileMediaType;
import com.zenvinex.neeopost.network.responseentity.UserModel;

import javax.inject.Inject;

public class NeeoDashboardNavigationViewModel extends BaseViewModel
{
    private final NeeoUserRepository userRepository;

    /**
     * Package-private and null until code in this package assigns it. Nothing in this class reads
     * it.
     */
    Uri mCapturedImageUri = null;
    private final MutableLiveData<ProfileMediaType> mLDProfileMediaType = new MutableLiveData<>();

    /**
     * Handed out as a stable object, so observers keep one reference while the underlying source
     * changes.
     */
    private final MediatorLiveData<WorkInfo> updateUserCoverWorkInfo = new MediatorLiveData<>();
    /**
     * Tracks the LiveData currently attached to the mediator, so it can be detached before a new
     * one is added.
     */
    private LiveData<WorkInfo> source;

    @Inject
    public NeeoDashboardNavigationViewModel(NeeoUserRepository neeoUserRepository)
    {
        super(neeoUserRepository);
        userRepository = neeoUserRepository;
    }

    /**
     * postValue may be called from any thread. The value reaches observers later on the main
     * thread, and if several posts arrive before then, only the last one is delivered.
     */
    public void notifyCoverType(ProfileMediaType type)
    {
        mLDProfileMediaType.postValue(type);
    }

    public MutableLiveData<ProfileMediaType> getMLDProfileMediaType()
    {
        return mLDProfileMediaType;
    }

    public LiveData<UserModel> getUser()
    {
        // Returns the repository's LiveData as is, with no wrapping.
        return userRepository.getUserMLD();
    }
    public void refreshUser(){ userRepository.refreshUser();};

    public void checkIfUpdateUserCoverWorkExists()
    {
        // Returns without any change if the view model was built with a null repository.
        if (userRepository == null)
        {
            return;
        }
        // Detaches the previous source first, so the mediator never forwards from two work streams
        // at once. Re-adding the same LiveData with a new observer would otherwise throw
        // IllegalArgumentException.
        if (source != null)
        {
            updateUserCoverWorkInfo.removeSource(source);
        }
        source = userRepository.getUpdateUserCoverWorkerLiveData();
        // If the repository returns null, the mediator keeps its last value but receives no
        // further updates.
        if (source != null)
        {
            // Forwards each WorkInfo unchanged with setValue, on the main thread where
            // MediatorLiveData delivers source changes.
            updateUserCoverWorkInfo.addSource(source, updateUserCoverWorkInfo::setValue);
        }
    }

    public MediatorLiveData<WorkInfo> getUpdateUserCoverWorkInfo()
    {
        return updateUserCoverWorkInfo;
    }
}
