package com.galvedex.android.constellation.lib.pagecontrols

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.propertycard.CarouselImageBindListener
import com.galvedex.android.constellation.lib.propertycard.CarouselImageClickListener
import com.galvedex.android.constellation.lib.propertycard.CarouselVerticalSwipeListener
import com.galvedex.android.constellation.lib.propertycard.CarouselViewAdapter

/**
 * This view is used to display a carousel of images according to the pageCount.
 * By default the pageCount is 1 which means that the carousel will show an image
 * with page indicator. The images in the gallery are provided by the carouselImageBindListener.
 * If carouselImageBindListener is null and a non-empty list of images is provided via
 * the [images] property, these provided images are displayed instead.
 *
 * The CarouselView may define the following PropertyCard Control XML Attributes:
 *
 * - [pageCount]
 *     - The desired number of pages to show
 * - [images]
 *     - An array resource referencing the desired image resources
 *
 */
@SuppressLint("ResourceType")
class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
) {

    /**
     * The listener for when a carousel item needs to be bound
     */
    var carouselImageBindListener: CarouselImageBindListener? = null
        set(value) {
            // Every listener or property assignment builds a new adapter, so setting all three
            // listeners in a row builds three adapters.
            field = value
            updateAdapter()
        }

    /**
     * The listener for when a carousel item is clicked
     */
    var carouselImageClickListener: CarouselImageClickListener? = null
        set(value) {
            field = value
            updateAdapter()
        }

    /**
     * The listener for when a carousel item is swiped
     */
    var carouselVerticalSwipeListener: CarouselVerticalSwipeListener? = null
        set(value) {
            field = value
            updateAdapter()
        }

    // inflated carousel view from layout_carousel_view.xml
    private var inflatedCarouselView: View? = null

    private var pageAdapter: CarouselViewAdapter? = null
    private var pagerView: ViewPager2? = null

    /**
     * Backing fields are assigned directly during attribute parsing so that no adapter is built
     * before the layout is inflated. initializeView then builds it once.
     */
    private var _pageCount: Int = 1

    private var _images: List<Int> = emptyList()

    /**
     * The current number of pages to show in the Carousel View
     */
    var pageCount: Int
        get() = _pageCount
        set(value) {
            _pageCount = value
            updateAdapter()
        }

    /**
     * The list of images resources to show in the Carousel View
     *
     * Only applied if carouselImageBindListener is null
     *
     * Example:
     * binding.carouselView.images = listOf(R.drawable.ic_home_map_pin_24, R.drawable.ic_home_map_pin_24)
     * or via xml:
     *  ```
     *  <resources>
     *     <array name="imageResId">
     *          <item>@drawable/ic_home_map_pin_24</item>
     *          <item>@drawable/ic_home_map_pin_24</item>
     *     </array>
     *  </resources>
     *  ```
     */
    var images: List<Int>
        get() = _images
        set(value) {
            _images = value
            updateAdapter()
        }

    /**
     * This must stay below the _pageCount and _images declarations. Initializers run in textual
     * order, so defaults declared after it would overwrite the values read from XML.
     */
    init {
        init(attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Registers a [OnPageChangeCallback] on the view pager.
     */
    fun registerOnCarouselPageChangeCallback(callback: OnPageChangeCallback) {
        // This does nothing while pagerView is null.
        pagerView?.registerOnPageChangeCallback(callback)
    }

    /**
     * Removes a previously registered [OnPageChangeCallback].
     */
    fun unregisterOnCarouselPageChangeCallback(callback: OnPageChangeCallback) {
        pagerView?.unregisterOnPageChangeCallback(callback)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // With null attrs, the layout is inflated with the default page count and no images.
        if (attrs == null) initializeView()
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.CarouselView,
                defStyleAttr,
                defStyleRes
            ).apply {
                // Falls back to one page when the attribute is absent.
                _pageCount = getInt(R.styleable.CarouselView_pageCount, 1)
                // A resource id of 0 means the images attribute was not set.
                getResourceId(R.styleable.CarouselView_images, 0).let {
                    if (it != 0) {
                        _images =
                            this@CarouselView.resources.obtainTypedArray(it).let {
                                val list = mutableListOf<Int>()
                                for (index in 0 until it.length()) {
                                    val resId = it.getResourceId(index, 0)
                                    // Entries that are not resources are skipped, so the list can
                                    // be shorter than the XML array.
                                    if (resId != 0) {
                                        list.add(resId)
                                    }
                                }
                                // The inner array is recycled before the list is returned; the
                                // outer one is recycled after initializeView.
                                it.recycle()
                                list
                            }
                    }
                }
                initializeView()
                recycle()
            }
        }
    }

    private fun initializeView() {
        inflatedCarouselView = inflate(context, R.layout.layout_carousel_view, this)
        pagerView = inflatedCarouselView?.findViewById(R.id.cv_pager)
        for (child in pagerView?.children ?: emptySequence()) {
            if (child is RecyclerView) {
                // Give the pager's inner RecyclerView its own distinct id
                child.id = Int.MAX_VALUE
                // Only the first RecyclerView child is given the new id.
                break
            }
        }
        updateAdapter()
    }

    @SuppressLint("ResourceType")
    private fun updateAdapter() {
        // A bind listener takes precedence over images. With no images, pageCount pages are shown
        // even if the listener is null.
        pageAdapter = if (images.isEmpty() || carouselImageBindListener != null) {
            updatePagerIndicatorView(pageCount)
            CarouselViewAdapter(
                pageCount = pageCount,
                carouselImageBindListener = carouselImageBindListener,
                carouselImageClickListener = carouselImageClickListener,
                carouselVerticalSwipeListener = carouselVerticalSwipeListener
            )
        } else {
            // A copy is taken for the lambda. Positions run from 0 to images.size - 1 because that
            // size is also the page count.
            val imageIds = images.toIntArray()
            updatePagerIndicatorView(images.size)
            CarouselViewAdapter(
                pageCount = images.size, carouselImageBindListener = { carouselImage, position ->
                    carouselImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            imageIds[position]
                        )
                    )
                },
                carouselImageClickListener = carouselImageClickListener,
                carouselVerticalSwipeListener = carouselVerticalSwipeListener
            )

        }
        pagerView?.adapter = pageAdapter
    }

    /**
     * The indicator count is set to the same count given to the adapter, and it is reattached to
     * the pager on every rebuild.
     */
    private fun updatePagerIndicatorView(count: Int) {
        val pagerIndicatorView = inflatedCarouselView?.findViewById<PagerIndicatorView>(R.id.cv_dot_indicator)
        pagerIndicatorView?.setPagerCount(count)
        pagerIndicatorView?.attachToViewPager(pagerView)
    }
}
