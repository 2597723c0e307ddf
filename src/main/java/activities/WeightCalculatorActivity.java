/*
 * Computes total weight and price for one steel section. Length (or area) and rate are entered
 * through a custom numeric keypad, and updateTotals multiplies them by the per-unit weight passed
 * in the intent. Length and rate are stored in the "ISSteelTable" shared preferences under keys
 * prefixed by the section identifier. They are saved in onStop and reloaded in onCreate and
 * onRestart, so each identifier keeps its own inputs. A hidden banner ad is also requested.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import customviews.numerickeypad.NumericKeyPad;

import java.text.DecimalFormat;

import mbc.tools.engg.issteeltable.R;

public class WeightCalculatorActivity extends Activity {

    NumericKeyPad keypad = null;

    EditText lengthInput;
    EditText rateInput;

    TextView priceText;
    TextView weightText;

    // Weight per metre, or per square metre for plates
    private double weightPerUnit = 0;

    /**
     * Prefix for the preference keys. It stays "" when the intent carries no identifier, so every
     * launch without one shares a single pair of keys.
     */
    private String sectionIdentifier = "";

    /**
     * Defaults are "1" for length and empty for rate. For example, identifier "A" reads keys
     * "AKey_Length" and "AKey_Rate".
     */
    private void loadSavedValues() {
        SharedPreferences settings = this.getSharedPreferences("ISSteelTable", MODE_PRIVATE);

        String length = settings.getString(sectionIdentifier + "Key_Length", "1");
        String rate = settings.getString(sectionIdentifier + "Key_Rate", "");

        lengthInput.setText(length);
        rateInput.setText(rate);

        // On the first call from onCreate the text watchers are not yet attached, so the totals
        // are computed here explicitly.
        updateTotals();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_calculator_layout);

        AdView adView = this.findViewById(R.id.adViewPriceCalculator);

        lengthInput = this.findViewById(R.id.edtLength);
        rateInput = this.findViewById(R.id.edtRate);

        priceText = this.findViewById(R.id.txtTotalPrice);
        weightText = this.findViewById(R.id.txtTotalWeight);

        // Replace length by Area
        TextView txtLength = this.findViewById(R.id.txtLength);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.setVisibility(View.GONE);
        adView.setAdListener(new AdVisibilityListener(this, adView));
        adView.loadAd(adRequest);

        Intent intent = this.getIntent();

        if (intent.hasExtra("SECTION_DETAIL")) {
            setTitle(intent.getStringExtra("SECTION_DETAIL"));
        }

        if (intent.hasExtra("SECTION_IDENTIFIER")) {
            sectionIdentifier = intent.getStringExtra("SECTION_IDENTIFIER");
        }

        // The weight arrives as a String extra and is parsed here, so a non-numeric value throws.
        // The per-metre extra wins if both are present; only the square-metre case relabels the
        // length field as area.
        if (intent.hasExtra("SECTION_WEIGHT_PER_METER")) {
            weightPerUnit = Double.valueOf(intent.getStringExtra("SECTION_WEIGHT_PER_METER"));
        } else if (intent.hasExtra("SECTION_WEIGHT_PER_METER_SQUARE")) {
            weightPerUnit = Double.valueOf(intent.getStringExtra("SECTION_WEIGHT_PER_METER_SQUARE"));

            lengthInput.setHint(R.string.EnterArea);
            txtLength.setText(R.string.AreaInMeterSquare);
        }

        keypad = this.findViewById(R.id.numericKeypad);

        // TYPE_NULL keeps the system keyboard from opening for these fields, so input comes from
        // the keypad. From API 14 onward, the raw input type is then set to plain text.
        lengthInput.setInputType(InputType.TYPE_NULL);
        rateInput.setInputType(InputType.TYPE_NULL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            lengthInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
            rateInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
        }

        lengthInput.setOnFocusChangeListener(new LengthFocusListener(this));
        rateInput.setOnFocusChangeListener(new RateFocusListener(this));

        // Saved values are restored before the watcher is added, so restoring text does not
        // trigger it. updateTotals runs inside loadSavedValues and again just after.
        loadSavedValues();

        InputTextWatcher listener = new InputTextWatcher(this);
        lengthInput.addTextChangedListener(listener);
        rateInput.addTextChangedListener(listener);
        updateTotals();
    }


    @Override
    protected void onRestart() {
        // Reloads the values that onStop saved, so the fields show the last stored inputs for this
        // identifier.
        super.onRestart();
        loadSavedValues();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Uses the same preferences file and key prefix as loadSavedValues; apply writes
        // asynchronously.
        SharedPreferences settings = this.getSharedPreferences("ISSteelTable", MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(sectionIdentifier + "Key_Length", lengthInput.getText().toString());
        editor.putString(sectionIdentifier + "Key_Rate", rateInput.getText().toString());
        // Commit the edits!
        editor.apply();
    }

    /**
     * Computes weight as weightPerUnit × length and price as weight × rate, each shown with at
     * most two decimals. Example: 10.5 per unit and length 2 give 21; rate 60 then gives 1260. An
     * empty length leaves both texts unchanged, and an empty rate updates only the weight. A
     * non-numeric rate throws after the weight text is already set, leaving the old price shown.
     */
    final void updateTotals() {
        String length = lengthInput.getText().toString();
        String rate = rateInput.getText().toString();

        double totalWeight;
        double totalPrice;
        double l = 0;
        double r = 0;

        try {

            DecimalFormat decimalFormat = new DecimalFormat("#.##");

            if (length.trim().compareTo("") != 0) {
                l = Double.valueOf(length);
                totalWeight = weightPerUnit * l;
                weightText.setText("Total Weight: "
                        + decimalFormat.format(totalWeight) + " "
                        + this.getString(R.string.WeightUnit));
                if (rate.trim().compareTo("") != 0) {
                    r = Double.valueOf(rate);
                    totalPrice = totalWeight * r;
                    priceText.setText(String.format("Total Price: \u20B9 %s",
                            decimalFormat.format(totalPrice)));
                }
            }

        } catch (Exception e) {
        }

    }

}
