// Stand-in for ML Kit's immutable-list factory under the name the code uses: g(item) is a list of one.
package m4;

public final class be {
    private be() {}

    public static yd g(Object item) {
        return new yd(item);
    }
}
