/*
 * A Robolectric test that acts as a launcher. It asks the package manager for the app's launcher
 * activities and builds each selected one through setup. It then creates the options menu and
 * prints the URL that webView1 last loaded, followed by each menu title. Nothing is asserted, so a
 * run only reports.
 */
package com.mivorio.dev260931.app331559;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, with Robolectric as the host: launches the screen named by -Dscreen (each launcher
 * screen in turn when none is named), with -Dpage as its page extra, and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws ClassNotFoundException {
        String screen = System.getProperty("screen");
        String page = System.getProperty("page");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            String name = info.activityInfo.name;
            // A name matches when it ends with a dot plus the value, so -Dscreen=Custompage154040
            // picks the class ending in .Custompage154040; a null or empty value keeps every
            // screen.
            if (screen != null && !screen.isEmpty() && !name.endsWith("." + screen)) {
                continue;
            }
            Intent intent = new Intent(launcher).setClassName(info.activityInfo.packageName, name);
            // An empty -Dpage is still put as the extra; only an absent one is left out.
            if (page != null) {
                intent.putExtra("com.mivorio.dev260931.app331559.NAVIGATION_PAGE", page);
            }
            Activity activity = Robolectric.buildActivity(
                    Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            Menu menu = new RoboMenu(activity);
            // The menu is created directly on a RoboMenu so that its items can be read afterwards.
            activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
            WebView webView = activity.findViewById(R.id.webView1);
            System.out.println(name + " shows " + shadowOf(webView).getLastLoadedUrl());
            for (int i = 0; i < menu.size(); i++) {
                System.out.println("  menu: " + menu.getItem(i).getTitle());
            }
        }
    }
}
