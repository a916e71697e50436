// Stand-in for Kotlin's Result.exceptionOrNull, whose compiled name Java cannot call.
package kotlinsupport;

import kotlin.Result;

public final class Results {
    private Results() {}

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
