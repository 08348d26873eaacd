/*
 * Lays out a form collection's children in a column or a row after reordering them by a list of
 * child IDs. The constructor passes only the direction on to CollectionFormView, while the full
 * ordering params are kept in orderingParams for use in GetView. On each composition GetView
 * computes a sort key per child and sorts by it. It then emits the top slots, the sorted children
 * and the bottom slots, in that order.
 */
package com.galvedex.android.zhl.boltron.formview.components.layout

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
import com.galvedex.android.zhl.boltron.formview.components.core.CollectionFormView
import kotlinx.coroutines.flow.StateFlow

/**
 * Same as [CollectionFormView] but lets you pass a list of children IDs to specify child order.
 */
public class OrderedCollectionFormView(
    key: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>?,
) : CollectionFormView(
    key,
    createLinearParams(params),
    formState
) {
    /**
     * Any params that are not OrderedCollectionParams, or null, give the defaults: vertical
     * direction and an empty childOrder, which keeps children in the order getAllChildren returns
     * them.
     */
    private val orderingParams = (params as? OrderedCollectionParams) ?: OrderedCollectionParams()

    public companion object {
        // This runs before the instance exists, since its result feeds the superclass constructor,
        // so the cast is repeated here instead of reading orderingParams; childOrder is dropped.
        private fun createLinearParams(params: FormView.Params?): CollectionFormView.CollectionParams {
            val orderingParams = (params as? OrderedCollectionParams) ?: OrderedCollectionParams()
            return CollectionFormView.CollectionParams(direction = orderingParams.direction)
        }
    }

    /**
     * Params object to configure [OrderedCollectionFormView] inputs.
     *
     * @property direction specifies this collection will render children in direction Vertical or Horizontal as described by [CollectionFormView.Direction]
     * @property childOrder orders the children. Any unspecified children will be at the bottom ordered by declaration/children addition.
     */
    public data class OrderedCollectionParams(
        public val direction: CollectionFormView.Direction = CollectionFormView.Direction.VERTICAL,
        public val childOrder: List<String> = emptyList()
    ) : FormView.Params()

    @Composable
    public override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        val children = getAllChildren().values.toList()
        val sortedChildren =
            children.map { childFormView ->
                var index = orderingParams.childOrder.indexOf(childFormView.id)
                if (index < 0) {
                    index = orderingParams.childOrder.size + children.indexOf(childFormView)
                }
                childFormView to index
            }.sortedBy { it.second }.map { it.first }

        /**
         * Any direction other than VERTICAL falls through to the Row branch.
         */
        if (orderingParams.direction == CollectionFormView.Direction.VERTICAL) {
            Column(
                modifier,
                verticalArrangement = Arrangement.Absolute.spacedBy(Constellation.size.spacing.default),
                horizontalAlignment = Alignment.Start,
            ) {
                getTopSlots()?.Render(Modifier, onEvent)
                for (childFormView in sortedChildren) {
                    childFormView.GetView(Modifier, onEvent)
                }
                getBottomSlots()?.Render(Modifier, onEvent)
            }
        } else {
            Row(
                modifier,
                horizontalArrangement = Arrangement.Absolute.spacedBy(Constellation.size.spacing.default),
                verticalAlignment = Alignment.Top,
            ) {
                getTopSlots()?.Render(Modifier, onEvent)
                for (childFormView in sortedChildren) {
                    // Each child gets weight 1, so the children share the row's width equally; the
                    // slots take no weight.
                    childFormView.GetView(Modifier.weight(1f), onEvent)
                }
                getBottomSlots()?.Render(Modifier, onEvent)
            }
        }
    }
}
