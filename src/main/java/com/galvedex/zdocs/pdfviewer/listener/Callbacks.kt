/*
 * Stores optional viewer listeners and forwards events to them. Each setter replaces the stored
 * listener, and passing null clears it. A call made while no listener is set does nothing. The
 * setters for render, tap, long-press and draw keep nothing.
 */
package com.galvedex.zdocs.pdfviewer.listener

import android.view.MotionEvent

class Callbacks {
    private var onLoadComplete: OnLoadCompleteListener? = null
    /**
     * Unlike the other listeners, this one is public and has no call helper here, so callers read
     * and invoke it directly.
     */
    var onError: OnErrorListener? = null
    private var onPageChange: OnPageChangeListener? = null
    private var onPageScroll: OnPageScrollListener? = null
    private var onPageZoom: OnPageZoomedListener? = null
    private var onPageError: OnPageErrorListener? = null
    fun callOnLoadComplete(pagesCount: Int) {
        onLoadComplete?.loadComplete(pagesCount)
    }

    /**
     * Returns true only when a page-error listener is set and has been invoked. False tells the
     * caller that nobody received the error.
     */
    fun callOnPageError(page: Int, error: Throwable): Boolean {
        onPageError?.let {
            it.onPageError(page, error)
            return true
        }
        return false
    }

    fun callOnPageChange(page: Int, pagesCount: Int) {
        onPageChange?.onPageChanged(page, pagesCount)
    }

    fun callOnPageScroll(currentPage: Int, offsetX: Float, offsetY: Float) {
        onPageScroll?.onPageScrolled(currentPage, offsetX, offsetY)
    }

    fun callOnPageZoom(currentPage: Int, zoom: Float) {
        onPageZoom?.onPageZoomed(currentPage, zoom)
    }

    // Render, tap, long-press and draw listeners are not supported; these calls do nothing.
    fun callOnRender(pagesCount: Int) {}

    /**
     * Always reports the tap as unhandled.
     */
    fun callOnTap(event: MotionEvent) = false
    fun callOnLongPress(event: MotionEvent) {}
    /**
     * Both draw getters always return null, even after setOnDraw or setOnDrawAll is called.
     */
    val onDraw: OnDrawListener?
        get() = null
    val onDrawAll: OnDrawListener?
        get() = null
    fun setOnLoadComplete(loadCompleteListener: OnLoadCompleteListener?) {
        onLoadComplete = loadCompleteListener
    }

    fun setOnPageChange(pageChangeListener: OnPageChangeListener?) {
        onPageChange = pageChangeListener
    }

    fun setOnPageScroll(pageScrollListener: OnPageScrollListener?) {
        onPageScroll = pageScrollListener
    }

    fun setOnPageZoom(pageZoomedListener: OnPageZoomedListener?) {
        onPageZoom = pageZoomedListener
    }

    fun setOnPageError(pageErrorListener: OnPageErrorListener?) {
        onPageError = pageErrorListener
    }

    fun setOnDraw(listener: OnDrawListener?) {}

    fun setOnDrawAll(listener: OnDrawListener?) {}

    fun setOnRender(onRenderListener: OnRenderListener?) {}

    fun setOnTap(onTapListener: OnTapListener?) {}

    fun setOnLongPress(onLongPressListener: OnLongPressListener?) {}
}
