package com.galvedex.android.hdp.affordability.domain

/**
 * One line of the pre-approval details: plain text or a button that opens [ButtonDetail.ctaUrl].
 */
sealed class PreApprovalDetail {
    data class TextDetail(val text: String?) : PreApprovalDetail()

    data class ButtonDetail(
        val text: String?,
        val buttonType: String?,
        val ctaUrl: String?,
    ) : PreApprovalDetail()
}
