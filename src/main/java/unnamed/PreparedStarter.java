/*
 * Starts playback as soon as a MediaPlayer reports that it is prepared.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PreparedStarter implements MediaPlayer.OnPreparedListener {

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }
}
