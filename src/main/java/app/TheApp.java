/*
 * Builds the app's one AppPreferences at process start; getPreferences returns null until this
 * onCreate has run.
 */
package app;

import android.app.Application;

public class TheApp extends Application {

    private static AppPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new AppPreferences(getSharedPreferences("ISSteelTable", MODE_PRIVATE));
    }

    public static AppPreferences getPreferences() {
        return preferences;
    }
}
