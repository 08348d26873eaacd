/*
 * Shows an optional link text and a modal bottom sheet holding a title, subtitle, description,
 * slot content, the group's children and an optional OK button. The sheet is composed while
 * sheetShown or isSubForm is set, or after the link was tapped. Local state records only the link
 * opening. The close lambda clears that flag, then runs the dismiss callback, then runs onClose.
 * When sheetShown or isSubForm keeps it open, hiding the sheet is left to whatever changes those
 * params.
 */
package com.galvedex.android.zhl.boltron.formview.components.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormViewGroup
import com.galvedex.android.zhl.boltron.formview.components.util.getTextStyle
import kotlinx.coroutines.flow.StateFlow

/**
 * A bottom sheet with a title, a description and the sheet's child form views. It opens from its
 * link text, or is shown as its owner says (sheetShown), or at once when it holds a sub-form.
 * Opening sends the impression event; a tap on the link sends the action event; closing sends
 * the dismiss event and onClose. A tap outside closes it only when allowed.
 */
class BottomSheetFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>? = null,
) : FormViewGroup(key, params, state) {
    /**
     * The callbacks taking a ((BoltronEvent) -> Unit) receive the view's onEvent. An empty
     * titleStyle selects headingSmall, and childNodePaths orders the children the way
     * AccordionFormView's childOrder does.
     */
    data class BottomSheetParams(
        val title: String = "",
        val subtitle: String = "",
        val description: String = "",
        val linkText: String = "",
        val sheetShown: Boolean = false,
        val showPrimaryCta: Boolean = false,
        val titleStyle: String = "",
        val descriptionStyle: String = "",
        val allowOutsideDismiss: Boolean = false,
        val dismissOnTap: Boolean = false,
        val isSubForm: Boolean = false,
        val childNodePaths: List<String> = emptyList(),
        val onClose: (() -> Unit)? = null,
        val dismissActionClickCallbackLambda: (((BoltronEvent) -> Unit) -> Unit)? = null,
        val onEventCallback: (((BoltronEvent) -> Unit) -> Unit)? = null,
        val onImpressionEvent: (((BoltronEvent) -> Unit) -> Unit)? = null,
    ) : Params()

    /**
     * Foreign params give an empty, never-shown sheet with no link.
     */
    val params: BottomSheetParams = params as? BottomSheetParams ?: BottomSheetParams()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * The link-opened flag is kept with plain remember, not rememberSaveable.
         */
        val openedByLink = remember { mutableStateOf(false) }
        /**
         * With empty linkText there is no link, so the sheet can open only through sheetShown or
         * isSubForm.
         */
        if (params.linkText.isNotEmpty()) {
            Text(
                text = params.linkText,
                modifier = modifier.clickable {
                    // The action callback runs before the flag is set, so its events are sent
                    // before the sheet opens.
                    params.onEventCallback?.invoke(onEvent)
                    openedByLink.value = true
                },
                style = Constellation.textStyle.bodyBold,
                color = Constellation.color.text.link,
            )
        }
        /**
         * When none of the three conditions holds, only the link, if any, is composed.
         */
        if (!(params.sheetShown || params.isSubForm || openedByLink.value)) return
        /**
         * Clearing openedByLink hides the sheet only when it was opened by the link.
         */
        val close = {
            openedByLink.value = false
            params.dismissActionClickCallbackLambda?.invoke(onEvent)
            params.onClose?.invoke()
            Unit
        }
        /**
         * A swipe or outside tap produces a dismiss request. It runs close only when
         * allowOutsideDismiss or dismissOnTap is true; otherwise it is ignored.
         */
        ModalBottomSheet(
            onDismissRequest = {
                if (params.allowOutsideDismiss || params.dismissOnTap) close()
            },
        ) {
            // The effect is keyed on Unit inside the sheet content, so the impression callback
            // runs each time the sheet content enters composition, once per opening.
            LaunchedEffect(Unit) { params.onImpressionEvent?.invoke(onEvent) }
            Column(
                modifier = Modifier.fillMaxWidth().padding(Constellation.size.spacing.default),
                verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            ) {
                if (params.title.isNotEmpty()) {
                    // A non-empty titleStyle goes through getTextStyle, while an empty one uses
                    // headingSmall directly.
                    Text(text = params.title, style = if (params.titleStyle.isEmpty()) Constellation.textStyle.headingSmall else getTextStyle(params.titleStyle))
                }
                if (params.subtitle.isNotEmpty()) {
                    Text(text = params.subtitle, style = Constellation.textStyle.bodySmall)
                }
                if (params.description.isNotEmpty()) {
                    // Unlike the title, the description always goes through getTextStyle, even
                    // when descriptionStyle is empty.
                    Text(text = params.description, style = getTextStyle(params.descriptionStyle))
                }
                // Top slots come before the children and bottom slots after them.
                getTopSlots()?.Render(Modifier, onEvent)
                val children = getAllChildren()
                // Children named in childNodePaths come first in that order, and the rest follow.
                val ordered = params.childNodePaths.mapNotNull { children[it] } + children.filterKeys { it !in params.childNodePaths }.values
                ordered.forEach { it.GetView(Modifier.fillMaxWidth(), onEvent) }
                getBottomSlots()?.Render(Modifier, onEvent)
                // The OK label comes from android.R.string.ok, and the button closes the sheet
                // through the same path as a dismiss.
                if (params.showPrimaryCta) {
                    StyledFilledButton(
                        state = ButtonState(text = stringResource(android.R.string.ok)),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = close,
                    )
                }
            }
        }
    }
}
