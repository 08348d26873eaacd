package com.galvedex.android.messaging.invitation.impl.ui

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.messaging.invitation.pub.data.CoshopperStatus
import kotlin.time.Duration.Companion.milliseconds

/** Interval between impression checks. */
internal val IMPRESSION_CHECK_INTERVAL = 100.milliseconds

/**
 * Injects the MessagingInvitationInitiationViewModel for the current activity and keeps its
 * coshopper status in sync.
 *
 * @param hasConversations whether the user already has conversations.
 * @param coshopperStatus the current coshopper status.
 * @return the view model, or null when no activity is available.
 */
@Composable
public fun injectMessagingInvitationInitiationViewModel(
  hasConversations: Boolean,
  coshopperStatus: CoshopperStatus,
): MessagingInvitationInitiationViewModel? {
  // Captures the arguments of the first composition only. The cached view model keeps the
  // hasConversations it was built with, and later status changes arrive through the effect below.
  val viewModelFactory: (MessagingInvitationInjector) -> MessagingInvitationInitiationViewModel = {
    it.messagingInvitationInitiationViewModelFactory.create(
      hasConversations = hasConversations,
      initialCoshopperStatus = coshopperStatus,
    )
  }
  val activity: Activity? = LocalActivity.current
  val injectedViewModel = if (activity == null) {
    null
  } else {
    // Builds the view model through the activity's injector.
    val factory = object : ViewModelProvider.Factory {
      // modelClass is ignored, and the factory always returns this view model.
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModelFactory(Injector.injector(activity, MessagingInvitationInjector::class.java)) as T
    }
    // Throws IllegalStateException when composed without a ViewModelStoreOwner.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
      "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // A null key gives one instance per owner, so the factory runs only when the owner holds none.
    viewModel(
      modelClass = MessagingInvitationInitiationViewModel::class,
      viewModelStoreOwner = owner,
      key = null,
      factory = factory,
      extras = if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras
      } else {
        CreationExtras.Empty
      },
    )
  }
  return injectedViewModel?.also {
    // Runs on first composition and again whenever coshopperStatus changes, cancelling the
    // previous run.
    LaunchedEffect(coshopperStatus) {
      it.updateCoshopperStatus(coshopperStatus)
    }
  }
}
