package com.galvedex.android.bottomsheet.components

import androidx.annotation.DrawableRes
import com.galvedex.android.bottomsheet.R
import com.galvedex.android.illuminate.common.ui.text.UiText

/** What [BottomSheetEmptyState] shows: title, message, an optional image and an optional action. */
data class BottomSheetEmptyStateConfig(
    val title: UiText,
    val message: UiText,
    @DrawableRes val imageRes: Int? = null,
    val action: BottomSheetAction? = null,
)

/**
 * What [BottomSheetError] shows: title, message, the warning icon when [showIcon], and retry (labelled
 * [retryText]) and dismiss buttons for the callbacks that are set.
 */
data class BottomSheetErrorState(
    val title: UiText,
    val message: UiText,
    val onRetry: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val showIcon: Boolean = true,
    val retryText: UiText = UiText.Resource(R.string.bottomsheet_try_again),
)

/** What [BottomSheetLoading] shows: an optional message and whether the spinner is drawn. */
data class BottomSheetLoadingState(
    val message: UiText? = null,
    val showProgressIndicator: Boolean = true,
)
