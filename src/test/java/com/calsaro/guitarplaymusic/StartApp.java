/*
 * Runs the app from its launcher activity for up to five screens in a single test, printing each
 * screen's visible text. It reads the port from base_url and serves app-list data from a local
 * directory on that port. Each screen is built from the intent the previous one started. The loop
 * stops when a screen starts nothing or after five screens, and the finally block stops the server
 * even if a screen throws.
 */
package com.calsaro.guitarplaymusic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;

import appserver.AppListServer;

/**
 * The start command (see README): the host's part. Runs the app-list server stand-in, launches
 * the manifest's launcher activity, lets the main looper run, and prints each activity the app
 * opens with the texts on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // URL.getPort returns -1 when base_url names no explicit port.
        int port = new URL(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        AppListServer server = new AppListServer(port, new File("stubs/appserver/data"));
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            for (int screens = 0; intent != null && screens < 5; screens++) {
                // asSubclass throws ClassCastException if the started component is not an
                // Activity.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Give the screen's worker threads (the app list fetch) time to finish.
                for (int i = 0; i < 20; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
                System.out.println("== " + type.getSimpleName());
                print(activity.getWindow().getDecorView());
                // Whatever this screen started becomes the next screen. A null intent ends the
                // loop.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE is skipped together with its
     * whole subtree. An adapter view prints each item's toString instead of its child views. A
     * text view prints only non-empty text, and an empty one prints nothing, because it is not a
     * ViewGroup.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                System.out.println("   row: " + list.getAdapter().getItem(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
