/*
 * Keeps named texts in the private app_lists preferences file; commit writes each put
 * synchronously, and a missing key reads as null.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved texts; each put is written at once.
 */
public class Prefs {

    public final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences("app_lists", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        // The null default is what readApps treats as nothing saved.
        return preferences.getString(key, null);
    }
}
