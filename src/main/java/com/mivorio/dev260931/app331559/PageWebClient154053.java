/*
 * Only onReceivedError is overridden, so the other callbacks keep the WebViewClient behavior. Any
 * failure, whatever its code or URL, asks the page for dialog 0.
 */
package com.mivorio.dev260931.app331559;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the WebView, as WebViewClient does, and reports a failed load with
 * dialog 0 of Custompage154053.
 */
final class PageWebClient154053 extends WebViewClient
{
  private final Custompage154053 page;

  PageWebClient154053(Custompage154053 page)
  {
    this.page = page;
  }

  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    this.page.showDialog(0);
  }
}
