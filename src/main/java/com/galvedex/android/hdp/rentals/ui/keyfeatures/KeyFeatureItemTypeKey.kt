package com.galvedex.android.hdp.rentals.ui.keyfeatures

import dagger.MapKey
import kotlin.reflect.KClass

/** Map key of a [KeyFeatureItemTypeStateBuilder] binding: the key feature type it builds rows for. */
@MapKey
annotation class KeyFeatureItemTypeKey(val value: KClass<out KeyFeatureItemType>)
