/*
 * Handles a tap on the acoustic switch in the guitar chooser. It shows the acoustic icon, hides
 * the electric one and runs the shared shrink animation. One second later OpenAcousticGuitarTask
 * opens the guitar screen for acoustic.
 */
package app.guitar;

import android.view.View;
import android.view.animation.Animation;

public class AcousticSwitchListener implements View.OnClickListener {

    public final GuitarChooserFragment host;
    public final Animation animation;

    public AcousticSwitchListener(GuitarChooserFragment host, Animation animation) {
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
                host.acousticIcon.setVisibility(View.VISIBLE);
                host.electricIcon.setVisibility(View.INVISIBLE);
                host.electricIcon.postDelayed(new OpenAcousticGuitarTask(this), 1000);
                host.electricIcon.startAnimation(animation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
