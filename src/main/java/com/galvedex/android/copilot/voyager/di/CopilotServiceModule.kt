/*
 * Sets up JSON handling and the Retrofit client for the copilot API. Three polymorphic factories
 * choose a concrete class for events, entities and action data from a label field in each JSON
 * object. An extension function stacks them with the other adapters in a fixed order. That same
 * stack backs a standalone Moshi returned by getMoshi, and it is layered onto the injected app
 * Moshi for the converter of the provided CopilotApiService.
 */
package com.galvedex.android.copilot.voyager.di

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.voyager.data.Event
import com.galvedex.android.copilot.voyager.data.EventType
import com.galvedex.android.copilot.voyager.data.UnknownEvent
import com.galvedex.android.copilot.voyager.data.action.ActionData
import com.galvedex.android.copilot.voyager.data.action.BaseActionData
import com.galvedex.android.copilot.voyager.data.action.DetailNavActionData
import com.galvedex.android.copilot.voyager.data.action.ExecuteUxToolActionEvent
import com.galvedex.android.copilot.voyager.data.action.UpdateLoadingMessageEvent
import com.galvedex.android.copilot.voyager.data.action.UpdatePromptSuggestionsEvent
import com.galvedex.android.copilot.voyager.data.action.UpdateQuickRepliesEvent
import com.galvedex.android.copilot.voyager.data.entity.CreateEntityEvent
import com.galvedex.android.copilot.voyager.data.entity.Entity
import com.galvedex.android.copilot.voyager.data.entity.MarkdownEntity
import com.galvedex.android.copilot.voyager.data.entity.PromptEntity
import com.galvedex.android.copilot.voyager.data.entity.PropertyCardEntity
import com.galvedex.android.copilot.voyager.data.entity.SearchMapCardEntity
import com.galvedex.android.copilot.voyager.data.entity.TableEntity
import com.galvedex.android.copilot.voyager.data.entity.UnknownEntity
import com.galvedex.android.copilot.voyager.data.entity.UnlockConversationEvent
import com.galvedex.android.copilot.voyager.data.entity.UpdateEntityEvent
import com.galvedex.android.copilot.voyager.data.entity.WidgetEntity
import com.galvedex.android.copilot.voyager.events.agent.UxTool
import com.galvedex.android.copilot.voyager.service.CopilotApiService
import com.galvedex.android.webservices.di.host.WebHost
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Anvil merges this module into the AppScope component, so providesRetrofit needs no manual module
 * registration.
 */
@ContributesTo(scope = AppScope::class)
@Module
object CopilotServiceModule {

    /**
     * Picks the Event subclass from the "type" field. Each label is the EventType constant's
     * toString, so renaming a constant or overriding toString changes which JSON value matches. An
     * unrecognized label decodes to the UnknownEvent object instead of failing.
     */
    private val eventPolymorphicAdapterFactory: JsonAdapter.Factory =
        PolymorphicJsonAdapterFactory.of(Event::class.java, "type")
            .withSubtype(CreateEntityEvent::class.java, EventType.CREATE_ENTITY.toString())
            .withSubtype(UpdateEntityEvent::class.java, EventType.UPDATE_ENTITY.toString())
            .withSubtype(
                ExecuteUxToolActionEvent::class.java,
                EventType.EXECUTE_UX_TOOL.toString(),
            )
            .withSubtype(
                UnlockConversationEvent::class.java,
                EventType.UNLOCK_CONVERSATION.toString(),
            )
            .withSubtype(UpdateQuickRepliesEvent::class.java, EventType.UPDATE_QUICK_REPLIES.toString())
            .withSubtype(
                UpdateLoadingMessageEvent::class.java,
                EventType.UPDATE_LOADING_MESSAGE.toString(),
            )
            .withSubtype(
                UpdatePromptSuggestionsEvent::class.java,
                EventType.UPDATE_PROMPT_SUGGESTIONS.toString(),
            ).withDefaultValue(UnknownEvent)

    /**
     * Entity labels are literal strings matched against "type". An unrecognized label yields the
     * single UnknownEntity instance created here at module init, shared by every such result.
     */
    private val entityPolymorphicAdapterFactory: JsonAdapter.Factory =
        PolymorphicJsonAdapterFactory.of(Entity::class.java, "type")
            .withSubtype(MarkdownEntity::class.java, "markdown")
            .withSubtype(PromptEntity::class.java, "prompt")
            .withSubtype(WidgetEntity::class.java, "widget")
            .withSubtype(PropertyCardEntity::class.java, "property-card")
            .withSubtype(SearchMapCardEntity::class.java, "search-map-card")
            .withSubtype(TableEntity::class.java, "table")
            .withDefaultValue(UnknownEntity())

    /**
     * Uses "name" as the label field. Two tool names both decode to ActionData. With no default
     * value, any other name makes Moshi throw while reading.
     */
    private val actionDataPolymorphicAdapterFactory: JsonAdapter.Factory =
        PolymorphicJsonAdapterFactory.of(BaseActionData::class.java, "name")
            .withSubtype(ActionData::class.java, UxTool.NAV_SEARCH_PAGE.value)
            .withSubtype(ActionData::class.java, UxTool.UPDATE_FILTERS.value)
            .withSubtype(DetailNavActionData::class.java, UxTool.NAV_DETAIL_PAGE.value)

    /**
     * Moshi tries factories in the order they were added. Keeping the reflective
     * KotlinJsonAdapterFactory last lets the polymorphic and optional factories claim their types
     * before it is asked.
     */
    private fun Moshi.Builder.addCopilotAdapters(): Moshi.Builder =
        add(RawJsonStringAdapter())
            .add(eventPolymorphicAdapterFactory)
            .add(entityPolymorphicAdapterFactory)
            .add(actionDataPolymorphicAdapterFactory)
            .add(OptionalJsonAdapterFactory())
            .add(KotlinJsonAdapterFactory())

    /**
     * Built once when the object initializes and reused by every getMoshi call.
     */
    private val copilotMoshi = Moshi.Builder().addCopilotAdapters().build()

    /**
     * Holds only the copilot adapters over Moshi's defaults. The Retrofit converter instead stacks
     * them on the injected app Moshi, so the two can decode differently.
     */
    fun getMoshi(): Moshi = copilotMoshi

    /**
     * The copilot API on the web host's [COPILOT_PATH], its bodies read and written with the
     * copilot adapters on top of the app's Moshi.
     */
    @Provides
    fun providesRetrofit(moshi: Moshi, webHost: WebHost, client: OkHttpClient): CopilotApiService =
        Retrofit.Builder()
            .baseUrl(webHost.uri.trimEnd('/') + COPILOT_PATH)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi.newBuilder().addCopilotAdapters().build()))
            .build()
            .create(CopilotApiService::class.java)

    /**
     * The host uri has its trailing slashes trimmed before this is appended, so exactly one slash
     * precedes "copilot". The closing slash satisfies Retrofit's rule that a base URL ends in "/".
     */
    private const val COPILOT_PATH = "/copilot/"
}
