package com.zenvinex.neeopost.ui.wallet.payment

import androidx.appcompat.app.AppCompatActivity

import com.zenvinex.neeopost.di.modules.BaseActivityModule

import dagger.Binds
import dagger.Module

/**
 * This is a Dagger module. We use this to bind PaymentFlowActivity as the
 * AppCompatActivity used by the included BaseActivityModule.
 */

@Module(includes = [BaseActivityModule::class])
abstract class NPPaymentDIModule {

    /**
     * Supplies the PaymentFlowActivity instance wherever BaseActivityModule's bindings require an
     * AppCompatActivity.
     */
    @Binds
    abstract fun activity(neeoWalletActivity: PaymentFlowActivity): AppCompatActivity
}
