/*
 * Unchecked exception that carries only a message string.
 */
package com.galvedex.android.rachelapplication.lib.utils

class ScreeningReportPaymentException(s: String) : RuntimeException(s) {
}
