package com.galvedex.android.zhl.mortgage.impl.landing.vpa.data

import com.galvedex.android.finance.mortgage.zggraph.ZhlQuickAppVPAModalsAndroidQuery

/**
 * The modals of a loan's verified pre-approval page.
 */
data class QuickAppVpaModalsModel(
    val modals: List<VpaModal>,
)

/**
 * One modal of the verified pre-approval page.
 */
class VpaModal

fun ZhlQuickAppVPAModalsAndroidQuery.ZhlQuickAppVPAModal.mapToDomain(): VpaModal = VpaModal()
