package com.galvedex.android.messaging.conversation.actions.impl.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector

/**
 * Exposes the assisted factory from the app-scoped graph so screens can create the conversation
 * actions view model per conversation id.
 */
@ContributesTo(AppScope::class)
interface ConversationActionsInjector {
    val conversationActionsViewModelFactory: ConversationActionsViewModel.Factory
}

/**
 * The conversation actions view model for [conversationId], built through the activity's injector
 * and kept per conversation in the current owner, or null when there is no hosting activity.
 */
@Composable
fun injectConversationActionsViewModel(conversationId: String): ConversationActionsViewModel? {
    val activity = LocalActivity.current ?: return null
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            Injector.injector(activity, ConversationActionsInjector::class.java)
                .conversationActionsViewModelFactory
                .create(conversationId) as T
    }
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    return viewModel(
        modelClass = ConversationActionsViewModel::class,
        viewModelStoreOwner = owner,
        key = conversationId,
        factory = factory,
        extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )
}
