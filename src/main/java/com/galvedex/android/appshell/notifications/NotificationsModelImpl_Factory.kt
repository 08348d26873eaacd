/*
 * Dagger factory that builds NotificationsModelImpl from providers of its five dependencies.
 * create only stores the providers. get resolves each provider when it is called and passes the
 * values to newInstance, which calls the constructor directly. The constructor launches its
 * collectors, so every get call starts a new set of coroutines in the provided scope.
 */
package com.galvedex.android.appshell.notifications

import com.galvedex.android.inbox.InboxTabNotificationsModel
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.re.ui.savedhomes.SavedHomesNotificationsModel
import com.galvedex.android.saved.search.presentation.SavedSearchesNotificationsModel
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class NotificationsModelImpl_Factory(
  private val savedHomesNotificationsModel: Provider<SavedHomesNotificationsModel>,
  private val savedSearchesNotificationsModel: Provider<SavedSearchesNotificationsModel>,
  private val inboxTabNotificationsModel: Provider<InboxTabNotificationsModel>,
  private val messagingRepository: Provider<MessagingRepository>,
  private val coroutineScope: Provider<CoroutineScope>,
) : Factory<NotificationsModelImpl> {
  /**
   * Each call asks every provider for a value again and returns a fresh instance, because this
   * class caches no result.
   */
  public override fun `get`(): NotificationsModelImpl = newInstance(
      savedHomesNotificationsModel.`get`(),
      savedSearchesNotificationsModel.`get`(), inboxTabNotificationsModel.`get`(),
      messagingRepository.`get`(), coroutineScope.`get`())

  public companion object {
    // Nothing is resolved here, and the providers are first asked for values when get runs.
    @JvmStatic
    public fun create(savedHomesNotificationsModel: Provider<SavedHomesNotificationsModel>,
        savedSearchesNotificationsModel: Provider<SavedSearchesNotificationsModel>,
        inboxTabNotificationsModel: Provider<InboxTabNotificationsModel>,
        messagingRepository: Provider<MessagingRepository>, coroutineScope: Provider<CoroutineScope>):
        NotificationsModelImpl_Factory = NotificationsModelImpl_Factory(
        savedHomesNotificationsModel,
        savedSearchesNotificationsModel,
        inboxTabNotificationsModel, messagingRepository, coroutineScope
    )

    // The arguments pass through in constructor order, and this can also build the model from
    // objects that are already resolved.
    @JvmStatic
    public fun newInstance(savedHomesNotificationsModel: SavedHomesNotificationsModel,
        savedSearchesNotificationsModel: SavedSearchesNotificationsModel,
        inboxTabNotificationsModel: InboxTabNotificationsModel, messagingRepository:
        MessagingRepository, coroutineScope: CoroutineScope): NotificationsModelImpl =
        NotificationsModelImpl(
        savedHomesNotificationsModel,
        savedSearchesNotificationsModel, inboxTabNotificationsModel, messagingRepository,
        coroutineScope
    )
  }
}
