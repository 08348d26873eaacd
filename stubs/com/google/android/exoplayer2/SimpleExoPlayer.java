// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.5; not served): plays the media through the platform's android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * An {@link ExoPlayer} that plays progressive files and HLS streams with the platform's
 * MediaPlayer, drawing video to the SurfaceView it is given. Events are
 * delivered on the thread that called {@link #prepare} (it must have a Looper, e.g. the main
 * thread).
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Context context;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long pendingSeekMs = C.TIME_UNSET;
    private long lastKnownPositionMs;

    private Surface surface;
    private SurfaceHolder surfaceHolder;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        player.setOnPreparedListener(mp -> onPrepared());
        player.setOnCompletionListener(mp -> setPlaybackState(STATE_ENDED));
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new IOException("Playback failed (MediaPlayer error " + what + ", " + extra + ")"));
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlaybackState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlaybackState(STATE_READY);
            }
            return false;
        });
        player.setOnSeekCompleteListener(mp -> {
            for (EventListener listener : listeners) {
                listener.onPositionDiscontinuity();
            }
        });
        if (surface != null) {
            player.setSurface(surface);
        }
        try {
            player.setDataSource(context, mediaSource.getUri(), headers(mediaSource.getDataSourceFactory()));
        } catch (IOException | IllegalArgumentException | SecurityException | IllegalStateException e) {
            // A bad data source reaches listeners' onPlayerError before prepare returns, while
            // ExoPlayer posts its errors to be delivered later.
            fail(e instanceof IOException ? (IOException) e : new IOException(e));
            return;
        }
        setPlaybackState(STATE_BUFFERING);
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(true);
        }
        player.prepareAsync();
    }

    /**
     * Only a DefaultDataSourceFactory's user agent reaches the platform player, as a request
     * header, and any other factory is ignored, whereas ExoPlayer loads the media through the
     * factory's data sources.
     */
    private static Map<String, String> headers(DataSource.Factory factory) {
        Map<String, String> headers = new HashMap<>();
        if (factory instanceof DefaultDataSourceFactory) {
            String userAgent = ((DefaultDataSourceFactory) factory).getUserAgent();
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
            }
        }
        return headers;
    }

    private void onPrepared() {
        prepared = true;
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(false);
        }
        Timeline timeline = new Timeline() {
        };
        // Listeners get a null manifest and empty track groups, where ExoPlayer reports the
        // prepared media's tracks.
        for (EventListener listener : listeners) {
            listener.onTimelineChanged(timeline, null);
            listener.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
        }
        if (pendingSeekMs != C.TIME_UNSET) {
            mediaPlayer.seekTo((int) Math.min(Integer.MAX_VALUE, pendingSeekMs));
            pendingSeekMs = C.TIME_UNSET;
        }
        setPlaybackState(STATE_READY);
        if (playWhenReady) {
            mediaPlayer.start();
        }
    }

    private void fail(IOException cause) {
        prepared = false;
        releasePlayer();
        setPlaybackState(STATE_IDLE);
        // Every failure, decoding errors from the platform player included, is reported as
        // TYPE_SOURCE, while ExoPlayer reports renderer failures as TYPE_RENDERER.
        ExoPlaybackException error = ExoPlaybackException.createForSource(cause);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (prepared && mediaPlayer != null) {
            if (playWhenReady && playbackState != STATE_ENDED) {
                mediaPlayer.start();
            } else if (!playWhenReady && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo((int) Math.max(0, Math.min(Integer.MAX_VALUE, positionMs)));
            if (playbackState == STATE_ENDED) {
                // A seek from the ended state goes straight to STATE_READY, without the
                // STATE_BUFFERING that ExoPlayer passes through while it reloads.
                setPlaybackState(STATE_READY);
                if (playWhenReady) {
                    mediaPlayer.start();
                }
            }
        } else {
            pendingSeekMs = Math.max(0, positionMs);
        }
    }

    /** Only window 0 exists. */
    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (windowIndex != 0) {
            // ExoPlayer throws IllegalSeekPositionException for a window index outside its
            // timeline, and this stub throws IndexOutOfBoundsException for any index but 0.
            throw new IndexOutOfBoundsException("windowIndex " + windowIndex);
        }
        seekTo(positionMs);
    }

    @Override
    public long getCurrentPosition() {
        if (prepared && mediaPlayer != null) {
            lastKnownPositionMs = mediaPlayer.getCurrentPosition();
            return lastKnownPositionMs;
        }
        return pendingSeekMs != C.TIME_UNSET ? pendingSeekMs : lastKnownPositionMs;
    }

    @Override
    public long getDuration() {
        if (prepared && mediaPlayer != null) {
            int duration = mediaPlayer.getDuration();
            return duration > 0 ? duration : C.TIME_UNSET;
        }
        return C.TIME_UNSET;
    }

    @Override
    public void release() {
        releasePlayer();
        clearSurfaceOwners();
        playbackState = STATE_IDLE;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            if (prepared) {
                lastKnownPositionMs = mediaPlayer.getCurrentPosition();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    /** Draws video to the view's surface while it exists. */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        clearSurfaceOwners();
        if (surfaceView == null) {
            applySurface();
            return;
        }
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        Surface current = surfaceHolder.getSurface();
        surface = current != null && current.isValid() ? current : null;
        applySurface();
    }

    private void applySurface() {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void clearSurfaceOwners() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
        surface = null;
    }

    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surface = holder.getSurface();
            applySurface();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surface = null;
            applySurface();
        }
    };
}
