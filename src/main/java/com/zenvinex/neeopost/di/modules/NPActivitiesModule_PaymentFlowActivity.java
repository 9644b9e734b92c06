package com.zenvinex.neeopost.di.modules;

import com.zenvinex.neeopost.di.ActivityScope;
import com.zenvinex.neeopost.ui.wallet.payment.NPPaymentDIModule;
import com.zenvinex.neeopost.ui.wallet.payment.PaymentFlowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is an internal detail of the Dagger generated code and should not be referenced
 * directly. Instead, refer to {@link NPActivitiesModule}.
 */
@Module(subcomponents = NPActivitiesModule_PaymentFlowActivity.PaymentFlowActivitySubcomponent.class)
public abstract class NPActivitiesModule_PaymentFlowActivity {
  /**
   * Private constructor: the class only holds annotations for Dagger and is never instantiated.
   */
  private NPActivitiesModule_PaymentFlowActivity() {}

  /**
   * Maps PaymentFlowActivity to this subcomponent's builder. Scope and NPPaymentDIModule, from the
   * payment package, mirror the paymentFlowActivity entry in NPActivitiesModule, and this key must
   * be unique.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentFlowActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentFlowActivitySubcomponent.Builder builder);

  /**
   * This module is an internal detail of the Dagger generated code and should not be referenced
   * directly. Instead, refer to {@link NPActivitiesModule}.
   */
  @ActivityScope
  @Subcomponent(modules = NPPaymentDIModule.class)
  public interface PaymentFlowActivitySubcomponent
      extends AndroidInjector<PaymentFlowActivity> {
    /**
     * This module is an internal detail of the Dagger generated code and should not be referenced
     * directly. Instead, refer to {@link NPActivitiesModule}.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentFlowActivity> {}
  }
}
