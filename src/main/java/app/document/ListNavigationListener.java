/*
 * Handles the two navigation buttons on the documents list. Variant 0 opens the scanning camera
 * screen, and every other variant opens settings. Each click starts a new activity on top of the
 * list and leaves the list open.
 */
package app.document;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sidkyoussef.docscanpro.DocumentsListActivity;
import com.sidkyoussef.docscanpro.ScanCameraActivity;
import com.sidkyoussef.docscanpro.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ListNavigationListener implements View.OnClickListener {
    public final int variant;
    public final DocumentsListActivity activity;

    public ListNavigationListener(DocumentsListActivity documentsListActivity, int variant) {
        this.variant = variant;
        this.activity = documentsListActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "this$0");
                // The intent is explicit and passes no extras, so the camera screen starts with
                // nothing from this list.
                context.startActivity(new Intent(context, ScanCameraActivity.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Any variant other than 0 ends up here.
                context.startActivity(new Intent(context, SettingsActivity.class));
                return;
            }
        }
    }
}
