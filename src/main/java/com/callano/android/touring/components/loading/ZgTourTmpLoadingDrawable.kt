package com.callano.android.touring.components.loading

import android.content.Context
import android.graphics.Canvas

/**
 * Placeholder of a tour management page while it loads, drawn from the top of the bounds: a
 * heading bar, a property photo block, then a card of text lines for each page module, as many as
 * fit.
 */
class ZgTourTmpLoadingDrawable(context: Context) : ZgTourDefaultLoadingDrawable(context) {

    override fun drawBars(canvas: Canvas) {
        bar(canvas, widthFraction = 0.6f, height = 24 * density, gapAfter = 16 * density)
        bar(canvas, widthFraction = 1f, height = 160 * density, gapAfter = 24 * density)
        while (spaceLeft() >= 76 * density) {
            bar(canvas, widthFraction = 0.4f, height = 16 * density, gapAfter = 8 * density)
            bar(canvas, widthFraction = 0.9f, height = 14 * density, gapAfter = 8 * density)
            bar(canvas, widthFraction = 0.7f, height = 14 * density, gapAfter = 24 * density)
        }
    }
}
