/*
 * Renders the text in TextParams. GetView maps each style and color case to a Constellation text
 * style or text color token.
 */
package com.galvedex.android.zhl.boltron.formview.components.displayonly

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import kotlinx.coroutines.flow.StateFlow

/**
 * Display-only text. Style and color are optional; without them the text is body-styled and
 * neutral.
 */
class TextFormView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>? = null,
) : FormView(id, params, formState) {

    /**
     * All fields are optional. A missing text draws nothing, and a missing style or color takes
     * the body and neutral defaults.
     */
    data class TextParams(
        val text: String? = null,
        val style: BoltronTextStyle? = null,
        val color: BoltronColor? = null,
    ) : Params()

    /**
     * The EXTRA_SMALL cases map to the bodyXS tokens.
     */
    enum class BoltronTextStyle {
        BODY,
        BODY_BOLD,
        BODY_SMALL,
        BODY_SMALL_BOLD,
        BODY_EXTRA_SMALL,
        BODY_EXTRA_SMALL_BOLD,
    }

    /**
     * ACCENT_BLUE draws in the link text color.
     */
    enum class BoltronColor {
        NEUTRAL,
        SUBTLE,
        ACCENT_BLUE,
    }

    /**
     * A null params, or one of another Params type, becomes an empty TextParams, so nothing is
     * shown.
     */
    val params: TextParams = params as? TextParams ?: TextParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        val text = params.text
        // For a null or empty text nothing is emitted at all, not even the caller's modifier.
        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                modifier = modifier,
                style = when (params.style) {
                    BoltronTextStyle.BODY_BOLD -> Constellation.textStyle.bodyBold
                    BoltronTextStyle.BODY_SMALL -> Constellation.textStyle.bodySmall
                    BoltronTextStyle.BODY_SMALL_BOLD -> Constellation.textStyle.bodySmallBold
                    BoltronTextStyle.BODY_EXTRA_SMALL -> Constellation.textStyle.bodyXS
                    BoltronTextStyle.BODY_EXTRA_SMALL_BOLD -> Constellation.textStyle.bodyXSBold
                    // Null shares the BODY branch. This when has no else branch, so a new style
                    // must be mapped here before it compiles.
                    BoltronTextStyle.BODY, null -> Constellation.textStyle.body
                },
                color = when (params.color) {
                    BoltronColor.SUBTLE -> Constellation.color.text.subtle
                    BoltronColor.ACCENT_BLUE -> Constellation.color.text.link
                    // Null shares the NEUTRAL branch, and a new color case also needs a branch
                    // here.
                    BoltronColor.NEUTRAL, null -> Constellation.color.text.neutral
                },
            )
        }
    }
}
