// Stand-in for the VIN keyboard field (cn.chaboshi.keyboard): an EditText that takes VIN characters
// only: upper-case letters and digits (typed letters are made upper case), I, O and Q refused, at
// most 17 characters.
package cn.chaboshi.keyboard;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VinEditText extends AppCompatEditText {

    public static final int VIN_LENGTH = 17;

    public VinEditText(Context context) {
        this(context, null);
    }

    public VinEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{VIN_CHARACTERS, new InputFilter.LengthFilter(VIN_LENGTH)});
    }

    private static final InputFilter VIN_CHARACTERS = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            for (int i = start; i < end; i++) {
                char c = Character.toUpperCase(source.charAt(i));
                boolean vin = (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z' && c != 'I' && c != 'O' && c != 'Q');
                if (vin) {
                    kept.append(c);
                }
                changed |= !vin || c != source.charAt(i);
            }
            return changed ? kept.toString() : null;
        }
    };
}
