/*
 * Models navigation requests: going to a BuyAbilityNavAction, logging in before one, showing an
 * ingress view, going back or dismissing. The three classes hand-write equals, hashCode and
 * toString over their constructor properties, so they compare like data classes. OnBack and
 * OnDismiss are single data objects.
 */
package com.galvedex.android.buyingpower.navigation

import com.galvedex.android.buyingpower.data.local.BuyAbilityNavAction
import com.galvedex.android.buyingpower.ui.compose.buyingpoweringress.IngressView

sealed interface BuyingPowerNavigationAction {
    class OnNav(
        val buyAbilityNavAction: BuyAbilityNavAction
    ) : BuyingPowerNavigationAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNav) {
                return false
            }
            if (buyAbilityNavAction != other.buyAbilityNavAction) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return buyAbilityNavAction.hashCode()
        }

        override fun toString(): String {
            return "OnNav(buyAbilityNavAction=$buyAbilityNavAction)"
        }
    }

    /**
     * Equality also compares the two callbacks with equals. Lambdas do not override it, so two
     * OnLogin values built with fresh lambdas are unequal even for the same action.
     */
    class OnLogin(
        private val buyAbilityNavAction: BuyAbilityNavAction,
        val afterSuccessLogin: () -> Unit,
        val afterCanceledLogin: () -> Unit,
    ) : BuyingPowerNavigationAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnLogin) {
                return false
            }
            if (buyAbilityNavAction != other.buyAbilityNavAction) {
                return false
            }
            if (afterSuccessLogin != other.afterSuccessLogin) {
                return false
            }
            if (afterCanceledLogin != other.afterCanceledLogin) {
                return false
            }
            return true
        }

        /**
         * Combines the three hashes over the same properties that equals compares, so equal values
         * hash alike. For example, hashes 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 = 1026.
         */
        override fun hashCode(): Int {
            var result = buyAbilityNavAction.hashCode()
            result = 31 * result + afterSuccessLogin.hashCode()
            result = 31 * result + afterCanceledLogin.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnLogin(" +
                    "buyAbilityNavAction=$buyAbilityNavAction, " +
                    "afterSuccessLogin=$afterSuccessLogin, " +
                    "afterCanceledLogin=$afterCanceledLogin" +
                ")"
        }
    }

    class OnIngressView(
        val ingressView: IngressView
    ) : BuyingPowerNavigationAction {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnIngressView) {
                return false
            }
            return ingressView == other.ingressView
        }

        override fun hashCode(): Int {
            return ingressView.hashCode()
        }

        override fun toString(): String {
            return "OnIngressView(ingressView=$ingressView)"
        }
    }

    data object OnBack : BuyingPowerNavigationAction

    data object OnDismiss : BuyingPowerNavigationAction
}
