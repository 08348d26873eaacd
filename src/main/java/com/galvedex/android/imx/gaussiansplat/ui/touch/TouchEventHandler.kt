package com.galvedex.android.imx.gaussiansplat.ui.touch

import android.util.Size
import android.view.MotionEvent

/**
 * Turns a view's touch events into camera or object movement. The view supplies its current size
 * through sizeCallBack, which handlers read to scale movement to the view.
 */
interface TouchEventHandler {
    var sizeCallBack: (() -> Size)?

    /** Returns true when the event was handled. */
    fun onTouchEvent(event: MotionEvent): Boolean
}
