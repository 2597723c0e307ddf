package customviews.numerickeypad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Keys 1-9, a point, 0 and a delete key in rows of three. A key types at the end of the input the
 * keypad is pointed at; delete removes its last character.
 */
public class NumericKeyPad extends LinearLayout implements View.OnClickListener {

    private static final String DELETE = "Del";

    private EditText target;

    public NumericKeyPad(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", DELETE};
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row);
            }
            Button key = new Button(context);
            key.setText(keys[i]);
            // Focus stays in the input while keys are pressed.
            key.setFocusable(false);
            key.setOnClickListener(this);
            row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setTarget(EditText target) {
        this.target = target;
    }

    @Override
    public void onClick(View key) {
        if (target == null) {
            return;
        }
        String label = ((Button) key).getText().toString();
        int length = target.length();
        if (!DELETE.equals(label)) {
            target.getText().append(label);
        } else if (length > 0) {
            target.getText().delete(length - 1, length);
        }
    }
}
