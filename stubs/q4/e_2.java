// Stand-in for Play services' OnSuccessListener under the name the code uses.
package q4;

public interface e_2 {
    void d(Object result);
}
