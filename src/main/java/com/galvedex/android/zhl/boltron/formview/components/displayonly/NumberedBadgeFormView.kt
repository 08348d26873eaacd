/*
 * Draws the badge's number centered inside a circle with a one-dp neutral border.
 */
package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/** A step number in a round badge. */
class NumberedBadgeFormView(
    key: String,
    params: Params?,
    state: StateFlow<FormState>?,
) : FormView(key, params, state) {
    /**
     * The number is a String drawn exactly as given. The default empty string leaves a bare
     * circle.
     */
    data class NumberedBadgeParams(
        val number: String = "",
    ) : Params()

    val params: NumberedBadgeParams = params as? NumberedBadgeParams ?: NumberedBadgeParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        /**
         * The badge's size comes from the loose spacing token, not a dimension token. It applies
         * to width and height alike, and follows the caller's modifier.
         */
        Box(
            modifier = modifier
                .size(Constellation.size.spacing.loose)
                .border(1.dp, Constellation.color.text.neutral, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The text is not clipped, so a long value can spill past the circle.
            Text(text = params.number, style = Constellation.textStyle.bodySmallBold)
        }
    }
}
