/*
 * Holds reusable composable lambdas for the sellability bottom sheets. Each lambda is created once
 * and handed out through public read-only getters, so every caller shares the same instance. First
 * access to the nested object runs its init block, then builds the lambdas in declaration order.
 */
package com.galvedex.android.hdp.seller.demand.impl.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle

internal object ComposableSingletons {
    // Shared composable lambda instances used by the sellability bottom sheets
    object SellabilityBottomSheetsKt {
        /**
         * Runs once, on first access to the object, before any lambda below is built.
         */
        init {
            ReaperInternal.logMethodEntry(-6568743476460112399L)
        }

        private val lambda1511933997: @Composable () -> Unit =
            {
                BottomSheetDragHandle()
            }


        /**
         * Needs a ColumnScope receiver, so it can only be invoked from inside a column layout
         * scope.
         */
        private val lambda1450507162: @Composable ColumnScope.() -> Unit =
            {
                PriceInfoBottomSheetLayout()
            }


        private val lambda962203021: @Composable () -> Unit =
            {
                PriceInfoBottomSheetContent()
            }


        /**
         * Returns the stored private lambda rather than building a new one, so each call yields
         * the identical instance.
         */
        val `lambda$1511933997$impl_release`: @Composable () -> Unit
            get() = lambda1511933997

        val `lambda$1450507162$impl_release`: @Composable ColumnScope.() -> Unit
            get() = lambda1450507162

        val `lambda$_962203021$impl_release`: @Composable () -> Unit
            get() = lambda962203021

        /**
         * Declared ahead of its lambda, yet the getter reads the field only when called, which
         * from outside the object comes after every initializer has run.
         */
        val `lambda$1897183605$impl_release`: @Composable () -> Unit
            get() = lambda1897183605

        private val lambda1897183605: @Composable () -> Unit =
            {
                BottomSheetDragHandle()
            }


        private val lambda125787790: @Composable () -> Unit =
            {
                PriceInfoBottomSheetContent()
            }


        private val lambda944416174: @Composable () -> Unit =
            {
                ShowcaseInfoBottomSheetLayout({})
            }
    }
}
