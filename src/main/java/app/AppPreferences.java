package app;

import android.content.SharedPreferences;

/**
 * The app's "ISSteelTable" preferences. Listeners are held weakly by SharedPreferences, so a
 * caller keeps its own reference while registered.
 */
public class AppPreferences {

    private final SharedPreferences prefs;

    AppPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
