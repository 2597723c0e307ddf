/*
 * Keeps the keypad typing into whichever field holds focus, because each focused EditText becomes
 * the keypad's target. The length and rate subclasses add no behavior.
 */
package activities;

import android.view.View;
import android.widget.EditText;

/** Points the calculator's keypad at its input field when that field gains focus. */
class KeypadFocusListener implements View.OnFocusChangeListener {

    private final WeightCalculatorActivity activity;

    KeypadFocusListener(WeightCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing, so the keypad keeps its last target.
        if (hasFocus) {
            // Attach this listener only to EditText views, since any other view fails this cast.
            activity.keypad.setTarget((EditText) view);
        }
    }
}

class LengthFocusListener extends KeypadFocusListener {
    LengthFocusListener(WeightCalculatorActivity activity) { super(activity); }
}

class RateFocusListener extends KeypadFocusListener {
    RateFocusListener(WeightCalculatorActivity activity) { super(activity); }
}
