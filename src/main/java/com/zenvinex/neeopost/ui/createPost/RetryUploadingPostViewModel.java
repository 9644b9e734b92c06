/*
 * A ViewModel that only stores the FollowRequestRepository passed to its @Inject constructor and
 * declares no methods that use it.
 */
package com.zenvinex.neeopost.ui.createPost;

import androidx.lifecycle.ViewModel;

import com.zenvinex.neeopost.repository.FollowRequestRepository;

import javax.inject.Inject;

public class RetryUploadingPostViewModel extends ViewModel {
FollowRequestRepository followRequestRepository;
@Inject
    public RetryUploadingPostViewModel(FollowRequestRepository followRequestRepository ){
        this.followRequestRepository=followRequestRepository;
    }
}
