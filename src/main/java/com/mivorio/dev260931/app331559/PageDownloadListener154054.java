/*
 * A DownloadListener that turns any download into a VIEW intent for its URL and starts it from the
 * page; the agent, disposition, type and length are not read.
 */
package com.mivorio.dev260931.app331559;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Custompage154054 to the system.
 */
final class PageDownloadListener154054 implements DownloadListener
{
  private final Custompage154054 page;

  PageDownloadListener154054(Custompage154054 page)
  {
    this.page = page;
  }

  public void onDownloadStart(String url, String userAgent, String contentDisposition,
      String mimetype, long contentLength)
  {
    this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
