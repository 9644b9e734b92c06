/*
 * Dagger members injector for NPSinglePostActivity: it holds one Provider per injected field and,
 * in injectMembers, calls get on each and assigns the results. The four fields of the base
 * activity, including the mHandler used for the activity's delayed tasks, are set through
 * NPBaseActivity_MembersInjector first. Then viewModelFactory and postDao are assigned directly,
 * which works because those fields are package-private. The activity reads viewModelFactory in
 * onCreate, so injection must run before that.
 */
package com.zenvinex.neeopost.ui.singlePost;

import android.app.ProgressDialog;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.ui.NPBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NPSinglePostActivity_MembersInjector implements MembersInjector<NPSinglePostActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<FragmentManager> supportedFragmentMangerProvider;

  private final Provider<ProgressDialog> dialogProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NPPostDao> postDaoProvider;

  public NPSinglePostActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NPPostDao> postDaoProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.supportedFragmentMangerProvider = supportedFragmentMangerProvider;
    this.dialogProvider = dialogProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.postDaoProvider = postDaoProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<NPSinglePostActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<FragmentManager> supportedFragmentMangerProvider,
      Provider<ProgressDialog> dialogProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NPPostDao> postDaoProvider) {
    return new NPSinglePostActivity_MembersInjector(
                supportFragmentInjectorProvider,
                supportedFragmentMangerProvider,
                dialogProvider,
                mHandlerProvider,
        viewModelFactoryProvider,
        postDaoProvider);
  }

  /**
   * Each call asks every provider for a value, so whether instances are shared between activities
   * depends on the providers.
   */
  @Override
  public void injectMembers(NPSinglePostActivity instance) {
    NPBaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    NPBaseActivity_MembersInjector.injectSupportedFragmentManger(instance, supportedFragmentMangerProvider.get());
    NPBaseActivity_MembersInjector.injectDialog(instance, dialogProvider.get());
    NPBaseActivity_MembersInjector.injectMHandler(instance, mHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPostDao(instance, postDaoProvider.get());
  }

  /**
   * Assigns straight into the activity's package-private field.
   */
  public static void injectViewModelFactory(NPSinglePostActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPostDao(NPSinglePostActivity instance, NPPostDao postDao) {
    instance.postDao = postDao;
  }
}
