/*
 * Keeps posts, comments and hashtags in static in-memory maps and answers the feed's HTTP routes
 * from them, as set up in register. Post, media and comment ids all come from one counter, nextId.
 * The wall routes run wall or personWall: each filters the posts by a predicate, by visible and by
 * media type, sorts them newest id first, and pages them in wallModel by pageSize and skipItem.
 * trending pages through wallModel too, but sorts by likes plus comments. Tagging on create,
 * likes, comments and replies call Follow.notify, and deleting a post also drops its comments and
 * calls Follow.forgetPost.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

/**
 * Stands in for the backend's social feed service: posts (created with the files the app put to
 * the file store, updated, deleted, reported, hidden as "not interested"), the walls that list
 * them (global, following, a person's, private, tagged, hashtag, trending, by image or video),
 * one post, its likes, comments and replies and their likes, comment editing and removal, the
 * hashtags used, and the gifts (stickers) a post received. Written from the app's callers:
 * com.zenvinex.neeopost.network.NPWebService with com.zenvinex.neeopost.repository.NPPostRepository,
 * UploadPostIntentService, UploadLikeCommentService, and com.dalnelin.dashboard.home/social.
 */
public final class Social {

    /** NPPostMedia.type and the MediaXml type the app sends: "1" an image, "2" a video. */
    private static final int MEDIA_IMAGE = 1;
    private static final int MEDIA_VIDEO = 2;
    /** CreatePostModel.isViewStatus: 0 public, 1 only followers, 2 private (the author alone). */
    private static final int VIEW_FOLLOWERS = 1;
    private static final int VIEW_PRIVATE = 2;
    /** Like and unlike answers: 1 done, -1 it was so already (both count as handled). */
    private static final int DONE = 1;
    private static final int ALREADY = -1;

    /** The bucket the app's post upload (UploadPostIntentService) puts the files to. */
    private static final String POST_BUCKET = "YOUR_S3_BUCKET_NAME";

    static final Map<Long, Post> POSTS = new LinkedHashMap<>();
    private static final Map<Long, Comment> COMMENTS = new LinkedHashMap<>();
    private static final Set<String> HASHTAGS = new LinkedHashSet<>();
    private static long lastId;

    private Social() {
    }

    static final class Post {
        long id;
        String username;
        String description;
        String location;
        double latitude;
        double longitude;
        final List<String> tags = new ArrayList<>();
        final List<String> hashTags = new ArrayList<>();
        int allowComment;
        int viewStatus;
        boolean download;
        String created;
        final List<Map<String, Object>> media = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> reportedBy = new LinkedHashSet<>();
        final Set<String> notInterested = new LinkedHashSet<>();
        final Map<Long, Integer> views = new LinkedHashMap<>();
        final List<Map<String, Object>> gifts = new ArrayList<>();
    }

    static final class Comment {
        long id;
        long postId;
        long parentId;
        String createdBy;
        String content;
        String created;
        String updated;
        final Set<String> likes = new LinkedHashSet<>();
    }

    public static void register(Http.Router router) {
        router.post("/api/createpostV2", Social::createPost);
        router.put("/api/updatepostdata/{postId}", Social::updatePost);
        router.delete("/api/deletenearbymepost/{postId}", Social::deletePost);
        router.get("/api/getpostbyid/{postId}", Social::singlePost);
        router.put("/api/postreport/{postId}/{username}", Social::report);
        router.add("PATCH", null, "/api/allowcommenting/{postId}", Social::toggleComments);
        router.post("/api/addViews", Social::addView);
        router.get("/api/getnbmglobalwallposts/{username}", call -> wall(call, viewer -> true, 0));
        router.get("/api/getnbmglobalwallimageposts/{username}", call -> wall(call, viewer -> true, MEDIA_IMAGE));
        router.get("/api/getnbmglobalwallvideopostsV2/{username}", call -> wall(call, viewer -> true, MEDIA_VIDEO));
        router.get("/api/getnbmfollowingwallposts/{username}", call -> wall(call, following(call), 0));
        router.get("/api/getnbmfollowingwallimageposts/{username}", call -> wall(call, following(call), MEDIA_IMAGE));
        router.get("/api/getnbmfollowingwallvideopostsV2/{username}", call -> wall(call, following(call), MEDIA_VIDEO));
        router.get("/api/getnbmuserwallpostsandroid/{username}", call -> wall(call, following(call), 0));
        router.get("/api/getnbmhomewallpostsandroid/{username}", call -> personWall(call, 0));
        router.get("/api/getnbmhomewallimageposts/{username}", call -> personWall(call, MEDIA_IMAGE));
        router.get("/api/getnbmhomewallvideoposts/{username}", call -> personWall(call, MEDIA_VIDEO));
        router.get("/api/getnbmprivatewallposts/{username}", call -> wall(call, privateOf(call), 0));
        router.get("/api/getnbmprivatewallimageposts/{username}", call -> wall(call, privateOf(call), MEDIA_IMAGE));
        router.get("/api/getnbmprivatewallvideoposts/{username}", call -> wall(call, privateOf(call), MEDIA_VIDEO));
        router.get("/api/getnbmtagswallposts/{username}", call -> wall(call, taggedIn(call), 0));
        router.get("/api/getnbmtagswallimageposts/{username}", call -> wall(call, taggedIn(call), MEDIA_IMAGE));
        router.get("/api/getnbmtagswallvideoposts/{username}", call -> wall(call, taggedIn(call), MEDIA_VIDEO));
        router.get("/api/getnbmhashtagwallposts/{username}", call -> wall(call, hashTagged(call), 0));
        router.get("/api/getnbmhashtagwallimageposts/{username}", call -> wall(call, hashTagged(call), MEDIA_IMAGE));
        router.get("/api/getnbmhashtagwallvideoposts/{username}", call -> wall(call, hashTagged(call), MEDIA_VIDEO));
        router.get("/api/trending", Social::trending);
        router.post("/api/trendingV1/{username}", Social::trending);
        router.get("/api/gethashTagList", Social::hashTags);
        router.get("/api/getnbmpostlike/{postId}", Social::likes);
        router.post("/api/addnbmpostlike", call -> like(call, true));
        router.delete("/api/removenbmpostlike/{postId}/{likedBy}", call -> like(call, false));
        router.get("/api/getnbmpostcommentbyid/{postId}", Social::comments);
        router.post("/api/addnbmpostcomment", Social::addComment);
        router.post("/api/addnbmpostcommentreply", Social::addComment);
        router.post("/api/addnbmcommentlike", call -> likeComment(call, true));
        router.delete("/api/v1/near-by-me-postcomment/deletenbmcommentlike/{commentId}/{likedBy}", call -> likeComment(call, false));
        router.post("/api/updatepostcomment", Social::updateComment);
        router.delete("/api/removenbmcommentandreply", Social::removeComment);
        router.get("/api/poststicker", Social::gifts);
        router.add("GET", "cdn.example", "/{**}", Social::cdnFile);
    }

    /** Server time as the app reads it (PostCreationDate): yyyy-MM-dd'T'HH:mm:ss.SSS, UTC. */
    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** Ids count from 1: the app keeps post ids in ints (the edit screen's and the single post's cache updates) and numbers its lists' placeholders by the clock. */
    static long nextId() {
        return ++lastId;
    }

    /** createpostV2 (CreatePostModel): a new post of the user with its files; answers true. */
    private static Http.Reply createPost(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User author = Users.get(Account.string(body, "username"));
        if (author == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        Post post = new Post();
        post.id = nextId();
        post.username = author.username;
        post.created = now();
        fill(post, body);
        POSTS.put(post.id, post);
        author.posts++;
        for (String tagged : post.tags) {
            Follow.notify(tagged, author.username, post.id, Follow.TYPE_TAGGED, "tagged you in a post");
        }
        System.out.println("Post " + post.id + " by " + author.username + " with " + post.media.size() + " files");
        return Http.Reply.json(Http.ok(true));
    }

    /** The fields that create and update send (CreatePostModel). */
    private static void fill(Post post, JsonObject body) {
        post.description = Account.string(body, "description");
        post.location = Account.string(body, "location");
        post.latitude = number(body, "latitude");
        post.longitude = number(body, "longitude");
        post.allowComment = (int) number(body, "isAllowComment");
        post.viewStatus = (int) number(body, "isViewStatus");
        post.download = body.has("isDownload") && body.get("isDownload").getAsBoolean();
        post.tags.clear();
        for (String tag : Account.string(body, "tags").split(",")) {
            if (!tag.trim().isEmpty() && Users.get(tag.trim()) != null) {
                post.tags.add(tag.trim());
            }
        }
        post.hashTags.clear();
        for (String tag : Account.string(body, "hashTag").split("[,\\s]+")) {
            String name = hashTagName(tag);
            if (!name.isEmpty() && !post.hashTags.contains(name)) {
                post.hashTags.add(name);
                HASHTAGS.add(name);
            }
        }
        if (body.has("mediaXml") && body.get("mediaXml").isJsonArray()) {
            post.media.clear();
            for (JsonElement e : body.getAsJsonArray("mediaXml")) {
                JsonObject m = e.getAsJsonObject();
                Map<String, Object> media = new LinkedHashMap<>();
                media.put("mediaId", nextId());
                media.put("postId", post.id);
                media.put("mediaPath", Account.string(m, "mediaPath"));
                media.put("mediaFileName", Account.string(m, "fileName"));
                media.put("thumbnail", Account.string(m, "thumbnail"));
                media.put("type", "2".equals(Account.string(m, "type")) ? MEDIA_VIDEO : MEDIA_IMAGE);
                media.put("createdDate", post.created);
                media.put("height", (int) number(m, "height"));
                media.put("width", (int) number(m, "width"));
                media.put("size", (long) number(m, "size"));
                post.media.add(media);
            }
        }
    }

    /** "#Sea" and "sea" name the same hashtag: kept without "#", in lower case. */
    private static String hashTagName(String tag) {
        return tag == null ? "" : tag.trim().replaceFirst("^#+", "").toLowerCase(Locale.ROOT);
    }

    private static double number(JsonObject o, String name) {
        try {
            return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** updatepostdata/{postId} (CreatePostModel): the author's new text and location; the edit screen sends the rest at their defaults. */
    private static Http.Reply updatePost(Http.Call call) {
        Post post = POSTS.get(id(call.path("postId")));
        JsonObject body = call.jsonObject();
        if (post == null || !post.username.equals(Account.string(body, "username"))) {
            return Http.Reply.json(Http.failed(0, "No such post"));
        }
        post.description = Account.string(body, "description");
        post.location = Account.string(body, "location");
        return Http.Reply.json(Http.ok(true));
    }

    /** deletenearbymepost/{postId}: the post, its comments and its notifications go. */
    private static Http.Reply deletePost(Http.Call call) {
        Post post = POSTS.remove(id(call.path("postId")));
        if (post == null) {
            return Http.Reply.json(Http.ok(ALREADY));
        }
        COMMENTS.values().removeIf(c -> c.postId == post.id);
        Users.User author = Users.get(post.username);
        if (author != null) {
            author.posts = Math.max(0, author.posts - 1);
        }
        Follow.forgetPost(post.id);
        return Http.Reply.json(Http.ok(DONE));
    }

    /** getpostbyid/{postId}?otherUser: one post as the asking user sees it. */
    private static Http.Reply singlePost(Http.Call call) {
        Post post = POSTS.get(id(call.path("postId")));
        String viewer = call.query("otherUser");
        if (post == null || !visible(post, viewer)) {
            return Http.Reply.json(Http.failed(0, "No such post"));
        }
        return Http.Reply.json(Http.ok(postModel(post, viewer)));
    }

    /** postreport/{postId}/{username}[?isNotInterested]: reported, or hidden from that user's walls. */
    private static Http.Reply report(Http.Call call) {
        Post post = POSTS.get(id(call.path("postId")));
        String username = call.path("username");
        if (post == null || Users.get(username) == null) {
            return Http.Reply.json(Http.failed(0, "No such post"));
        }
        if (call.query("isNotInterested") == null) {
            post.reportedBy.add(username);
        } else if (Boolean.parseBoolean(call.query("isNotInterested"))) {
            post.notInterested.add(username);
        } else {
            post.notInterested.remove(username);
        }
        return Http.Reply.json(Http.ok(true));
    }

    /** allowcommenting/{postId}: comments on the post are turned off, or on again. */
    private static Http.Reply toggleComments(Http.Call call) {
        Post post = POSTS.get(id(call.path("postId")));
        if (post == null) {
            return Http.Reply.json(Http.failed(0, "No such post"));
        }
        post.allowComment = post.allowComment == 1 ? 0 : 1;
        return Http.Reply.json(Http.ok(true));
    }

    /** addViews (MediaViewRequest {postId, mediaId, userName}): counts a view of a file. */
    private static Http.Reply addView(Http.Call call) {
        JsonObject body = call.jsonObject();
        Post post = POSTS.get((long) number(body, "postId"));
        if (post == null) {
            return Http.Reply.json(Http.failed(0, "No such post"));
        }
        post.views.merge((long) number(body, "mediaId"), 1, Integer::sum);
        return Http.Reply.json(Http.ok(true));
    }

    /** Whether the viewer may see the post: its view setting and the author's privacy. */
    static boolean visible(Post post, String viewer) {
        if (post.username.equals(viewer)) {
            return true;
        }
        Users.User author = Users.get(post.username);
        boolean follows = author != null && author.followers.contains(viewer);
        if (post.viewStatus == VIEW_PRIVATE || author != null && author.blocked.contains(viewer)) {
            return false;
        }
        return follows || post.viewStatus != VIEW_FOLLOWERS && (author == null || !author.isPrivate);
    }

    private static Predicate<Post> following(Http.Call call) {
        Users.User user = Users.get(call.path("username"));
        return post -> user != null && (user.following.contains(post.username) || user.username.equals(post.username));
    }

    private static Predicate<Post> privateOf(Http.Call call) {
        String username = call.path("username");
        return post -> post.username.equals(username) && post.viewStatus == VIEW_PRIVATE;
    }

    private static Predicate<Post> taggedIn(Http.Call call) {
        String username = call.path("username");
        return post -> post.tags.contains(username);
    }

    private static Predicate<Post> hashTagged(Http.Call call) {
        String name = hashTagName(call.query("hashTagName"));
        return post -> post.hashTags.contains(name);
    }

    /**
     * A wall of posts (NPWallPost) for the user in the path: those the filter takes and the user
     * may see, newest first, of the media type asked (0 any), paged by pageSize and skipItem.
     */
    private static Http.Reply wall(Http.Call call, Predicate<Post> filter, int mediaType) {
        String viewer = call.path("username");
        Users.User user = Users.get(viewer);
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        List<Post> posts = new ArrayList<>();
        for (Post post : POSTS.values()) {
            if (filter.test(post) && visible(post, viewer) && !post.notInterested.contains(viewer) && hasMedia(post, mediaType)) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparingLong((Post p) -> p.id).reversed());
        return Http.Reply.json(Http.ok(wallModel(user, viewer, posts, call)));
    }

    /**
     * getnbmhomewallpostsandroid/{username}?otherUsername: the posts of the person in the path as
     * the other user (the viewer) sees them; a private account's only for its followers.
     */
    private static Http.Reply personWall(Http.Call call, int mediaType) {
        Users.User person = Users.get(call.path("username"));
        String viewer = call.query("otherUsername") != null ? call.query("otherUsername") : call.path("username");
        if (person == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        List<Post> posts = new ArrayList<>();
        for (Post post : POSTS.values()) {
            if (post.username.equals(person.username) && visible(post, viewer) && hasMedia(post, mediaType)) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparingLong((Post p) -> p.id).reversed());
        return Http.Reply.json(Http.ok(wallModel(person, viewer, posts, call)));
    }

    private static boolean hasMedia(Post post, int mediaType) {
        if (mediaType == 0) {
            return true;
        }
        for (Map<String, Object> m : post.media) {
            if (Integer.valueOf(mediaType).equals(m.get("type"))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> wallModel(Users.User owner, String viewer, List<Post> posts, Http.Call call) {
        int pageSize = paging(call, "pageSize", 10);
        int skip = paging(call, "skipItem", 0);
        Map<String, Object> wall = new LinkedHashMap<>();
        wall.put("AvatarUrl", owner.avatarUrl);
        wall.put("followStatus", Follow.status(owner, viewer));
        wall.put("followStatusText", Follow.statusText(Follow.status(owner, viewer)));
        wall.put("username", owner.username);
        wall.put("name", owner.name);
        wall.put("totalCountPost", posts.size());
        wall.put("totalSkipPost", Math.min(posts.size(), skip + pageSize));
        wall.put("PageSize", pageSize);
        wall.put("NumberOfFollowers", owner.followers.size());
        wall.put("NumberOfFollowings", owner.following.size());
        wall.put("NumberOfPosts", owner.posts);
        wall.put("isPrivate", owner.isPrivate);
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = skip; i < posts.size() && i < skip + pageSize; i++) {
            page.add(postModel(posts.get(i), viewer));
        }
        wall.put("posts", page);
        wall.put("showAdd", false);
        return wall;
    }

    private static int paging(Http.Call call, String name, int otherwise) {
        String value = call.query(name) != null ? call.query(name) : call.query(name.toLowerCase(Locale.ROOT));
        try {
            return value == null ? otherwise : Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The post in the form of the app's NPPost, as viewer sees it. */
    static Map<String, Object> postModel(Post post, String viewer) {
        Users.User author = Users.get(post.username);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postId", post.id);
        m.put("username", post.username);
        m.put("name", author == null ? "" : author.name);
        StringBuilder hashTags = new StringBuilder();
        for (String tag : post.hashTags) {
            hashTags.append(hashTags.length() > 0 ? " #" : "#").append(tag);
        }
        m.put("hashTagList", hashTags.toString());
        m.put("adId", 0);
        m.put("isDownload", post.download);
        m.put("description", post.description);
        m.put("location", post.location);
        m.put("totalLikeCounts", post.likes.size());
        m.put("totalCommentCounts", COMMENTS.values().stream().filter(c -> c.postId == post.id).count());
        m.put("createdDate", post.created);
        m.put("resizeAvatarUrl", author == null ? null : author.avatarUrl);
        m.put("likedByUser", post.likes.contains(viewer));
        m.put("isCommentAllow", post.allowComment);
        m.put("isReport", post.reportedBy.contains(viewer) ? 1 : 0);
        m.put("totalGiftCounts", post.gifts.size());
        m.put("mediaXml", post.media);
        m.put("followStatus", author == null ? 0 : Follow.status(author, viewer));
        return m;
    }

    /** trending (GET ?uid&pageSize&skipItem, or POST trendingV1/{username} TrendingPostRequest): most liked and commented first. */
    private static Http.Reply trending(Http.Call call) {
        String viewer = call.path("username") != null ? call.path("username") : call.query("uid");
        Users.User user = Users.get(viewer);
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        JsonObject body = "POST".equals(call.method) ? call.jsonObject() : new JsonObject();
        Set<String> shown = new LinkedHashSet<>();
        for (String id : Account.string(body, "ids").split(",")) {
            shown.add(id.trim());
        }
        List<Post> posts = new ArrayList<>();
        for (Post post : POSTS.values()) {
            if (visible(post, viewer) && !post.notInterested.contains(viewer) && !shown.contains(String.valueOf(post.id))) {
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparingLong((Post p) -> p.likes.size() + commentCount(p)).thenComparingLong(p -> p.id).reversed());
        Map<String, String> query = call.query;
        if (body.has("pageSize")) {
            query.put("pageSize", Account.string(body, "pageSize"));
            query.put("skipItem", Account.string(body, "skipItem"));
        }
        return Http.Reply.json(Http.ok(wallModel(user, viewer, posts, call)));
    }

    private static long commentCount(Post post) {
        return COMMENTS.values().stream().filter(c -> c.postId == post.id).count();
    }

    /** gethashTagList?searchByHashTagName&skipItem&pageSize: the hashtags used (HashTag list). */
    private static Http.Reply hashTags(Http.Call call) {
        String search = hashTagName(call.query("searchByHashTagName"));
        int skip = paging(call, "skipItem", 0);
        int pageSize = paging(call, "pageSize", 20);
        List<Map<String, Object>> list = new ArrayList<>();
        int index = 0;
        for (String tag : HASHTAGS) {
            if (tag.contains(search) && index++ >= skip && list.size() < pageSize) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("hashTagName", "#" + tag);
                m.put("hashTagId", String.valueOf(index));
                list.add(m);
            }
        }
        return Http.Reply.json(Http.ok(list));
    }

    /** getnbmpostlike/{postId}?username: who liked the post (NPLike), with the asker's follow status. */
    private static Http.Reply likes(Http.Call call) {
        Post post = POSTS.get(id(call.path("postId")));
        if (post == null) {
            return Http.Reply.json(Http.failed(0, "No such post"));
        }
        String viewer = call.query("username");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String liker : post.likes) {
            Users.User user = Users.get(liker);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("postId", post.id);
            m.put("likedBy", liker);
            m.put("name", user == null ? "" : user.name);
            m.put("likeType", 1);
            m.put("isLike", true);
            m.put("followStatus", user == null ? 0 : Follow.status(user, viewer));
            m.put("followStatusText", user == null ? "" : Follow.statusText(Follow.status(user, viewer)));
            m.put("avatarUrl", user == null ? null : user.avatarUrl);
            list.add(m);
        }
        return Http.Reply.json(Http.ok(list));
    }

    /** addnbmpostlike (PostFieldsRequest) / removenbmpostlike/{postId}/{likedBy}: 1 done, -1 already so. */
    private static Http.Reply like(Http.Call call, boolean like) {
        JsonObject body = like ? call.jsonObject() : new JsonObject();
        Post post = POSTS.get(like ? (long) number(body, "postId") : id(call.path("postId")));
        String username = like ? Account.string(body, "likedBy") : call.path("likedBy");
        if (post == null || Users.get(username) == null) {
            return Http.Reply.json(Http.failed(0, "No such post"));
        }
        boolean changed = like ? post.likes.add(username) : post.likes.remove(username);
        if (changed && like) {
            Follow.notify(post.username, username, post.id, Follow.TYPE_LIKE, "liked your post");
        }
        return Http.Reply.json(Http.ok(changed ? DONE : ALREADY));
    }

    /** getnbmpostcommentbyid/{postId}: the comments and the replies (NPPostComments). */
    private static Http.Reply comments(Http.Call call) {
        long postId = id(call.path("postId"));
        List<Map<String, Object>> comments = new ArrayList<>();
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Comment c : COMMENTS.values()) {
            if (c.postId == postId) {
                (c.parentId == 0 ? comments : replies).add(commentModel(c));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comment", comments);
        data.put("reply", replies);
        return Http.Reply.json(Http.ok(data));
    }

    private static Map<String, Object> commentModel(Comment c) {
        Users.User user = Users.get(c.createdBy);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commentId", c.parentId == 0 ? c.id : c.parentId);
        m.put("replyId", c.parentId == 0 ? 0 : c.id);
        m.put("parentCommentId", c.parentId);
        m.put("postId", c.postId);
        m.put("type", c.parentId == 0 ? 1 : 2);
        m.put("createdBy", c.createdBy);
        m.put("createdOn", c.created);
        m.put("updatedOn", c.updated);
        m.put("content", c.content);
        m.put("name", user == null ? "" : user.name);
        m.put("avatarUrl", user == null ? null : user.avatarUrl);
        m.put("totalLikeCounts", c.likes.size());
        return m;
    }

    /** addnbmpostcomment / addnbmpostcommentreply (CommentRequest): the stored comment (NPComment). */
    private static Http.Reply addComment(Http.Call call) {
        JsonObject body = call.jsonObject();
        Post post = POSTS.get((long) number(body, "postId"));
        String username = Account.string(body, "createdBy");
        boolean reply = call.rawPath.toLowerCase(Locale.ROOT).endsWith("reply");
        Comment parent = reply ? COMMENTS.get((long) number(body, "commentId")) : null;
        if (post == null || Users.get(username) == null || reply && (parent == null || parent.postId != post.id)) {
            return Http.Reply.json(Http.failed(0, "No such post"));
        }
        if (post.allowComment == 0 && !post.username.equals(username)) {
            return Http.Reply.json(Http.failed(0, "Commenting is turned off"));
        }
        Comment c = new Comment();
        c.id = nextId();
        c.postId = post.id;
        c.parentId = parent == null ? 0 : parent.id;
        c.createdBy = username;
        c.content = Account.string(body, "content");
        c.created = now();
        c.updated = c.created;
        COMMENTS.put(c.id, c);
        if (parent != null) {
            Follow.notify(parent.createdBy, username, post.id, Follow.TYPE_REPLY, "replied to your comment: " + c.content);
        } else {
            Follow.notify(post.username, username, post.id, Follow.TYPE_COMMENT, "commented: " + c.content);
        }
        return Http.Reply.json(Http.ok(commentModel(c)));
    }

    /**
     * addnbmcommentlike (PostFieldsRequest, the comment's id in postId) and
     * deletenbmcommentlike/{commentId}/{likedBy} (a plain body with returnValue): 1 done, -1 already so.
     */
    private static Http.Reply likeComment(Http.Call call, boolean like) {
        JsonObject body = like ? call.jsonObject() : new JsonObject();
        Comment c = COMMENTS.get(like ? (long) number(body, "postId") : id(call.path("commentId")));
        String username = like ? Account.string(body, "likedBy") : call.path("likedBy");
        if (c == null || Users.get(username) == null) {
            return Http.Reply.json(Http.failed(0, "No such comment"));
        }
        boolean changed = like ? c.likes.add(username) : c.likes.remove(username);
        if (changed && like) {
            Follow.notify(c.createdBy, username, c.postId, Follow.TYPE_COMMENT_LIKE, "liked your comment");
        }
        Map<String, Object> reply = Http.ok(changed ? DONE : ALREADY);
        reply.put("returnValue", changed ? DONE : ALREADY);
        return Http.Reply.json(reply);
    }

    /** The comment or reply that NPPostCommentEditDelete names (replyId for a reply), if the user wrote it. */
    private static Comment ownComment(JsonObject body) {
        long replyId = (long) number(body, "replyId");
        Comment c = COMMENTS.get(replyId != 0 ? replyId : (long) number(body, "commentId"));
        return c != null && c.createdBy.equals(Account.string(body, "username")) ? c : null;
    }

    /** updatepostcomment (NPPostCommentEditDelete): the new text of one's comment or reply. */
    private static Http.Reply updateComment(Http.Call call) {
        JsonObject body = call.jsonObject();
        Comment c = ownComment(body);
        if (c == null) {
            return Http.Reply.json(Http.failed(0, "No such comment"));
        }
        c.content = Account.string(body, "content");
        c.updated = now();
        return Http.Reply.json(Http.ok(message("Comment updated")));
    }

    /** removenbmcommentandreply (NPPostCommentEditDelete): one's comment with its replies, or a reply. */
    private static Http.Reply removeComment(Http.Call call) {
        JsonObject body = call.jsonObject();
        Comment c = ownComment(body);
        if (c == null) {
            return Http.Reply.json(Http.failed(0, "No such comment"));
        }
        COMMENTS.remove(c.id);
        COMMENTS.values().removeIf(r -> r.parentId == c.id);
        return Http.Reply.json(Http.ok(message("Comment removed")));
    }

    private static Map<String, Object> message(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", text);
        return m;
    }

    /** poststicker?postId: the gifts the post received (Gift). */
    private static Http.Reply gifts(Http.Call call) {
        Post post = POSTS.get(id(call.query("postId")));
        return Http.Reply.json(Http.ok(post == null ? new ArrayList<>() : post.gifts));
    }

    /** cdn.example/KEY: the CDN the posts' files are read from, in front of the bucket that UploadPostIntentService puts them to. */
    private static Http.Reply cdnFile(Http.Call call) throws Exception {
        java.io.File file = Profile.fileOfUrl("https://s3.amazonaws.com/" + POST_BUCKET + "/" + call.path("**"));
        if (file == null || !file.isFile()) {
            return Http.Reply.status(404, "NoSuchKey");
        }
        return Http.Reply.bytes(file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg", java.nio.file.Files.readAllBytes(file.toPath()));
    }

    static long id(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
