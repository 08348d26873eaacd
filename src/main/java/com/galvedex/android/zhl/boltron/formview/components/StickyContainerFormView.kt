/*
 * Lays out a form group as a full-height column with an optional fixed header, a body that scrolls
 * and takes the leftover height, and an optional fixed footer. Child views are stored in three
 * insertion-ordered maps; addChild picks the map from the key text. Slot containers arrive through
 * setTopSlots and setBottomSlots, which keep a local copy after calling the parent. GetView reads
 * these maps and fields when it composes, so children and slots added before rendering decide
 * which sections appear. The header draws its slot container above its children, while the footer
 * draws its children above its slot container.
 */
package com.galvedex.android.zhl.boltron.formview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewGroup

import kotlinx.coroutines.flow.StateFlow

/**
 * A FormViewGroup that implements a sticky container pattern with three areas:
 * - Top: sticky to the top of the screen, shown when enabled and not empty
 * - Body: scrollable content area between top and bottom
 * - Bottom: sticky to the bottom of the screen, shown when enabled and not empty
 */
class StickyContainerFormView(
    id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>,
) : FormViewGroup(
    id = id,
    params = params,
    formState = formState,
) {
    /**
     * Params that are null or of another type fall back to defaults, which show both header and
     * footer.
     */
    val params: StickyContainerParams = (params as? StickyContainerParams) ?: StickyContainerParams()
    /**
     * Keyed by the child's key. Adding an existing key replaces the view but keeps its first
     * position, because mutableMapOf preserves insertion order.
     */
    private val headerChildren = mutableMapOf<String, FormView>()
    private val bodyChildren = mutableMapOf<String, FormView>()
    private val footerChildren = mutableMapOf<String, FormView>()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // The inset padding wraps the whole column. When the keyboard opens, the column shrinks
        // and the weighted body gives up height, while the header and footer keep their measured
        // size.
        Column(
            modifier = modifier
                .fillMaxSize()
                // Guard the whole layout against status bar and IME insets
                .windowInsetsPadding(
                    WindowInsets.statusBars.union(WindowInsets.ime)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header: sticky, no scroll, follows existing inset handling
            if (params.showHeader && (topSlotsContainer != null || headerChildren.isNotEmpty())) {
                // The header needs both the flag and some content. If showHeader is true but there
                // is no top slot container and no header children, nothing is drawn and the body
                // starts at the top.
                HeaderSlot(onEvent = onEvent)
            }

            // Body: scrollable, takes remaining space; does NOT add its own IME padding
            BodySlot(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onEvent = onEvent
            )

            // Footer: sticky, no scroll, follows existing inset handling
            if (params.showFooter && (bottomSlotsContainer != null || footerChildren.isNotEmpty())) {
                FooterSlot(onEvent = onEvent)
            }
        }
    }

    @Composable
    private fun HeaderSlot(onEvent: (BoltronEvent) -> Unit) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            color = Constellation.color.bg.neutral
        ) {
            Column(
                modifier = Modifier.padding(Constellation.size.spacing.default),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The slot container comes first, so header children always appear below it.
                topSlotsContainer?.Render(
                    modifier = Modifier.fillMaxWidth(),
                    onEvent = onEvent
                )

                headerChildren.values.forEach { view ->
                    view.GetView(
                        modifier = Modifier.fillMaxWidth(),
                        onEvent = onEvent
                    )
                }
            }
        }
    }

    @Composable
    private fun BodySlot(
        modifier: Modifier = Modifier,
        onEvent: (BoltronEvent) -> Unit
    ) {
        // With no body children an empty spacer still takes the weight(1f) space, so the
        // footer stays at the screen bottom.
        if (bodyChildren.isEmpty()) {
            // The spacer receives the caller's weight(1f) modifier.
            Spacer(modifier = modifier)
            // Returning here skips building a scroll column when there is nothing to scroll.
            return
        }

        // verticalScroll comes before padding, so the horizontal padding applies to the scrolled
        // content. Vertical padding is zero, so the content meets the header and footer edges
        // directly.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            horizontalAlignment = Alignment.Start
        ) {
            bodyChildren.values.forEach { view ->
                view.GetView(
                    modifier = Modifier.fillMaxWidth(),
                    onEvent = onEvent
                )
            }
        }
    }

    @Composable
    private fun FooterSlot(onEvent: (BoltronEvent) -> Unit) {
        // Footer is sticky but also responds to keyboard visibility
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            color = Constellation.color.bg.neutral
        ) {
            Column(
                modifier = Modifier.padding(Constellation.size.spacing.default),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Footer children come first and the bottom slot container last, which is the
                // reverse of the header's order.
                footerChildren.values.forEach { view ->
                    view.GetView(Modifier.fillMaxWidth(), onEvent)
                }

                bottomSlotsContainer?.Render(Modifier.fillMaxWidth(), onEvent)
            }
        }
    }

    private var topSlotsContainer: SlotContainer? = null
    /**
     * The parent is called before the container is stored, so both hold the same container.
     * Passing null hides the header unless header children exist.
     */
    override fun setTopSlots(slotContainer: SlotContainer?) {
        super.setTopSlots(slotContainer)
        topSlotsContainer = slotContainer
    }

    private var bottomSlotsContainer: SlotContainer? = null
    /**
     * Same pattern as setTopSlots. A null container hides the footer unless footer children exist.
     */
    override fun setBottomSlots(slotContainer: SlotContainer?) {
        super.setBottomSlots(slotContainer)
        bottomSlotsContainer = slotContainer
    }

    fun addHeaderChild(key: String, formView: FormView) {
        headerChildren[key] = formView
    }

    fun addBodyChild(key: String, formView: FormView) {
        bodyChildren[key] = formView
    }

    fun addFooterChild(key: String, formView: FormView) {
        footerChildren[key] = formView
    }

    /**
     * Keys are routed by case-insensitive substring, and "header" is checked first. For example,
     * "HeaderFooterRow" goes to the header, "pageFooter" to the footer, and "email" to the body.
     */
    override fun addChild(key: String, formView: FormView) {
        when {
            key.contains("header", ignoreCase = true) -> addHeaderChild(key, formView)
            key.contains("footer", ignoreCase = true) -> addFooterChild(key, formView)
            else -> addBodyChild(key, formView)
        }
    }

    /**
     * Both flags only take effect when their section also has content to draw.
     */
    data class StickyContainerParams(
        val showHeader: Boolean = true,
        val showFooter: Boolean = true
    ) : FormView.Params()
}
