/*
 * Renders a group of child form views inside an elevated card, taking its border, background and
 * inner padding from optional params. Children registered through addChild are remembered by key
 * in insertion order. GetView looks each key up at composition time and skips any key whose lookup
 * returns null. When top or bottom slots exist, they and the children share one padded column.
 * Otherwise the padding goes straight onto the children's own layout, and RenderChildren stacks
 * them vertically or in a row by direction.
 */
package com.galvedex.android.leadintake.ui.screens.boltron

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.leadintake.mapper.constellation.toContainerDomain
import com.galvedex.android.leadintake.mapper.constellation.toObjectDomain
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView

import kotlinx.coroutines.flow.StateFlow

/**
 * A card container that groups a set of child FormViews into a single card surface.
 */
class BulletsCardFormView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : FormViewGroup(id, params, formState) {

    /**
     * Null params, or params of another Params subtype, fall back to the defaults: vertical
     * direction, no tone, no background and no padding.
     */
    val params: BulletsCardParams = params as? BulletsCardParams ?: BulletsCardParams()

    // Child keys in the order they were added
    private val childOrder = mutableListOf<String>()

    override fun addChild(key: String, formView: FormView) {
        super.addChild(key, formView)
        // The key is appended only after super.addChild returns. Adding the same key twice records
        // it twice, so that child appears twice in orderedChildren.
        childOrder.add(key)
    }

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (event: BoltronEvent) -> Unit) {
        val orderedChildren = childOrder.mapNotNull { getChild(it) }

        // A border exists only when a tone is set and maps to a color, using the default border
        // width. Otherwise border stays null and the card has no outline.
        val borderColor = params.tone?.toContainerDomain()?.let {
            BorderStroke(Constellation.size.border.default, it)
        }

        // Without a padding param the inset is spacing none, so content touches the card edges.
        val paddingSize = params.padding?.toObjectDomain()
            ?: Constellation.size.spacing.none

        // The background falls back to the neutral background color when none is given.
        val containerColor = params.backgroundColor?.toContainerDomain()
            ?: Constellation.color.bg.neutral

        ElevatedNeutralCard(
            modifier = modifier,
            containerColor = containerColor,
            border = borderColor,
        ) {
            // Padding goes on the outer column so that the slots and the children share one inset.
            // The else branch gives the same padding to the children's layout directly.
            if (getTopSlots() != null || getBottomSlots() != null) {
                Column(
                    modifier = Modifier.padding(paddingSize),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    getTopSlots()?.Render(Modifier, onEvent)
                    RenderChildren(orderedChildren = orderedChildren, onEvent = onEvent)
                    getBottomSlots()?.Render(Modifier, onEvent)
                }
            } else {
                RenderChildren(
                    modifier = Modifier.padding(paddingSize),
                    orderedChildren = orderedChildren,
                    onEvent = onEvent,
                )
            }
        }
    }

    @Composable
    fun RenderChildren(
        modifier: Modifier = Modifier,
        orderedChildren: List<FormView>,
        onEvent: (event: BoltronEvent) -> Unit,
    ) {
        // Any direction other than VERTICAL falls to the Row branch.
        if (params.direction == CollectionFormView.Direction.VERTICAL) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Absolute.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each child receives a plain Modifier, so the caller's modifier, such as padding,
                // applies once to the container and not to every child.
                orderedChildren.forEach { child ->
                    child.GetView(Modifier, onEvent)
                }
            }
        } else {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Absolute.spacedBy(Constellation.size.spacing.default),
                verticalAlignment = Alignment.Top,
            ) {
                orderedChildren.forEach { child ->
                    child.GetView(Modifier, onEvent)
                }
            }
        }
    }

    /**
     * Every field has a default, so BulletsCardParams() is the fallback instance used when params
     * cannot be cast.
     */
    data class BulletsCardParams(
        val direction: CollectionFormView.Direction = CollectionFormView.Direction.VERTICAL,
        val tone: BoltronUIContainerTone? = null,
        val backgroundColor: BoltronUIContainerBackgroundColor? = null,
        private val marginBottom: BoltronUISize? = null,
        val padding: BoltronUISize? = null,
    ) : FormView.Params()
}
