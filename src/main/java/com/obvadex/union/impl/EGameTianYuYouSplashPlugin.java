/*
 * Shows a splash by storing the calling activity, registering a receiver for the "sdk_turn_action"
 * broadcast and starting EGameTianYuYouSplashActivity. When that broadcast arrives, the receiver
 * starts the class named by getGameLaunchActivityString(), unregisters itself and finishes the
 * stored activity. The activity and receiver fields are shared state, so showSplash must run
 * before any broadcast is handled.
 */
package com.obvadex.union.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.obvadex.union.link.AbsSplashPlugin;

public class EGameTianYuYouSplashPlugin extends AbsSplashPlugin {

    public EGameTianYuYouSplashPlugin(Context context) {
        super(context);
    }

    private Activity activity;
    public static final String SDK_TURN_ACTION = "sdk_turn_action";
    SdkBroadcastReceiver receiver = null;
    @Override
    public void showSplash(Activity context) {
        Log.i("egsdk", "showSplash");
        activity = context;
        // The receiver is registered before the splash activity starts, so it is already listening
        // when the splash sends its broadcast.
        registerReceiver(context);

        Intent intent = new Intent(context, EGameTianYuYouSplashActivity.class);
        context.startActivity(intent);
    }

    public void registerReceiver(Context context) {
        Log.i("egsdk", "registerReceiver");
        // The null check keeps repeated calls to one registration; unRegisterReceiver clears the
        // field so a later showSplash can register again.
        if (receiver == null) {
            receiver = new SdkBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter(SDK_TURN_ACTION);
            intentFilter.setPriority(Integer.MAX_VALUE);
            context.registerReceiver(receiver, intentFilter);
        }
    }

    public void unRegisterReceiver(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    // Once the splash signals completion, launch the game's own launcher activity.
    class SdkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("egsdk", "onReceive");
            try {
                // If the class is not found, the calling activity is not finished.
                Class<?> gameLaunchActivity = Class.forName(getGameLaunchActivityString());
                Intent launchIntent = new Intent(activity, gameLaunchActivity);
                activity.startActivity(launchIntent);

                // The stored activity is the context the receiver was registered on in showSplash.
                unRegisterReceiver(activity);
                activity.finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                unRegisterReceiver(activity);
            }
        }
    }
}
