/*
 * Registers ViewModel classes with Dagger's map multibinding. Each @IntoMap method adds one entry,
 * keyed by the class given in @ViewModelKey, whose value comes from the ViewModel named as the
 * parameter. Dagger gathers all of these entries into one map. The module also binds
 * NPViewModelFactory as the single ViewModelProvider.Factory. Every method is abstract @Binds, so
 * Dagger only aliases types here and never calls these methods.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.di.NPViewModelFactory;
import com.zenvinex.neeopost.di.ViewModelKey;
import com.zenvinex.neeopost.ui.chats.NPChatsViewModel;
import com.zenvinex.neeopost.ui.comments.NPCommentViewModel;
import com.zenvinex.neeopost.ui.createPost.EditPost.EditPostImagesViewModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.AllFriendsViewModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocationPickerViewModel;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.PhotoFromGalleryViewModel;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.PostDescriptionViewModel;
import com.zenvinex.neeopost.ui.gift.viewmodel.NPPostGiftViewModel;
import com.zenvinex.neeopost.ui.home.NPHomeViewModel;
import com.zenvinex.neeopost.ui.home.NPPostViewModel;
import com.zenvinex.neeopost.ui.likes.NPLikeViewModel;
import com.zenvinex.neeopost.ui.notifications.NotificationViewModel;
import com.zenvinex.neeopost.ui.notifications.PrivateRequestViewModel;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingDetailViewModel;
import com.zenvinex.neeopost.ui.profile.NPEditProfileViewModel;
import com.zenvinex.neeopost.ui.profile.NPProfileViewModel;
import com.zenvinex.neeopost.ui.sticker.viewmodel.NPStickerViewModel;
import com.zenvinex.neeopost.ui.wallet.NPWalletViewModel;
import com.zenvinex.neeopost.ui.wallet.payment.GooglePayViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class NPViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(NPHomeViewModel.class)
    abstract ViewModel bindUserViewModel(NPHomeViewModel npHomeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NPProfileViewModel.class)
    abstract ViewModel bindProfileViewModel(NPProfileViewModel npProfileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NPPostViewModel.class)
    abstract ViewModel bindPostViewModel(NPPostViewModel npPostViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NPCommentViewModel.class)
    abstract ViewModel bindCommentViewModel(NPCommentViewModel npCommentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NPLikeViewModel.class)
    abstract ViewModel bindLikeViewModel(NPLikeViewModel npLikeViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NPChatsViewModel.class)
    abstract ViewModel bindChatViewModel(NPChatsViewModel npChatsViewModel);

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(NPViewModelFactory factory);


    @Binds
    @IntoMap
    @ViewModelKey(PhotoFromGalleryViewModel.class)
    abstract ViewModel bindPhotoFromGalleryViewModel(PhotoFromGalleryViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PostDescriptionViewModel.class)
    abstract ViewModel bindNewPostDescriptionviewModel(PostDescriptionViewModel descriptionViewModel);


    @Binds
    @IntoMap
    @ViewModelKey(NPWalletViewModel.class)
    abstract ViewModel npWalletViewModel(NPWalletViewModel npWalletViewModel);


    @Binds
    @IntoMap
    @ViewModelKey(NPStickerViewModel.class)
    abstract ViewModel npStickerViewModel(NPStickerViewModel npStickerViewModel);


    @Binds
    @IntoMap
    @ViewModelKey(NPPostGiftViewModel.class)
    abstract ViewModel npPostGiftViewModel(NPPostGiftViewModel npPostGiftViewModel);




    @Binds
    @IntoMap
    @ViewModelKey(AllFriendsViewModel.class)
    abstract ViewModel allFriendsViewModel(AllFriendsViewModel viewModel);


    @Binds
    @IntoMap
    @ViewModelKey(EditPostImagesViewModel.class)
    abstract ViewModel editPostImagesViewModel(EditPostImagesViewModel viewModel);

    /**
     * The method name getLocations is arbitrary. The entry is found only by the
     * LocationPickerViewModel key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LocationPickerViewModel.class)
    abstract ViewModel getLocations(LocationPickerViewModel viewModel);


    @Binds
    @IntoMap
    @ViewModelKey(NPEditProfileViewModel.class)
    abstract ViewModel editProfileViewModel(NPEditProfileViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FollowingDetailViewModel.class)
    abstract ViewModel followingDetailViewModel(FollowingDetailViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel.class)
    abstract ViewModel notificationViewModel(NotificationViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PrivateRequestViewModel.class)
    abstract ViewModel privateRequestViewModel(PrivateRequestViewModel viewModel);

    /**
     * The map value is GooglePayViewModel, stored under its own class, like every other entry
     * here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GooglePayViewModel.class)
    abstract ViewModel payViewModel(GooglePayViewModel viewModel);

}
