// Stand-in for kotlinx-coroutines' launch with its defaults: Java cannot call the synthetic
// launch$default.
package kotlinsupport;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Coroutines {
    private Coroutines() {}

    /** Launches the suspend block on the scope; a null context means the scope's own. */
    public static void launch(CoroutineScope scope, CoroutineContext context, Function1<? super Continuation<? super Unit>, ?> block, int defaults) {
        BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (receiver, continuation) -> block.invoke(continuation));
    }
}
