/*
 * A DownloadListener that turns any download into a VIEW intent for its URL and starts it from the
 * page; the agent, disposition, type and length are not read.
 */
package com.mivorio.dev260931.app331559;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download from Custompage154053 to the system.
 */
final class PageDownloadListener154053 implements DownloadListener
{
  private final Custompage154053 page;

  PageDownloadListener154053(Custompage154053 page)
  {
    this.page = page;
  }

  public void onDownloadStart(String url, String userAgent, String contentDisposition,
      String mimetype, long contentLength)
  {
    this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
