// Stand-in for Kotlin's take on strings with a fixed count: names are kept to a bounded length.
package kotlinsupport;

import kotlin.text.StringsKt;

public final class Strings {
    public static final int MAX_LENGTH = 40;

    private Strings() {}

    public static String shorten(String name) {
        return StringsKt.take(name, MAX_LENGTH);
    }
}
