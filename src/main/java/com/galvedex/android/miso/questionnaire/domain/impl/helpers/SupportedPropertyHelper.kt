/*
 * Rebuilds a URI with its query parameters in their original order, swapping the value of any zpid
 * parameter for the given one.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.helpers

import android.net.Uri
import javax.inject.Inject

public class SupportedPropertyHelper @Inject constructor() {
  public fun replaceZpidQueryParameter(uri: Uri, zpid: String): Uri {
    val queryParameterNames = uri.queryParameterNames
    // The query is cleared first because appendQueryParameter adds values rather than replacing
    // them; a zpid parameter is never added when absent.
    val builder = uri.buildUpon().clearQuery()

    queryParameterNames.forEach { paramName ->
      val paramValue = if (paramName == "zpid") zpid else uri.getQueryParameter(paramName)
      builder.appendQueryParameter(paramName, paramValue)
    }

    return builder.build()
  }

  public companion object
}
