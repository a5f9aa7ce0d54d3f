/*
 * Shows one WebView page inside an action-bar activity. onCreate sets up the action bar and gives
 * the WebView JavaScript, storage, plugin, zoom and client settings. It then loads one of three
 * things, in order: an asset page named by an intent extra, the saved WebView state, or a URL from
 * a string resource. Lifecycle and back events go to ActivityLifecycleHub, and the WebView and
 * cookie syncing are paused and resumed with the activity. The refresh menu item reloads the page,
 * and the progress helpers swap its action view once onCreateOptionsMenu has stored it.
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

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage154040 extends SherlockActivity
{
	WebView webView;
	private MenuItem refreshItem;
	/**
	 * -1 means not yet chosen. onCreate replaces it with ActionBarHelper's value, and onStart
	 * applies it again on every start.
	 */
	int navigationMode = -1;
    private int pendingValue = -1;
    
    boolean isReady = false;
    /**
     * Read only in onCreateOptionsMenu: when true, the refresh item starts out showing the
     * progress view.
     */
    boolean showProgressOnCreate = false;

    /**
     * Read only in onCreate, so it must be set before that runs to have any effect.
     */
    boolean geolocationEnabled = false;
	/**
	 * Drives all four zoom and viewport settings together, so they are always either all on or all
	 * off.
	 */
	private boolean zoomEnabled = true;
    
    // Calls a no-argument WebView method by name, ignoring it where the platform lacks it
    private void invokeWebViewMethod(String name) {
        if(webView != null) {
            try {
                // getMethod sees only public methods. A failure thrown inside the invoked method
                // is also swallowed by the InvocationTargetException catch.
                final Method webViewMethod = WebView.class.getMethod(name);
                webViewMethod.invoke(webView);
            }
            catch (NoSuchMethodException e) {} 
            catch (IllegalAccessException e) {} 
            catch (InvocationTargetException e) {}
        }
    }
	
	protected final void showRefreshProgress() {
    	// refreshItem stays null until onCreateOptionsMenu runs, so calls made before then do
    	// nothing.
    	if(refreshItem != null){
    		refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
    }
	
	protected final void hideRefreshProgress() {
		if(refreshItem != null){

			// A null action view puts the plain menu item back in place of the spinner.
			refreshItem.setActionView(null);
		}
	}
	
	@Override
	public void onBackPressed() {
		ActivityLifecycleHub.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage154040);
		
		// The -1 check keeps any mode assigned before onCreate rather than overwriting it.
		if (this.navigationMode == -1){
			navigationMode = ActionBarHelper.getNavigationMode(this);
		}
		com.actionbarsherlock.app.ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setHomeEnabled(actionBar, false);
			ActionBarHelper.applyNavigationMode(actionBar, this.navigationMode);
		}
		
		// onPause and onResume call CookieSyncManager.getInstance(), which needs this instance to
		// exist first.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView)this.findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new CustomPageChromeClient154040(this));
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new CustomPageWebViewClient154040(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Places WebView databases under the app's own data directory, built from the package
		// name.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// setPluginState exists only on API levels above ECLAIR_MR1, so older devices skip it.
		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1){
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.setDownloadListener(new CustomPageDownloadListener154040(this));

        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
          
   	
		Intent intent = getIntent();
    	String page = "";
    	if(intent != null) {
    		// getStringExtra returns null when the extra is absent, which the check below covers.
    		page = intent.getStringExtra("com.mivorio.dev260931.app331559.NAVIGATION_PAGE");
    	}
    	if (page != null && !page.equals("")) {
            String url = "file:///android_asset/";
            url += "Custompage154040"+ page;
            webView.loadUrl(url);
        }
    	else if (savedInstanceState != null) {
    		// Used only when no page was given. It pairs with saveState in onSaveInstanceState to
    		// bring back history after recreation.
    		webView.restoreState(savedInstanceState);
    	}
    	else {
    		webView.loadUrl(getString(R.string.Custompage154040_webview_content));
    	}
    	
    	this.findViewById(R.id.contentLayout);
		
    	ActivityLifecycleHub.isBlocked();
    	
    	// track session
        SessionTracker.trackSession(this);
	}
	
	
	@Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;

        // Id 0 is built by DialogFactory. Any other id falls back to the platform default.
        switch(id) {
            case 0:
            {
                dialog = DialogFactory.createDialog(this);
                break;
            }
            default:
            {
                dialog = super.onCreateDialog(id);
                break;
            }
        }

        return dialog;
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
    	super.onPrepareDialog(id, dialog);
    }

    	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		com.actionbarsherlock.view.MenuInflater inflater = this.getSupportMenuInflater();
    	inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);
	    	// Kept so the progress helpers can swap this item's action view later.
	    	refreshItem = menu.findItem(R.id.refresh);
	    	if (showProgressOnCreate)
	    		showRefreshProgress();
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Back first walks the WebView's history. Only when there is no history does the default
		// key handling run.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean handled = true;
		
		
		switch (item.getItemId()){
			case R.id.refresh:
				// Refresh is reported as handled even when webView is null.
				if(webView != null) {
					webView.reload();
				}
			break;		
			
			default:
				// Returns false only when both ActionBarHelper and the superclass decline the
				// item.
				if (!ActionBarHelper.handleItemSelected(this, item) && !super.onOptionsItemSelected(item))
					handled = false;
				break;
		}
		
		return handled;
	}
   
	@Override
	protected void onDestroy(){
		ActivityLifecycleHub.onExit();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		// The hub is notified before super.onPause runs.
		ActivityLifecycleHub.reset();
		ActivityLifecycleHub.onActivityPaused();
		super.onPause();
		invokeWebViewMethod("onPause");
		// Cookie syncing stops while paused and starts again in onResume.
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		ActivityLifecycleHub.onActivityResumed(this);
    }
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView's history into the same bundle that onCreate restores from.
		webView.saveState(outState);
	}


	@Override
	protected void onStart() {
		super.onStart();

		ActivityLifecycleHub.isEnabled();
		
		ActionBarHelper.applyNavigationMode(getSupportActionBar(), this.navigationMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ActivityLifecycleHub.onActivityStopped();
	}

}
