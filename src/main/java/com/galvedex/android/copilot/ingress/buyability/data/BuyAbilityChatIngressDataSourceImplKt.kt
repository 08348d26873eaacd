/*
 * Holds the shared error value that callers compare results against.
 */
package com.galvedex.android.copilot.ingress.buyability.data

internal val ERROR_PROMPTS = BuyAbilityIngressPrompts(isError = true)
