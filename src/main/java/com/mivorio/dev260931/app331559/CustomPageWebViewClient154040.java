/*
 * Only onReceivedError is overridden, so every other loading callback keeps the WebViewClient
 * behavior. Any failed load, whatever its code or URL, asks the page for dialog 0.
 */
package com.mivorio.dev260931.app331559;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the WebView, as WebViewClient does, and reports a failed load with
 * dialog 0 of Custompage154040.
 */
final class CustomPageWebViewClient154040 extends WebViewClient {

    private final Custompage154040 page;

    CustomPageWebViewClient154040(Custompage154040 page) {
        this.page = page;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        page.showDialog(0);
    }
}
