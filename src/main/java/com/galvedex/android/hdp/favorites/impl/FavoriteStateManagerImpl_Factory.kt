/*
 * Builds FavoriteStateManagerImpl objects for Dagger from seven providers. The factory stores the
 * providers and resolves nothing when it is constructed. Each get() call asks every provider for a
 * value and passes the results to newInstance, which calls the constructor. create() wraps a set
 * of providers into a factory. newInstance() does the same construction from values that are
 * already resolved.
 */
package com.galvedex.android.hdp.favorites.impl

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.re.ui.homedetailsscreen.repository.FavoriteHomeRepository
import com.galvedex.android.data.UserTagsRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnDeleteFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnFavoriteHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.PropertyTagsUseCase
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Keeps Provider references rather than instances, so each dependency is looked up only when get()
 * runs and never during construction.
 */
class FavoriteStateManagerImpl_Factory(
    private val hdpRepository: Provider<HdpRepository>,
    private val mappableItemRepository: Provider<MappableItemRepository>,
    private val favoriteHomeRepository: Provider<FavoriteHomeRepository>,
    private val userTagsRepository: Provider<UserTagsRepository>,
    private val onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>,
    private val onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>,
    private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
) : Factory<FavoriteStateManagerImpl> {
  /**
   * Asks every provider for its value on each call, in constructor order, and builds a new manager
   * each time. Whether a dependency object is shared between managers depends on its provider.
   */
  override fun get(): FavoriteStateManagerImpl = newInstance(hdpRepository.get(),
      mappableItemRepository.get(), favoriteHomeRepository.get(), userTagsRepository.get(),
      onFavoriteHomeUseCaseFactory.get(), onDeleteFavoriteHomeUseCaseFactory.get(),
      propertyTagsUseCase.get())

  companion object {
    // @JvmStatic lets Java callers write FavoriteStateManagerImpl_Factory.create(...) directly,
    // without going through Companion.
    @JvmStatic
    fun create(
      hdpRepository: Provider<HdpRepository>,
      mappableItemRepository: Provider<MappableItemRepository>,
      favoriteHomeRepository: Provider<FavoriteHomeRepository>,
      userTagsRepository: Provider<UserTagsRepository>,
      onFavoriteHomeUseCaseFactory: Provider<OnFavoriteHomeUseCaseFactory>,
      onDeleteFavoriteHomeUseCaseFactory: Provider<OnDeleteFavoriteHomeUseCaseFactory>,
      propertyTagsUseCase: Provider<PropertyTagsUseCase>,
    ): FavoriteStateManagerImpl_Factory = FavoriteStateManagerImpl_Factory(
        hdpRepository, mappableItemRepository, favoriteHomeRepository, userTagsRepository,
        onFavoriteHomeUseCaseFactory, onDeleteFavoriteHomeUseCaseFactory, propertyTagsUseCase)

    // The arguments are passed straight through in the constructor's parameter order. This method
    // is not @JvmStatic, so Java code reaches it through Companion.
    @JvmStatic
    fun newInstance(
      hdpRepository: HdpRepository,
      mappableItemRepository: MappableItemRepository,
      favoriteHomeRepository: FavoriteHomeRepository,
      userTagsRepository: UserTagsRepository,
      onFavoriteHomeUseCaseFactory: OnFavoriteHomeUseCaseFactory,
      onDeleteFavoriteHomeUseCaseFactory: OnDeleteFavoriteHomeUseCaseFactory,
      propertyTagsUseCase: PropertyTagsUseCase,
    ): FavoriteStateManagerImpl = FavoriteStateManagerImpl(hdpRepository, mappableItemRepository,
        favoriteHomeRepository, userTagsRepository, onFavoriteHomeUseCaseFactory,
        onDeleteFavoriteHomeUseCaseFactory, propertyTagsUseCase)
  }
}
