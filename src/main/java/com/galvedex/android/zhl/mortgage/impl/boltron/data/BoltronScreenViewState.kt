package com.galvedex.android.zhl.mortgage.impl.boltron.data

import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.mortgage.analytics.ZhlQuickAppAnalyticLookupItem

/**
 * A quick-app form as the section screen shows it: the form's view (null when the form has no
 * schema or it could not be read), its task's ids and the impression to log for it.
 */
data class BoltronScreenViewState(
    val formView: FormView?,
    val taskId: String?,
    val formId: String?,
    val taskSubcategory: String?,
    val assignedBorrowerId: String? = null,
    val analyticsItem: ZhlQuickAppAnalyticLookupItem? = null,
)
