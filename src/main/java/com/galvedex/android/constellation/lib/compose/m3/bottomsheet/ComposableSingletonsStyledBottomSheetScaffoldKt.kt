package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.emergetools.reaper.ReaperInternal

/**
 * Holds lambda initializers used for default values of composable
 */
internal object ComposableSingletonsStyledBottomSheetScaffoldKt {
    /**
     * Kotlin runs this block once, on first access to the object, so the entry is logged before
     * any lambda here is first read. Property initializers below run after it, in declaration
     * order.
     */
    init {
        ReaperInternal.logMethodEntry(3602858925389085010L)
    }
    /**
     * Lambda interface instance for Drag handle
     */
    internal val dragHandleLambda: @Composable () -> Unit = {
        BottomSheetDragHandle()
    }

    /**
     * Lambda interface instance for Snackbar Host
     */
    internal val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(hostState = it)
    }

    /**
     * Lambda interface instance for Sheet Content
     */
    private val sheetContentLambda: @Composable ColumnScope.() -> Unit = {
        Text(text = "Sheet content")
    }

    /**
     * Lambda interface instance for Scaffold Content
     */
    private val scaffoldContentLambda: @Composable (PaddingValues) -> Unit = {
        Text(text = "Scaffold content")
    }

    /**
     * Lambda interface instance for Box
     */
    private val boxLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier.height(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box gives the scaffold a bounded 100 dp height, aligned top-start. Both of its
            // slots get the fixed placeholder text lambdas declared above.
            StyledBottomSheetScaffold(
                sheetContent = sheetContentLambda,
                content = scaffoldContentLambda
            )
        }
    }

    /**
     * Lambda interface instance for Surface
     */
    private val surfaceLambda: @Composable () -> Unit = {
        Surface(content = boxLambda)
    }
}
