package y1;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the editor screen: d the OCR button, e the save button, f the description, g the
 * status text and h the title.
 */
public final class n_2 {
    public final MaterialButton d;
    public final MaterialButton e;
    public final TextInputEditText f;
    public final TextView g;
    public final TextInputEditText h;

    public n_2(MaterialButton d, MaterialButton e, TextInputEditText f, TextView g, TextInputEditText h) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
