/*
 * Checks passwords against fixed composition rules and grades their strength. validatePassword
 * tests length from 8 to 128, lowercase, uppercase, digit, equality with the email or its part
 * before the @, and a special character only when the stronger-password feature is on. On failure
 * it throws InvalidPasswordException carrying every check result. getPasswordStrength takes the
 * zxcvbn score of 0 to 4, lowers a 4 to 3 when the rules fail and the feature is on, then maps it
 * to PasswordStrength.
 */
package com.galvedex.android.feature.app.settings.manager

import com.nulabinc.zxcvbn.Zxcvbn
import com.galvedex.android.feature.app.settings.model.exception.InvalidPasswordException
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.EmailUtil
import com.galvedex.android.util.StringUtil

open class AppSettingsPasswordValidationManager {
    /**
     * One checker instance is reused for every measure call.
     */
    private val mPswdStrengthChecker = Zxcvbn()

    enum class PasswordStrength {
        Weak,
        Fair,
        Good,
        Excellent
    }

    open fun getPasswordStrength(pswd: String): PasswordStrength {
        val strength = mPswdStrengthChecker.measure(pswd)
        var score = strength.score
        try {
            // Validate without an email so only the password rules can lower the top score
            validatePassword("", pswd)
        } catch (e: InvalidPasswordException) {
            // Only a top score is lowered, so a rule-breaking password caps at Good; for example,
            // a long all-lowercase passphrase scoring 4 becomes Good when the feature is on, while
            // scores 0 to 3 pass through unchanged.
            if (score == 4 && FeatureUtil.isStrongerPasswordEnabled()) {
                score -= 1
            }
        }
        return getEnumFromInt(score)
    }

    /// Returns true if the password equals the email or the user name portion of the email
    private fun pswdMatchesEmail(email: String, pswd: String): Boolean {
        // Throws IllegalArgumentException rather than InvalidPasswordException, so callers
        // catching only the latter see it propagate.
        if (!EmailUtil.validateEmail(email)) {
            throw IllegalArgumentException("Invalid email: $email")
        }
        if (email == pswd) {
            return true
        }
        val parts: Array<String> = email.split("@").toTypedArray()
        return pswd == parts[0]
    }

    @Throws(InvalidPasswordException::class)
    fun validatePassword(email: String, pswd: String) {
        var hasMinChars = hasMinChars(pswd)
        // An empty password passes this upper bound of 128 inclusive, but it still fails
        // hasMinChars.
        val lengthOk = StringUtil.isEmpty(pswd) || pswd.length <= 128
        var hasLowerCaseChar = containsLowerCaseLetters(pswd)
        var hasUpperCaseChar = containsUpperCaseLetters(pswd)
        var hasNumbers = containsNumbers(pswd)
        var hasSpecialCharacters = containsSpecialCharacters(pswd)
        // The email check runs only for a non-empty email, which is how getPasswordStrength leaves
        // it out.
        var matchesEmail = !StringUtil.isEmpty(email) && pswdMatchesEmail(email, pswd)
        // Every check is computed before this test, so the exception can report all failures
        // together rather than just the first.
        if (!hasMinChars ||
            !lengthOk ||
            !hasLowerCaseChar ||
            !hasUpperCaseChar ||
            !hasNumbers ||
            matchesEmail ||
            (!hasSpecialCharacters && FeatureUtil.isStrongerPasswordEnabled())
        ) {
            throw InvalidPasswordException(
                pswd,
                hasMinChars,
                lengthOk,
                hasUpperCaseChar,
                hasLowerCaseChar,
                hasNumbers,
                hasSpecialCharacters,
                matchesEmail
            )
        }
    }

    open fun hasMinChars(pswd: String): Boolean {
        return !StringUtil.isEmpty(pswd) && pswd.length >= 8
    }

    /**
     * Demands a special character regardless of the feature flag, unlike validatePassword.
     */
    open fun hasMix(pswd: String): Boolean {
        return containsLowerCaseLetters(pswd) &&
            containsUpperCaseLetters(pswd) &&
            containsNumbers(pswd) &&
            containsSpecialCharacters(pswd)
    }

    private fun containsLowerCaseLetters(pswd: String): Boolean {
        // matches needs the whole string to match, so the surrounding .* turns each of these
        // patterns into a contains test; [a-z] covers ASCII letters only.
        val lowerCasePattern = Regex(".*[a-z].*")
        return lowerCasePattern.matches(pswd)
    }

    private fun containsUpperCaseLetters(pswd: String): Boolean {
        val upperCasePattern = Regex(".*[A-Z].*")
        return upperCasePattern.matches(pswd)
    }

    private fun containsNumbers(pswd: String): Boolean {
        val numericPattern = Regex(".*[0-9].*")
        return numericPattern.matches(pswd)
    }

    private fun containsSpecialCharacters(pswd: String): Boolean {
        // Backslash and square brackets are escaped inside the class, and the hyphen is literal
        // because it ends the class.
        val specialCharsPattern = Regex(".*[~!@#$%^&*_+=`|\\\\(){}\\[\\]:;\"'<>,.?/-].*")
        return specialCharsPattern.matches(pswd)
    }

    /**
     * 0 and 1 both map to Weak, and any value outside 0 to 4 maps to Excellent.
     */
    private fun getEnumFromInt(i: Int): PasswordStrength {
        return when (i) {
            0 -> PasswordStrength.Weak
            1 -> PasswordStrength.Weak
            2 -> PasswordStrength.Fair
            3 -> PasswordStrength.Good
            4 -> PasswordStrength.Excellent
            else -> PasswordStrength.Excellent // default to excellent
        }
    }
}
