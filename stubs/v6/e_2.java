// Stand-in for Kotlin's Continuation type under the name the code uses.
package v6;

public interface e_2 {
}
