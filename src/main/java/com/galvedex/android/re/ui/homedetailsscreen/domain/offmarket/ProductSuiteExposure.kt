/*
 * Holds an exposure's code, product components and details, each optional and null by default.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

data class ProductSuiteExposure(
    val code: String? = null,
    val productComponents: List<String>? = null,
    val exposureDetails: ExposureDetails? = null,
)
