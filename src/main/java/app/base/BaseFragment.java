package app.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses supply a layout and a setupView step, and the host routes back presses to
 * handleBackPress.
 */
public abstract class BaseFragment extends Fragment {

    // The Activity in which this Fragment is hosted
    public FragmentHostActivity getHostActivity() {
        try {
            // Null when detached. A host that is not a FragmentHostActivity also yields null
            // through the caught cast failure.
            return (FragmentHostActivity) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public abstract int getLayoutId();

    public abstract void setupView(View v);

    // handle back press for any Fragment who extends this class
    public abstract void handleBackPress();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // inflate the Fragment layout without attaching it to the container
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        // call default implementation
        super.onViewCreated(v, savedInstanceState);
        // Runs each time the view is recreated, including when the host re-adds a reused instance,
        // so setup code can run more than once.
        setupView(v);

    }

}
