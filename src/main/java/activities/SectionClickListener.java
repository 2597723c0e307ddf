/*
 * Lets a section button open one section in two steps. The view onClick reads the button's type
 * through SectionDetailActivity.readType, fills names and shows them in a dialog with this object
 * as the item listener. The dialog onClick then sends the picked name, type and position to
 * SectionDetailActivity. Both callbacks share names, so a pick indexes the list built by the most
 * recent button click.
 */
package activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.List;

/**
 * A section button's listener: lists the sections of its type in a dialog titled with the
 * button's text, and opens the one picked in SectionDetailActivity. Types are numbered 0..12 in
 * the main screen's button order.
 */
public class SectionClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    private final Activity activity;
    private final Button button;
    private final int sectionType;
    /**
     * This stays null until the first button click; the dialog callback indexes into it.
     */
    private String[] names;

    SectionClickListener(Activity activity, Button button, int sectionType) {
        this.activity = activity;
        this.button = button;
        this.sectionType = sectionType;
    }

    @Override
    public void onClick(View view) {
        List<String[]> rows = SectionDetailActivity.readType(activity.getResources(), sectionType);
        // Row 0 is the type's header, so there is one name per section row. readType must return
        // at least the header, or this size goes negative.
        names = new String[rows.size() - 1];
        for (int i = 0; i < names.length; i++) {
            // Column 1 holds the section name. For a header plus three sections, rows 1 to 3
            // become items 0 to 2.
            names[i] = rows.get(i + 1)[1];
        }
        new AlertDialog.Builder(activity).setTitle(button.getText()).setItems(names, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, SectionDetailActivity.class);
        intent.putExtra("ExtraSectionName", names[which]);
        intent.putExtra("ExtraSectionType", sectionType);
        // The item position is the section's index; the detail screen adds one to it to skip the
        // header.
        intent.putExtra("ExtraCategoryIndex", which);
        activity.startActivity(intent);
    }
}

/**
 * Each subclass passes one fixed type number, from 0 here to 12 for the plate.
 */
class EqualAngleClickListener extends SectionClickListener {
    EqualAngleClickListener(Activity activity, Button button) { super(activity, button, 0); }
}

class UnequalAngleClickListener extends SectionClickListener {
    UnequalAngleClickListener(Activity activity, Button button) { super(activity, button, 1); }
}

class RegularBeamClickListener extends SectionClickListener {
    RegularBeamClickListener(Activity activity, Button button) { super(activity, button, 2); }
}

class HeavyBeamClickListener extends SectionClickListener {
    HeavyBeamClickListener(Activity activity, Button button) { super(activity, button, 3); }
}

class SlopingFlangeChannelClickListener extends SectionClickListener {
    SlopingFlangeChannelClickListener(Activity activity, Button button) { super(activity, button, 4); }
}

class ParallelFlangeChannelClickListener extends SectionClickListener {
    ParallelFlangeChannelClickListener(Activity activity, Button button) { super(activity, button, 5); }
}

class PipeClickListener extends SectionClickListener {
    PipeClickListener(Activity activity, Button button) { super(activity, button, 6); }
}

class RTubeClickListener extends SectionClickListener {
    RTubeClickListener(Activity activity, Button button) { super(activity, button, 7); }
}

class STubeClickListener extends SectionClickListener {
    STubeClickListener(Activity activity, Button button) { super(activity, button, 8); }
}

class SquareBarClickListener extends SectionClickListener {
    SquareBarClickListener(Activity activity, Button button) { super(activity, button, 9); }
}

class RoundBarClickListener extends SectionClickListener {
    RoundBarClickListener(Activity activity, Button button) { super(activity, button, 10); }
}

class FlatBarClickListener extends SectionClickListener {
    FlatBarClickListener(Activity activity, Button button) { super(activity, button, 11); }
}

class HRPlateClickListener extends SectionClickListener {
    HRPlateClickListener(Activity activity, Button button) { super(activity, button, 12); }
}
