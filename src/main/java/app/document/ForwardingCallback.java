package app.document;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each success result to the wrapped function. Both variants make the same call: 0 serves the
 * editor's text recognition and 1 the scan screen's start task.
 */
public final class ForwardingCallback implements OnSuccessListener<Object> {
    public final int variant;
    public final Function1 function;

    public ForwardingCallback(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 function = this.function;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
        }
    }
}
