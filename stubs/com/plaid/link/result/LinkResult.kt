// Stand-in for Plaid Link's results (com.plaid.link.result.LinkResult/LinkSuccess/LinkExit/LinkError; Plaid Link Android SDK; not served).
package com.plaid.link.result

/** How a Link session ended. */
sealed class LinkResult

/** The user linked an account; [publicToken] is exchanged by the app's server. */
class LinkSuccess(val publicToken: String) : LinkResult()

/** The user left Link, or Link could not run; [error] says why when it failed. */
class LinkExit(val error: LinkError?) : LinkResult()

class LinkError(val errorCode: String, val errorMessage: String, val displayMessage: String?)
