// Stand-in for Kotlin's Function1 under the name the code uses.
package c7;

public interface l_2 {
    Object e(Object argument);
}
