/*
 * Supplies tour upsell modules: createModule wraps the given upsell data in a new
 * ZgTourTmpUpsellModule, and hasValidData decides whether that data is usable, judging by the
 * button's text and the kinds of text attributes it carries.
 */
package com.galvedex.android.tourmanagement.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpTextAttributeData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpUpsellModuleData
import com.galvedex.android.tourmanagement.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.tourmanagement.tmp.module.ZgTourTmpUpsellModule
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * ZgTourTmpUpsellModuleProvider is a class providing ZgTourTmpUpsellModule instances
 */
class ZgTourTmpUpsellModuleProvider : ZgTourBaseModuleProvider<ZgTourTmpUpsellModuleData>() {
    /**
     * Runs on each construction and passes a fixed id to ReaperInternal.logMethodEntry.
     */
    init {
        ReaperInternal.logMethodEntry(3295398509041196686L)
    }

    /**
     * Builds a fresh module on every call and does not check the data itself.
     */
    override fun createModule(data: ZgTourTmpUpsellModuleData): ZgTourBaseModule<out ViewBinding> {
        return ZgTourTmpUpsellModule(
            data
        )
    }

    // Valid only with a non-blank button text that carries at least one link attribute
    override fun hasValidData(data: ZgTourTmpUpsellModuleData): Boolean {
        // A missing button makes the data invalid right away.
        val button = data.button ?: return false

        // Whitespace-only text fails isNotBlank, and an empty attribute list fails any. For
        // example, a button with text "Book" and only non-link attributes still returns false.
        return button.text.isNotBlank() && button.textAttributes.any {
            it is ZgTourTmpTextAttributeData.ZgTourTmpLinkAttributeData
        }
    }

    /**
     * This init runs once, when the companion is first loaded, and logs the same id as the
     * instance init.
     */
    private companion object {
        init {
            ReaperInternal.logMethodEntry(3295398509041196686L)
        }
    }
}
