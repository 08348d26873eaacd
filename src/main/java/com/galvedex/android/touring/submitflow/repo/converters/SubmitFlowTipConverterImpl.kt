/*
 * Builds a SubmitFlowTip from a SubmitFlowTipFragment, passing the text through and converting the
 * optional icon with the injected SubmitFlowIconConverter; the class is bound into AppScope for
 * injection.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowTipConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowTip
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowTipFragment
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class SubmitFlowTipConverterImpl @Inject constructor(
    private val iconConverter: SubmitFlowIconConverter
) : SubmitFlowTipConverter {
    /**
     * moduleTag is used only by the icon converter, and a null icon stays null without calling it.
     */
    override fun convert(fragment: SubmitFlowTipFragment, moduleTag: String) =
        SubmitFlowTip(
            icon = fragment.icon?.let { iconConverter.convert(it, moduleTag) },
            text = fragment.text
        )
}
