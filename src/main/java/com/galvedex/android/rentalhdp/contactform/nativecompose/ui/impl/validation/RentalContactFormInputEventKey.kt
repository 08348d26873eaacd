package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import dagger.MapKey
import kotlin.reflect.KClass

/** Map key of a [RentalContactFormInputTypeValidator] binding: the input event class it validates. */
@MapKey
annotation class RentalContactFormInputEventKey(val value: KClass<out RentalContactFormInputEvent>)
