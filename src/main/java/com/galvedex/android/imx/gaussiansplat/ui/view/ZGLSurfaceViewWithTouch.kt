/*
 * Shows a GL surface that hands every touch event to an optional handler and falls back to the
 * base view's handling when none is set. On detach it closes the renderer if that renderer is
 * closeable.
 */
package com.galvedex.android.imx.gaussiansplat.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent

import com.galvedex.android.imx.gaussiansplat.ui.touch.TouchEventHandler
import com.galvedex.android.opengl.ZGLSurfaceView

class ZGLSurfaceViewWithTouch constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ZGLSurfaceView(context, attrs) {

    var touchHandler : TouchEventHandler? = null
        set(value) {
            field = value
            // The lambda reads width and height each time it is called, so the handler always gets
            // the view's current size.
            field?.sizeCallBack = { Size(width, height) }
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) : Boolean{
        return touchHandler?.onTouchEvent(event) ?: super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        // The renderer is closed only after the base class has finished its own detach work.
        super.onDetachedFromWindow()
        (renderer as? AutoCloseable)?.close()
    }
}
