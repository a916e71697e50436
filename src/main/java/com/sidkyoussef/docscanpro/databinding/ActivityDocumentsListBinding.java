package com.sidkyoussef.docscanpro.databinding;

import android.widget.LinearLayout;

/**
 * View binding of the documents list screen.
 */
public final class ActivityDocumentsListBinding {
    public final LinearLayout emptyView;

    public ActivityDocumentsListBinding(LinearLayout emptyView) {
        this.emptyView = emptyView;
    }
}
