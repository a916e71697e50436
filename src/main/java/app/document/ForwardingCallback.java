package app.document;

import com.sidkyoussef.docscanpro.DocumentEditorActivity;
import com.sidkyoussef.docscanpro.ScanCameraActivity;

import m4.j0_2;

import c7.l_2;
import q4.e_2;

/**
 * Passes each success result to the wrapped function. Both variants make the same call and differ
 * only in which activity's INIT_GUARD they read.
 */
public final class ForwardingCallback implements e_2 {
    public final int variant;
    public final l_2 function;

    public ForwardingCallback(l_2 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final void d(Object obj) {
        int variant = this.variant;
        l_2 function = this.function;
        switch (variant) {
            case 0: {
                int initGuard = DocumentEditorActivity.INIT_GUARD;
                j0_2.f(function, "$tmp0");
                function.e(obj);
                break;
            }
            default: {
                int initGuard = ScanCameraActivity.INIT_GUARD;
                j0_2.f(function, "$tmp0");
                function.e(obj);
                break;
            }
        }
    }
}
