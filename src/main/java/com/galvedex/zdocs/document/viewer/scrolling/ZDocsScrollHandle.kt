/*
 * A right-aligned scroll handle laid over a PDFView that both follows and drives the document's
 * scroll position. The PDFView attaches it with setupLayout, then calls setScroll and setPageNum
 * as the document moves, which place the handle vertically and update the page counter. Dragging
 * the handle works the other way and feeds a fraction back through setPositionOffset. Position
 * state lives in y, relativeHandlerMiddle and currentPos, and setPosition always refreshes
 * relativeHandlerMiddle after it moves the handle. Visibility comes from the show and hide slide
 * animations plus a delayed hide posted on scrollHandler.
 */
package com.galvedex.zdocs.document.viewer.scrolling

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.RelativeLayout

import com.galvedex.zdocs.document.viewer.databinding.ZdocsViewScrollHandleBinding
import com.galvedex.zdocs.pdfviewer.PDFView
import com.galvedex.zdocs.pdfviewer.scroll.ScrollHandle

/**
 * Internal PDFScrollHandle that allows user to scroll with in a [PDFView].
 */
internal class ZDocsScrollHandle(context: Context) : RelativeLayout(context), ScrollHandle {

    /**
     * Null until setupLayout runs; while it is null, positioning and touch handling do nothing and
     * setPageNum shows only the page number.
     */
    private var pdfView: PDFView? = null
    private var _binding: ZdocsViewScrollHandleBinding? = null
    /**
     * Throws if read while _binding is null; init assigns it, so it is non-null for the life of
     * the view.
     */
    private val binding get() = _binding!!

    /**
     * Pixel offset that setPosition subtracts from a target position and that calculateMiddle
     * recomputes after every move.
     */
    private var relativeHandlerMiddle = 0f
    /**
     * Distance in raw screen pixels between the touch point and the handle's top, captured on
     * ACTION_DOWN so a drag keeps that grip offset.
     */
    private var currentPos = 0f
    private val scrollHandler = Handler()
    /**
     * One shared runnable, so the instance that hideDelayed posts is the same one removeCallbacks
     * can cancel.
     */
    private val hidePageScrollerRunnable = Runnable { hide() }

    init {
        // Starts hidden, so the first setScroll counts as not shown and triggers show plus a
        // delayed hide.
        visibility = INVISIBLE
        // Inflate the layout for the scroll handle from the view binding
        _binding = ZdocsViewScrollHandleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Dragging is allowed only with a pdfView set, at least one page, and a document too large to
     * fit the view.
     */
    private fun isPDFViewReady(): Boolean {
        pdfView?.let {
            return it.pageCount > 0 && !pdfView!!.documentFitsView()
        } ?: run {
            return false
        }
    }

    // Sets up the layout for the scroll handle within the given [PDFView].
    override fun setupLayout(pdfView: PDFView) {
        val layout = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layout.marginStart = -40

        // Adds itself as a child of the pdfView, then keeps the reference that every other method
        // depends on.
        pdfView.addView(this, layout)
        this.pdfView = pdfView
    }

    override fun destroyLayout() {
        // Detaches from the pdfView but keeps the pdfView reference.
        pdfView?.removeView(this)
    }

    /**
     * Sets the position of the scroll handle based on the given [position].
     *
     * @param position The position representing the scroll offset.
     */
    override fun setScroll(position: Float) {
        // While hidden, show the handle and schedule a hide in one second; while visible, only
        // cancel the pending hide so continued scrolling keeps it on screen. Example: position 0.5
        // with a 2000 px pdfView gives setPosition(1000).
        if (!shown()) {
            show()
            hideDelayed()
        } else {
            scrollHandler.removeCallbacks(hidePageScrollerRunnable)
        }
        pdfView?.let {
            setPosition(it.height * position)
        }
    }

    /**
     * Sets the position of the scroll handle along the vertical axis based on the given [pos].
     *
     * @param pos The position value representing the scroll offset along the vertical axis.
     */
    private fun setPosition(pos: Float) {
        // Drops infinite or NaN targets and skips all work when no pdfView is attached.
        if (pos.isInfinite() || pos.isNaN() || pdfView == null) {
            return
        }
        val pdfViewSize = pdfView!!.height.toFloat()
        val scrollHandlerSize = height.toFloat()
        val minPos = 0f
        // Clamps so the whole handle stays inside the pdfView. Example: pdfView 2000 px, handle
        // 100 px and middle 0 put pos 1000 at y 1000 within 0..1900, while pos 2500 gives 1900.
        val maxPos = pdfViewSize - scrollHandlerSize
        y = (pos - relativeHandlerMiddle).coerceIn(minPos, maxPos)

        // Must come after the y update, because calculateMiddle reads the new y.
        calculateMiddle()
        invalidate()
    }

    /**
     * Calculates the relative position of the scroll handle's middle point based on the PDF document.
     * This method is called to update `relativeHandlerMiddle` unit to adjust the scroll handle's position.
     */
    private fun calculateMiddle() {
        pdfView?.let {
            val pdfViewSize = it.height.toFloat()
            val y = y
            val scrollHandlerSize = height.toFloat()
            // Takes the handle's top plus the previous middle as a fraction of the pdfView height
            // and scales it by the handle height. Example: y 1000, previous middle 0, pdfView 2000
            // and handle 100 give (1000/2000)*100 = 50.
            relativeHandlerMiddle = ((y + relativeHandlerMiddle) / pdfViewSize) * scrollHandlerSize
        }
    }

    override fun hideDelayed() {
        // Hides after 1000 ms unless removeCallbacks cancels it first.
        scrollHandler.postDelayed(hidePageScrollerRunnable, 1_000)
    }

    /**
     * Sets the current page number in the scroll handle's page counter view.
     * If the associated [PDFView] is available, it displays the current page number
     * along with the total page number in the format "currentPage/totalPages".
     * If the [pdfView] is null, only the current page number is displayed.
     *
     * @param pageNum The current page number to be set in the scroll handle's page counter view.
     */
    @SuppressLint("SetTextI18n")
    override fun setPageNum(pageNum: Int) {
        // show the page number and page count
        pdfView?.let {
            // Example: page 3 of a 10-page document shows 3/10.
            binding.pageCounter.text = "$pageNum/${it.pageCount}"
        } ?: run {
            // pdfView is null, just show the page number
            binding.pageCounter.text = pageNum.toString()
        }
    }

    /**
     * Stays true through the hide animation, since visibility changes only when that animation
     * ends.
     */
    override fun shown() = visibility == VISIBLE

    override fun show() {
        // Slides back to translationX 0 over 150 ms; visibility is set at animation start so the
        // slide-in can be seen.
        val translateAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f)
        translateAnimator.duration = 150

        translateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                visibility = VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        translateAnimator.start()
    }

    override fun hide() {
        // Slides right by the handle's own width over 150 ms and becomes INVISIBLE only once the
        // slide finishes.
        val translateAnimator = ObjectAnimator.ofFloat(this, "translationX", width.toFloat())
        translateAnimator.duration = 150

        translateAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                visibility = INVISIBLE
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        translateAnimator.start()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        pdfView?.let {
            // Falls back to default handling when there is nothing to scroll.
            if (!isPDFViewReady()) {
                return super.onTouchEvent(event)
            }

            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    // Stops any fling and the pending hide so the handle stays put and visible
                    // while it is held.
                    it.stopFling()
                    scrollHandler.removeCallbacks(hidePageScrollerRunnable)
                    // setPosition subtracts relativeHandlerMiddle, so adding it back leaves y at
                    // rawY minus the grip offset; on a down event y therefore stays where it was.
                    currentPos = event.rawY - y
                    setPosition(event.rawY - currentPos + relativeHandlerMiddle)
                    // relativeHandlerMiddle divided by height equals (y + previous middle) /
                    // pdfView height from calculateMiddle, the fraction passed to the pdfView
                    // without animation.
                    it.setPositionOffset(relativeHandlerMiddle / height, false)
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    setPosition(event.rawY - currentPos + relativeHandlerMiddle)
                    it.setPositionOffset(relativeHandlerMiddle / height, false)
                    return true
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    // On release, schedule a hide and let the pdfView snap to a page.
                    hideDelayed()
                    it.performPageSnap()
                    return true
                }
            }
            return super.onTouchEvent(event)
        } ?: run {
            return super.onTouchEvent(event)
        }
    }

    companion object
}
