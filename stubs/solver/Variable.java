// Stand-in for the constraint solver's variable type under the name the code uses.
package solver;

public final class Variable {
}
