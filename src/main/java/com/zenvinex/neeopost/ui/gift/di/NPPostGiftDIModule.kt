/*
 * Dagger module that adds BaseActivityModule's bindings and supplies NPPostGiftActivity wherever
 * an AppCompatActivity is injected.
 */
package com.zenvinex.neeopost.ui.gift.di

import androidx.appcompat.app.AppCompatActivity

import com.zenvinex.neeopost.di.modules.BaseActivityModule
import com.zenvinex.neeopost.ui.gift.activity.NPPostGiftActivity

import dagger.Binds
import dagger.Module

@Module(includes = [BaseActivityModule::class])
abstract class NPPostGiftDIModule {
    @Binds
    abstract fun activity(npPostGiftActivity: NPPostGiftActivity): AppCompatActivity
}
