/*
 * Maps a nullable query fragment into the MisoUpsellDomain tree by reading each field through
 * safe-call chains. The builder keeps no state, so one instance can convert any number of
 * fragments in any order.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class MisoUpsellDomainBuilder @Inject constructor() {

    /**
     * Always returns a non-null domain object: a null fragment, or any null link in a chain,
     * yields null for that field rather than throwing. Example: if productSuite is null, then
     * code, productComponents, offerExists, entryLink and buyboxType all become null.
     */
    fun convertToDomain(misoUpsellDataFragment: MisoUpsellDataFragment?): MisoUpsellDomain {
        // The nested ProductSuiteExposure, ExposureDetails and MisoBuyboxType are always built,
        // even when their data is missing, so callers get empty objects rather than null at those
        // levels. The buybox type is stored as its rawValue string. ProductSuiteExposure is passed
        // positionally as the eighth argument, so it fills productSuiteExposure.
        return MisoUpsellDomain(
            zpid = misoUpsellDataFragment?.zpid,
            zestimate = misoUpsellDataFragment?.zestimate,
            zipcode = misoUpsellDataFragment?.zipcode,
            streetAddress = misoUpsellDataFragment?.streetAddress,
            city = misoUpsellDataFragment?.city,
            state = misoUpsellDataFragment?.state,
            homeStatus = misoUpsellDataFragment?.homeStatus,
            ProductSuiteExposure(
                code = misoUpsellDataFragment
                    ?.productSuiteExposure
                    ?.productSuiteExposureFragment
                    ?.productSuite
                    ?.code,
                productComponents = misoUpsellDataFragment
                    ?.productSuiteExposure
                    ?.productSuiteExposureFragment
                    ?.productSuite
                    ?.productComponents,
                exposureDetails = ExposureDetails(
                    offerExists = misoUpsellDataFragment
                        ?.productSuiteExposure
                        ?.productSuiteExposureFragment
                        ?.productSuite
                        ?.exposureDetails
                        ?.onMisoExposureDetails
                        ?.offerExists,
                    entryLink = misoUpsellDataFragment
                        ?.productSuiteExposure
                        ?.productSuiteExposureFragment
                        ?.productSuite
                        ?.exposureDetails
                        ?.onMisoExposureDetails
                        ?.entryLink,
                    buyboxType = MisoBuyboxType(
                        buyboxType = misoUpsellDataFragment
                            ?.productSuiteExposure
                            ?.productSuiteExposureFragment
                            ?.productSuite
                            ?.exposureDetails
                            ?.onMisoExposureDetails
                            ?.buyboxType
                            ?.rawValue
                    )
                )
            )
        )
    }

}
