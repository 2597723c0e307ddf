/*
 * Keeps the bookmark list in step with stored bookmarks. Each write to the shared preferences
 * reaches onSharedPreferenceChanged, but only the bookmarks key triggers a reload.
 */
package activities;

import android.content.SharedPreferences;

/** Reloads the bookmark list when "pref_bookmarks" changes while the list exists. */
class BookmarksPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final BookmarksListActivity activity;

    BookmarksPrefsListener(BookmarksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("pref_bookmarks".equals(key)) {
            // The reload comes first, so notifyDataSetChanged redraws from the new data.
            activity.loadBookmarks();
            activity.adapter.notifyDataSetChanged();
        }
    }
}
