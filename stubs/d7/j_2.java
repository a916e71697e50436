// Stand-in for Kotlin's Ref.IntRef under the name the code uses.
package d7;

public final class j_2 {
    public int l;
}
