package com.galvedex.android.vow.impl.analytics

/**
 * Helpers for VOW authentication telemetry and monitoring
 */
object VowAuthTelemetryConstants {

    // Helper functions
    object AuthHelpers {

        /**
         * Helper function to determine if an error message indicates a critical auth failure
         */
        fun isCriticalAuthError(errorMessage: String?): Boolean {
            // Explicitly exclude common error types
            if (errorMessage?.contains("resultCode=0", ignoreCase = true) == true) return false
            // Exclusions run first, so a message mentioning "timeout" is never critical, even if
            // it also contains "503".
            if (errorMessage?.contains("timeout", ignoreCase = true) == true) return false

            // Critical HTTP status codes
            val criticalHttpCodes = listOf("401", "403", "404", "500", "502", "503")
            // This is a plain substring match, so any digits in the message count. For example,
            // "id 4012" matches "401". A null message falls through and returns false.
            if (criticalHttpCodes.any { errorMessage?.contains(it) == true }) return true

            // Critical error patterns
            if (errorMessage?.contains("security", ignoreCase = true) == true) return true
            if (errorMessage?.contains("unauthorized", ignoreCase = true) == true) return true
            if (errorMessage?.contains("forbidden", ignoreCase = true) == true) return true

            return false
        }

        /**
         * Helper function to categorize authentication errors
         */
        fun categorizeAuthError(errorMessage: String?): String {
            // Branch order decides the category: "resultCode=0" wins over everything, then
            // "timeout". Status codes match case-sensitively as substrings. A null message returns
            // "auth_failure".
            return when {
                errorMessage?.contains("resultCode=0", ignoreCase = true) == true -> "user_cancellation"
                errorMessage?.contains("timeout", ignoreCase = true) == true -> "network"
                errorMessage?.contains("401") == true -> "auth0"
                errorMessage?.contains("403") == true -> "auth0"
                errorMessage?.contains("404") == true -> "auth0"
                errorMessage?.contains("500") == true -> "auth0"
                errorMessage?.contains("502") == true -> "auth0"
                errorMessage?.contains("503") == true -> "auth0"
                errorMessage?.contains("network", ignoreCase = true) == true -> "network"
                errorMessage?.contains("validation", ignoreCase = true) == true -> "validation"
                else -> "auth_failure"
            }
        }
    }

    object PerformanceHelpers {
        /** Bucket of one operation's time: under 1 s "fast", under 3 s "medium", else "slow". */
        fun getOperationPerformanceBucket(timeMs: Long): String = when {
            timeMs < 1_000L -> "fast"
            timeMs < 3_000L -> "medium"
            else -> "slow"
        }

        /** Bucket of a whole flow's time: under 30 s "fast", under 2 min "medium", else "slow". */
        fun getFlowPerformanceBucket(timeMs: Long): String = when {
            timeMs < 30_000L -> "fast"
            timeMs < 120_000L -> "medium"
            else -> "slow"
        }
    }
}
