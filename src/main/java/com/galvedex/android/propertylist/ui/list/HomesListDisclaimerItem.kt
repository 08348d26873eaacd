package com.galvedex.android.propertylist.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.propertylist.ui.disclaimer.state.DisclaimerState
import com.galvedex.android.propertylist.ui.list.items.HomesListDisclaimer

internal class HomesListDisclaimerItem(
    private val items: List<Any?>,
    private val backgroundColor: Color,
    private val eventHandler: (value: HomesListEvent) -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // The item at i must be a DisclaimerState, or the cast throws; a null item also fails
        // because the target type is non-null.
        val state = items[i] as DisclaimerState
        HomesListDisclaimer(
            backgroundColor = backgroundColor,
            state = state,
            eventHandler = eventHandler
        )
    }
}
