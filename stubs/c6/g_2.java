// Stand-in for ML Kit's component registry under the name the code uses: c() is the process's
// registry, a(Class) its component of that type.
package c6;

import k6.k_2;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    private final k_2 recognizers = new k_2(new k6.c_2(), new d_2());

    public static g_2 c() {
        return INSTANCE;
    }

    public Object a(Class<?> type) {
        if (type == k_2.class) {
            return recognizers;
        }
        throw new IllegalArgumentException("no component " + type.getName());
    }
}
