// Stand-in for Kotlin's take on strings under the name the code uses: names are kept to a bounded
// length.
package j7;

import kotlin.text.StringsKt;

public final class e_2 {
    public static final int MAX_LENGTH = 40;

    private e_2() {}

    public static String R(String name) {
        return StringsKt.take(name, MAX_LENGTH);
    }
}
