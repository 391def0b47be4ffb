/*
 * Reads the key height scale as a float from the app's default shared preferences, and returns 1
 * when nothing is stored under that key.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class KeyboardPrefs {
    private final SharedPreferences prefs;

    public KeyboardPrefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public float getKeyHeightScale() {
        return prefs.getFloat("key_height_scale", 1f);
    }
}
