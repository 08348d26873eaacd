package com.galvedex.android.constellation.lib.propertycard

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Pages of a carousel: [pageCount] full-size image views, each filled by
 * [carouselImageBindListener]. A tap on a page reports its position to
 * [carouselImageClickListener]; a fling that is more vertical than horizontal reports it to
 * [carouselVerticalSwipeListener].
 */
class CarouselViewAdapter(
    private val pageCount: Int,
    private val carouselImageBindListener: CarouselImageBindListener?,
    private val carouselImageClickListener: CarouselImageClickListener?,
    private val carouselVerticalSwipeListener: CarouselVerticalSwipeListener?,
) : RecyclerView.Adapter<CarouselViewAdapter.PageViewHolder>() {

    class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return PageViewHolder(imageView)
    }

    override fun getItemCount(): Int = pageCount

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        carouselImageBindListener?.onBindCarouselImage(holder.imageView, position)
        val detector = GestureDetector(
            holder.imageView.context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean = true

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    carouselImageClickListener?.onCarouselImageClicked(holder.bindingAdapterPosition)
                    return carouselImageClickListener != null
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean {
                    if (abs(velocityY) <= abs(velocityX)) return false
                    carouselVerticalSwipeListener?.onCarouselVerticalSwipe(holder.bindingAdapterPosition)
                    return carouselVerticalSwipeListener != null
                }
            },
        )
        // Consuming the down event keeps the page's later events coming here; horizontal drags are
        // still taken over by the pager.
        holder.imageView.setOnTouchListener { _, event -> detector.onTouchEvent(event) }
    }
}
