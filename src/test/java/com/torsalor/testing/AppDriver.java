package com.torsalor.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric the way a user meets it: starts the manifest's launcher activity, follows
 * the activities the app starts (a back stack, with results handed back to onActivityResult), and lets a
 * caller tap, type and read what the screen shows. Used by Launch and the job tests.
 */
public class AppDriver {

    /** One activity on the back stack, with the request that started it. */
    static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();

    public AppDriver() {
        // Frames run only as the clock is advanced, and animators jump to their end: the home screen's
        // endless rotations would otherwise keep the main looper busy for ever.
        ShadowChoreographer.setPaused(true);
        android.animation.ValueAnimator.setDurationScale(0f);
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the MAIN/LAUNCHER activity of the manifest, or -Dlaunch.activity, and settles. */
    public Activity launch() {
        mountStorage();
        Application context = app();
        String name = System.getProperty("launch.activity");
        Intent intent;
        if (name != null) {
            intent = new Intent().setClassName(context, name);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        start(intent, -1);
        settle();
        return top();
    }

    /** A device has its shared storage mounted as the primary volume (Robolectric starts with none). */
    private static void mountStorage() {
        java.io.File dir = android.os.Environment.getExternalStorageDirectory();
        dir.mkdirs();
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageState(dir, android.os.Environment.MEDIA_MOUNTED);
        android.os.storage.StorageManager storage = Shadow.newInstanceOf(android.os.storage.StorageManager.class);
        shadowOf(storage).resetStorageVolumeList();
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", dir, "shared storage",
                android.os.Process.myUserHandle(), android.os.Environment.MEDIA_MOUNTED).setIsPrimary(true).build());
    }

    /** Starts an activity as the app would, on top of the stack. */
    public Activity start(Intent intent, int requestCode) {
        int flags = intent.getFlags();
        String cls = intent.getComponent().getClassName();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.pop().controller.pause().stop().destroy();
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            Entry same = null;
            for (Entry e : stack) if (e.controller.get().getClass().getName().equals(cls)) { same = e; break; }
            if (same != null) {
                while (stack.peek() != same) stack.pop().controller.pause().stop().destroy();
                if (((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || takesNewIntents(same.controller.get()))
                        && !same.controller.get().isFinishing()) {
                    same.controller.newIntent(intent).resume();
                    return same.controller.get();
                }
                // Android finishes a standard activity and makes it anew (the new one shows the new intent)
                stack.pop().controller.pause().stop().destroy();
            }
        }
        Entry below = stack.peek();
        if (below != null && !below.controller.get().isFinishing()) below.controller.pause();
        Class<? extends Activity> type;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> t = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            type = t;
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no class for " + intent, e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(new Entry(controller, intent, requestCode));
        controller.setup();
        if (below != null && !below.controller.get().isFinishing()) below.controller.stop();
        return controller.get();
    }

    /** Whether the app's activity is made to be reused (its own code handles onNewIntent, as a singleTop would). */
    private static boolean takesNewIntents(Activity a) {
        for (Class<?> c = a.getClass(); !c.getName().startsWith("android"); c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onNewIntent", Intent.class);
                return true;
            } catch (NoSuchMethodException e) {
                // look further up
            }
        }
        return false;
    }

    /** The activity of this type on the back stack (the nearest to the top), or null. */
    public <T extends Activity> T find(Class<T> type) {
        for (Entry e : stack) if (type.isInstance(e.controller.get())) return type.cast(e.controller.get());
        return null;
    }

    public Activity top() {
        Entry e = stack.peek();
        return e == null ? null : e.controller.get();
    }

    /** The top activity, which must be of the given type. */
    public <T extends Activity> T top(Class<T> type) {
        Activity a = top();
        if (!type.isInstance(a)) {
            throw new AssertionError("expected " + type.getSimpleName() + " on top, but it is "
                    + (a == null ? "nothing" : a.getClass().getSimpleName()) + "\n" + screen());
        }
        return type.cast(a);
    }

    /**
     * Runs what is due on the main looper (and up to {@code millis} of delayed work), then follows the
     * activities the app started or finished, until nothing changes. Background threads get a moment too.
     */
    public void settle(long millis) {
        for (int round = 0; round < 200; round++) {
            idle(millis);
            boolean changed = followStarts() | popFinished();
            if (!changed) {
                if (round > 0 || millis == 0) break;
            }
            millis = Math.min(millis, 0);
        }
    }

    public void settle() {
        settle(0);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        // one frame at least: layout, drawing and attaching new windows wait for the (paused) choreographer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(millis, 17)));
        // scrolling views (a ViewPager turning to a tab's page) move on in draw passes, which Robolectric
        // doesn't make: make them frame by frame until they rest (a ViewPager settles within 600 ms)
        for (int frame = 0; frame < 40 && scrolled(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    private boolean scrolled() {
        boolean moved = false;
        for (View root : roots()) moved |= computeScrolls(root);
        return moved;
    }

    private static boolean computeScrolls(View v) {
        int x = v.getScrollX(), y = v.getScrollY();
        v.computeScroll();
        boolean moved = x != v.getScrollX() || y != v.getScrollY();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) moved |= computeScrolls(((ViewGroup) v).getChildAt(i));
        }
        return moved;
    }

    /** Waits (idling the main looper, letting background threads and stand-in servers work) until the condition holds. */
    public void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "\n" + screen());
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // delayed main-looper work (splash delays, debounced clicks) also counts as waiting
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits until the given text shows on the top screen or a dialog. */
    public void waitForText(String text) {
        waitFor("text '" + text + "'", () -> findText(text) != null);
    }

    private boolean followStarts() {
        boolean changed = false;
        // Robolectric records each start twice (with and without its request code): read the one with it
        while (true) {
            ShadowActivity.IntentForResult forResult = shadowOf(app()).getNextStartedActivityForResult();
            Intent next = forResult == null ? null : forResult.intent;
            int requestCode = forResult == null ? -1 : forResult.requestCode;
            if (next != null) shadowOf(app()).getNextStartedActivity();
            if (next == null) return changed;
            if (next.getComponent() == null) {
                // an implicit intent (browser, dialer, settings ...): resolve it within the app or record it
                android.content.ComponentName c = next.resolveActivity(app().getPackageManager());
                if (c == null || !c.getPackageName().equals(app().getPackageName())) {
                    external.add(next);
                    continue;
                }
                next.setComponent(c);
            }
            start(next, requestCode);
            changed = true;
        }
    }

    /** Intents the app sent outside itself (browser, phone, share ...), oldest first. */
    public final List<Intent> external = new ArrayList<>();

    private boolean popFinished() {
        boolean changed = false;
        while (!stack.isEmpty() && stack.peek().controller.get().isFinishing()) {
            Entry done = stack.pop();
            Activity a = done.controller.get();
            int resultCode = shadowOf(a).getResultCode();
            Intent data = shadowOf(a).getResultIntent();
            done.controller.pause();
            Entry below = stack.peek();
            if (below != null) {
                Activity b = below.controller.get();
                if (done.requestCode >= 0) {
                    shadowOf(b).receiveResult(done.intent, resultCode, data);
                }
                if (!b.isFinishing()) {
                    below.controller.restart();
                    below.controller.resume();
                }
            }
            done.controller.stop().destroy();
            changed = true;
        }
        return changed;
    }

    /** Closes every activity still open, top first, as the end of the app's process would (test teardown). */
    public void closeAll() {
        while (!stack.isEmpty()) {
            Entry e = stack.pop();
            try {
                e.controller.pause().stop().destroy();
            } catch (RuntimeException | AssertionError ignored) {
                // a screen already past its end
            }
        }
    }

    /** Presses back on the top activity. */
    public void back() {
        top().onBackPressed();
        settle();
    }

    // ---- reading the screen ----

    /** The root views shown now: the top activity's window and any showing dialog. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() != null) roots.add(top().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    /** The shown view whose text equals the given text (a dialog first; one within the screen first), or null. */
    public View findText(String text) {
        List<View> roots = roots();
        View first = null;
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            findText(roots.get(i), text, found);
            for (View v : found) {
                if (v.getGlobalVisibleRect(new Rect())) return v;
                if (first == null) first = v;
            }
        }
        return first;
    }

    static View findText(View v, String text) {
        List<View> found = new ArrayList<>();
        findText(v, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    static void findText(View v, String text, List<View> found) {
        if (!v.isShown()) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) found.add(v);
        else if (text.contentEquals(String.valueOf(v.getContentDescription()))) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) findText(g.getChildAt(i), text, found);
        }
    }

    /** The shown view with the given id on the top screen or a dialog. */
    public <T extends View> T view(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) {
                @SuppressWarnings("unchecked")
                T t = (T) v;
                return t;
            }
        }
        throw new AssertionError("no view " + idName(id) + " on screen\n" + screen());
    }

    public String text(int id) {
        return String.valueOf(((TextView) view(id)).getText());
    }

    /** Every text the screen shows, in drawing order, one per line. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        sb.append("== ").append(a == null ? "(no activity)" : a.getClass().getName()).append('\n');
        for (View root : roots()) print(root, sb);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append("toast: ").append(toast).append('\n');
        return sb.toString();
    }

    private static void print(View v, StringBuilder sb) {
        Rect r = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(r)) return;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        if ((text == null || text.length() == 0) && v instanceof TextView && ((TextView) v).getHint() != null) {
            text = "(" + ((TextView) v).getHint() + ")";
        }
        if (text != null && text.length() > 0) {
            sb.append(String.format("[%4d,%4d] %s%s: %s%n", r.left, r.top, v.getClass().getSimpleName(), idOf(v), text));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), sb);
        }
    }

    private static String idOf(View v) {
        return v.getId() == View.NO_ID ? "" : "#" + idName(v.getId());
    }

    private static String idName(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    /** The latest toast's text, or null. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- acting ----

    /** Taps the shown view with this text, then settles. */
    public void tap(String text) {
        View v = findText(text);
        if (v == null) throw new AssertionError("no '" + text + "' on screen\n" + screen());
        tap(v);
    }

    public void tap(int id) {
        tap(view(id));
    }

    public void tap(View v) {
        reveal(v);
        // a click on a child that doesn't take clicks goes to the nearest parent that does; in a list, to its row
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            View parent = (View) target.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            target = parent;
        }
        if (!target.isClickable()) target = v;
        target.performClick();
        settle();
    }

    /**
     * A user only reaches what the screen shows: scrolls the view into sight as a user would, then requires it to
     * be shown, enabled and of some size on the screen.
     */
    private void reveal(View v) {
        settle(); // pending layout first: the view may still move
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
        Rect seen = new Rect();
        if (!v.isShown() || !v.getGlobalVisibleRect(seen) || seen.isEmpty()) {
            throw new AssertionError("a user can't reach " + v.getClass().getSimpleName() + idOf(v)
                    + ": it isn't on the screen (hidden, empty or outside)\n" + screen());
        }
        if (!v.isEnabled()) {
            throw new AssertionError("a user can't use " + v.getClass().getSimpleName() + idOf(v) + ": disabled\n" + screen());
        }
    }

    /** Types into the EditText with this id (replacing its text). */
    public void type(int id, String text) {
        EditText e = view(id);
        reveal(e);
        e.requestFocus();
        e.setText(text);
        settle();
    }

    /** Taps the item with this title in the popup menu (PopupMenu) shown last, then settles. */
    public void tapMenu(String title) {
        android.widget.PopupMenu popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        if ((popup == null || !shadowOf(popup).isShowing()) && tapInPopupWindow(title)) return;
        if (popup == null || !shadowOf(popup).isShowing()) throw new AssertionError("no popup menu\n" + screen());
        android.view.Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                popup.dismiss();
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(i));
                settle();
                return;
            }
        }
        throw new AssertionError("no menu item '" + title + "'\n" + screen());
    }

    /** An appcompat PopupMenu shows its items in a popup window of its own: taps the row with this text there. */
    private boolean tapInPopupWindow(String title) {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<View> windows = new ArrayList<>((List<View>) f.get(global));
            for (int i = windows.size() - 1; i >= 0; i--) {
                scrollTo(windows.get(i), title); // a long menu lays out only the rows that fit
                View v = findText(windows.get(i), title);
                if (v != null) {
                    tap(v);
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void scrollTo(View v, String item) {
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.setSelection(i);
                    settle();
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollTo(((ViewGroup) v).getChildAt(i), item);
        }
    }

    /** Saves what the screen shows as a PNG. */
    public File screenshot(String path) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                View dv = d.getWindow().getDecorView();
                int[] at = new int[2];
                dv.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                dv.draw(canvas);
                canvas.restore();
            }
        }
        File out = new File(path);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }
}
