/*
 * Draws a group of form views as a titled column or row. GetView takes the children FormViewGroup
 * holds, in insertion order, and chooses the layout from the direction in the params. Both layouts
 * draw the title, the description, the top slots, the children and the bottom slots in that order.
 * Items are separated by the default spacing token.
 */
package com.galvedex.android.zhl.boltron.formview.components.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import kotlinx.coroutines.flow.StateFlow

/**
 * Group that draws its title and description, then its top slots, children in the order they
 * were added and bottom slots, in a column or a row.
 */
open class CollectionFormView(
    key: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : FormViewGroup(key, params, formState) {
    /** Null or any other Params type falls back to a vertical collection without title. */
    private val collectionParams = (params as? CollectionParams) ?: CollectionParams()

    /**
     * Chooses whether slots and children stack down the screen or sit side by side.
     */
    enum class Direction {
        VERTICAL,
        HORIZONTAL,
    }

    /**
     * With no fields set, a collection is vertical, and its title and description come from the
     * default TitleParams and DescriptionParams.
     */
    data class CollectionParams(
        val direction: Direction = Direction.VERTICAL,
        val titleParams: TitleParams = TitleParams(),
        val descriptionParams: DescriptionParams = DescriptionParams(),
    ) : FormView.Params() {
        /** The container backgrounds a server collection can ask for. */
        enum class Background {
            NEUTRAL,
            SUBTLE,
        }

        /** The spacing steps a server collection can ask for. */
        enum class Spacing {
            XS,
            SM,
            MD,
            LG,
        }
    }

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // The children are copied to a list once per composition, in the order they were added.
        val children = getAllChildren().values.toList()
        if (collectionParams.direction == Direction.VERTICAL) {
            // Title, description, slots and children all share one column, so the default spacing
            // falls between each pair. Children get a plain Modifier and keep their own width.
            Column(
                modifier,
                verticalArrangement = Arrangement.Absolute.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start,
            ) {
                renderTitle(collectionParams.titleParams)
                renderDescription(collectionParams.descriptionParams)
                getTopSlots()?.Render(Modifier, onEvent)
                for (childFormView in children) {
                    childFormView.GetView(Modifier, onEvent)
                }
                getBottomSlots()?.Render(Modifier, onEvent)
            }
        } else {
            // Only the items inside the Row are spaced. The title and description stack above it
            // with no arrangement gap.
            Column(modifier, horizontalAlignment = Alignment.Start) {
                renderTitle(collectionParams.titleParams)
                renderDescription(collectionParams.descriptionParams)
                Row(
                    horizontalArrangement = Arrangement.Absolute.spacedBy(Constellation.size.spacing.default),
                    verticalAlignment = Alignment.Top,
                ) {
                    getTopSlots()?.Render(Modifier, onEvent)
                    for (childFormView in children) {
                        // weight(1f) splits the width left after the slots equally among the
                        // children. Three children each get a third of it.
                        childFormView.GetView(Modifier.weight(1f), onEvent)
                    }
                    getBottomSlots()?.Render(Modifier, onEvent)
                }
            }
        }
    }
}
