/*
 * A repository for the emoji keyboard. It passes preferences, executors, the app context and the
 * web services to BaseRepository and keeps a NeeoRemoteStickerDAO in a private field. Dagger
 * builds it through the @Inject constructor.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import android.content.SharedPreferences;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.database.NeeoRemoteStickerDAO;

import javax.inject.Inject;

public class NeeoEmojiKeyboardRepository extends BaseRepository {


    private NeeoRemoteStickerDAO dao;

    @Inject
    public NeeoEmojiKeyboardRepository(NeeoRemoteStickerDAO dao, SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices webService) {
        super(preferences, appExecutors, context, webService);
        this.dao = dao;
    }

}
