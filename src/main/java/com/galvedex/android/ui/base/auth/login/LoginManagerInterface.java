package com.galvedex.android.ui.base.auth.login;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.data.ProfessionalUserInfo;
import com.galvedex.android.webservices.IRegistrationReason;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignOutApi;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Entry point for sign-in state, sign-out, listener registration, and the screens that start the
 * login, re-auth and consent flows.
 */
public interface LoginManagerInterface  {

    void setZuid(String zuid);
    void signOut();
    void setupForUnauthorizedUser();
    boolean isFacebookLoggedIn();
    boolean isUserLoggedIn();
    boolean isProfessional();
    ProfessionalUserInfo getProfessionalUserInfo();
    void setLastSignInEmail(String email);
    String getLastSignInEmail();

    /**
     * Each add method has a matching remove; pass the same instance to both so that the listener
     * is actually unregistered.
     */
    void addSignoutListener(SignOutApi.ISignOutApiCallback listener);
    void removeSignoutListener(SignOutApi.ISignOutApiCallback listener);
    void addAuthNetworkErrorListener(AuthNetworkListener listener);
    void removeAuthNetworkErrorListener(AuthNetworkListener listener);
    /**
     * Launch login class to handle login flow if the user is not logged in.  The callback is called
     * immediately if the user is already logged in.
     *
     * @param activity   Calling activity, must be FragmentActivity
     * @param callback   Callback that is called if the user is already logged in.
     * @param context    Context of opening the screen
     */
    void launchLoginForAction(FragmentActivity activity, int requestCode, IRegistrationReason context, int loginSource, int backgroundColor, Runnable callback);

    /**
     * Launch login flow for the user if the user is not logged in.
     *
     * @param activity    Calling activity, must be FragmentActivity
     * @param context     Context of opening the screen
     */
    void launchLogin(FragmentActivity activity, IRegistrationReason context);

    /**
     * Launch login flow for the user if the user is not logged in.
     *
     * @param activity    Calling activity, must be FragmentActivity
     * @param context     Context of opening the screen
     */
    void launchLogin(FragmentActivity activity, IRegistrationReason context, int loginSource);

    /**
     * Launch login flow for the user if the user is not logged in.
     * @param activity Calling activity, must be FragmentActivity
     * @param context  Context of opening the screen
     * @param shouldLoginOnQuickSignUp whether to fire the login request on a quick password sign up
     * @param onSignInRunnable Optional callback to fire on successful Sign in
     */
    void launchSignInWithEmail(FragmentActivity activity, IRegistrationReason context, String emailAddress, boolean shouldLoginOnQuickSignUp,
                               @Nullable Runnable onSignInRunnable, @Nullable Runnable onSignInFailedRunnable);

    /**
     * Same as the overload above, without a failure callback; the success callback may still be
     * null.
     */
    void launchSignInWithEmail(FragmentActivity activity, IRegistrationReason context, String emailAddress, boolean shouldLoginOnQuickSignUp,
                                          @Nullable Runnable onSignInRunnable);

    //includes quick password sign up options, doesn't pop back the stack after successful action.
    void launchSignInWithEmail(FragmentActivity activity, IRegistrationReason context, String emailAddress, boolean shouldLoginOnQuickSignUp);

    void launchReauthForAction(FragmentActivity activity, IRegistrationReason context, Runnable callback);

    void launchCreatePasswordForFreepassUser(String emailAddress, FragmentActivity activity, String firstName,
                                              Runnable onSuccess, Runnable onFailure, boolean shouldLoginUser);

    void launchLogin(FragmentActivity activity, int requestCode, IRegistrationReason context, int loginSource, int backgroundColor);

    void loginWithEmailToken(String emailToken, Activity activity);


    void signIn(String email, String password);

    void addSignInListener(SignInApi.ISignInAPiCallback listener);
    void removeSigninListener(SignInApi.ISignInAPiCallback listener);

    /**
     * Forward the activity result here with requestCode, resultCode and data unchanged.
     */
    void onActivitySmartlockResult(int requestCode, int resultCode, Intent data);

    void addListener(LoginListener listener);
    void removeListener(LoginListener listener);

    /**
     * The listener arrives as a WeakReference, so the caller must keep its own strong reference;
     * otherwise the listener may be garbage collected and then cannot be called.
     */
    void addConsentListener(WeakReference<ConsentListener> listener);
    void notifyConsentEnd();
    String getUserEmail();

    void checkAndOpenConsentUi(LoginManagerInterface.ZmaStatus zmaStatus,
                                           FragmentActivity activity,
                                           String flow);

    void launchLoginFlowForZma(FragmentActivity activity,
                               LoginManagerInterface.ZmaStatus zmaStatus,
                               String flowSource);


    public interface ConsentListener {
        public void onConsentEnd();
    }
    /**
     * Member interface that should be implemented by all Fragments that need notification of login state
     * changes using the addListener() and removeListener() methods in LoginManager.
     */
    public interface LoginListener {
        public void onLoginEnd(int responseCode, int status, Activity activity);
        public void onLogoutEnd();
    }

    public interface AuthNetworkListener {

        /**
         * Callback called whenever an unauthorized network response is received. This should result in calling the "setupForUnauthorizedUser".
         *  This callback is listened by the Application instance to take appropriate action on receiving the response.
         *  The response body is also passed to it, so that any suggested values for returning the user to the appropriate screen or similar can be used.
         *
         * @param body Body of the 401 that was received
         */
        void unauthorizedUser(Map<String, ?> body);

        /**
        * Callback called whenever an 403 response is received to let listeners handle showing the "Your account is suspended" screen
        */
        void deactivatedUser();
    }

    public enum ZmaStatus {
        NONE,
        ZMA_WITHOUT_PASSWORD,
        ZMA_WITH_PASSWORD
    }

    /**
     * Holds the only Companion instance, created when the class initializes; the private
     * constructor prevents any other instance.
     */
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
