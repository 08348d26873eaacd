package com.galvedex.android.signin

/**
 * Thrown by [PasswordValidationManager.validatePassword] when a password does not meet the
 * requirements. Every rule's flag is carried, so the sign-in screen can show each unmet rule;
 * [containsSpaceOrTab] only picks the hint and is never a failure on its own.
 */
class InvalidPasswordException(
    val pswd: String,
    val isMinLengthReqMet: Boolean,
    val isMaxLengthReqMet: Boolean,
    val containsUpperCaseLetters: Boolean,
    val containsLowerCaseLetters: Boolean,
    val containsNumbers: Boolean,
    val containsSpecialCharacters: Boolean,
    val containsSpaceOrTab: Boolean,
    val matchesEmail: Boolean,
) : Exception("Invalid password")
