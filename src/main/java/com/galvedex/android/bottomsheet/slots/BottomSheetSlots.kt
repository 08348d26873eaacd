package com.galvedex.android.bottomsheet.slots

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.galvedex.android.bottomsheet.R
import com.galvedex.android.bottomsheet.components.ActionsLayout
import com.galvedex.android.bottomsheet.components.BottomSheetAction
import com.galvedex.android.bottomsheet.core.BottomSheetConfig
import com.galvedex.android.bottomsheet.policy.AutoHidePolicy
import com.galvedex.android.bottomsheet.policy.DismissPolicy
import com.galvedex.android.bottomsheet.policy.allowsScrimOrBack
import com.galvedex.android.bottomsheet.theme.DetentConfig
import com.galvedex.android.illuminate.common.ui.text.UiText
import java.util.UUID

/**
 * A sheet built from slots: an optional header, a body and optional actions, with its dismiss,
 * detent and auto-hide policies. It is dismissible when its dismiss policy allows scrim or back.
 */
data class BottomSheetSlots(
    val header: HeaderSlot?,
    val body: BodySlot,
    val actions: ActionsSlot? = null,
    val dismissPolicy: DismissPolicy = DismissPolicy.CloseOrScrim,
    val detentConfig: DetentConfig = DetentConfig.ExpandedOnly,
    val autoHidePolicy: AutoHidePolicy = AutoHidePolicy.AUTO,
    override val instanceId: String = UUID.randomUUID().toString(),
    override val stableKey: String? = null,
    override val showDragHandle: Boolean = true,
    override val fullScreen: Boolean = false,
) : BottomSheetConfig {
    override val isDismissible: Boolean
        get() = dismissPolicy.allowsScrimOrBack()
}

/** The header of a slot sheet: the standard title header or content of the caller's own. */
sealed interface HeaderSlot {
    data class Standard(val config: HeaderConfig) : HeaderSlot

    data class Custom(val content: @Composable () -> Unit) : HeaderSlot
}

/**
 * The standard header: a title, an optional description, the close button when
 * [showDismissButton] (described by [dismissContentDescription]) and a drag handle when [showHandle].
 */
data class HeaderConfig(
    val title: UiText,
    val description: UiText? = null,
    val showDismissButton: Boolean = true,
    val dismissContentDescription: UiText = UiText.Resource(R.string.bottomsheet_dismiss),
    val showHandle: Boolean = false,
)

/**
 * The body of a slot sheet: a message, a selection, a form, content of the caller's own, the empty
 * state or an error.
 */
sealed interface BodySlot {
    data class Text(val message: UiText) : BodySlot

    data class Selection(val config: SelectionConfig<*>) : BodySlot

    data class Form(val config: FormConfig) : BodySlot

    data class Custom(val content: @Composable ColumnScope.() -> Unit) : BodySlot

    data object Empty : BodySlot

    data class Error(val config: ErrorStateConfig) : BodySlot
}

/** The options of a selection body; with [multiSelect] any number may be picked, else one. */
data class SelectionConfig<T>(
    val items: List<SelectionItem<T>>,
    val multiSelect: Boolean = false,
)

/** One option of a selection: the value reported when it is picked and its label. */
data class SelectionItem<T>(
    val value: T,
    val label: UiText,
)

/** The fields of a form body. */
data class FormConfig(val fields: List<FormField>)

/** One text field of a form: the key its value is kept under and its label. */
data class FormField(
    val key: String,
    val label: UiText,
)

/** An error body: its message and, when set, the retry button's action and label. */
data class ErrorStateConfig(
    val message: UiText,
    val onRetry: (() -> Unit)? = null,
    val retryLabel: UiText? = null,
)

/** The action row of a slot sheet. */
data class ActionsSlot(val config: ActionsConfig)

/** Up to two actions and how they are laid out. */
data class ActionsConfig(
    val primary: BottomSheetAction? = null,
    val secondary: BottomSheetAction? = null,
    val layout: ActionsLayout = ActionsLayout.HORIZONTAL,
)
