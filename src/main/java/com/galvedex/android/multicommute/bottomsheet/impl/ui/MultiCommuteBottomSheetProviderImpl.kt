package com.galvedex.android.multicommute.bottomsheet.impl.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetProvider
import com.galvedex.android.multicommute.bottomsheet.MultiCommuteBottomSheetVisibilityViewModelInterface
import com.galvedex.android.multicommute.bottomsheet.impl.R
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The sheet is composed only while the visibility view model says it is open; dismissing it closes
 * it there. The saved commute locations it lists are not in this build.
 */
@ContributesBinding(AppScope::class)
class MultiCommuteBottomSheetProviderImpl @Inject constructor() : MultiCommuteBottomSheetProvider {
    @Composable
    override fun MultiCommuteBottomSheet(
        multiCommuteBottomSheetVisibilityViewModel: MultiCommuteBottomSheetVisibilityViewModelInterface
    ) {
        val isVisible by multiCommuteBottomSheetVisibilityViewModel.isBottomSheetVisible.collectAsStateWithLifecycle()
        if (isVisible) {
            StyledModalBottomSheet(
                onDismissRequest = { multiCommuteBottomSheetVisibilityViewModel.hideBottomSheet() },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                modifier = Modifier.statusBarsPadding(),
            ) {
                ModalBottomSheetContent(
                    stringResource(R.string.search_header_multi_commute_button_content_description),
                    removeHeaderTopPadding = false,
                    modifier = Modifier.navigationBarsPadding(),
                    onDismiss = { multiCommuteBottomSheetVisibilityViewModel.hideBottomSheet() },
                ) {
                }
            }
        }
    }
}
