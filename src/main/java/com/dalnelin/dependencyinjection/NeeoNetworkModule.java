/*
 * Turns the shared Retrofit instance into a NeeoWebServices API client, created once per singleton
 * component.
 */
package com.dalnelin.dependencyinjection;

import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class NeeoNetworkModule {
    @Singleton
    @Provides
    NeeoWebServices provideWebservice(Retrofit retrofit){
        return retrofit.create(NeeoWebServices.class);
    }
}
