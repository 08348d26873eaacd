/*
 * Turns the monthly-cost calculator inputs into a mortgage-rates page URL. The web host's uri
 * becomes the base path and a fixed page path is appended. The inputs are then added as query
 * parameters.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import android.net.Uri
import com.galvedex.android.hdp.affordability.ui.MonthlyCostCalculatorInputs
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

public class MortgageUriStateBuilder @Inject constructor(private val webHost: WebHost) {
  /**
   * Current mortgage rates URL built from the calculator inputs, or null when there are no inputs.
   */
  public fun getCurrentRatesUri(calculatorInputs: MonthlyCostCalculatorInputs?): String? =
      calculatorInputs?.let {
        val builder = Uri.Builder()

        // encodedPath takes webHost.uri as already encoded, so its characters are not escaped
        // again.
        val ratesUrlBuilder = builder.encodedPath(webHost.uri)
            .appendEncodedPath("mortgage/webviews/ZCQ.htm")

        ratesUrlBuilder.run {
          appendQueryParameter("auto", true.toString())
          appendQueryParameter("zip", it.zipCode)
          appendQueryParameter("value", it.price.toString())
          appendQueryParameter("down", it.downPaymentAmount.toString())
          appendQueryParameter("loantype", "purchase")
          appendQueryParameter("source", "HDPModuleWOW_rates")
          // The URL is built inside run so that the whole let block, and so the function, returns
          // it as a String.
          ratesUrlBuilder.build().toString()
        }
      }
}
