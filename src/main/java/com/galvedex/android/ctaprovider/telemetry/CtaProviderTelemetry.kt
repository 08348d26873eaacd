package com.galvedex.android.ctaprovider.telemetry

import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi.CtaProviderContext

/**
 * Returns a map of telemetry attributes pertinent to all CtaProvider actions / screen views
 *
 * @param ctaProviderContext The current CtaProvider context provided by the CtaProvider API
 * @param zpid the zpid of the property to use in telemetry
 * @param propertyDomain Optional [CtaProviderPropertyDomain] to use when retrieving property attributes
 * @param extraAttributes Additional attributes added to the map
 */
fun getCtapTelemetryAttributes(
    ctaProviderContext: CtaProviderContext,
    zpid: String?,
    propertyDomain: CtaProviderPropertyDomain?,
    vararg extraAttributes: Pair<String, Any?>,
): Map<String, Any> = buildMap {
    put("CtaProvider.Context", ctaProviderContext)
    // A null zpid omits the key rather than storing a null value.
    zpid?.let {
        put("CtaProvider.Zpid", zpid)
    }
    propertyDomain?.hdpVariant?.let {
        put("CtaProvider.HdpVariant", it)
    }
    propertyDomain?.saleStatus?.let {
        put("CtaProvider.SaleStatus", it)
    }
    propertyDomain?.propertyStatus?.takeIf { it.isNotEmpty() }?.let {
        // Multiple statuses become one value using joinToString's default ", " separator, e.g.
        // values "a" and "b" give "a, b". An empty list adds no key.
        put("CtaProvider.ListingSubType", it.joinToString { it.value })
    }
    // Extras go in last, so they override any same-named key above. An extra with a null value is
    // left out.
    extraAttributes.forEach { (key, value) -> value?.let { put(key, it) } }
}

/**
 * Returns a map of telemetry attributes pertinent to all CtaProvider actions / screen views. This
 * method attempts to mold the string ctaProviderContext parameter into one of the provided CtaProviderContexts
 * that match the value. If not found will use CtaProviderContext.DEFAULT.
 *
 * @param ctaProviderContext The current CtaProvider context provided by the CtaProvider API
 * @param zpid the zpid of the property to use in telemetry
 * @param propertyDomain Optional [CtaProviderPropertyDomain] to use when retrieving property attributes
 * @param extraAttributes Additional attributes added to the map
 */
fun getCtapTelemetryAttributes(
    ctaProviderContext: String,
    zpid: Int?,
    propertyDomain: CtaProviderPropertyDomain?,
    vararg extraAttributes: Pair<String, Any?>,
): Map<String, Any> {
    // Strings with no matching context value fall back to CtaProviderContext.DEFAULT instead of
    // failing.
    val context = CtaProviderContext.entries.firstOrNull { it.value == ctaProviderContext } ?: CtaProviderContext.DEFAULT
    // The zpid is passed as a string. When it is null, the key is left out.
    return getCtapTelemetryAttributes(
        context,
        zpid?.toString(),
        propertyDomain,
        *extraAttributes,
    )
}
