/*
 * Shows a list field as a column with a title, a description, one view per item and an optional
 * add button. Items come from params.itemBuilder run on the current FormState when both exist and
 * it returns a list. Otherwise the group's own children are used. Delete icons are drawn only for
 * child-based lists, and removal rewrites the stored FormViewValue.List under this id through a
 * ValueChanged event. The add button only hands onEvent to the configured callback, so adding
 * items is left to that callback.
 */
package com.galvedex.android.zhl.boltron.formview.components.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import com.galvedex.android.zhl.boltron.formview.FormViewValue
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.Spacing
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import com.galvedex.android.zhl.boltron.formview.components.util.toDp
import kotlinx.coroutines.flow.StateFlow

/**
 * A list field: its title and description, one view per item, and an add button when items may
 * be added. The item views come from the item builder (from the form's current data) or else are
 * the views the tree builder added; removable items each get a delete icon that drops the item
 * from the stored list.
 */
class ArrayFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormViewGroup(key, params, state) {
    /** Builds the item views of the array under arrayId from the form state; null when none. */
    fun interface ItemBuilder {
        /**
         * Returning null makes the view fall back to its children. An empty list shows no items.
         */
        fun build(formState: FormState, arrayId: String): List<FormView>?
    }

    /**
     * PRIMARY draws a filled button and SECONDARY an outlined one.
     */
    enum class ButtonVariant {
        PRIMARY,
        SECONDARY,
    }

    /**
     * onEventCallback receives the view's onEvent so it can send its own events. When it is null,
     * the button does nothing.
     */
    data class AddButtonConfig(
        val label: String,
        val variant: ButtonVariant,
        val onEventCallback: (((BoltronEvent) -> Unit) -> Unit)?,
    )

    /**
     * An add button is drawn only when addable is true and addConfig is set. Delete icons are
     * drawn only when removable is true and itemBuilder is null. gap defaults to Spacing.MD.
     */
    data class ArrayParams(
        val titleParams: TitleParams = TitleParams(),
        val descriptionParams: DescriptionParams = DescriptionParams(),
        val gap: Spacing? = null,
        val addable: Boolean = false,
        val removable: Boolean = false,
        val addConfig: AddButtonConfig? = null,
        val itemBuilder: ItemBuilder? = null,
    ) : Params()

    /**
     * Params of another type give a list with no title, no add button and no delete icons.
     */
    val params: ArrayParams = params as? ArrayParams ?: ArrayParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * Unlike the input views there is no early return here, so without form state the children
         * are still drawn.
         */
        val state = formState?.collectAsState()
        /**
         * The builder's list wins whenever it is non-null. Null from the builder, or missing
         * state, falls through to getAllChildren().
         */
        val items: List<FormView> =
            params.itemBuilder?.let { builder -> state?.value?.let { builder.build(it, id) } }
                ?: getAllChildren().values.toList()
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy((params.gap ?: Spacing.MD).toDp()),
        ) {
            renderTitle(params.titleParams)
            renderDescription(params.descriptionParams)
            // index is the item's position in this list. removeItem uses it as an index into the
            // stored list, so the two must line up.
            items.forEachIndexed { index, item ->
                if (params.removable && params.itemBuilder == null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        item.GetView(Modifier.weight(1f), onEvent)
                        // The state value is read at tap time, so removal works on the latest
                        // stored list.
                        IconButton(onClick = { removeItem(state?.value, index, onEvent) }) {
                            Icon(painter = painterResource(R.drawable.ic_cn_delete_filled), contentDescription = null)
                        }
                    }
                } else {
                    item.GetView(Modifier.fillMaxWidth(), onEvent)
                }
            }
            val add = params.addConfig
            if (params.addable && add != null) {
                val buttonState = ButtonState(text = add.label)
                // The elvis operator turns a missing callback into Unit, so the lambda always has
                // type () -> Unit as the buttons expect.
                val onClick = { add.onEventCallback?.invoke(onEvent) ?: Unit }
                when (add.variant) {
                    ButtonVariant.PRIMARY -> StyledFilledButton(state = buttonState, modifier = Modifier.fillMaxWidth(), onClick = onClick)
                    ButtonVariant.SECONDARY -> StyledOutlinedButton(state = buttonState, modifier = Modifier.fillMaxWidth(), onClick = onClick)
                }
            }
        }
    }

    /**
     * Does nothing when no FormViewValue.List is stored under this id, or when the index is
     * outside it. Otherwise it sends the list without that element; for example, [a, b, c] with
     * index 1 becomes [a, c].
     */
    private fun removeItem(state: FormState?, index: Int, onEvent: (BoltronEvent) -> Unit) {
        val stored = state?.data?.get(id) as? FormViewValue.List ?: return
        if (index !in stored.value.indices) return
        onEvent(FormViewEvent.ValueChanged(id, FormViewValue.List(stored.value.filterIndexed { i, _ -> i != index })))
    }
}
