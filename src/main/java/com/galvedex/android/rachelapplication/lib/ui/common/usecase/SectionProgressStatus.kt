package com.galvedex.android.rachelapplication.lib.ui.common.usecase

/** How far the applicant got in one section, as the progress meter shows it. */
enum class SectionProgressStatus {
    NOT_STARTED,
    INCOMPLETE,
    IN_PROGRESS,
    PROCESSING,
    COMPLETED,
}
