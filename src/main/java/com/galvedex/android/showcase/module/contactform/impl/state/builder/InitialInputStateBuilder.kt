package com.galvedex.android.showcase.module.contactform.impl.state.builder

import com.galvedex.android.showcase.module.contactform.apollo.ShowcaseContactFormDataQuery
import com.galvedex.android.showcase.module.contactform.impl.state.InitialInputState
import com.galvedex.android.showcase.module.contactform.impl.submission.FormLeadSubmissionData
import com.galvedex.android.showcase.module.contactform.impl.submission.ShowcaseCachedUserInfoUseCase
import com.galvedex.android.showcase.module.contactform.impl.submission.ShowcaseCachedUserInfoUseCase.Field
import javax.inject.Inject

/**
 * The text the form starts with: the signed-in viewer's name and email, else what the user last
 * sent; the phone last sent; the render data's default message.
 */
class InitialInputStateBuilder @Inject constructor(
    private val cachedUserInfoUseCase: ShowcaseCachedUserInfoUseCase,
) {
    fun build(
        formSubmissionData: FormLeadSubmissionData,
        viewer: ShowcaseContactFormDataQuery.Viewer?,
    ): InitialInputState =
        InitialInputState(
            name = viewer?.name?.takeIf { it.isNotBlank() } ?: cachedUserInfoUseCase.getCachedValue(Field.NAME),
            phone = cachedUserInfoUseCase.getCachedValue(Field.PHONE),
            email = viewer?.email?.takeIf { it.isNotBlank() } ?: cachedUserInfoUseCase.getCachedValue(Field.EMAIL),
            message = formSubmissionData.defaultMessage,
        )
}
