package f;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base class (kept under its shrunk name): an
 * Activity whose back dispatcher {@code e} runs the default back handling.
 */
public class m_2 extends Activity {

    public final BackDispatcher e = new BackDispatcher();

    public class BackDispatcher {
        // Calls Activity's own back handling, not an override of onBackPressed.
        public void a() {
            m_2.super.onBackPressed();
        }
    }
}
