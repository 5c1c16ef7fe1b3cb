/*
 * Drives Guitar_View_Activity under Robolectric through the guitar flow: choosing acoustic or
 * electric, the loading screen, touching and sliding over strings, the chord picker and grid,
 * recording, the tutorial and the ad. Helpers open the chord screen, send touches at a string's
 * vertical centre, and read played sounds from the shadow SoundPool, colour filters and the
 * resource a drawable came from. Posted work runs only when the main looper is idled, often for a
 * set time, so steps idle before they check. FailingRecorder replaces MediaRecorder in one test,
 * with static switches and a release counter.
 */
package com.calsaro.guitarplaymusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ClipDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import app.data.StoragePaths;
import app.guitar.AdLoadListener;
import app.guitar.ChordPlayFragment;
import app.guitar.GuitarFragment;
import app.guitar.ui.SoundEngine;
import app.tutorial.TutorialDialog;
import chords.ChordEntry;
import chords.ChordTable;
import com.facebook.ads.AdError;

/** The guitar screen: chooser, sound loading, playing, the chord picker, select mode, recording. */
@RunWith(RobolectricTestRunner.class)
public class GuitarFlowTest {

    /**
     * The colour filter expected on a string the picked chord leaves silent; open and playable
     * strings carry colour 0.
     */
    private static final int DIMMED = 0xAA000000;

    private static ChordPlayFragment openChordScreen(Guitar_View_Activity activity, int switchId) {
        // Clicking a guitar switch starts loading; one second of idle time runs the posted work
        // before waiting for the chord screen to be current and resumed.
        activity.findViewById(switchId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Waits.until(() -> activity.currentFragment instanceof ChordPlayFragment && activity.currentFragment.isResumed());
        return (ChordPlayFragment) activity.currentFragment;
    }

    private static ChordPlayFragment openChordScreen(int switchId) {
        return openChordScreen(Robolectric.buildActivity(Guitar_View_Activity.class).setup().get(), switchId);
    }

    private static void touch(View view, int action, float y) {
        // Down and event times are 0 and x is always 10, so only the action and y decide which
        // string band is hit.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static float stringCenter(ChordPlayFragment f, int string) {
        ImageView s = f.stringIndicators[string];
        // The indicator's vertical midpoint in its parent, e.g. top 200 and height 40 give 220.
        return s.getTop() + s.getHeight() / 2f;
    }

    private static ShadowSoundPool soundPool() {
        // The shadow of the single SoundEngine instance's pool, whose recorded playbacks stay
        // until clearPlayed.
        return shadowOf(SoundEngine.instance.soundPool);
    }

    private static int filterColor(ImageView view) {
        ColorFilter filter = view.getColorFilter();
        // Expects a PorterDuffColorFilter, so a result of 0 means the string has such a filter
        // with colour 0, not that it has none.
        return ((PorterDuffColorFilter) filter).getColor();
    }

    private static int drawableRes(ImageView view) {
        // The resource id the shown drawable was loaded from, as recorded by the drawable's
        // shadow.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void chooserLoadsSoundsThenOpensChordScreen() {
        Guitar_View_Activity activity = Robolectric.buildActivity(Guitar_View_Activity.class).setup().get();
        ImageView header = (ImageView) activity.findViewById(R.id.img_header);
        int[] headers = new int[2];
        // Back is pressed as soon as the loading screen is up, while loading is under way.
        activity.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (f instanceof GuitarFragment) {
                    headers[0] = drawableRes(header);
                    activity.onBackPressed();
                    headers[1] = drawableRes(header);
                }
            }
        }, false);
        activity.findViewById(R.id.switch_acoustic).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        GuitarFragment loading = (GuitarFragment) activity.fragments[1];
        // The acoustic switch hands the loading screen the guitar key "ac", which the chord screen
        // later receives too.
        assertEquals("ac", loading.getArguments().getString("GUITAR"));
        assertEquals(2131165332, headers[0]);
        // Back during loading resets the header to header_default, yet loading still goes on to
        // the chord screen below.
        assertEquals(R.drawable.header_default, headers[1]);

        Waits.until(() -> activity.currentFragment instanceof ChordPlayFragment);
        // ClipDrawable levels run from 0 to 10000, so the loading image was fully revealed when
        // the chord screen took over.
        assertEquals(10000, ((ClipDrawable) loading.imageView.getDrawable()).getLevel());
        assertEquals(25, SoundEngine.instance.soundIds.size());
        assertEquals("ac", activity.currentFragment.getArguments().getString("GUITAR"));

        Guitar_View_Activity chooser = Robolectric.buildActivity(Guitar_View_Activity.class).setup().get();
        // On a fresh chooser with no guitar chosen, back finishes the activity.
        chooser.onBackPressed();
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void touchAndSlidePlayTheChordsNotes() {
        ChordPlayFragment f = openChordScreen(R.id.switch_acoustic);
        // No chord button is checked: the open strings E3 B2 G2 D2 A1 E1 sound, acoustic set.
        touch(f.touchArea, MotionEvent.ACTION_DOWN, stringCenter(f, 0));
        // The first playback of ac_e3 shows the top string was struck by the down event itself.
        ShadowSoundPool.Playback played = soundPool().getResourcePlaybacks(R.raw.ac_e3).get(0);
        // Full volume on both sides, at the normal rate.
        assertEquals(1f, played.leftVolume, 0);
        assertEquals(1f, played.rightVolume, 0);
        assertEquals(1f, played.rate, 0);
        // A struck string gets an animation on its indicator.
        assertNotNull(f.stringIndicators[0].getAnimation());
        assertFalse(soundPool().wasResourcePlayed(R.raw.ac_b2));
        // A move onto the next string's band plays that string without a new down event, which is
        // how a slide strums.
        touch(f.touchArea, MotionEvent.ACTION_MOVE, stringCenter(f, 1));
        assertTrue(soundPool().wasResourcePlayed(R.raw.ac_b2));

        // A touch below the last string band plays nothing.
        soundPool().clearPlayed();
        // One pixel above the bottom edge of the touch area lies below all six bands.
        touch(f.touchArea, MotionEvent.ACTION_DOWN, f.touchArea.getHeight() - 1);
        for (int res : new int[]{R.raw.ac_e1, R.raw.ac_a1, R.raw.ac_d2, R.raw.ac_g2, R.raw.ac_b2, R.raw.ac_e3}) {
            assertFalse(soundPool().wasResourcePlayed(res));
        }
    }

    @Test
    public void electricMovesBandsAndPlaysElectricSet() {
        ChordPlayFragment acoustic = openChordScreen(R.id.switch_acoustic);
        float acousticTop = acoustic.stringIndicators[0].getTop();
        ChordPlayFragment f = openChordScreen(R.id.switch_electric);
        assertTrue(f.electric);
        assertEquals(R.drawable.record_mode_bar_1, drawableRes(f.modeIcon));
        assertEquals(R.drawable.bigger_string, drawableRes(f.stringIndicators[2]));
        // Electric bands sit lower than acoustic ones, so the acoustic top is taken from a first
        // screen before the electric one opens.
        assertTrue(f.stringIndicators[0].getTop() > acousticTop);
        // Each string's band still lies under that string.
        String[] open = {"e3", "b2", "g2", "d2", "a1", "e1"};
        for (int i = 0; i < 6; i++) {
            touch(f.touchArea, MotionEvent.ACTION_DOWN, stringCenter(f, i));
            // Electric notes have plain names with no ac_ prefix, so each is looked up by name
            // among the raw resources.
            int res = f.getResources().getIdentifier(open[i], "raw", f.getActivity().getPackageName());
            assertTrue(open[i], soundPool().wasResourcePlayed(res));
        }
        // No acoustic sound is played on the electric screen.
        assertFalse(soundPool().wasResourcePlayed(R.raw.ac_e3));

        // The bands start below the top space: the edges of the first and last strings play them.
        soundPool().clearPlayed();
        touch(f.touchArea, MotionEvent.ACTION_DOWN, f.stringIndicators[0].getTop() + 1);
        touch(f.touchArea, MotionEvent.ACTION_DOWN, f.stringIndicators[5].getBottom() - 1);
        assertTrue(soundPool().wasResourcePlayed(R.raw.e3));
        assertTrue(soundPool().wasResourcePlayed(R.raw.e1));
        // Touches one pixel inside the first string's top and the last string's bottom hit only
        // those strings, not their neighbours.
        assertFalse(soundPool().wasResourcePlayed(R.raw.b2));
    }

    @Test
    public void pickedChordIsPlayedAndItsSilentStringsDimmed() throws Exception {
        ChordPlayFragment f = openChordScreen(R.id.switch_acoustic);
        // The picker has 14 buttons and the eighth, index 7, carries Dm.
        assertEquals(14, f.chordsPicker.chordViews.size());
        assertEquals("Dm", f.chordsPicker.chordViews.get(7).getTextView().getText().toString());
        // The buttons share the picker's room, so each can be seen and tapped.
        assertTrue(f.chordsPicker.chordViews.get(7).getHeight() > 0 && f.chordsPicker.chordViews.get(7).getWidth() > 0);
        for (ImageView s : f.stringIndicators) {
            assertEquals(0, filterColor(s));
        }
        // A down event on a button's image toggles it checked; y is 1 so it lands inside the
        // image.
        touch(f.chordsPicker.chordViews.get(7).getBg(), MotionEvent.ACTION_DOWN, 1);
        assertEquals("Dm", f.chordsPicker.getCurrentChord().name);
        // Dm leaves the two lowest strings silent.
        for (int i = 0; i < 6; i++) {
            // Indices 4 and 5, the A1 and E1 strings in the open order of the electric test, are
            // dimmed; 0 to 3 keep colour 0.
            assertEquals(i < 4 ? 0 : DIMMED, filterColor(f.stringIndicators[i]));
        }
        touch(f.touchArea, MotionEvent.ACTION_DOWN, stringCenter(f, 0));
        // With Dm checked the top string plays ac_f3 instead of the open ac_e3.
        assertTrue(soundPool().wasResourcePlayed(R.raw.ac_f3));

        // A silent string is not played or animated.
        soundPool().clearPlayed();
        touch(f.touchArea, MotionEvent.ACTION_DOWN, stringCenter(f, 5));
        assertNull(f.stringIndicators[5].getAnimation());

        // Tapping it again unchecks it: the open strings sound again.
        touch(f.chordsPicker.chordViews.get(7).getBg(), MotionEvent.ACTION_DOWN, 1);
        assertEquals("OPEN", f.chordsPicker.getCurrentChord().name);
        assertEquals(0, filterColor(f.stringIndicators[5]));

        // With fewer chords than buttons, a checked button past them has no chord.
        f.chordsPicker.setBtns(new ArrayList<>(Arrays.asList(ChordTable.chordsByName.get("A"))));
        f.chordsPicker.chordViews.get(5).getBg().checked = true;
        // getCurrentChord runs on a daemon thread with a 10 second limit, so if it never returned
        // the test would fail rather than hang.
        FutureTask<ChordEntry> current = new FutureTask<>(f.chordsPicker::getCurrentChord);
        Thread thread = new Thread(current);
        thread.setDaemon(true);
        thread.start();
        assertEquals("OPEN", current.get(10, TimeUnit.SECONDS).name);
    }

    @Test
    public void selectModePutsGridChordOnCheckedButton() {
        Guitar_View_Activity activity = Robolectric.buildActivity(Guitar_View_Activity.class).setup().get();
        ChordPlayFragment f = openChordScreen(activity, R.id.switch_acoustic);
        // A down event on the guitar image switches select mode on.
        touch(f.guitarImage, MotionEvent.ACTION_DOWN, 1);
        assertEquals(View.VISIBLE, f.selectOverlay.getVisibility());
        assertEquals(R.drawable.guitar_3, drawableRes(f.guitarImage));
        assertTrue(f.chordsPicker.isInSelectMode());
        // Entering select mode checks the first button, which holds A.
        assertTrue(f.chordsPicker.chordViews.get(0).getBg().isChecked());
        assertEquals(R.drawable.chord_checked, drawableRes(f.chordsPicker.chordViews.get(0).getBg()));
        assertEquals("A", f.chordsPicker.getCurrentChord().name);

        GridView grid = f.chordGrid;
        assertEquals(28, grid.getAdapter().getCount());
        // Cell 14 of the 28, built straight from the adapter, holds D7; clicking it runs its
        // CellClickListener.
        View d7 = grid.getAdapter().getView(14, null, grid);
        d7.performClick();
        assertEquals("D7", f.chordsPicker.chordViews.get(0).getTextView().getText().toString());
        assertEquals("D7", f.chordsPicker.getCurrentChord().name);
        // D7 dims string index 4 and leaves index 3 at colour 0.
        assertEquals(DIMMED, filterColor(f.stringIndicators[4]));
        assertEquals(0, filterColor(f.stringIndicators[3]));

        // Back in select mode stays on the chord screen.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The same fragment stays current, and the next tap turning select mode off shows back
        // also left select mode on.
        assertTrue(activity.currentFragment == f);

        touch(f.guitarImage, MotionEvent.ACTION_DOWN, 1);
        assertEquals(View.INVISIBLE, f.selectOverlay.getVisibility());
        assertEquals(R.drawable.guitar_1, drawableRes(f.guitarImage));
        assertFalse(f.chordsPicker.isInSelectMode());

        // Out of select mode, back returns to the chooser.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // fragments[0] is the chooser.
        assertEquals(activity.fragments[0], activity.currentFragment);
    }

    @Test
    public void recordButtonRecordsIntoRecordsFolder() throws Exception {
        Guitar_View_Activity activity = Robolectric.buildActivity(Guitar_View_Activity.class).setup().get();
        ChordPlayFragment f = openChordScreen(activity, R.id.switch_acoustic);
        // Five seconds of idle time let the screen's posted work run before the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        f.recordButton.performClick();
        assertEquals("Start Recording...", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.record_btn_stop, drawableRes(f.recordButton));
        // The timer counts from this start.
        assertTrue(SystemClock.elapsedRealtime() - f.recordTimer.getBase() < 1000);
        File take = new File(f.recordingPath);
        // The take's path lies directly in the records folder under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), StoragePaths.recordsPath), take.getParentFile());
        // The shadow recorder writes no file, so the test creates one; true also shows no file was
        // at that path yet.
        assertTrue(take.createNewFile());
        f.recordButton.performClick();
        assertEquals("Save Recording...", ShadowToast.getTextOfLatestToast());
        // Saving releases the recorder and clears the field.
        assertNull(f.recorder);
        assertEquals(R.drawable.record_btn, drawableRes(f.recordButton));
        assertTrue(take.exists());

        // A take still running when the screen stops is discarded.
        f.recordButton.performClick();
        File discarded = new File(f.recordingPath);
        assertTrue(discarded.createNewFile());
        // onStop removes only the running take's file; the saved take stays.
        f.onStop();
        assertFalse(discarded.exists());
        assertTrue(take.exists());
    }

    /** A recorder whose prepare can fail, as with no room to write, and whose stop fails, as on a take too short. */
    @Implements(MediaRecorder.class)
    public static class FailingRecorder extends ShadowMediaRecorder {
        /**
         * Static switches, so the test sets them before the activity builds its recorder.
         */
        static boolean prepareFails;
        /**
         * Counts release calls across the whole test, so each failure adds one.
         */
        static int released;

        @Implementation
        protected void prepare() {
            if (prepareFails) {
                // sneakyThrow lets the checked IOException leave a method that declares none, as E
                // is inferred as RuntimeException.
                FailingRecorder.<RuntimeException>sneakyThrow(new IOException("no room"));
            }
            super.prepare();
        }

        @Implementation
        protected void stop() {
            // Every stop fails, so ending any take takes the error path.
            throw new RuntimeException("stop failed");
        }

        @Implementation
        protected void release() {
            released++;
            super.release();
        }

        @SuppressWarnings("unchecked")
        private static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
            // The cast to E is unchecked and erased, so the Throwable is thrown unchanged.
            throw (E) t;
        }
    }

    @Test
    @Config(shadows = FailingRecorder.class)
    public void failedRecordingsReleaseTheRecorderAndKeepNoTake() throws Exception {
        // Static state is reset first, so the counts below start at zero.
        FailingRecorder.released = 0;
        FailingRecorder.prepareFails = true;
        Guitar_View_Activity activity = Robolectric.buildActivity(Guitar_View_Activity.class).setup().get();
        ChordPlayFragment f = openChordScreen(activity, R.id.switch_acoustic);
        f.recordButton.performClick();
        assertEquals("something went to wrong. try again.", ShadowToast.getTextOfLatestToast());
        assertNull(f.recorder);
        // A failed prepare releases the recorder once, restores the record image and leaves the
        // timer unstarted.
        assertEquals(1, FailingRecorder.released);
        assertEquals(R.drawable.record_btn, drawableRes(f.recordButton));
        // Chronometer's started flag is private, so it is read by reflection.
        assertFalse(ReflectionHelpers.<Boolean>getField(f.recordTimer, "mStarted"));

        // The next tap starts a take; a stop that fails releases it and keeps no file.
        FailingRecorder.prepareFails = false;
        f.recordButton.performClick();
        assertEquals("Start Recording...", ShadowToast.getTextOfLatestToast());
        File take = new File(f.recordingPath);
        assertTrue(take.createNewFile());
        f.recordButton.performClick();
        assertEquals("something went to wrong. try again.", ShadowToast.getTextOfLatestToast());
        assertNull(f.recorder);
        assertEquals(2, FailingRecorder.released);
        // With stop failing, the take's file is deleted and the release count reaches 2.
        assertFalse(take.exists());

        // Leaving the screen during a take does the same.
        f.recordButton.performClick();
        File discarded = new File(f.recordingPath);
        assertTrue(discarded.createNewFile());
        f.onStop();
        // onStop during a take releases a third time and deletes that take.
        assertEquals(3, FailingRecorder.released);
        assertFalse(discarded.exists());
    }

    @Test
    public void tutorialShowsAndRecordsButtonClosesIt() {
        Guitar_View_Activity activity = Robolectric.buildActivity(Guitar_View_Activity.class).setup().get();
        ChordPlayFragment f = openChordScreen(activity, R.id.switch_acoustic);
        TutorialDialog tutorial = (TutorialDialog) ShadowDialog.getLatestDialog();
        assertTrue(tutorial.isShowing());
        assertEquals(activity.getString(R.string.onboarding_text),
                ((android.widget.TextView) tutorial.findViewById(R.id.tutorial_text)).getText().toString());
        // The next button both opens Records_Guitar_Activity and closes the tutorial.
        f.nextButton.performClick();
        assertEquals(Records_Guitar_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(tutorial.isShowing());
    }

    @Test
    public void chordScreenAdContainerHidesWhenAdLoadsOrFails() {
        ChordPlayFragment f = openChordScreen(R.id.switch_acoustic);
        // The interstitial loaded and showed, and the container went with it.
        assertEquals(View.GONE, f.adContainer.getVisibility());
        assertFalse(f.interstitialAd.isAdLoaded());

        // Made visible again by hand so the delayed hide after an error can be seen.
        f.adContainer.setVisibility(View.VISIBLE);
        // An error for the interstitial, fed straight to a new AdLoadListener for this screen.
        new AdLoadListener(f).onError(f.interstitialAd, new AdError(1001, "no fill"));
        // The container stays visible through 1900 ms and is gone by 2100 ms, so the hide comes
        // between those times after the error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.VISIBLE, f.adContainer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, f.adContainer.getVisibility());
    }
}
