// Stand-in for Play services' task executor type under the name the code uses.
package q4;

import java.util.concurrent.Executor;

public interface o_2 extends Executor {
}
