/*
 * Fills the scaffold's content area with the animated nav host that runs the property condition
 * nav graph. The graph gets the report id, a context and an exit callback. Its snackbar requests
 * are written into the same MutableState that the scaffold's snackbar slot reads, which is how
 * screens deep in the graph show messages at host level.
 */
package com.galvedex.android.property.condition.impl.ui.host

import android.content.Context

import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionSnackbarState

/**
 * Renders the animated Property Condition nav host content for the scaffold.
 */
internal class PropertyConditionNavHostContent(
    private val navController: NavHostController,
    private val propertyConditionId: Long,
    private val context: Context,
    private val onExit: () -> Unit,
    private val snackbarState: MutableState<PropertyConditionSnackbarState?>
) {
    @Composable
    fun invoke(paddingValues: PaddingValues) {
        // Consuming the scaffold insets before padding keeps nested content from adding padding
        // again for insets the scaffold already covered.
        AnimatedNavHost(
            navController = navController,
            modifier = Modifier
                .consumeWindowInsets(paddingValues)
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            propertyConditionNavGraph(
                navController = navController,
                propertyConditionId = propertyConditionId,
                onShowSnackbar = { uiData -> snackbarState.value = uiData },
                context = context,
                onExit = onExit
            )
        }
    }
}
