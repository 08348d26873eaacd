/*
 * Builds the page's content module from its server fragment. The heading and body go through one
 * shared text converter. A style object is built only when the fragment carries a style fragment,
 * and it holds just the alignment.
 */
package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewContentFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpContentModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleAlignContentStyle
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleStyleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts a content module. An alignment the page does not know is left null, so the module's
 * own default applies.
 */
class ZgTourTmpContentModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewContentFragment, ZgTourTmpContentModuleData> {
    /**
     * A missing style fragment gives a null style, not a style with a null alignment. An alignment
     * matches an entry only when the names are spelled exactly alike, case included.
     */
    override fun convert(data: TourViewContentFragment): ZgTourTmpContentModuleData {
        // The converter takes a nullable fragment, so a missing heading or body is passed in as
        // null rather than skipped.
        val textConverter = ZgTourTmpTextDataConverter()
        return ZgTourTmpContentModuleData(
            heading = textConverter.convert(data.heading?.tmpTextModuleFragment),
            body = textConverter.convert(data.body?.tmpTextModuleFragment),
            style = data.style?.tourViewModuleStyleFragment?.let { style ->
                ZgTourTmpModuleStyleData(
                    alignContent = ZgTourTmpModuleAlignContentStyle.entries.find { it.name == style.alignContent },
                )
            },
        )
    }
}
