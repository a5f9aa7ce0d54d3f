/*
 * Parameterized Robolectric tests that run the same checks on each page activity. Each test calls
 * start first, which fills the controller, activity and webView1 fields the assertions read;
 * calling start again replaces them with a fresh activity. The log is cleared before every test,
 * so tracker lines come only from that test.
 */
package com.mivorio.dev260931.app331559;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What each page does, run for each of the eight pages as the launcher starts it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageScreenTest {

    /**
     * The intent extra that carries a page's starting asset path.
     */
    private static final String EXTRA = "com.mivorio.dev260931.app331559.NAVIGATION_PAGE";

    /**
     * Each row is one constructor argument, the activity's simple name, which also names its asset
     * folder and its default-content string resource.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> pages() {
        List<Object[]> pages = new ArrayList<>();
        for (String page : Arrays.asList("154040", "154042", "154043", "154048",
                "154050", "154052", "154053", "154054")) {
            pages.add(new Object[] {"Custompage" + page});
        }
        return pages;
    }

    private final String page;
    private ActivityController<? extends Activity> controller;
    private Activity activity;
    private WebView webView;

    public PageScreenTest(String page) {
        this.page = page;
    }

    @Before
    public void clearLog() {
        ShadowLog.clear();
    }

    /**
     * Fails the test when no launcher activity ends with the page name. A null extra leaves the
     * intent without one, while an empty string is still put.
     */
    private void start(String extra, Bundle savedState) throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Intent intent = null;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            if (info.activityInfo.name.endsWith("." + page)) {
                intent = new Intent(launcher).setClassName(info.activityInfo.packageName,
                        info.activityInfo.name);
            }
        }
        assertNotNull("no launcher entry for " + page, intent);
        if (extra != null) {
            intent.putExtra(EXTRA, extra);
        }
        controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent);
        // setup with a Bundle hands that Bundle to creation as saved state, as happens when the
        // page is recreated.
        controller = savedState == null ? controller.setup() : controller.setup(savedState);
        activity = controller.get();
        webView = activity.findViewById(R.id.webView1);
    }

    private ShadowWebView web() {
        return shadowOf(webView);
    }

    private Menu createMenu() {
        Menu menu = new RoboMenu(activity);
        // It must return true, meaning the page's options menu is to be shown.
        assertTrue(activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        return menu;
    }

    /**
     * Looks the string up by name, so each page needs one; for Custompage154040 it is
     * Custompage154040_webview_content.
     */
    private String defaultContent() {
        return activity.getString(activity.getResources()
                .getIdentifier(page + "_webview_content", "string", activity.getPackageName()));
    }

    @Test
    public void startShowsDefaultContentWithActionBar() throws Exception {
        start(null, null);
        assertEquals("file:///android_asset/" + page + "/index.html", web().getLastLoadedUrl());
        // The default-content string must equal the asset URL. Opening the asset throws if the
        // file is missing, so both the resource and the asset are checked.
        assertEquals(defaultContent(), web().getLastLoadedUrl());
        activity.getAssets().open(page + "/index.html").close();
        ActionBar actionBar = ((SherlockActivity) activity).getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, actionBar.getNavigationMode());
        // The home button's clickable container in the platform's action bar.
        View home = (View) activity.findViewById(android.R.id.home).getParent().getParent();
        assertFalse(home.isEnabled());
        // After a switch to tabs, a full stop-and-start cycle must bring back standard mode, so
        // the mode has to be applied again when the page returns.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        controller.pause().stop().restart().start();
        assertEquals(ActionBar.NAVIGATION_MODE_STANDARD, actionBar.getNavigationMode());
    }

    @Test
    public void pageExtraLoadsThatAssetAndEmptyExtraFallsBack() throws Exception {
        start("/index.html#top", null);
        assertEquals("file:///android_asset/" + page + "/index.html#top", web().getLastLoadedUrl());
        // An empty extra counts as none.
        start("", null);
        assertEquals(defaultContent(), web().getLastLoadedUrl());
    }

    @Test
    public void stateIsSavedAndRestoredWithoutExtra() throws Exception {
        start(null, null);
        String visited = "file:///android_asset/" + page + "/index.html#saved";
        // The pushed entry is the URL the saved state must bring back.
        web().pushEntryToHistory(visited);
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        assertTrue(state.containsKey("android:viewHierarchyState"));
        // With an empty extra, the saved history wins and the visited URL returns.
        start("", state);
        assertEquals(visited, web().getLastLoadedUrl());
        // A non-empty extra wins over saved state. Its URL, the asset folder plus /index.html,
        // equals the default content, as the first test asserts.
        start("/index.html", state);
        assertEquals(defaultContent(), web().getLastLoadedUrl());
    }

    @Test
    public void backStepsThroughHistoryThenCloses() throws Exception {
        start(null, null);
        // Two entries mean the first back press can step back.
        web().pushEntryToHistory(defaultContent());
        web().pushEntryToHistory("file:///android_asset/" + page + "/index.html#next");
        pressBack();
        assertEquals(1, web().getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // After one step no earlier entry is left, so this press must finish the page instead of
        // calling goBack, and the count stays at 1.
        pressBack();
        assertEquals(1, web().getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    private void pressBack() {
        // Sends both halves of a key press, so the activity sees a complete back press whichever
        // event it acts on.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void optionsMenuRefreshesAndHomeCloses() throws Exception {
        start(null, null);
        Menu menu = createMenu();
        // Refresh must reload the WebView once and report the item as handled.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                menu.findItem(R.id.refresh)));
        assertEquals(1, web().getReloadInvocations());
        // An unknown id returns false and leaves the page open, as
        // ActionBarHelper.handleItemSelected does for any item but home.
        assertFalse(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                menu.add(0, 12345, 0, "other")));
        assertFalse(activity.isFinishing());
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void spinnerShowsWhileLoading() throws Exception {
        start(null, null);
        // A load already under way when the menu is made.
        web().getWebChromeClient().onProgressChanged(webView, 30);
        Menu menu = createMenu();
        assertNotNull(menu.findItem(R.id.refresh).getActionView());
        // loadUrl then runs the page's load callbacks, and idling the main looper lets any posted
        // work finish; after a complete load the spinner must be gone.
        web().performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(defaultContent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(menu.findItem(R.id.refresh).getActionView());
        // A new report below 100 brings the spinner back on the existing menu.
        web().getWebChromeClient().onProgressChanged(webView, 50);
        assertNotNull(menu.findItem(R.id.refresh).getActionView());
    }

    @Test
    public void downloadIsHandedToTheSystem() throws Exception {
        start(null, null);
        String url = "https://example.com/file.pdf";
        // Only the URL must reach the started intent; the other arguments are arbitrary.
        web().getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(url), started.getData());
    }

    @Test
    public void failedLoadShowsDialog() throws Exception {
        start(null, null);
        // The error code and URL do not matter; any failure must show dialog 0.
        web().getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP,
                "failed", defaultContent());
        assertEquals(Integer.valueOf(0), shadowOf(activity).getLastShownDialogId());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.page_load_error), shadowOf(dialog).getMessage());
        assertEquals(activity.getString(android.R.string.ok),
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void webViewPausesAndResumesWithThePage() throws Exception {
        start(null, null);
        // setup resumes the activity, which must resume the WebView; the WebView must pause only
        // when the page pauses.
        assertTrue(web().wasOnResumeCalled());
        assertFalse(web().wasOnPauseCalled());
        controller.pause();
        assertTrue(web().wasOnPauseCalled());
    }

    @Test
    public void hubTellsTrackersInItsOrder() throws Exception {
        start(null, null);
        activity.onBackPressed();
        // A back press, then pause, stop and destroy; the destroy step is expected to produce the
        // onExit lines.
        controller.pause().stop().destroy();
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps only lines whose tag ends in Tracker, so other log output cannot upset the
            // comparison.
            if (item.tag.endsWith("Tracker")) {
                lines.add(item.tag + " " + item.msg);
            }
        }
        // The order depends on the event. Resume and exit go ActivityTracker, SessionTracker,
        // StateTracker, EventTracker, and pause runs the reverse. Back and stop reach only
        // StateTracker and EventTracker, and trackSession comes first of all.
        assertEquals(Arrays.asList(
                "SessionTracker trackSession: " + activity.getClass().getName(),
                "ActivityTracker onActivityResumed", "SessionTracker onActivityResumed",
                "StateTracker onActivityResumed", "EventTracker onActivityResumed",
                "StateTracker onBackPressed", "EventTracker onBackPressed",
                "StateTracker onActivityPaused", "EventTracker onActivityPaused",
                "SessionTracker onActivityPaused", "ActivityTracker onActivityPaused",
                "StateTracker onActivityStopped", "EventTracker onActivityStopped",
                "ActivityTracker onExit", "SessionTracker onExit",
                "StateTracker onExit", "EventTracker onExit"), lines);
    }
}
