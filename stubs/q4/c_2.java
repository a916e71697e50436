// Stand-in for Play services' OnCompleteListener under the name the code uses.
package q4;

public interface c_2 {
    void b(g_2 task);
}
