/*
 * Runs the chord-playing screen. setupView builds the chord grid, the picker buttons, six string
 * indicators and a touch area whose taps and swipes StringTouchListener turns into string numbers,
 * played here through SoundEngine using the picker's current chord. The record button drives
 * startRecording and stopRecording, which write microphone audio to a timestamped file.
 * stopRecordingQuietly instead discards an unfinished take on back, stop, destroy or when the
 * records screen opens. The package's listener and task classes reach into its public fields and
 * static getters, so those fields are the state the screen shares with them.
 */
package app.guitar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;
import com.calsaro.guitarplaymusic.InteractiveImageView;
import com.calsaro.guitarplaymusic.R;
import com.calsaro.guitarplaymusic.Records_Guitar_Activity;
import com.calsaro.guitarplaymusic.view.ChordsPicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.adapter.ChordGridAdapter;
import app.base.BaseFragment;
import chords.ChordEntry;
import chords.ChordTable;
import app.data.StoragePaths;
import app.guitar.ui.SoundEngine;
import app.tutorial.TutorialConfig;
import app.tutorial.TutorialDialog;

/**
 * Needs arguments to be set before setupView runs, because setupView reads the GUITAR string from
 * them without checking for null.
 */
@SuppressLint("WrongConstant")
public class ChordPlayFragment extends BaseFragment {

    /**
     * Chords shown in the grid: four variants (plain, m, 7, sus) for each root from A to G, 28 in
     * all, added in setupView.
     */
    public List<ChordEntry> chordList = new ArrayList<ChordEntry>();


    /**
     * True only when the GUITAR argument is "el"; it selects the electric string spacing, the
     * electric indicator image and the electric mode icon.
     */
    public boolean electric = false;
    /**
     * Last y of each touch pointer, measured from the top of the string span and indexed by
     * pointer index; StringTouchListener compares new positions with it to see when a finger
     * enters another string's band.
     */
    public float[] stringPositions = new float[10];

    /**
     * RecordToggleListener reads this to decide whether a tap on the record button starts or stops
     * a take.
     */
    public boolean readyToRecord = true;

    /**
     * Created and loaded in setupView; AdLoadListener shows it as soon as the load finishes.
     */
    public InterstitialAd interstitialAd;

    /**
     * Non-null only while a take is running; both stop paths release it and set it back to null,
     * and both do nothing when it is already null.
     */
    public MediaRecorder recorder;
    /**
     * Full path of the current take's file, set by startRecording and used by both stop paths to
     * delete a discarded or empty take.
     */
    public String recordingPath = null;


    /**
     * Counts up from the start of a take and is reset to 00:00 when the take ends.
     */
    public Chronometer recordTimer;
    /**
     * Supplies the current chord that every string touch plays and the select mode that back press
     * checks.
     */
    public ChordsPicker chordsPicker;
    /**
     * Visible only while the picker is in select mode.
     */
    public View selectOverlay;


    /**
     * Shown at setup, then hidden five seconds later by HideRecordButtonTask, two seconds after an
     * ad error, or at once when the interstitial loads.
     */
    public RelativeLayout adContainer;
    /**
     * Receives the raw string touches; its height, minus the two spaces, is the span split into
     * six string bands.
     */
    public View touchArea;
    /**
     * One indicator per string, indexed 0 to 5 like the frets array of a ChordEntry and the string
     * number given to playStringSound.
     */
    public ImageView[] stringIndicators;


    public GridView chordGrid;
    /**
     * Their heights are taken off the touch area to find where the strings start and end;
     * setupView gives them larger weights for the electric guitar.
     */
    public Space topSpace, bottomSpace;
    public ImageView modeIcon;
    public TutorialDialog tutorial;
    /**
     * Checkable image whose state drives select mode through CheckedListenerImpl.
     */
    public InteractiveImageView guitarImage;
    public ImageView recordButton, nextButton;

    @Override
    public int getLayoutId() {

        return R.layout.chord_play_fragment;
    }

    /**
     * Any take in progress is discarded first. Then back leaves select mode by unchecking the
     * guitar image, or, when not in select mode, returns to the guitar chooser.
     */
    @Override
    public void handleBackPress() {

        stopRecordingQuietly();
        if (chordsPicker.isInSelectMode()) {
            try {
                guitarImage.setCheckedState(false, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getHostActivity().switchFragment(GuitarChooserFragment.class, null);
        }

    }


    /**
     * Ends a take and deletes its file, unlike stopRecording, which keeps it. Does nothing when no
     * recorder is active. The recorder is set to null even if resetting the button or timer
     * throws, so a later call never stops it twice.
     */
    public final void stopRecordingQuietly() {
        if (recorder != null) {
            try {
                recordButton.setImageResource(R.drawable.record_btn);
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    // A take too short to stop holds no audio; it is still released and deleted.
                    e.printStackTrace();
                }
                // Released whether or not stop succeeded, so the microphone is freed in both
                // cases.
                recorder.release();

                if (recordingPath != null) {
                    File file = new File(recordingPath);
                    file.delete();
                }


                // The timer is reset only on API 24 (N) and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    recordTimer.clearComposingText();
                    recordTimer.setBase(SystemClock.elapsedRealtime());
                    recordTimer.stop();
                    recordTimer.setText("00:00");
                }


            } catch (Exception e) {
                Log.d("sdgjkhwr", "" + e.getMessage());
                e.printStackTrace();

            }
            recorder = null;

        }

    }

    @Override
    public void onDestroy() {
        // A call after onStop finds the recorder already null and does nothing.
        stopRecordingQuietly();
        super.onDestroy();
    }


    @Override
    public void onStop() {

        // Leaving the screen discards an unfinished take instead of saving it.
        stopRecordingQuietly();
        super.onStop();
    }

    /**
     * Order matters: the picker and the string indicators must be assigned before highlightChord
     * runs near the end, and the touch listener relies on topSpace, bottomSpace and touchArea,
     * which are all found before it is attached.
     */
    @Override
    public void setupView(View v) {

        tutorial = new TutorialDialog(this.getHostActivity());
        tutorial.setText(getString(R.string.onboarding_text));
        tutorial.setCallback(new TutorialListener(this));
        // Starts the tutorial with default TutorialConfig settings; TutorialListener begins it
        // again each time the dialog is shown.
        tutorial.controller.begin(new TutorialConfig.TutorialConfigBuilder().build().settings);
        adContainer = v.findViewById(R.id.recordView);
        adContainer.setVisibility(View.VISIBLE);
        // Hides adContainer five seconds after setup, whatever the ad does.
        new Handler().postDelayed(new HideRecordButtonTask(this), 5000);


        interstitialAd = new InterstitialAd(this.getHostActivity(), getString(R.string.interstial_id));
        interstitialAd.setAdListener(new AdLoadListener(this));
        // Loading is asynchronous; AdLoadListener.onAdLoaded shows the ad when it is ready.
        interstitialAd.loadAd();

        // initialize the GridView
        Handler mHandler = new Handler(Looper.getMainLooper());

        chordGrid = (GridView) v.findViewById(R.id.grid_chords);
        modeIcon = (ImageView) v.findViewById(R.id.icon_mode);
        // A missing GUITAR key falls back to "ac", so only an explicit "el" selects electric.
        electric = getArguments().getString("GUITAR", "ac").equals("el");
        topSpace = (Space) v.findViewById(R.id.space_top);
        bottomSpace = (Space) v.findViewById(R.id.space_bottom);

        // add Chords for GridView's adapter
        chordList.add(ChordTable.chordsByName.get("A"));
        chordList.add(ChordTable.chordsByName.get("Am"));
        chordList.add(ChordTable.chordsByName.get("A7"));
        chordList.add(ChordTable.chordsByName.get("Asus"));
        chordList.add(ChordTable.chordsByName.get("B"));
        chordList.add(ChordTable.chordsByName.get("Bm"));
        chordList.add(ChordTable.chordsByName.get("B7"));
        chordList.add(ChordTable.chordsByName.get("Bsus"));
        chordList.add(ChordTable.chordsByName.get("C"));
        chordList.add(ChordTable.chordsByName.get("Cm"));
        chordList.add(ChordTable.chordsByName.get("C7"));
        chordList.add(ChordTable.chordsByName.get("Csus"));
        chordList.add(ChordTable.chordsByName.get("D"));
        chordList.add(ChordTable.chordsByName.get("Dm"));
        chordList.add(ChordTable.chordsByName.get("D7"));
        chordList.add(ChordTable.chordsByName.get("Dsus"));
        chordList.add(ChordTable.chordsByName.get("E"));
        chordList.add(ChordTable.chordsByName.get("Em"));
        chordList.add(ChordTable.chordsByName.get("E7"));
        chordList.add(ChordTable.chordsByName.get("Esus"));
        chordList.add(ChordTable.chordsByName.get("F"));
        chordList.add(ChordTable.chordsByName.get("Fm"));
        chordList.add(ChordTable.chordsByName.get("F7"));
        chordList.add(ChordTable.chordsByName.get("Fsus"));
        chordList.add(ChordTable.chordsByName.get("G"));
        chordList.add(ChordTable.chordsByName.get("Gm"));
        chordList.add(ChordTable.chordsByName.get("G7"));
        chordList.add(ChordTable.chordsByName.get("Gsus"));

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;


        ChordGridAdapter adapter = new ChordGridAdapter(getActivity(), chordList);
        chordGrid.setAdapter(adapter);
        // The listener is attached after setAdapter, on the same adapter instance.
        adapter.chordGridListener = new ChordGridListenerImpl(this);

        // initialize the ChordsPicker view
        chordsPicker = (ChordsPicker) v.findViewById(R.id.view_chords_picker);
        // ChordChangeHandler receives the picker's chord changes.
        chordsPicker.setChordChangeListener(new ChordChangeHandler(this));
        selectOverlay = v.findViewById(R.id.string_select_overlay);

        // initialize the InteractiveImageView view
        guitarImage = (InteractiveImageView) v.findViewById(R.id.guitar_image);
        guitarImage.setOnCheckedListener(new CheckedListenerImpl(this));

        // set the chords shown on ChordsPicker's buttons
        List<ChordEntry> chordEntries = new ArrayList<>();
        // The picker offers only the major and minor chord of each root, 14 buttons, fewer than
        // the 28 in the grid.
        chordEntries.add(ChordTable.chordsByName.get("A"));
        chordEntries.add(ChordTable.chordsByName.get("Am"));
        chordEntries.add(ChordTable.chordsByName.get("B"));
        chordEntries.add(ChordTable.chordsByName.get("Bm"));
        chordEntries.add(ChordTable.chordsByName.get("C"));
        chordEntries.add(ChordTable.chordsByName.get("Cm"));
        chordEntries.add(ChordTable.chordsByName.get("D"));
        chordEntries.add(ChordTable.chordsByName.get("Dm"));
        chordEntries.add(ChordTable.chordsByName.get("E"));
        chordEntries.add(ChordTable.chordsByName.get("Em"));
        chordEntries.add(ChordTable.chordsByName.get("F"));
        chordEntries.add(ChordTable.chordsByName.get("Fm"));
        chordEntries.add(ChordTable.chordsByName.get("G"));
        chordEntries.add(ChordTable.chordsByName.get("Gm"));
        chordsPicker.setBtns(chordEntries);

        // initialize the touch listener for raw touches on guitar strings
        stringIndicators = new ImageView[6];
        stringIndicators[0] = (ImageView) v.findViewById(R.id.string_indicator_1);
        stringIndicators[1] = (ImageView) v.findViewById(R.id.string_indicator_2);
        stringIndicators[2] = (ImageView) v.findViewById(R.id.string_indicator_3);
        stringIndicators[3] = (ImageView) v.findViewById(R.id.string_indicator_4);
        stringIndicators[4] = (ImageView) v.findViewById(R.id.string_indicator_5);
        stringIndicators[5] = (ImageView) v.findViewById(R.id.string_indicator_6);

        // Electric uses the bigger_string image for the third indicator and space weights of 1.6
        // and 1.2, against 0.6 and 0.5 for acoustic; these weights change the string span and so
        // which string a touch maps to.
        if (electric) {
            try {
                stringIndicators[2].setImageResource(R.drawable.bigger_string);
                topSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.6f));
                bottomSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.2f));
                modeIcon.setImageResource(R.drawable.record_mode_bar_1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            stringIndicators[2].setImageResource(R.drawable.string);
            topSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.6f));
            bottomSpace.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.5f));
            modeIcon.setImageResource(R.drawable.record_mode_bar_0);
        }

        touchArea = v.findViewById(R.id.string_touch_area);
        // The touch listener reads the current chord only at the moment of touch, so a chord
        // change applies to the next string played.
        touchArea.setOnTouchListener(new StringTouchListener(this));

        // Dims the strings that the picker's starting chord does not use.
        highlightChord(chordsPicker.getCurrentChord());
        recordTimer = v.findViewById(R.id.timer_recordGuitar);
        recordButton = v.findViewById(R.id.record_button);
        // RecordToggleListener alternates between startRecording and stopRecording.
        recordButton.setOnClickListener(new RecordToggleListener(this));
        nextButton = v.findViewById(R.id.records_button);
        // Opens the records screen through openRecordsScreen.
        nextButton.setOnClickListener(new OpenRecordsListener(this));
    }

    /**
     * Indices outside 0 to 5 are dropped, which covers touches that map past either end of the
     * span. A string whose fret is null in the current chord is silent and does not animate.
     */
    public void playStringSound(int string) {
        if ((string >= 0) && (string < 6)) {

            if (chordsPicker.getCurrentChord().frets[string] != null) {
                try {
                    SoundEngine.instance.play(chordsPicker.getCurrentChord().frets[string]);
                    stringIndicators[string].startAnimation(
                            AnimationUtils.loadAnimation(getActivity(), R.anim.anim_string_press));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Strings with a fret get no color filter and show at full brightness. Strings with a null
     * fret get a black filter with alpha 0xAA, which darkens them. Each string is handled in its
     * own try, so one failure does not stop the rest.
     */
    public void highlightChord(ChordEntry chord) {
        String[] strings = chord.frets;
        for (int i = 0; i < stringIndicators.length; i++) {
            try {
                if (strings[i] != null) {
                    try {
                        stringIndicators[i].setColorFilter(0);
                    } catch (OutOfMemoryError e) {

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        stringIndicators[i].setColorFilter(0xAA000000);
                    } catch (Exception e) {

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the records activity, then discards any unfinished take and dismisses the tutorial if
     * it is visible.
     */
    public void openRecordsScreen() {

        try {
            final Intent intent;
            intent = new Intent(getActivity(), Records_Guitar_Activity.class);
            startActivity(intent);
            stopRecordingQuietly();
            if (tutorial != null) {
                if (tutorial.isShowing()) {
                    tutorial.controller.dismiss();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // Start Recording
    public static void startRecording(ChordPlayFragment fragment) {

        // The timer and button change before the recorder exists, so the IOException branch below
        // puts both back.
        fragment.recordTimer.clearComposingText();
        // The timer counts from this start.
        fragment.recordTimer.setBase(SystemClock.elapsedRealtime());
        fragment.recordTimer.start();

        fragment.recordButton.setImageResource(R.drawable.record_btn_stop);
        // MediaRecorder needs the source set before the output format, and the output file and
        // encoder set after it, all before prepare.
        fragment.recorder = new MediaRecorder();
        fragment.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        fragment.recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);

        // Creates the records directory under external storage the first time it is needed.
        File externalStorage = Environment.getExternalStorageDirectory();
        File dir = new File(externalStorage.getAbsolutePath() + StoragePaths.recordsPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current time in milliseconds: root + recordsPath + millis + ".3gp", the
        // container of the output format set above.
        fragment.recordingPath = externalStorage.getAbsolutePath() + StoragePaths.recordsPath + String.valueOf((System.currentTimeMillis() + ".3gp"));

        fragment.recorder.setOutputFile(fragment.recordingPath);
        fragment.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            // On an IOException the user is told, the recorder is released, the button and timer
            // are reset, and the method returns without the start message.
            fragment.recorder.prepare();
            fragment.recorder.start();
        } catch (IOException e) {

            Toast.makeText(fragment.getHostActivity(), "something went to wrong. try again.", Toast.LENGTH_SHORT).show();
            fragment.recorder.release();
            fragment.recorder = null;
            fragment.recordButton.setImageResource(R.drawable.record_btn);
            fragment.recordTimer.clearComposingText();
            fragment.recordTimer.stop();
            e.printStackTrace();
            return;
        }
        // Reached only when prepare and start both succeed.
        Toast.makeText(fragment.getHostActivity(), "Start Recording...", Toast.LENGTH_SHORT).show();

    }

    /**
     * Keeps the recorded file, unlike stopRecordingQuietly. A take too short to stop holds no
     * audio: it is deleted and the user is told instead of the save message.
     */
    public static void stopRecording(ChordPlayFragment fragment) {
        // Does nothing when no take is active.
        if (fragment.recorder != null) {
            // Becomes false only when stop throws; it chooses between the save message and the
            // error message.
            boolean saved = true;
            try {

                fragment.recordButton.setImageResource(R.drawable.record_btn);
                try {
                    fragment.recorder.stop();
                } catch (RuntimeException e) {
                    saved = false;
                    // The file of a take that failed to stop is deleted, so no empty recording is
                    // left behind.
                    new File(fragment.recordingPath).delete();
                }
                fragment.recorder.release();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // clearComposingText runs here only for a countdown timer, unlike in
                    // stopRecordingQuietly.
                    if (fragment.recordTimer.isCountDown()) {
                        fragment.recordTimer.clearComposingText();
                    }
                    fragment.recordTimer.setBase(SystemClock.elapsedRealtime());
                    fragment.recordTimer.stop();
                    fragment.recordTimer.setText("00:00");

                }
            } catch (Exception e) {
                Log.d("sdgjkhwr", "" + e.getMessage());
                e.printStackTrace();
            }
            // Cleared even if resetting the UI threw, so the stop is never attempted twice.
            fragment.recorder = null;


            Toast.makeText(fragment.getHostActivity(), saved ? "Save Recording..." : "something went to wrong. try again.", Toast.LENGTH_SHORT).show();


        }
    }

    /**
     * Static accessors used by the ad listener, the hide tasks and CheckedListenerImpl; each
     * returns the field as it is, which is null before setupView.
     */
    public static RelativeLayout getAdContainer(ChordPlayFragment fragment) {
        return fragment.adContainer;
    }

    public static InteractiveImageView getGuitarImage(ChordPlayFragment fragment) {
        return fragment.guitarImage;
    }

    public static InterstitialAd getInterstitialAd(ChordPlayFragment fragment) {
        return fragment.interstitialAd;
    }
}
