package com.zx.box;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import backend.BackendServer;
import com.zx.box.login.SignInStandIn;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;

/**
 * Starts the app under Robolectric as a user would (not a test: the name has no Test suffix) and
 * prints what the screen shows. -Dactivity names another activity than the launcher; -Dextras
 * gives its intent extras as "name=value,name:long=1,name:int=2,name:bool=true"; -Dclicks then
 * clicks the visible views named by their ids in turn ("name@2": the third of that name; a view
 * that takes no clicks passes the tap to its parent; "wait:5000" lets 5 s pass), showing the
 * screen (and any dialog over it) after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        BackendServer.start();
        if (!"false".equals(System.getProperty("signin"))) {
            System.out.println("signed in: " + SignInStandIn.signIn(RuntimeEnvironment.getApplication()));
        }
        String name = System.getProperty("activity", "");
        Class<? extends Activity> cls = name.isEmpty() ? MainActivity.class
                : Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent().setComponent(
                new ComponentName(RuntimeEnvironment.getApplication(), cls));
        putExtras(intent, System.getProperty("extras", ""));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true);
        Activity activity = controller.get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        show(activity, cls.getSimpleName());
        int step = 0;
        for (String action : System.getProperty("clicks", "").split(",")) {
            if (action.isEmpty()) continue;
            if (action.startsWith("wait:")) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(action.substring(5))));
            } else {
                // "name@n": the n-th (from 0) visible view of that name, in the topmost window having one
                String[] at = action.split("@");
                List<View> found = new ArrayList<>();
                List<View> roots = roots(activity);
                for (int i = roots.size() - 1; found.isEmpty() && i >= 0; i--) find(roots.get(i), at[0], found);
                int n = at.length > 1 ? Integer.parseInt(at[1]) : 0;
                if (found.size() <= n) throw new IllegalStateException("no visible view " + action);
                // a tap goes to the view or, when it takes no clicks, to the nearest parent that does
                View v = found.get(n);
                while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            }
            Thread.sleep(300); // lets the IO threads answer
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            show(activity, cls.getSimpleName() + "-" + (++step) + "-" + action.replace(':', '_'));
            // as the system does after finish(): pause, stop and destroy the activity
            if (activity.isFinishing() && !activity.isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** The root views of the app's windows: the activity's, then those over it (dialogs). */
    static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (!roots.contains(root) && root.isAttachedToWindow()) roots.add(root);
        }
        return roots;
    }

    /** Adds the visible views whose id is named name to found, in tree order. */
    static void find(View v, String name, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() != View.NO_ID && v.getId() >>> 24 != 0 && name.equals(idName(v))) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), name, found);
        }
    }

    static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String[] key = pair.substring(0, eq).split(":");
            String value = pair.substring(eq + 1);
            String type = key.length > 1 ? key[1] : "";
            switch (type) {
                case "long": intent.putExtra(key[0], Long.parseLong(value)); break;
                case "int": intent.putExtra(key[0], Integer.parseInt(value)); break;
                case "bool": intent.putExtra(key[0], Boolean.parseBoolean(value)); break;
                default: intent.putExtra(key[0], value);
            }
        }
    }

    /**
     * Prints the visible view tree of the activity and of the windows over it and saves a PNG of
     * them under target/screenshots.
     */
    static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + (activity.isFinishing() ? " (finishing)" : ""));
        List<View> roots = roots(activity);
        for (View r : roots) dump(r, "");
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View r : roots) {
            int[] at = new int[2];
            r.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            r.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/screenshots/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? "" : " #" + idName(v);
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }
}
