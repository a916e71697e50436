// Stand-in for the encoders library's null check under the name the code uses.
package checks;

public final class ValueChecks {
    private ValueChecks() {}

    public static Object verify(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return value;
    }
}
