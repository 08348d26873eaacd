/*
 * Maps each query-data case to the Apollo GraphQL query that fetches it. All three queries share
 * the same fixed experience version and a present V1 form module version. Each leaves its
 * optional active experiments absent, so that variable is left out of the request. Only
 * InitialLoading and InputCollection carry caller values into the request, while the lead form
 * query is built from constants alone.
 */
@file:JvmName("CallSchedulerQueryDataKt")

package com.galvedex.android.callscheduler.data.local

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.webservices.queries.zggraph.CallSchedulerInterstitialModuleQuery
import com.galvedex.android.webservices.queries.zggraph.ZhlCallSchedulerContactInformationFormQuery
import com.galvedex.android.webservices.queries.zggraph.ZhlCallSchedulerTimePickerFormModuleViewQuery
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerFormModuleVersion
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerIngressContextInput
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerInterstitialModuleInput
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerTimePickerBuyAbilityHdpInput
import com.galvedex.android.webservices.queries.zggraph.type.CallSchedulerTimePickerFormModuleInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion

/**
 * InitialLoading passes isAuthenticated straight into loginRequired, so true becomes loginRequired
 * = true. InputCollection wraps zuid in a present buyability input and sends userTimeZone
 * unchanged as the client timezone id. It also uses the same fixed ingress context as the schedule
 * mutation. The when is exhaustive over the sealed interface, so any new case needs a branch here.
 */
internal fun CallSchedulerQueryData.asQuery(): Query<*> = when (this) {
    is CallSchedulerQueryData.InitialLoading -> CallSchedulerInterstitialModuleQuery(
        constellationVersion = ZHLExperienceConstellationVersion.ANDROID_8,
        moduleVersion = Optional.present(CallSchedulerFormModuleVersion.V1),
        activeExperiments = Optional.absent(),
        payload = CallSchedulerInterstitialModuleInput(
            loginRequired = isAuthenticated,
        ),
    )

    is CallSchedulerQueryData.LeadFormQueryData -> ZhlCallSchedulerContactInformationFormQuery(
        constellationVersion = ZHLExperienceConstellationVersion.ANDROID_8,
        moduleVersion = Optional.present(CallSchedulerFormModuleVersion.V1),
        activeExperiments = Optional.absent(),
    )

    is CallSchedulerQueryData.InputCollection -> ZhlCallSchedulerTimePickerFormModuleViewQuery(
        constellationVersion = ZHLExperienceConstellationVersion.ANDROID_8,
        moduleVersion = Optional.present(CallSchedulerFormModuleVersion.V1),
        activeExperiments = Optional.absent(),
        callSchedulerTimePickerFormModuleInput = CallSchedulerTimePickerFormModuleInput(
            buyAbilityHdpInput = Optional.present(
                CallSchedulerTimePickerBuyAbilityHdpInput(
                    zuid = zuid,
                )
            ),
            deviceTimeZone = userTimeZone,
            ingressContext = Optional.present(CallSchedulerIngressContextInput.BUYABILITY_HDP),
        ),
    )
}
