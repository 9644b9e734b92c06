package com.dalnelin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The screens of the running app, as Android shows them and a person uses them: the launcher
 * activity, then each activity that the app starts, on top of the one that started it (the one
 * below is paused and stopped; a finished one is destroyed and the one below it comes back, with
 * the finished one's result if it was started for one).
 * A person taps a view by its id name or its text, in the screen or in the dialog on top of it,
 * types into a field and allows the permissions that the app asks for; toasts are printed as
 * they show. Each screen that shows is printed (class, visible texts) and saved as
 * a screenshot under the folder named by the system property "screens" (target/screens).
 */
public class Screens {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<ActivityController<? extends Activity>, Intent> requests = new HashMap<>();
    // a finished one destroyed under the one it started, by its caller, which gets its result on coming back
    private final Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> results = new HashMap<>();
    private Dialog dialog;
    private int toasts;
    private final File folder = new File(System.getProperty("screens", "target/screens"));
    private int shots;

    /** Starts the app from its launcher, as the home screen does, and follows what it starts. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(main);
        show();
        return follow();
    }

    /** Waits while the main thread and the app's other threads work, for about ms of time. */
    public void idle(int ms) {
        for (int waited = 0; waited < ms; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits until the condition holds, for at most the given seconds; says whether it did. */
    public boolean until(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            idle(100);
        }
        return true;
    }

    /** The activity on top. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Starts each activity that the app asked for, on top, and brings back the one below a
     * finished one, until nothing changes for two seconds; prints and saves each screen that
     * comes on top. Returns the top activity.
     */
    public Activity follow() throws Exception {
        Activity shown = top();
        int quiet = 0;
        while (quiet < 2000) {
            idle(250);
            quiet += 250;
            ShadowActivity.IntentForResult next;
            while (top() != null && (next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                // the same start, in Robolectric's other list
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                    allow(next.intent);
                } else if (start(next.intent) && next.requestCode >= 0) {
                    requests.put(stack.peek(), next.intent);
                }
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                done.pause().stop().destroy();
                Intent request = requests.remove(done);
                if (!stack.isEmpty()) {
                    stack.peek().restart();
                    ActivityController<? extends Activity> earlier = results.remove(stack.peek());
                    if (earlier != null) {
                        shadowOf(top()).receiveResult(requests.remove(earlier), shadowOf(earlier.get()).getResultCode(), shadowOf(earlier.get()).getResultIntent());
                    }
                    if (request != null) {
                        shadowOf(top()).receiveResult(request, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                    }
                    stack.peek().resume();
                }
            }
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && ShadowToast.shownToastCount() != toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("   toast \"" + toast + "\"");
            }
            if (top() != shown || showingDialog() != dialog) {
                shown = top();
                quiet = 0;
                if (shown != null) {
                    show();
                }
            }
        }
        return top();
    }

    private static Dialog showingDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() ? latest : null;
    }

    /**
     * A photo in the device's gallery, as the camera app leaves it: the file, and its row in the
     * media store with the type and album (bucket) that Android's media provider gives it.
     */
    public static Uri photoInGallery(String name) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        try (OutputStream out = resolver.openOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues indexed = new ContentValues();
        indexed.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        indexed.put(MediaStore.MediaColumns.BUCKET_ID, Environment.DIRECTORY_PICTURES.hashCode());
        resolver.update(photo, indexed, null, null);
        return photo;
    }

    /** A contact in the device's address book, as the contacts app adds it. */
    public static void contactOnTheDevice(String name, String number) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri raw = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
        ContentValues nameRow = new ContentValues();
        nameRow.put(ContactsContract.Data.RAW_CONTACT_ID, ContentUris.parseId(raw));
        nameRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        nameRow.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name);
        resolver.insert(ContactsContract.Data.CONTENT_URI, nameRow);
        ContentValues phoneRow = new ContentValues();
        phoneRow.put(ContactsContract.Data.RAW_CONTACT_ID, ContentUris.parseId(raw));
        phoneRow.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        phoneRow.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
        phoneRow.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        resolver.insert(ContactsContract.Data.CONTENT_URI, phoneRow);
    }

    /** The person allows the permissions that the app asks for, in Android's dialog. */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        System.out.println("   allow " + Arrays.toString(names));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        shadowOf(top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Starts the app's own activity that the intent names or resolves to; says whether it did. */
    private boolean start(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo resolved = intent.getComponent() != null ? null : app.getPackageManager().resolveActivity(intent, 0);
        if (resolved != null && resolved.activityInfo != null) {
            intent = new Intent(intent).setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        }
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            System.out.println("-> another app's " + intent);
            return false;
        }
        System.out.println("-> " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        controller.setup();
        if (below != null) {
            below.stop();
        }
        if (below != null && below.get().isFinishing()) {
            stack.remove(below);
            below.destroy();
            if (requests.containsKey(below) && stack.size() > 1) {
                results.put(stack.stream().skip(1).findFirst().get(), below);
            }
        }
        return true;
    }

    /**
     * Taps the view with that id name or text, on the dialog on top if one shows, then follows
     * and shows the screen as it is after the tap.
     */
    public Activity tap(String idOrText) throws Exception {
        System.out.println("   tap \"" + idOrText + "\"");
        View view = find(idOrText);
        if (view == null) {
            throw new IllegalStateException("nothing to tap named \"" + idOrText + "\" on " + top().getClass().getName());
        }
        // A finger on that spot reaches the nearest clickable view around it, or the list row
        // that holds it.
        while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.setPressed(true);
            view.performClick();
            view.setPressed(false);
        }
        return followAndShow();
    }

    /** Holds a finger on the view with that id name or text, then follows. */
    public Activity longPress(String idOrText) throws Exception {
        System.out.println("   long press \"" + idOrText + "\"");
        View view = find(idOrText);
        if (view == null) {
            throw new IllegalStateException("nothing to press named \"" + idOrText + "\" on " + top().getClass().getName());
        }
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        return followAndShow();
    }

    /** Follows, and shows the screen as it is when nothing new came on top. */
    private Activity followAndShow() throws Exception {
        int before = shots;
        follow();
        if (shots == before && top() != null) {
            show();
        }
        return top();
    }

    /** Presses the back button, then follows. */
    public Activity back() throws Exception {
        System.out.println("   back");
        top().onBackPressed();
        return follow();
    }

    /** Types the text into the field with that id name or hint. */
    public void type(String idOrHint, String text) {
        System.out.println("   type \"" + text + "\" into " + idOrHint);
        View view = find(idOrHint);
        if (!(view instanceof TextView)) {
            throw new IllegalStateException("no field \"" + idOrHint + "\" on " + top().getClass().getName());
        }
        ((TextView) view).setText(text);
        idle(200);
    }

    /**
     * The view with that id name, text or hint: on a popup, then the dialog on top, then the
     * screen; one in sight first (a pager's other pages hold the same ids), then any.
     */
    public View find(String idOrText) {
        Dialog showing = showingDialog();
        View found = null;
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (int pass = 0; pass < 2 && found == null; pass++) {
            boolean inSight = pass == 0;
            if (popup != null && popup.isShowing() && popup.getContentView() != null) {
                found = find(popup.getContentView(), idOrText, inSight);
            }
            if (found == null && showing != null) {
                found = find(showing.getWindow().getDecorView(), idOrText, inSight);
            }
            if (found == null) {
                found = find(top().getWindow().getDecorView(), idOrText, inSight);
            }
        }
        return found;
    }

    private static View find(View view, String idOrText, boolean inSight) {
        if (!view.isShown() || (inSight && view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect()))) {
            return null;
        }
        if (idOrText.equals(name(view))) {
            return view;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (idOrText.contentEquals(text.getText()) || (text.getHint() != null && idOrText.contentEquals(text.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), idOrText, inSight);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints the screen on top (and the dialog over it) and saves a screenshot of it. */
    public void show() throws Exception {
        Activity activity = top();
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), 1);
        String name = String.format("%02d-%s", ++shots, activity.getClass().getSimpleName());
        save(activity.getWindow().getDecorView(), name);
        dialog = showingDialog();
        if (dialog != null) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), 1);
            save(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private static void print(View view, int depth) {
        if (!view.isShown()) {
            return;
        }
        String text = "";
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            text = " \"" + textView.getText() + "\"";
            if (view instanceof EditText && textView.getHint() != null) {
                text += " hint=\"" + textView.getHint() + "\"";
            }
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            text = " (" + ((RecyclerView) view).getAdapter().getItemCount() + " items)";
        }
        String name = name(view);
        if (!name.isEmpty() || !text.isEmpty()) {
            System.out.println("   ".repeat(Math.min(depth, 8)) + view.getClass().getSimpleName()
                    + (name.isEmpty() ? "" : " #" + name) + text + (view.isEnabled() ? "" : " [disabled]"));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID || view.getId() == 0) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    void save(View root, String name) throws Exception {
        folder.mkdirs();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot " + file.getPath());
    }
}
