// Stand-in for ML Kit's recognised Text under the name the code uses: a is the whole text.
package i6;

public final class e_2 {
    public final String a;

    public e_2(String a) {
        this.a = a;
    }
}
