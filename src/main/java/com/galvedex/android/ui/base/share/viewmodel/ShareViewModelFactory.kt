/*
 * Gives ViewModelProvider a way to create ShareViewModel instances. Each new instance gets the
 * same application, web host and room share string provider this factory was built with, so all of
 * them share those objects.
 */
package com.galvedex.android.ui.base.share.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.ui.base.mappable.rentals.RoomForRentShareStringProvider
import com.galvedex.android.webservices.di.host.WebHost

class ShareViewModelFactory(
    private val application: Application,
    private val webHost: WebHost,
    private val roomForRentShareStringProvider: RoomForRentShareStringProvider,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of ShareViewModel, such as
        // ViewModel itself. Any other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(ShareViewModel::class.java)) {
            return ShareViewModel(
                application = application,
                webHost = webHost,
                roomForRentShareStringProvider = roomForRentShareStringProvider,
            ) as T
        } else {
            throw IllegalArgumentException("Illegal class: $modelClass")
        }
    }
}
