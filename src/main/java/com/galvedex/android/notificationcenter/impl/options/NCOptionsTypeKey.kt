package com.galvedex.android.notificationcenter.impl.options

import dagger.MapKey

/**
 * Keys an NCOptionsProducer binding by the options type it produces the sheet for.
 */
@MapKey
annotation class NCOptionsTypeKey(val value: NCOptionsType)
