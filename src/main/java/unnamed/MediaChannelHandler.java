/*
 * Answers platform-channel method calls for the activity, with the constructor's mode choosing one
 * of three command sets. Slow work, such as the phones request, gallery saves and publishing,
 * starts on a new thread and replies through the result, which must then be a ReplyResult. All
 * other commands reply before returning. Audio playback keeps one MediaPlayer on the activity and
 * releases the previous one before each play.
 */
package unnamed;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.ulichat.app.MainActivity;

import java.io.File;
import java.util.Objects;

public final class MediaChannelHandler implements MethodCallHandler {

    public final int mode;
    public final MainActivity activity;

    public MediaChannelHandler(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        final MainActivity mainActivity = this.activity;
        // mode 0: phone list, mode 1: file open/save, otherwise audio playback and media store publishing
        switch (this.mode) {
            case 0:
                Objects.requireNonNull(call);
                if (call.method.equals("phones")) {
                    ReplyResult replyResult = (ReplyResult) result;
                    // The result must be a ReplyResult, because the new thread sends the reply
                    // later, not this one.
                    new Thread(new ActivityTask(24, mainActivity, replyResult)).start();
                    return;
                }
                result.notImplemented();
                return;
            case 1:
                Objects.requireNonNull(call);
                String path = (String) call.argument("path");
                String mime = (String) call.argument("mime");
                // A missing mime becomes empty, so the blank checks below treat it as unset.
                if (mime == null) {
                    mime = "";
                }
                // Checked before the method name, so any call in this mode with a null or missing
                // path, even an unknown one, gets the missing error.
                if (path == null || !new File(path).exists()) {
                    result.error("missing", "file not found", null);
                    return;
                }
                String fileAction = call.method;
                if (fileAction.equals("open")) {
                    try {
                        // Builds a content URI for the file under an authority formed from the
                        // package name plus .mediafiles.
                        Uri fileUri = FileUris.getUriForFile(mainActivity, mainActivity.getPackageName() + ".mediafiles", new File(path));
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        if (StringHelpers.isBlank(mime)) {
                            mime = mainActivity.getContentResolver().getType(fileUri);
                            if (mime == null) {
                                mime = "*/*";
                            }
                        }
                        intent.setDataAndType(fileUri, mime);
                        // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                        // read the content URI.
                        intent.addFlags(1);
                        // A true reply means only that the chooser was launched.
                        // ActivityNotFoundException leads to a false reply instead of an error.
                        mainActivity.startActivity(Intent.createChooser(intent, null));
                        result.success(true);
                        return;
                    } catch (ActivityNotFoundException e) {
                        result.success(false);
                        return;
                    } catch (Exception e) {
                        result.error("error", e.getMessage(), null);
                        return;
                    }
                }
                if (!fileAction.equals("saveToGallery")) {
                    result.notImplemented();
                    return;
                }
                // Only an explicit Boolean TRUE marks a video; absent or other values count as not
                // video.
                boolean isVideo = EqualityChecks.areEqual(call.argument("video"), Boolean.TRUE);
                String displayName = (String) call.argument("name");
                if (displayName == null) {
                    displayName = "";
                }
                if (StringHelpers.isBlank(displayName)) {
                    displayName = new File(path).getName();
                }
                // From API 29 no storage permission is checked. Below it, WRITE_EXTERNAL_STORAGE
                // must already be granted, or the call ends with a permission error.
                if (Build.VERSION.SDK_INT >= 29 || PermissionChecks.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    new Thread(new SaveToGalleryTask(mainActivity, path, displayName, mime, isVideo, (ReplyResult) result)).start();
                    return;
                } else {
                    result.error("permission", "storage", null);
                    return;
                }
            default:
                Objects.requireNonNull(call);
                String action = call.method;
                // Dispatch compares the String hash first, then confirms with equals. A name whose
                // hash matches but whose text differs falls through to notImplemented.
                int actionHash = action.hashCode();
                if (actionHash == -235365105) {
                    if (action.equals("publish")) {
                        String publishPath = (String) call.argument("path");
                        // Below API 29, or with no path, publish replies null without doing
                        // anything.
                        if (Build.VERSION.SDK_INT < 29 || publishPath == null) {
                            result.success(null);
                            return;
                        }
                        String publishName = (String) call.argument("name");
                        if (publishName == null) {
                            publishName = "";
                        }
                        if (StringHelpers.isBlank(publishName)) {
                            publishName = new File(publishPath).getName();
                        }
                        // The ringtone flag is true unless the argument is exactly Boolean FALSE,
                        // so a missing argument counts as a ringtone.
                        new Thread(new PublishTask(mainActivity, publishPath, publishName, !EqualityChecks.areEqual(call.argument("ringtone"), Boolean.FALSE), (ReplyResult) result)).start();
                        return;
                    }
                } else if (actionHash != 3443508) {
                    if (actionHash != 3540994) {
                        if (actionHash == 1476436054 && action.equals("unpublish")) {
                            try {
                                String uriString = (String) call.argument("uri");
                                if (uriString != null) {
                                    // Delete failures are swallowed and true is sent anyway, so
                                    // the reply does not tell whether anything was removed.
                                    mainActivity.getContentResolver().delete(Uri.parse(uriString), null, null);
                                }
                            } catch (Exception ignored) {
                            }
                            result.success(true);
                            return;
                        }
                    } else if (action.equals("stop")) {
                        mainActivity.releasePlayer();
                        result.success(true);
                        return;
                    }
                } else if (action.equals("play")) {
                    // The old player is released before a new one is built.
                    mainActivity.releasePlayer();
                    String playPath = (String) call.argument("path");
                    // True only when ringtone is exactly FALSE, so a missing argument plays as a
                    // ringtone, as in publish.
                    boolean isNotification = EqualityChecks.areEqual(call.argument("ringtone"), Boolean.FALSE);
                    // Without a path, the system default ringtone or notification sound is chosen
                    // by that flag.
                    Uri uri = playPath != null ? Uri.fromFile(new File(playPath)) : !isNotification ? Settings.System.DEFAULT_RINGTONE_URI : Settings.System.DEFAULT_NOTIFICATION_URI;
                    try {
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        // Stored on the activity before setup, so the catch below and the stop
                        // command can release it.
                        mainActivity.mediaPlayer = mediaPlayer;
                        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(!isNotification ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE : AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
                        mediaPlayer.setDataSource(mainActivity, uri);
                        mediaPlayer.setLooping(EqualityChecks.areEqual(call.argument("loop"), Boolean.TRUE));
                        mediaPlayer.setOnPreparedListener(new PreparedStarter());
                        mediaPlayer.prepareAsync();
                        // prepareAsync returns at once, and this reply goes out before the player
                        // is ready.
                        result.success(true);
                        return;
                    } catch (Exception e) {
                        // Releases the partly configured player before reporting the error.
                        mainActivity.releasePlayer();
                        result.error("error", e.getMessage(), null);
                        return;
                    }
                }
                result.notImplemented();
        }
    }
}
