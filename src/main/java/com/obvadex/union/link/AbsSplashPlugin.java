/*
 * Holds a context for splash plug-ins, whose subclasses supply showSplash, and looks up the game's
 * launch activity class name under GAME_LAUNCH_ACTIVITY in the app's manifest meta-data.
 */
package com.obvadex.union.link;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class AbsSplashPlugin {

    private final Context context;

    public AbsSplashPlugin(Context context) {
        this.context = context;
    }

    public abstract void showSplash(Activity context);

    public String getGameLaunchActivityString() {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("GAME_LAUNCH_ACTIVITY");
        } catch (PackageManager.NameNotFoundException e) {
            // Null here means the package lookup failed.
            return null;
        }
    }
}
