/*
 * Shows a single line of display-only text, or nothing when the text is null or empty. The
 * optional style and color in the params are mapped onto Constellation text styles and text
 * colors, and an optional line cap is applied. The view reads no form state and sends no events,
 * so it only depends on the params it was built with.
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
 * Display-only heading. Without a style it is a small heading; without a color it is neutral.
 * preferredCount caps the number of lines shown.
 */
class TitleFormView(
    override val id: String,
    params: FormView.Params?,
    formState: StateFlow<FormState>? = null,
) : FormView(id, params, formState) {

    /**
     * Every field is optional. A null style falls back to HEADING_SMALL, a null color to NEUTRAL,
     * and a null preferredCount means no line limit.
     */
    data class TitleParams(
        val text: String? = null,
        val style: BoltronTitleStyle? = null,
        val color: BoltronColor? = null,
        val preferredCount: Int? = null,
    ) : Params()

    enum class BoltronTitleStyle {
        HEADING_EXTRA_LARGE,
        HEADING_LARGE,
        HEADING_MEDIUM,
        HEADING_SMALL,
        HEADING_EXTRA_SMALL,
        BODY,
        BODY_BOLD,
        BODY_SMALL,
        BODY_SMALL_BOLD,
        BODY_EXTRA_SMALL,
        BODY_EXTRA_SMALL_BOLD,
    }

    enum class BoltronColor {
        NEUTRAL,
        SUBTLE,
    }

    /**
     * If the params given are missing or of another Params subtype, a default TitleParams with
     * null text is used instead, so the view then draws nothing.
     */
    val params: TitleParams = params as? TitleParams ?: TitleParams()

    @Composable
    override fun GetView(modifier: Modifier, onEvent: (BoltronEvent) -> Unit) {
        val text = params.text
        // Null and "" both skip the Text entirely, so the view takes no space in its parent's
        // layout.
        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                modifier = modifier,
                maxLines = params.preferredCount ?: Int.MAX_VALUE,
                style = when (params.style) {
                    // Each enum value maps to one Constellation style. For example,
                    // BODY_EXTRA_SMALL_BOLD gives textStyle.bodyXSBold.
                    BoltronTitleStyle.HEADING_EXTRA_LARGE -> Constellation.textStyle.headingXL
                    BoltronTitleStyle.HEADING_LARGE -> Constellation.textStyle.headingLarge
                    BoltronTitleStyle.HEADING_MEDIUM -> Constellation.textStyle.headingMedium
                    BoltronTitleStyle.HEADING_EXTRA_SMALL -> Constellation.textStyle.headingXS
                    BoltronTitleStyle.BODY -> Constellation.textStyle.body
                    BoltronTitleStyle.BODY_BOLD -> Constellation.textStyle.bodyBold
                    BoltronTitleStyle.BODY_SMALL -> Constellation.textStyle.bodySmall
                    BoltronTitleStyle.BODY_SMALL_BOLD -> Constellation.textStyle.bodySmallBold
                    BoltronTitleStyle.BODY_EXTRA_SMALL -> Constellation.textStyle.bodyXS
                    BoltronTitleStyle.BODY_EXTRA_SMALL_BOLD -> Constellation.textStyle.bodyXSBold
                    // HEADING_SMALL and a missing style share one branch, which is what makes the
                    // small heading the default.
                    BoltronTitleStyle.HEADING_SMALL, null -> Constellation.textStyle.headingSmall
                },
                color = when (params.color) {
                    BoltronColor.SUBTLE -> Constellation.color.text.subtle
                    // NEUTRAL and null share this branch. Only SUBTLE changes the color.
                    BoltronColor.NEUTRAL, null -> Constellation.color.text.neutral
                },
            )
        }
    }
}
