/*
 * Loads up to three commenter avatars and an unread marker for a parent message into image views
 * the caller supplies. A single shared instance holds an LruCache of ProfileData keyed by parent
 * packet id. loadProfileImages binds straight from the cache when the cached comment count matches
 * the caller's count. Otherwise it starts a ProfileWorkerTask, which queries the chat provider off
 * the main thread for distinct sender names and an unread count, stores the result in the cache,
 * then binds the views in onPostExecute on the main thread.
 */
package com.dalnelin.chatmessenger.ui.chatBoard.utilities;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.zenvinex.neeopost.utilities.NPUtils;

public class CommentProfileLoader {

    /**
     * Created on the first getInstance call; the Context passed to later calls is ignored.
     */
    private static CommentProfileLoader instance;
    String TAG = "CommentProfileLoader";
    /**
     * Kept as passed by the first caller and used by every background query for its
     * ContentResolver.
     */
    Context applicationContext;
    private LruCache<String, ProfileData> memoryCache;
    

    private CommentProfileLoader(Context context) {

        this.applicationContext = context;
        // LruCache's default sizeOf counts each entry as 1, so this caps the cache at 150 parent
        // ids, not 150 bytes.
        int cacheSize = 150;
        memoryCache = new LruCache<>(cacheSize);
    }

    /**
     * Synchronized so that concurrent first calls still build only one instance.
     */
    public static synchronized CommentProfileLoader getInstance(Context context) {
        if (instance == null) {
            instance = new CommentProfileLoader(context);
        }
        return instance;
    }


    /**
     * Either branch leaves the key mapped to profileData as the most recently used entry. It is
     * called from the worker thread in doInBackground while the main thread reads the same cache.
     */
    public void addCache(String parentPacketId, ProfileData profileData) {

        if (getFromCache(parentPacketId) == null) {
            memoryCache.put(parentPacketId, profileData);
        } else {
            memoryCache.remove(parentPacketId);
            memoryCache.put(parentPacketId, profileData);
        }
    }


    /**
     * Returns null on a miss; a hit also marks the entry as most recently used.
     */
    public ProfileData getFromCache(String parentPacketId) {

        return memoryCache.get(parentPacketId);
    }


    public void clearCache() {
        memoryCache.evictAll();
    }


    /**
     * cnt is the comment count the caller currently shows, and it serves as a staleness check. For
     * example, a cached entry with commentCount 4 is reused for cnt 4, but cnt 5 forces a fresh
     * query. unRead may be null.
     */
    public void loadProfileImages(final String parentPacketId, final ImageView userProfileImage, final ImageView userProfileImage1, final ImageView userProfileImage2, final int cnt, final View unRead) {

        ProfileData profileData = getFromCache(parentPacketId);
        if (profileData != null)
            NeeoLogger.LogError(TAG,"available in cache " + profileData);
        else NeeoLogger.LogError(TAG,"not found in cache null"+parentPacketId);
        if (profileData != null && profileData.commentCount == cnt) {
            loadProfileFromData(profileData, userProfileImage, userProfileImage1, userProfileImage2);
            if (unRead != null) {
                if (profileData.unReadCount > 0) {
                    unRead.setVisibility(View.VISIBLE);
                } else unRead.setVisibility(View.GONE);
            }

        } else {
            // Every call that misses the cache or finds a stale entry starts its own task; nothing
            // cancels an earlier task still bound to the same views.
            new ProfileWorkerTask(parentPacketId, userProfileImage, userProfileImage1, userProfileImage2, cnt, unRead).execute();
        }
    }

    /**
     * Returns without change if any of the three views is null. A count of 1 shows the first view,
     * 2 shows the first two, and any other count shows all three.
     */
    private void loadProfileFromData(ProfileData profileData, ImageView userProfileImage, ImageView userProfileImage1, ImageView userProfileImage2) {

        if(userProfileImage == null || userProfileImage1 == null || userProfileImage2 == null || userProfileImage.getContext() == null)
            return;

        // All three are hidden first so that a reused row does not keep avatars from its previous
        // binding.
        userProfileImage.setVisibility(View.GONE);
        userProfileImage1.setVisibility(View.GONE);
        userProfileImage2.setVisibility(View.GONE);

        if (profileData.count == 1) {
            userProfileImage.setVisibility(View.VISIBLE);
            loadUrl(profileData.usrName1, userProfileImage);
        } else if (profileData.count == 2) {
            userProfileImage.setVisibility(View.VISIBLE);
            userProfileImage1.setVisibility(View.VISIBLE);

            loadUrl(profileData.usrName1, userProfileImage);
            loadUrl(profileData.usrName2, userProfileImage1);

        } else {
            userProfileImage.setVisibility(View.VISIBLE);
            userProfileImage1.setVisibility(View.VISIBLE);
            userProfileImage2.setVisibility(View.VISIBLE);
            loadUrl(profileData.usrName1, userProfileImage);
            loadUrl(profileData.usrName2, userProfileImage1);
            loadUrl(profileData.usrName3, userProfileImage2);
        }
    }


    /**
     * fromName is parsed as a long to fetch a contact timestamp. A non-numeric name throws
     * NumberFormatException, which is caught, so that view gets no thumbnail call. An empty name
     * or a null view is skipped.
     */
    private void loadUrl(String fromName, ImageView userProfileImage) {
        try {
            if (!TextUtils.isEmpty(fromName) && userProfileImage!=null) {
                NPUtils.loadProfileThumbnail(NPUtils.getThumbnailUrl(fromName), ContactSyncManagerV2.getInstance().getTimeStamp(Long.parseLong(fromName)), userProfileImage, null, R.drawable.user_av_icon);

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Non-static inner class, so it reads the outer applicationContext and calls addCache and
     * loadProfileFromData. It holds the views until it completes.
     */
    class ProfileWorkerTask extends AsyncTask<Void, Void, ProfileData> {
        String packetId;
        ImageView avatar1;
        ImageView avatar2;
        ImageView avatar3;
        int commentCount;
        View unRead;

        public ProfileWorkerTask(String packetId, ImageView avatar1, ImageView avatar2, ImageView avatar3, int commentCount, View unRead) {
            this.packetId = packetId;
            this.avatar1 = avatar1;
            this.avatar2 = avatar2;
            this.avatar3 = avatar3;
            this.commentCount = commentCount;
            this.unRead = unRead;
        }


        @Override
        protected ProfileData doInBackground(Void... voids) {
            // Stays null when the query returns no rows; onPostExecute then changes nothing and
            // nothing is cached.
            ProfileData data = null;

            // "LIMIT 3" is appended to the sort order, which relies on the provider placing the
            // sort order at the end of its SQL. The result is at most three rows ordered by _id.
            // try-with-resources closes the cursor even if reading throws.
            try (Cursor cursor = applicationContext.getContentResolver().query(NeeoChatProvider.CONTENT_URI,
                    new String[]{"DISTINCT from_name"},
                    "parent_packet_id =?",
                    new String[]{String.valueOf(this.packetId)}, "_id ASC LIMIT 3");) {

                if (cursor != null && cursor.getCount() > 0) {
                    data = new ProfileData();
                    data.commentCount = this.commentCount;
                    data.count = cursor.getCount();
                    // i maps row position to name slot: 1 to usrName1, 2 to usrName2, and anything
                    // later to usrName3.
                    int i = 1;
                    while (cursor.moveToNext()) {
                        try {
                            String fromName = cursor.getString(0);
                            NeeoLogger.LogError(TAG,"from name" + fromName);

                            if (i == 1) {
                                data.usrName1 = fromName;
                            } else if (i == 2) {
                                data.usrName2 = fromName;
                            } else {
                                data.usrName3 = fromName;

                            }

                            i++;
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }

                    if (data.count > 0) {
                        // A second query runs only when at least one name was found, so the unread
                        // count is cached with the names.
                        data.unReadCount = unreadCounter(this.packetId);
                        NeeoLogger.LogError(TAG,"add in cache " + data);

                        addCache(this.packetId, data);
                    }
                }

            }
            return data;
        }


        /**
         * Counts rows under this parent that are not from me, unread, and not flagged nearby-me.
         * It requests all columns (null projection) but uses only the row count. A failed query
         * yields 0, which hides the unread marker.
         */
        private int  unreadCounter(String parentPacketId){

            String selection = "from_me = 0 AND read = 0 AND is_nearby_me =0 AND parent_packet_id =?";
            // Hard-coded provider URI, separate from NeeoChatProvider.CONTENT_URI used for the
            // name query.
            Uri uri = Uri.parse("content://com.dalnelin.chatmessenger.ui.provider.Chats/nchats");
            Cursor cursor = null;
            int count = 0;
            try {
                cursor = applicationContext.getContentResolver().query(uri, null, selection, new String[]{String.valueOf(parentPacketId)}, null);
                if (cursor != null && cursor.getCount() > 0) {
                    count = cursor.getCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            return count;
        }


        /**
         * Runs on the main thread, so it can touch the views captured when the task was created.
         */
        @Override
        protected void onPostExecute(ProfileData profileData) {
            super.onPostExecute(profileData);

            if (profileData != null) {
                try {
                    loadProfileFromData(profileData, avatar1, avatar2, avatar3);
                    if (unRead != null) {
                        if (profileData.unReadCount > 0) {
                            unRead.setVisibility(View.VISIBLE);
                        } else unRead.setVisibility(View.GONE);
                    }

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * count is the number of names found (1 to 3 from the worker), and commentCount is the
     * caller's count at load time, used later for the staleness check.
     */
    public class ProfileData {
        int count;
        int commentCount;
        int unReadCount;
        String usrName1, usrName2, usrName3;

        @Override
        public String toString() {
            // Labels unReadCount as isUnreadCount in the output.
            return "ProfileData{" +
                    "count=" + count +
                    ", commentCount=" + commentCount +
                    ", isUnreadCount=" + unReadCount +
                    ", usrName1='" + usrName1 + '\'' +
                    ", usrName2='" + usrName2 + '\'' +
                    ", usrName3='" + usrName3 + '\'' +
                    '}';
        }

        public void setUnReadCount(int unReadCount){
            this.unReadCount = unReadCount;
        }
    }


}
