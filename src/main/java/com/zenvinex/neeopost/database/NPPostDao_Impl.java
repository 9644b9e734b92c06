/*
 * Stores and reads the feed's posts, self posts, media, comments, likes, pending sync rows,
 * categories and translations in SQLite through Room. The constructor prepares one insertion or
 * update adapter per entity and one reusable statement per fixed write. Each write binds its
 * arguments and runs inside its own transaction, and every shared statement is returned in a
 * finally block. Reads that return posts together with media, likes, translations or category
 * members work in two passes: they collect the keys, fill the related rows through batched IN
 * queries, and then build the results. Two reads return LiveData, which re-runs its query whenever
 * one of the tables it observes changes.
 */
package com.zenvinex.neeopost.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenvinex.neeopost.database.entities.CategoryPostCrossRef;
import com.zenvinex.neeopost.database.entities.CategoryWithPosts;
import com.zenvinex.neeopost.database.entities.DescriptionUpdateFields;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPPostWithLike;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;
import com.zenvinex.neeopost.database.entities.NPSyncLikeComment;
import com.zenvinex.neeopost.database.entities.PostCategory;
import com.zenvinex.neeopost.database.entities.PostTranslation;
import com.zenvinex.neeopost.database.entities.TranslationStateFields;
import com.zenvinex.neeopost.database.entities.selfPost.NPSelfPost;
import com.zenvinex.neeopost.database.entities.selfPost.NPSelfPostWithMedia;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room's implementation of NPPostDao for schema version 12 (the tables NPdatabase_Impl creates). Each
 * query is the DAO's query in that schema's table and column names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NPPostDao_Impl extends NPPostDao {
  // Every query, statement and transaction in this class runs against this one database, so nested
  // begin and end calls from the wrappers and the underscore methods all share one connection's
  // transaction stack.
  private final RoomDatabase __db;

  // Used by both _insertPosts and _update. A change to its column list therefore changes how
  // single posts are updated as well.
  private final EntityInsertionAdapter<NPPost> __insertionAdapterOfNPPost;

  private final EntityInsertionAdapter<NPSelfPost> __insertionAdapterOfNPSelfPost;

  // The only media adapter. _insertPostMedia and _insertSelfPostMedia both write through it into
  // the same NPPostMedia table.
  private final EntityInsertionAdapter<NPPostMedia> __insertionAdapterOfNPPostMedia;

  private final EntityInsertionAdapter<NPComment> __insertionAdapterOfNPComment;

  private final EntityInsertionAdapter<NPLike> __insertionAdapterOfNPLike;

  private final EntityInsertionAdapter<NPSyncLikeComment> __insertionAdapterOfNPSyncLikeComment;

  private final EntityInsertionAdapter<CategoryPostCrossRef> __insertionAdapterOfCategoryPostCrossRef;

  private final EntityInsertionAdapter<PostCategory> __insertionAdapterOfPostCategory;

  // Unlike every other insertion adapter here, this one ignores conflicts, so an existing
  // translation row is never overwritten by an insert.
  private final EntityInsertionAdapter<PostTranslation> __insertionAdapterOfPostTranslation;

  // Update adapters take a field subset rather than a whole PostTranslation and write only the
  // columns named in their SET clause.
  private final EntityDeletionOrUpdateAdapter<DescriptionUpdateFields> __updateAdapterOfDescriptionUpdateFieldsAsPostTranslation;

  private final EntityDeletionOrUpdateAdapter<TranslationStateFields> __updateAdapterOfTranslationStateFieldsAsPostTranslation;

  // Each SharedSQLiteStatement wraps one fixed SQL text. acquire hands out a statement for
  // binding, and release gives it back so the next call can reuse it instead of building its own.
  private final SharedSQLiteStatement __preparedStmtOf_updateTranslationStatus;

  private final SharedSQLiteStatement __preparedStmtOf_removeAllRandomCategory;

  private final SharedSQLiteStatement __preparedStmtOf_removeCategory;

  private final SharedSQLiteStatement __preparedStmtOf_removePostsWithCategory;

  private final SharedSQLiteStatement __preparedStmtOf_updateLikes;

  private final SharedSQLiteStatement __preparedStmtOf_updateSelfPostLikes;

  private final SharedSQLiteStatement __preparedStmtOf_updateCommentCounts;

  private final SharedSQLiteStatement __preparedStmtOf_updateSelfCommentCounts;

  private final SharedSQLiteStatement __preparedStmtOf_updateDescription;

  private final SharedSQLiteStatement __preparedStmtOf_updateSelfPostDescription;

  private final SharedSQLiteStatement __preparedStmtOf_deletePost;

  private final SharedSQLiteStatement __preparedStmtOf_deleteSelfPost;

  private final SharedSQLiteStatement __preparedStmtOf_removeAllPost;

  private final SharedSQLiteStatement __preparedStmtOf_removeLikeTable;

  private final SharedSQLiteStatement __preparedStmtOf_removeAllMedia;

  private final SharedSQLiteStatement __preparedStmtOf_removeAllSelfPost;

  private final SharedSQLiteStatement __preparedStmtOf_removeAllSelfPostByUser;

  private final SharedSQLiteStatement __preparedStmtOf_removeCommentTable;

  private final SharedSQLiteStatement __preparedStmtOf_removeLikeRow;

  private final SharedSQLiteStatement __preparedStmtOf_removeCommentRow;

  private final SharedSQLiteStatement __preparedStmtOf_removeCommentLikeRow;

  private final SharedSQLiteStatement __preparedStmtOf_removeAllRepliesByParentCommentId;

  private final SharedSQLiteStatement __preparedStmtOf_resetCommentAutoIncrement;

  private final SharedSQLiteStatement __preparedStmtOf_removePostsUnFollowUser;

  private final SharedSQLiteStatement __preparedStmtOf_removeSelfPostsUnFollowUser;

  private final SharedSQLiteStatement __preparedStmtOf_updatePostFollowStatus;

  private final SharedSQLiteStatement __preparedStmtOf_updatePostCommentToggle;

  private final SharedSQLiteStatement __preparedStmtOf_updateSelfPostCommentToggle;

  private final SharedSQLiteStatement __preparedStmtOf_removeReplyById;

  private final SharedSQLiteStatement __preparedStmtOf_removeAllCategories;

  private final SharedSQLiteStatement __preparedStmtOf_removeCommentById;

  // Only builds the adapters and statements and runs no SQL. The SQL of each one is created when
  // it is first used.
  public NPPostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNPPost = new EntityInsertionAdapter<NPPost>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is the bind order used below: username is 1, id is 3,
        // totalStickerCount is 17. Adding or moving a column means changing the string and every
        // bind index together. OR REPLACE deletes any row that conflicts with the new one before
        // writing it.
        return "INSERT OR REPLACE INTO `NPPost` (`username`,`name`,`id`,`description`,`location`,`totalLikeCounts`,`totalCommentCounts`,`createdDate`,`AvatarUrl`,`likedByUser`,`isCommentAllow`,`isReport`,`hashTagList`,`followStatus`,`isDownload`,`adId`,`totalStickerCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NPPost value) {
        // Every nullable string is tested first, because a null must go through bindNull. The
        // plain bindString path does not accept null.
        if (value.username == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.username);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        // The entity field postId is stored in the column named id. The readers below map the
        // column id back to postId.
        stmt.bindLong(3, value.postId);
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.location == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.location);
        }
        stmt.bindLong(6, value.totalLikeCounts);
        stmt.bindLong(7, value.totalCommentCounts);
        if (value.createdDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.createdDate);
        }
        if (value.AvatarUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.AvatarUrl);
        }
        // Booleans are stored as 1 or 0. The readers turn any non-zero value back into true.
        final int _tmp = value.likedByUser ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // isCommentAllow and isReport are ints in the entity and are stored unchanged, not as
        // booleans.
        stmt.bindLong(11, value.isCommentAllow);
        stmt.bindLong(12, value.isReport);
        if (value.hashTagList == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.hashTagList);
        }
        stmt.bindLong(14, value.followStatus);
        final int _tmp_1 = value.isDownload ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.adId);
        stmt.bindLong(17, value.totalStickerCount);
      }
    };
    this.__insertionAdapterOfNPSelfPost = new EntityInsertionAdapter<NPSelfPost>(__db) {
      @Override
      public String createQuery() {
        // A self post has 12 of the post's 17 columns. There are no hashTagList, followStatus,
        // isDownload, adId or totalStickerCount columns, so those entity values are not persisted
        // for self posts.
        return "INSERT OR REPLACE INTO `NPSelfPost` (`username`,`name`,`id`,`description`,`location`,`totalLikeCounts`,`totalCommentCounts`,`createdDate`,`AvatarUrl`,`likedByUser`,`isCommentAllow`,`isReport`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NPSelfPost value) {
        if (value.username == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.username);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.postId);
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.location == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.location);
        }
        stmt.bindLong(6, value.totalLikeCounts);
        stmt.bindLong(7, value.totalCommentCounts);
        if (value.createdDate == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.createdDate);
        }
        if (value.AvatarUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.AvatarUrl);
        }
        final int _tmp = value.likedByUser ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.isCommentAllow);
        stmt.bindLong(12, value.isReport);
      }
    };
    this.__insertionAdapterOfNPPostMedia = new EntityInsertionAdapter<NPPostMedia>(__db) {
      @Override
      public String createQuery() {
        // The ten media columns, bound in this order. Re-inserting media that conflicts with
        // stored rows replaces those rows, so a fresh download of a post's media refreshes it
        // instead of failing.
        return "INSERT OR REPLACE INTO `NPPostMedia` (`mediaId`,`postId`,`mediaPath`,`mediaFileName`,`thumbnail`,`type`,`createdDate`,`height`,`width`,`size`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NPPostMedia value) {
        stmt.bindLong(1, value.mediaId);
        stmt.bindLong(2, value.postId);
        if (value.mediaPath == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.mediaPath);
        }
        if (value.mediaFileName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mediaFileName);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.thumbnail);
        }
        stmt.bindLong(6, value.type);
        if (value.createdDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdDate);
        }
        stmt.bindLong(8, value.height);
        stmt.bindLong(9, value.width);
        stmt.bindLong(10, value.size);
      }
    };
    this.__insertionAdapterOfNPComment = new EntityInsertionAdapter<NPComment>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL. A comment object that never received a local id
        // is therefore inserted as a new row instead of replacing the row that has id 0.
        return "INSERT OR REPLACE INTO `NPComment` (`id`,`commentId`,`createdBy`,`updatedOn`,`postId`,`type`,`createdOn`,`content`,`AvatarUrl`,`name`,`replyId`,`parentCommentId`,`syncStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NPComment value) {
        // Bound into the nullif, so a default id of 0 still reaches the database as NULL.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.commentId);
        if (value.createdBy == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.createdBy);
        }
        if (value.updatedOn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.updatedOn);
        }
        stmt.bindLong(5, value.postId);
        stmt.bindLong(6, value.type);
        if (value.createdOn == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.createdOn);
        }
        if (value.content == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.content);
        }
        if (value.AvatarUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.AvatarUrl);
        }
        if (value.name == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.name);
        }
        stmt.bindLong(11, value.replyId);
        stmt.bindLong(12, value.parentCommentId);
        stmt.bindLong(13, value.syncStatus);
      }
    };
    this.__insertionAdapterOfNPLike = new EntityInsertionAdapter<NPLike>(__db) {
      @Override
      public String createQuery() {
        // Same nullif treatment as comments: an NPLike whose id is still 0 gets a new row rather
        // than overwriting id 0.
        return "INSERT OR REPLACE INTO `NPLike` (`id`,`postlikeId`,`AvatarUrl`,`likedBy`,`name`,`likeType`,`isFriend`,`postId`,`likedOn`,`commentId`,`commentlikeId`,`syncStatus`,`isLike`,`followStatus`,`followStatusText`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NPLike value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.postlikeId);
        if (value.AvatarUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.AvatarUrl);
        }
        if (value.likedBy == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.likedBy);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        stmt.bindLong(6, value.likeType);
        final int _tmp = value.isFriend ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.postId);
        if (value.likedOn == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.likedOn);
        }
        stmt.bindLong(10, value.commentId);
        stmt.bindLong(11, value.commentlikeId);
        stmt.bindLong(12, value.syncStatus);
        final int _tmp_1 = value.isLike ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        stmt.bindLong(14, value.followStatus);
        if (value.followStatusText == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.followStatusText);
        }
      }
    };
    this.__insertionAdapterOfNPSyncLikeComment = new EntityInsertionAdapter<NPSyncLikeComment>(__db) {
      @Override
      public String createQuery() {
        // These pending rows have no id column. A conflict can only come from whatever key the
        // table defines, and in that case the new row replaces the old one.
        return "INSERT OR REPLACE INTO `NPSyncLikeComment` (`postId`,`likedBy`,`createdBy`,`content`,`isLike`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NPSyncLikeComment value) {
        stmt.bindLong(1, value.postId);
        if (value.likedBy == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.likedBy);
        }
        if (value.createdBy == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.createdBy);
        }
        if (value.content == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.content);
        }
        final int _tmp = value.isLike ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__insertionAdapterOfCategoryPostCrossRef = new EntityInsertionAdapter<CategoryPostCrossRef>(__db) {
      @Override
      public String createQuery() {
        // One row per link between a category and a post id. Inserting the same link again
        // replaces it, so no duplicate is added.
        return "INSERT OR REPLACE INTO `CategoryPostCrossRef` (`categoryId`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryPostCrossRef value) {
        stmt.bindLong(1, value.categoryId);
        stmt.bindLong(2, value.id);
      }
    };
    this.__insertionAdapterOfPostCategory = new EntityInsertionAdapter<PostCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PostCategory` (`categoryId`,`categoryName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostCategory value) {
        stmt.bindLong(1, value.categoryId);
        if (value.categoryName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.categoryName);
        }
      }
    };
    this.__insertionAdapterOfPostTranslation = new EntityInsertionAdapter<PostTranslation>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps an existing conflicting row untouched. insertTranslation then reports -1
        // for that row instead of a row id.
        return "INSERT OR IGNORE INTO `PostTranslation` (`descriptionId`,`postId`,`orgDescription`,`translatedDescription`,`displayType`,`translationStatus`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostTranslation value) {
        stmt.bindLong(1, value.descriptionId);
        stmt.bindLong(2, value.postId);
        if (value.orgDescription == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.orgDescription);
        }
        if (value.translatedDescription == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.translatedDescription);
        }
        stmt.bindLong(5, value.displayType);
        stmt.bindLong(6, value.translationStatus);
      }
    };
    this.__updateAdapterOfDescriptionUpdateFieldsAsPostTranslation = new EntityDeletionOrUpdateAdapter<DescriptionUpdateFields>(__db) {
      @Override
      public String createQuery() {
        // Keyed by descriptionId, which is bound both as the new value and in the WHERE clause, so
        // the key itself never changes. Only orgDescription is rewritten.
        return "UPDATE OR REPLACE `PostTranslation` SET `orgDescription` = ?,`descriptionId` = ? WHERE `descriptionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DescriptionUpdateFields value) {
        if (value.orgDescription == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.orgDescription);
        }
        // The same descriptionId fills index 2 (SET) and index 3 (WHERE).
        stmt.bindLong(2, value.descriptionId);
        stmt.bindLong(3, value.descriptionId);
      }
    };
    this.__updateAdapterOfTranslationStateFieldsAsPostTranslation = new EntityDeletionOrUpdateAdapter<TranslationStateFields>(__db) {
      @Override
      public String createQuery() {
        // Rewrites five columns of the row with this descriptionId. translationStatus and
        // displayType are nullable objects, and a null writes NULL into the column rather than
        // leaving the stored value.
        return "UPDATE OR REPLACE `PostTranslation` SET `orgDescription` = ?,`translatedDescription` = ?,`translationStatus` = ?,`descriptionId` = ?,`displayType` = ? WHERE `descriptionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslationStateFields value) {
        if (value.orgDescription == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.orgDescription);
        }
        if (value.translatedDescription == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.translatedDescription);
        }
        // A null Integer is written as NULL here. A caller that wants to keep the old status must
        // pass it back in.
        if (value.translationStatus == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.translationStatus);
        }
        stmt.bindLong(4, value.descriptionId);
        if (value.displayType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.displayType);
        }
        stmt.bindLong(6, value.descriptionId);
      }
    };
    this.__preparedStmtOf_updateTranslationStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every PostTranslation row gets the same status.
        final String _query = "UPDATE PostTranslation SET translationStatus = ?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeAllRandomCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every link of one category. Its posts stay in NPPost.
        final String _query = "DELETE FROM CategoryPostCrossRef WHERE categoryId =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cross-ref column id holds a post id, so this removes that post from every category
        // at once.
        final String _query = "DELETE FROM CategoryPostCrossRef WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removePostsWithCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same delete as _removeAllRandomCategory: every link whose categoryId matches is
        // removed, and the posts themselves stay.
        final String _query = "DELETE FROM CategoryPostCrossRef WHERE categoryId =?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateLikes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run count, liked flag, then post id. The method signature lists them in a
        // different order.
        final String _query = "UPDATE NPPost SET totalLikeCounts =?, likedByUser =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateSelfPostLikes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NPSelfPost SET totalLikeCounts =?, likedByUser =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateCommentCounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NPPost SET totalCommentCounts =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateSelfCommentCounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NPSelfPost SET totalCommentCounts =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateDescription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Description and location are always written together. A null argument clears that
        // column.
        final String _query = "UPDATE NPPost SET description =?,location =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateSelfPostDescription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NPSelfPost SET description =?,location =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_deletePost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the post row only. Media, likes, comments and category links with this id are
        // not touched by this statement.
        final String _query = "DELETE FROM NPPost WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_deleteSelfPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NPSelfPost WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeAllPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties NPPost but leaves media, likes, comments, links and translations in their own
        // tables.
        final String _query = "DELETE FROM NPPost";
        return _query;
      }
    };
    this.__preparedStmtOf_removeLikeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NPLike";
        return _query;
      }
    };
    this.__preparedStmtOf_removeAllMedia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NPPostMedia";
        return _query;
      }
    };
    this.__preparedStmtOf_removeAllSelfPost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NPSelfPost";
        return _query;
      }
    };
    this.__preparedStmtOf_removeAllSelfPostByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches self posts by username. A NULL argument makes the comparison unknown in SQL, so
        // nothing is deleted.
        final String _query = "DELETE FROM NPSelfPost WHERE username =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeCommentTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NPComment";
        return _query;
      }
    };
    this.__preparedStmtOf_removeLikeRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every like row stored for one post, whatever its commentId.
        final String _query = "DELETE FROM NPLike WHERE postId =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeCommentRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the server commentId column, not the local auto id.
        final String _query = "DELETE FROM NPComment WHERE commentId =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeCommentLikeRow = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the likes attached to one comment by its commentId.
        final String _query = "DELETE FROM NPLike WHERE commentId =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeAllRepliesByParentCommentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One id is tested against both columns, so rows tied to it either as postId or as
        // parentCommentId are deleted.
        final String _query = "DELETE FROM NPComment WHERE postId =? OR parentCommentId=?";
        return _query;
      }
    };
    this.__preparedStmtOf_resetCommentAutoIncrement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the bound value into SQLite's autoincrement counter for NPComment, which the
        // engine consults when it numbers the next inserted comment.
        final String _query = "UPDATE  sqlite_sequence SET seq = ? WHERE name = 'NPComment'";
        return _query;
      }
    };
    this.__preparedStmtOf_removePostsUnFollowUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NPPost WHERE username =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeSelfPostsUnFollowUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same delete as removeAllSelfPostByUser: all self posts with this username.
        final String _query = "DELETE FROM NPSelfPost WHERE username =?";
        return _query;
      }
    };
    this.__preparedStmtOf_updatePostFollowStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates every feed post by that username at once, so a follow change shows on all of
        // their cached posts.
        final String _query = "UPDATE NPPost SET followStatus =? WHERE username =?";
        return _query;
      }
    };
    this.__preparedStmtOf_updatePostCommentToggle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NPPost SET isCommentAllow =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_updateSelfPostCommentToggle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The self-post twin of the comment toggle, with the value first and the post id second.
        final String _query = "UPDATE NPSelfPost SET isCommentAllow =? WHERE id =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeReplyById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only the one reply under that parent is deleted.
        final String _query = "DELETE FROM NPComment WHERE parentCommentId =? AND replyId =?";
        return _query;
      }
    };
    this.__preparedStmtOf_removeAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the category names. The cross-ref links are left for their own deletes.
        final String _query = "DELETE FROM PostCategory";
        return _query;
      }
    };
    this.__preparedStmtOf_removeCommentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the method name, this deletes every comment row whose postId matches.
        final String _query = "DELETE FROM NPComment WHERE postId =?";
        return _query;
      }
    };
  }

  // Typical write: assertNotSuspendingTransaction refuses to run inside a coroutine transaction,
  // and the whole list is inserted in one transaction. An exception on any row skips
  // setTransactionSuccessful, so endTransaction rolls back every row of the list.
  @Override
  void _insertPosts(final List<NPPost> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPPost.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same one-transaction batch for self posts, through the 12-column adapter.
  @Override
  void _insertSelfPosts(final List<NPSelfPost> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPSelfPost.insert(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void _insertPostMedia(final List<NPPostMedia> postMedia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPPostMedia.insert(postMedia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Identical to _insertPostMedia: self-post media lives in the same NPPostMedia table, keyed by
  // postId.
  @Override
  void _insertSelfPostMedia(final List<NPPostMedia> postMedia) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPPostMedia.insert(postMedia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a whole list in one transaction. Comments with id 0 get fresh ids through the nullif
  // in the adapter's SQL.
  @Override
  void _insertComment(final List<NPComment> comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPComment.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-comment form of _insertComment. It still opens its own transaction, or joins the
  // caller's if one is open.
  @Override
  void _insertCommentOnly(final NPComment comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPComment.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list of likes in one transaction, with new ids for those whose id is 0.
  @Override
  void _insertLike(final List<NPLike> like) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPLike.insert(like);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Queues one pending like or comment row for later syncing. A conflicting row is replaced.
  @Override
  void _insertLikeComment(final NPSyncLikeComment like) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPSyncLikeComment.insert(like);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-like form of _insertLike.
  @Override
  void _insertLikeOnly(final NPLike like) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPLike.insert(like);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes category links in one batch. A link that already exists is replaced, not duplicated.
  @Override
  public void _insertPostWithCategories(final List<CategoryPostCrossRef> crossRefs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryPostCrossRef.insert(crossRefs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes category names. The same categoryId written again replaces the old name.
  @Override
  public void _insertCategories(final List<PostCategory> postCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostCategory.insert(postCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // An upsert through the insertion adapter: a missing row is created, and an existing one is
  // deleted and written again with all 17 columns from this object.
  @Override
  void _update(final NPPost post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNPPost.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when OR IGNORE kept an existing row.
  @Override
  public long insertTranslation(final PostTranslation translation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPostTranslation.insertAndReturnId(translation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per input row in list order, -1 for each row that was ignored. All rows share
  // one transaction.
  @Override
  public List<Long> insertTranslation(final List<PostTranslation> translation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPostTranslation.insertAndReturnIdsList(translation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Affects only the row whose descriptionId matches. If no row has it, nothing changes and no
  // error is raised.
  @Override
  public void updateTranslation(final DescriptionUpdateFields fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDescriptionUpdateFieldsAsPostTranslation.handle(fields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same keyed update with five columns. Null status or display type fields become NULL in the
  // row.
  @Override
  public void updateTranslation(final TranslationStateFields fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTranslationStateFieldsAsPostTranslation.handle(fields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies each description update in turn inside one transaction, so either all of them are kept
  // or none are.
  @Override
  public void update(final List<DescriptionUpdateFields> fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDescriptionUpdateFieldsAsPostTranslation.handleMultiple(fields);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base class's method in an outer transaction. Android SQLite joins nested
  // transactions to the outermost one, so everything the method does commits at the end or is
  // rolled back if it throws.
  @Override
  public NPPostWithMedia loadSinglePostByIdWithMedia(final long postId) {
    __db.beginTransaction();
    try {
      NPPostWithMedia _result = NPPostDao_Impl.super.loadSinglePostByIdWithMedia(postId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The same outer transaction wrapper, around the self-post load.
  @Override
  public NPSelfPostWithMedia loadSingleSelfPostByIdWithMedia(final long postId) {
    __db.beginTransaction();
    try {
      NPSelfPostWithMedia _result = NPPostDao_Impl.super.loadSingleSelfPostByIdWithMedia(postId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Outer transaction around the base list load, so the rows it reads come from one consistent
  // state.
  @Override
  public List<NPPostWithMedia> loadPostsWithMedia() {
    __db.beginTransaction();
    try {
      List<NPPostWithMedia> _result = NPPostDao_Impl.super.loadPostsWithMedia();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Outer transaction around the base insertPosts, so a failure part way leaves none of its
  // writes.
  @Override
  public void insertPosts(final List<NPPost> posts) {
    __db.beginTransaction();
    try {
      NPPostDao_Impl.super.insertPosts(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The variant with a category runs its writes under one outer transaction in the same way.
  @Override
  public void insertPosts(final List<NPPost> posts, final int category) {
    __db.beginTransaction();
    try {
      NPPostDao_Impl.super.insertPosts(posts, category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Also fully transactional. If the base method throws, endTransaction rolls back every write it
  // made.
  @Override
  public void insertPostsWithdummyAdd(final List<NPPost> posts, final int category) {
    __db.beginTransaction();
    try {
      NPPostDao_Impl.super.insertPostsWithdummyAdd(posts, category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Outer transaction around the base loadLikes, joining the inner transaction of _loadLikes.
  @Override
  public NPPostWithLike loadLikes(final long postId) {
    __db.beginTransaction();
    try {
      NPPostWithLike _result = NPPostDao_Impl.super.loadLikes(postId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Outer transaction around the base self-post insert.
  @Override
  public void insertSelfPosts(final List<NPSelfPost> posts) {
    __db.beginTransaction();
    try {
      NPPostDao_Impl.super.insertSelfPosts(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Public wrapper in a transaction. The raw delete of likes by comment id is
  // _removeCommentLikeRow.
  @Override
  public void removeCommentLikeRow(final long commentId) {
    __db.beginTransaction();
    try {
      NPPostDao_Impl.super.removeCommentLikeRow(commentId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Shared-statement write: the statement is acquired and bound before the transaction opens, and
  // released after endTransaction in the finally block, so it is returned even when the update
  // throws.
  @Override
  void _updateTranslationStatus(final int syncStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateTranslationStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, syncStatus);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateTranslationStatus.release(_stmt);
    }
  }

  // Deletes one category's links through its reusable statement in a transaction.
  @Override
  public void _removeAllRandomCategory(final long randomCat) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeAllRandomCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, randomCat);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeAllRandomCategory.release(_stmt);
    }
  }

  // The argument is a post id, bound into the cross-ref id column.
  @Override
  public void _removeCategory(final long postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeCategory.release(_stmt);
    }
  }

  // Binds the category id into the same delete that _removeAllRandomCategory runs.
  @Override
  public void _removePostsWithCategory(final long catId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removePostsWithCategory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, catId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removePostsWithCategory.release(_stmt);
    }
  }

  // The signature order is (count, postId, isliked), but binding follows the SQL: count at 1, the
  // liked flag as 1 or 0 at 2, postId at 3.
  @Override
  void _updateLikes(final int count, final int postId, final boolean isliked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateLikes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    final int _tmp = isliked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateLikes.release(_stmt);
    }
  }

  // Same binding order as _updateLikes, against NPSelfPost.
  @Override
  void _updateSelfPostLikes(final int count, final int postId, final boolean isliked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateSelfPostLikes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    final int _tmp = isliked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateSelfPostLikes.release(_stmt);
    }
  }

  // Writes the given total, not an increment. Callers supply the full comment count.
  @Override
  void _updateCommentCounts(final long count, final long postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateCommentCounts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateCommentCounts.release(_stmt);
    }
  }

  // Sets the comment total of a self post to the given value.
  @Override
  void _updateSelfCommentCounts(final long count, final long postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateSelfCommentCounts.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateSelfCommentCounts.release(_stmt);
    }
  }

  // Arguments arrive as (description, postId, location) and are bound as description, location,
  // postId to match the SQL.
  @Override
  void _updateDescription(final String description, final int postId, final String location) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateDescription.acquire();
    int _argIndex = 1;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 2;
    if (location == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, location);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateDescription.release(_stmt);
    }
  }

  // Same reordering as _updateDescription, against NPSelfPost.
  @Override
  void _updateSelfPostDescription(final String description, final int postId,
      final String location) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateSelfPostDescription.acquire();
    int _argIndex = 1;
    if (description == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, description);
    }
    _argIndex = 2;
    if (location == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, location);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateSelfPostDescription.release(_stmt);
    }
  }

  // A post id that matches nothing deletes no rows and raises no error.
  @Override
  void _deletePost(final long postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_deletePost.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_deletePost.release(_stmt);
    }
  }

  // Deletes one self-post row by id.
  @Override
  void _deleteSelfPost(final long postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_deleteSelfPost.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_deleteSelfPost.release(_stmt);
    }
  }

  // Clears the whole NPPost table in one statement.
  @Override
  void _removeAllPost() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeAllPost.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeAllPost.release(_stmt);
    }
  }

  // Clears every like, for posts and comments alike.
  @Override
  void _removeLikeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeLikeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeLikeTable.release(_stmt);
    }
  }

  // Clears the shared media table, so the media of self posts goes too.
  @Override
  void _removeAllMedia() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeAllMedia.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeAllMedia.release(_stmt);
    }
  }

  // Clears every self post, whatever user it belongs to.
  @Override
  void _removeAllSelfPost() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeAllSelfPost.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeAllSelfPost.release(_stmt);
    }
  }

  // A null userId is bound as NULL, which matches no row.
  @Override
  void _removeAllSelfPostByUser(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeAllSelfPostByUser.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeAllSelfPostByUser.release(_stmt);
    }
  }

  // Clears all comments. The autoincrement counter kept in sqlite_sequence is not reset by this.
  @Override
  void _removeCommentTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeCommentTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeCommentTable.release(_stmt);
    }
  }

  // Removes all likes stored for one post.
  @Override
  void _removeLikeRow(final long postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeLikeRow.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeLikeRow.release(_stmt);
    }
  }

  // The argument is matched against commentId, the server comment id column.
  @Override
  void _removeCommentRow(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeCommentRow.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeCommentRow.release(_stmt);
    }
  }

  // Deletes the likes of one comment.
  @Override
  void _removeCommentLikeRow(final long commentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeCommentLikeRow.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, commentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeCommentLikeRow.release(_stmt);
    }
  }

  // The one argument fills both placeholders, so it is tested as postId and as parentCommentId.
  @Override
  void _removeAllRepliesByParentCommentId(final long commentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeAllRepliesByParentCommentId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, commentId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, commentId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeAllRepliesByParentCommentId.release(_stmt);
    }
  }

  // Whatever value is passed, named postId here, becomes the NPComment sequence counter.
  @Override
  void _resetCommentAutoIncrement(final long postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_resetCommentAutoIncrement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_resetCommentAutoIncrement.release(_stmt);
    }
  }

  // Deletes every feed post by that username. A null username matches nothing.
  @Override
  void _removePostsUnFollowUser(final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removePostsUnFollowUser.acquire();
    int _argIndex = 1;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removePostsUnFollowUser.release(_stmt);
    }
  }

  // Same delete by username against NPSelfPost.
  @Override
  void _removeSelfPostsUnFollowUser(final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeSelfPostsUnFollowUser.acquire();
    int _argIndex = 1;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeSelfPostsUnFollowUser.release(_stmt);
    }
  }

  // followStatus is bound first and username second. Every post by that user gets the new status.
  @Override
  public void _updatePostFollowStatus(final int followStatus, final String username) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updatePostFollowStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, followStatus);
    _argIndex = 2;
    if (username == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, username);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updatePostFollowStatus.release(_stmt);
    }
  }

  // Signature (postId, isCommentAllow), but the SQL takes the flag first, so the indexes are
  // swapped relative to the parameters.
  @Override
  void _updatePostCommentToggle(final long postId, final int isCommentAllow) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updatePostCommentToggle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isCommentAllow);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updatePostCommentToggle.release(_stmt);
    }
  }

  // Same swap of argument order as _updatePostCommentToggle.
  @Override
  void _updateSelfPostCommentToggle(final long postId, final int isCommentAllow) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_updateSelfPostCommentToggle.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, isCommentAllow);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_updateSelfPostCommentToggle.release(_stmt);
    }
  }

  // Both ids must match for a row to be deleted.
  @Override
  void _removeReplyById(final long parentCommentId, final long replyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeReplyById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, parentCommentId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, replyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeReplyById.release(_stmt);
    }
  }

  // Deletes all category names and leaves their links.
  @Override
  void _removeAllCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeAllCategories.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeAllCategories.release(_stmt);
    }
  }

  // Deletes all comments of one post. Replies are caught only if their own postId equals it.
  @Override
  void _removeCommentById(final long postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOf_removeCommentById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOf_removeCommentById.release(_stmt);
    }
  }

  // Plain read with no transaction. The column indexes are looked up once before the loop, and
  // getColumnIndexOrThrow fails at once if the table lacks a column. The cursor and the pooled
  // query are released in finally.
  @Override
  List<NPPost> _getPosts() {
    final String _sql = "SELECT * FROM NPPost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfTotalLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikeCounts");
      final int _cursorIndexOfTotalCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCommentCounts");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
      final int _cursorIndexOfLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByUser");
      final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
      final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
      final int _cursorIndexOfHashTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTagList");
      final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
      final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
      final int _cursorIndexOfTotalStickerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStickerCount");
      // getCount sizes the list up front. An empty table returns an empty list, never null.
      final List<NPPost> _result = new ArrayList<NPPost>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPPost _item;
        _item = new NPPost();
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _item.username = null;
        } else {
          _item.username = _cursor.getString(_cursorIndexOfUsername);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        // Numeric columns are read without a null check, unlike the strings above.
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.totalLikeCounts = _cursor.getLong(_cursorIndexOfTotalLikeCounts);
        _item.totalCommentCounts = _cursor.getLong(_cursorIndexOfTotalCommentCounts);
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _item.createdDate = null;
        } else {
          _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _item.AvatarUrl = null;
        } else {
          _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLikedByUser);
        _item.likedByUser = _tmp != 0;
        _item.isCommentAllow = _cursor.getInt(_cursorIndexOfIsCommentAllow);
        _item.isReport = _cursor.getInt(_cursorIndexOfIsReport);
        if (_cursor.isNull(_cursorIndexOfHashTagList)) {
          _item.hashTagList = null;
        } else {
          _item.hashTagList = _cursor.getString(_cursorIndexOfHashTagList);
        }
        _item.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownload);
        _item.isDownload = _tmp_1 != 0;
        _item.adId = _cursor.getLong(_cursorIndexOfAdId);
        _item.totalStickerCount = _cursor.getInt(_cursorIndexOfTotalStickerCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the media rows of one post in whatever order SQLite yields. The id is taken as an int
  // here.
  @Override
  List<NPPostMedia> _getMediaByPostId(final int postId) {
    final String _sql = "SELECT * FROM NPPostMedia WHERE postId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaPath");
      final int _cursorIndexOfMediaFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaFileName");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final List<NPPostMedia> _result = new ArrayList<NPPostMedia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPPostMedia _item;
        _item = new NPPostMedia();
        _item.mediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        if (_cursor.isNull(_cursorIndexOfMediaPath)) {
          _item.mediaPath = null;
        } else {
          _item.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
        }
        if (_cursor.isNull(_cursorIndexOfMediaFileName)) {
          _item.mediaFileName = null;
        } else {
          _item.mediaFileName = _cursor.getString(_cursorIndexOfMediaFileName);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.thumbnail = null;
        } else {
          _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _item.createdDate = null;
        } else {
          _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        _item.height = _cursor.getInt(_cursorIndexOfHeight);
        _item.width = _cursor.getInt(_cursorIndexOfWidth);
        _item.size = _cursor.getLong(_cursorIndexOfSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observes NPPost only, and the query runs again each time that table changes. Changes to media
  // or likes do not trigger a reload.
  @Override
  LiveData<List<NPPost>> _getPostsAsLiveData() {
    final String _sql = "SELECT * from NPPost";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable is not wrapped in a transaction. That suits a single-table read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NPPost"}, false, new Callable<List<NPPost>>() {
      @Override
      public List<NPPost> call() throws Exception {
        // Runs on each refresh with the same statement object, so the statement must stay alive
        // for as long as the LiveData does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfTotalLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikeCounts");
          final int _cursorIndexOfTotalCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCommentCounts");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
          final int _cursorIndexOfLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByUser");
          final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
          final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
          final int _cursorIndexOfHashTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTagList");
          final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
          final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
          final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
          final int _cursorIndexOfTotalStickerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStickerCount");
          final List<NPPost> _result = new ArrayList<NPPost>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NPPost _item;
            _item = new NPPost();
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _item.username = null;
            } else {
              _item.username = _cursor.getString(_cursorIndexOfUsername);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            _item.postId = _cursor.getLong(_cursorIndexOfPostId);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _item.location = null;
            } else {
              _item.location = _cursor.getString(_cursorIndexOfLocation);
            }
            _item.totalLikeCounts = _cursor.getLong(_cursorIndexOfTotalLikeCounts);
            _item.totalCommentCounts = _cursor.getLong(_cursorIndexOfTotalCommentCounts);
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _item.createdDate = null;
            } else {
              _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _item.AvatarUrl = null;
            } else {
              _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLikedByUser);
            _item.likedByUser = _tmp != 0;
            _item.isCommentAllow = _cursor.getInt(_cursorIndexOfIsCommentAllow);
            _item.isReport = _cursor.getInt(_cursorIndexOfIsReport);
            if (_cursor.isNull(_cursorIndexOfHashTagList)) {
              _item.hashTagList = null;
            } else {
              _item.hashTagList = _cursor.getString(_cursorIndexOfHashTagList);
            }
            _item.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownload);
            _item.isDownload = _tmp_1 != 0;
            _item.adId = _cursor.getLong(_cursorIndexOfAdId);
            _item.totalStickerCount = _cursor.getInt(_cursorIndexOfTotalStickerCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the callable is garbage collected, because
      // every refresh reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs inside a transaction so that the post row and its media and translation queries read one
  // consistent state.
  @Override
  NPPostWithMedia _loadPostByIdWithMedia(final long postId) {
    final String _sql = "SELECT * FROM NPPost WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfTotalLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikeCounts");
        final int _cursorIndexOfTotalCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCommentCounts");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
        final int _cursorIndexOfLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByUser");
        final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
        final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
        final int _cursorIndexOfHashTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTagList");
        final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
        final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
        final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
        final int _cursorIndexOfTotalStickerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStickerCount");
        // Keyed by post id. Each media list is filled in place by the fetch helper, while
        // translations start as null placeholders and are replaced.
        final HashMap<Long, ArrayList<NPPostMedia>> _collectionMedia = new HashMap<Long, ArrayList<NPPostMedia>>();
        final HashMap<Long, PostTranslation> _collectionTranslation = new HashMap<Long, PostTranslation>();
        // First pass: only collect keys. The posts are built in the second pass, after the related
        // rows are loaded.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfPostId);
            ArrayList<NPPostMedia> _tmpMediaCollection = _collectionMedia.get(_tmpKey);
            if (_tmpMediaCollection == null) {
              _tmpMediaCollection = new ArrayList<NPPostMedia>();
              _collectionMedia.put(_tmpKey, _tmpMediaCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostId);
            // A null placeholder marks this key to be looked up. The translation fetch checks
            // containsKey, not the value.
            _collectionTranslation.put(_tmpKey_1, null);
          }
        }
        // Rewinds the cursor to before the first row so it can be read again.
        _cursor.moveToPosition(-1);
        // Fills the media and translation maps with one IN query each, or several queries when
        // there are many keys.
        __fetchRelationshipNPPostMediaAscomZenvinexNeeopostDatabaseEntitiesNPPostMedia(_collectionMedia);
        __fetchRelationshipPostTranslationAscomZenvinexNeeopostDatabaseEntitiesPostTranslation(_collectionTranslation);
        final NPPostWithMedia _result;
        // Only the first row is used. No matching post yields a null result, not an empty wrapper.
        if(_cursor.moveToFirst()) {
          final NPPost _tmpPost;
          // The post object is null only when every column of the row is NULL. A row with any
          // value builds a post.
          if (! (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfTotalLikeCounts) && _cursor.isNull(_cursorIndexOfTotalCommentCounts) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfLikedByUser) && _cursor.isNull(_cursorIndexOfIsCommentAllow) && _cursor.isNull(_cursorIndexOfIsReport) && _cursor.isNull(_cursorIndexOfHashTagList) && _cursor.isNull(_cursorIndexOfFollowStatus) && _cursor.isNull(_cursorIndexOfIsDownload) && _cursor.isNull(_cursorIndexOfAdId) && _cursor.isNull(_cursorIndexOfTotalStickerCount))) {
            _tmpPost = new NPPost();
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpPost.username = null;
            } else {
              _tmpPost.username = _cursor.getString(_cursorIndexOfUsername);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpPost.name = null;
            } else {
              _tmpPost.name = _cursor.getString(_cursorIndexOfName);
            }
            _tmpPost.postId = _cursor.getLong(_cursorIndexOfPostId);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpPost.description = null;
            } else {
              _tmpPost.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpPost.location = null;
            } else {
              _tmpPost.location = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpPost.totalLikeCounts = _cursor.getLong(_cursorIndexOfTotalLikeCounts);
            _tmpPost.totalCommentCounts = _cursor.getLong(_cursorIndexOfTotalCommentCounts);
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpPost.createdDate = null;
            } else {
              _tmpPost.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpPost.AvatarUrl = null;
            } else {
              _tmpPost.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLikedByUser);
            _tmpPost.likedByUser = _tmp != 0;
            _tmpPost.isCommentAllow = _cursor.getInt(_cursorIndexOfIsCommentAllow);
            _tmpPost.isReport = _cursor.getInt(_cursorIndexOfIsReport);
            if (_cursor.isNull(_cursorIndexOfHashTagList)) {
              _tmpPost.hashTagList = null;
            } else {
              _tmpPost.hashTagList = _cursor.getString(_cursorIndexOfHashTagList);
            }
            _tmpPost.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownload);
            _tmpPost.isDownload = _tmp_1 != 0;
            _tmpPost.adId = _cursor.getLong(_cursorIndexOfAdId);
            _tmpPost.totalStickerCount = _cursor.getInt(_cursorIndexOfTotalStickerCount);
          }  else  {
            _tmpPost = null;
          }
          ArrayList<NPPostMedia> _tmpMediaCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPostId);
            _tmpMediaCollection_1 = _collectionMedia.get(_tmpKey_2);
          }
          // A post with no media gets an empty list, never null.
          if (_tmpMediaCollection_1 == null) {
            _tmpMediaCollection_1 = new ArrayList<NPPostMedia>();
          }
          PostTranslation _tmpTranslation = null;
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPostId);
            // Stays null when no translation row exists for this post.
            _tmpTranslation = _collectionTranslation.get(_tmpKey_3);
          }
          _result = new NPPostWithMedia();
          _result.post = _tmpPost;
          _result.media = _tmpMediaCollection_1;
          _result.translation = _tmpTranslation;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // The same one-transaction load as _loadPostByIdWithMedia, but a self post carries only media
  // and no translation.
  @Override
  NPSelfPostWithMedia _loadSelfPostByIdWithMedia(final long postId) {
    final String _sql = "SELECT * FROM NPSelfPost WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfTotalLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikeCounts");
        final int _cursorIndexOfTotalCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCommentCounts");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
        final int _cursorIndexOfLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByUser");
        final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
        final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
        final HashMap<Long, ArrayList<NPPostMedia>> _collectionMedia = new HashMap<Long, ArrayList<NPPostMedia>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfPostId);
            ArrayList<NPPostMedia> _tmpMediaCollection = _collectionMedia.get(_tmpKey);
            if (_tmpMediaCollection == null) {
              _tmpMediaCollection = new ArrayList<NPPostMedia>();
              _collectionMedia.put(_tmpKey, _tmpMediaCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // Media for self posts comes from the same NPPostMedia table as for feed posts, keyed by
        // postId.
        __fetchRelationshipNPPostMediaAscomZenvinexNeeopostDatabaseEntitiesNPPostMedia(_collectionMedia);
        final NPSelfPostWithMedia _result;
        if(_cursor.moveToFirst()) {
          final NPSelfPost _tmpPost;
          if (! (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfTotalLikeCounts) && _cursor.isNull(_cursorIndexOfTotalCommentCounts) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfLikedByUser) && _cursor.isNull(_cursorIndexOfIsCommentAllow) && _cursor.isNull(_cursorIndexOfIsReport))) {
            _tmpPost = new NPSelfPost();
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpPost.username = null;
            } else {
              _tmpPost.username = _cursor.getString(_cursorIndexOfUsername);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpPost.name = null;
            } else {
              _tmpPost.name = _cursor.getString(_cursorIndexOfName);
            }
            _tmpPost.postId = _cursor.getLong(_cursorIndexOfPostId);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpPost.description = null;
            } else {
              _tmpPost.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpPost.location = null;
            } else {
              _tmpPost.location = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpPost.totalLikeCounts = _cursor.getLong(_cursorIndexOfTotalLikeCounts);
            _tmpPost.totalCommentCounts = _cursor.getLong(_cursorIndexOfTotalCommentCounts);
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpPost.createdDate = null;
            } else {
              _tmpPost.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpPost.AvatarUrl = null;
            } else {
              _tmpPost.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLikedByUser);
            _tmpPost.likedByUser = _tmp != 0;
            _tmpPost.isCommentAllow = _cursor.getInt(_cursorIndexOfIsCommentAllow);
            _tmpPost.isReport = _cursor.getInt(_cursorIndexOfIsReport);
          }  else  {
            _tmpPost = null;
          }
          ArrayList<NPPostMedia> _tmpMediaCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostId);
            _tmpMediaCollection_1 = _collectionMedia.get(_tmpKey_1);
          }
          if (_tmpMediaCollection_1 == null) {
            _tmpMediaCollection_1 = new ArrayList<NPPostMedia>();
          }
          _result = new NPSelfPostWithMedia();
          _result.post = _tmpPost;
          _result.media = _tmpMediaCollection_1;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Same two-pass load as the single post, over all posts with the highest adId first, all in one
  // transaction.
  @Override
  List<NPPostWithMedia> _loadPostsWithMedia() {
    final String _sql = "SELECT * from NPPost ORDER BY adId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfTotalLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikeCounts");
        final int _cursorIndexOfTotalCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCommentCounts");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
        final int _cursorIndexOfLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByUser");
        final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
        final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
        final int _cursorIndexOfHashTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTagList");
        final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
        final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
        final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
        final int _cursorIndexOfTotalStickerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStickerCount");
        final HashMap<Long, ArrayList<NPPostMedia>> _collectionMedia = new HashMap<Long, ArrayList<NPPostMedia>>();
        final HashMap<Long, PostTranslation> _collectionTranslation = new HashMap<Long, PostTranslation>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfPostId);
            ArrayList<NPPostMedia> _tmpMediaCollection = _collectionMedia.get(_tmpKey);
            if (_tmpMediaCollection == null) {
              _tmpMediaCollection = new ArrayList<NPPostMedia>();
              _collectionMedia.put(_tmpKey, _tmpMediaCollection);
            }
          }
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostId);
            _collectionTranslation.put(_tmpKey_1, null);
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipNPPostMediaAscomZenvinexNeeopostDatabaseEntitiesNPPostMedia(_collectionMedia);
        __fetchRelationshipPostTranslationAscomZenvinexNeeopostDatabaseEntitiesPostTranslation(_collectionTranslation);
        // Second pass builds one wrapper per row, reading each row's media and translation from
        // the filled maps.
        final List<NPPostWithMedia> _result = new ArrayList<NPPostWithMedia>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final NPPostWithMedia _item;
          final NPPost _tmpPost;
          if (! (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfTotalLikeCounts) && _cursor.isNull(_cursorIndexOfTotalCommentCounts) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfLikedByUser) && _cursor.isNull(_cursorIndexOfIsCommentAllow) && _cursor.isNull(_cursorIndexOfIsReport) && _cursor.isNull(_cursorIndexOfHashTagList) && _cursor.isNull(_cursorIndexOfFollowStatus) && _cursor.isNull(_cursorIndexOfIsDownload) && _cursor.isNull(_cursorIndexOfAdId) && _cursor.isNull(_cursorIndexOfTotalStickerCount))) {
            _tmpPost = new NPPost();
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpPost.username = null;
            } else {
              _tmpPost.username = _cursor.getString(_cursorIndexOfUsername);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpPost.name = null;
            } else {
              _tmpPost.name = _cursor.getString(_cursorIndexOfName);
            }
            _tmpPost.postId = _cursor.getLong(_cursorIndexOfPostId);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpPost.description = null;
            } else {
              _tmpPost.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpPost.location = null;
            } else {
              _tmpPost.location = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpPost.totalLikeCounts = _cursor.getLong(_cursorIndexOfTotalLikeCounts);
            _tmpPost.totalCommentCounts = _cursor.getLong(_cursorIndexOfTotalCommentCounts);
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpPost.createdDate = null;
            } else {
              _tmpPost.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpPost.AvatarUrl = null;
            } else {
              _tmpPost.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLikedByUser);
            _tmpPost.likedByUser = _tmp != 0;
            _tmpPost.isCommentAllow = _cursor.getInt(_cursorIndexOfIsCommentAllow);
            _tmpPost.isReport = _cursor.getInt(_cursorIndexOfIsReport);
            if (_cursor.isNull(_cursorIndexOfHashTagList)) {
              _tmpPost.hashTagList = null;
            } else {
              _tmpPost.hashTagList = _cursor.getString(_cursorIndexOfHashTagList);
            }
            _tmpPost.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownload);
            _tmpPost.isDownload = _tmp_1 != 0;
            _tmpPost.adId = _cursor.getLong(_cursorIndexOfAdId);
            _tmpPost.totalStickerCount = _cursor.getInt(_cursorIndexOfTotalStickerCount);
          }  else  {
            _tmpPost = null;
          }
          ArrayList<NPPostMedia> _tmpMediaCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPostId);
            _tmpMediaCollection_1 = _collectionMedia.get(_tmpKey_2);
          }
          if (_tmpMediaCollection_1 == null) {
            _tmpMediaCollection_1 = new ArrayList<NPPostMedia>();
          }
          PostTranslation _tmpTranslation = null;
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPostId);
            _tmpTranslation = _collectionTranslation.get(_tmpKey_3);
          }
          _item = new NPPostWithMedia();
          _item.post = _tmpPost;
          _item.media = _tmpMediaCollection_1;
          _item.translation = _tmpTranslation;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // The LiveData form of _loadPostsWithMedia. It refreshes on changes to NPPostMedia,
  // PostTranslation or NPPost, because the result includes rows from all three.
  @Override
  LiveData<List<NPPostWithMedia>> _loadPostsWithMediaAsLiveData() {
    final String _sql = "SELECT * from NPPost ORDER BY adId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true asks the callable to run in a transaction, which the body also opens itself, so its
    // three reads see one state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NPPostMedia","PostTranslation","NPPost"}, true, new Callable<List<NPPostWithMedia>>() {
      @Override
      public List<NPPostWithMedia> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfTotalLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikeCounts");
            final int _cursorIndexOfTotalCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCommentCounts");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
            final int _cursorIndexOfLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByUser");
            final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
            final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
            final int _cursorIndexOfHashTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTagList");
            final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
            final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
            final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
            final int _cursorIndexOfTotalStickerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStickerCount");
            final HashMap<Long, ArrayList<NPPostMedia>> _collectionMedia = new HashMap<Long, ArrayList<NPPostMedia>>();
            final HashMap<Long, PostTranslation> _collectionTranslation = new HashMap<Long, PostTranslation>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfPostId);
                ArrayList<NPPostMedia> _tmpMediaCollection = _collectionMedia.get(_tmpKey);
                if (_tmpMediaCollection == null) {
                  _tmpMediaCollection = new ArrayList<NPPostMedia>();
                  _collectionMedia.put(_tmpKey, _tmpMediaCollection);
                }
              }
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostId);
                _collectionTranslation.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipNPPostMediaAscomZenvinexNeeopostDatabaseEntitiesNPPostMedia(_collectionMedia);
            __fetchRelationshipPostTranslationAscomZenvinexNeeopostDatabaseEntitiesPostTranslation(_collectionTranslation);
            final List<NPPostWithMedia> _result = new ArrayList<NPPostWithMedia>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final NPPostWithMedia _item;
              final NPPost _tmpPost;
              if (! (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfTotalLikeCounts) && _cursor.isNull(_cursorIndexOfTotalCommentCounts) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfLikedByUser) && _cursor.isNull(_cursorIndexOfIsCommentAllow) && _cursor.isNull(_cursorIndexOfIsReport) && _cursor.isNull(_cursorIndexOfHashTagList) && _cursor.isNull(_cursorIndexOfFollowStatus) && _cursor.isNull(_cursorIndexOfIsDownload) && _cursor.isNull(_cursorIndexOfAdId) && _cursor.isNull(_cursorIndexOfTotalStickerCount))) {
                _tmpPost = new NPPost();
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpPost.username = null;
                } else {
                  _tmpPost.username = _cursor.getString(_cursorIndexOfUsername);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpPost.name = null;
                } else {
                  _tmpPost.name = _cursor.getString(_cursorIndexOfName);
                }
                _tmpPost.postId = _cursor.getLong(_cursorIndexOfPostId);
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpPost.description = null;
                } else {
                  _tmpPost.description = _cursor.getString(_cursorIndexOfDescription);
                }
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                  _tmpPost.location = null;
                } else {
                  _tmpPost.location = _cursor.getString(_cursorIndexOfLocation);
                }
                _tmpPost.totalLikeCounts = _cursor.getLong(_cursorIndexOfTotalLikeCounts);
                _tmpPost.totalCommentCounts = _cursor.getLong(_cursorIndexOfTotalCommentCounts);
                if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                  _tmpPost.createdDate = null;
                } else {
                  _tmpPost.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
                }
                if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                  _tmpPost.AvatarUrl = null;
                } else {
                  _tmpPost.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLikedByUser);
                _tmpPost.likedByUser = _tmp != 0;
                _tmpPost.isCommentAllow = _cursor.getInt(_cursorIndexOfIsCommentAllow);
                _tmpPost.isReport = _cursor.getInt(_cursorIndexOfIsReport);
                if (_cursor.isNull(_cursorIndexOfHashTagList)) {
                  _tmpPost.hashTagList = null;
                } else {
                  _tmpPost.hashTagList = _cursor.getString(_cursorIndexOfHashTagList);
                }
                _tmpPost.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownload);
                _tmpPost.isDownload = _tmp_1 != 0;
                _tmpPost.adId = _cursor.getLong(_cursorIndexOfAdId);
                _tmpPost.totalStickerCount = _cursor.getInt(_cursorIndexOfTotalStickerCount);
              }  else  {
                _tmpPost = null;
              }
              ArrayList<NPPostMedia> _tmpMediaCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfPostId);
                _tmpMediaCollection_1 = _collectionMedia.get(_tmpKey_2);
              }
              if (_tmpMediaCollection_1 == null) {
                _tmpMediaCollection_1 = new ArrayList<NPPostMedia>();
              }
              PostTranslation _tmpTranslation = null;
              if (!_cursor.isNull(_cursorIndexOfPostId)) {
                final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPostId);
                _tmpTranslation = _collectionTranslation.get(_tmpKey_3);
              }
              _item = new NPPostWithMedia();
              _item.post = _tmpPost;
              _item.media = _tmpMediaCollection_1;
              _item.translation = _tmpTranslation;
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the pooled statement once the LiveData's callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The same id is tested against postId and parentCommentId. The newest local id comes first.
  @Override
  List<NPComment> _loadComments(final long postId) {
    final String _sql = "SELECT * FROM NPComment WHERE postId =? OR parentCommentId =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
      final int _cursorIndexOfParentCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCommentId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<NPComment> _result = new ArrayList<NPComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPComment _item;
        _item = new NPComment();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.createdBy = null;
        } else {
          _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _item.updatedOn = null;
        } else {
          _item.updatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _item.createdOn = null;
        } else {
          _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _item.AvatarUrl = null;
        } else {
          _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.replyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item.parentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both must match: replies whose postId and parentCommentId are the given pair.
  @Override
  List<NPComment> _loadCommentReply(final long postId, final long commentId) {
    final String _sql = "SELECT * FROM NPComment WHERE postId =? AND parentCommentId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, commentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
      final int _cursorIndexOfParentCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCommentId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<NPComment> _result = new ArrayList<NPComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPComment _item;
        _item = new NPComment();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.createdBy = null;
        } else {
          _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _item.updatedOn = null;
        } else {
          _item.updatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _item.createdOn = null;
        } else {
          _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _item.AvatarUrl = null;
        } else {
          _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.replyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item.parentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every comment in the table, highest local id first.
  @Override
  List<NPComment> _loadAllComments() {
    final String _sql = "SELECT * FROM NPComment ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
      final int _cursorIndexOfParentCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCommentId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<NPComment> _result = new ArrayList<NPComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPComment _item;
        _item = new NPComment();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.createdBy = null;
        } else {
          _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _item.updatedOn = null;
        } else {
          _item.updatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _item.createdOn = null;
        } else {
          _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _item.AvatarUrl = null;
        } else {
          _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.replyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item.parentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Skips rows whose postId equals their parentCommentId and keeps those with the given
  // syncStatus, newest first.
  @Override
  List<NPComment> _loadAllCommentsBySyncStatus(final int syncStatus) {
    final String _sql = "SELECT * FROM NPComment WHERE postId !=parentCommentId AND syncStatus =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
      final int _cursorIndexOfParentCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCommentId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<NPComment> _result = new ArrayList<NPComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPComment _item;
        _item = new NPComment();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.createdBy = null;
        } else {
          _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _item.updatedOn = null;
        } else {
          _item.updatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _item.createdOn = null;
        } else {
          _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _item.AvatarUrl = null;
        } else {
          _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.replyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item.parentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All likes with the given sync status, unordered.
  @Override
  List<NPLike> _loadAllLikesBySyncStatus(final int syncStatus) {
    final String _sql = "SELECT * FROM NPLike WHERE syncStatus =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, syncStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostlikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "postlikeId");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
      final int _cursorIndexOfLikedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "likedBy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLikeType = CursorUtil.getColumnIndexOrThrow(_cursor, "likeType");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfLikedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "likedOn");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfCommentlikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentlikeId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
      final int _cursorIndexOfFollowStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatusText");
      final List<NPLike> _result = new ArrayList<NPLike>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPLike _item;
        _item = new NPLike();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.postlikeId = _cursor.getLong(_cursorIndexOfPostlikeId);
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _item.AvatarUrl = null;
        } else {
          _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLikedBy)) {
          _item.likedBy = null;
        } else {
          _item.likedBy = _cursor.getString(_cursorIndexOfLikedBy);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.likeType = _cursor.getInt(_cursorIndexOfLikeType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFriend);
        _item.isFriend = _tmp != 0;
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        if (_cursor.isNull(_cursorIndexOfLikedOn)) {
          _item.likedOn = null;
        } else {
          _item.likedOn = _cursor.getString(_cursorIndexOfLikedOn);
        }
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.commentlikeId = _cursor.getLong(_cursorIndexOfCommentlikeId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _item.isLike = _tmp_1 != 0;
        _item.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
        if (_cursor.isNull(_cursorIndexOfFollowStatusText)) {
          _item.followStatusText = null;
        } else {
          _item.followStatusText = _cursor.getString(_cursorIndexOfFollowStatusText);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same transactional two-pass load as the media variant, but it attaches the post's NPLike rows.
  @Override
  NPPostWithLike _loadLikes(final long postId) {
    final String _sql = "SELECT * FROM NPPost WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfTotalLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikeCounts");
        final int _cursorIndexOfTotalCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCommentCounts");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
        final int _cursorIndexOfLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByUser");
        final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
        final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
        final int _cursorIndexOfHashTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "hashTagList");
        final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
        final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownload");
        final int _cursorIndexOfAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "adId");
        final int _cursorIndexOfTotalStickerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStickerCount");
        // Likes are grouped by postId. The fetch helper appends each matching like to its post's
        // list.
        final HashMap<Long, ArrayList<NPLike>> _collectionLikeList = new HashMap<Long, ArrayList<NPLike>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfPostId);
            ArrayList<NPLike> _tmpLikeListCollection = _collectionLikeList.get(_tmpKey);
            if (_tmpLikeListCollection == null) {
              _tmpLikeListCollection = new ArrayList<NPLike>();
              _collectionLikeList.put(_tmpKey, _tmpLikeListCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipNPLikeAscomZenvinexNeeopostDatabaseEntitiesNPLike(_collectionLikeList);
        final NPPostWithLike _result;
        if(_cursor.moveToFirst()) {
          final NPPost _tmpPost;
          if (! (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfTotalLikeCounts) && _cursor.isNull(_cursorIndexOfTotalCommentCounts) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfLikedByUser) && _cursor.isNull(_cursorIndexOfIsCommentAllow) && _cursor.isNull(_cursorIndexOfIsReport) && _cursor.isNull(_cursorIndexOfHashTagList) && _cursor.isNull(_cursorIndexOfFollowStatus) && _cursor.isNull(_cursorIndexOfIsDownload) && _cursor.isNull(_cursorIndexOfAdId) && _cursor.isNull(_cursorIndexOfTotalStickerCount))) {
            _tmpPost = new NPPost();
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpPost.username = null;
            } else {
              _tmpPost.username = _cursor.getString(_cursorIndexOfUsername);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpPost.name = null;
            } else {
              _tmpPost.name = _cursor.getString(_cursorIndexOfName);
            }
            _tmpPost.postId = _cursor.getLong(_cursorIndexOfPostId);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpPost.description = null;
            } else {
              _tmpPost.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpPost.location = null;
            } else {
              _tmpPost.location = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpPost.totalLikeCounts = _cursor.getLong(_cursorIndexOfTotalLikeCounts);
            _tmpPost.totalCommentCounts = _cursor.getLong(_cursorIndexOfTotalCommentCounts);
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpPost.createdDate = null;
            } else {
              _tmpPost.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpPost.AvatarUrl = null;
            } else {
              _tmpPost.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLikedByUser);
            _tmpPost.likedByUser = _tmp != 0;
            _tmpPost.isCommentAllow = _cursor.getInt(_cursorIndexOfIsCommentAllow);
            _tmpPost.isReport = _cursor.getInt(_cursorIndexOfIsReport);
            if (_cursor.isNull(_cursorIndexOfHashTagList)) {
              _tmpPost.hashTagList = null;
            } else {
              _tmpPost.hashTagList = _cursor.getString(_cursorIndexOfHashTagList);
            }
            _tmpPost.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownload);
            _tmpPost.isDownload = _tmp_1 != 0;
            _tmpPost.adId = _cursor.getLong(_cursorIndexOfAdId);
            _tmpPost.totalStickerCount = _cursor.getInt(_cursorIndexOfTotalStickerCount);
          }  else  {
            _tmpPost = null;
          }
          ArrayList<NPLike> _tmpLikeListCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostId);
            _tmpLikeListCollection_1 = _collectionLikeList.get(_tmpKey_1);
          }
          if (_tmpLikeListCollection_1 == null) {
            _tmpLikeListCollection_1 = new ArrayList<NPLike>();
          }
          _result = new NPPostWithLike();
          _result.post = _tmpPost;
          _result.likeList = _tmpLikeListCollection_1;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // One post's likes without the post row, highest local id first.
  @Override
  List<NPLike> _loadLikesOnly(final long postId) {
    final String _sql = "SELECT * FROM NPLike WHERE postId =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostlikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "postlikeId");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
      final int _cursorIndexOfLikedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "likedBy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLikeType = CursorUtil.getColumnIndexOrThrow(_cursor, "likeType");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriend");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfLikedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "likedOn");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfCommentlikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentlikeId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatus");
      final int _cursorIndexOfFollowStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "followStatusText");
      final List<NPLike> _result = new ArrayList<NPLike>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPLike _item;
        _item = new NPLike();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.postlikeId = _cursor.getLong(_cursorIndexOfPostlikeId);
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _item.AvatarUrl = null;
        } else {
          _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfLikedBy)) {
          _item.likedBy = null;
        } else {
          _item.likedBy = _cursor.getString(_cursorIndexOfLikedBy);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.likeType = _cursor.getInt(_cursorIndexOfLikeType);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFriend);
        _item.isFriend = _tmp != 0;
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        if (_cursor.isNull(_cursorIndexOfLikedOn)) {
          _item.likedOn = null;
        } else {
          _item.likedOn = _cursor.getString(_cursorIndexOfLikedOn);
        }
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.commentlikeId = _cursor.getLong(_cursorIndexOfCommentlikeId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
        _item.isLike = _tmp_1 != 0;
        _item.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
        if (_cursor.isNull(_cursorIndexOfFollowStatusText)) {
          _item.followStatusText = null;
        } else {
          _item.followStatusText = _cursor.getString(_cursorIndexOfFollowStatusText);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every pending like or comment row in the order SQLite returns them.
  @Override
  List<NPSyncLikeComment> _getAllLikeComment() {
    final String _sql = "SELECT * FROM NPSyncLikeComment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfLikedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "likedBy");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final List<NPSyncLikeComment> _result = new ArrayList<NPSyncLikeComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPSyncLikeComment _item;
        _item = new NPSyncLikeComment();
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        if (_cursor.isNull(_cursorIndexOfLikedBy)) {
          _item.likedBy = null;
        } else {
          _item.likedBy = _cursor.getString(_cursorIndexOfLikedBy);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.createdBy = null;
        } else {
          _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLike);
        _item.isLike = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The replies under one parent, excluding any row whose postId equals its parentCommentId.
  @Override
  public List<NPComment> _loadAllRepliesByParentCommentId(final long parentCommentId) {
    final String _sql = "SELECT * from NPComment WHERE parentCommentId=? AND postId != parentCommentId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentCommentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
      final int _cursorIndexOfParentCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCommentId");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final List<NPComment> _result = new ArrayList<NPComment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NPComment _item;
        _item = new NPComment();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _item.createdBy = null;
        } else {
          _item.createdBy = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _item.updatedOn = null;
        } else {
          _item.updatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        _item.postId = _cursor.getLong(_cursorIndexOfPostId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
          _item.createdOn = null;
        } else {
          _item.createdOn = _cursor.getString(_cursorIndexOfCreatedOn);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _item.AvatarUrl = null;
        } else {
          _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.replyId = _cursor.getLong(_cursorIndexOfReplyId);
        _item.parentCommentId = _cursor.getLong(_cursorIndexOfParentCommentId);
        _item.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the category row and the posts linked to it through CategoryPostCrossRef, each with its
  // media and translation, all inside one transaction.
  @Override
  public List<CategoryWithPosts> _loadCategoryWithPosts(final long categoryId) {
    final String _sql = "SELECT * from PostCategory WHERE categoryId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
        final HashMap<Long, ArrayList<NPPostWithMedia>> _collectionPosts = new HashMap<Long, ArrayList<NPPostWithMedia>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfCategoryId);
            ArrayList<NPPostWithMedia> _tmpPostsCollection = _collectionPosts.get(_tmpKey);
            if (_tmpPostsCollection == null) {
              _tmpPostsCollection = new ArrayList<NPPostWithMedia>();
              _collectionPosts.put(_tmpKey, _tmpPostsCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        // A single call loads the joined posts and, nested inside it, their media and
        // translations.
        __fetchRelationshipNPPostAscomZenvinexNeeopostDatabaseEntitiesNPPostWithMedia(_collectionPosts);
        final List<CategoryWithPosts> _result = new ArrayList<CategoryWithPosts>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final CategoryWithPosts _item;
          final PostCategory _tmpPostCategory;
          // The category object is null only if both of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName))) {
            _tmpPostCategory = new PostCategory();
            _tmpPostCategory.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpPostCategory.categoryName = null;
            } else {
              _tmpPostCategory.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
          }  else  {
            _tmpPostCategory = null;
          }
          ArrayList<NPPostWithMedia> _tmpPostsCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfCategoryId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCategoryId);
            _tmpPostsCollection_1 = _collectionPosts.get(_tmpKey_1);
          }
          if (_tmpPostsCollection_1 == null) {
            _tmpPostsCollection_1 = new ArrayList<NPPostWithMedia>();
          }
          _item = new CategoryWithPosts();
          _item.postCategory = _tmpPostCategory;
          _item.posts = _tmpPostsCollection_1;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Every category in table order. An empty table gives an empty list.
  @Override
  public List<PostCategory> _loadAllCategories() {
    final String _sql = "SELECT * FROM PostCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final List<PostCategory> _result = new ArrayList<PostCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostCategory _item;
        _item = new PostCategory();
        _item.categoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _item.categoryName = null;
        } else {
          _item.categoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sorted on createdDate as stored text, not as a parsed date.
  @Override
  List<NPSelfPostWithMedia> _loadSelfPostsWithMedia(final String userId) {
    final String _sql = "SELECT * FROM NPSelfPost WHERE username =? ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfTotalLikeCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalLikeCounts");
        final int _cursorIndexOfTotalCommentCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCommentCounts");
        final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
        final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "AvatarUrl");
        final int _cursorIndexOfLikedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "likedByUser");
        final int _cursorIndexOfIsCommentAllow = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAllow");
        final int _cursorIndexOfIsReport = CursorUtil.getColumnIndexOrThrow(_cursor, "isReport");
        final HashMap<Long, ArrayList<NPPostMedia>> _collectionMedia = new HashMap<Long, ArrayList<NPPostMedia>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfPostId);
            ArrayList<NPPostMedia> _tmpMediaCollection = _collectionMedia.get(_tmpKey);
            if (_tmpMediaCollection == null) {
              _tmpMediaCollection = new ArrayList<NPPostMedia>();
              _collectionMedia.put(_tmpKey, _tmpMediaCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipNPPostMediaAscomZenvinexNeeopostDatabaseEntitiesNPPostMedia(_collectionMedia);
        final List<NPSelfPostWithMedia> _result = new ArrayList<NPSelfPostWithMedia>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final NPSelfPostWithMedia _item;
          final NPSelfPost _tmpPost;
          if (! (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfTotalLikeCounts) && _cursor.isNull(_cursorIndexOfTotalCommentCounts) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfLikedByUser) && _cursor.isNull(_cursorIndexOfIsCommentAllow) && _cursor.isNull(_cursorIndexOfIsReport))) {
            _tmpPost = new NPSelfPost();
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpPost.username = null;
            } else {
              _tmpPost.username = _cursor.getString(_cursorIndexOfUsername);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpPost.name = null;
            } else {
              _tmpPost.name = _cursor.getString(_cursorIndexOfName);
            }
            _tmpPost.postId = _cursor.getLong(_cursorIndexOfPostId);
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpPost.description = null;
            } else {
              _tmpPost.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpPost.location = null;
            } else {
              _tmpPost.location = _cursor.getString(_cursorIndexOfLocation);
            }
            _tmpPost.totalLikeCounts = _cursor.getLong(_cursorIndexOfTotalLikeCounts);
            _tmpPost.totalCommentCounts = _cursor.getLong(_cursorIndexOfTotalCommentCounts);
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpPost.createdDate = null;
            } else {
              _tmpPost.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpPost.AvatarUrl = null;
            } else {
              _tmpPost.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLikedByUser);
            _tmpPost.likedByUser = _tmp != 0;
            _tmpPost.isCommentAllow = _cursor.getInt(_cursorIndexOfIsCommentAllow);
            _tmpPost.isReport = _cursor.getInt(_cursorIndexOfIsReport);
          }  else  {
            _tmpPost = null;
          }
          ArrayList<NPPostMedia> _tmpMediaCollection_1 = null;
          if (!_cursor.isNull(_cursorIndexOfPostId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostId);
            _tmpMediaCollection_1 = _collectionMedia.get(_tmpKey_1);
          }
          if (_tmpMediaCollection_1 == null) {
            _tmpMediaCollection_1 = new ArrayList<NPPostMedia>();
          }
          _item = new NPSelfPostWithMedia();
          _item.post = _tmpPost;
          _item.media = _tmpMediaCollection_1;
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Empty, because every column maps to a primitive or a String and no TypeConverter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in the map with the media whose postId is its key. The lists are mutated in
  // place, so callers read the results from the same map.
  private void __fetchRelationshipNPPostMediaAscomZenvinexNeeopostDatabaseEntitiesNPPostMedia(
      final HashMap<Long, ArrayList<NPPostMedia>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no query, and an empty IN () is never built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into batches no larger than the bind-parameter limit. With the limit at
      // 999, 2100 keys run as batches of 999, 999 and 102. The lists themselves are shared, so
      // results land in the caller's map.
      HashMap<Long, ArrayList<NPPostMedia>> _tmpInnerMap = new HashMap<Long, ArrayList<NPPostMedia>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        // A full batch is run immediately and a fresh map is started.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipNPPostMediaAscomZenvinexNeeopostDatabaseEntitiesNPPostMedia(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<NPPostMedia>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the last, partial batch.
      if(_tmpIndex > 0) {
        __fetchRelationshipNPPostMediaAscomZenvinexNeeopostDatabaseEntitiesNPPostMedia(_tmpInnerMap);
      }
      return;
    }
    // Builds one ? per key, for example "IN (?,?,?)" for three posts.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mediaId`,`postId`,`mediaPath`,`mediaFileName`,`thumbnail`,`type`,`createdDate`,`height`,`width`,`size` FROM `NPPostMedia` WHERE `postId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set iteration order, matching the placeholders just appended.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs on the caller's connection and transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no postId column, the method returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "postId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the column order of the SELECT above, so the two must change
      // together.
      final int _cursorIndexOfMediaId = 0;
      final int _cursorIndexOfPostId = 1;
      final int _cursorIndexOfMediaPath = 2;
      final int _cursorIndexOfMediaFileName = 3;
      final int _cursorIndexOfThumbnail = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfCreatedDate = 6;
      final int _cursorIndexOfHeight = 7;
      final int _cursorIndexOfWidth = 8;
      final int _cursorIndexOfSize = 9;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows for keys that are not in the map are skipped.
          ArrayList<NPPostMedia> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final NPPostMedia _item_1;
            _item_1 = new NPPostMedia();
            _item_1.mediaId = _cursor.getLong(_cursorIndexOfMediaId);
            _item_1.postId = _cursor.getLong(_cursorIndexOfPostId);
            if (_cursor.isNull(_cursorIndexOfMediaPath)) {
              _item_1.mediaPath = null;
            } else {
              _item_1.mediaPath = _cursor.getString(_cursorIndexOfMediaPath);
            }
            if (_cursor.isNull(_cursorIndexOfMediaFileName)) {
              _item_1.mediaFileName = null;
            } else {
              _item_1.mediaFileName = _cursor.getString(_cursorIndexOfMediaFileName);
            }
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _item_1.thumbnail = null;
            } else {
              _item_1.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item_1.type = _cursor.getInt(_cursorIndexOfType);
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _item_1.createdDate = null;
            } else {
              _item_1.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item_1.height = _cursor.getInt(_cursorIndexOfHeight);
            _item_1.width = _cursor.getInt(_cursorIndexOfWidth);
            _item_1.size = _cursor.getLong(_cursorIndexOfSize);
            // Added to the list object that the caller's wrapper will receive.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder with the PostTranslation whose postId is the key. Keys with no
  // row keep null.
  private void __fetchRelationshipPostTranslationAscomZenvinexNeeopostDatabaseEntitiesPostTranslation(
      final HashMap<Long, PostTranslation> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, PostTranslation> _tmpInnerMap = new HashMap<Long, PostTranslation>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        // Translation values are plain objects, not shared lists, so the batches start as
        // placeholders.
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPostTranslationAscomZenvinexNeeopostDatabaseEntitiesPostTranslation(_tmpInnerMap);
          // Results are copied back into the caller's map, because each batch wrote into its own
          // new map.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, PostTranslation>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipPostTranslationAscomZenvinexNeeopostDatabaseEntitiesPostTranslation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `descriptionId`,`postId`,`orgDescription`,`translatedDescription`,`displayType`,`translationStatus` FROM `PostTranslation` WHERE `postId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "postId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDescriptionId = 0;
      final int _cursorIndexOfPostId = 1;
      final int _cursorIndexOfOrgDescription = 2;
      final int _cursorIndexOfTranslatedDescription = 3;
      final int _cursorIndexOfDisplayType = 4;
      final int _cursorIndexOfTranslationStatus = 5;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey is used because the placeholder values are null, so a get would not show
          // the key is wanted.
          if (_map.containsKey(_tmpKey)) {
            final PostTranslation _item_1;
            _item_1 = new PostTranslation();
            _item_1.descriptionId = _cursor.getLong(_cursorIndexOfDescriptionId);
            _item_1.postId = _cursor.getLong(_cursorIndexOfPostId);
            if (_cursor.isNull(_cursorIndexOfOrgDescription)) {
              _item_1.orgDescription = null;
            } else {
              _item_1.orgDescription = _cursor.getString(_cursorIndexOfOrgDescription);
            }
            if (_cursor.isNull(_cursorIndexOfTranslatedDescription)) {
              _item_1.translatedDescription = null;
            } else {
              _item_1.translatedDescription = _cursor.getString(_cursorIndexOfTranslatedDescription);
            }
            _item_1.displayType = _cursor.getInt(_cursorIndexOfDisplayType);
            _item_1.translationStatus = _cursor.getInt(_cursorIndexOfTranslationStatus);
            // A later row with the same postId overwrites an earlier one, so only one translation
            // per post survives.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and in-place filling as the media helper, for NPLike rows grouped by postId.
  private void __fetchRelationshipNPLikeAscomZenvinexNeeopostDatabaseEntitiesNPLike(
      final HashMap<Long, ArrayList<NPLike>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches share the caller's lists, so no copy back is needed, unlike the translation
      // helper.
      HashMap<Long, ArrayList<NPLike>> _tmpInnerMap = new HashMap<Long, ArrayList<NPLike>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipNPLikeAscomZenvinexNeeopostDatabaseEntitiesNPLike(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<NPLike>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipNPLikeAscomZenvinexNeeopostDatabaseEntitiesNPLike(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`postlikeId`,`AvatarUrl`,`likedBy`,`name`,`likeType`,`isFriend`,`postId`,`likedOn`,`commentId`,`commentlikeId`,`syncStatus`,`isLike`,`followStatus`,`followStatusText` FROM `NPLike` WHERE `postId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "postId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfPostlikeId = 1;
      final int _cursorIndexOfAvatarUrl = 2;
      final int _cursorIndexOfLikedBy = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfLikeType = 5;
      final int _cursorIndexOfIsFriend = 6;
      final int _cursorIndexOfPostId = 7;
      final int _cursorIndexOfLikedOn = 8;
      final int _cursorIndexOfCommentId = 9;
      final int _cursorIndexOfCommentlikeId = 10;
      final int _cursorIndexOfSyncStatus = 11;
      final int _cursorIndexOfIsLike = 12;
      final int _cursorIndexOfFollowStatus = 13;
      final int _cursorIndexOfFollowStatusText = 14;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Skips likes whose post was not requested.
          ArrayList<NPLike> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final NPLike _item_1;
            _item_1 = new NPLike();
            _item_1.id = _cursor.getLong(_cursorIndexOfId);
            _item_1.postlikeId = _cursor.getLong(_cursorIndexOfPostlikeId);
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _item_1.AvatarUrl = null;
            } else {
              _item_1.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            if (_cursor.isNull(_cursorIndexOfLikedBy)) {
              _item_1.likedBy = null;
            } else {
              _item_1.likedBy = _cursor.getString(_cursorIndexOfLikedBy);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item_1.name = null;
            } else {
              _item_1.name = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.likeType = _cursor.getInt(_cursorIndexOfLikeType);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFriend);
            _item_1.isFriend = _tmp != 0;
            _item_1.postId = _cursor.getLong(_cursorIndexOfPostId);
            if (_cursor.isNull(_cursorIndexOfLikedOn)) {
              _item_1.likedOn = null;
            } else {
              _item_1.likedOn = _cursor.getString(_cursorIndexOfLikedOn);
            }
            _item_1.commentId = _cursor.getLong(_cursorIndexOfCommentId);
            _item_1.commentlikeId = _cursor.getLong(_cursorIndexOfCommentlikeId);
            _item_1.syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLike);
            _item_1.isLike = _tmp_1 != 0;
            _item_1.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
            if (_cursor.isNull(_cursorIndexOfFollowStatusText)) {
              _item_1.followStatusText = null;
            } else {
              _item_1.followStatusText = _cursor.getString(_cursorIndexOfFollowStatusText);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads posts through the cross-ref table for each category id, then nests their media and
  // translations.
  private void __fetchRelationshipNPPostAscomZenvinexNeeopostDatabaseEntitiesNPPostWithMedia(
      final HashMap<Long, ArrayList<NPPostWithMedia>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<Long, ArrayList<NPPostWithMedia>> _tmpInnerMap = new HashMap<Long, ArrayList<NPPostWithMedia>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(Long _mapKey : __mapKeySet) {
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipNPPostAscomZenvinexNeeopostDatabaseEntitiesNPPostWithMedia(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<NPPostWithMedia>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipNPPostAscomZenvinexNeeopostDatabaseEntitiesNPPostWithMedia(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The inner join keeps only links whose post row exists. A link to a deleted post adds
    // nothing.
    _stringBuilder.append("SELECT `NPPost`.`username` AS `username`,`NPPost`.`name` AS `name`,`NPPost`.`id` AS `id`,`NPPost`.`description` AS `description`,`NPPost`.`location` AS `location`,`NPPost`.`totalLikeCounts` AS `totalLikeCounts`,`NPPost`.`totalCommentCounts` AS `totalCommentCounts`,`NPPost`.`createdDate` AS `createdDate`,`NPPost`.`AvatarUrl` AS `AvatarUrl`,`NPPost`.`likedByUser` AS `likedByUser`,`NPPost`.`isCommentAllow` AS `isCommentAllow`,`NPPost`.`isReport` AS `isReport`,`NPPost`.`hashTagList` AS `hashTagList`,`NPPost`.`followStatus` AS `followStatus`,`NPPost`.`isDownload` AS `isDownload`,`NPPost`.`adId` AS `adId`,`NPPost`.`totalStickerCount` AS `totalStickerCount`,_junction.`categoryId` FROM `CategoryPostCrossRef` AS _junction INNER JOIN `NPPost` ON (_junction.`id` = `NPPost`.`id`) WHERE _junction.`categoryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is walked twice, once to collect post ids and once to build the results.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The junction categoryId is the eighteenth selected column, after the 17 post columns, so
      // its index is fixed at 17.
      final int _itemKeyIndex = 17; // _junction.categoryId;
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUsername = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfPostId = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfLocation = 4;
      final int _cursorIndexOfTotalLikeCounts = 5;
      final int _cursorIndexOfTotalCommentCounts = 6;
      final int _cursorIndexOfCreatedDate = 7;
      final int _cursorIndexOfAvatarUrl = 8;
      final int _cursorIndexOfLikedByUser = 9;
      final int _cursorIndexOfIsCommentAllow = 10;
      final int _cursorIndexOfIsReport = 11;
      final int _cursorIndexOfHashTagList = 12;
      final int _cursorIndexOfFollowStatus = 13;
      final int _cursorIndexOfIsDownload = 14;
      final int _cursorIndexOfAdId = 15;
      final int _cursorIndexOfTotalStickerCount = 16;
      // Media and translation maps for the joined posts, filled before any result is built.
      final HashMap<Long, ArrayList<NPPostMedia>> _collectionMedia = new HashMap<Long, ArrayList<NPPostMedia>>();
      final HashMap<Long, PostTranslation> _collectionTranslation = new HashMap<Long, PostTranslation>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPostId)) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfPostId);
          ArrayList<NPPostMedia> _tmpMediaCollection = _collectionMedia.get(_tmpKey);
          if (_tmpMediaCollection == null) {
            _tmpMediaCollection = new ArrayList<NPPostMedia>();
            _collectionMedia.put(_tmpKey, _tmpMediaCollection);
          }
        }
        if (!_cursor.isNull(_cursorIndexOfPostId)) {
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfPostId);
          _collectionTranslation.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      // These nested calls can split into batches themselves when a category holds more posts than
      // the bind limit.
      __fetchRelationshipNPPostMediaAscomZenvinexNeeopostDatabaseEntitiesNPPostMedia(_collectionMedia);
      __fetchRelationshipPostTranslationAscomZenvinexNeeopostDatabaseEntitiesPostTranslation(_collectionTranslation);
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
          // Rows are grouped by category. A post linked to two requested categories is added to
          // both lists.
          ArrayList<NPPostWithMedia> _tmpRelation = _map.get(_tmpKey_2);
          if (_tmpRelation != null) {
            final NPPostWithMedia _item_1;
            final NPPost _tmpPost;
            if (! (_cursor.isNull(_cursorIndexOfUsername) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPostId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfTotalLikeCounts) && _cursor.isNull(_cursorIndexOfTotalCommentCounts) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfAvatarUrl) && _cursor.isNull(_cursorIndexOfLikedByUser) && _cursor.isNull(_cursorIndexOfIsCommentAllow) && _cursor.isNull(_cursorIndexOfIsReport) && _cursor.isNull(_cursorIndexOfHashTagList) && _cursor.isNull(_cursorIndexOfFollowStatus) && _cursor.isNull(_cursorIndexOfIsDownload) && _cursor.isNull(_cursorIndexOfAdId) && _cursor.isNull(_cursorIndexOfTotalStickerCount))) {
              _tmpPost = new NPPost();
              if (_cursor.isNull(_cursorIndexOfUsername)) {
                _tmpPost.username = null;
              } else {
                _tmpPost.username = _cursor.getString(_cursorIndexOfUsername);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpPost.name = null;
              } else {
                _tmpPost.name = _cursor.getString(_cursorIndexOfName);
              }
              _tmpPost.postId = _cursor.getLong(_cursorIndexOfPostId);
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpPost.description = null;
              } else {
                _tmpPost.description = _cursor.getString(_cursorIndexOfDescription);
              }
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpPost.location = null;
              } else {
                _tmpPost.location = _cursor.getString(_cursorIndexOfLocation);
              }
              _tmpPost.totalLikeCounts = _cursor.getLong(_cursorIndexOfTotalLikeCounts);
              _tmpPost.totalCommentCounts = _cursor.getLong(_cursorIndexOfTotalCommentCounts);
              if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                _tmpPost.createdDate = null;
              } else {
                _tmpPost.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
              }
              if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
                _tmpPost.AvatarUrl = null;
              } else {
                _tmpPost.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfLikedByUser);
              _tmpPost.likedByUser = _tmp != 0;
              _tmpPost.isCommentAllow = _cursor.getInt(_cursorIndexOfIsCommentAllow);
              _tmpPost.isReport = _cursor.getInt(_cursorIndexOfIsReport);
              if (_cursor.isNull(_cursorIndexOfHashTagList)) {
                _tmpPost.hashTagList = null;
              } else {
                _tmpPost.hashTagList = _cursor.getString(_cursorIndexOfHashTagList);
              }
              _tmpPost.followStatus = _cursor.getInt(_cursorIndexOfFollowStatus);
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownload);
              _tmpPost.isDownload = _tmp_1 != 0;
              _tmpPost.adId = _cursor.getLong(_cursorIndexOfAdId);
              _tmpPost.totalStickerCount = _cursor.getInt(_cursorIndexOfTotalStickerCount);
            }  else  {
              _tmpPost = null;
            }
            ArrayList<NPPostMedia> _tmpMediaCollection_1 = null;
            if (!_cursor.isNull(_cursorIndexOfPostId)) {
              final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfPostId);
              _tmpMediaCollection_1 = _collectionMedia.get(_tmpKey_3);
            }
            if (_tmpMediaCollection_1 == null) {
              _tmpMediaCollection_1 = new ArrayList<NPPostMedia>();
            }
            PostTranslation _tmpTranslation = null;
            if (!_cursor.isNull(_cursorIndexOfPostId)) {
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfPostId);
              _tmpTranslation = _collectionTranslation.get(_tmpKey_4);
            }
            _item_1 = new NPPostWithMedia();
            _item_1.post = _tmpPost;
            _item_1.media = _tmpMediaCollection_1;
            _item_1.translation = _tmpTranslation;
            // Appended to the category's list, which the caller reads from its own map.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
