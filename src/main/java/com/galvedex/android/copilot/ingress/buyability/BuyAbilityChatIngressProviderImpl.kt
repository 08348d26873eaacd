package com.galvedex.android.copilot.ingress.buyability

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.abad.AbadCacheManager
import com.galvedex.android.abad.AbadStatus
import com.galvedex.android.constellation.lib.compose.m3.dialog.FullScreenDialog
import com.galvedex.android.store.ValueStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private val previewPrompts = listOf(
    "First steps when preparing to buy?",
    "Incentive programs for first-time buyers?",
    "What’s the best mortgage for a first-time buyer?",
)

/**
 * The getter builds a new flow on every read, always false, so previews act as if ABAD was never
 * seen.
 */
private val previewAbadCacheManager = object : AbadCacheManager() {
    override val hasSeenAbad: StateFlow<Boolean>
        get() = MutableStateFlow(false)
}

/**
 * Writes are ignored and reads always return false.
 */
private val previewCopilotChatBuyAbilityUsageValueStore = object : ValueStore<Boolean> {
    override val values: Flow<Boolean> = MutableStateFlow(false)
    override suspend fun get(): Boolean = false
    override suspend fun set(value: Boolean) = Unit
}

/**
 * Clicking the text plays out a finished ABAD flow without the real screen.
 */
private val previewBuyAbilityAbadCheckerProvider = object : BuyAbilityAbadCheckerProvider {
    @Composable
    override fun BuyAbilityAbadChecker(
        modifier: Modifier,
        abadStatus: (AbadStatus) -> Unit,
        onAbadDismissed: () -> Unit,
        onDialogDismissed: () -> Unit
    ) {
        FullScreenDialog(
            onDialogDismissed = onDialogDismissed,
            modifier = modifier,
        ) {
            Text(
                text = "Preview Abad Checker",
                modifier = Modifier
                    .clickable {
                        // Status is reported before dismissal, so the Viewed callback runs first.
                        abadStatus.invoke(AbadStatus.Viewed)
                        onAbadDismissed.invoke()
                    }
            )
        }
    }
}
