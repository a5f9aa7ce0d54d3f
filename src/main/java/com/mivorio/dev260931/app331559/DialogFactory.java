/*
 * Builds a new alert on each call, with the page_load_error message and one OK button whose null
 * listener leaves dismissing as its only effect.
 */
package com.mivorio.dev260931.app331559;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogFactory {

    private DialogFactory() {
    }

    /**
     * The dialog a page shows as dialog 0 when its content fails to load.
     */
    static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.page_load_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
