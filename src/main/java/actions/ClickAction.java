package actions;

import android.view.View;

/**
 * What an InteractiveImageView's toggle click listener does when the view returns to unchecked.
 */
public interface ClickAction {
    void perform(View view);
}
