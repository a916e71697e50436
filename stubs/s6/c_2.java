// Stand-in for Kotlin's Result.exceptionOrNull under the name the code uses.
package s6;

import kotlin.Result;

public final class c_2 {
    private c_2() {}

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
