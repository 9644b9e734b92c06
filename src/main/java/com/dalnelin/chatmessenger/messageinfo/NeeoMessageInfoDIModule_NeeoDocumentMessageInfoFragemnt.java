/*
 * Makes NeeoDocumentMessageInfoFragemnt injectable through a dedicated subcomponent. The
 * subcomponent's builder is bound into the injector factory map under that class, and
 * BaseFragmentModule supplies the fragment-level bindings.
 */
package com.dalnelin.chatmessenger.messageinfo;

import com.dalnelin.chatmessenger.messageinfo.onetoonechat.NeeoDocumentMessageInfoFragemnt;
import com.zenvinex.neeopost.di.modules.BaseFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NeeoMessageInfoDIModule_NeeoDocumentMessageInfoFragemnt.NeeoDocumentMessageInfoFragemntSubcomponent.class)
public abstract class NeeoMessageInfoDIModule_NeeoDocumentMessageInfoFragemnt {
    private NeeoMessageInfoDIModule_NeeoDocumentMessageInfoFragemnt() {
    }

    @Binds
    @IntoMap
    @ClassKey(NeeoDocumentMessageInfoFragemnt.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NeeoDocumentMessageInfoFragemntSubcomponent.Builder builder);

    /**
     * Being listed in the module's subcomponents makes this a child of the installing component,
     * so parent bindings stay visible to the fragment.
     */
    @Subcomponent(modules = BaseFragmentModule.class)
    public interface NeeoDocumentMessageInfoFragemntSubcomponent extends AndroidInjector<NeeoDocumentMessageInfoFragemnt> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NeeoDocumentMessageInfoFragemnt> {
        }
    }
}
