/*
 * Converts a list of alert fragments into alert models, keeping only login banners. Each banner
 * goes through the private convert, which pulls out a bold lead text and the text that follows it.
 * A banner that yields no model is reported through logTmpInvalidLoginBanner. Alerts without a
 * login banner are skipped silently. Output order follows input order.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAlertData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue

@StabilityInferred(parameters = 0)
class ZgTourTmpAlertListDataConverter(tourTelemetry: TourViewTelemetryContract) : ZgTourBaseTmpDataConverter<List<TmpDataFragment.Alert>, List<ZgTourTmpAlertData>>(tourTelemetry) {

    override fun convert(data: List<TmpDataFragment.Alert>): List<ZgTourTmpAlertData> {

        val tmpAlertData = mutableListOf<ZgTourTmpAlertData>()

        // An alert whose onTourViewLoginBanner is null adds nothing and logs nothing.
        data.forEach {
            val loginBannerData = it.onTourViewLoginBanner
            if (loginBannerData != null) {
                val convertedData = convert(loginBannerData)
                if (convertedData != null) {
                    tmpAlertData.add(convertedData)
                } else {
                    logTmpInvalidLoginBanner()
                }
            }
        }
        return tmpAlertData
    }

    /**
     * Extracts the first bold text and the trimmed text after it from the login banner body
     */
    private fun convert(
        loginBannerData: TmpDataFragment.OnTourViewLoginBanner?
    ): ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData? {
        // A missing banner, body or text fragment returns null, so the caller logs it as invalid.
        val data = loginBannerData?.body?.tmpTextModuleFragment ?: return null
        // Attributes are scanned in order, and the first bold one ends the scan, so any later bold
        // attributes are ignored.
        data.textAttributes?.forEach { textAttribute ->
            val attribute = textAttribute.onTourViewModuleTextFontWeightAttribute
            if (attribute?.fontWeight == TourViewModuleTextFontWeightAttributeValue.bold) {
                // The end index is exclusive. For text "Tour confirmed for today" with a bold
                // token from 0 to 14, bold is "Tour confirmed" and nonBold is "for today". Indices
                // outside the text make substring throw.
                val bold = data.text.substring(attribute.tokenStartIndex, attribute.tokenEndIndex)
                // The non-bold part is everything after the bold token, so any text before the
                // token is dropped.
                val nonBold = data.text.substring(attribute.tokenEndIndex).trim()
                return ZgTourTmpAlertData.ZgTourTmpLoginBannerAlertData(bold, nonBold)
            }
        }
        // Reached when there are no attributes or none is bold.
        return null
    }
}
