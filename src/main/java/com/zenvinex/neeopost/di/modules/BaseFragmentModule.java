/*
 * Answers requests for Fragment with whatever the graph binds for NPBaseFragment.
 */
package com.zenvinex.neeopost.di.modules;

import androidx.fragment.app.Fragment;

import com.zenvinex.neeopost.ui.NPBaseFragment;

import dagger.Binds;

@dagger.Module
public abstract class BaseFragmentModule {
    @Binds
    abstract Fragment fragment(NPBaseFragment baseFragment);
}
