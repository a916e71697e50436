/*
 * Handles the detail screen's buttons. Every action reads the activity's current document on each
 * click. The view and share actions turn the document's PDF path into a content URI through the
 * app's FileProvider and hand it to other apps. The view action then shows any cached interstitial
 * ad, wiring InterstitialAdCallback so that the next ad loads when this one closes. The lock
 * toggle runs as a coroutine in the activity's lifecycle scope. The delete action only opens a
 * dialog; DeleteConfirmListener does the work.
 */
package app.document;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.FullScreenContentCallbackWrapper;
import com.google.android.gms.internal.ads.InterstitialAdClient;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.sidkyoussef.docscanpro.DocumentDetailActivity;
import com.sidkyoussef.docscanpro.R;

import java.io.File;

import app.document2.Document;

import dialogs.AlertDialogBuilder;
import dialogs.AlertParams;

import kotlinsupport.Coroutines;
import kotlinsupport.Results;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler shared by several detail-screen buttons. The variant fixed at construction
 * picks the action: 0 closes, 1 views, 2 shares, 3 runs ToggleDocumentLock, and any other value
 * opens the delete dialog.
 */
public final class DocumentDetailClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The activity's document and interstitialAd fields are read on each click, so every click
     * sees their current values, not the values they had when this listener was built.
     */
    public final DocumentDetailActivity activity;

    public DocumentDetailClickListener(DocumentDetailActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final DocumentDetailActivity documentDetailActivity = this.activity;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(documentDetailActivity, "this$0");
                documentDetailActivity.finish();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(documentDetailActivity, "this$0");
                Document document = documentDetailActivity.document;
                // With no document set, the click does nothing.
                if (document != null) {
                    File file = new File(document.pdfPath);
                    // When the PDF file is gone, the user only gets a toast, and no ad is shown.
                    if (!file.exists()) {
                        Toast.makeText(documentDetailActivity, R.string.detail_pdf_missing, Toast.LENGTH_LONG).show();
                    } else {
                        // The authority is the package name plus ".fileprovider" and has to match
                        // the FileProvider declared for this app, or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(documentDetailActivity, documentDetailActivity.getPackageName() + ".fileprovider", file);
                        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "application/pdf");
                        // Without the read grant the receiving viewer cannot read the content
                        // URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // A Result-style failure is built by hand. Any throwable from
                        // startActivity, such as no installed app handling application/pdf,
                        // becomes a toast instead of a crash.
                        Object result;
                        try {
                            documentDetailActivity.startActivity(intent);
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        if (Results.exceptionOrNull(result) != null) {
                            Toast.makeText(documentDetailActivity, R.string.detail_no_pdf_app, Toast.LENGTH_LONG).show();
                        }
                        // The ad is shown after the viewer launch is tried, whether that launch
                        // worked or not. A null field means no ad has loaded yet, or the last one
                        // was used or failed.
                        InterstitialAd interstitialAd = documentDetailActivity.interstitialAd;
                        if (interstitialAd != null) {
                            InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(documentDetailActivity);
                            // The full-screen callback is set straight on the implementation's
                            // client. On dismiss, that callback clears the cached ad and loads
                            // another one.
                            InterstitialAdImpl adImpl = (InterstitialAdImpl) interstitialAd;
                            try {
                                InterstitialAdClient adClient = adImpl.client;
                                if (adClient != null) {
                                    adClient.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(interstitialAdCallback));
                                }
                            } catch (RemoteException e) {
                                // If the remote call fails, the error is only logged and the ad is
                                // still shown, just without the callback, so no reload follows its
                                // dismissal.
                                AdsLog.warn("#007 Could not call remote method.", e);
                            }
                            interstitialAd.show(documentDetailActivity);
                        }
                    }
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(documentDetailActivity, "this$0");
                Document document = documentDetailActivity.document;
                if (document != null) {
                    File file = new File(document.pdfPath);
                    // Unlike the view action, a missing file here does nothing at all, with no
                    // toast.
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(documentDetailActivity, documentDetailActivity.getPackageName() + ".fileprovider", file);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("application/pdf");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The chooser lets the user pick a target each time, and the read-URI flag
                        // carries over to the app they choose.
                        documentDetailActivity.startActivity(Intent.createChooser(shareIntent, documentDetailActivity.getString(R.string.detail_share_pdf)));
                    }
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(documentDetailActivity, "this$0");
                Document document = documentDetailActivity.document;
                if (document != null) {
                    // The lock toggle gets the document object as read at click time.
                    Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(documentDetailActivity), null, new ToggleDocumentLock(documentDetailActivity, document)::toggle, 3);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(documentDetailActivity, "this$0");
                // Title, message and button texts are set on the builder's params before create().
                // The dialog reads them only when it is built.
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(documentDetailActivity);
                AlertParams titleParams = dialogBuilder.params;
                titleParams.title = titleParams.context.getText(R.string.detail_delete_title);
                AlertParams messageParams = dialogBuilder.params;
                messageParams.message = messageParams.context.getText(R.string.detail_delete_msg);
                DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(documentDetailActivity);
                AlertParams positiveParams = dialogBuilder.params;
                positiveParams.positiveButtonText = positiveParams.context.getText(R.string.delete);
                AlertParams buttonParams = dialogBuilder.params;
                // Confirming goes to DeleteConfirmListener. Cancel has a null listener, so it has
                // no action of its own.
                buttonParams.positiveButtonListener = deleteConfirmListener;
                buttonParams.negativeButtonText = buttonParams.context.getText(R.string.cancel);
                dialogBuilder.params.negativeButtonListener = null;
                dialogBuilder.create().show();
                break;
            }
        }
    }
}
