package com.galvedex.android.rachelapplication.lib.data.model.enums

/** Where the screening reports card leads, following the reports' state. */
enum class ScreeningReportNavigationType {
    IDV_NOT_COMPLETED,
    PAYMENT_DONE,
    NOT_STARTED,
    REVIEW,
    APPROVED,
    DECLINED,
    COMPLETED,
    OTHER,
    APPROVED_WITH_QUALIFICATIONS,
    DEFAULT,
}
