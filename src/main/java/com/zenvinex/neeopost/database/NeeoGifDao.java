/*
 * Stores GIF entries and reads them back all at once, by URL, or as a count. hasLocalGifs is true
 * once at least one row exists.
 */
package com.zenvinex.neeopost.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenvinex.neeopost.database.entities.NeeoGifModel;

import java.util.List;

@Dao
public abstract class  NeeoGifDao {

    /**
     * REPLACE overwrites any row with the same key. The call returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertGif(NeeoGifModel neeoGifModel);

    @Query("SELECT * FROM NeeoGifModel")
    public abstract List<NeeoGifModel> getLocalGifs();

    @Query("SELECT count(*) FROM NeeoGifModel")
    public abstract Integer getRowCount();

    @Query("SELECT * FROM NeeoGifModel WHERE (url =:gifUrl)")
    public abstract NeeoGifModel getModelByUrl(String gifUrl);

    public boolean hasLocalGifs(){
        return getRowCount()>0;
    }
}
