/*
 * A DownloadListener that turns any download into a VIEW intent for its URL and starts it from the
 * page; the agent, disposition, type and length are not read.
 */
package com.mivorio.dev260931.app331559;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Custompage154052 to the system.
 */
final class PageDownloadListener154052 implements DownloadListener
{
  private final Custompage154052 page;

  PageDownloadListener154052(Custompage154052 page)
  {
    this.page = page;
  }

  public void onDownloadStart(String url, String userAgent, String contentDisposition,
      String mimetype, long contentLength)
  {
    this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
