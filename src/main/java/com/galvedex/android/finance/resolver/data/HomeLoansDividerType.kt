package com.galvedex.android.finance.resolver.data

/**
 * How a home-loans divider is drawn: across the full width or inset. The converters read it by the
 * name the server sends.
 */
enum class HomeLoansDividerType {
    FULL,
    INSET
}
