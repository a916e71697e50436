/*
 * Holds the editor screen's five views in final fields, so code that holds the activity can reach
 * them without repeated findViewById calls. The constructor only stores what it is given, so a
 * null from a missing view id stays null until that view is used.
 */
package com.sidkyoussef.docscanpro.databinding;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the editor screen.
 */
public final class ActivityDocumentEditorBinding {
    public final MaterialButton ocrButton;
    public final MaterialButton saveButton;
    public final TextInputEditText descriptionInput;
    public final TextView statusText;
    public final TextInputEditText titleInput;

    /**
     * The argument order must match the findViewById calls in DocumentEditorActivity.
     * descriptionInput and titleInput share a type, so swapping them would still compile.
     */
    public ActivityDocumentEditorBinding(MaterialButton ocrButton, MaterialButton saveButton, TextInputEditText descriptionInput,
            TextView statusText, TextInputEditText titleInput) {
        this.ocrButton = ocrButton;
        this.saveButton = saveButton;
        this.descriptionInput = descriptionInput;
        this.statusText = statusText;
        this.titleInput = titleInput;
    }
}
