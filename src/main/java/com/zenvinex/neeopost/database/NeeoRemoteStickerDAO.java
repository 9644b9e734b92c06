/*
 * Room DAO for sticker categories, stickers and recently used stickers. Room implements the
 * abstract query methods. Two concrete helpers build on them: one indexes categories by id, and
 * the other turns the recent-sticker count into a boolean. Category and sticker inserts use
 * REPLACE, so re-inserting a row with an existing key overwrites it, while recent stickers use
 * ABORT. The LiveData queries emit again when their tables change.
 */
package com.zenvinex.neeopost.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.zenvinex.neeopost.network.responseentity.NeeoRecentSticker;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerWithCategory;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerWithUsage;

import java.util.HashMap;
import java.util.List;

@Dao
public abstract class NeeoRemoteStickerDAO {


    @Transaction
    @Query("select * from NeeoStickerCategoryModel order by sortOrder")
    public abstract LiveData<List<NeeoStickerCategoryModel>> getStickerCategories();

    /**
     * This is the synchronous counterpart of getStickerCategories, returning the relation type,
     * and getLocalStickerWithCategoryMap reads from it.
     */
    @Query("select * from NeeoStickerCategoryModel order by sortOrder")
    public abstract List<NeeoStickerWithCategory> getStickerCategoriesWithOutLiveData();

    /**
     * Stickers of one category come back in sortOrder, and the LiveData re-emits when
     * NeeoStickerModel changes.
     */
    @Query("select * from NeeoStickerModel where categoryId= :categoryId order by sortOrder")
    public abstract LiveData<List<NeeoStickerModel>> getStickersByCategoryID(String categoryId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertStickerCategory(NeeoStickerCategoryModel model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertStickerCategories(List<NeeoStickerCategoryModel> models);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSticker(NeeoStickerModel model);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertStickers(List<NeeoStickerModel> models);

    /**
     * Indexes all categories by category ID. If two entries share an ID, the later one wins, and
     * an empty table gives an empty map.
     */
    public HashMap<String, NeeoStickerWithCategory> getLocalStickerWithCategoryMap() {
        List<NeeoStickerWithCategory> categories = getStickerCategoriesWithOutLiveData();
        HashMap<String, NeeoStickerWithCategory> map = new HashMap<>();
        for (NeeoStickerWithCategory category : categories) {
            map.put(category.getCategoryModel().getCategoryID(), category);
        }
        return map;
    }

    /**
     * Rows are matched by primary key, and REPLACE resolves any constraint conflict by replacing
     * the clashing row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateStickers(List<NeeoStickerModel> models);

    /**
     * Room returns null for a single-object query that finds no row, so null means the sticker id
     * is absent.
     */
    @Query("select * from NeeoStickerModel WHERE NeeoStickerModel.id =:stickerId")
    public abstract NeeoStickerWithCategory stickerExists(String stickerId);

    @Query("select count(*) from NeeoRecentSticker")
    public abstract Integer getRecentStickerCount();

    /**
     * The count is unboxed, and COUNT(*) always returns a row, so for example 0 rows gives false
     * and 3 gives true.
     */
    public boolean hasRecentStickers() {
        return getRecentStickerCount() > 0;
    }

    /**
     * Newest usage timestamps come first, and only rows with isUsed=1 are kept.
     */
    @Query("select * from NeeoStickerModel left join NeeoRecentSticker  ON NeeoStickerModel.id=NeeoRecentSticker.stickerId WHERE  isUsed=1 order by NeeoRecentSticker.timeStamp desc")
    public abstract LiveData<List<NeeoStickerWithUsage>> getRecentStickers();

    @Query("select * from NeeoStickerModel left join NeeoRecentSticker  ON NeeoStickerModel.id=NeeoRecentSticker.stickerId WHERE  isUsed=1 AND stickerId =:stickerId ")
    public abstract boolean containRecentSticker(String stickerId);

    @Query("Select * from NeeoRecentSticker where stickerId = :stickerId")
    public abstract boolean containSticker(String stickerId);

    /**
     * The argument is matched against the emojiMediaId column.
     */
    @Query("delete from NeeoRecentSticker where emojiMediaId = :stickerId")
    public abstract void deleteRecentStickers(String stickerId);

    /**
     * Only the category row is removed, and its stickers go through deleteStickerByCategoryID.
     */
    @Query("delete from NeeoStickerCategoryModel where categoryId= :categoryID")
    public abstract void deleteStickerCategory(String categoryID);

    @Query("delete from NeeoStickerModel where categoryId= :categoryID")
    public abstract void deleteStickerByCategoryID(String categoryID);

    /**
     * Raising the timestamp moves the sticker to the front of getRecentStickers.
     */
    @Query("update NeeoRecentSticker set timeStamp = :timeStamp where stickerId=:stickerId")
    public abstract void updateRecentStickers(String stickerId, long timeStamp);

    /**
     * ABORT makes a duplicate key throw instead of overwriting, so an existing entry has to be
     * refreshed with updateRecentStickers.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public abstract void insertRecentStickers(NeeoRecentSticker... recentStickers);

}
