// Stand-in for AppCompat's AlertDialog.Builder, whose params are private there: create() builds the
// dialog from the params with AppCompat's AlertDialog.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
