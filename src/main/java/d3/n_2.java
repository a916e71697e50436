package d3;

import android.widget.LinearLayout;

/**
 * View binding of the documents list screen: d is the empty-state view.
 */
public final class n_2 {
    public final LinearLayout d;

    public n_2(LinearLayout d) {
        this.d = d;
    }
}
