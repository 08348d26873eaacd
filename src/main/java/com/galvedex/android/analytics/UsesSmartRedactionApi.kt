package com.galvedex.android.analytics

/**
 * Marks analytics code that sends values through the smart-redaction path.
 */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class UsesSmartRedactionApi
