/*
 * Defines the two upgrade prompt variants, suggested and forced. Each carries the confirm, dismiss
 * and dismiss-request callbacks the dialog invokes. Because the interface is sealed, the when in
 * MessagingUpgradeDialog stays exhaustive.
 */
package com.galvedex.android.messaging.impl.ui.screens.entry

import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogType

sealed interface MessagingUpdateDialogType : ZgIlluminateDialogType<Unit> {
    data class SuggestUpgrade(override val actions: ZgIlluminateDialogActions<Unit>) : MessagingUpdateDialogType
    data class ForceUpgrade(override val actions: ZgIlluminateDialogActions<Unit>) : MessagingUpdateDialogType
}
