package com.galvedex.android.hdp.usertags.domain.usecase

/**
 * The hdp modules name the property-tags use case here; it is the one the home details screen
 * declares and binds (PropertyTagsUseCaseImpl).
 */
typealias PropertyTagsUseCase = com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
