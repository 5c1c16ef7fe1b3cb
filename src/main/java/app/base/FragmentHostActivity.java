package app.base;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.calsaro.guitarplaymusic.R;

/**
 * Hosts one instance of each class from getFragmentClasses. Each is created once in onCreate and
 * reused on every switch, so Fragment fields survive switching.
 */
public abstract class FragmentHostActivity extends Activity {

    // call super Activity's backPress callback
    public void callSuperBackPressed() {
        // Lets a Fragment fall back to the default behaviour, which finishes this Activity.
        super.onBackPressed();
    }

    public void setHeaderImage(int id) {
        ((ImageView) findViewById(R.id.img_header)).setImageResource(id);
    }

    // put back the header that fragment_host_base.xml gives
    public void resetHeader() {
        setHeaderImage(R.drawable.header_default);
    }

    // pass back press event to current Fragment
    @Override
    public void onBackPressed() {
        // Relies on currentFragment being set by the switch at the end of onCreate.
        currentFragment.handleBackPress();
    }


    // classes of the Fragments hosted by this Activity
    public abstract Class[] getFragmentClasses();


    // hosted Fragments
    public BaseFragment[] fragments;
    public BaseFragment currentFragment;
    public Class[] fragmentClasses;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // get list of Fragments and initialize them
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before setContentView below, or the request throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        fragmentClasses = getFragmentClasses();
        fragments = new BaseFragment[fragmentClasses.length];

        for (int i = 0; i < fragmentClasses.length; i++) {
            // initialize each Fragment
            try {
                // Needs a public no-argument constructor. If instantiation fails, the slot stays
                // null.
                fragments[i] = (BaseFragment) fragmentClasses[i].newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // set layout for this Activity with container for Fragments
        setContentView((R.layout.fragment_host_base));

        // if no Fragment passed to it, exit
        if (fragmentClasses.length == 0) {
            finish();
            return;
        }

        // switch to first Fragment
        switchFragment(fragmentClasses[0], null);

    }

    /**
     * Matches by exact class, so a subclass does not match. A null bundle keeps the arguments set
     * earlier on a reused Fragment.
     */
    public void switchFragment(Class fragmentClass, Bundle arguments) {

        // find specified Fragment in Fragments list
        // and add it to the container
        int transactingFragment = -1;
        FragmentTransaction trans = getFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i].getClass() == fragmentClass) {
                if (arguments != null) {
                    fragments[i].setArguments(arguments);
                }
                transactingFragment = i;
                if (currentFragment != null) {
                    try {
                        trans.remove(currentFragment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                trans.replace(R.id.fragment_holder, fragments[i]);
            }
        }
        try {
            trans.commit();
            // commit only schedules the transaction, so currentFragment changes before the new
            // Fragment is attached. If no class matched, the -1 index throws here and
            // currentFragment keeps its old value.
            currentFragment = fragments[transactingFragment];
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
