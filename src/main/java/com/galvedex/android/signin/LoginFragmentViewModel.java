/*
 * Gives the sign-in screen password checks. Validation is passed straight to a
 * PasswordValidationManager, and the manager's strength result is turned into a view-layer enum
 * that carries a display label and a drawable for the strength indicator.
 */
package com.galvedex.android.signin;

import androidx.lifecycle.ViewModel;

import com.galvedex.android.ui.R;

public class LoginFragmentViewModel extends ViewModel {

    private com.galvedex.android.signin.PasswordValidationManager mPswdValidationMgr = new com.galvedex.android.signin.PasswordValidationManager();

    /**
     * Returns normally only when every rule passes. Otherwise the manager throws
     * InvalidPasswordException with one flag per rule. The email only matters when it is
     * non-empty: a password equal to it, or to its part before '@', is rejected.
     */
    public void validatePassword(String email, String pwd) throws InvalidPasswordException {
        mPswdValidationMgr.validatePassword(email, pwd);
    }

    public enum PswdStrengthViewModel {
        Weak("Weak", R.drawable.pswd_strength_weak),
        Fair("Fair", R.drawable.pswd_strength_fair),
        Good("Good", R.drawable.pswd_strength_good),
        Excellent("Excellent", R.drawable.pswd_strength_excellent);

        public final String description;
        public final int drawableResId;

        PswdStrengthViewModel(String description, int drawableResId) {
            this.description = description;
            this.drawableResId = drawableResId;
        }

        /**
         * Maps one-to-one by name. For example, a manager result of Good yields Good, labelled
         * "Good" with the good-strength drawable.
         */
        public static PswdStrengthViewModel getPswdStrengthVM(PasswordValidationManager.PasswordStrength strength) {
            switch(strength) {
                case Weak:
                    return Weak;
                case Fair:
                    return Fair;
                case Good:
                    return Good;
                case Excellent:
                    return Excellent;
                default:
                    throw new IllegalArgumentException("Invalid password strength: "+strength);
            }
        }
    }

    /**
     * The manager scores with zxcvbn, and scores 0 and 1 both become Weak. When the
     * stronger-password feature is on, a score of 4 drops to Good if the password fails
     * validation.
     */
    public PswdStrengthViewModel getPasswordStrength(String pwd) {
        return PswdStrengthViewModel.getPswdStrengthVM(mPswdValidationMgr.getPasswordStrength(pwd));
    }
}
