/*
 * Builds this activity's Flutter messaging when it is created and frees its media player when it
 * is destroyed. onCreate makes one DartExecutor and registers the app's three channels on it, each
 * answered by a MediaChannelHandler whose mode is the channel's index in CHANNELS. It then adds
 * the platform, mouse-cursor, platform-views and scribe handlers and two more type-numbered ones.
 * The mediaPlayer field is the one piece of playback state: releasePlayer stops and frees whatever
 * player it holds and then clears the field.
 */
package com.ulichat.app;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.dart.DartExecutor;

import unnamed.JSONMethodCodec;
import unnamed.MediaChannelHandler;
import unnamed.MethodChannel;
import unnamed.MouseCursorHandler;
import unnamed.MultiChannelHandler;
import unnamed.PlatformHandler;
import unnamed.PlatformPlugin;
import unnamed.PlatformViewsController;
import unnamed.PlatformViewsHandler;
import unnamed.ProviderOrChannel;
import unnamed.ScribeHandler;
import unnamed.StandardMethodCodec;

public final class MainActivity extends Activity {

    // The app's channels, served by MediaChannelHandler modes 0, 1 and 2.
    public static final String[] CHANNELS = {"com.ulichat.app/phones", "com.ulichat.app/files", "com.ulichat.app/sounds"};

    public DartExecutor messenger;
    public MediaPlayer mediaPlayer;
    // The platform views' controller, and the MultiChannelHandler of flutter/sensitivecontent (its delegate handles the calls).
    public PlatformViewsController platformViews;
    public MultiChannelHandler sensitiveContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine's messenger, and every channel registered on it.
        this.messenger = new DartExecutor();
        // The loop index is both the channel's position in CHANNELS and its handler's mode, so
        // reordering CHANNELS changes which mode answers each name.
        for (int mode = 0; mode < CHANNELS.length; mode++) {
            new MethodChannel(this.messenger, CHANNELS[mode], StandardMethodCodec.INSTANCE, null).setMethodCallHandler(new MediaChannelHandler(this, mode));
        }
        // Flutter's system channels; scribe and navigation take a type other than 1, 4, 5 and 11.
        View view = getWindow().getDecorView();
        PlatformPlugin platform = new PlatformPlugin(this);
        // The plugin keeps its own channel, and the handler wraps that same plugin, so the two
        // refer to each other.
        platform.channel = new ProviderOrChannel(new MethodChannel(this.messenger, "flutter/platform", JSONMethodCodec.INSTANCE, null), 4, new PlatformHandler(platform));
        new MethodChannel(this.messenger, "flutter/mousecursor", StandardMethodCodec.INSTANCE, null).setMethodCallHandler(new MultiChannelHandler(new PlatformHandler(new MouseCursorHandler(view)), 1));
        this.platformViews = new PlatformViewsController(new FlutterJNI());
        new ProviderOrChannel(new MethodChannel(this.messenger, "flutter/platform_views_2", StandardMethodCodec.INSTANCE, null), 5, new PlatformViewsHandler(this.platformViews));
        new MethodChannel(this.messenger, "flutter/scribe", JSONMethodCodec.INSTANCE, null).setMethodCallHandler(new MultiChannelHandler(new PlatformViewsHandler(new ScribeHandler(view)), 0));
        new MultiChannelHandler(this.messenger, 0);
        // Of the two handlers built straight on the messenger, only this one is kept in a field.
        this.sensitiveContent = new MultiChannelHandler(this.messenger, 11);
    }

    public void releasePlayer() {
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            // stop throws IllegalStateException in states where stopping is not allowed; the
            // exception is ignored so that release still runs.
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            // Clearing the field turns a second call into a no-op instead of a second release of
            // the same player.
            this.mediaPlayer = null;
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}
