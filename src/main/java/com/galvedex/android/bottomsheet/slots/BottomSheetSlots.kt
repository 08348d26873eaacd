package com.galvedex.android.bottomsheet.slots

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.galvedex.android.bottomsheet.components.ActionsLayout
import com.galvedex.android.bottomsheet.components.BottomSheetAction
import com.galvedex.android.bottomsheet.core.BottomSheetConfig
import com.galvedex.android.bottomsheet.policy.AutoHidePolicy
import com.galvedex.android.bottomsheet.policy.DismissPolicy
import com.galvedex.android.bottomsheet.policy.allowsScrimOrBack
import com.galvedex.android.bottomsheet.theme.DetentConfig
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

/** The header of a slot sheet. */
sealed interface HeaderSlot {
    data class Custom(val content: @Composable () -> Unit) : HeaderSlot
}

/** The body of a slot sheet. */
sealed interface BodySlot {
    data class Custom(val content: @Composable ColumnScope.() -> Unit) : BodySlot
}

/** The action row of a slot sheet. */
data class ActionsSlot(val config: ActionsConfig)

/** Up to two actions and how they are laid out. */
data class ActionsConfig(
    val primary: BottomSheetAction? = null,
    val secondary: BottomSheetAction? = null,
    val layout: ActionsLayout = ActionsLayout.HORIZONTAL,
)
