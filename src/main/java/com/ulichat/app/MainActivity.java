package com.ulichat.app;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;

import io.flutter.embedding.engine.dart.DartExecutor;

import unnamed.MediaChannelHandler;
import unnamed.tx2;
import unnamed.vx1;

public final class MainActivity extends Activity {

    // The app's channels, served by MediaChannelHandler modes 0, 1 and 2.
    public static final String[] CHANNELS = {"com.ulichat.app/phones", "com.ulichat.app/files", "com.ulichat.app/sounds"};

    public static int NONE;

    public DartExecutor messenger;
    public MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine's messenger, and every channel registered on it.
        this.messenger = new DartExecutor();
        for (int mode = 0; mode < CHANNELS.length; mode++) {
            new vx1(this.messenger, CHANNELS[mode], tx2.b, null).b(new MediaChannelHandler(this, mode));
        }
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
