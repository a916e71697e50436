// Stand-in for Kotlin's suspend-lambda base class under the name the code uses.
package x6;

import v6.e_2;

public abstract class i_2 implements e_2 {
    public final e_2 completion;

    public i_2(e_2 completion) {
        this.completion = completion;
    }

    public abstract e_2 a(Object value, e_2 completion);

    public abstract Object g(Object result);
}
