// Stand-in for AppCompat's AlertDialog.Builder under the name the code uses: n holds the g.e_2
// params, g() builds the dialog from them with AppCompat's AlertDialog.
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import g.e_2;

public final class fq0 {
    public final Object n;

    public fq0(Context context) {
        this.n = new e_2(context);
    }

    public AlertDialog g() {
        e_2 params = (e_2) n;
        return new AlertDialog.Builder(params.a)
                .setTitle(params.d)
                .setMessage(params.f)
                .setPositiveButton(params.g, params.h)
                .setNegativeButton(params.i, params.j)
                .create();
    }
}
