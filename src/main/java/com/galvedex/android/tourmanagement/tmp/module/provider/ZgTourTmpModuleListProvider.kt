/*
 * Converts a list of TMP module data into the matching UI modules. getModules walks the input in
 * order, and for each item getModuleFromData picks a provider by the item's runtime type and asks
 * it for a module. Items that yield null are dropped. Header and details providers share one URL
 * listener that opens links through chromeTabs, and the agent info and action buttons providers
 * get the analytics tracker. The tour notes and checklist providers come pre-built from
 * tmpModuleProviders.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding

import com.galvedex.android.tourmanagement.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.tourmanagement.tmp.di.TmpModuleProviders
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpActionButtonsModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpAgentInfoModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpConfirmationModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpContentModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpCtaButtonModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpDetailsModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpDividerModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpHeaderModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPhotoModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpProgressStepperModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpRequestedTourTimesModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTourSummaryModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpUpsellModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourModuleListProvider
import com.galvedex.android.tourmanagement.tmp.module.progressstepper.ZgTourTmpProgressStepperModuleProvider
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistModuleData
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesModuleData
import com.callano.android.gtacore.chrometabs.GtaCoreChromeTabs
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * Only code in the same Kotlin module can construct it, even though the class itself is public.
 */
class ZgTourTmpModuleListProvider internal constructor(
    private val chromeTabs: GtaCoreChromeTabs,
    private val analyticsTracker: ZgTourTmpAnalyticsTracker,
    private val tmpModuleProviders: TmpModuleProviders
) : ZgTourModuleListProvider<ZgTourTmpModuleData> {

    /**
     * Created once per list provider and handed to every header and details provider, so all links
     * from those modules open through chromeTabs.navigate.
     */
    private val urlClickListener: (url: String) -> Unit = { url ->
        chromeTabs.navigate(url)
    }

    override fun getModules(moduleDataList: List<ZgTourTmpModuleData>): List<ZgTourBaseModule<out ViewBinding>> {
        // The result keeps the input order, minus items that map to null; for example, a list of
        // header, an unsupported type and divider gives at most two modules.
        return moduleDataList.mapNotNull { getModuleFromData(it) }
    }

    /**
     * Returns null for any data type without a branch, so unsupported module kinds are skipped
     * instead of raising an error.
     */
    private fun getModuleFromData(moduleData: ZgTourTmpModuleData): ZgTourBaseModule<out ViewBinding>? {
        // The first matching type check wins. Most branches build a new provider on every call, so
        // nothing carries over between items. Only the tour notes and checklist branches reuse the
        // injected instances.
        return when (moduleData) {
            is ZgTourTmpHeaderModuleData -> ZgTourTmpHeaderModuleProvider(urlClickListener).getModule(moduleData)
            is ZgTourTmpPhotoModuleData -> ZgTourTmpPhotoModuleProvider().getModule(moduleData)
            is ZgTourTmpDetailsModuleData -> ZgTourTmpDetailsModuleProvider(urlClickListener).getModule(moduleData)
            is ZgTourTmpRequestedTourTimesModuleData -> ZgTourTmpRequestedTourTimesModuleProvider().getModule(moduleData)
            is ZgTourTmpAgentInfoModuleData -> ZgTourTmpAgentInfoModuleProvider(analyticsTracker).getModule(moduleData)
            is ZgTourTmpDividerModuleData -> ZgTourTmpDividerModuleProvider().getModule(moduleData)
            is ZgTourTmpProgressStepperModuleData -> ZgTourTmpProgressStepperModuleProvider().getModule(moduleData)
            is ZgTourTmpActionButtonsModuleData -> ZgTourTmpActionButtonsModuleProvider(analyticsTracker).getModule(moduleData)
            is ZgTourTmpPropertySummaryModuleData -> ZgTourTmpPropertySummaryModuleProvider().getModule(moduleData)
            is ZgTourTmpContentModuleData -> ZgTourTmpTourContentModuleProvider().getModule(moduleData)
            is ZgTourTmpUpsellModuleData -> ZgTourTmpUpsellModuleProvider().getModule(moduleData)
            is ZgTourTmpTourSummaryModuleData -> ZgTourTmpTourSummaryModuleProvider().getModule(moduleData)
            is ZgTourTmpConfirmationModuleData -> ZgTourTmpConfirmationModuleProvider().getModule(moduleData)
            is ZgTourTmpFinanceUpsellContentModuleData -> ZgTourTmpFinanceUpsellContentModuleProvider().getModule(moduleData)
            is ZgTourTmpCtaButtonModuleData -> ZgTourTmpCtaButtonModuleProvider().getModule(moduleData)
            is TourNotesModuleData -> tmpModuleProviders.tourNotesModuleProvider.getModule(moduleData)
            is TourChecklistModuleData -> tmpModuleProviders.tourChecklistModuleProvider.getModule(moduleData)
            else -> null
        }
    }
}
