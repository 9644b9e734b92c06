/*
 * Dagger module binding UploadPostIntentService as the android Service type, with no scope
 * annotation and no included modules.
 */
package com.zenvinex.neeopost.di.modules;

import android.app.Service;

import com.zenvinex.neeopost.ui.createPost.Services.UploadPostIntentService;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UploadingPostServiceModule {

    @Binds
    abstract Service service(UploadPostIntentService service);

}
