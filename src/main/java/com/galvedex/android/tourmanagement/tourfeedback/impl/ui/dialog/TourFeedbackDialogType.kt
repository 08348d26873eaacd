/*
 * Declares the tour feedback dialogs as a sealed family of Illuminate dialog types; the
 * dismiss-feedback dialog carries its message actions and yields Unit.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.dialog

import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogType
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions

internal sealed interface TourFeedbackDialogType<T : Any> : ZgIlluminateDialogType<T> {
    data class DismissFeedback(override val actions: ZgIlluminateMessageDialogActions) : TourFeedbackDialogType<Unit>
}
