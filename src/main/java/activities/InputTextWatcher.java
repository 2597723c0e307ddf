/*
 * Ties the calculator's input fields to its totals. Each finished edit calls updateTotals, so
 * every keypad append or delete recomputes at once.
 */
package activities;

import android.text.Editable;
import android.text.TextWatcher;

/** Recomputes the totals on every change of the length or the rate. */
class InputTextWatcher implements TextWatcher {

    private final WeightCalculatorActivity activity;

    InputTextWatcher(WeightCalculatorActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the after-change hook is used; the other two stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateTotals();
    }
}
