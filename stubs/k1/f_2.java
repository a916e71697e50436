// Stand-in for RecyclerView's AsyncListDiffer under the name the code uses: a holds the update
// callback, b the config, e the current list, f its read-only view and g the generation of the
// newest submitted list.
package k1;

import java.util.Collections;
import java.util.List;

public final class f_2 {
    public final n0_2 a;
    public final c_2 b;
    public List e;
    public List f = Collections.emptyList();
    public int g;

    public f_2(n0_2 a, c_2 b) {
        this.a = a;
        this.b = b;
    }

    /** Called once a new list is in place; no caller passes a commit callback, so it does nothing. */
    public void a(Object commitCallback) {
    }
}
