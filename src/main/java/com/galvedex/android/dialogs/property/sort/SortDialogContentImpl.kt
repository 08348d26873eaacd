/*
 * Binds SortDialogContent in the app scope to a direct call of SortDialog, forwarding the options,
 * the current one and the callbacks unchanged; the labels come from the app's SortOrderUtil.
 */
package com.galvedex.android.dialogs.property.sort

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.di.SortOrderUtilInjector

@ContributesBinding(AppScope::class)
class SortDialogContentImpl @Inject constructor(): SortDialogContent {
    @Composable
    override fun Content(
        items: List<ServerSortOrder>,
        currentOption: ServerSortOrder?,
        onSortSelected: (ServerSortOrder) -> Unit,
        onDismiss: () -> Unit,
    ) {
        SortDialog(
            items,
            currentOption,
            SortOrderUtilInjector.get(LocalContext.current).sortOrderUtil(),
            onSortSelected,
            onDismiss,
        )
    }
}
