/*
 * Holds preview composables that draw SelectableSavedHomesContent with the fixed states from
 * SavedHomesComparePreviewData and the no-op modules, so the variants differ only in the state
 * they pass. Every callback is a remembered empty lambda, which keeps the same instance across
 * recompositions and ignores back presses and events.
 */
package com.galvedex.android.save.homes.compare.impl.screen

import androidx.compose.runtime.Composable
import com.galvedex.android.save.homes.compare.impl.event.SelectableSavedHomesEvent
import com.galvedex.android.save.homes.compare.impl.preview.SavedHomesComparePreviewData
import com.galvedex.android.save.homes.compare.impl.state.CompareDialogErrorState
import androidx.compose.runtime.remember

/**
 * Each property is a composable lambda that is initialised once with the object, so callers reuse
 * one instance instead of building a new lambda on every composition.
 */
internal object ComposableSingletonsSelectableSavedHomesScreenKt {
  /**
   * A composable that emits nothing.
   */
  val lambda_1693879599: @Composable () -> Unit = {
  }

  /**
   * Uses errorState. The explicit type argument on the remember call for onEvent fixes the lambda
   * as (SelectableSavedHomesEvent) -> Unit, which an empty lambda on its own gives no way to
   * infer.
   */
  val lambda_689621738: @Composable () -> Unit = {
    SelectableSavedHomesContent(
        state = SavedHomesComparePreviewData.errorState,
        onBackPressed = remember {
          { }
        },
        onEvent = remember<(SelectableSavedHomesEvent) -> Unit> {
          { }
        },
        savedHomeCardModuleType = SavedHomesComparePreviewData.noOpSavedHomeCardModuleType,
        savedHomesEmptyStateModuleType = SavedHomesComparePreviewData.noOpEmptyStateModuleType,
    )
  }

  /**
   * Same wiring with emptyState, so the content receives Empty content, no selection and no error.
   */
  val lambda_322541317: @Composable () -> Unit = {
    SelectableSavedHomesContent(
        state = SavedHomesComparePreviewData.emptyState,
        onBackPressed = remember {
          { }
        },
        onEvent = remember<(SelectableSavedHomesEvent) -> Unit> {
          { }
        },
        savedHomeCardModuleType = SavedHomesComparePreviewData.noOpSavedHomeCardModuleType,
        savedHomesEmptyStateModuleType = SavedHomesComparePreviewData.noOpEmptyStateModuleType,
    )
  }

  /**
   * Same empty state with error set to MaxHomesReached, so the content receives a
   * dialog error alongside empty content.
   */
  val lambda_1191320156: @Composable () -> Unit = {
    SelectableSavedHomesContent(
        state = SavedHomesComparePreviewData.emptyState.copy(error =
            CompareDialogErrorState.MaxHomesReached
        ),
        onBackPressed = remember {
          { }
        },
        onEvent = remember<(SelectableSavedHomesEvent) -> Unit> {
          { }
        },
        savedHomeCardModuleType = SavedHomesComparePreviewData.noOpSavedHomeCardModuleType,
        savedHomesEmptyStateModuleType = SavedHomesComparePreviewData.noOpEmptyStateModuleType,
    )
  }
}
