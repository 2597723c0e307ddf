/*
 * Turns a tap in the bookmark list into opening that section. The row's position indexes the
 * activity's bookmarkList JSON array, and the object found there goes to openSection.
 */
package activities;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONException;

/** Opens the tapped bookmark's section. */
class BookmarkClickListener implements AdapterView.OnItemClickListener {

    private final BookmarksListActivity activity;

    BookmarkClickListener(BookmarksListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A JSONException is only printed, so that tap opens nothing.
        try {
            activity.openSection(activity.bookmarkList.getJSONObject(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
