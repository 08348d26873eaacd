/*
 * Binds SortDialogContent in the app scope to a direct call of SortDialog, forwarding the
 * visibility flag and dismiss callback unchanged.
 */
package com.galvedex.android.dialogs.property.sort

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SortDialogContentImpl @Inject constructor(): SortDialogContent {
    @Composable
    override fun Content(visible: Boolean, dialogDismissed: () -> Unit) {
        SortDialog(visible, dialogDismissed)
    }
}
