package com.galvedex.android.webservices;

/**
 * Why the user is asked to sign in or register: the reason sent to the server and the label
 * reported to analytics.
 */
public interface IRegistrationReason {
    String getServerReason();

    String getAnalyticsLabel();
}
