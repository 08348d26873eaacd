package com.galvedex.android.externallinkparam

import android.content.Intent

/**
 * Lets callers depend on an injectable interface instead of calling ExternalLinkParameters
 * directly.
 */
interface ExternalLinkParametersWrapper {

  /**
   * Checks if this intent is a ClickMail link
   * @param intent to check if it has clickmail information
   */
  fun isClickMailLink(intent: Intent): Boolean
}
