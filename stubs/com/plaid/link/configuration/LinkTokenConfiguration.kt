// Stand-in for com.plaid.link.configuration.LinkTokenConfiguration (Plaid Link Android SDK; not served): the link token Link opens with.
package com.plaid.link.configuration

class LinkTokenConfiguration internal constructor(val token: String) {
    class Builder {
        var token: String? = null

        fun token(token: String): Builder = apply { this.token = token }

        fun build(): LinkTokenConfiguration =
            LinkTokenConfiguration(requireNotNull(token) { "token must be set" })
    }
}
