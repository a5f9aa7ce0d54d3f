/*
 * Only onReceivedError is overridden, so every other loading callback keeps the WebViewClient
 * behavior. Any failed load, whatever its code or URL, asks the page for dialog 0.
 */
package com.mivorio.dev260931.app331559;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the WebView, as WebViewClient does, and reports a failed load with
 * dialog 0 of Custompage154048.
 */
final class CustomPageWebViewClient154048 extends WebViewClient {

    private final Custompage154048 page;

    CustomPageWebViewClient154048(Custompage154048 page) {
        this.page = page;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        page.showDialog(0);
    }
}
