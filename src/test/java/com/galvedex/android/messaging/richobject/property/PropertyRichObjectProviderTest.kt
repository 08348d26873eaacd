/*
 * Tests the property rich object provider, which turns an InitialPropertyRichObjectModel holding a
 * numeric zpid into a FullPropertyRichObjectModel by asking a ZgGraph service for the property
 * data. The collaborators are minimal fakes: the service returns a fixed Result and remembers the
 * zpid it was asked for, telemetry records logged errors, routing and the tour presenter do
 * nothing, and both feature flags are on. A successful fetch maps the address, status, local flag
 * and analytics data and logs nothing. A failed fetch returns FetchPropertyRichObjectException
 * carrying the zpid and logs one error. A model of another kind is rejected by canHandle and fails
 * to fetch with IncorrectRichObjectException.
 */
package com.galvedex.android.messaging.richobject.property

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateRoute
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.messaging.richobject.featureflag.DaylightListingsFeature
import com.galvedex.android.messaging.richobject.featureflag.PropertyRichObjectSaveActionsFeature
import com.galvedex.android.messaging.richobject.IncorrectRichObjectException
import com.galvedex.android.messaging.richobject.fallback.FallbackRichObjectModel
import com.galvedex.android.messaging.richobject.model.MarketingStatus
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectAnalyticsData
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectId
import com.galvedex.android.messaging.richobject.model.MessagingRichObjectModel
import com.galvedex.android.messaging.richobject.model.PropertyData
import com.galvedex.android.tourmanagement.actions.presenter.TourActionsPresenter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PropertyRichObjectProviderTest {

    /**
     * Positional PropertyData. The fields checked below are the zpid "42", the address "1 Main St"
     * and the status "For rent".
     */
    private val property = PropertyData(
        "42", "1 Main St", "Seattle", "WA", "98101", 2500, 2.0, 1.0, "sqft", 900.0, "image", "/homedetails/42",
        "For rent", "Broker", "555", "MLS", "M-1", "Listed by", "logo", emptyList(), false, "", MarketingStatus.UNKNOWN,
    )

    private class Service(private val answer: Result<PropertyData>) : PropertyRichObjectZgGraphService {
        var asked: String? = null
        // Returns the preset answer and records the zpid it was given, so the test can see how the
        // provider formats the id.
        override suspend fun fetchPropertyData(zpid: String): Result<PropertyData> = answer.also { asked = zpid }
        override suspend fun saveProperty(zpid: String): Result<Boolean> = Result.success(true)
        override suspend fun removeSaveProperty(zpid: String): Result<Boolean> = Result.success(true)
    }

    /**
     * Only logException keeps anything; every other telemetry call is ignored.
     */
    private class Telemetry : ZgIlluminateTelemetryContract {
        val errors = mutableListOf<ZgIlluminateTelemetryType.Error>()
        override fun logEvent(event: ZgIlluminateTelemetryType.Event) = Unit
        override fun logException(error: ZgIlluminateTelemetryType.Error) { errors += error }
        override fun transactionStart(transactionName: String) = Unit
        override fun transactionStop(transactionName: String, customData: HashMap<String, Any>) = Unit
        override fun transactionCancel(transactionName: String, reason: String) = Unit
        override fun enterHighValueFlow() = Unit
    }

    /**
     * One telemetry instance is shared by every provider built in a test, so errors.size counts
     * across all of them.
     */
    private val telemetry = Telemetry()

    private fun provider(service: Service) = PropertyRichObjectProvider(
        service,
        object : ZgIlluminateExternalRouteProvider { override fun routeTo(destination: ZgIlluminateRoute) = Unit },
        telemetry,
        object : PropertyRichObjectSaveActionsFeature { override suspend fun isEnabled() = true },
        object : TourActionsPresenter {
            // Returns null for the tour entry point, so the provider is given no tour UI.
            @Composable
            override fun getTourActionsEntryPoint(modifier: Modifier, zpid: String): (@Composable () -> Unit)? = null
        },
        object : DaylightListingsFeature { override suspend fun isEnabled() = true },
    )

    /**
     * zpid is an Int here, while the service and the full model work with Strings.
     */
    private val initial = InitialPropertyRichObjectModel(
        zpid = 42,
        wasLocallyGenerated = true,
        fallback = null,
        analyticsData = MessagingRichObjectAnalyticsData("message-1"),
    )

    @Test
    fun aFetchedPropertyBecomesTheFullCardModel() = runBlocking {
        val service = Service(Result.success(property))
        val full = provider(service).fetchRenderableRichObjectModel(initial).getOrThrow() as FullPropertyRichObjectModel

        // The Int 42 reaches the service as the string "42".
        assertEquals("42", service.asked)
        assertEquals("42", full.zpid)
        assertEquals("1 Main St", full.address)
        assertEquals("For rent", full.status)
        // wasLocallyGenerated and the message id are carried over from the initial model, not
        // taken from the fetched data.
        assertTrue(full.wasLocallyGenerated)
        assertEquals("message-1", full.analyticsData.messageId)
        // canHandle accepts the full model as well as the initial one.
        assertTrue(provider(service).canHandle(full))
        assertTrue(telemetry.errors.isEmpty())
    }

    @Test
    fun aFailedFetchFailsWithTheZpidAndIsLogged() = runBlocking {
        val result = provider(Service(Result.failure(IllegalStateException("offline")))).fetchRenderableRichObjectModel(initial)

        // The service's own exception is not returned. It is replaced by
        // FetchPropertyRichObjectException, which carries the zpid.
        assertEquals("42", (result.exceptionOrNull() as FetchPropertyRichObjectException).zpid)
        assertEquals(1, telemetry.errors.size)
        // Implements only the base MessagingRichObjectModel, so it is neither an initial nor a
        // full property model.
        val otherKind = object : MessagingRichObjectModel {
            override val id = MessagingRichObjectId("x")
            override val analyticsData = MessagingRichObjectAnalyticsData("message-2")
            override val fallback: FallbackRichObjectModel? = null
        }
        assertFalse(provider(Service(Result.success(property))).canHandle(otherKind))
        // Fetching an unsupported model fails with IncorrectRichObjectException and does not
        // throw.
        assertTrue(provider(Service(Result.success(property))).fetchRenderableRichObjectModel(otherKind).exceptionOrNull() is IncorrectRichObjectException)
    }
}
