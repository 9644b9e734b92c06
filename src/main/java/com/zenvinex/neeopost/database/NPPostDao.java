/*
 * Holds the Room queries and multi-step write routines for the post feed: posts and self posts
 * with their media, comments, likes, per-comment like sync rows, categories with their post links,
 * and description translations. Public wrappers mostly delegate to underscore-prefixed abstract
 * queries. Several wrappers apply the same change to both the NPPost and NPSelfPost tables by
 * postId. Insert routines flatten each post's media list, then write posts, media, category links
 * and translations in that order inside one transaction. Translations are upserted by trying an
 * ignoring insert and then updating only the description of rows that already existed.
 */
package com.zenvinex.neeopost.database;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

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
import com.zenvinex.neeopost.utilities.PostCreationDate;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class NPPostDao {
    String TAG = "NPPostDao";

    /**
     * Sets isSynced to the given value on every row of npsyncLike, because the statement has no
     * WHERE clause. It is called through updateTranslationStatus.
     */
    @Query("UPDATE npsyncLike SET isSynced = :syncStatus ")
     abstract void _updateTranslationStatus(int syncStatus);

    @Query("SELECT * FROM NPPost")
     abstract List<NPPost>  _getPosts();

    @Query("SELECT * FROM NPPostMedia WHERE postId =:postId")
    abstract List<NPPostMedia>  _getMediaByPostId(int postId);

    @Query("SELECT * from NPPost")
    abstract LiveData<List<NPPost>> _getPostsAsLiveData();

    /**
     * The Transaction annotation makes Room run the post query and the related lookups of
     * NPPostWithMedia under one transaction, so both reads see the same data. Returns null when no
     * post has that id.
     */
    @Transaction
    public NPPostWithMedia loadSinglePostByIdWithMedia(long postId) {
        return _loadPostByIdWithMedia(postId);
    }

    @Transaction
    @Query("SELECT * FROM NPPost WHERE postId =:postId")
    abstract NPPostWithMedia _loadPostByIdWithMedia(long postId);

    /**
     * Same lookup against the NPSelfPost table, which is kept separately from NPPost.
     */
    @Transaction
    public NPSelfPostWithMedia loadSingleSelfPostByIdWithMedia(long postId) {
        return _loadSelfPostByIdWithMedia(postId);
    }

    @Transaction
    @Query("SELECT * FROM NPSelfPost WHERE postId =:postId")
    abstract NPSelfPostWithMedia _loadSelfPostByIdWithMedia(long postId);

    @Transaction
    public  List<NPPostWithMedia> loadPostsWithMedia() {
        return  _loadPostsWithMedia();

    }

    /**
     * Lists posts by adId, largest first. The category insert routines assign adId from the clock
     * at insert time, so posts from later batches come out on top.
     */
    @Transaction
    @Query("SELECT * from NPPost ORDER BY adId DESC")
    abstract List<NPPostWithMedia> _loadPostsWithMedia();

    /**
     * LiveData variant of the same query. Room runs it again and emits a fresh list whenever the
     * observed tables change.
     */
    @Transaction
    @Query("SELECT * from NPPost ORDER BY adId DESC")
    abstract LiveData<List<NPPostWithMedia>> _loadPostsWithMediaAsLiveData();



    /**
     * Gathers every post's media into one list so the media is written in a single batch after the
     * posts. A post with null media adds nothing. The Transaction annotation makes both inserts
     * commit or roll back together.
     */
    @Transaction
    public void insertPosts(List<NPPost> posts) {
        List<NPPostMedia> postMedia = new ArrayList<>();
        for (NPPost post : posts) {
            if (post.media != null) {
                postMedia.addAll(post.media);
            }
        }

        _insertPosts(posts);
        _insertPostMedia(postMedia);
    }
    /**
     * REPLACE deletes any existing row with the same primary key before inserting, so a re-fetched
     * post overwrites every stored column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertPosts(List<NPPost> posts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertSelfPosts(List<NPSelfPost> posts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertPostMedia(List<NPPostMedia> postMedia);

    /**
     * Writes to the same NPPostMedia table as _insertPostMedia, so self-post media and feed media
     * share one table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertSelfPostMedia(List<NPPostMedia> postMedia);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertComment(List<NPComment> comment);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertCommentOnly(NPComment comment);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertLike(List<NPLike> like);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertLikeComment(NPSyncLikeComment like);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _insertLikeOnly(NPLike like);

    /**
     * One id is compared against both postId and repliedCommentId, and the results are ordered
     * with the highest commentCountId first.
     */
    @Query("SELECT * FROM NPComment WHERE postId =:postId OR repliedCommentId =:postId ORDER BY commentCountId DESC")
    abstract List<NPComment> _loadComments(long postId);

    @Query("SELECT * FROM NPComment WHERE postId =:postId AND repliedCommentId =:commentId")
    abstract List<NPComment> _loadCommentReply(long postId,long commentId);

    @Query("SELECT * FROM NPComment ORDER BY commentCountId DESC")
    abstract List<NPComment> _loadAllComments();

    /**
     * Leaves out rows whose postId equals their repliedCommentId, then keeps only rows with the
     * given isSynced value.
     */
    @Query("SELECT * FROM NPComment WHERE postId !=repliedCommentId AND isSynced =:syncStatus ORDER BY commentCountId DESC")
    abstract List<NPComment> _loadAllCommentsBySyncStatus(int syncStatus);

    @Query("SELECT * FROM NPLike WHERE isSynced =:syncStatus")
    abstract List<NPLike> _loadAllLikesBySyncStatus(int syncStatus);

    public List<NPComment> loadComments(long postId) {
        return _loadComments(postId);
    }

    public List<NPComment> loadCommentReply(long postId, long commentId) {
        return _loadCommentReply(postId, commentId);
    }

    public List<NPComment> getAllComments() {
        return _loadAllComments();
    }

    public List<NPComment> getAllCommentsBySyncStatus(int syncStatus) {
        return _loadAllCommentsBySyncStatus(syncStatus);
    }

    public List<NPLike> getAllLikesBySyncStatus(int syncStatus) {
        return _loadAllLikesBySyncStatus(syncStatus);
    }

    @Transaction
    public NPPostWithLike loadLikes(long postId) {
        return _loadLikes(postId);
    }

    @Transaction
    @Query("SELECT * FROM NPLike WHERE postId =:postId ORDER BY likeCountId DESC")
    abstract NPPostWithLike _loadLikes(long postId);


    @Query("SELECT * FROM NPLike WHERE postId =:postId ORDER BY likeCountId DESC")
    abstract List<NPLike> _loadLikesOnly(long postId);

    public List<NPLike> loadLikesOnly(long postId) {
        return _loadLikesOnly(postId);
    }

    public List<NPSyncLikeComment> getAllLikeComment() {
        return _getAllLikeComment();
    }

    @Query("SELECT * FROM  NPsyncLike")
    abstract List<NPSyncLikeComment> _getAllLikeComment();

    /**
     * Removes the post links of one category from rndcategorypostcross. _removePostsWithCategory
     * runs the same statement.
     */
    @Query("DELETE FROM rndcategorypostcross WHERE categoryId =:randomCat")
    public abstract void _removeAllRandomCategory(long randomCat);

    @Query("DELETE FROM rndcategorypostcross WHERE postId =:postId")
    public abstract void _removeCategory(long postId);

    @Query("DELETE FROM rndcategorypostcross WHERE categoryId =:catId")
    public abstract void _removePostsWithCategory(long catId);

    /**
     * Parameter order is count, postId, liked flag, which differs from the order in the SQL. Room
     * binds by name, and updatePostLikes passes the values in this order.
     */
    @Query("UPDATE NPPost SET likeCount =:count, isLiked =:isliked WHERE postId =:postId")
    abstract void _updateLikes(int count, int postId, boolean isliked);

    @Query("UPDATE NPSelfPost SET likeCount =:count, isLiked =:isliked WHERE postId =:postId")
    abstract void _updateSelfPostLikes(int count, int postId, boolean isliked);

    @Query("UPDATE NPPost SET commentCount =:count WHERE postId =:postId")
    abstract void _updateCommentCounts(long count, long postId);

    @Query("UPDATE NPSelfPost SET commentCount =:count WHERE postId =:postId")
    abstract void _updateSelfCommentCounts(long count, long postId);

    @Query("UPDATE NPPost SET description =:description,location =:location WHERE postId =:postId")
    abstract void _updateDescription(String description, int postId, String location);

    @Query("UPDATE NPSelfPost SET description =:description,location =:location WHERE postId =:postId")
    abstract void _updateSelfPostDescription(String description, int postId, String location);

    @Query("DELETE FROM NPPost WHERE postId =:postId")
    abstract void _deletePost(long postId);

    @Query("DELETE FROM NPSelfPost WHERE postId =:postId")
    abstract void _deleteSelfPost(long postId);

    @Query("DELETE FROM NPPost")
    abstract void _removeAllPost();

    @Query("DELETE FROM NPLike")
    abstract void _removeLikeTable();

    @Query("DELETE FROM NPPostMedia")
    abstract void _removeAllMedia();

    @Query("DELETE FROM NPSelfPost")
    abstract void _removeAllSelfPost();

    /**
     * Clears self posts for one userId only. Other users' self posts stay.
     */
    @Query("DELETE FROM NPSelfPost WHERE userId =:userId")
    abstract void _removeAllSelfPostByUser(String userId);

    @Query("DELETE FROM NPComment")
    abstract void _removeCommentTable();

    @Query("DELETE FROM NPLike WHERE postId =:postId")
    abstract void _removeLikeRow(long postId);

    @Query("DELETE FROM NPComment WHERE commentId =:id")
    abstract void _removeCommentRow(long id);

    @Query("DELETE FROM npsyncLike WHERE commentId =:commentId")
    abstract void _removeCommentLikeRow(long commentId);

    /**
     * Deletes rows stored under the id as postId as well as rows whose repliedCommentId is that
     * id.
     */
    @Query("DELETE FROM NPComment WHERE postId =:commentId OR repliedCommentId=:commentId")
    abstract void _removeAllRepliesByParentCommentId(long commentId);

    /**
     * Returns rows that point at the parent through repliedCommentId but have a different postId.
     * getAllRepliesCountByParentCommentId counts these rows.
     */
    @Query("SELECT * from NPComment WHERE repliedCommentId=:parentCommentId AND postId != repliedCommentId")
    public abstract List<NPComment> _loadAllRepliesByParentCommentId(long parentCommentId);

    /**
     * Writes NPComment's AUTOINCREMENT counter in SQLite's sqlite_sequence table. SQLite gives the
     * next id as one more than the larger of seq and the current largest rowid, so seq 50 on an
     * empty table yields 51. Without a sequence row for NPComment, the update changes nothing.
     */
    @Query("UPDATE  sqlite_sequence SET seq = :postId WHERE name = 'NPComment'")
    abstract void _resetCommentAutoIncrement(long postId);




    /**
     * Reads the link rows for one category, highest id first. Room loads each link's posts under
     * the same transaction.
     */
    @Transaction
    @Query("SELECT * from CategoryPostCross WHERE categoryId =:categoryId ORDER BY id DESC")
    public abstract List<CategoryWithPosts> _loadCategoryWithPosts(long categoryId);

    /**
     * Stores one batch under a category. Each post gets a fresh adId, a category link and a
     * translation row holding its original description. Everything is written in one transaction
     * in this order: posts, media, links, translations.
     */
    @Transaction
    public void insertPosts(List<NPPost> posts, int category) {
        List<NPPostMedia> postMedia = new ArrayList<>();
        List<CategoryPostCrossRef> categoryPostCrossRefs = new ArrayList<>();
        List<PostTranslation> postTranslations = new ArrayList<>();
        int count = 1;
        for (NPPost post : posts) {
            // adId is nanoTime plus the post's position (1, 2, 3 ...). Because nanoTime does not
            // go backwards, later entries get strictly larger values, even if two readings are
            // equal. With readings of 1000, the first three posts get 1001, 1002 and 1003, so
            // under adId DESC the later list entries are listed first.
            post.adId = System.nanoTime()+count;
            count++;
            if (post.media != null) {
                postMedia.addAll(post.media);
            }
            CategoryPostCrossRef categoryPostCrossRef = new CategoryPostCrossRef();
            categoryPostCrossRef.categoryId = category;
            // The link's id field holds the postId, not a separate link number.
            categoryPostCrossRef.id = post.postId;
            categoryPostCrossRefs.add(categoryPostCrossRef);
            PostTranslation postTranslation = new PostTranslation();
            // descriptionId reuses the postId, so an existing translation for the post is matched
            // by the same value when upsertTrasnlation falls back to an update.
            postTranslation.descriptionId = post.postId;
            postTranslation.postId = post.postId;
            postTranslation.orgDescription = post.description;
            postTranslations.add(postTranslation);

        }
        _insertPosts(posts);
        _insertPostMedia(postMedia);
        _insertPostWithCategories(categoryPostCrossRefs);
        upsertTrasnlation(postTranslations);
    }

    /**
     * Works like insertPosts(posts, category), and when the batch is non-empty it also adds one
     * placeholder NPPost with a category link.
     */
    @Transaction
    public void insertPostsWithdummyAdd(List<NPPost> posts, int category) {
        List<NPPostMedia> postMedia = new ArrayList<>();
        List<CategoryPostCrossRef> categoryPostCrossRefs = new ArrayList<>();
        List<PostTranslation> postTranslations = new ArrayList<>();
        int count = 1;
        for (NPPost post : posts) {
             post.adId = System.nanoTime()+count;
            count++;
            if (post.media != null) {
                postMedia.addAll(post.media);
            }
            CategoryPostCrossRef categoryPostCrossRef = new CategoryPostCrossRef();
            categoryPostCrossRef.categoryId = category;
            categoryPostCrossRef.id = post.postId;
            categoryPostCrossRefs.add(categoryPostCrossRef);
            PostTranslation postTranslation = new PostTranslation();
            postTranslation.descriptionId = post.postId;
            postTranslation.postId = post.postId;
            postTranslation.orgDescription = post.description;
            postTranslations.add(postTranslation);

        }

        // appends a placeholder post dated one second after the last post
        if (posts.size() > 0) {
            NPPost dummyPost = new NPPost();
            // Uses the count left after the loop, so with three posts the placeholder gets
            // nanoTime + 4. That is above every real post in the batch, which puts the placeholder
            // first in adId-descending order.
            dummyPost.adId = System.nanoTime()+count;

            // Only username and name are copied from the last post. All other fields keep the
            // defaults of a new NPPost.
            NPPost lastPost = posts.get(posts.size()-1);
            dummyPost.username = lastPost.username;
            dummyPost.name = lastPost.name;
            dummyPost.createdDate = PostCreationDate.getDateWith1Sec(lastPost.createdDate);
            // The postId is wall-clock milliseconds, and the category link below points to it.
            dummyPost.setPostId(System.currentTimeMillis());

            // The placeholder gets a category link but no media rows and no translation row.
            CategoryPostCrossRef categoryPostCrossRef = new CategoryPostCrossRef();
            categoryPostCrossRef.categoryId = category;
            categoryPostCrossRef.id = dummyPost.postId;

            // Appends to the caller's list, so the list must be mutable, and after return it also
            // holds the placeholder.
            posts.add(dummyPost);
            categoryPostCrossRefs.add(categoryPostCrossRef);
        }

        _insertPosts(posts);
        _insertPostMedia(postMedia);
        _insertPostWithCategories(categoryPostCrossRefs);
        upsertTrasnlation(postTranslations);
    }

    /**
     * Only writes links between the given posts and a category. Posts and media must already be
     * stored by other calls.
     */
    public void insertPostsCat(List<NPPostWithMedia> posts, int categoryId) {
        List<CategoryPostCrossRef> categoryPostCrossRefs = new ArrayList<>();
        for (NPPostWithMedia post : posts) {
            CategoryPostCrossRef categoryPostCrossRef = new CategoryPostCrossRef();
            categoryPostCrossRef.categoryId = categoryId;
            categoryPostCrossRef.id = post.post.postId;
            categoryPostCrossRefs.add(categoryPostCrossRef);
        }

        _insertPostWithCategories(categoryPostCrossRefs);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void _insertPostWithCategories(List<CategoryPostCrossRef> crossRefs);

    /**
     * Deletes the user's rows from both NPPost and NPSelfPost as two separate statements.
     */
    public void removePostsUnFollowUser(String username) {
        _removePostsUnFollowUser(username);
        _removeSelfPostsUnFollowUser(username);
    }

    @Query("DELETE FROM NPPost WHERE username =:username")
    abstract void _removePostsUnFollowUser(String username);
    @Query("DELETE FROM NPSelfPost WHERE username =:username")
    abstract void _removeSelfPostsUnFollowUser(String username);
    @Query("UPDATE NPPost SET isFollowed =:followStatus WHERE username =:username")
    public abstract void _updatePostFollowStatus(int followStatus, String username);

    @Query("UPDATE NPPost SET isCommentAllow =:isCommentAllow WHERE postId =:postId")
    abstract void _updatePostCommentToggle(long postId, int isCommentAllow);

    @Query("UPDATE NPSelfPost SET isCommentAllow =:isCommentAllow WHERE postId =:postId")
    abstract void _updateSelfPostCommentToggle(long postId, int isCommentAllow);

    /**
     * A reply is deleted only when both its parent link and its own commentId match.
     */
    @Query("DELETE FROM NPComment WHERE repliedCommentId =:parentCommentId AND commentId =:replyId")
    abstract void _removeReplyById(long parentCommentId, long replyId);

    /**
     * This method, deletePostRecord, updatePostLikes, updatePostData and updateCommentCounts each
     * apply one change to both post tables by the same postId. A table without that id is left
     * unchanged.
     */
    public void updateCommentToggle(long postId, int isCommentAllow) {
        _updatePostCommentToggle(postId, isCommentAllow);
        _updateSelfPostCommentToggle(postId, isCommentAllow);
    }

    public void deletePostRecord(long postId) {
        _deletePost(postId);
        _deleteSelfPost(postId);
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void _insertCategories(List<PostCategory> postCategories);

    @Query("DELETE FROM PostCategory")
    abstract void _removeAllCategories();

    @Query("SELECT * FROM PostCategory")
    public abstract List<PostCategory> _loadAllCategories();

    public void updatePostLikes(int likesCount, int postId, boolean hasLike) {
        _updateLikes(likesCount, postId, hasLike);
        _updateSelfPostLikes(likesCount, postId, hasLike);
    }

    /**
     * Replaces the stored description and location. The translation table is not touched, so a
     * stored orgDescription keeps its earlier text.
     */
    public void updatePostData(int postId, String descriptiosn, String location) {
        _updateDescription(descriptiosn, postId, location);
        _updateSelfPostDescription(descriptiosn, postId, location);
    }

    public void updateCommentCounts(long commentCount, long postId) {
        _updateCommentCounts(commentCount, postId);
        _updateSelfCommentCounts(commentCount, postId);
    }
    /**
     * Mirrors insertPosts(List) for self posts: media is gathered first, then the self posts and
     * their media are written in one transaction. No adId, category link or translation is set.
     */
    @Transaction
    public void insertSelfPosts(List<NPSelfPost> posts) {
        List<NPPostMedia> postMedia = new ArrayList<>();
        for (NPSelfPost post : posts) {
            if (post.media != null) {
                  postMedia.addAll(post.media);
            }

        }


            _insertSelfPosts(posts);
            _insertSelfPostMedia(postMedia);

    }

    /**
     * Used for updates, but it is an insert with REPLACE. The whole row is rewritten, and a post
     * that is not yet stored gets inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void _update(NPPost post);

    public void updatePost(NPPost npPost) {
        _update(npPost);
    }

    /**
     * Returns self posts of one userId, with the newest createdDate first.
     */
    @Transaction
    @Query("SELECT * FROM NPSelfPost WHERE userId =:userId ORDER BY createdDate DESC")
     abstract List<NPSelfPostWithMedia> _loadSelfPostsWithMedia(String userId);

    public List<NPSelfPostWithMedia> loadSelfPostsWithMedia(String userId){

        return _loadSelfPostsWithMedia(userId);
    }

    /**
     * @param translation add post description trasnlation
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertTranslation(PostTranslation translation);
    /**
     * @param translation add post description trasnlation
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract List<Long> insertTranslation(List<PostTranslation> translation);

    /**
     * @param fields update post description trasnlation
     */
    @Update(onConflict = OnConflictStrategy.REPLACE,entity = PostTranslation.class)
    public abstract void updateTranslation(DescriptionUpdateFields fields);

    /**
     * @param fields update post description trasnlation
     */
    @Update(onConflict = OnConflictStrategy.REPLACE,entity = PostTranslation.class)
    public abstract void update(List<DescriptionUpdateFields> fields);

    /**
     * @param fields update post description trasnlation
     */
    @Update(onConflict = OnConflictStrategy.REPLACE,entity = PostTranslation.class)
    public abstract void updateTranslation(TranslationStateFields fields);

    /**
     * @param trasnlation add post description trasnlation
     */
    public void upsertTrasnlation(PostTranslation trasnlation) {
       // An insert with IGNORE returns -1 when a row with the same key already exists. Only then
       // is that row's description replaced, through the partial DescriptionUpdateFields entity,
       // and its other columns keep their values.
       long rowsReturned =  insertTranslation(trasnlation);
       if(rowsReturned == -1){
           updateTranslation(new DescriptionUpdateFields(trasnlation.orgDescription,trasnlation.descriptionId));
       }
    }
    /**
     * @param trasnlations add post description trasnlation
     */
    public void upsertTrasnlation(List<PostTranslation> trasnlations) {
        // Room returns one row id per input, in input order, so index i of rowsReturned matches
        // trasnlations.get(i). For example, inputs A, B, C returning [7, -1, 9] send only B to
        // update.
        List<Long> rowsReturned =  insertTranslation(trasnlations);
        List<DescriptionUpdateFields> ids = new ArrayList<>();
        for(int i = 0; i < rowsReturned.size();i++){
            if(rowsReturned.get(i) == -1){
                ids.add(new DescriptionUpdateFields(trasnlations.get(i).orgDescription,trasnlations.get(i).descriptionId));
            }
        }
        // The update call is skipped when every row was newly inserted.
        if(!ids.isEmpty()){
            update(ids);
        }
    }

    /**
     * Sets isSynced on every npsyncLike row through _updateTranslationStatus.
     */
    public void updateTranslationStatus(int status) {
        _updateTranslationStatus(status);
    }

    /**
     * comments table
     * @param nComment
     */
    public void insertCommentOnly(NPComment nComment) {
        _insertCommentOnly(nComment);
    }


    public void resetCommentAutoIncrement(long postId) {
        _resetCommentAutoIncrement(postId);
    }

    public void removeCommentTable() {
        _removeCommentTable();
    }

    public void removeLikeTable() {
        _removeLikeTable();
    }

    public void removeAllPosts() {
        _removeAllPost();
    }

    public void removeAllMedia() {
        _removeAllMedia();
    }

    public void removeAllSelfPosts() {
        _removeAllSelfPost();
    }

    public void removeAllSelfPostsByUserId(String userId) {
        _removeAllSelfPostByUser(userId);
    }

    public void removeAllCategories() {
        _removeAllCategories();
    }

    /**
     * Deletes in two steps: first rows whose postId or repliedCommentId equals the id, then rows
     * whose postId equals it.
     */
    public void removeCommentById(long postId) {
        _removeAllRepliesByParentCommentId(postId);
        _removeCommentById(postId);
    }

    /**
     * @param postId postId or commentId
     */
    public int getAllRepliesCountByParentCommentId(long postId) {
        // Counts rows whose repliedCommentId is the id and whose postId differs from it. Three
        // such rows give 3, and a null or empty result gives 0.
        List<NPComment> replies = _loadAllRepliesByParentCommentId(postId);
        if(replies!=null && replies.size()>0){
            return replies.size();
        }else{
          return 0;
        }
    }

    public void removeReplyById(long parentCommentId,long replyId) {
        _removeReplyById(parentCommentId,replyId);
    }
    @Transaction
    public void removeCommentLikeRow(long commentId) {
        _removeCommentLikeRow(commentId);
    }

    @Query("DELETE FROM NPComment WHERE postId =:postId")
    abstract void _removeCommentById(long postId);

    public void removeLikeRow(long postId) {
        _removeLikeRow(postId);
    }

    public void removeCommentRow(long id) {
        _removeCommentRow(id);
    }

    public void insertLikeOnly(NPLike like) {
        _insertLikeOnly(like);
    }

    /**
     * Adds the default post categories when fewer than ten are stored.
     */
    public void addCategories() {
        // Writes all ten defaults whenever fewer than ten categories are stored. Because the
        // insert uses REPLACE, stored categories with these ids are overwritten, so with 4 stored,
        // all ten are rewritten with the names below. Categories added through addCategories(id,
        // category) count toward the ten.
        List<PostCategory> categories = _loadAllCategories();
        if ((categories == null) || (categories.size() < 10)) {
         PostCategory postCategory = new PostCategory();
         postCategory.categoryId = PostTypes.GLOBAL_POST.getValue();
         postCategory.categoryName = "Global";

            PostCategory postCategory1 = new PostCategory();
            postCategory1.categoryId = PostTypes.FOLLOWING_POST.getValue();
            postCategory1.categoryName = "FOLLOWING";

            PostCategory postCategory2 = new PostCategory();
            postCategory2.categoryId = PostTypes.SELF_POST.getValue();
            postCategory2.categoryName = "SELF";

            PostCategory postCategory3 = new PostCategory();
            postCategory3.categoryId = PostTypes.OTHER_USER_POST.getValue();
            postCategory3.categoryName = "OTHERS";

            PostCategory postCategory4 = new PostCategory();
            postCategory4.categoryId = PostTypes.TAG_POST.getValue();
            postCategory4.categoryName = "TAGS";

            PostCategory postCategory5 = new PostCategory();
            postCategory5.categoryId = PostTypes.PRIVATE_POST.getValue();
            postCategory5.categoryName = "PRIVATE";

            PostCategory postCategory6 = new PostCategory();
            postCategory6.categoryId = PostTypes.GLOBAL_VIDEO_POST.getValue();
            postCategory6.categoryName = "GLOBAL VIDEO";

            PostCategory postCategory7 = new PostCategory();
            postCategory7.categoryId = PostTypes.FOLLOWING_VIDEO_POST.getValue();
            postCategory7.categoryName = "FOLLOWING VIDEO";


            PostCategory postCategory8 = new PostCategory();
            postCategory8.categoryId = PostTypes.OTHER_POSTS.getValue();
            postCategory8.categoryName = "OTHERS VIDEO/IMAGES";

            PostCategory postCategory9 = new PostCategory();
            postCategory9.categoryId = PostTypes.HASH_TAG_POST.getValue();
            postCategory9.categoryName = "HASH TAG POST";

            List<PostCategory> postCategorys = new ArrayList<>();
            postCategorys.add(postCategory);
            postCategorys.add(postCategory1);
            postCategorys.add(postCategory2);
            postCategorys.add(postCategory3);
            postCategorys.add(postCategory4);
            postCategorys.add(postCategory5);
            postCategorys.add(postCategory6);
            postCategorys.add(postCategory7);
            postCategorys.add(postCategory8);
            postCategorys.add(postCategory9);
            _insertCategories(postCategorys);
        }


    }

    /**
     *
     * @param category name of the category to add
     */
    public void addCategories(long id, String category) {
            // Stores one category under the given id. If a category with that id already exists,
            // its name is replaced.
            PostCategory postCategory9 = new PostCategory();
            postCategory9.categoryId = id;
            postCategory9.categoryName = category;
            List<PostCategory> postCategorys = new ArrayList<>();
        postCategorys.add(postCategory9);
            _insertCategories(postCategorys);

    }
}
