package com.galvedex.zdocs.capture.camera.review

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.galvedex.zdocs.capture.model.CapturedImage
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.setBitmapAsynchronously
import io.reactivex.rxjava3.core.Scheduler

/** One page per captured image, its picture loaded off the main thread; a tap is passed to [listener]. */
class ImagePagerAdapter(
    private val listener: ImageClickListener,
    private val uriUtils: UriUtils,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler,
) : PagerAdapter() {

    interface ImageClickListener {
        fun onImageClicked(capturedImage: CapturedImage)
    }

    var images: List<CapturedImage> = emptyList()
        private set

    fun setImages(images: List<CapturedImage>) {
        this.images = images.toList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): CapturedImage = images[position]

    /** The position of the page with [image]'s id, or -1. */
    fun getIndex(image: CapturedImage): Int = images.indexOfFirst { it.id == image.id }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = images[position]
        val view = ImageView(container.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            image.uri?.let { uri -> setBitmapAsynchronously({ uriUtils.getBitmap(uri) }, ioScheduler, uiScheduler) }
            setOnClickListener { listener.onImageClicked(image) }
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /** Pages are rebuilt whenever the images change, so a removed page does not linger. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
