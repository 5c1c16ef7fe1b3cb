/*
 * Tests the splash, start, web, exit and thank-you screens. Before each test an AppListServer is
 * started on the port taken from base_url, and after each test it is stopped. The start and exit
 * screens fill their lists from that server on background threads and save the fetched JSON in
 * Prefs under splash1_json and exit_json. The tests wait for those lists with Waits.until.
 */
package com.calsaro.guitarplaymusic.splash_exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.calsaro.guitarplaymusic.Home_Activity;
import com.calsaro.guitarplaymusic.R;
import com.calsaro.guitarplaymusic.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.time.Duration;

import appserver.AppListServer;
import peltania.WebViewLinkClient;
import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SplashExitTest {

    /**
     * The application context, used for resource strings and for Prefs outside any activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private AppListServer server;

    @Before
    public void startServer() throws Exception {
        int port = new URL(context.getString(R.string.base_url)).getPort();
        server = new AppListServer(port, new File("stubs/appserver/data"));
        // These lists are static, so without clearing, rows from one test would carry into the
        // next.
        MainActivity.appNames.clear();
        MainActivity.appLinks.clear();
        BackActivity.appNames.clear();
        BackActivity.appLinks.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String row(ListView list, int i) {
        // Adapter items are the app names as strings.
        return (String) list.getAdapter().getItem(i);
    }

    private static MainActivity startScreenWithList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three rows is the count the served data gives the start screen.
        Waits.until(() -> main.appList.getAdapter() != null && main.appList.getAdapter().getCount() == 3);
        return main;
    }

    @Test
    public void splashOpensStartScreenAfterAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs whatever the splash posted to the main looper. Only after that does it start
        // MainActivity and finish.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startScreenShowsAppsFromServerAndOpensTappedLink() {
        MainActivity main = startScreenWithList();
        assertEquals("Piano Keys", row(main.appList, 0));
        assertEquals("Violin Tuner", row(main.appList, 2));
        // The fetched JSON is saved whole, so it contains Drum Pads even though only rows 0 and 2
        // are checked.
        assertTrue(new Prefs(main).getString("splash1_json").contains("Drum Pads"));

        shadowOf(main.appList).performItemClick(1);
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.calsaro.drumpads", view.getDataString());

        // No app takes the link: the toast says so.
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main.appList).performItemClick(0);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverDownKeepsSavedList() {
        // With the server down the fetch fails, and the list comes from the two saved entries
        // instead. The extra second of looper time lets a failed fetch finish without replacing
        // them.
        server.stop();
        new Prefs(context).putString("splash1_json", "[{\"name\":\"Saved App\",\"link\":\"market://saved\"},"
                + "{\"name\":\"Other App\",\"link\":\"market://other\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> main.appList.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, main.appList.getAdapter().getCount());
        assertEquals("Other App", row(main.appList, 1));
        assertEquals("market://other", MainActivity.appLinks.get(1));
    }

    @Test
    public void refreshFetchesAgainButNotWhileBusy() {
        MainActivity main = startScreenWithList();
        // Clearing the adapter means any new fetch shows up as a non-null adapter.
        main.appList.setAdapter(null);
        // The first fetch's busy flag still holds: the tap is ignored.
        main.findViewById(R.id.btn_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(main.appList.getAdapter());

        // The busy flag is cleared by delayed work on the main looper. Three more seconds of
        // looper time run it, and then a tap fetches again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(main.busy);
        main.findViewById(R.id.btn_refresh).performClick();
        Waits.until(() -> main.appList.getAdapter() != null && main.appList.getAdapter().getCount() == 3);
    }

    @Test
    public void startButtonAsksForStorageThenOpensHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(3, shadowOf(main).getLastRequestedPermission().requestCode);
        // Robolectric records the system permission prompt as a started intent with this action.
        // No Home launch follows it yet.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric does not deliver the permission result itself, so it is passed in by hand
        // after granting.
        main.onRequestPermissionsResult(3, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Home_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With the permission already held, the button opens Home straight away.
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(Home_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineButtonOpensWebPageOnlyWithNetwork() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_online).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The web page's WebView is the first child of the content view and loads base_url.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(context.getString(R.string.base_url), shadowOf(webView).getLastLoadedUrl());

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline, the button shows a toast and starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.findViewById(R.id.btn_online).performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void webLinksStayInPageOrGoToOtherApps() {
        WebActivity page = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebViewLinkClient client = new WebViewLinkClient(page);
        // Returning false keeps an https link inside the WebView. A null view is accepted.
        assertFalse(client.shouldOverrideUrlLoading(null, "https://localhost/page"));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(null, "market://details?id=x"));
        assertEquals("market://details?id=x", shadowOf(page).getNextStartedActivity().getDataString());
        // A scheme that no app handles is still kept out of the page, with no crash.
        shadowOf(page.getApplication()).checkActivities(true);
        // Any other scheme returns true and is sent out as a view intent. When nothing resolves
        // it, it is still consumed.
        assertTrue(client.shouldOverrideUrlLoading(null, "nothing-handles://x"));
        // onReceivedError shows the error description as a toast.
        client.onReceivedError(null, -2, "net::ERR_FAILED", "http://localhost/");
        assertEquals("net::ERR_FAILED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdReplacesPlaceholder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the native ad arrives, the placeholder is hidden and the container shows text built
        // from fb_native_id.
        assertEquals(View.GONE, main.adPlaceholder.getVisibility());
        assertEquals(View.VISIBLE, main.nativeAdContainer.getVisibility());
        assertEquals("Test ad: " + context.getString(R.string.fb_native_id), main.nativeAdContainer.getText().toString());
    }

    @Test
    public void backAsksThenOpensExitScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button's effect runs only after idling, so the start of BackActivity is
        // checked afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitScreenListsAppsAndItsButtonsLeadOn() {
        BackActivity back = Robolectric.buildActivity(BackActivity.class).setup().get();
        // The exit screen's data gives two rows, saved under exit_json.
        Waits.until(() -> back.appList.getAdapter() != null && back.appList.getAdapter().getCount() == 2);
        assertEquals("Metronome", row(back.appList, 1));
        assertTrue(new Prefs(back).getString("exit_json").contains("Ukulele Chords"));

        shadowOf(back.appList).performItemClick(0);
        assertEquals("market://details?id=com.calsaro.ukulele", shadowOf(back).getNextStartedActivity().getDataString());

        back.findViewById(R.id.btn_yes).performClick();
        assertEquals(ThankYouActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
        assertTrue(back.isFinishing());

        // A new instance is built because the first one has already finished after btn_yes.
        BackActivity again = Robolectric.buildActivity(BackActivity.class).setup().get();
        again.findViewById(R.id.btn_no).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());

        ThankYouActivity thanks = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        // The thank-you screen's content is a single TextView.
        TextView text = (TextView) ((ViewGroup) thanks.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Thank you", text.getText().toString());
    }
}
