package com.galvedex.android.feature.app.settings.model.exception

/**
 * Exception used when password does not meet requirements
 * Passwords should contain Uppercase and Lowercase letters, numbers & special characters,
 * but not match the user's email
 */
data class InvalidPasswordException(
        val pswd: String,
        val isMinLengthReqMet: Boolean,
        val isMaxLengthReqMet: Boolean,
        val containsUpperCaseLetters: Boolean,
        val containsLowerCaseLetters: Boolean,
        val containsNumbers: Boolean,
        val containsSpecialCharacters: Boolean,
        val matchesEmail: Boolean
) : Exception("Invalid password") {
    /**
     * Leaves out pswd, which the generated data-class toString would print. Keep it out of this
     * string when adding fields.
     */
    override fun toString(): String =
        "InvalidPasswordException(isMinLengthReqMet=$isMinLengthReqMet, isMaxLengthReqMet=$isMaxLengthReqMet, " +
                "containsUpperCaseLetters=$containsUpperCaseLetters, containsLowerCaseLetters=$containsLowerCaseLetters, " +
                "containsNumbers=$containsNumbers, containsSpecialCharacters=$containsSpecialCharacters, " +
                "matchesEmail=$matchesEmail)"
}
