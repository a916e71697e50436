// Stand-in for Kotlin's lambda base class under the name the code uses.
package d7;

import kotlin.jvm.internal.Lambda;

public abstract class g_2 extends Lambda<Object> {
    public g_2(int arity) {
        super(arity);
    }
}
