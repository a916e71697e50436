// Stand-in for Play services' Task type under the name the code uses.
package q4;

public abstract class g_2 {
    public abstract boolean isSuccessful();

    public abstract Object getResult();
}
