package com.galvedex.android.finance.instant.verification.impl.model

/**
 * The kind of a wizard page; VOID for a page with no content.
 */
enum class PageType {
    VOID,
}
