/*
 * Drives the app under Robolectric as a user would. Each test starts from a fresh main screen and
 * clicks buttons, dialog items and menu items. next follows each started activity: it checks the
 * activity's class and builds it from the intent that was sent. pick and calculator chain these
 * steps, and press types on the calculator's keypad by matching key labels.
 */
package activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.TheApp;

import java.util.List;

import mbc.tools.engg.issteeltable.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each job from the main screen, as a user moves through the app. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Because this is an instance field, each test method gets a new main activity.
     */
    private final SectionListActivity main = Robolectric.setupActivity(SectionListActivity.class);

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next intent that from has started, in start order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * index is the dialog position, which becomes the section's ExtraCategoryIndex.
     */
    private SectionDetailActivity pick(int buttonId, int index) {
        main.findViewById(buttonId).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        return next(main, SectionDetailActivity.class);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void mainScreenListsATypeAndOpensTheSectionPicked() {
        assertEquals(" ISSteelTable    v.1.0", main.getTitle().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.adViewSectionList).getVisibility());
        main.findViewById(R.id.btnEqualAngle).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Equal Angle", shadowOf(dialog).getTitle().toString());
        // There are three items because the type's header row is not listed.
        assertEquals(3, dialog.getListView().getCount());
        shadowOf(dialog).clickOnItem(1);
        SectionDetailActivity detail = next(main, SectionDetailActivity.class);
        // Item 1 opens row 2, titled with the section name and then the type's name.
        assertEquals("ISA 65x65x6 Equal Angle", detail.getTitle().toString());
        ViewGroup firstRow = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.tblProperties)).getChildAt(0);
        // The first table row shows CSV column 2, the weight.
        assertEquals("Weight (kg/m)=5.8", text(firstRow.getChildAt(0)) + "=" + text(firstRow.getChildAt(1)));
    }

    @Test
    public void sectionIsFoundByTypeAndIndexAfterItsTypesHeader() {
        List<String[]> beams = SectionDetailActivity.readType(main.getResources(), 3);
        assertEquals("Heavy Beam", beams.get(0)[1]);
        // Index 1 sits at row 1 + 1, after the header.
        assertEquals("ISHB 200", beams.get(1 + 1)[1]);
        // Column 2 of the plate row for index 2 holds its weight.
        assertEquals("78.50", SectionDetailActivity.readType(main.getResources(), 12).get(2 + 1)[2]);
    }

    @Test
    public void bookmarksListShowsOpensAndDropsSectionsButPipes() {
        // Three sections are bookmarked: an angle, a plate and a pipe.
        pick(R.id.btnEqualAngle, 1).findViewById(R.id.chkBookmark).performClick();
        SectionDetailActivity plate = pick(R.id.btnHRPlate, 0);
        plate.findViewById(R.id.chkBookmark).performClick();
        pick(R.id.btnPipe, 0).findViewById(R.id.chkBookmark).performClick();

        shadowOf(main).clickMenuItem(R.id.Bookmarks);
        BookmarksListActivity list = next(main, BookmarksListActivity.class);
        GridView grid = list.findViewById(R.id.gridBookmarks);
        // Two of the three stored bookmarks are shown, because the pipe is left out.
        assertEquals(2, grid.getAdapter().getCount());
        String row = text(grid.getAdapter().getView(0, null, grid).findViewById(R.id.txtTitle));
        grid.performItemClick(null, 0, 0);
        // Tapping row 0 must open the section whose title that row shows.
        assertEquals(row, next(list, SectionDetailActivity.class).getTitle().toString());

        // Unchecking on the earlier plate screen rewrites the stored bookmarks, and the open list
        // updates without being reopened.
        plate.findViewById(R.id.chkBookmark).performClick();
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("ISA 65x65x6 Equal Angle",
                text(grid.getAdapter().getView(0, null, grid).findViewById(R.id.txtTitle)));
    }

    @Test
    public void unparsableBookmarksLeaveTheListEmpty() {
        // Text that is not JSON gives an empty bookmark object, and so an empty grid.
        TheApp.getPreferences().putString("pref_bookmarks", "not json");
        BookmarksListActivity list = Robolectric.setupActivity(BookmarksListActivity.class);
        assertEquals(0, ((GridView) list.findViewById(R.id.gridBookmarks)).getAdapter().getCount());
    }

    private static void press(WeightCalculatorActivity calculator, String keys) {
        ViewGroup keypad = calculator.keypad;
        for (char key : keys.toCharArray()) {
            // This assumes rows of three keys. Every key whose first character matches is clicked,
            // so 'D' presses the delete key.
            for (int i = 0; i < keypad.getChildCount() * 3; i++) {
                Button button = (Button) ((ViewGroup) keypad.getChildAt(i / 3)).getChildAt(i % 3);
                if (button.getText().charAt(0) == key) {
                    button.performClick();
                }
            }
        }
    }

    private WeightCalculatorActivity calculator(int buttonId) {
        SectionDetailActivity detail = pick(buttonId, 0);
        detail.findViewById(R.id.btnWeightCalculator).performClick();
        return next(detail, WeightCalculatorActivity.class);
    }

    @Test
    public void calculatorTypesOnTheKeypadAndKeepsInputsPerSection() {
        WeightCalculatorActivity beam = calculator(R.id.btnRegularBeam);
        assertEquals("ISMB 100 Regular Beam", beam.getTitle().toString());
        beam.lengthInput.requestFocus();
        // D first removes any last character, and then 2.5 is typed.
        press(beam, "D2.5");
        beam.rateInput.requestFocus();
        // "600D" leaves 60, because the delete removes the final zero.
        press(beam, "600D");
        // 28.75 kg over 2.5 m means 11.5 kg per metre, and 28.75 × 60 gives the price of 1725.
        assertEquals("Total Weight: 28.75 kg", text(beam.weightText));
        assertEquals("Total Price: \u20B9 1725", text(beam.priceText));
        // After this stop, a new calculator for the same section must show the 2.5 typed here.
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(beam);

        assertEquals("2.5", calculator(R.id.btnRegularBeam).lengthInput.getText().toString());
        WeightCalculatorActivity plate = calculator(R.id.btnHRPlate);
        // The plate relabels length as area and starts from 1, so its weight shows at once: 1 ×
        // 39.25.
        assertEquals("Area (m²)", text(plate.findViewById(R.id.txtLength)));
        assertEquals("1", plate.lengthInput.getText().toString());
        assertEquals("Total Weight: 39.25 kg", text(plate.weightText));
    }

    @Test
    public void disclaimerLoadsItsPage() {
        shadowOf(main).clickMenuItem(R.id.Disclaimer);
        HtmlInfoActivity info = next(main, HtmlInfoActivity.class);
        assertEquals("Disclaimer", info.getTitle().toString());
        // The disclaimer screen's web view must have loaded exactly this page.
        assertEquals("http://developer.example/WebFiles/GCSRouter/Html/disclaimer.html",
                shadowOf((WebView) info.findViewById(R.id.WebView01)).getLastLoadedUrl());
    }

    @Test
    public void helpUsButtonsSendMailsAndOpenTheStore() {
        shadowOf(main).clickMenuItem(R.id.HelpUs);
        HelpUsActivity help = next(main, HelpUsActivity.class);
        help.findViewById(R.id.btnTellOthersEmail).performClick();
        // The started intent wraps the mail in EXTRA_INTENT, as a chooser does, so the test
        // unwraps it.
        Intent send = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(help.getShareText(), send.getStringExtra(Intent.EXTRA_TEXT));
        help.findViewById(R.id.btnSuggestImprovement).performClick();
        send = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Suggestion for ISSteelTable", send.getStringExtra(Intent.EXTRA_SUBJECT));
        help.findViewById(R.id.btnGiveFiveStar).performClick();
        // The store link opened must contain the app's package name.
        assertEquals("https://market.android.com/details?id=mbc.tools.engg.issteeltable",
                shadowOf(help).getNextStartedActivity().getDataString());
    }
}
