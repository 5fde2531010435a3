package com.zx.box;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app under Robolectric as a user would (not a test: the name has no Test suffix) and
 * prints what the screen shows. -Dactivity names another activity than the launcher; -Dextras
 * gives its intent extras as "name=value,name:long=1,name:int=2,name:bool=true"; -Dclicks then
 * clicks the visible views named by their ids in turn (in the dialog on top first; "wait:5000"
 * lets 5 s pass), showing the screen and that dialog after each step.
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
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        show(activity, cls.getSimpleName());
        int step = 0;
        for (String action : System.getProperty("clicks", "").split(",")) {
            if (action.isEmpty()) continue;
            if (action.startsWith("wait:")) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(action.substring(5))));
            } else {
                Dialog dialog = ShadowDialog.getLatestDialog();
                View v = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), action) : null;
                if (v == null) v = find(activity.getWindow().getDecorView(), action);
                if (v == null) throw new IllegalStateException("no visible view " + action);
                v.performClick();
            }
            Thread.sleep(300); // lets the IO threads answer
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            show(activity, cls.getSimpleName() + "-" + (++step) + "-" + action.replace(':', '_'));
        }
    }

    /** The visible view whose id is named name. */
    static View find(View v, String name) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID && v.getId() >>> 24 != 0 && name.equals(idName(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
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

    /** Prints the visible view trees of the activity and of its dialog on top, and saves PNGs of them. */
    static void show(Activity activity, String name) throws IOException {
        System.out.println("== " + name + (activity.isFinishing() ? " (finishing)" : ""));
        save(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog on " + name);
            save(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    /** Prints the visible view tree of root and saves a PNG of it under target/screenshots. */
    private static void save(View root, String name) throws IOException {
        dump(root, "");
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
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
