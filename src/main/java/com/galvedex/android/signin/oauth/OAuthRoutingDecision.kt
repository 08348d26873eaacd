package com.galvedex.android.signin.oauth

import com.galvedex.android.auth.registration.IRegistrationReason

/**
 * Where a sign-in request is routed, as decided by [DefaultOAuthRoutingDecider]. Each decision
 * carries the resolved registration reason and the normalized entry point it was decided for.
 */
public sealed class OAuthRoutingDecision {
    public abstract val registrationReason: IRegistrationReason
    public abstract val entryPoint: String

    /** The entry point is globally excluded from OAuth. */
    public data class Excluded(
        override val registrationReason: IRegistrationReason,
        override val entryPoint: String,
    ) : OAuthRoutingDecision()

    /** The OAuth login flag is off: the legacy sign-in screens are used. */
    public data class Legacy(
        override val registrationReason: IRegistrationReason,
        override val entryPoint: String,
    ) : OAuthRoutingDecision()

    /** The OAuth login flag is on: the OAuth flow is used. */
    public data class OAuth(
        override val registrationReason: IRegistrationReason,
        override val entryPoint: String,
    ) : OAuthRoutingDecision()
}
