/*
 * Runs one WebView screen with an action bar and options menu. onCreate installs the chrome, web
 * and download clients and enables JavaScript, DOM storage, databases and zoom. It loads an asset
 * page when the intent names one, else restores saved history, else loads the string-resource URL.
 * Lifecycle callbacks forward to ActivityLifecycleHub and pause or resume the WebView and cookie
 * sync. The back key walks page history first, and the refresh item reloads the page.
 */
package com.mivorio.dev260931.app331559;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage154054 extends SherlockActivity
{
  /**
   * The refresh item, whose action view is set to a spinner or cleared by showProgress and
   * hideProgress.
   */
  private MenuItem refreshItem;
  
  /**
   * Stays -1 until onCreate asks ActionBarHelper; onStart applies the stored mode on each start.
   */
  int navMode = -1;
  private int pendingIndex = -1;
  boolean pendingFlag = false;
  boolean showProgressOnCreate = false;
  /**
   * Set in onCreate and then assumed non-null by onKeyDown and onSaveInstanceState.
   */
  WebView webView;
  
  /**
   * Geolocation is enabled only if this is true when onCreate runs; it defaults to false.
   */
  boolean geolocationEnabled = false;

  private boolean zoomEnabled = true;

  // Calls a no-argument WebView method by name; failures are ignored.
  private void invokeWebView(String methodName)
  {
    // Avoids the reflective call while no WebView has been found.
    if (this.webView != null)
      try
      {
        // If the method is missing, getMethod throws NoSuchMethodException, which is caught, so
        // the call has no effect.
        WebView.class.getMethod(methodName).invoke(this.webView);
        return;
      }
      catch (NoSuchMethodException e)
      {
        return;
      }
      catch (IllegalAccessException e)
      {
        return;
      }
      catch (InvocationTargetException e)
      {
      }
  }

  protected final void showProgress()
  {
    if (this.refreshItem != null)
      this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
  }

  protected final void hideProgress()
  {
    if (this.refreshItem != null)
      this.refreshItem.setActionView(null);
  }

  public void onBackPressed()
  {
    ActivityLifecycleHub.onBackPressed(this);
    super.onBackPressed();
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custompage154054);
    if (this.navMode == -1)
      this.navMode = ActionBarHelper.getNavigationMode(this);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null)
    {
      ActionBarHelper.setHomeEnabled(actionBar, false);
      ActionBarHelper.applyNavigationMode(actionBar, this.navMode);
    }
    // Needed before CookieSyncManager.getInstance in onPause and onResume.
    CookieSyncManager.createInstance(this);
    this.webView = (WebView)findViewById(R.id.webView1);
    this.webView.setWebChromeClient(new PageChromeClient154054(this));
    if (this.geolocationEnabled)
    	this.webView.getSettings().setGeolocationEnabled(true);
    this.webView.setWebViewClient(new PageWebClient154054(this));
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    this.webView.getSettings().setLightTouchEnabled(true);
    this.webView.getSettings().setDatabaseEnabled(true);
    // Gives "/data/data/p/databases/" for package p.
    this.webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
    this.webView.getSettings().setDomStorageEnabled(true);
    // True from API 8 on, since ECLAIR_MR1 is 7.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
      this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    // The same flag sets zoom controls, zoom support, overview mode and wide viewport.
    this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
    this.webView.getSettings().setSupportZoom(this.zoomEnabled);
    this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
    this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
    this.webView.setDownloadListener(new PageDownloadListener154054(this));
    String page = "";
    Intent intent = getIntent();
    if (intent != null)
      page = intent.getStringExtra("com.mivorio.dev260931.app331559.NAVIGATION_PAGE");
    // A requested page is loaded from the assets; otherwise restore state or load the default content.
    if ((page != null) && (!page.equals("")))
    {
      String pageUrl = "file:///android_asset/" + "Custompage154054" + page;
      this.webView.loadUrl(pageUrl);
    }
    else
    if (savedInstanceState != null)
      this.webView.restoreState(savedInstanceState);
    else
      this.webView.loadUrl(getString(R.string.Custompage154054_webview_content));
    findViewById(R.id.contentLayout);
    ActivityLifecycleHub.isBlocked();
    SessionTracker.trackSession(this);
  }

  protected Dialog onCreateDialog(int id)
  {
    Dialog dialog;
    switch (id)
    {
    case 0:
    	dialog = DialogFactory.createDialog(this);
    	break;
    default: 
      dialog = super.onCreateDialog(id);
    }
    return dialog;
  }

  public boolean onCreateOptionsMenu(Menu menu)
  {
    MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.webview_options_menu, menu);
    menuInflater.inflate(R.menu.default_options_menu, menu);
    // refreshItem is set only here, so showProgress does nothing before the menu exists;
    // showProgressOnCreate replays an earlier request.
    this.refreshItem = menu.findItem(R.id.refresh);
    if (this.showProgressOnCreate)
      showProgress();
    return super.onCreateOptionsMenu(menu);
  }

  protected void onDestroy()
  {
    ActivityLifecycleHub.onExit();
    super.onDestroy();
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean handled = true;
    // Returns true after stepping back in the WebView; otherwise the superclass result decides.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView.canGoBack()))
    {
      this.webView.goBack();
    }
    else
    {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }

  public boolean onOptionsItemSelected(MenuItem item)
  {
    boolean handled = true;
    switch (item.getItemId())
    {
    case R.id.refresh:
    	if (this.webView != null)
    		this.webView.reload();
    	break;
    default:
      // Falls back to ActionBarHelper and then the superclass; false only when neither handles the
      // item.
      if ((!ActionBarHelper.handleItemSelected(this, item)) && (!super.onOptionsItemSelected(item)))
        handled = false;  
    }    
    return handled;
  }

  protected void onPause()
  {
    // Hub calls come before super.onPause, WebView pause and cookie stop after, the reverse of
    // onResume.
    ActivityLifecycleHub.reset();
    ActivityLifecycleHub.onActivityPaused();
    super.onPause();
    invokeWebView("onPause");
    CookieSyncManager.getInstance().stopSync();
  }

  protected void onPrepareDialog(int id, Dialog dialog)
  {
    super.onPrepareDialog(id, dialog);
  }

  protected void onResume()
  {
    super.onResume();
    invokeWebView("onResume");
    CookieSyncManager.getInstance().startSync();
    ActivityLifecycleHub.onActivityResumed(this);
  }

  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // onCreate uses this state only when no page extra arrives.
    this.webView.saveState(outState);
  }

  protected void onStart()
  {
    super.onStart();
    ActivityLifecycleHub.isEnabled();
    ActionBarHelper.applyNavigationMode(getSupportActionBar(), this.navMode);
  }

  protected void onStop()
  {
    super.onStop();
    ActivityLifecycleHub.onActivityStopped();
  }
}
