/*
 * Drives the pressed and checked look of an InteractiveImageView from raw touches. In toggling
 * mode, each press flips checked, updates the look and reports the new value to the view's
 * CheckedListener. Otherwise the checked look shows only while the finger is down and nothing is
 * reported. Every event is consumed.
 */
package app.guitar.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calsaro.guitarplaymusic.InteractiveImageView;

public class ZoomTouchListener implements View.OnTouchListener {
    public final InteractiveImageView view;

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        InteractiveImageView imageView = this.view;
        // Touches on a view with another id are consumed but ignored.
        if (v.getId() != imageView.getId()) {
            return true;
        }
        ImageView touchedView = (ImageView) v;
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; moves and all other actions are consumed
        // with no change.
        if (action != 0) {
            if (action != 1) {
                return true;
            }
            // On release only a non-toggling view returns to the unchecked look; a toggling view
            // keeps the state set on press.
            if (!imageView.toggling) {
                imageView.applyUncheckedState();
                return true;
            }
            return true;
        } else if (!imageView.toggling || (imageView.toggling && !imageView.checked)) {
            imageView.applyCheckedState();
            if (imageView.toggling) {
                try {
                    imageView.checked = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (imageView.checked) {
            try {
                imageView.checked = false;
                imageView.applyUncheckedState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Non-toggling views never reach the listener, and their checked field is never changed
        // here.
        if (!imageView.toggling) {
            return true;
        }
        InteractiveImageView.CheckedListener checkedListener = imageView.checkedListener;
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(imageView, imageView.checked);
        }
        return true;
    }

    public ZoomTouchListener(InteractiveImageView interactiveImageView) {
        this.view = interactiveImageView;
    }
}
