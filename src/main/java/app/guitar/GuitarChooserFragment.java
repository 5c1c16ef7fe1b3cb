/*
 * Lets the user choose an acoustic or electric guitar. setupView loads one shrink-fade animation,
 * shares it between the two switch listeners and attaches them. The shared switching flag keeps a
 * second tap from starting another transition. Back from this screen goes to the host activity's
 * default back handling.
 */
package app.guitar;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.calsaro.guitarplaymusic.R;

import app.base.BaseFragment;

@SuppressLint("WrongConstant")
public class GuitarChooserFragment extends BaseFragment {

    public ImageView electricIcon;
    public ImageView acousticIcon;
    public boolean switching = false;

    @Override
    public int getLayoutId() {
        return R.layout.guitar_chooser_fragment;
    }

    @Override
    public void handleBackPress() {
        getHostActivity().callSuperBackPressed();

    }

    @Override
    public void setupView(View v) {

        final Animation animation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.anim_shrink_fade);
        // Keeps the shrunk, faded state after the animation ends instead of snapping back before
        // the screen switches.
        animation.setFillAfter(true);
        electricIcon = (ImageView) v.findViewById(R.id.icon_electric);
        acousticIcon = (ImageView) v.findViewById(R.id.icon_acoustic);
        // Reset on every setup: the host reuses one instance of this fragment, and a true left
        // over from the last switch would block both buttons.
        switching = false;

        View electricSwitch = v.findViewById(R.id.switch_electric);
        electricSwitch.setOnClickListener(new ElectricSwitchListener(this, animation));
        View acousticSwitch = v.findViewById(R.id.switch_acoustic);
        acousticSwitch.setOnClickListener(new AcousticSwitchListener(this, animation));

    }


}
