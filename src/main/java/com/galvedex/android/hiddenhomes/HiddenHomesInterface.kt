/*
 * Declares the contract for hiding and unhiding homes identified by an Int zpid, reading the
 * hidden set and its details, and registering listeners; callbacks report one result each, while
 * listeners hear about later changes.
 */
package com.galvedex.android.hiddenhomes

import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails

interface HiddenHomesInterface {

    interface HiddenHomesStatusCallback {
        fun onHiddenStatusChangeComplete(success: Boolean)
    }

    interface HiddenHomesFetchDetailsCallback {
        fun onHiddenHomesFetchDetailsComplete(hiddenHomes: List<HiddenHomeDetails>)
    }

    interface HiddenHomesDataChangeListener {

        /**
         * isHiding is nullable, so a listener must also handle an update that says neither hiding
         * nor unhiding.
         */
        fun onHiddenHomesZpidsUpdated(
            hiddenHomesZpids: Set<Int>?,
            isHiding: Boolean?
        )

        fun onHiddenHomesDetailsUpdated(hiddenHomesDetails: List<HiddenHomeDetails>?)

        fun onHiddenHomesUpdateFailed()
    }

    fun addDataChangeListener(listener: HiddenHomesDataChangeListener)
    fun removeDataChangeListener(listener: HiddenHomesDataChangeListener)
    val hiddenHomesZpids: Set<Int>?
    fun fetchHiddenHomesDetails(callback: HiddenHomesFetchDetailsCallback? = null)
    val hiddenHomesDetails: List<HiddenHomeDetails>?
    fun hideHome(zpid: Int, callback: HiddenHomesStatusCallback?)
    fun unhideHome(zpid: Int, callback: HiddenHomesStatusCallback? = null)
    fun isHomeHidden(zpid: Int): Boolean
}
