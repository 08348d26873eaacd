/*
 * Lists four calculator and market entries in a RecyclerView built in code, drawing its rows
 * through ZListFragment with one NavigationItem holder creator. onViewCreated gets a
 * fragment-scoped CalculatorMenuViewModel, points it at a coordinator and hands the list view to
 * the base class. The view model owns the fixed item list, and its clicked method forwards an item
 * to the coordinator. Both the fragment and the view model hold the coordinator only weakly.
 */
package com.galvedex.android.feature.app.settings.fragments.calculators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.fragments.moremenu.MoreMenuHostFragment
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuItemType
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuNavigationItem
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.libs.mvvm.item.NavigationItem
import java.lang.ref.WeakReference

/**
 * The more menu's calculators: the payment, affordability and refinance calculators and the market trends, each
 * handed to the coordinator when tapped.
 */
class CalculatorMenuFragment : ZListFragment() {
    /**
     * Set only by newInstance and not stored in the arguments, so after recreation this is null
     * and the host's coordinator is used.
     */
    private var coordinator: WeakReference<MoreMenuCoordinator>? = null

    override fun creators() = listOf<ZHolderCreator>(NavigationItem.creator())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) returns the same view model after a configuration change, so the
        // items persist, but its coordinator is replaced on every call.
        viewModel = ViewModelProvider(this).get(CalculatorMenuViewModel::class.java).apply {
            // The host's current coordinator; a fragment restored after recreation has none of its own.
            coordinator = (parentFragment as? MoreMenuHostFragment)?.coordinator?.let { WeakReference(it) }
                ?: this@CalculatorMenuFragment.coordinator
        }
        // The cast holds because onCreateView always returns a RecyclerView.
        setRecyclerView(view as RecyclerView)
    }

    /** The menu's items; a tapped item goes to the coordinator. */
    class CalculatorMenuViewModel : ViewModel(), ZListViewModel {
        /**
         * Null until onViewCreated assigns it; the weak reference keeps the view model from
         * holding the coordinator alive.
         */
        var coordinator: WeakReference<MoreMenuCoordinator>? = null

        /**
         * Holds its value from construction, so an observer receives the four items as soon as it
         * subscribes; nothing here changes the list.
         */
        private val items = MutableLiveData<List<ZListItem>>(
            listOf(
                item(CalculatorMenuItemType.PAYMENT_CALCULATOR, R.string.more_menu_payment_calculator, R.drawable.ic_cn_calculator_outline),
                item(CalculatorMenuItemType.AFFORDABILITY_CALCULATOR, R.string.more_menu_affordability_calculator, R.drawable.ic_cn_calculator_outline),
                item(CalculatorMenuItemType.REFINANCE_CALCULATOR, R.string.more_menu_refinance_calculator, R.drawable.ic_cn_calculator_outline),
                item(CalculatorMenuItemType.MARKET_TRENDS, R.string.more_menu_market_trends, R.drawable.ic_cn_trending_outline),
            ),
        )

        private fun item(type: CalculatorMenuItemType, text: Int, icon: Int) =
            CalculatorMenuNavigationItem(type, text, icon, WeakReference(this))

        override fun getItems(): MutableLiveData<List<ZListItem>> = items

        /**
         * If no coordinator was set, or it has been garbage-collected, the tap is dropped.
         */
        override fun clicked(zListItem: ZListItem) {
            coordinator?.get()?.calculatorMenuItemSelected(zListItem)
        }
    }

    companion object {
        fun newInstance(coordinator: MoreMenuCoordinator): Fragment =
            CalculatorMenuFragment().apply { this.coordinator = WeakReference(coordinator) }
    }
}
