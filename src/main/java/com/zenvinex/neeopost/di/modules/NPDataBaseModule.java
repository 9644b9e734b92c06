/*
 * Dagger module that builds one Room database and hands out its DAOs, plus the app's
 * SharedPreferences and ContentResolver. Each DAO method takes the NPdatabase from provideDb, so
 * every DAO comes from the same singleton database. The preferences and resolver come straight
 * from the Application.
 */
package com.zenvinex.neeopost.di.modules;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.database.DraftMessageDao;
import com.zenvinex.neeopost.database.NPPostDao;
import com.zenvinex.neeopost.database.NPdatabase;
import com.zenvinex.neeopost.database.NeeoContactsDao;
import com.zenvinex.neeopost.database.NeeoGifDao;
import com.zenvinex.neeopost.database.NeeoRemoteStickerDAO;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NPDataBaseModule {

    @Provides
    @Singleton
    NPdatabase provideDb(Application app) {
        // Opens np_db.db. A stored database at version 1 to 6 is dropped and rebuilt empty rather
        // than migrated. Versions covered by the listed migrations are upgraded step by step.
        // Queries may run on the main thread without Room's check throwing.
        return Room.databaseBuilder(app, NPdatabase.class, "np_db.db")
                .addMigrations(
                        NPdatabase.MIGRATION_7_8,
                        NPdatabase.MIGRATION_8_9,
                        NPdatabase.MIGRATION_9_10,
                        NPdatabase.MIGRATION_10_11,
                        NPdatabase.MIGRATION_11_12
                )
                .fallbackToDestructiveMigrationFrom(1, 2, 3, 4, 5, 6)
                .allowMainThreadQueries()
                .build();
    }

    @Provides
    @Singleton
    NPPostDao providePostDao(NPdatabase db) {
        return db.postDao();
    }


    @Provides
    @Singleton
    NeeoRemoteStickerDAO provideStickerDAO(NPdatabase db) {
        return db.remoteStickerDAO();
    }

    @Provides
    @Singleton
    NeeoContactsDao provideNeeoContactsDao(NPdatabase db) {
        return db.contactsDao();
    }

    @Provides
    @Singleton
    DraftMessageDao provideDraftDao(NPdatabase db) {
        return db.draftMessageDao();
    }

    @Provides
    @Singleton
    NeeoGifDao provideNeeoGifsDao(NPdatabase db) {
        return db.neeoGifDao();
    }

    @Singleton
    @Provides
    SharedPreferences providesSharedPreferences(Application application) {
        // MODE_PRIVATE limits the preferences file to this app; the file name comes from
        // NeeoPostConstants.prefs_name.
        return application.getSharedPreferences(NeeoPostConstants.prefs_name, Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    ContentResolver providesContentResolver(Application application) {
        return application.getContentResolver();
    }

}
