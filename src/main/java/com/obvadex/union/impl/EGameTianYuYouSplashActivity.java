package com.obvadex.union.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

// No art: a plain colour shows, then after two seconds the plug-in is told it is done.
public class EGameTianYuYouSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        new Handler(getMainLooper()).postDelayed(() -> {
            sendBroadcast(new Intent(EGameTianYuYouSplashPlugin.SDK_TURN_ACTION));
            finish();
        }, 2000);
    }
}
