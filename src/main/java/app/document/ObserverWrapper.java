/*
 * Adapts a ListUpdateHandler to the Observer interface by forwarding each change to it. Equality
 * and hash code follow the wrapped function, so two wrappers of the same handler count as the same
 * observer.
 */
package app.document;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer {
    public final Function1 function;

    public ObserverWrapper(ListUpdateHandler listUpdateHandler) {
        this.function = listUpdateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer) {
            // Only another ObserverWrapper whose function is equal counts as equal. Any other
            // Observer never does.
            return (obj instanceof ObserverWrapper) && Intrinsics.areEqual(this.function, ((ObserverWrapper) obj).function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
