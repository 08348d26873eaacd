package com.zg.android.auth.impl

/**
 * The auth services created by one client and not yet destroyed, oldest first; the last one is
 * used to replay an authorization or run a step-up.
 */
class ActiveAuthServiceRegistry {
    val registeredServices: MutableList<ClientContextAwareZgAuthService> = mutableListOf()
}
