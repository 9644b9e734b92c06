/*
 * Dagger module that, along with BaseActivityModule, provides NPUserWalletActivity wherever an
 * AppCompatActivity is injected.
 */
package com.zenvinex.neeopost.ui.wallet

import androidx.appcompat.app.AppCompatActivity
import com.zenvinex.neeopost.di.modules.BaseActivityModule
import dagger.Binds
import dagger.Module

@Module(includes = [BaseActivityModule::class])
abstract class NPWalletDIModule {
    @Binds
    abstract fun activity(npUserWalletActivity: NPUserWalletActivity): AppCompatActivity
}
