package com.galvedex.android.ui.base.mappable.adapter

import android.app.Activity
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.constellation.lib.propertycard.CarouselVerticalSwipeListener as CardCarouselVerticalSwipeListener

/**
 * Set on every bound property card: a vertical swipe on the card's photo carousel opens the card
 * the same way a tap does, through the card's click listener.
 */
internal class CarouselVerticalSwipeListener(
    private val activity: Activity,
    private val propertyCardView: PropertyCardView,
) : CardCarouselVerticalSwipeListener {

    override fun onCarouselVerticalSwipe(position: Int) {
        if (!activity.isFinishing) {
            propertyCardView.cardClickListener?.onCardClicked()
        }
    }
}
