package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewConfirmationUpsellFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpButtonAction
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpContentModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTextAttributeData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpUpsellModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts the confirmation upsell module: its heading and body as the content, and its
 * call-to-action label as the link button, with a link attribute over the whole label holding the
 * url the button opens. A call to action with no url or no label gives no button. The fragment has
 * no icon or fine print.
 */
class ZgTourTmpUpsellModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewConfirmationUpsellFragment, ZgTourTmpUpsellModuleData> {
    override fun convert(data: TourViewConfirmationUpsellFragment): ZgTourTmpUpsellModuleData {
        val textConverter = ZgTourTmpTextDataConverter()
        val cta = data.cta?.tourViewCTAFragment?.let {
            ZgTourTmpCtaButtonModuleDataConverter().convert(it).prequalificationButtonData
        }
        val url = (cta?.buttonAction?.action as? ZgTourTmpButtonAction.ExternalNavigationAction)?.url
        val button = cta?.label?.let { label ->
            url?.let {
                label.copy(
                    textAttributes = label.textAttributes + ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData(
                        tokenStartIndex = 0,
                        tokenEndIndex = label.text.length,
                        url = it
                    )
                )
            }
        }
        return ZgTourTmpUpsellModuleData(
            icon = null,
            content = ZgTourTmpContentModuleData(
                heading = textConverter.convert(data.heading?.tmpTextModuleFragment),
                body = textConverter.convert(data.body?.tmpTextModuleFragment),
                style = null,
            ),
            button = button,
            finePrint = null,
        )
    }
}
