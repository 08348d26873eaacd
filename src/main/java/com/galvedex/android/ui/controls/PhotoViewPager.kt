/*
 * Wraps a photo carousel pager with a lock that, when set, stops both swipe interception and touch
 * handling, so dragging cannot change the page.
 */
package com.galvedex.android.ui.controls

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.galvedex.android.util.ZLog

class PhotoViewPager : PhotoCarouselViewPager {
    /** disable swiping  */
    private var isLocked = false

    /**
     * Only sets the flag, so the lock applies from the next touch event on and leaves the current
     * page as it is.
     */
    fun setLocked(isLocked: Boolean) {
        this.isLocked = isLocked
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isLocked) {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (ex: IllegalArgumentException) {
                ZLog.error(ex)
                false
            }
        } else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (!isLocked) {
            super.onTouchEvent(event)
        } else false
    }
}
