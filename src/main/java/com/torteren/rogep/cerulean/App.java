/*
 * Runs once per process before any screen opens: it starts LitePal, then copies the server address
 * from resources to j.f.i.o and ImageRepository, and gives AdSdkManager this context.
 */
package com.torteren.rogep.cerulean;

import android.app.Application;

import com.torteren.rogep.cerulean.c.AdSdkManager;
import com.torteren.rogep.cerulean.util.ImageRepository;

import org.litepal.LitePal;

/**
 * Sets up once what the screens need: the database, the server address and the ad SDK's context.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // LitePal has to be ready before any note or track is saved.
        LitePal.initialize(this);
        String server = getString(R.string.server_url);
        j.f.i.o.setBaseUrl(server);
        ImageRepository.server = server;
        AdSdkManager.context = this;
    }
}
