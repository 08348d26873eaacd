/*
 * Shows one asset-list item as an outlined card, with up to three text lines on the left and an
 * optional delete icon on the right. The view reads no form state. The delete icon only passes
 * onEvent to the dismiss callback, which decides what events to send.
 */
package com.galvedex.android.zhl.boltron.formview.components.mortgage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/**
 * A card for one item of an asset list: a label (tag), a headline and body text, and, when the
 * item can be deleted, a delete icon that sends the card's dismiss event.
 */
class AssetCardFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * This constructor builds a card with no form state, for callers that only have an id and card
     * params.
     */
    constructor(id: String, cardDataParams: AssetCardFormParams?) : this(id, cardDataParams, null)

    /**
     * deleteIcon is a drawable resource id and decides whether the delete button appears.
     * dismissCallback runs when that button is tapped.
     */
    data class AssetCardFormParams(
        val headlineText: String = "",
        val bodyText: String = "",
        val labelText: String = "",
        @DrawableRes val deleteIcon: Int? = null,
        val dismissCallback: (((BoltronEvent) -> Unit) -> Unit)? = null,
    ) : Params()

    /**
     * Params of another type give empty texts and no icon, so the card is an empty outlined box.
     */
    val params: AssetCardFormParams = params as? AssetCardFormParams ?: AssetCardFormParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        // The card fills the width given by the caller's modifier chain.
        OutlinedCard(modifier = modifier.fillMaxWidth()) {
            // Alignment.Top keeps the icon level with the first text line when the texts wrap.
            Row(
                modifier = Modifier.fillMaxWidth().padding(Constellation.size.spacing.default),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
            ) {
                // weight(1f) gives the text column all width the icon does not take, so the icon
                // sits at the end.
                Column(modifier = Modifier.weight(1f)) {
                    // Each of the three lines is left out when its text is empty, in the order
                    // label, headline, body.
                    if (params.labelText.isNotEmpty()) {
                        Text(text = params.labelText, style = Constellation.textStyle.bodyXSBold, color = Constellation.color.text.subtle)
                    }
                    if (params.headlineText.isNotEmpty()) {
                        Text(text = params.headlineText, style = Constellation.textStyle.bodyBold)
                    }
                    if (params.bodyText.isNotEmpty()) {
                        Text(text = params.bodyText, style = Constellation.textStyle.bodySmall)
                    }
                }
                // An icon without a dismissCallback still draws a button, but tapping it does
                // nothing.
                params.deleteIcon?.let { icon ->
                    IconButton(onClick = { params.dismissCallback?.invoke(onEvent) }) {
                        Icon(painter = painterResource(icon), contentDescription = null)
                    }
                }
            }
        }
    }
}
