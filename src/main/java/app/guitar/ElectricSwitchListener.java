/*
 * Handles a tap on the electric switch in the guitar chooser. It shows the electric icon, hides
 * the acoustic one and runs the shared shrink animation. One second later OpenElectricGuitarTask
 * opens the guitar screen for electric.
 */
package app.guitar;

import android.view.View;
import android.view.animation.Animation;

public class ElectricSwitchListener implements View.OnClickListener {

    public final GuitarChooserFragment host;
    public final Animation animation;

    public ElectricSwitchListener(GuitarChooserFragment host, Animation animation) {
        this.host = host;
        this.animation = animation;
    }

    @Override
    public void onClick(View v) {
        // The shared switching flag ignores further taps on either switch until the chooser's
        // setupView resets it.
        if (!host.switching) {
            try {
                host.switching = true;
                host.electricIcon.setVisibility(View.VISIBLE);
                host.acousticIcon.setVisibility(View.INVISIBLE);
                host.acousticIcon.postDelayed(new OpenElectricGuitarTask(this), 1000);
                host.acousticIcon.startAnimation(animation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
