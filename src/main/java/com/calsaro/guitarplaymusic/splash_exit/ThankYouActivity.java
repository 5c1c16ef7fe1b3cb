/*
 * Shows the thank-you layout without a title bar; the feature must be requested before
 * setContentView or the platform throws.
 */
package com.calsaro.guitarplaymusic.splash_exit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.calsaro.guitarplaymusic.R;

/**
 * The last screen on the way out.
 */
public class ThankYouActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_thank_you);
    }
}
