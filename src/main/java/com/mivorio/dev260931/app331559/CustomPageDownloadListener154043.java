/*
 * A DownloadListener that turns any download into a VIEW intent for its URL and starts it from the
 * page; the user agent, disposition, type and length are not read.
 */
package com.mivorio.dev260931.app331559;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Custompage154043 to the system.
 */
final class CustomPageDownloadListener154043 implements DownloadListener {

    private final Custompage154043 page;

    CustomPageDownloadListener154043(Custompage154043 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
