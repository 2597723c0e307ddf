/*
 * Shows one steel section from a raw CSV and lets the user bookmark it or open the weight
 * calculator. onCreate finds the section by the type and index in its intent, then fills a table
 * of labels and values. All bookmarks are stored as one JSON object in preferences, keyed by type
 * and name. Each toggle rereads that object, edits one entry and writes the whole object back.
 */
package activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.AppPreferences;
import app.TheApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import mbc.tools.engg.issteeltable.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one section's properties, bookmarks it under "pref_bookmarks" and opens the weight
 * calculator for it.
 */
public class SectionDetailActivity extends AppCompatActivity implements
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /** HR plate's weight is per square metre; every other type's is per metre. */
    static final int HR_PLATE = 12;

    private AppPreferences prefs;
    private String name;
    private int sectionType;
    private int categoryIndex;
    private String[] header;
    private String[] section;

    /**
     * The rows of res/raw/sections.csv for one type: first its header (type, the type's name as
     * on its button, then the column labels), then its sections in order, so the section at
     * ExtraCategoryIndex i is row i + 1. A section row is type, name, weight, then dimensions.
     */
    static List<String[]> readType(Resources res, int type) {
        // The whole file is scanned on every call, and only rows whose first field equals type are
        // kept, in file order.
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                res.openRawResource(R.raw.sections), "UTF-8"))) {
            String line;
            while ((line = in.readLine()) != null) {
                // This is a plain comma split, so no field may itself contain a comma; every line
                // must also start with an integer for parseInt.
                String[] row = line.split(",");
                if (Integer.parseInt(row[0]) == type) {
                    rows.add(row);
                }
            }
        } catch (IOException e) {
            // A read error is printed, and the rows gathered so far are returned.
            e.printStackTrace();
        }
        return rows;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.section_detail_layout);
        prefs = TheApp.getPreferences();

        Intent intent = getIntent();
        name = intent.getStringExtra("ExtraSectionName");
        sectionType = intent.getIntExtra("ExtraSectionType", 0);
        categoryIndex = intent.getIntExtra("ExtraCategoryIndex", 0);

        List<String[]> rows = readType(getResources(), sectionType);
        header = rows.get(0);
        // Index i sits at row i + 1 because row 0 is the header, so the index must stay below the
        // type's section count.
        section = rows.get(categoryIndex + 1);
        setTitle(name + " " + header[1]);

        TableLayout table = findViewById(R.id.tblProperties);
        // Columns 0 and 1 hold the type and name, so properties start at column 2. Each row pairs
        // header label i with value i, for example "Weight (kg/m)" beside "5.8".
        for (int i = 2; i < header.length; i++) {
            TableRow row = new TableRow(this);
            for (String text : new String[] {header[i], section[i]}) {
                TextView cell = new TextView(this);
                cell.setText(text);
                cell.setPadding(0, 8, 48, 8);
                row.addView(cell);
            }
            table.addView(row);
        }

        CheckBox chkBookmark = findViewById(R.id.chkBookmark);
        // The checkbox state is set before the listener is attached, so showing the stored state
        // writes nothing back.
        chkBookmark.setChecked(storedBookmarks().has(bookmarkKey()));
        chkBookmark.setOnCheckedChangeListener(this);
        findViewById(R.id.btnWeightCalculator).setOnClickListener(this);
    }

    /** "<type>_<name>": the key in "pref_bookmarks" and the calculator's SECTION_IDENTIFIER. */
    private String bookmarkKey() {
        return sectionType + "_" + name;
    }

    private JSONObject storedBookmarks() {
        try {
            // Stored text that JSONObject cannot parse, such as "not json", yields an empty object
            // instead of an error.
            return new JSONObject(prefs.getString("pref_bookmarks", ""));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The bookmarks are reread on each toggle, so entries written elsewhere since onCreate are
        // kept.
        JSONObject bookmarks = storedBookmarks();
        try {
            if (checked) {
                JSONObject item = new JSONObject();
                item.put("name", name);
                item.put("type", sectionType);
                item.put("category", header[1]);
                item.put("cindex", categoryIndex);
                // put replaces any entry under the same key, so bookmarking the same section twice
                // keeps one entry.
                bookmarks.put(bookmarkKey(), item);
            } else {
                bookmarks.remove(bookmarkKey());
            }
            // Writing the whole object back notifies registered listeners, such as the bookmark
            // list.
            prefs.putString("pref_bookmarks", bookmarks.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, WeightCalculatorActivity.class);
        intent.putExtra("SECTION_DETAIL", getTitle().toString());
        intent.putExtra("SECTION_IDENTIFIER", bookmarkKey());
        // Only the extra's key depends on the type. The value is always column 2, the weight, for
        // example "78.50" for a plate.
        intent.putExtra(sectionType == HR_PLATE ? "SECTION_WEIGHT_PER_METER_SQUARE"
                : "SECTION_WEIGHT_PER_METER", section[2]);
        startActivity(intent);
    }
}
