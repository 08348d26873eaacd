package com.galvedex.android.showcase.module.contactform.impl.submission

import com.callano.android.touring.preferences.TouringDataStore
import javax.inject.Inject

/**
 * The name, phone and email the user last sent from a contact form, kept in the touring library's
 * store, so that the next form starts with them.
 */
class ShowcaseCachedUserInfoUseCase @Inject constructor(
    private val touringDataStore: TouringDataStore,
) {
    enum class Field { NAME, PHONE, EMAIL }

    /** Null when nothing was kept for [field]. */
    fun getCachedValue(field: Field): String? =
        when (field) {
            Field.NAME -> touringDataStore.cachedName
            Field.PHONE -> touringDataStore.cachedPhone
            Field.EMAIL -> touringDataStore.cachedEmail
        }.takeIf { it.isNotEmpty() }

    fun setCachedValue(field: Field, value: String) {
        when (field) {
            Field.NAME -> touringDataStore.cachedName = value
            Field.PHONE -> touringDataStore.cachedPhone = value
            Field.EMAIL -> touringDataStore.cachedEmail = value
        }
    }
}
