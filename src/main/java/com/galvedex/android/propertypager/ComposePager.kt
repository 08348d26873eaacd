/*
 * Hosts a Compose property pager inside a classic Android view hierarchy and filters which touches
 * and hovers reach it. The card composable reports each page's height in pixels through
 * onCardLayout, which fills yPosMap and records the current page. dispatchTouchEvent and
 * dispatchHoverEvent then compare the event's raw screen Y directly against the value stored for
 * that page. All five lateinit properties must be assigned before setContent leads to composition,
 * because PagerComposable reads them and an unassigned one throws.
 */
package com.galvedex.android.propertypager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.ui.base.mappable.MappableItemID

class ComposePager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    lateinit var pagerComposable: PropertyPagerComposable
    lateinit var viewModel: PropertyPagerViewModelInterface
    lateinit var eventHandler: (PropertyCardCollectionUiEvent) -> Unit
    lateinit var onPageSelected: (MappableItemID, Int, Int) -> Unit
    lateinit var animateMapCard: (Boolean, Int) -> Unit

    /**
     * Maps page index to the card height in pixels last reported for it; a page with no entry
     * reads as 0.
     */
    private val yPosMap = mutableMapOf<Int, Int>()
    private var currentPage = 0

    /** Whether the pager is showing cards, as its view model's state says. */
    fun isVisible(): Boolean = viewModel.composePagerState.value?.visible == true

    /** A back press closes the pager when it shows cards; returns whether it was handled. */
    fun handleOnBackPressed(): Boolean {
        if (!isVisible()) return false
        viewModel.hideComposePager()
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is tested: with 400 stored for the current page, a press at raw Y
            // 250 returns false and the view does not take the gesture, while a press at 500 is
            // dispatched normally.
            if (ev.rawY.toInt() < (yPosMap[currentPage] ?: 0)) {
                // Do not intercept if touched to top of the card
                return false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun dispatchHoverEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_HOVER_ENTER) {
            // With no entry for the page the threshold is 0, so nearly any hover entry is reported
            // as handled here and never reaches the Compose content.
            if (ev.rawY.toInt() > (yPosMap[currentPage] ?: 0)) {
                // Consume hover events that enter below the top of the card
                return true
            }
        }
        return super.dispatchHoverEvent(ev)
    }

    // Define the content state that controls what will be
    // rendered by the Compose side.
    private val content: MutableState<(@Composable () -> Unit)?> =
        mutableStateOf(null)

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    // This function allows inflated XML elements to set what will be composed
    // and rendered by the Compose side.
    fun setContent() {
        // Filling this state slot makes Content render PagerComposable once a composition exists.
        content.value = {
            PagerComposable()
        }
        // If the view is already attached, force a composition.
        if (isAttachedToWindow) {
            // An unattached AbstractComposeView composes on attach, so the forced composition is
            // only needed when the view is already attached.
            createComposition()
        }
    }

    @Composable
    fun PagerComposable(
    ) {
        // Recomposes on every emission of the view model's StateFlow; the value may be null, as
        // the flow's type allows.
        val state = viewModel.composePagerState.collectAsState().value

        ConstellationThemedSurface {
            // onCardLayout stores only non-null arguments, and yPosMap is a plain map rather than
            // Compose state, so these writes never trigger recomposition.
            pagerComposable.PagerComposable(
                state = state,
                modifier = Modifier,
                eventHandler = eventHandler,
                onPageSelected = onPageSelected,
                animateMapCard = animateMapCard,
                onCardLayout = { page, cardHeightPx, current ->
                    if (page != null && cardHeightPx != null)
                        yPosMap[page] = cardHeightPx
                    if (current != null)
                        currentPage = current
                },
            )
        }
    }
}
