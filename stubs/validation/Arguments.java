// Stand-in for the argument check of androidx.core's Preconditions under the name the code uses.
package validation;

public final class Arguments {
    private Arguments() {}

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
