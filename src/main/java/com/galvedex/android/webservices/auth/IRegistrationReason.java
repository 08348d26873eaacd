package com.galvedex.android.webservices.auth;

/**
 * Why the user is asked to sign in or register (reason sent to the server, label for analytics).
 */
public interface IRegistrationReason extends com.galvedex.android.webservices.IRegistrationReason {
}
