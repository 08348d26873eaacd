package com.galvedex.android.buyingpower.pub

/**
 * An ingress that knows the type of the property the buying power flow was opened for.
 */
interface PropertyTypeIngress {
    val propertyType: String?
}
