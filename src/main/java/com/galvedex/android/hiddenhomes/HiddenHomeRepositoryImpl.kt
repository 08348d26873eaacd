/*
 * initialize stores the zpid, and observeHiddenHomeStatus needs it first, returning null until
 * then. Each collection of the returned flow registers its own listener and sends the current
 * state. It then forwards each update as whether the zpid is in the hidden set and unregisters
 * when the collector stops. Repeated values are dropped.
 */
package com.galvedex.android.hiddenhomes

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Follows one home's hidden state through the hidden homes manager's change listeners.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class HiddenHomeRepositoryImpl @Inject constructor(
    private val hiddenHomesInterface: HiddenHomesInterface
) : HiddenHomeRepository {
    private var zpid: Int? = null
    private var listener: HiddenHomesInterface.HiddenHomesDataChangeListener? = null

    override fun initialize(zpid: Int) {
        this.zpid = zpid
    }

    override fun observeHiddenHomeStatus(): Flow<Boolean>? {
        // The zpid is copied to a local, so a flow already built keeps its zpid even if initialize
        // is called again.
        val zpid = zpid ?: return null
        return callbackFlow {
            val changeListener = object : HiddenHomesInterface.HiddenHomesDataChangeListener {
                override fun onHiddenHomesZpidsUpdated(hiddenHomesZpids: Set<Int>?, isHiding: Boolean?) {
                    trySend(hiddenHomesZpids?.contains(zpid) == true)
                }

                override fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: List<HiddenHomeDetails>?) = Unit

                override fun onHiddenHomesUpdateFailed() = Unit
            }
            listener = changeListener
            hiddenHomesInterface.addDataChangeListener(changeListener)
            // The state is read after the listener is added, so a change landing between the two
            // is not lost.
            trySend(hiddenHomesInterface.isHomeHidden(zpid))
            awaitClose { hiddenHomesInterface.removeDataChangeListener(changeListener) }
        }.distinctUntilChanged()
    }

    override fun onCleared() {
        // Only the listener of the latest collection is held here; earlier collections remove
        // theirs in awaitClose when they stop.
        listener?.let { hiddenHomesInterface.removeDataChangeListener(it) }
        listener = null
    }
}
