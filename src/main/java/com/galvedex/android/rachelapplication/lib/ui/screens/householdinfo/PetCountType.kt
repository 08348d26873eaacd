/*
 * Lists five pet kinds, each pairing a title string resource with an optional description
 * resource; Cat and OtherPet pass null, and the three dog sizes each pass one.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import com.galvedex.android.rentalsapplications.pub.R

sealed class PetCountType(val titleId: Int, val descriptionId: Int?) {
    data object Cat : PetCountType(R.string.cats_title, null)
    data object SmallDog : PetCountType(R.string.small_dog_title, R.string.small_dog_desc)
    data object MediumDog : PetCountType(R.string.medium_dog_title, R.string.medium_dog_desc)
    data object LargeDog : PetCountType(R.string.large_dog_title, R.string.large_dog_desc)
    data object OtherPet : PetCountType(R.string.other_pets_title, null)
}
