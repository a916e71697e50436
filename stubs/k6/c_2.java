// Stand-in for ML Kit's recognizer engine factory under the name the code uses.
package k6;

public final class c_2 {
    public Object d(Object options) {
        return new b_2(((l6.a_2) options).b());
    }
}
