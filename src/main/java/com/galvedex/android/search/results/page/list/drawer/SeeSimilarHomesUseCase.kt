/*
 * Produces updated copies of a HomesListDomain for the see-similar feature. One method attaches
 * see-similar data to a result card; the others flip isSaved on a home inside that card's
 * similar-homes collection, found either by position or by zpid. Each method copies lists before
 * changing them, so the list passed in is not modified, and a null result means the outer card
 * index was unusable. The zpid method finds the position, then delegates to the position-based
 * one.
 */
package com.galvedex.android.search.results.page.list.drawer

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.propertycard.SeeSimilarDomain
import com.galvedex.android.propertycard.SimilarHomesCollectionDomain
import com.galvedex.android.propertylist.HomesListDomain
import javax.inject.Inject

class SeeSimilarHomesUseCase @Inject constructor(private val telemetry: Telemetry) {

  // set the state when we have all the similar homes data available for a listing

  fun setStateForSimilarHomes(
      homesListDomain: HomesListDomain,
      cardIndex: Int,
      seeSimilarDomain: SeeSimilarDomain,
  ): HomesListDomain? {
    val propertyCardDomains: List<PropertyCardDomain> = homesListDomain.propertyCards
    val size = propertyCardDomains.size
    return when {
        // Out-of-range indexes do not throw: with 3 cards, index 3 logs an
        // IndexOutOfBoundsException to telemetry and returns null.
        cardIndex in 0..<size -> {
            val mutablePropertyCards = propertyCardDomains.toMutableList()
            val updatedCard = mutablePropertyCards[cardIndex].copy(seeSimilarDomain = seeSimilarDomain)
            mutablePropertyCards[cardIndex] = updatedCard
            homesListDomain.copy(propertyCards = mutablePropertyCards)
        }
        else -> {
            telemetry.logThrowable(
                Telemetry.Throwable(
                    IndexOutOfBoundsException("Invalid index: $cardIndex for property card list of size $size")))
            null
        }
    }

  }

  /**
   * This function updates the in-memory isSaved state for a card in a "Similar Homes" carousel.
   */
  fun setDomainFavoriteAtIndexSimilarHome(
      homesListDomain: HomesListDomain,
      isSaved: Boolean,
      cardIndex: Int,
      previouslyActionedListCard: Int
  ): HomesListDomain? {
    // An outer index outside the card list returns null before any card is read.
    if (previouslyActionedListCard == -1 || previouslyActionedListCard < 0 || previouslyActionedListCard >= homesListDomain.propertyCards.size) {
      return null
    }

    val home = homesListDomain.propertyCards
    val updatedDomainCards = home.toMutableList()
    // The nested data is rebuilt bottom-up: the copied home, then a new collection keeping
    // collectionId and title, then a new SeeSimilarHomes, then the outer card copy at the same
    // index.
    val seeSimilarHomesDomain = updatedDomainCards[previouslyActionedListCard].seeSimilarDomain as SeeSimilarDomain.SeeSimilarHomes
    val similarHomes = seeSimilarHomesDomain.similarHomesCollection
    val propertyDomainHomes = similarHomes.propertyCards

    // An inner index out of range is not an error: with 4 similar homes, index 4 skips the update
    // and the method still returns an unchanged copy rather than null.
    if (cardIndex >= 0 && cardIndex < propertyDomainHomes.size) {
      // Now we can safely create the updated list.
      val updatedPropertyDomainCards = propertyDomainHomes.toMutableList()

      val updatedCard = updatedPropertyDomainCards[cardIndex].copy(isSaved = isSaved)
      updatedPropertyDomainCards[cardIndex] = updatedCard

      val updatedSimilarHomesCollection = SimilarHomesCollectionDomain(
        collectionId = similarHomes.collectionId,
        title = similarHomes.title,
        propertyCards = updatedPropertyDomainCards
      )

      val updatedSeeSimilarHomes = SeeSimilarDomain.SeeSimilarHomes(
        similarHomesCollection = updatedSimilarHomesCollection
      )

      updatedDomainCards[previouslyActionedListCard] = updatedDomainCards[previouslyActionedListCard].copy(seeSimilarDomain = updatedSeeSimilarHomes)
    }

    return homesListDomain.copy(
      propertyCards = updatedDomainCards
    )
  }

  /**
   * Updates the isSaved state of the similar home with the given zpid.
   */
  fun updateSimilarHomesSaveStatusFromZpid(
    homesListDomain: HomesListDomain,
    isSaved: Boolean,
    zpid: Int,
    previouslyActionedListCard: Int
  ): HomesListDomain? {
    // getOrNull and the as? cast turn a bad outer index, or a card that is not SeeSimilarHomes,
    // into null instead of an exception.
    val propertyDomain: PropertyCardDomain? =
      homesListDomain.propertyCards.getOrNull(previouslyActionedListCard)
    val seeSimilarDomain = propertyDomain?.seeSimilarDomain
    val seeSimilarHomes = seeSimilarDomain as? SeeSimilarDomain.SeeSimilarHomes
    val similarHomesCollection = seeSimilarHomes?.similarHomesCollection
    val similarHomesPropertyCards = similarHomesCollection?.propertyCards

    if (similarHomesPropertyCards == null) {
      // If any part of the chain is missing, we can't proceed.
      return null
    }
    // find the index for the card
    val actionedCardIndex =
      similarHomesPropertyCards.indexOfFirst { it.zpid == zpid }

    // If no home matches, indexOfFirst gives -1, which the delegate treats as out of range and so
    // returns an unchanged copy.
    return setDomainFavoriteAtIndexSimilarHome(homesListDomain, isSaved, actionedCardIndex, previouslyActionedListCard)

  }

}
