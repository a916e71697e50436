// Stand-in for Kotlin's createFailure and throwOnFailure under the names the code uses.
package k4;

import kotlin.ResultKt;

public final class y_2 {
    private y_2() {}

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void j(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
