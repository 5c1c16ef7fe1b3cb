/*
 * Robolectric tests that build Home_Activity and Records_Guitar_Activity through setup, idle the
 * main looper so posted ad callbacks and delayed work run, and then check view visibility, started
 * intents, dialogs and toasts. The records tests first create empty files in the external records
 * folder. They register each file's duration with ShadowMediaMetadataRetriever and, where playback
 * is needed, its media info with ShadowMediaPlayer. They then wait with Waits.until, because the
 * adapter is assigned later rather than during setup. Rows are rebuilt through the adapter on
 * every check, so each assertion sees the player state current at that moment.
 */
package com.calsaro.guitarplaymusic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import app.data.StoragePaths;
import app.guitar.ui.InterstitialListener;
import com.facebook.ads.AdError;

/** The home screen with its ads, and the records screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndRecordsTest {

    /**
     * Pops the next queued started intent, so successive calls check launches in the order they
     * happened. If nothing was started, getNextStartedActivity returns null and this throws
     * NullPointerException.
     */
    private static String startedClass(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeAsksPermissionsShowsAdsAndOpensScreens() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // All three permissions go out in one request with code 101, so the last request carries
        // the whole array checked below.
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // Discards whatever intent setup queued, so the startedClass calls below read only the
        // launches caused by the button clicks.
        shadowOf(home).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idle();

        // The Audience Network interstitial loaded and showed over the overlay.
        assertEquals(View.GONE, home.viewLayout.getVisibility());
        // Showing the interstitial uses up the loaded ad, so isAdLoaded reads false once the
        // overlay is gone.
        assertFalse(home.interstitialAd.isAdLoaded());
        // The native ad is in the container.
        assertEquals(View.VISIBLE, home.adContainer.getVisibility());
        // Exactly one child means the native ad view replaced anything else in the container.
        assertEquals(1, home.adContainer.getChildCount());
        UnifiedNativeAdView ad = (UnifiedNativeAdView) home.adContainer.getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
        // The body is a fixed prefix joined to a string read by resource id, so the expected text
        // is built the same way rather than written out.
        assertEquals("Test ad for " + home.getString(2131689499), ((TextView) ad.getBodyView()).getText().toString());
        assertEquals("Open", ((TextView) ad.getCallToActionView()).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.ad_image).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_media).getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertEquals(View.GONE, ad.getPriceView().getVisibility());
        // INVISIBLE, unlike the GONE views above, hides the rating but keeps its layout space.
        assertEquals(View.INVISIBLE, ad.getStarRatingView().getVisibility());
        assertTrue(home.interstitialManager.isLoaded());

        // The order matters: each startedClass call consumes one intent, so the back-button launch
        // must be checked before the menu-button launch.
        home.backButton.performClick();
        assertEquals(Guitar_View_Activity.class.getName(), startedClass(home));
        home.menuButton.performClick();
        assertEquals(Records_Guitar_Activity.class.getName(), startedClass(home));
        // Shown on the records button, then reloaded when closed.
        assertFalse(home.interstitialManager.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.interstitialManager.isLoaded());
    }

    @Test
    public void homeOverlayHidesAfterFiveSecondsOrAdError() {
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        // This first idle lets the start-up ad flow hide the overlay before the test shows it
        // again by hand.
        shadowOf(Looper.getMainLooper()).idle();
        home.viewLayout.setVisibility(View.VISIBLE);
        // Advancing five seconds of looper time runs the delayed hide without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, home.viewLayout.getVisibility());

        home.viewLayout.setVisibility(View.VISIBLE);
        // After an ad error the hide is posted with a delay between 1.9 and 2.1 seconds. At 1900
        // ms the overlay is still visible, and after 200 ms more (2100 in total) it is gone.
        new InterstitialListener(home).onError(home.interstitialAd, new AdError(1001, "no fill"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, home.viewLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, home.viewLayout.getVisibility());
    }

    @Test
    public void homeOfflineDropsNativeAd() {
        // The activity is built but not set up, so the network can be cut before onCreate runs and
        // checks connectivity.
        ActivityController<Home_Activity> controller = Robolectric.buildActivity(Home_Activity.class);
        Home_Activity home = controller.get();
        ConnectivityManager connectivity = (ConnectivityManager) home.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, home.adContainer.getChildCount());
    }

    /**
     * Creates an empty file and registers its duration in milliseconds under its absolute path.
     * The file holds no audio, so the duration comes only from the shadow. createNewFile must
     * return true, so a name that already exists fails the test at once.
     */
    private static File recording(String name, String durationMs) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), StoragePaths.recordsPath);
        dir.mkdirs();
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        return file;
    }

    private static Records_Guitar_Activity openRecords() {
        Records_Guitar_Activity records = Robolectric.buildActivity(Records_Guitar_Activity.class).setup().get();
        // Polls until the adapter is assigned, within the ten-second limit in Waits.
        Waits.until(() -> records.myAdapter != null);
        return records;
    }

    private static View row(Records_Guitar_Activity records, int i) {
        // A null convertView makes the adapter inflate a fresh row, bound to the current state.
        return records.myAdapter.getView(i, null, records.gridView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int playIcon(View row) {
        // Compares drawables by the resource id they were created from, so icon states can be
        // checked as plain ints.
        return shadowOf(((ImageView) row.findViewById(2131230908)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recordsListPlaysAndStopsARow() throws Exception {
        // Durations map to mm:ss: 83000 ms is 83 s, shown as 01:23; 5000 gives 00:05; 65000 gives
        // 01:05. The rows come out in the same order as files 1000, 2000 and 3000.
        File first = recording("1000.mp3", "83000");
        recording("2000.mp3", "5000");
        recording("3000.mp3", "65000");
        // Only the first file gets media info (83000 ms long, no preparation delay), so only row 0
        // can be played.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                org.robolectric.RuntimeEnvironment.getApplication(), Uri.fromFile(first)),
                new ShadowMediaPlayer.MediaInfo(83000, 0));
        Records_Guitar_Activity records = openRecords();
        assertEquals(3, records.myAdapter.getCount());
        assertEquals(View.VISIBLE, records.gridView.getVisibility());
        assertEquals("Audio Record 1", text(row(records, 0), 2131231049));
        assertEquals("01:23", text(row(records, 0), 2131231048));
        assertEquals("00:05", text(row(records, 1), 2131231048));
        assertEquals("01:05", text(row(records, 2), 2131231048));
        assertEquals(2131165324, playIcon(row(records, 0)));

        // The first click starts looping playback and swaps row 0's icon, while the other rows
        // keep the idle icon.
        row(records, 0).findViewById(2131230908).performClick();
        assertTrue(records.mediaPlayer.isPlaying());
        assertTrue(records.mediaPlayer.isLooping());
        assertEquals(2131165323, playIcon(row(records, 0)));
        assertEquals(2131165324, playIcon(row(records, 1)));

        // Clicking the playing row again releases the player and sets the field to null.
        row(records, 0).findViewById(2131230908).performClick();
        assertNull(records.mediaPlayer);
        assertEquals(2131165324, playIcon(row(records, 0)));

        // Back stops a playing record and leaves.
        row(records, 0).findViewById(2131230908).performClick();
        // The back handler is called directly with a null view argument. It stops playback before
        // the activity finishes.
        records.onBackRecList(null);
        assertNull(records.mediaPlayer);
        assertTrue(records.isFinishing());
    }

    @Test
    public void unreadableRecordingIsListedButNotPlayed() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), StoragePaths.recordsPath);
        dir.mkdirs();
        assertTrue(new File(dir, "1000.3gp").createNewFile());
        // The file has no duration and no player can be made for it.
        Records_Guitar_Activity records = openRecords();
        assertEquals("00:00", text(row(records, 0), 2131231048));
        row(records, 0).findViewById(2131230908).performClick();
        assertNull(records.mediaPlayer);
        assertEquals(2131165324, playIcon(row(records, 0)));
    }

    @Test
    public void deleteAsksThenRemovesFileAndRow() throws Exception {
        File first = recording("1000.mp3", "83000");
        File second = recording("2000.mp3", "5000");
        Records_Guitar_Activity records = openRecords();

        // The first attempt is cancelled through tv_close, so the dialog closes and the file stays
        // on disk.
        row(records, 0).findViewById(2131230906).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(first.exists());

        row(records, 0).findViewById(2131230906).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("Delete Successfully.", ShadowToast.getTextOfLatestToast());
        assertFalse(first.exists());
        assertEquals(1, records.myAdapter.getCount());
        // After deletion the remaining row is the second file, so the adapter's list and
        // recordings shrink together.
        assertEquals(second.getAbsolutePath(), records.recordings.get(0).path);

        // A file already gone leaves the row and says so.
        assertTrue(second.delete());
        row(records, 0).findViewById(2131230906).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("File is not Delete Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, records.myAdapter.getCount());
    }

    @Test
    public void emptyRecordsFolderShowsEmptyView() {
        // With no files the adapter is still assigned, which lets openRecords return. The empty
        // view then replaces the grid.
        Records_Guitar_Activity records = openRecords();
        assertEquals(View.VISIBLE, records.emptyView.getVisibility());
        assertEquals(View.GONE, records.gridView.getVisibility());
    }
}
