/*
 * Fills the dependency properties of a HomeLoansTabFragment through Dagger's MembersInjector
 * contract. The injector keeps one Provider per dependency, handed in through the constructor or
 * the create factory, and holds no other state. When injectMembers runs, it asks each Provider for
 * a value and passes it to a matching static setter in the companion object, which writes the
 * fragment's property. The setters can also be called on their own, so one property can be filled
 * without building an injector. Values are written only at injection time, so before that call the
 * fragment holds nothing from this class.
 */
package com.galvedex.android.feature.zhl.impl

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.apptentive.ConversationalAiApptentiveTracker
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.callscheduler.CallSchedulerScreenNavigation
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.instant.verification.pub.InstantVerificationNavigation
import com.galvedex.android.finance.instant.verification.pub.PlaidLinkViewModel
import com.galvedex.android.finance.prequalification.pub.PreQualificationDashboardNavigation
import com.galvedex.android.finance.pub.HomeLoansScreenNavigation
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.zhl.auth.ZhlAuthViewModel
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Twelve Provider fields, one per fragment property, each resolved only inside injectMembers and
 * not at construction.
 */
public class HomeLoansTabFragment_MembersInjector : MembersInjector<HomeLoansTabFragment> {
  /**
   * The fragment property this fills is also named financeScreenNav, even though its type is the
   * home loans screen navigation.
   */
  private val financeScreenNav: Provider<HomeLoansScreenNavigation>

  private val buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>

  private val prequalificationDashboardNavigation:
      Provider<PreQualificationDashboardNavigation>

  private val instantVerificationNavigation: Provider<InstantVerificationNavigation>

  private val callScheduler: Provider<CallSchedulerScreenNavigation>

  private val featureFlagManager: Provider<FeatureFlagManager>

  private val reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>

  private val conversationalAiApptentiveTracker: Provider<ConversationalAiApptentiveTracker>

  /**
   * Holds a provider of a factory rather than of a view model, so the fragment receives the means
   * to build its view model, not a ready instance.
   */
  private val plaidLinkViewModelFactory: Provider<PlaidLinkViewModel.Factory>

  private val zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>

  private val eventBus: Provider<ZhlEventBus>

  /**
   * Like the other factory field, this supplies a builder that the fragment uses later; no view
   * model exists at injection time.
   */
  private val zhlAuthViewModelFactory: Provider<ZhlAuthViewModel.Factory>

  /**
   * Parameters come in the same order as the fields. Every Provider type here is distinct, so
   * swapping two arguments fails to compile instead of wiring a value into the wrong property.
   */
  public constructor(
    financeScreenNav: Provider<HomeLoansScreenNavigation>,
    buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
    prequalificationDashboardNavigation: Provider<PreQualificationDashboardNavigation>,
    instantVerificationNavigation: Provider<InstantVerificationNavigation>,
    callScheduler: Provider<CallSchedulerScreenNavigation>,
    featureFlagManager: Provider<FeatureFlagManager>,
    reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
    conversationalAiApptentiveTracker: Provider<ConversationalAiApptentiveTracker>,
    plaidLinkViewModelFactory: Provider<PlaidLinkViewModel.Factory>,
    zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
    eventBus: Provider<ZhlEventBus>,
    zhlAuthViewModelFactory: Provider<ZhlAuthViewModel.Factory>,
  ) {
    // The constructor only stores the providers and never calls get(), so no dependency is created
    // until injection.
    this.financeScreenNav = financeScreenNav
    this.buyingPowerScreenNavigation = buyingPowerScreenNavigation
    this.prequalificationDashboardNavigation = prequalificationDashboardNavigation
    this.instantVerificationNavigation = instantVerificationNavigation
    this.callScheduler = callScheduler
    this.featureFlagManager = featureFlagManager
    this.reuiAnalyticsInterface = reuiAnalyticsInterface
    this.conversationalAiApptentiveTracker = conversationalAiApptentiveTracker
    this.plaidLinkViewModelFactory = plaidLinkViewModelFactory
    this.zillowAnalyticsInterface = zillowAnalyticsInterface
    this.eventBus = eventBus
    this.zhlAuthViewModelFactory = zhlAuthViewModelFactory
  }

  /**
   * Each call asks all twelve providers for a value again, so injecting twice repeats every get();
   * whether the same objects come back depends on how each Provider is scoped. If a get() throws,
   * the sequence stops: properties earlier in the list are already written and later ones stay
   * unset.
   */
  public override fun injectMembers(instance: HomeLoansTabFragment) {
    // Assignments follow the field order, and no step reads a property set by an earlier one, so
    // the order carries no dependency between them.
    injectFinanceScreenNav(instance, financeScreenNav.get())
    injectBuyingPowerScreenNavigation(instance, buyingPowerScreenNavigation.get())
    injectPrequalificationDashboardNavigation(instance, prequalificationDashboardNavigation.get())
    injectInstantVerificationNavigation(instance, instantVerificationNavigation.get())
    injectCallScheduler(instance, callScheduler.get())
    injectFeatureFlagManager(instance, featureFlagManager.get())
    injectReuiAnalyticsInterface(instance, reuiAnalyticsInterface.get())
    injectConversationalAiApptentiveTracker(instance, conversationalAiApptentiveTracker.get())
    injectPlaidLinkViewModelFactory(instance, plaidLinkViewModelFactory.get())
    injectZillowAnalyticsInterface(instance, zillowAnalyticsInterface.get())
    injectEventBus(instance, eventBus.get())
    injectZhlAuthViewModelFactory(instance, zhlAuthViewModelFactory.get())
  }

  public companion object {
    /**
     * Forwards the twelve providers positionally to the constructor and returns the result typed
     * as the MembersInjector interface.
     */
    @JvmStatic
    public fun create(
      financeScreenNav: Provider<HomeLoansScreenNavigation>,
      buyingPowerScreenNavigation: Provider<BuyingPowerScreenNavigation>,
      prequalificationDashboardNavigation: Provider<PreQualificationDashboardNavigation>,
      instantVerificationNavigation: Provider<InstantVerificationNavigation>,
      callScheduler: Provider<CallSchedulerScreenNavigation>,
      featureFlagManager: Provider<FeatureFlagManager>,
      reuiAnalyticsInterface: Provider<REUIAnalyticsInterface>,
      conversationalAiApptentiveTracker: Provider<ConversationalAiApptentiveTracker>,
      plaidLinkViewModelFactory: Provider<PlaidLinkViewModel.Factory>,
      zillowAnalyticsInterface: Provider<ZillowAnalyticsInterface>,
      eventBus: Provider<ZhlEventBus>,
      zhlAuthViewModelFactory: Provider<ZhlAuthViewModel.Factory>,
    ): MembersInjector<HomeLoansTabFragment> = HomeLoansTabFragment_MembersInjector(
        financeScreenNav, buyingPowerScreenNavigation, prequalificationDashboardNavigation,
        instantVerificationNavigation, callScheduler, featureFlagManager, reuiAnalyticsInterface,
        conversationalAiApptentiveTracker, plaidLinkViewModelFactory, zillowAnalyticsInterface,
        eventBus, zhlAuthViewModelFactory)

    /**
     * Each inject helper writes one property directly with no check for an existing value, so
     * calling it again overwrites the earlier one.
     */
    @JvmStatic
    public fun injectFinanceScreenNav(instance: HomeLoansTabFragment,
        financeScreenNav: HomeLoansScreenNavigation) {
      instance.financeScreenNav = financeScreenNav
    }

    /**
     * The parameters are non-null Kotlin types, so a Java caller passing null fails at the call
     * rather than storing null in the fragment.
     */
    @JvmStatic
    public fun injectBuyingPowerScreenNavigation(instance: HomeLoansTabFragment,
        buyingPowerScreenNavigation: BuyingPowerScreenNavigation) {
      instance.buyingPowerScreenNavigation = buyingPowerScreenNavigation
    }

    @JvmStatic
    public fun injectPrequalificationDashboardNavigation(instance: HomeLoansTabFragment,
        prequalificationDashboardNavigation: PreQualificationDashboardNavigation) {
      instance.prequalificationDashboardNavigation = prequalificationDashboardNavigation
    }

    @JvmStatic
    public fun injectInstantVerificationNavigation(instance: HomeLoansTabFragment,
        instantVerificationNavigation: InstantVerificationNavigation) {
      instance.instantVerificationNavigation = instantVerificationNavigation
    }

    @JvmStatic
    public fun injectCallScheduler(instance: HomeLoansTabFragment,
        callScheduler: CallSchedulerScreenNavigation) {
      instance.callScheduler = callScheduler
    }

    @JvmStatic
    public fun injectFeatureFlagManager(instance: HomeLoansTabFragment,
        featureFlagManager: FeatureFlagManager) {
      instance.featureFlagManager = featureFlagManager
    }

    @JvmStatic
    public fun injectReuiAnalyticsInterface(instance: HomeLoansTabFragment,
        reuiAnalyticsInterface: REUIAnalyticsInterface) {
      instance.reuiAnalyticsInterface = reuiAnalyticsInterface
    }

    @JvmStatic
    public fun injectConversationalAiApptentiveTracker(instance: HomeLoansTabFragment,
        conversationalAiApptentiveTracker: ConversationalAiApptentiveTracker) {
      instance.conversationalAiApptentiveTracker = conversationalAiApptentiveTracker
    }

    @JvmStatic
    public fun injectPlaidLinkViewModelFactory(instance: HomeLoansTabFragment,
        plaidLinkViewModelFactory: PlaidLinkViewModel.Factory) {
      instance.plaidLinkViewModelFactory = plaidLinkViewModelFactory
    }

    @JvmStatic
    public fun injectZillowAnalyticsInterface(instance: HomeLoansTabFragment,
        zillowAnalyticsInterface: ZillowAnalyticsInterface) {
      instance.zillowAnalyticsInterface = zillowAnalyticsInterface
    }

    /**
     * The fragment stores whatever instance the Provider returned, so any sharing of the bus with
     * other classes comes from that Provider's scope.
     */
    @JvmStatic
    public fun injectEventBus(instance: HomeLoansTabFragment, eventBus: ZhlEventBus) {
      instance.eventBus = eventBus
    }

    @JvmStatic
    public fun injectZhlAuthViewModelFactory(instance: HomeLoansTabFragment,
        zhlAuthViewModelFactory: ZhlAuthViewModel.Factory) {
      instance.zhlAuthViewModelFactory = zhlAuthViewModelFactory
    }
  }
}
