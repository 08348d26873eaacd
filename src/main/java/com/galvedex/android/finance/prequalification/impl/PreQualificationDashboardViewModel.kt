/*
 * Holds the pre-qualification dashboard screen state in one StateFlow and updates it from
 * authentication callbacks and dashboard query events. A QueryDashboard event marks the state as
 * loading, then starts a coroutine that sends the dashboard GraphQL query with a feature-flag
 * argument. The coroutine turns a network failure, server errors or parsed data into a new State.
 * That result is committed with a compare-and-set loop, so a change made meanwhile, for example by
 * onAuthStatus, is not overwritten. An UNAUTHENTICATED server error moves the state to
 * Unauthenticated unless authentication has already been requested.
 */
package com.galvedex.android.finance.prequalification.impl

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardContactUiState
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardHeaderUiState
import com.galvedex.android.finance.prequalification.impl.compose.state.DashboardSectionUiState
import com.galvedex.android.finance.prequalification.impl.featureflags.PreQualificationFeatureFlag
import com.galvedex.android.finance.prequalification.impl.model.toUiState
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.ZhlPreApprovalDashboardQuery
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zhl.auth.ZhlAuthStatus
import com.galvedex.android.zhl.auth.ZhlAuthStatus.Unauthenticated
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
public class PreQualificationDashboardViewModel(
  private val apolloClient: ZillowApolloClient,
  private val zillowAnalytics: ZillowAnalyticsInterface,
  private val featureFlagManager: FeatureFlagManager,
) : ViewModel() {

  /** The UI State for the PreQualification Dashboard ViewModel */
  @StabilityInferred(parameters = 0)
  public data class State(
    /** the loan id */
    val loanId: String? = null,
    val preApprovalMilestoneStatus: String? = null,
    /** the current authentication status */
    val authenticationStatus: ZhlAuthStatus = ZhlAuthStatus.Initial,
    /** If we are loading data from the dashboard query */
    val isLoading: Boolean = false,
    /* the header state */
    val headerUiState: DashboardHeaderUiState? = null,
    /* the section states */
    val sectionUiStates: List<DashboardSectionUiState>? = null,
    val contactSectionUiState: DashboardContactUiState? = null,
    /** the current error message if any */
    val errorText: String? = null,
  )

  /** Events handled by [onEvent] */
  public sealed class Event {
    /** Query the dashboard for the given loan id */
    public data class QueryDashboard(val loanId: String) : Event()
  }

  /**
   * Every write goes through update or compareAndSet, so concurrent callers each build on the
   * latest value.
   */
  private val _state = MutableStateFlow(State())
  public val state: StateFlow<State> = _state.asStateFlow()

  /**
   * Passes the given [clickstream] to [ZillowAnalyticsInterface]
   */
  public fun onClickstreamEvent(clickstream: Clickstream): Unit =
    zillowAnalytics.trackEvent(newLane = clickstream)

  /**
   * Sets the new [authenticationStatus] to [State.authenticationStatus]
   */
  public fun onAuthStatus(authenticationStatus: ZhlAuthStatus) {
    // An Unauthenticated report is dropped while the status is AuthenticationRequested, so a
    // pending authentication request is not reset.
    if (authenticationStatus == Unauthenticated && isNotWaitingForAuth()) {
      _state.update { prevState ->
        prevState.copy(authenticationStatus = Unauthenticated)
      }
    } else if (authenticationStatus != Unauthenticated) {
      // Every status other than Unauthenticated is stored; only AuthenticationError replaces
      // errorText, and all others keep the previous message.
      _state.update { prevState: State ->
        val errorText = when (authenticationStatus) {
          ZhlAuthStatus.AuthenticationError -> "Authentication Error"
          else -> prevState.errorText
        }
        prevState.copy(authenticationStatus = authenticationStatus, errorText = errorText)
      }
    }
  }

  /**
   * Reads data from [Event.QueryDashboard] and updates the [state] accordingly
   */
  public fun onEvent(event: Event) {
    when (event) {
      is Event.QueryDashboard -> queryDashboard(event.loanId)
    }
  }

  /** @return true if we are not waiting for authentication */
  private fun isNotWaitingForAuth(): Boolean =
    _state.value.authenticationStatus != ZhlAuthStatus.AuthenticationRequested

  /** Query the dashboard and update the [state] with the results */
  private fun queryDashboard(loanId: String) {
    // Clears any earlier error and shows loading at once, before the coroutine has produced a
    // result.
    _state.update { it.copy(isLoading = true, errorText = null) }
    viewModelScope.launch {
      while (true) {
        // The snapshot is the base for the result and the expected value for compareAndSet; each
        // pass of the loop sends the query again.
        val incomingState = _state.value
        val outgoingState = when (val response = query(loanId)) {
          is ZillowApolloResponse.NetworkFailure -> incomingState.copy(
            isLoading = false,
            errorText = "Network Error: ${response.error.message}",
          )
          is ZillowApolloResponse.Response ->
            checkForServerErrors(response.response, incomingState)
              ?: parseResponse(loanId, response.response.data?.zhlPreApproval, incomingState)
        }
        // This succeeds only if the state still equals the snapshot by data class equality;
        // otherwise the loop rebuilds the result from the newer state.
        if (_state.compareAndSet(incomingState, outgoingState)) {
          break
        }
      }
    }
  }

  /**
   * Reads the native asset flow flag and passes it as an optional argument, which is absent when
   * the flag value is null.
   */
  private suspend fun query(loanId: String): ZillowApolloResponse<ZhlPreApprovalDashboardQuery.Data> {
    val featureFlag = featureFlagManager.getFeatureFlag(
      PreQualificationFeatureFlag.ANDROID_DIGITAL_PREAPPROVAL_NATIVE_ASSET_FLOW,
    )
    return apolloClient.query(
      ZhlPreApprovalDashboardQuery(
        loanId = loanId,
        ctaSupportsNativeFinance = Optional.presentIfNotNull(featureFlag),
      ),
    ).execute()
  }

  private fun checkForServerErrors(
    response: ApolloResponse<ZhlPreApprovalDashboardQuery.Data>,
    outgoingState: State,
  ): State? {
    // A null errors list returns null, so the caller falls through to parseResponse. A non-null
    // but empty list yields an empty errorText instead of parsed data.
    response.errors?.let { errors ->
      val errorBuilder = StringBuilder()
      for (error: com.apollographql.apollo.api.Error in errors) {
        // The first UNAUTHENTICATED error returns at once and ignores any later errors. While
        // authentication is requested, that message is instead appended as ordinary text.
        if (error.message == "UNAUTHENTICATED" && isNotWaitingForAuth()) {
          return outgoingState.copy(
            authenticationStatus = Unauthenticated,
            isLoading = false,
          )
        }
        // Each message is followed by a space, so the errors "A" and "B" give the errorText "A B
        // ".
        errorBuilder.append(error.message).append(" ")
      }
      return outgoingState.copy(
        isLoading = false,
        errorText = errorBuilder.toString(),
      )
    }
    return null
  }

  private fun parseResponse(
    loanId: String,
    preapproval: ZhlPreApprovalDashboardQuery.ZhlPreApproval?,
    outgoingState: State,
  ): State {
    // A null preapproval still produces a state: the header and contact are null, the section list
    // is empty, and loanId is set.
    val newHeaderUiState = preapproval
      ?.ui
      ?.toUiState()

    val newSectionUiStates = ArrayList<DashboardSectionUiState>()
    preapproval
      ?.sections
      ?.forEach {
        // Sections whose toUiState returns null are dropped, so three sections with one unmapped
        // section give two entries.
        val sectionUiState = it.toUiState()
        if (sectionUiState != null) {
          newSectionUiStates.add(sectionUiState)
        }
      }

    val newContactSectionUiState = preapproval
      ?.contactLO
      ?.toUiState(loanId)

    // The section list is wrapped as unmodifiable before it is exposed, and the milestone is
    // stored by its name.
    return outgoingState.copy(
      loanId = loanId,
      preApprovalMilestoneStatus = preapproval?.milestone?.name,
      isLoading = false,
      headerUiState = newHeaderUiState,
      sectionUiStates = Collections.unmodifiableList(newSectionUiStates),
      contactSectionUiState = newContactSectionUiState,
    )
  }
}
