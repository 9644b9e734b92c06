/*
 * Dagger module binding UploadLikeCommentService as the android Service type. Unlike the activity
 * modules, it has no scope annotation.
 */
package com.zenvinex.neeopost.di.modules;

import android.app.Service;

import com.zenvinex.neeopost.ui.home.services.UploadLikeCommentService;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UploadLikeCommentServiceModule {
    @Binds
    abstract Service service(UploadLikeCommentService service);
}
