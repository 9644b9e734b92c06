package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's follow and notification service: following a user (at once, or by
 * a request that a private account accepts or rejects), unfollowing, the followers and following
 * lists (one's own and another's), the pending requests, the people one may tag, and the
 * notifications list, which holds those the app sends (follows) and those this server makes
 * (likes, comments, replies, tags, accepted requests). Written from the app's callers:
 * com.zenvinex.neeopost.network.NPWebService with FollowRequestRepository, NPSelfPostRepository,
 * NPPostRepository, com.zenvinex.neeopost.ui.profile and ui.notifications.
 */
public final class Follow {

    /** FollowStatus as the app reads it: 1 following, 2 requested, 3 not following. */
    static final int FOLLOWING = 1;
    static final int REQUESTED = 2;
    static final int NOT_FOLLOWING = 3;

    /** NotificationType as the app shows it (NotificationsAdapter, NotificationActivity). */
    static final int TYPE_LIKE = 1;
    static final int TYPE_TAGGED = 2;
    static final int TYPE_COMMENT_LIKE = 3;
    static final int TYPE_COMMENT = 4;
    static final int TYPE_REPLY = 5;
    static final int TYPE_ACCEPTED = 8;

    private static final Map<String, List<Map<String, Object>>> NOTIFICATIONS = new LinkedHashMap<>();

    private Follow() {
    }

    public static void register(Http.Router router) {
        router.post("/api/addnbmfollow", Follow::follow);
        router.delete("/api/removenbmfollow/{username}/{follower}", Follow::unfollow);
        router.put("/api/acceptfollowrequest/{username}/{follower}", Follow::accept);
        router.put("/api/rejectfollowrequest/{username}/{follower}", Follow::reject);
        router.get("/api/getpendingfollowrequests/{username}", Follow::pending);
        router.get("/api/getnbmfollowers/{username}", call -> list(call, false, call.path("username")));
        router.get("/api/getnbmfollowing/{username}", call -> list(call, true, call.path("username")));
        router.get("/api/getnbmotherfollowers/{username}", call -> list(call, false, call.query("otherUsername")));
        router.get("/api/getnbmotherfollowing/{username}", call -> list(call, true, call.query("otherUsername")));
        router.get("/api/getuserfriends/{uid}", Follow::friends);
        router.get("/api/notification/{uid}", Follow::notifications);
        router.post("/api/v1/user-notification/notification/create", Follow::saveNotification);
    }

    /** How viewer stands to user: following, requested or not following (0 for oneself or no one). */
    static int status(Users.User user, String viewer) {
        if (viewer == null || user.username.equals(viewer)) {
            return 0;
        }
        return user.followers.contains(viewer) ? FOLLOWING : user.followRequests.contains(viewer) ? REQUESTED : NOT_FOLLOWING;
    }

    static String statusText(int status) {
        return status == FOLLOWING ? "Following" : status == REQUESTED ? "Requested" : "Follow";
    }

    /**
     * addnbmfollow {username, follower}: the app's callers send themselves as username and the
     * one they follow as follower (FollowRequestRepository, NeeoNearByMeRepository). Answers
     * FollowingResponseModel: status 1 following, 2 requested (a private account).
     */
    private static Http.Reply follow(Http.Call call) {
        JsonObject body = call.jsonObject();
        Users.User user = Users.get(Account.string(body, "follower"));
        Users.User follower = Users.get(Account.string(body, "username"));
        if (user == null || follower == null || user == follower) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (user.blocked.contains(follower.username)) {
            data.put("status", 0);
            data.put("helpingText", "You can't follow this user");
        } else if (user.isPrivate && !user.followers.contains(follower.username)) {
            user.followRequests.add(follower.username);
            data.put("status", REQUESTED);
            data.put("helpingText", "Follow request sent");
        } else {
            user.followers.add(follower.username);
            follower.following.add(user.username);
            data.put("status", FOLLOWING);
            data.put("helpingText", "Following");
        }
        return Http.Reply.json(Http.ok(data));
    }

    /** removenbmfollow/{username}/{follower}: username (the caller) stops following; 1 done, -1 was not. */
    private static Http.Reply unfollow(Http.Call call) {
        Users.User user = Users.get(call.path("follower"));
        Users.User follower = Users.get(call.path("username"));
        if (user == null || follower == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        boolean done = user.followers.remove(follower.username);
        follower.following.remove(user.username);
        return Http.Reply.json(Http.ok(done ? 1 : -1));
    }

    /**
     * acceptfollowrequest/{username}/{follower}: as in addnbmfollow, username is the requester and
     * follower the one asked (PrivateFollowRequestActivity); the requester now follows. 1 done,
     * -1 no such request.
     */
    private static Http.Reply accept(Http.Call call) {
        Users.User user = Users.get(call.path("follower"));
        Users.User follower = Users.get(call.path("username"));
        if (user == null || follower == null || !user.followRequests.remove(follower.username)) {
            return Http.Reply.json(Http.ok(-1));
        }
        user.followers.add(follower.username);
        follower.following.add(user.username);
        notify(follower.username, user.username, 0, TYPE_ACCEPTED, "accepted your follow request");
        return Http.Reply.json(Http.ok(1));
    }

    /**
     * rejectfollowrequest/{username}/{follower}: the request between the two goes; the owner
     * rejects it, or the requester takes it back (the app sends both in either order).
     */
    private static Http.Reply reject(Http.Call call) {
        Users.User a = Users.get(call.path("username"));
        Users.User b = Users.get(call.path("follower"));
        if (a == null || b == null) {
            return Http.Reply.json(Http.ok(-1));
        }
        boolean done = a.followRequests.remove(b.username) | b.followRequests.remove(a.username);
        return Http.Reply.json(Http.ok(done ? 1 : -1));
    }

    /** getpendingfollowrequests/{username}: who asked to follow (FollowingDetailObject). */
    private static Http.Reply pending(Http.Call call) {
        Users.User user = Users.get(call.path("username"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        return Http.Reply.json(Http.ok(people(user.followRequests, user.username)));
    }

    private static List<Map<String, Object>> people(Collection<String> usernames, String viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        Users.User me = Users.get(viewer);
        for (String username : usernames) {
            Users.User user = Users.get(username);
            if (user == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("resizeAvatarUrl", user.avatarUrl);
            m.put("name", user.name);
            m.put("followBack", me != null && me.followers.contains(user.username) && me.following.contains(user.username));
            m.put("username", user.username);
            m.put("isprivate", user.isPrivate);
            m.put("followStatus", status(user, viewer));
            m.put("followStatusText", statusText(status(user, viewer)));
            list.add(m);
        }
        return list;
    }

    /**
     * getnbmfollowers / getnbmfollowing/{username}[?otherUsername]&skipitem&pagesize: whose list
     * (the other user's when asked), with the asking user's (the path's) follow status for each.
     */
    private static Http.Reply list(Http.Call call, boolean following, String owner) {
        String viewer = call.path("username");
        Users.User user = Users.get(owner);
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        List<Map<String, Object>> all = people(following ? user.following : user.followers, viewer);
        int skip = number(call.query("skipitem"), 0);
        int pageSize = number(call.query("pagesize"), 20);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("users", all.subList(Math.min(skip, all.size()), Math.min(all.size(), skip + pageSize)));
        data.put("name", user.name);
        data.put("username", user.username);
        data.put("isPrivate", user.isPrivate);
        data.put("totalCount", all.size());
        data.put("pageSize", pageSize);
        data.put("totalSkip", Math.min(all.size(), skip + pageSize));
        data.put("totalRemaining", Math.max(0, all.size() - skip - pageSize));
        return Http.Reply.json(Http.ok(data));
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Math.max(0, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** getuserfriends/{uid}: the people the user follows or is followed by (FriendRequestsResponse), to tag. */
    private static Http.Reply friends(Http.Call call) {
        Users.User user = Users.get(call.path("uid"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        java.util.Set<String> friends = new java.util.LinkedHashSet<>(user.following);
        friends.addAll(user.followers);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String username : friends) {
            Users.User friend = Users.get(username);
            if (friend != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Name", friend.name);
                m.put("UId", friend.username);
                m.put("Status", 1);
                m.put("IsPrivateAccount", friend.isPrivate);
                m.put("AvatarUrl", friend.avatarUrl);
                m.put("country", friend.country);
                list.add(m);
            }
        }
        return Http.Reply.json(Http.ok(list));
    }

    /** A notification for the user from another (none for one's own doings). */
    static void notify(String to, String from, long postId, int type, String text) {
        Users.User sender = Users.get(from);
        if (to == null || to.equals(from) || Users.get(to) == null || sender == null) {
            return;
        }
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("notificationId", Social.nextId());
        n.put("createdAt", Social.now());
        n.put("createdBy", from);
        n.put("fullName", sender.name);
        n.put("resizeAvatarUrl", sender.avatarUrl);
        n.put("notificationText", text);
        n.put("notificationType", type);
        n.put("postId", postId);
        Social.Post post = Social.POSTS.get(postId);
        n.put("mediaPath", post == null || post.media.isEmpty() ? null : post.media.get(0).get("mediaPath"));
        n.put("isViewed", false);
        NOTIFICATIONS.computeIfAbsent(to, k -> new ArrayList<>()).add(0, n);
    }

    /** A deleted post's notifications go with it. */
    static void forgetPost(long postId) {
        for (List<Map<String, Object>> list : NOTIFICATIONS.values()) {
            list.removeIf(n -> Long.valueOf(postId).equals(n.get("postId")));
        }
    }

    /** notification/create (form: username, postId, notificationType, notificationText, isViewed, createdBy, createdAt): data "0", which the app reads as sent. */
    private static Http.Reply saveNotification(Http.Call call) {
        Map<String, String> form = call.form();
        if (Users.get(form.get("username")) == null || Users.get(form.get("createdBy")) == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        notify(form.get("username"), form.get("createdBy"), Social.id(form.get("postId")),
                number(form.get("notificationType"), 0), form.getOrDefault("notificationText", ""));
        return Http.Reply.json(Http.ok("0"));
    }

    /**
     * notification/{uid}?createdAt&skipItem&pageSize: the user's notifications, newest first, as
     * of createdAt (NeeoPostNotificationList), each with the user's follow status to its sender.
     */
    private static Http.Reply notifications(Http.Call call) {
        Users.User user = Users.get(call.path("uid"));
        if (user == null) {
            return Http.Reply.json(Http.failed(0, "No such user"));
        }
        String asOf = call.query("createdAt") == null ? "" : call.query("createdAt").replace(' ', 'T');
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> n : NOTIFICATIONS.getOrDefault(user.username, new ArrayList<>())) {
            if (asOf.length() < 19 || String.valueOf(n.get("createdAt")).substring(0, 19).compareTo(asOf.substring(0, 19)) <= 0) {
                Users.User sender = Users.get((String) n.get("createdBy"));
                Map<String, Object> copy = new LinkedHashMap<>(n);
                copy.put("followStatusText", sender == null ? "" : statusText(status(sender, user.username)));
                all.add(copy);
            }
        }
        int skip = number(call.query("skipItem"), 0);
        int pageSize = number(call.query("pageSize"), 20);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("totalRemainingNotification", Math.max(0, all.size() - skip - pageSize));
        detail.put("PageSize", pageSize);
        detail.put("totalSkipNotification", Math.min(all.size(), skip + pageSize));
        detail.put("totalNotificationCount", all.size());
        detail.put("name", user.name);
        detail.put("username", user.username);
        detail.put("isPrivate", user.isPrivate);
        List<Object> details = new ArrayList<>();
        details.add(detail);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("notificationDetails", details);
        data.put("notifications", all.subList(Math.min(skip, all.size()), Math.min(all.size(), skip + pageSize)));
        return Http.Reply.json(Http.ok(data));
    }
}
