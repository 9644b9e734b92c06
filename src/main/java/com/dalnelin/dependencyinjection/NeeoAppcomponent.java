/*
 * Defines the root singleton-scoped component built from NeeoAppModule: it injects NeeoBaseApp and
 * also hands out the contacts DAO, user repository and work manager factory through direct getter
 * methods.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.baseclasses.CustomWorkManagerFactory;
import com.dalnelin.dashboard.profile.NeeoUserRepository;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.database.NeeoContactsDao;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Singleton
@Component(modules = NeeoAppModule.class)
public interface NeeoAppcomponent extends AndroidInjector<NeeoBaseApp> {

    /**
     * Provision methods let callers take these objects straight from the component, with no
     * injection target involved.
     */
    NeeoContactsDao contactsDao();
    NeeoUserRepository userRepository();
    CustomWorkManagerFactory customWorkManagerFactory();

    @Component.Builder
    abstract class Builder implements AndroidInjector.Factory<NeeoBaseApp> {
        @BindsInstance
        public abstract void seedInstance(NeeoBaseApp applicationNeeo);
        public abstract NeeoAppcomponent build();


        /**
         * Meets the dagger-android factory contract. The app must be seeded before build() runs,
         * because build() needs the bound NeeoBaseApp and fails if it is absent.
         */
        @Override
        public final AndroidInjector<NeeoBaseApp> create(NeeoBaseApp neeoApp) {
            seedInstance(neeoApp);
            return build();
        }
    }
}
