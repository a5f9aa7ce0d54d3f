/*
 * Turns each load-progress report into the page's spinner state, setting its showProgressOnCreate
 * flag and calling its show or hide method on every report.
 */
package com.mivorio.dev260931.app331559;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh spinner of Custompage154048 while a page loads.
 */
final class CustomPageChromeClient154048 extends WebChromeClient {

    private final Custompage154048 page;

    CustomPageChromeClient154048(Custompage154048 page) {
        this.page = page;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The flag shows the spinner once onCreateOptionsMenu runs, for a load begun before it.
        page.showProgressOnCreate = newProgress < 100;
        // For example, 30 shows the spinner, and 100, a finished load, hides it.
        if (page.showProgressOnCreate) {
            page.showRefreshProgress();
        } else {
            page.hideRefreshProgress();
        }
    }
}
