// Stand-in for Kotlin's Unit value under the name the code uses.
package s6;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
