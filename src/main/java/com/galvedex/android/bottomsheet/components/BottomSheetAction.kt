package com.galvedex.android.bottomsheet.components

import com.galvedex.android.bottomsheet.policy.AutoHidePolicy
import com.galvedex.android.bottomsheet.result.SheetResult
import com.galvedex.android.illuminate.common.ui.text.UiText

/**
 * One button of a bottom sheet: its text, click handler, look, enabled flag and what it means to
 * the sheet beyond the click.
 */
data class BottomSheetAction(
    val text: UiText,
    val onClick: () -> Unit,
    val style: ActionStyle = ActionStyle.PRIMARY,
    val enabled: Boolean = true,
    val semantic: ActionSemantic = ActionSemantic.None,
)

/** The button look of a [BottomSheetAction]. */
enum class ActionStyle { PRIMARY, SECONDARY, TERTIARY, DANGER }

/** How two actions are laid out: side by side or stacked. */
enum class ActionsLayout { HORIZONTAL, VERTICAL }

/**
 * What an action does for the sheet besides its own click: nothing, or report [result] (with an
 * optional auto-hide policy for this result).
 */
sealed interface ActionSemantic {
    data object None : ActionSemantic

    data class Emit(
        val result: SheetResult,
        val autoHideOverride: AutoHidePolicy? = null,
    ) : ActionSemantic
}
