/*
 * Supplies the paints used to draw neighborhood-filter tiles: a filled blue background and a blue
 * outline. drawBackground always returns true, so the fill paint is used. Both paints are built
 * once in the constructor from the context's color resources, and the same objects are returned on
 * every call.
 */
package com.galvedex.android.maps.neighborhoodboundaries;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.maps.R;
import com.galvedex.android.maps.TileConfig;

public class NeighborhoodFilterTileConfig implements TileConfig {
    private final Paint mOverlayPaint;
    private final Paint mSolidLinePaint;

    public NeighborhoodFilterTileConfig(Context context) {
        ReaperInternal.logMethodEntry(-507546690068584709L);
        mOverlayPaint = new Paint();
        mOverlayPaint.setAntiAlias(true);
        mOverlayPaint.setColor(ContextCompat.getColor(context, R.color.picasso_blue_background));
        mOverlayPaint.setStyle(Paint.Style.FILL);

        mSolidLinePaint = new Paint();
        mSolidLinePaint.setAntiAlias(true);
        mSolidLinePaint.setDither(true);
        mSolidLinePaint.setColor(ContextCompat.getColor(context, R.color.picasso_blue_outline));
        mSolidLinePaint.setStyle(Paint.Style.STROKE);
        // The outline is drawn as a 2.5-pixel stroke, with antialiasing and dithering to smooth
        // its edges.
        mSolidLinePaint.setStrokeWidth(2.5f);
    }

    @Override
    public Paint getLinePaint() {
        return mSolidLinePaint;
    }

    @Override
    public Paint getBackgroundPaint() {
        return mOverlayPaint;
    }

    @Override
    public boolean drawBackground() {
        return true;
    }
}
