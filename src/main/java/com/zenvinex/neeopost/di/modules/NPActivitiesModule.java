/*
 * Registers per-screen injectors for the app's activities and two services through dagger.android.
 * For each abstract method, Dagger's annotation processor writes a companion module. That module
 * holds a subcomponent built from the listed modules and binds the subcomponent's builder into a
 * map of AndroidInjector.Factory keyed by the returned class. At injection time, the class is
 * looked up in that map and a fresh subcomponent is built and used to inject it. Methods marked
 * @ActivityScope get a scoped subcomponent, so scoped bindings exist once per subcomponent
 * instance.
 */
package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.NPTestActivity;
import com.zenvinex.neeopost.ui.NeeoPostMainActivity;
import com.zenvinex.neeopost.ui.chats.NPChatRequestActivity;
import com.zenvinex.neeopost.ui.comments.NPPostCommentActivity;
import com.zenvinex.neeopost.ui.createPost.CreatePostActivity;
import com.zenvinex.neeopost.ui.createPost.EditPost.EditPostImagesActivity;
import com.zenvinex.neeopost.ui.createPost.RetryUploadingPostActivity;
import com.zenvinex.neeopost.ui.createPost.Services.UploadPostIntentService;
import com.zenvinex.neeopost.ui.createPost.UpdatePost.UpdatePostActivity;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.GetAllFriendsList;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocationPickerActivity;
import com.zenvinex.neeopost.ui.createPost.postDescriptions.NewPostDescriptionActivity;
import com.zenvinex.neeopost.ui.gift.activity.NPPostGiftActivity;
import com.zenvinex.neeopost.ui.gift.di.NPPostGiftDIModule;
import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;
import com.zenvinex.neeopost.ui.likes.NPPostLikeActivity;
import com.zenvinex.neeopost.ui.notifications.NotificationActivity;
import com.zenvinex.neeopost.ui.notifications.PrivateFollowRequestActivity;
import com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingDetailsActivity;
import com.zenvinex.neeopost.ui.profile.NPEditProfileActivity;
import com.zenvinex.neeopost.ui.profile.NPOtherProfileActivity;
import com.zenvinex.neeopost.ui.singlePost.NPPersonAllPostActivity;
import com.zenvinex.neeopost.ui.singlePost.NPSinglePostActivity;
import com.zenvinex.neeopost.ui.wallet.NPUserWalletActivity;
import com.zenvinex.neeopost.ui.wallet.NPWalletDIModule;
import com.zenvinex.neeopost.ui.wallet.payment.NPPaymentDIModule;
import com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Module(includes = {AndroidSupportInjectionModule.class})
public abstract class NPActivitiesModule {

    // The method name fixes the companion class name: newPostDescriptionActivity yields
    // NPActivitiesModule_NewPostDescriptionActivity, so renaming a method renames that class. The
    // order of the two annotations does not matter.
    @ContributesAndroidInjector(modules = PostDescriptionModule.class)
    @ActivityScope
    abstract NewPostDescriptionActivity newPostDescriptionActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = PrivateFollowRequestModule.class)
    abstract PrivateFollowRequestActivity privateFollowRequestActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = RetryUploadingPostModule.class)
    abstract RetryUploadingPostActivity uploadingPostActivity();

    @ContributesAndroidInjector(modules = UpdatePostModule.class)
    @ActivityScope
    abstract UpdatePostActivity updatePostActivity();

    // CreatePostActivityModule is installed in this activity's subcomponent, so its bindings reach
    // CreatePostActivity through that subcomponent rather than through the parent graph.
    @ActivityScope
    @ContributesAndroidInjector(modules = CreatePostActivityModule.class)
    abstract CreatePostActivity createPostActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = EditPostImagesModule.class)
    abstract EditPostImagesActivity editPostImagesActivity();

    // The map key is the return type, so each type may appear in only one method; a second method
    // returning GetAllFriendsList would produce a duplicate key and fail the Dagger build.
    @ContributesAndroidInjector(modules = GetFriendListModule.class)
    @ActivityScope
    abstract GetAllFriendsList getAllFriendsList();

    @ActivityScope
    @ContributesAndroidInjector(modules = NPOtherProfileActivityModule.class)
    abstract NPOtherProfileActivity otherProfileActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = FollowingDetailModule.class)
    abstract FollowingDetailsActivity followingDetailsActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = NPEditProfileActivityModule.class)
    abstract NPEditProfileActivity editProfileActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = NotificationActivityModule.class)
    abstract NotificationActivity notificationActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = NeeoPostMainActivityModule.class)
    abstract NeeoPostMainActivity mainActivityInjector();

    @ContributesAndroidInjector(modules = NPChatRequestActivityModule.class)
    @ActivityScope
    abstract NPChatRequestActivity chatRequestActivity();

    // Services get no modules and no @ActivityScope, so their subcomponent is unscoped and
    // installs no bindings of its own; what they inject must be reachable from the parent
    // component.
    @ContributesAndroidInjector()
    abstract UploadPostIntentService uploadingPostService();

    // Same unscoped, module-free arrangement as the upload service above.
    @ContributesAndroidInjector()
    abstract UploadLikeCommentService uploadLikeCommentInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NPTestModule.class)
    abstract NPTestActivity testActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NPPersonAllPostActivityModule.class)
    abstract NPPersonAllPostActivity personAllPostActivityInjector();

    @ContributesAndroidInjector(modules = NPSinglePostActivityModule.class)
    @ActivityScope
    abstract NPSinglePostActivity singlePostActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NPPostLikeActivityModule.class)
    abstract NPPostLikeActivity postLikeActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector(modules = NPPostCommentActivityModule.class)
    abstract NPPostCommentActivity postCommentActivityInjector();

    // LocationPickerModule binds AppCompatActivity to this picker inside its own subcomponent, so
    // each picker instance gets its own activity binding.
    @ActivityScope
    @ContributesAndroidInjector(modules = LocationPickerModule.class)
    abstract LocationPickerActivity getLocation();

    // This and the next two entries take their modules from the ui packages instead of di.modules;
    // they are installed the same way as the others.
    @ActivityScope
    @ContributesAndroidInjector(modules = NPPostGiftDIModule.class)
    abstract NPPostGiftActivity npPostGiftActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = NPWalletDIModule.class)
    abstract NPUserWalletActivity npWalletActivity();

    // To add a screen, follow the same shape: return its type, name its module and mark the scope,
    // which gives it its own keyed factory.
    @ActivityScope
    @ContributesAndroidInjector(modules = NPPaymentDIModule.class)
    abstract PaymentFlowActivity paymentFlowActivity();
}
