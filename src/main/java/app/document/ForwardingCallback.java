package app.document;

import com.sidkyoussef.docscanpro.DocumentEditorActivity;
import com.sidkyoussef.docscanpro.ScanCameraActivity;

import q4.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each success result to the wrapped function. Both variants make the same call and differ
 * only in which activity's INIT_GUARD they read.
 */
public final class ForwardingCallback implements e_2 {
    public final int variant;
    public final Function1 function;

    public ForwardingCallback(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void d(Object obj) {
        int variant = this.variant;
        Function1 function = this.function;
        switch (variant) {
            case 0: {
                int initGuard = DocumentEditorActivity.INIT_GUARD;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
            default: {
                int initGuard = ScanCameraActivity.INIT_GUARD;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                break;
            }
        }
    }
}
