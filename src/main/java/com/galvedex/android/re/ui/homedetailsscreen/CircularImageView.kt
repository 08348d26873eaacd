/*
 * Draws the image clipped to a circle: onSizeChanged rebuilds the circular path for the new
 * bounds, and onDraw applies it around the base class's drawing.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.ZillowImageRequest

/**
 * An image view drawn inside the largest circle its bounds hold (a video publisher's picture).
 * [requestImage] loads the picture from a URL.
 */
class CircularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val clip = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.reset()
        // The circle is centred and fits the shorter side, e.g. 200×100 gives centre (100, 50) and
        // radius 50.
        clip.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and restoring keeps the clip from affecting anything drawn after this view.
        val saved = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }

    fun requestImage(url: String) {
        val builder = ZillowImageRequest.Builder()
        builder.loadUrl(url)
        builder.into(this)
        // The built request names this view as its target, so the application's downloader puts
        // the picture into it.
        ZillowBaseApplication.getInstance().downloadImage(builder.build())
    }
}
