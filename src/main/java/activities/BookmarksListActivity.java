/*
 * Shows the saved bookmarks in a grid and opens a section's detail screen when one is tapped.
 * onCreate reads the bookmark JSON from app preferences into bookmarkList. The inner adapter reads
 * that list for its item count and for each cell's "name category" text. openSection turns one
 * bookmark object into extras for SectionDetailActivity. A preference listener is registered in
 * onCreate and removed in onDestroy, so it is attached only while the activity exists.
 */
package activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.AppPreferences;
import app.TheApp;

import java.util.Iterator;

import mbc.tools.engg.issteeltable.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookmarksListActivity extends AppCompatActivity {

    BookmarksAdapter adapter = null;
    private GridView gridView = null;
    private String emptyText = "";
    private JSONObject bookmarks;
    private AppPreferences prefs;

    JSONArray bookmarkList;

    /**
     * Rebuilds bookmarkList from scratch from the stored JSON object, adding one entry per key
     * whose number before the first underscore is not 6. For example, key "3_x" is kept and "6_x"
     * is skipped. If parsing throws a JSONException, the trace is printed and bookmarkList keeps
     * whatever it holds at that point, which is null before any successful load; getCount treats
     * null as zero.
     */
    final void loadBookmarks() {

        String bookmarkData = prefs.getString("pref_bookmarks", "");

        try {
            bookmarks = new JSONObject(bookmarkData);
            Iterator<String> names = bookmarks.keys();

            bookmarkList = new JSONArray();

            // Keys start with the section type; type 6 is left out of the list
            while (names.hasNext()) {
                String key = names.next();

                // A key whose prefix is not an integer makes parseInt throw NumberFormatException,
                // which is not a JSONException and so is not caught here.
                int type = Integer.parseInt(key.split("_")[0]);

                if (type != 6) {
                    JSONObject item = bookmarks.getJSONObject(key);
                    bookmarkList.put(item);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);
        prefs = TheApp.getPreferences();
        // prefsListener is a field set when the activity is constructed, so it already exists
        // here, and the same instance is later passed to unregisterListener in onDestroy.
        prefs.registerListener(prefsListener);
        gridView = findViewById(R.id.gridBookmarks);
        // The adapter holds the application context and inflates every grid cell from it.
        adapter = new BookmarksAdapter(this.getApplicationContext());

        try {
            gridView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Query for items
        loadBookmarks();
        // Bookmarks are loaded after setAdapter, so this call makes the grid ask getCount again
        // and draw the loaded items.
        adapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new BookmarkClickListener(this));
    }

    @Override
    protected void onDestroy() {
        prefs.unregisterListener(prefsListener);
        super.onDestroy();

    }

    /**
     * Grid cell that inflates list_item_bookmark into itself and keeps a reference to its title
     * TextView.
     */
    private class BookmarkItemView extends LinearLayout {
        TextView title;

        public BookmarkItemView(Context context, AttributeSet attrs) {

            super(context, attrs);

            LayoutInflater linf = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            linf.inflate(R.layout.list_item_bookmark, this);

            title = findViewById(R.id.txtTitle);
        }

    }

    class BookmarksAdapter extends BaseAdapter {

        private Context context = null;

        public BookmarksAdapter(Context c) {
            context = c;
        }

        @Override
        public int getCount() {
            return bookmarkList == null ? 0 : bookmarkList.length();
        }

        @Override
        public Object getItem(int position) {
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new cell is inflated on every call; convertView is not used.
            BookmarkItemView bookmarkItemView = new BookmarkItemView(context,
                    null);
            try {
                // position indexes bookmarkList in the order loadBookmarks added entries. A
                // missing "name" or "category" lands in the catch and leaves the cell's title as
                // inflated.
                JSONObject section = bookmarkList.getJSONObject(position);
                String name = section.getString("name");
                String category = section.getString("category");

                bookmarkItemView.title.setText(name + " " + category);



            } catch (JSONException e) {
                e.printStackTrace();
            }
            return bookmarkItemView;
        }

    }

    /**
     * Reads name, type, category and cindex from the bookmark. If any key is missing, the
     * exception is thrown before startActivity, so no screen opens.
     */
    void openSection(JSONObject section) {

        try {
            String name = section.getString("name");

            int sectionType = section.getInt("type");
            String category = section.getString("category");
            int categoryIndex = section.getInt("cindex");

            Intent intent = new Intent(this, SectionDetailActivity.class);
            intent.putExtra("ExtraSectionName", name);
            intent.putExtra("ExtraSectionType", sectionType);
            intent.putExtra("ExtraCategoryIndex", categoryIndex);
            startActivity(intent);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Built with this activity when the activity object is constructed, before onCreate runs.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new BookmarksPrefsListener(this);




}
