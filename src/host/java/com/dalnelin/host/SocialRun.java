/*
 * Drives the app's social features end to end under Robolectric against a running backend, whose
 * log path and host:port come from the system properties backend.log and neeo.server. The one test
 * prepares the device and the backend (cameras, the other person and her picture post, a sticker
 * list, a mutual contact), registers the person, then hands eight jobs to job in a fixed order,
 * each begun from the dashboard. Later jobs rely on backend state that earlier ones leave behind:
 * the picture post made in picturePost is liked, edited and finally deleted by later jobs, and the
 * follow state carries over between them. Checks compare what the screens show with the backend's
 * JSON, fetched by get and searched as plain strings. A failing check throws AssertionError, which
 * job records so the remaining jobs still run, and the last check fails the test when any job
 * failed.
 */
package com.dalnelin.host;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

/**
 * The social feed, profiles and the camera from the launcher: the person registers,
 * sees the walls with the other side's picture post, posts a picture of the gallery with a text,
 * a hashtag and the other tagged, likes and comments, opens profiles, edits the own one
 * and deletes the post from it, follows and unfollows, a private account's requests,
 * sends a gift on a post, opens the camera (the device's cameras are Robolectric's) and posts a
 * video of the gallery through the trim screen and the video editor. The other side is OtherSide, registered through the
 * backend; its posts and its answers to follow requests go straight to the backend.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialRun {

    /**
     * The person's number without its country code; the backend knows the person as "1" + ME,
     * which is how every query below builds the username.
     */
    static final String ME = "2025552301";
    /**
     * Her number, also without the country code; she is registered as "1" + OTHER, and the queries
     * refer to her by other.user.
     */
    static final String OTHER = "2025552302";
    static final String OTHER_NAME = "Olivia Other";

    /**
     * Both are set once in social before any job runs, and every job shares them.
     */
    private Screens screens;
    private OtherSide other;

    @Test
    public void social() throws Exception {
        // With no backend.log property the test returns at once and counts as passed, having done
        // nothing.
        String backendLog = System.getProperty("backend.log");
        if (backendLog == null) {
            return;
        }
        // The cameras are registered up front so the camera job's Camera1 engine finds them
        // whenever it opens.
        camerasOfTheDevice();
        // Her registration has to come first, because the profile, the post and the contact sync
        // below all need other.user.
        other = OtherSide.register("1" + OTHER, backendLog, SocialRun::sleep);
        other.profile(OTHER_NAME);
        otherPostsAPicture();
        // Writes the sticker list into backend/stickers.json, next to the backend log; the gifts
        // job looks for the "Heart" sticker by its text.
        java.nio.file.Files.writeString(new java.io.File(new java.io.File(backendLog).getParentFile(), "backend/stickers.json").toPath(),
                "[{\"id\":601,\"artistName\":\"Heart\",\"imageUrl\":\"https://cdn.example/heart.png\",\"coins\":0,\"category\":\"Featured\"},"
                + "{\"id\":602,\"artistName\":\"Crown\",\"imageUrl\":\"https://cdn.example/crown.png\",\"coins\":500,\"category\":\"Featured\"}]");
        // Each has the other in the address book: the people one can tag are the mutual contacts
        Screens.contactOnTheDevice(OTHER_NAME, "+1" + OTHER);
        // Her side of the contact sync goes straight to the backend with a timestamp of 0, and it
        // is sent before the person registers.
        OtherSide.post("/api/contactsyncV2", "{\"username\":\"" + other.user + "\",\"user_list\":[{\"username\":\"1" + ME + "\",\"timestamp\":0}]}");
        screens = LauncherRun.register(ME, "Sam Social", false);
        // The order matters: follow leaves her followed, picturePost creates the post that
        // privateAccounts and editPost act on, and ownProfile deletes that post, so it has to run
        // after editPost.
        job("walls, likes and comments", this::feed);
        job("the other's profile, follow and unfollow", this::follow);
        job("a picture post with text, hashtag and a tag", this::picturePost);
        job("a private account's follow requests and the notifications", this::privateAccounts);
        job("a post's text edited from its hashtag's list", this::editPost);
        job("own profile and its edit, its post, deleted", this::ownProfile);
        job("gifts on a post, a report", this::gifts);
        job("the camera, a video post edited", this::camera);
        // The message carries the names of the failed jobs, and the check fails when that list is
        // not empty.
        check("every job ran through: " + failed, failed.isEmpty());
    }

    /**
     * Filled by job in the order the jobs run; only the final check in social reads it.
     */
    private final java.util.List<String> failed = new java.util.ArrayList<>();

    /**
     * Like Runnable, except that run may throw checked exceptions, so the method references
     * this::feed and the rest fit it.
     */
    private interface Job {
        void run() throws Exception;
    }

    /** Runs one job from the dashboard; a failed one is printed and named at the end, the next one starts from the dashboard. */
    private void job(String name, Job job) throws Exception {
        // Backs out until the dashboard is on top; a null top() also ends the loop, so an emptied
        // back stack cannot make it back out forever.
        while (screens.top() != null && !(screens.top() instanceof com.dalnelin.dashboard.NeeoDashboardActivity)) {
            screens.back();
        }
        // Catches Throwable, so a failed check (AssertionError) or any runtime error ends only
        // this job and the next one still starts.
        try {
            job.run();
        } catch (Throwable e) {
            System.out.println("   JOB FAILED: " + name + ": " + e);
            e.printStackTrace(System.out);
            failed.add(name);
        }
    }

    /** The walls; a like, unlike, a comment and a reply on the other's post (a comment's like has no handler in the code). */
    private void feed() throws Exception {
        step("The walls");
        screens.tap("navigation_home");
        screens.tap("Global");
        // Waits for her post's text to appear on any visible view or dialog; the second argument
        // is the limit that screens.until takes.
        check("the other's post shows on the global wall", screens.until(() -> shows("Sunset at the pier"), 20));
        screens.show();

        step("Like, unlike, like again");
        screens.tap("likes_icon");
        // post() asks for her newest post as the person sees it (otherUsername=1ME), so
        // likedByUser reflects the person's own like, and each tap flips it.
        check("the like reached the backend", screens.until(() -> post().contains("\"likedByUser\":true"), 10));
        screens.tap("likes_icon");
        check("the unlike reached the backend", screens.until(() -> post().contains("\"likedByUser\":false"), 10));
        screens.tap("likes_icon");
        check("liked again", screens.until(() -> post().contains("\"likedByUser\":true"), 10));

        step("A comment, a reply");
        screens.tap("comments_layout");
        // Taps the comment input, after which the text is typed into et_content.
        screens.tap("tv_content");
        screens.type("et_content", "Lovely colours!");
        screens.tap("iv_send");
        // The comment is checked on the backend first, then on the screen, so a failure shows
        // which of the two is missing it.
        check("the comment is stored", screens.until(() -> comments().contains("Lovely colours!"), 10));
        check("the comment shows", screens.until(() -> shows("Lovely colours!"), 10));
        // The reply link sits in the comments sheet, which is a dialog, so the search goes through
        // the shown dialogs before the activity.
        tapAnywhere("textViewReply");
        View reply = findAnywhere("et_content");
        check("a reply field", reply != null);
        System.out.println("   type \"Taken at six\" into et_content");
        ((TextView) reply).setText("Taken at six");
        tapAnywhere("iv_send");
        check("the reply is stored", screens.until(() -> comments().contains("Taken at six"), 10));
        check("the reply shows", screens.until(() -> shows("Taken at six"), 10));
        showAll();
        // Every dialog that still shows is saved under the same name, comments-sheet.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                screens.save(d.getWindow().getDecorView(), "comments-sheet");
            }
        }
        step("The own reply's options (Reply, Delete, Edit); Reply chosen");
        System.out.println("   long press \"textViewDescription_reply\"");
        // Long-presses the reply's own text to bring up its options, then screens.follow lets the
        // resulting screen settle.
        findAnywhere("textViewDescription_reply").performLongClick();
        screens.follow();
        tapAnywhere("layout_reply");
        screens.back();
    }

    /** The wall's Photo/Video switch; the other's profile from her post; follow, her followers, unfollow, follow again. */
    private void follow() throws Exception {
        step("The wall's Photo/Video switch, there and back");
        screens.tap("navigation_home");
        screens.tap("Global");
        // Two taps switch the wall to the other mode and back again, and the check then looks for
        // her post once more.
        screens.tap("switch_layout");
        screens.tap("switch_layout");
        check("the global wall has her post again", screens.until(() -> shows("Sunset at the pier"), 10));
        step("The other's profile");
        screens.tap("user_image");
        check("her profile opens with her name", screens.until(() -> shows(OTHER_NAME), 10));
        screens.tap("profile_btn_follow_action");
        // Polls her followers list on the backend until the person's username, "1" + ME, appears
        // in it.
        check("following her", screens.until(() -> get("/api/getnbmfollowers/" + other.user + "?skipitem=0&pagesize=20").contains("1" + ME), 10));
        screens.tap("profile_tv_followers");
        check("her followers list names me", screens.until(() -> shows("Sam Social"), 10));
        screens.back();
        screens.tap("profile_btn_follow_action");
        // The confirmation is tapped only when an "Unfollow" view shows, so the step works whether
        // or not a confirmation comes up.
        if (screens.find("Unfollow") != null) {
            screens.tap("Unfollow");
        }
        // Unfollowing counts as done once the backend's followers list no longer names the person.
        check("not following her", screens.until(() -> !get("/api/getnbmfollowers/" + other.user + "?skipitem=0&pagesize=20").contains("1" + ME), 10));
        screens.tap("profile_btn_follow_action");
        check("following her again", screens.until(() -> get("/api/getnbmfollowers/" + other.user + "?skipitem=0&pagesize=20").contains("1" + ME), 10));
        screens.back();
        // Back on the dashboard the "Following" wall lists her post, since the person follows her
        // again.
        screens.tap("Following");
        check("her post shows on the following wall", screens.until(() -> shows("Sunset at the pier"), 10));
    }

    /** A picture of the gallery, cropped and edited, posted with text and a hashtag. */
    private void picturePost() throws Exception {
        step("My contacts: \"New message\" lists her, and the app syncs them");
        screens.tap("navigation_chats");
        screens.tap("fab");
        // The "New message" screen opened by fab lists the device contacts that are app users, so
        // she must show up there.
        check("she is in my contacts", screens.until(() -> screens.find(OTHER_NAME) != null, 20));
        screens.back();
        // Mutual contacts need both syncs: hers was posted in social, and the person's comes from
        // the app.
        check("the backend has us as each other's contacts",
                screens.until(() -> get("/api/getmutualfriendlist/1" + ME + "?skipItem=0&pageSize=10").contains(other.user), 10));
        step("A picture post");
        Screens.photoInGallery("beach.jpg");
        screens.tap("navigation_home");
        screens.tap("camera_upload");
        screens.tap("upload_layout");
        // Picks the gallery's image, which photoInGallery has just placed there.
        screens.tap("adaptorGalleryImagesIv");
        step("Crop and edit the picture");
        screens.tap("neeo_menu_post_img_preview_crop");
        screens.tap("done");
        screens.tap("neeo_menu_post_img_preview_edit");
        check("the editor opens", screens.top() instanceof com.dalnelin.dashboard.chats.imageeditor.NeeoImageEditorActivity);
        screens.tap("Done");
        check("the edited picture comes back to the preview",
                screens.until(() -> screens.top() instanceof com.dalnelin.dashboard.social.imagepostpreview.NeeoImagePostPreviewActivity, 10));
        screens.tap("btn_next");
        screens.type("et_post_description", "Morning at the beach");
        screens.tap("tv_add_hashtag");
        screens.type("etSearch", "beach");
        // Waits for the "#beach" suggestion to appear in the hashtag search before tapping it.
        screens.until(() -> screens.find("#beach") != null, 10);
        screens.tap("#beach");
        screens.tap("neeo_menu_done");
        step("Tag her");
        screens.tap("tv_mention");
        check("she is among the people to tag", screens.until(() -> shows(OTHER_NAME), 10));
        screens.tap(OTHER_NAME);
        screens.tap("neeo_menu_done");
        // The tagged people are read from the adapter's data instead of the screen, so the check
        // can demand exactly one entry, and that it is her by name.
        androidx.recyclerview.widget.RecyclerView tagged = (androidx.recyclerview.widget.RecyclerView) screens.find("recyclerView");
        java.util.List<com.zenvinex.neeopost.network.responseentity.UserModel> people =
                ((com.dalnelin.dashboard.social.post.NeeoSocialPostPeopleAdaptor) tagged.getAdapter()).getData();
        System.out.println("   tagged on the post screen: " + people.size() + (people.isEmpty() ? "" : " " + people.get(0).getName()));
        check("the post screen has her tagged", people.size() == 1 && OTHER_NAME.equals(people.get(0).getName()));
        screens.tap("neeo_post_upload");
        check("the post is stored with its picture", screens.until(() -> myWall().contains("Morning at the beach"), 30));
        String wall = myWall();
        System.out.println("   my wall: " + wall);
        check("with the hashtag", wall.contains("#beach"));
        String path = wall.substring(wall.indexOf("\"mediaPath\":\"") + 13);
        path = path.substring(0, path.indexOf('"'));
        System.out.println("   its picture: " + path);
        // fetch returns an empty array on any failure, so a length above zero means the picture
        // really was served.
        check("the picture is served from where the post says", path.startsWith("https://") && fetch(path).length > 0);
        check("the hashtag's wall has it", get("/api/getnbmhashtagwallposts/1" + ME + "?hashTagName=beach&pageSize=5&skipItem=0").contains("Morning at the beach"));
        check("her tags' wall has it", get("/api/getnbmtagswallposts/" + other.user + "?pageSize=5&skipItem=0").contains("Morning at the beach"));

        step("Her profile's tags tab, then her posts tab");
        // Backs out to the dashboard, so the walls are opened afresh from the bottom navigation.
        while (!(screens.top() instanceof com.dalnelin.dashboard.NeeoDashboardActivity)) {
            screens.back();
        }
        screens.tap("navigation_home");
        screens.tap("Global");
        // The person's newer post comes first on the walls, so the wall is scrolled to hers before
        // her picture is tapped.
        herPostOnTheWall();
        screens.tap("user_image");
        check("her profile opens", screens.until(() -> shows(OTHER_NAME), 10));
        // gridSize gives -1 when no grid is found, so > 0 means the grid exists and holds at least
        // one post.
        check("her posts grid has her post", screens.until(() -> gridSize("postRecyclerView") > 0, 10));
        com.google.android.material.tabs.TabLayout tabs = (com.google.android.material.tabs.TabLayout) screens.find("tabLayout");
        // Tab 1 is the tags tab and tab 0 the posts tab; her tags tab lists the person's post, in
        // which she is tagged.
        tabs.getTabAt(1).select();
        check("her tags tab has my post", screens.until(() -> gridSize("tagsRecyclerView") > 0, 10));
        screens.show();
        tabs.getTabAt(0).select();
        screens.idle(2000);
        System.out.println("   her posts grid: " + gridSize("postRecyclerView") + ", header " + ((TextView) screens.find("profile_tv_posts")).getText());
        check("her posts grid still has her post", screens.until(() -> gridSize("postRecyclerView") > 0, 10));
        screens.show();
        screens.back();
    }

    /** Scrolls the wall in sight to her post: the walls show my newer post before it. */
    private void herPostOnTheWall() {
        // Goes through the wall adapter's list rather than the screen to find her post's position.
        androidx.recyclerview.widget.RecyclerView wall = (androidx.recyclerview.widget.RecyclerView) screens.find("video_recyclerview");
        java.util.List<com.zenvinex.neeopost.database.entities.NPPostWithMedia> posts =
                ((com.dalnelin.dashboard.social.videopost.FullScreenPostAdapter) wall.getAdapter()).getList();
        for (int i = 0; i < posts.size(); i++) {
            // Entries with no post are skipped; if her post is not in the list, nothing scrolls
            // and the next tap hits whatever happens to show.
            if (posts.get(i).post != null && "Sunset at the pier".equals(posts.get(i).post.description)) {
                System.out.println("   scroll the wall to her post (" + i + ")");
                wall.scrollToPosition(i);
                screens.idle(500);
                return;
            }
        }
    }

    /** The posts in the profile grid with that id. */
    private int gridSize(String id) {
        View grid = screens.find(id);
        // Assumes the grid's adapter is a ProfilePhotosAdapter; returns -1 when the view is
        // absent, so callers can tell a missing grid from an empty one.
        return grid == null ? -1 : ((com.zenvinex.neeopost.ui.profile.adpaters.ProfilePhotosAdapter) ((androidx.recyclerview.widget.RecyclerView) grid).getAdapter()).getData().size();
    }

    /** Own profile from the drawer, with the post; edit it; the post opened, then deleted. */
    private void ownProfile() throws Exception {
        step("Own profile");
        screens.tap("navigation_home");
        // back_arrow opens the drawer that holds the "Profile" entry.
        screens.tap("back_arrow");
        screens.tap("Profile");
        check("my profile shows my name", screens.until(() -> shows("Sam Social"), 10));
        step("Edit the profile");
        ((androidx.appcompat.widget.Toolbar) screens.find("neeo_profile_toolbar")).showOverflowMenu();
        screens.idle(500);
        screens.tap("Edit profile");
        // focusAndType fails the job if a field is missing, and gives the field focus before
        // typing into it.
        focusAndType("edit_profile_et_user_name", "Sam Shore");
        focusAndType("edit_profile_et_email", "sam@example.com");
        focusAndType("edit_profile_et_description", "Photos of the sea");
        screens.tap("edit_profile_et_dob");
        System.out.println("   set the date to 1990-06-15");
        ((android.widget.DatePicker) screens.find("datePicker")).updateDate(1990, 5, 15);
        screens.tap("tvDone");
        screens.show();
        screens.tap("editprofilerbmale");
        screens.tap("edit_profile_btn_save");
        // The saved name is looked up through the backend's profile info, using the person's own
        // username for both users.
        check("the new name is stored", screens.until(() -> get("/api/getuserpostprofileinfo/1" + ME + "?usernameSelf=1" + ME).contains("Sam Shore"), 10));
        check("and shows on the profile", screens.until(() -> shows("Sam Shore"), 10));
        openAndDelete();
    }

    /** The other's private account and my own; requests rejected and accepted; the notifications. */
    private void privateAccounts() throws Exception {
        step("The other's account goes private; a follow is a request");
        // The account goes private through the backend directly, as her app's setting would, and
        // not through the person's screens.
        OtherSide.request("PUT", "/api/updatesetting/" + other.user, null, "{\"isPrivateAccount\":true,\"isNearByChat\":false}");
        // Her post stays on the wall while I follow her: I unfollow from her profile, then ask again
        screens.tap("navigation_home");
        screens.tap("Global");
        herPostOnTheWall();
        screens.tap("user_image");
        screens.tap("profile_btn_follow_action");
        if (screens.find("Unfollow") != null) {
            screens.tap("Unfollow");
        }
        // The person has to stop following her first, because only a new follow on a private
        // account turns into a request.
        check("not following her", screens.until(() -> !get("/api/getnbmfollowers/" + other.user + "?skipitem=0&pagesize=20").contains("1" + ME), 10));
        screens.tap("profile_btn_follow_action");
        // Her account is private, so the follow shows up among her pending requests rather than
        // among her followers.
        check("the follow is a request", screens.until(() -> get("/api/getpendingfollowrequests/" + other.user).contains("1" + ME), 10));
        OtherSide.request("PUT", "/api/rejectfollowrequest/1" + ME + "/" + other.user, null, null);
        // Checked once, with no polling, because the reject call has already returned when the
        // check runs.
        check("she rejected it", !get("/api/getpendingfollowrequests/" + other.user).contains("1" + ME));
        screens.back();

        step("My account goes private; she likes and comments my post, asks to follow; the notifications");
        OtherSide.request("PUT", "/api/updatesetting/1" + ME, null, "{\"isPrivateAccount\":true,\"isNearByChat\":false}");
        String wall = myWall();
        // Takes the text after the first "postId": (9 characters) up to the next comma; for
        // "postId":42, that is 42, and the person's newest post comes first.
        String myPost = wall.substring(wall.indexOf("\"postId\":") + 9, wall.indexOf(',', wall.indexOf("\"postId\":")));
        OtherSide.request("POST", "/api/addnbmpostlike", null, "{\"postId\":" + myPost + ",\"likedBy\":\"" + other.user + "\"}");
        OtherSide.request("POST", "/api/addnbmpostcomment", null, "{\"postId\":" + myPost + ",\"createdBy\":\"" + other.user + "\",\"content\":\"What a view\"}");
        // She drops any follow she has and then follows again; since the person's account is now
        // private, the new follow is a request, which the requests list later shows.
        OtherSide.request("DELETE", "/api/removenbmfollow/" + other.user + "/1" + ME, null, null);
        OtherSide.request("POST", "/api/addnbmfollow", null, "{\"username\":\"" + other.user + "\",\"follower\":\"1" + ME + "\"}");
        screens.tap("navigation_home");
        screens.tap("notification");
        check("the notifications show her like and comment", screens.until(() -> shows("liked your post") && shows("commented: What a view"), 10));
        sleep(1100); // the list takes one tap a second
        screens.tap("liked your post");
        check("the liked post opens on its own", screens.until(() -> shows("Morning at the beach"), 10));
        screens.back();
        step("Her profile from the notification (her post is off the walls now); a second request, accepted");
        // Waits again before the next tap, so the notification list accepts it.
        sleep(1100);
        screens.tap("imageViewProfile");
        check("her profile opens", screens.until(() -> shows(OTHER_NAME) && shows("Follow"), 10));
        screens.tap("profile_btn_follow_action");
        check("the second request", screens.until(() -> get("/api/getpendingfollowrequests/" + other.user).contains("1" + ME), 10));
        OtherSide.request("PUT", "/api/acceptfollowrequest/1" + ME + "/" + other.user, null, null);
        // Checked once, because the accept call has already returned.
        check("she accepted the second", get("/api/getnbmfollowers/" + other.user + "?skipitem=0&pagesize=20").contains("1" + ME));
        screens.back();
        // viewAllTv opens the list of requests to follow the person.
        screens.tap("viewAllTv");
        check("her request is listed", screens.until(() -> shows(OTHER_NAME), 10));
        sleep(1100);
        screens.tap("reject");
        check("rejected", screens.until(() -> !get("/api/getpendingfollowrequests/1" + ME).contains(other.user), 10));
        // After the rejection she asks again, so the list has a request left to accept.
        OtherSide.request("POST", "/api/addnbmfollow", null, "{\"username\":\"" + other.user + "\",\"follower\":\"1" + ME + "\"}");
        screens.back();
        screens.tap("viewAllTv");
        screens.until(() -> shows(OTHER_NAME), 10);
        sleep(1100);
        screens.tap("accept");
        // Accepting it puts her among the person's followers, polled on the backend.
        check("accepted: she follows me", screens.until(() -> get("/api/getnbmfollowers/1" + ME + "?skipitem=0&pagesize=20").contains(other.user), 10));
    }

    /** The liked post from the notifications, its hashtag's list (the list with the post's menu); its text edited. */
    private void editPost() throws Exception {
        step("My post from the notifications; its hashtag's list");
        screens.tap("navigation_home");
        screens.tap("notification");
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) screens.find("notificationRecyclerView");
        screens.until(() -> list.getAdapter().getItemCount() > 0, 10);
        // Scrolls one item at a time until the like notification is in sight or the list ends; the
        // loop condition looks at the screen before each step.
        for (int i = 0; i < list.getAdapter().getItemCount() && !shows("liked your post"); i++) {
            list.scrollToPosition(i); // newer ones come first
            screens.idle(300);
        }
        check("the notifications show her like", shows("liked your post"));
        sleep(1100); // the list takes one tap a second
        screens.tap("liked your post");
        check("the liked post opens on its own", screens.until(() -> shows("Morning at the beach"), 10));
        // The hashtag in the post's text is a ClickableSpan, not a view, so it is tapped through
        // tapHashTag.
        tapHashTag("video_description", "#beach");
        check("the hashtag's list has my post", screens.until(() -> screens.top() instanceof com.dalnelin.dashboard.profile.NeeoProfilePostsActivity
                && shows("Morning at the beach"), 10));
        step("Edit the post's text");
        screens.tap("post_item_menu");
        screens.tap("Edit post");
        // The editor has to hold exactly the current text, so the edit starts from the stored
        // description.
        check("the editor has the post's text", screens.until(() -> screens.find("headlineEt") != null
                && "Morning at the beach".equals(((TextView) screens.find("headlineEt")).getText().toString()), 10));
        screens.type("headlineEt", "Morning at the beach, low tide");
        screens.tap("updatePost");
        check("the new text is stored", screens.until(() -> myWall().contains("Morning at the beach, low tide"), 10));
        // The edit must keep the hashtag and the picture's https path that the post had before.
        check("with its hashtag and picture still", myWall().contains("#beach") && myWall().contains("\"mediaPath\":\"https://"));
        check("the list shows the new text", screens.until(() -> screens.top() instanceof com.dalnelin.dashboard.profile.NeeoProfilePostsActivity
                && shows("low tide"), 10));
        screens.show();
    }

    /** Taps the hashtag in the text of that view, as a finger on the link does. */
    private void tapHashTag(String id, String tag) throws Exception {
        System.out.println("   tap \"" + tag + "\" in " + id);
        TextView view = (TextView) screens.find(id);
        android.text.Spanned text = (android.text.Spanned) view.getText();
        // Clicks the first ClickableSpan whose covered characters equal the tag, then lets the
        // next screen settle and shows it; when none matches it throws.
        for (android.text.style.ClickableSpan link : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)) {
            if (tag.contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))) {
                link.onClick(view);
                screens.follow();
                screens.show();
                return;
            }
        }
        throw new IllegalStateException("no " + tag + " to tap in " + id);
    }

    /** One's own post from the own profile, on its own screen. */
    private void openAndDelete() throws Exception {
        step("One's own picture post from the profile");
        check("my profile's grid has my post", screens.until(() -> gridSize("postRecyclerView") > 0, 10));
        System.out.println("   tap the first post");
        ((androidx.recyclerview.widget.RecyclerView) screens.find("postRecyclerView")).getChildAt(0).performClick();
        screens.follow();
        check("the post opens full screen", screens.until(() -> shows("Morning at the beach"), 10));
        screens.tap("more_layout");
        showAll();
        // Editing is offered by the hashtag's list (editPost); the profile's grid offers delete.
        step("Delete it from my profile's grid");
        // Backs out until the profile screen is on top, whose grid offers deleting on a long
        // press.
        while (!(screens.top() instanceof com.dalnelin.dashboard.profile.NeeoProfileActivity)) {
            screens.back();
        }
        System.out.println("   long press the first post");
        ((androidx.recyclerview.widget.RecyclerView) screens.find("postRecyclerView")).getChildAt(0).performLongClick();
        screens.follow();
        check("asked to delete it", shows("Are you sure you want to delete this post?"));
        // button1 is the id of the platform AlertDialog's positive button, which confirms the
        // deletion.
        screens.tap("button1");
        // Polls until the person's wall on the backend no longer has the post's text.
        check("the post is deleted", screens.until(() -> !myWall().contains("Morning at the beach"), 10));
        screens.show();
    }

    /** A gift (sticker) on the other's post; with no coins (billing ends unpaid) the wallet is offered. */
    private void gifts() throws Exception {
        step("A gift on a post");
        screens.tap("navigation_home");
        screens.tap("Global");
        herPostOnTheWall();
        // Her post has to be in sight first, so gift_layout belongs to her post.
        screens.tap("gift_layout");
        check("the stickers show", screens.until(() -> shows("Heart"), 10));
        screens.tap("Heart");
        screens.tap("tv_send");
        showAll();
        // The backend's sticker list for her post is expected to be empty, postId() being her
        // newest post.
        check("the post got no gift without coins", get("/api/poststicker?postId=" + postId()).contains("\"data\":[]"));
        step("Report the other's post");
        while (!(screens.top() instanceof com.dalnelin.dashboard.NeeoDashboardActivity)) {
            screens.back();
        }
        herPostOnTheWall();
        // The post's more menu offers the report, whose form is sent with btn_submit.
        screens.tap("more_layout");
        screens.tap("tv_report");
        screens.tap("btn_submit");
        // The report shows on her post as the backend returns it to the person, marked with
        // isReport 1.
        check("the report is stored", screens.until(() -> post().contains("\"isReport\":1"), 10));
    }

    /** The post camera: it opens, photo, video and live tabs, filters, the shutter; a video of the gallery trimmed, edited and posted. */
    private void camera() throws Exception {
        step("The camera");
        screens.tap("navigation_home");
        screens.tap("camera_upload");
        com.otaliastudios.cameraview.CameraView camera = (com.otaliastudios.cameraview.CameraView) screens.find("camera");
        // camera::isOpened is the condition that until keeps polling.
        check("the camera opens", screens.until(camera::isOpened, 10));
        screens.tap("filters_layout");
        screens.tap("Videos");
        screens.tap("Photos");
        check("the filters show", shows("Normal"));
        screens.tap("shutter_container");
        // No picture comes: the library binds the camera and takes pictures (snapshots of its
        // OpenGL preview) only once the preview's GL renderer reports its surface, and here the
        // preview's SurfaceView gets no surface and its GL thread has no EGL10 (given a surface, it
        // stops at EGLImpl._nativeClassInit, UnsatisfiedLinkError); the camera frames that a
        // snapshot waits for would not reach the preview's SurfaceTexture either. The preview stays
        // OpenGL: CameraView.setFilter refuses a filter on any other, as Camera1Engine does video
        // snapshots; and on a texture preview Robolectric's YuvImage.compressToJpeg writes no bytes.
        System.out.println("   the shutter's picture: none, the camera has no preview to bind to");

        step("A video of the gallery: trim, the video editor, posted");
        // An 8000 ms video, which the trim screen shows as 00:08.
        videoInGallery("waves.mp4", 8000);
        screens.tap("upload_layout");
        screens.tap("adaptorGalleryImagesIv");
        check("the trim screen opens", screens.top() instanceof com.dalnelin.dashboard.social.videoedit.NeeoSocialVideoEditActivity);
        check("the whole video is selected", screens.until(() -> shows("00:08"), 10));
        screens.tap("rotate_video");
        screens.tap("btn_next");
        check("the video editor opens", screens.top() instanceof com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationActivity);
        System.out.println("   tap the second filter");
        ((androidx.recyclerview.widget.RecyclerView) screens.find("recyclerView")).getChildAt(1).performClick();
        screens.tap("llFilter");
        // The filter list is gone once llFilter has been tapped, so find returns null.
        check("the filter list closes", screens.find("recyclerView") == null);
        screens.tap("btnTrimmer");
        check("the trimmer opens on the video", screens.top() instanceof com.dalnelin.dashboard.social.videoedit.croper.NeeoVideoCropperActivity
                && screens.until(() -> shows("00:08"), 10));
        screens.tap("tvSave");
        check("the trimmed video comes back to the editor",
                screens.top() instanceof com.dalnelin.dashboard.social.videomanipulation.NeeoSocialVideoManipulationActivity);
        screens.tap("btn_next");
        check("the post screen gets the video", screens.top() instanceof com.dalnelin.dashboard.social.post.NeeoSocialPostActivity);
        screens.type("et_post_description", "Waves at noon");
        screens.tap("tv_add_hashtag");
        screens.type("etSearch", "beach");
        screens.until(() -> screens.find("#beach") != null, 10);
        screens.tap("#beach");
        screens.tap("neeo_menu_done");
        // The flag stops the folder watcher; it is set in finally so the watcher also stops when
        // the check throws.
        java.util.concurrent.atomic.AtomicBoolean posted = new java.util.concurrent.atomic.AtomicBoolean();
        // Watches the folder that holds the app's social video path, so every file the editor
        // writes there gets the decoder's answers.
        decoderReadsVideosIn(new java.io.File(com.zenvinex.neeopost.NeeoStorageUtils.getSocialVideoPath(screens.top())).getParentFile(), 8000, posted);
        try {
            screens.tap("neeo_post_upload");
            check("the video post is stored", screens.until(() -> myWall().contains("Waves at noon"), 30));
        } finally {
            posted.set(true);
        }
        String wall = myWall();
        System.out.println("   my wall: " + wall);
        // Type 2 marks a video post; the thumbnail URL is cut out after the first "thumbnail":"
        // (13 characters) up to the next quote and must be fetchable.
        check("as a video with its frame as the thumbnail", wall.contains("\"type\":2") && wall.contains(".mp4\"")
                && fetch(wall.substring(wall.indexOf("\"thumbnail\":\"") + 13, wall.indexOf('"', wall.indexOf("\"thumbnail\":\"") + 13))).length > 0);
        check("on the hashtag's video wall", get("/api/getnbmhashtagwallvideoposts/1" + ME + "?hashTagName=beach&pageSize=5&skipItem=0").contains("Waves at noon"));
    }

    /** The device's two cameras (back and front) for the camera library's Camera1 engine, with the video profiles a device lists for them. */
    static void camerasOfTheDevice() {
        // Camera 0 is the back camera with orientation 90, camera 1 the front camera with 270.
        for (int id = 0; id < 2; id++) {
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            info.facing = id == 0 ? android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK : android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
            info.orientation = id == 0 ? 90 : 270;
            org.robolectric.shadows.ShadowCamera.addCameraInfo(id, info);
            // Four quality levels for each camera; HIGH and 720P are both 1280x720, 480P is
            // 720x480 and LOW 320x240.
            for (int[] q : new int[][]{{android.media.CamcorderProfile.QUALITY_HIGH, 1280, 720}, {android.media.CamcorderProfile.QUALITY_720P, 1280, 720},
                    {android.media.CamcorderProfile.QUALITY_480P, 720, 480}, {android.media.CamcorderProfile.QUALITY_LOW, 320, 240}}) {
                // Every profile is MPEG-4 with H.264 video at 4,000,000 bit/s and 30 frames per
                // second, plus mono AAC audio at 96,000 bit/s and 44,100 Hz.
                org.robolectric.shadows.ShadowCamcorderProfile.addProfile(id, q[0], org.robolectric.shadows.ShadowCamcorderProfile.createProfile(
                        30, q[0], android.media.MediaRecorder.OutputFormat.MPEG_4, android.media.MediaRecorder.VideoEncoder.H264, 4000000, 30, q[1], q[2],
                        android.media.MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
            }
        }
    }

    /** A video on the device's shared storage with its row in the media store; the decoder's answers for it (length, size, frames). */
    private static void videoInGallery(String name, int ms) throws Exception {
        android.content.ContentResolver resolver = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver();
        android.content.ContentValues values = new android.content.ContentValues();
        values.put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        values.put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_MOVIES);
        // The insert goes into the external video collection under the Movies folder, and the Uri
        // it returns is used for the writes and queries below.
        android.net.Uri video = resolver.insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // A few bytes are written so the file exists with content; what the app learns about the
        // video comes from the retriever's metadata, not from these bytes.
        try (OutputStream out = resolver.openOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '2'});
        }
        // A second update sets the media type, the bucket id (the hash of the Movies folder's
        // name), the duration, and a modified time one minute ahead of now.
        android.content.ContentValues indexed = new android.content.ContentValues();
        indexed.put(android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE, android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        indexed.put(android.provider.MediaStore.MediaColumns.BUCKET_ID, android.os.Environment.DIRECTORY_MOVIES.hashCode());
        indexed.put(android.provider.MediaStore.Video.Media.DURATION, ms);
        indexed.put(android.provider.MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000 + 60);
        resolver.update(video, indexed, null, null);
        String path;
        // The DATA column gives the file's path, which is the key for the retriever's metadata and
        // frames.
        try (android.database.Cursor c = resolver.query(video, new String[]{android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        System.out.println("   a video in the gallery: " + path);
        decoderReads(path, ms);
    }

    /** What the device's decoder reads from the video at that path: its length, size and a frame a second. */
    private static void decoderReads(String path, int ms) {
        // Everything is keyed by path, with values given as strings: a 640x360 video with rotation
        // 0 at 1,000,000 bit/s and the given length.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(path, android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE, "1000000");
        // One frame for each started second: 8000 ms gives s = 0 to 7 at 0 to 7,000,000 µs, each a
        // different shade whose green runs from 90 up to 195.
        for (int s = 0; s * 1000 < ms; s++) {
            android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(640, 360, android.graphics.Bitmap.Config.ARGB_8888);
            frame.eraseColor(android.graphics.Color.rgb(30, 90 + s * 15, 160));
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(path, s * 1000000L, frame);
        }
    }

    /** The editor's output (the stand-in composer copies the video) is the same video to the decoder: each new file of the folder is read as one. */
    private static void decoderReadsVideosIn(java.io.File folder, int ms, java.util.concurrent.atomic.AtomicBoolean until) {
        // known is touched only by the watcher thread, so each file's metadata is added once.
        java.util.Set<String> known = new java.util.HashSet<>();
        Thread watch = new Thread(() -> {
            while (!until.get()) {
                // listFiles returns null when the folder does not exist yet, and that is treated
                // as an empty folder.
                java.io.File[] files = folder.listFiles();
                for (java.io.File f : files != null ? files : new java.io.File[0]) {
                    if (known.add(f.getPath())) {
                        System.out.println("   the decoder reads the editor's " + f.getName());
                        decoderReads(f.getPath(), ms);
                    }
                }
                // Looks at the folder again every 20 ms until the flag is set.
                sleep(20);
            }
        });
        // A daemon thread, so it cannot keep the JVM running after the test.
        watch.setDaemon(true);
        watch.start();
    }

    private void focusAndType(String id, String text) {
        View field = screens.find(id);
        check("a field " + id, field != null);
        field.requestFocus();
        screens.type(id, text);
    }

    /** A file as the app's image loader fetches it: through the backend as the proxy. */
    static byte[] fetch(String url) {
        try {
            // neeo.server is split on ':' into host and port, so the host part must not contain a
            // colon.
            String[] server = System.getProperty("neeo.server").split(":");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection(
                    new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server[0], Integer.parseInt(server[1]))));
            // On any failure the error is printed and an empty array returned, so callers read a
            // length of 0 as not served.
            return c.getInputStream().readAllBytes();
        } catch (Exception e) {
            System.out.println("   fetch " + url + ": " + e);
            return new byte[0];
        }
    }

    private String myWall() {
        // The person's own home wall as the person sees it, first page of 5, with the newest post
        // first.
        return get("/api/getnbmhomewallpostsandroid/1" + ME + "?pageSize=5&skipItem=0&otherUsername=1" + ME);
    }

    /** Taps a view on the screen or on any dialog that shows (a person sees the sheet below the one that closed). */
    private void tapAnywhere(String id) throws Exception {
        System.out.println("   tap \"" + id + "\"");
        // Throws when the id shows nowhere, so a missing view ends the job straight away.
        View found = findAnywhere(id);
        if (found == null) {
            throw new IllegalStateException("nothing to tap named " + id);
        }
        found.performClick();
        screens.follow();
        showAll();
    }

    /**
     * The first showing dialog, in getShownDialogs order, in which the id is found wins; failing
     * that, the top activity's window is searched.
     */
    private View findAnywhere(String id) {
        View found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (found == null && d.isShowing()) {
                found = find(d.getWindow().getDecorView(), id);
            }
        }
        return found != null ? found : find(screens.top().getWindow().getDecorView(), id);
    }

    private static View find(View view, String id) {
        // Hidden views and everything beneath them are skipped, so only views on screen can match.
        if (!view.isShown()) {
            return null;
        }
        // Only views with a positive id are matched by resource entry name; ids without a name
        // throw, and the search then moves on to the children.
        if (view.getId() > 0) {
            try {
                if (id.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // no name
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints the texts of the dialogs that show, below the one on top too. */
    private void showAll() throws Exception {
        screens.show();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("   dialog shows: " + text(d.getWindow().getDecorView()).replace('\n', '|'));
            }
        }
    }

    /** The other's latest post as the backend holds it, as the person sees it. */
    private String post() {
        // Her newest post alone (pageSize 1), seen from the person's side, so liked and reported
        // flags are the person's own.
        return get("/api/getnbmhomewallpostsandroid/" + other.user + "?pageSize=1&skipItem=0&otherUsername=1" + ME);
    }

    private String postId() {
        String wall = post();
        // Same cut as for the person's post: the text after "postId": up to the next comma, from
        // her newest post.
        int at = wall.indexOf("\"postId\":");
        return wall.substring(at + 9, wall.indexOf(',', at));
    }

    private String comments() {
        return get("/api/getnbmpostcommentbyid/" + postId());
    }

    /** A GET straight to the backend, as the other side's app or a look at its state. */
    static String get(String path) {
        try {
            // Goes to the backend directly with no proxy; any error becomes an
            // IllegalStateException thrown to the caller.
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + System.getProperty("neeo.server") + path).openConnection(Proxy.NO_PROXY);
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The other side puts a picture to the file store and posts it, as its app's upload does. */
    private void otherPostsAPicture() throws Exception {
        // A 64x48 picture in one solid colour, turned into a JPEG at quality 80; its byte size
        // goes into the post.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc6633);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, jpeg);
        String[] server = System.getProperty("neeo.server").split(":");
        // The PUT goes through the backend as an HTTP proxy, the same way fetch reads files.
        HttpURLConnection c = (HttpURLConnection) new URL("http://s3.amazonaws.com/YOUR_S3_BUCKET_NAME/sunset.jpg").openConnection(
                new Proxy(Proxy.Type.HTTP, new InetSocketAddress(server[0], Integer.parseInt(server[1]))));
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(jpeg.toByteArray());
        }
        // The response code is only printed, not checked.
        System.out.println("   other: " + c.getResponseCode() + " PUT sunset.jpg");
        c.disconnect();
        // Her post is created with a picture media entry (type "1") that points at an https path
        // and carries the JPEG's size and dimensions.
        OtherSide.post("/api/createpostV2", "{\"username\":\"" + other.user + "\",\"description\":\"Sunset at the pier\","
                + "\"hashTag\":\"#sunset\",\"isAllowComment\":1,\"isViewStatus\":0,\"mediaXml\":[{\"mediaPath\":"
                + "\"https://cdn.example/sunset.jpg\",\"fileName\":\"sunset.jpg\",\"type\":\"1\",\"width\":64,\"height\":48,"
                + "\"size\":" + jpeg.size() + "}]}");
    }

    private boolean shows(String text) {
        // A text counts as shown when any showing dialog or the top activity has it anywhere in
        // its visible text.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && text(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return text(screens.top().getWindow().getDecorView()).contains(text);
    }

    private static String text(View view) {
        // Collects the text of every visible TextView depth-first, each followed by a newline;
        // EditTexts are TextViews, so typed text is included.
        if (!view.isShown()) {
            return "";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static void step(String what) {
        System.out.println("\n### " + what);
    }

    /**
     * Prints OK or FAILED, then throws AssertionError on failure, which job catches and records.
     */
    private static void check(String what, boolean holds) {
        System.out.println((holds ? "   OK: " : "   FAILED: ") + what);
        if (!holds) {
            throw new AssertionError(what);
        }
    }

    /**
     * An interrupt ends the wait early and sets the thread's interrupt flag again instead of
     * throwing.
     */
    private static void sleep(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
