/*
 * Stand-in for NoPlayer (com.novoda:no-player, which no registry here serves; a video renderer is
 * not rebuilt here). loadVideo, like the player's other calls, belongs on the main thread; it
 * fetches the address on a thread of its own and counts it prepared when it answers an HLS
 * playlist ("#EXTM3U"), else reports an error; it decodes and renders nothing, and shows what it
 * is doing on the attached PlayerView. Listeners are called on the main thread; a prepared
 * listener added while the player is prepared or playing is told at once. The DRM it was built
 * with is kept, though the stand-in decrypts nothing.
 */
package com.novoda.noplayer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.novoda.noplayer.drm.StreamingModularDrm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class NoPlayer {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Listeners listeners = new Listeners();
    private final StreamingModularDrm drm;
    private PlayerView playerView;
    private PlayerState state;
    private Uri uri;

    NoPlayer(StreamingModularDrm drm) {
        this.drm = drm;
    }

    public interface ErrorListener {
        void onError(PlayerError playerError);
    }

    public interface PreparedListener {
        void onPrepared(PlayerState playerState);
    }

    public interface BufferStateListener {
        void onBufferStarted();

        void onBufferCompleted();
    }

    public static class PlayerError {
    }

    public class Listeners {
        private final List<ErrorListener> errorListeners = new ArrayList<>();
        private final List<PreparedListener> preparedListeners = new ArrayList<>();

        public void addErrorListener(ErrorListener listener) {
            errorListeners.add(listener);
        }

        public void addPreparedListener(PreparedListener listener) {
            preparedListeners.add(listener);
            if (state == PlayerState.PREPARED || state == PlayerState.PLAYING) {
                listener.onPrepared(state);
            }
        }

        /**
         * The stand-in never buffers, so these listeners are never called.
         */
        public void addBufferStateListener(BufferStateListener listener) {
        }
    }

    public Listeners getListeners() {
        return listeners;
    }

    public void attach(PlayerView playerView) {
        this.playerView = playerView;
    }

    public void loadVideo(final Uri uri, ContentType contentType) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean playlist = isPlaylist(uri);
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        NoPlayer.this.uri = uri;
                        if (playlist) {
                            show(PlayerState.PREPARED);
                            for (PreparedListener listener : new ArrayList<>(listeners.preparedListeners)) {
                                listener.onPrepared(state);
                            }
                        } else {
                            for (ErrorListener listener : new ArrayList<>(listeners.errorListeners)) {
                                listener.onError(new PlayerError());
                            }
                        }
                    }
                });
            }
        }).start();
    }

    public void play() {
        show(PlayerState.PLAYING);
    }

    public void stop() {
        show(PlayerState.STOPPED);
    }

    public void release() {
        listeners.errorListeners.clear();
        listeners.preparedListeners.clear();
        playerView = null;
    }

    private void show(PlayerState newState) {
        state = newState;
        if (playerView != null) {
            playerView.setText(state + " " + uri);
        }
    }

    private static boolean isPlaylist(Uri uri) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(uri.toString()).openStream()))) {
            String firstLine = reader.readLine();
            return firstLine != null && firstLine.startsWith("#EXTM3U");
        } catch (IOException e) {
            return false;
        }
    }
}
