// Stand-in for AppCompat's AlertController.AlertParams under the name the code uses: a context,
// d title, f message, g and h the positive button, i and j the negative one.
package g;

import android.content.Context;
import android.content.DialogInterface;

public final class e_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public e_2(Context a) {
        this.a = a;
    }
}
