/*
 * Binds the conversation actions' use case interfaces to their implementations. Archiving is built
 * by hand from the repository, while listing actions reuses the class Dagger builds through its
 * @Inject constructor. The monitoring observer set is declared so it can be injected even when no
 * module contributes an observer.
 */
package com.galvedex.android.messaging.conversation.actions.impl.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.common.usecase.FlowUseCase
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.monitoring.EventObserver
import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import com.galvedex.android.messaging.conversation.actions.ConversationOverflowAction
import com.galvedex.android.messaging.conversation.actions.impl.domain.repository.ConversationActionsRepository
import com.galvedex.android.messaging.conversation.actions.impl.domain.usecase.RealArchiveConversationUseCase
import com.galvedex.android.messaging.conversation.actions.impl.domain.usecase.RealGetConversationActionsUseCase
import com.galvedex.android.messaging.conversation.actions.impl.monitoring.ConversationActionsMonitoringEvent
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds

/**
 * The use cases the conversation actions view model is built with, and the set of observers of
 * its monitoring events.
 */
@Module
@ContributesTo(AppScope::class)
interface ConversationActionsModule {
    @Multibinds
    fun monitoringObservers(): Set<EventObserver<ConversationActionsMonitoringEvent>>

    companion object {
        @Provides
        fun archiveConversationUseCase(
            repository: ConversationActionsRepository,
        ): ResultUseCase<RealArchiveConversationUseCase.ArchiveConversationInput, ConversationActionResult> =
            RealArchiveConversationUseCase(repository)

        // Returns its argument unchanged, only to expose the concrete class under the generic
        // FlowUseCase type that Dagger would not match on its own.
        @Provides
        fun getConversationActionsUseCase(
            useCase: RealGetConversationActionsUseCase,
        ): FlowUseCase<RealGetConversationActionsUseCase.GetConversationActionsInput, List<ConversationOverflowAction>> =
            useCase
    }
}
