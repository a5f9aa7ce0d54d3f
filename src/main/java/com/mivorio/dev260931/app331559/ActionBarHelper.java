/*
 * Static helpers the page screens call to set up their action bar and to handle a selected menu
 * item. Each call acts at once on the ActionBar or Activity passed in, and the class keeps no
 * state.
 */
package com.mivorio.dev260931.app331559;

import android.app.Activity;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar settings and menu item handling shared by the page screens.
 */
public final class ActionBarHelper {

    private ActionBarHelper() {
    }

    /**
     * The pages show neither tabs nor lists.
     */
    static int getNavigationMode(Activity activity) {
        // The activity argument is not read, so every page gets the same mode.
        return ActionBar.NAVIGATION_MODE_STANDARD;
    }

    static void setHomeEnabled(ActionBar actionBar, boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }

    static void applyNavigationMode(ActionBar actionBar, int navigationMode) {
        actionBar.setNavigationMode(navigationMode);
    }

    /**
     * The home item closes the page; any other item is left to the caller.
     */
    static boolean handleItemSelected(Activity activity, MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            activity.finish();
            return true;
        }
        return false;
    }
}
