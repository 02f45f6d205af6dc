package com.ulichat.app;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.DartExecutor;

import unnamed.MediaChannelHandler;
import unnamed.MultiChannelHandler;
import unnamed.c7;
import unnamed.h82;
import unnamed.i92;
import unnamed.j92;
import unnamed.p54;
import unnamed.tx2;
import unnamed.vx1;
import unnamed.wr3;
import unnamed.xj2;
import unnamed.zw1;

public final class MainActivity extends Activity {

    // The app's channels, served by MediaChannelHandler modes 0, 1 and 2.
    public static final String[] CHANNELS = {"com.ulichat.app/phones", "com.ulichat.app/files", "com.ulichat.app/sounds"};

    public static int NONE;

    public DartExecutor messenger;
    public MediaPlayer mediaPlayer;
    // The platform views' controller, and the MultiChannelHandler of flutter/sensitivecontent (its delegate handles the calls).
    public j92 platformViews;
    public MultiChannelHandler sensitiveContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine's messenger, and every channel registered on it.
        this.messenger = new DartExecutor();
        for (int mode = 0; mode < CHANNELS.length; mode++) {
            new vx1(this.messenger, CHANNELS[mode], tx2.b, null).b(new MediaChannelHandler(this, mode));
        }
        // Flutter's system channels; scribe and navigation take a type other than 1, 4, 5 and 11.
        View view = getWindow().getDecorView();
        h82 platform = new h82(this);
        platform.b = new zw1(new vx1(this.messenger, "flutter/platform", p54.d, null), 4, new xj2(platform));
        new vx1(this.messenger, "flutter/mousecursor", tx2.b, null).b(new MultiChannelHandler(new xj2(new wr3(view)), 1));
        this.platformViews = new j92(new FlutterJNI());
        new zw1(new vx1(this.messenger, "flutter/platform_views_2", tx2.b, null), 5, new i92(this.platformViews));
        new vx1(this.messenger, "flutter/scribe", p54.d, null).b(new MultiChannelHandler(new i92(new c7(view)), 0));
        new MultiChannelHandler(this.messenger, 0);
        this.sensitiveContent = new MultiChannelHandler(this.messenger, 11);
    }

    public void releasePlayer() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            this.mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}
