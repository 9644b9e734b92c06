/*
 * Registers the injector for StreamingWalletRechargeBottomSheetDialogFragment, from the audience
 * dialog package: a subcomponent with BaseFragmentModule is declared, and its builder is bound
 * into the class-keyed injector map, so the recharge sheet is injected with the activity graph's
 * bindings when it is shown.
 */
package com.dalnelin.videostreaming.audience;

import com.dalnelin.videostreaming.audience.dialogfragment.StreamingWalletRechargeBottomSheetDialogFragment;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = StreamListingDIModule_StreamingWalletRechargeBottomSheetDialogFragment.StreamingWalletRechargeBottomSheetDialogFragmentSubcomponent.class)
public abstract class StreamListingDIModule_StreamingWalletRechargeBottomSheetDialogFragment {
  private StreamListingDIModule_StreamingWalletRechargeBottomSheetDialogFragment() {}

  /**
   * The key is the recharge sheet's class; the map value is the builder that Dagger creates for
   * the subcomponent below.
   */
  @Binds
  @IntoMap
  @ClassKey(StreamingWalletRechargeBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StreamingWalletRechargeBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = BaseFragmentModule.class
  )
  public interface StreamingWalletRechargeBottomSheetDialogFragmentSubcomponent extends AndroidInjector<StreamingWalletRechargeBottomSheetDialogFragment> {
    /**
     * The builder is seeded with the sheet instance before the subcomponent is built, and that
     * subcomponent injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StreamingWalletRechargeBottomSheetDialogFragment> {
    }
  }
}
