package com.callano.android.touring.form.contactagent.di

import com.squareup.anvil.annotations.ContributesTo
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.form.contactagent.ZgFormContactAgentRepo
import dagger.Module
import dagger.Provides

/**
 * The contact-agent form's start data, as the activity put it into the shared repo.
 */
@ContributesTo(ContactAgentFormAnvilScope::class)
@Module
object ContactAgentFormModule {
    @Provides
    fun provideContactAgentFormData(repo: ZgFormContactAgentRepo): ZgFormContactAgentFormData =
        repo.contactAgentFormData
}
