package com.galvedex.android.signin;

import com.nulabinc.zxcvbn.Strength;
import com.nulabinc.zxcvbn.Zxcvbn;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.EmailUtil;
import com.galvedex.android.util.StringUtil;

/**
 * Checks password rules and rates strength. Extra rules apply when the stronger-password feature
 * flag is on.
 */
public class PasswordValidationManager {

    /**
     * Password strengths, mapped from the zxcvbn library's scores.
     */
    public static enum PasswordStrength {
        Weak,
        Fair,
        Good,
        Excellent
    }

    private Zxcvbn mPswdStrengthChecker = new Zxcvbn();

    /**
     * Determine the strength of a password using the zxcvbn library.
     * If the input password is not valid given the validatePassword function (see below)
     * and the stronger password feature is enabled, then we decrement the strength score
     * if it is currently 4 (excellent), since we don't want a password to be considered
     * ready for submission if it is not valid.
     *
     * @param pwd
     * @return password strength enum
     */
    public PasswordStrength getPasswordStrength(String pwd) {
        // zxcvbn scores run from 0 to 4.
        Strength zxcvbnStrength = mPswdStrengthChecker.measure(pwd);
        int pswdScore = zxcvbnStrength.getScore();

        try {
            // Empty email, so the password is not compared against an email address.
            validatePassword("", pwd);

        } catch (InvalidPasswordException e) {
            // Only a top score is lowered. For example, an invalid password scored 4 becomes 3
            // (Good), so it is never shown as Excellent. Lower scores stay as they are.
            if (pswdScore == 4 && FeatureUtil.isStrongerPasswordEnabled()) {
                pswdScore--;
            }
        }

        return getEnumFromInt(pswdScore);
    }

    /**
     * Scores 0 and 1 both map to Weak. Any value outside 0 to 4 falls through to Excellent.
     */
    private PasswordStrength getEnumFromInt(int score) {
        PasswordStrength result;
        switch (score) {
            case 0:
            case 1:
                result = PasswordStrength.Weak;
                break;
            case 2:
                result = PasswordStrength.Fair;
                break;
            case 3:
                result = PasswordStrength.Good;
                break;
            case 4:
            default:
                result = PasswordStrength.Excellent;
                break;
        }

        return result;
    }

    /**
     * Validate that a password qualifies as legit.
     *
     * @param email user's email address, can be null or empty. If this matches pwd, then the
     *              exception object will report it
     * @param pwd password
     * @throws InvalidPasswordException
     */
    public void validatePassword(String email, String pwd) throws InvalidPasswordException {
        // Length must be 8 to 128 characters. An empty password fails the minimum but passes the
        // maximum.
        boolean containsMinLength = ! StringUtil.isEmpty(pwd) && pwd.length() >= 8;
        boolean containsMaxLength = StringUtil.isEmpty(pwd) || pwd.length() <= 128;
        boolean containsUppderCaseLetters = containsUppderCaseLetters(pwd);
        boolean containsLowerCaseLetters = containsLowerCaseLetters(pwd);
        boolean containsNumbers = containsNumbers(pwd);
        boolean containsSpecialCharacters = containsSpecialCharacters(pwd);
        // Spaces and tabs are only reported in the exception and never cause a failure on their
        // own.
        boolean containsSpaceOrTab = containsSpaceOrTab(pwd);
        // The email comparison runs only for a non-empty email. An empty or null email skips it,
        // so pswdMatchesEmail's exception cannot be thrown.
        boolean pwdMatchesEmail = ! StringUtil.isEmpty(email) && pswdMatchesEmail(email, pwd);

        // Special characters are required only while the stronger-password flag is on.
        if (! containsMinLength
                || ! containsMaxLength
                || ! containsLowerCaseLetters
                || ! containsUppderCaseLetters
                || ! containsNumbers
                || (FeatureUtil.isStrongerPasswordEnabled() && ! containsSpecialCharacters)
                || pwdMatchesEmail) {
            // Every flag is passed, not just the first failure, so the caller can show each unmet
            // rule.
            throw new InvalidPasswordException(pwd, containsMinLength, containsMaxLength, containsUppderCaseLetters, containsLowerCaseLetters, containsNumbers, containsSpecialCharacters, containsSpaceOrTab, pwdMatchesEmail);
        }
    }

    private boolean containsLowerCaseLetters(String pwd) {
        // matches() must cover the whole string, so the leading and trailing .* turn it into a
        // "contains" test.
        return pwd.matches(".*[a-z].*");
    }

    private boolean containsUppderCaseLetters(String pwd) {
        return pwd.matches(".*[A-Z].*");
    }

    private boolean containsNumbers(String pwd) {
        return pwd.matches(".*[0-9].*");
    }

    private boolean containsSpecialCharacters(String pwd) {
        // The hyphen is last in the class, so it is a literal character, not a range.
        return pwd.matches(".*[~!@#$%^&*_+=`|\\\\(){}\\[\\]:;\"'<>,.?/-].*");
    }

    private boolean containsSpaceOrTab(String pwd) {
        return pwd.matches(".*[ \t].*");
    }

    private boolean pswdMatchesEmail(String email, String pwd) {
        // A non-empty email that fails validation throws IllegalArgumentException instead of
        // returning false.
        if (! EmailUtil.validateEmail(email)) {
            throw new IllegalArgumentException("Invalid email: " + email);
        }

        String emailUsername = email.split("@")[0];
        return email.equals(pwd) || pwd.equals(emailUsername);
    }
}
