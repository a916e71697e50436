// Stand-in for the constraint solver's object pool under the name the code uses; hands on to
// androidx.core's SimplePool.
package solver;

import androidx.core.util.Pools;

public final class BoundedPool extends Pools.SimplePool<Object> {
    public final int kind;

    public BoundedPool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
