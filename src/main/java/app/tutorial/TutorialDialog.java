package app.tutorial;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import com.calsaro.guitarplaymusic.R;

/**
 * Shows the onboarding text. controller.begin shows it, controller.dismiss closes it, and the
 * callback hears when it shows.
 */
public class TutorialDialog extends Dialog implements DialogInterface.OnShowListener {

    public final Controller controller = new Controller();
    public TutorialDialogCallback callback;

    public TutorialDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tutorial_dialog);
        setOnShowListener(this);
    }

    public void setText(String text) {
        ((TextView) findViewById(R.id.tutorial_text)).setText(text);
    }

    public void setCallback(TutorialDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (callback != null) {
            callback.onShow();
        }
    }

    public class Controller {
        // A dialog already showing stays as it is, so begin may be called again from onShow.
        public void begin(TutorialConfig.Settings settings) {
            setCanceledOnTouchOutside(settings.cancelOnTouchOutside);
            if (!isShowing()) {
                show();
            }
        }

        public void dismiss() {
            TutorialDialog.this.dismiss();
        }
    }
}
