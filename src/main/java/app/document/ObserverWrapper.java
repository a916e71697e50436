package app.document;

import androidx.lifecycle.Observer;

import m4.j0_2;

import c7.l_2;

/**
 * Equality and hash follow the wrapped function. Two wrappers around the same handler count as the
 * same observer, for example when removing one.
 */
public final class ObserverWrapper implements Observer {
    public final l_2 function;

    public ObserverWrapper(ListUpdateHandler listUpdateHandler) {
        this.function = listUpdateHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.e(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer) {
            return (obj instanceof ObserverWrapper) && j0_2.a(this.function, ((ObserverWrapper) obj).function);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
