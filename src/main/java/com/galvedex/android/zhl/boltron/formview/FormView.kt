/*
 * Base for form elements drawn with Compose. Each subclass draws itself in GetView and reports
 * user actions through onEvent. Instances carry an id, optional params and a read-only view of the
 * shared form state, which may be null. The protected helpers draw title, description and help
 * text. When no style is given they fall back to Constellation text styles, and they draw nothing
 * when the text is empty.
 */
package com.galvedex.android.zhl.boltron.formview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.datastore.FormState
import com.galvedex.android.zhl.boltron.formview.components.util.DescriptionParams
import com.galvedex.android.zhl.boltron.formview.components.util.HelpParams
import com.galvedex.android.zhl.boltron.formview.components.util.Spacing
import com.galvedex.android.zhl.boltron.formview.components.util.TitleParams
import com.galvedex.android.zhl.boltron.formview.components.util.toComposeTextStyle
import com.galvedex.android.zhl.boltron.formview.components.util.toDp
import kotlinx.coroutines.flow.StateFlow

abstract class FormView(
    open val id: String,
    private val params: Params?,
    protected val formState: StateFlow<FormState>?,
) {
    abstract class Params

    @Composable
    abstract fun GetView(
        modifier: Modifier,
        onEvent: (BoltronEvent) -> Unit,
    )

    /** Where the spacer goes relative to the text it separates. */
    enum class SpacerPosition {
        BEFORE,
        AFTER,
    }

    /** Draws the title, then its spacing unless showSpacer is false. No text draws nothing. */
    @Composable
    protected fun renderTitle(titleParams: TitleParams, showSpacer: Boolean = true) {
        if (!titleParams.hasText) return
        Text(
            text = titleParams.title.orEmpty() + if (titleParams.isMandatory) " *" else "",
            style = titleParams.style?.toComposeTextStyle() ?: Constellation.textStyle.bodySmallBold,
        )
        if (showSpacer) {
            // The gap size comes from the title's own spacing, whereas renderDescription always
            // uses Spacing.MD.
            Spacer(modifier = Modifier.size(titleParams.spacing.toDp()))
        }
    }

    /** Draws the description text; an empty one draws nothing. */
    @Composable
    protected fun renderDescription(descriptionParams: DescriptionParams) {
        val text = descriptionParams.description
        if (text.isNullOrEmpty()) return
        Text(
            text = text + if (descriptionParams.isMandatory) " *" else "",
            style = descriptionParams.style?.toComposeTextStyle() ?: Constellation.textStyle.body,
        )
        Spacer(modifier = Modifier.size(Spacing.MD.toDp()))
    }

    /** Draws the help text with a spacer on the given side; an empty one draws nothing. */
    @Composable
    protected fun renderHelp(helpParams: HelpParams, spacerPosition: SpacerPosition = SpacerPosition.AFTER) {
        val text = helpParams.help
        if (text.isNullOrEmpty()) return
        // Exactly one of the two tightest spacers is drawn, on the chosen side.
        if (spacerPosition == SpacerPosition.BEFORE) {
            Spacer(modifier = Modifier.size(Constellation.size.spacing.tightest))
        }
        Text(text = text, style = helpParams.style?.toComposeTextStyle() ?: Constellation.textStyle.bodyXS)
        if (spacerPosition == SpacerPosition.AFTER) {
            Spacer(modifier = Modifier.size(Constellation.size.spacing.tightest))
        }
    }
}
