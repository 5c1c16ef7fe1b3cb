/*
 * Sets up the guitar screen by swapping in the guitar header, taking the clip drawable from the
 * level image, and having the shared SoundEngine load the notes in ChordTable.allNotes with
 * listeners bound to this fragment.
 */
package app.guitar;

import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.calsaro.guitarplaymusic.R;

import app.base.BaseFragment;
import chords.ChordTable;
import app.guitar.ui.SoundEngine;

import java.util.Arrays;

public class GuitarFragment extends BaseFragment {

	public ClipDrawable clipDrawable;

	public ImageView imageView;

	// SoundLoadTask posts level changes and the switch to the chord screen here.
	public final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public int getLayoutId() {
		return R.layout.fragment_guitar;
	}

	@Override
	public void setupView(View view) {
		getHostActivity().setHeaderImage(R.drawable.guitar_header);

		imageView = (ImageView) view.findViewById(R.id.level);
		// The cast requires the level view's drawable to be a ClipDrawable, or it throws
		// ClassCastException.
		clipDrawable = (ClipDrawable) imageView.getDrawable();

		SoundEngine.instance.listener = new RecordingListenerImpl(this);
		// The final flag is true when the "GUITAR" argument is "ac" or absent. The fragment needs
		// arguments set, since a null bundle throws here.
		SoundEngine.instance.load(getActivity(),
				Arrays.asList(ChordTable.allNotes),
				new LevelListenerImpl(this),
				getArguments().getString("GUITAR", "ac").equals("ac"));

	}

	@Override
	public void handleBackPress() {
		// Undoes the header change made in setupView.
		getHostActivity().resetHeader();
	}
}
