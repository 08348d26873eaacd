/*
 * Holds reusable Compose content for the buy-ability chat ingress: the input placeholder text, a
 * success-tinted magic icon, a chip-sized loading placeholder for lazy lists, and a set of preview
 * scenes. Each scene builds its own BuyAbilityChatIngressProviderImpl from the shared preview
 * values plus local stubs: a data source that returns success with no prompts, a visibility use
 * case that always answers true, and a launcher that does nothing. It then renders one provider
 * composable. Since the stubs are created inside each lambda, no scene's stubs affect another.
 */
package com.galvedex.android.copilot.ingress.buyability

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.chat.ui.CopilotChatLauncher
import com.galvedex.android.constellation.lib.R as UR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.copilot.chat.ingress.buyability.impl.R
import com.galvedex.android.copilot.ingress.buyability.data.BuyAbilityChatIngressDataSource
import com.galvedex.android.copilot.ingress.buyability.data.BuyAbilityIngressPrompts

import kotlin.Result
import kotlin.collections.emptyList

/**
 * Each member is a val in an object, so each lambda instance is created once and reused by every
 * caller instead of being rebuilt on each composition.
 */
internal object `ComposableSingletons$BuyAbilityChatIngressProviderImplKt` {
  /**
   * The text is read through stringResource during composition, so it follows the current
   * configuration's locale.
   */
  internal val `lambda$-952307177`: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.copilot_chat_buyability_ingress_input_placeholder),
    )
  }

  /**
   * The content description gives the decorative magic icon an accessibility label. Its tint comes
   * from the theme's success hero-alt colour, so it follows the active Constellation palette.
   */
  internal val `lambda$758343670`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(UR.drawable.ic_cn_ai_magic_filled),
      contentDescription = stringResource(R.string.copilot_chat_buyability_ingress_input_content_description),
      tint = Constellation.color.icon.feedback.success.heroAlt,
    )
  }

  /**
   * The LazyItemScope receiver means this is meant as an item in a lazy list. Its height is
   * FilterChipDefaults.Height plus the tighter vertical padding, so a loading row takes the same
   * vertical space as a row of real filter chips.
   */
  internal val `lambda$-131118818`: @Composable LazyItemScope.() -> Unit = {
    LoadingRectangle(
      modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter)
        .height(height = FilterChipDefaults.Height)
        .width(width = Constellation.size.dimension.obj.xl),
      shape = Constellation.size.shape.capsule,
      type = LoadingStateColorType.Soft,
    )
  }

  // Preview content: the provider wired with stub dependencies and no remote prompts.
  private val `lambda$-954315047`: @Composable () -> Unit = {
    val dataSource = object : BuyAbilityChatIngressDataSource {
      // Success wrapping null models a fetch that completed but returned no prompts, which is
      // different from a failure. The pills shown in this scene come from previewPrompts passed in
      // directly, not from this source.
      override suspend fun getPrompts(): Result<BuyAbilityIngressPrompts?> = Result.success(null)
    }
    val visibilityUseCase = BuyAbilityChatIngressVisibilityUseCase { true }
    val chatLauncher = CopilotChatLauncher { _, _ ->
    }
    BuyAbilityChatIngressProviderImpl(
      previewAbadCacheManager,
      previewCopilotChatBuyAbilityUsageValueStore,
      previewBuyAbilityAbadCheckerProvider,
      dataSource,
      visibilityUseCase,
      chatLauncher,
    ).PromptPills(previewPrompts, {
    })
  }

  /**
   * Renders only the pill loading state, using the same stub wiring as the pills scene.
   */
  private val `lambda$-1591751132`: @Composable () -> Unit = {
    val dataSource = object : BuyAbilityChatIngressDataSource {
      // Same empty-success stub, so nothing fetched can replace the loading view in this scene.
      override suspend fun getPrompts(): Result<BuyAbilityIngressPrompts?> = Result.success(null)
    }
    val visibilityUseCase = BuyAbilityChatIngressVisibilityUseCase { true }
    val chatLauncher = CopilotChatLauncher { _, _ ->
    }
    BuyAbilityChatIngressProviderImpl(
      previewAbadCacheManager,
      previewCopilotChatBuyAbilityUsageValueStore,
      previewBuyAbilityAbadCheckerProvider,
      dataSource,
      visibilityUseCase,
      chatLauncher,
    ).PromptPillsLoadingState()
  }

  /**
   * Default ingress state with false, an empty prompt list and null. This covers the case where
   * there are no pills to show.
   */
  private val `lambda$129852878`: @Composable () -> Unit = {
    val dataSource = object : BuyAbilityChatIngressDataSource {
      // The stub returns no prompts, so the empty list passed to the call below is the only prompt
      // input.
      override suspend fun getPrompts(): Result<BuyAbilityIngressPrompts?> = Result.success(null)
    }
    val visibilityUseCase = BuyAbilityChatIngressVisibilityUseCase { true }
    val chatLauncher = CopilotChatLauncher { _, _ ->
    }
    BuyAbilityChatIngressProviderImpl(
      previewAbadCacheManager,
      previewCopilotChatBuyAbilityUsageValueStore,
      previewBuyAbilityAbadCheckerProvider,
      dataSource,
      visibilityUseCase,
      chatLauncher,
    ).DefaultStateBuyAbilityChatIngress(Modifier, false, emptyList(), null)
  }

  /**
   * Same arguments as the empty-list scene except that previewPrompts is supplied, so only the
   * prompt list differs between the two.
   */
  private val `lambda$-1356098650`: @Composable () -> Unit = {
    val dataSource = object : BuyAbilityChatIngressDataSource {
      override suspend fun getPrompts(): Result<BuyAbilityIngressPrompts?> = Result.success(null)
    }
    val visibilityUseCase = BuyAbilityChatIngressVisibilityUseCase { true }
    val chatLauncher = CopilotChatLauncher { _, _ ->
    }
    BuyAbilityChatIngressProviderImpl(
      previewAbadCacheManager,
      previewCopilotChatBuyAbilityUsageValueStore,
      previewBuyAbilityAbadCheckerProvider,
      dataSource,
      visibilityUseCase,
      chatLauncher,
    ).DefaultStateBuyAbilityChatIngress(Modifier, false, previewPrompts, null)
  }

  /**
   * Passes a question string in the fourth slot instead of null; the other arguments match the
   * previous scene, so the difference shows how that string is rendered.
   */
  private val `lambda$-1404918606`: @Composable () -> Unit = {
    val dataSource = object : BuyAbilityChatIngressDataSource {
      override suspend fun getPrompts(): Result<BuyAbilityIngressPrompts?> = Result.success(null)
    }
    val visibilityUseCase = BuyAbilityChatIngressVisibilityUseCase { true }
    val chatLauncher = CopilotChatLauncher { _, _ ->
    }
    BuyAbilityChatIngressProviderImpl(
      previewAbadCacheManager,
      previewCopilotChatBuyAbilityUsageValueStore,
      previewBuyAbilityAbadCheckerProvider,
      dataSource,
      visibilityUseCase,
      chatLauncher,
    ).DefaultStateBuyAbilityChatIngress(Modifier, false, previewPrompts, "What's the best mortgage for a first-time buyer?")
  }

  /**
   * The only scene that passes true as the second argument; the remaining arguments match the
   * previewPrompts scene with null.
   */
  private val `lambda$-932281568`: @Composable () -> Unit = {
    val dataSource = object : BuyAbilityChatIngressDataSource {
      // Every scene uses this same data-source stub, so changes to getPrompts handling in the
      // provider do not alter what these previews show.
      override suspend fun getPrompts(): Result<BuyAbilityIngressPrompts?> = Result.success(null)
    }
    val visibilityUseCase = BuyAbilityChatIngressVisibilityUseCase { true }
    val chatLauncher = CopilotChatLauncher { _, _ ->
    }
    BuyAbilityChatIngressProviderImpl(
      previewAbadCacheManager,
      previewCopilotChatBuyAbilityUsageValueStore,
      previewBuyAbilityAbadCheckerProvider,
      dataSource,
      visibilityUseCase,
      chatLauncher,
    ).DefaultStateBuyAbilityChatIngress(Modifier, true, previewPrompts, null)
  }
}
