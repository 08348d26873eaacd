package com.galvedex.android.finance.instant.verification.impl.model

/**
 * The template a wizard page is drawn with; VOID for a page with no content.
 */
enum class TemplateType {
    VOID,
}
