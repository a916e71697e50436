/*
 * Handles the scanning camera screen's buttons. Variant 0 closes the screen. The other variants
 * call the activity's handleAction: variant 1 passes 0, and any other variant passes 1. What each
 * action does is up to ScanCameraActivity.
 */
package app.document;

import android.view.View;

import com.sidkyoussef.docscanpro.ScanCameraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScanCameraClickListener implements View.OnClickListener {
    public final int variant;
    public final ScanCameraActivity activity;

    public ScanCameraClickListener(ScanCameraActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScanCameraActivity scanCameraActivity = this.activity;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(scanCameraActivity, "this$0");
                scanCameraActivity.finish();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(scanCameraActivity, "this$0");
                // This listener only picks the argument; handleAction decides what it means.
                scanCameraActivity.handleAction(0);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(scanCameraActivity, "this$0");
                // Any variant other than 0 or 1 ends up here.
                scanCameraActivity.handleAction(1);
                break;
            }
        }
    }
}
