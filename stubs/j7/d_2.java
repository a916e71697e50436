// Stand-in for Kotlin's isBlank and trim on strings under the names the code uses.
package j7;

import kotlin.text.StringsKt;

public final class d_2 {
    private d_2() {}

    public static boolean M(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence Q(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
