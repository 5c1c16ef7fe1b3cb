package widgets;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calsaro.guitarplaymusic.InteractiveImageView;
import com.calsaro.guitarplaymusic.R;

/**
 * One chord button of the picker: a toggling image with the chord's name over it.
 */
public class ChordView extends FrameLayout {

    public ChordView(Context context) {
        super(context);
        inflate(context, R.layout.chord_view, this);
    }

    public InteractiveImageView getBg() {
        return (InteractiveImageView) findViewById(R.id.bg);
    }

    public TextView getTextView() {
        return (TextView) findViewById(R.id.textview);
    }
}
