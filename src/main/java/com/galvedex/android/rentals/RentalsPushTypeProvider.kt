package com.galvedex.android.rentals

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.PushType
import com.galvedex.android.webservices.PushTypeProvider
import javax.inject.Inject

/**
 * The rentals app's push channel, the one the web-service client sends for this package.
 */
@ContributesBinding(AppScope::class)
class RentalsPushTypeProvider @Inject constructor() : PushTypeProvider {

    override fun getPushType(): PushType = PushType.GCM_RENTALS
}
