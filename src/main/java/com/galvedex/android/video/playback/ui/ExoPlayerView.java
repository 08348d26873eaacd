package com.galvedex.android.video.playback.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Shows a {@link SimpleExoPlayer}'s video on a surface with {@link ExoPlayerPlaybackControlView}
 * over it; a tap shows or hides the controls. Full screen lets the video fill the view; otherwise
 * it takes a 16:9 box of the view's width, centred.
 */
public class ExoPlayerView extends FrameLayout {

    private final SurfaceView surfaceView;
    private final ExoPlayerPlaybackControlView controller;
    private SimpleExoPlayer player;
    private boolean fullScreen;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controller = new ExoPlayerPlaybackControlView(context);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Draws [player]'s video here (a null player detaches the previous one), moves it to
     * [positionMs] and sets whether it plays once ready.
     */
    public void setPlayer(SimpleExoPlayer player, long positionMs, boolean playWhenReady) {
        if (this.player != null && this.player != player) {
            this.player.setVideoSurfaceView(null);
        }
        this.player = player;
        controller.setPlayer(player);
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
            player.seekTo(positionMs);
            player.setPlayWhenReady(playWhenReady);
        }
    }

    public void setControlDispatcher(ExoPlayerPlaybackControlView.ControlDispatcher controlDispatcher) {
        controller.setControlDispatcher(controlDispatcher);
    }

    public void setPaddingOnController(int left, int top, int right, int bottom) {
        controller.setControlPadding(left, top, right, bottom);
    }

    public void showController() {
        controller.show();
    }

    public void hideController() {
        controller.hide();
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams params = (LayoutParams) surfaceView.getLayoutParams();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        params.height = fullScreen || width == 0
                ? ViewGroup.LayoutParams.MATCH_PARENT
                : (height > 0 ? Math.min(height, width * 9 / 16) : width * 9 / 16);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (controller.isVisible()) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }
}
