/*
 * Keeps one scope-wide list of call-to-action buttons in a state flow; setCtaButtons replaces the
 * whole list, and collectors of buttons receive each new list, starting from an empty one.
 */
package com.galvedex.android.hdp.cta.data.impl.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.anvil.SingleInHdpComposeViewModel
import com.galvedex.android.hdp.cta.domain.repository.HdpCtaRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Scoped binding, so injections within one scope share this single flow.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@SingleInHdpComposeViewModel
internal class HdpCtaRepositoryImpl @Inject constructor() : HdpCtaRepository {

    private val _buttons = MutableStateFlow<List<CtaButton>>(listOf())
    override val buttons: StateFlow<List<CtaButton>> = _buttons.asStateFlow()

    override fun setCtaButtons(buttons: List<CtaButton>) {
        _buttons.update {
            // Copies the input, so later changes to a mutable source list do not reach the emitted
            // state.
            buttons.toList()
        }
    }
}
