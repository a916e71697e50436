// Stand-in for Kotlin's Function2 under the name the code uses.
package c7;

public interface p_2 {
    Object d(Object first, Object second);
}
