/*
 * Turns each load-progress report into the page's spinner state, setting its showProgressOnCreate
 * flag and calling showProgress or hideProgress on every report.
 */
package com.mivorio.dev260931.app331559;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the refresh spinner of Custompage154053 while a page loads.
 */
final class PageChromeClient154053 extends WebChromeClient
{
  private final Custompage154053 page;

  PageChromeClient154053(Custompage154053 page)
  {
    this.page = page;
  }

  public void onProgressChanged(WebView view, int newProgress)
  {
    // The flag shows the spinner once onCreateOptionsMenu runs, for a load begun before it.
    this.page.showProgressOnCreate = newProgress < 100;
    // For example, 30 shows the spinner and 100 hides it.
    if (this.page.showProgressOnCreate)
      this.page.showProgress();
    else
      this.page.hideProgress();
  }
}
