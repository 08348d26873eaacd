/*
 * Value type for prompt texts plus an error flag, with equality, hash and string form covering
 * both fields. isError is private, so outside code sees it only through these three methods.
 */
package com.galvedex.android.copilot.ingress.buyability.data

class BuyAbilityIngressPrompts(
    val prompts: List<String> = emptyList(),
    private val isError: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        return if (other !is BuyAbilityIngressPrompts) {
            false
        } else {
            prompts == other.prompts && isError == other.isError
        }
    }

    override fun hashCode(): Int {
        return prompts.hashCode() * 31 + isError.hashCode()
    }

    override fun toString(): String {
        return "BuyAbilityIngressPrompts(prompts=$prompts, isError=$isError)"
    }
}
