package com.galvedex.android.maps;

import android.graphics.Paint;

/**
 * How a boundary tile provider paints a tile: the outline paint, and whether and with which paint
 * the background is filled.
 */
public interface TileConfig {
    Paint getLinePaint();

    Paint getBackgroundPaint();

    boolean drawBackground();
}
