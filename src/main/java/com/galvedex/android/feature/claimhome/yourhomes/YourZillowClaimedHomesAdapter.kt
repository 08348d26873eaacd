/*
 * Fills a RecyclerView with a header row, one property card per home in a MappableItemContainer,
 * and an optional rental card. setHomes rebuilds the backing list and redraws everything.
 * getItemViewType exposes each row's ViewType ordinal, which onCreateViewHolder maps back to a
 * holder kind, and onBindViewHolder then fills that holder. Clicks on the add button, a home card
 * or the rental card go to the ClaimedHomesAdapterListener.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.ui.base.homeslistscreen.BaseMappableItemAdapter
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter
import com.galvedex.android.ui.base.resources.R

class YourZillowClaimedHomesAdapter(
    private val listener: ClaimedHomesAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows in display order. Only setHomes changes it, and it starts empty, so nothing
     * shows until the first non-null container arrives.
     */
    private val list: ArrayList<YourZillowListItem> = ArrayList()

    /**
     * An unknown view type falls back to an error holder instead of throwing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ViewType.HEADER.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.add_home_header, parent, false)
                HeaderViewHolder(view)
            }
            ViewType.PROPERTY_CARD.ordinal -> PropertyCardViewHolder(PropertyCardView(parent.context))
            ViewType.RENTAL.ordinal -> RentalCardViewHolder(PropertyCardView(parent.context))
            else -> BaseMappableItemAdapter.ErrorViewHolder(parent.context)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The size includes the header and any rental row. Header plus two homes (3) reads
            // plural, header plus one home (2) reads singular, and header plus one home plus a
            // rental (3) also reads plural.
            holder.bind(list.size > 2)
        } else if (holder is PropertyCardViewHolder) {
            holder.bind(list[position], position)
        } else if (holder is RentalCardViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Both this method and onCreateViewHolder use the enum ordinal, so the two sides stay
     * consistent even if ViewType is reordered.
     */
    override fun getItemViewType(position: Int): Int = list[position].viewType.ordinal

    private fun addHeader() {
        list.add(YourZillowListItem(ViewType.HEADER))
    }

    /**
     * A null container is ignored: the old rows stay and no change is signalled. Otherwise the
     * list is rebuilt from scratch as the header, then the homes in container order, then the
     * rental row if hasActiveRental is true. The whole data set is reported as changed because no
     * per-item diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setHomes(container: MappableItemContainer?, hasActiveRental: Boolean) {
        container?.let {
            list.clear()
            addHeader()
            for (i in 0 until it.size()) {
                list.add(
                    YourZillowListItem(
                        ViewType.PROPERTY_CARD,
                        it.get(i)
                    )
                )
            }
            if (hasActiveRental) {
                list.add(YourZillowListItem(ViewType.RENTAL))
            }
            notifyDataSetChanged()
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val yourHomeText: TextView = view.findViewById(R.id.your_home_text)
        private val addButton: TextView = view.findViewById(R.id.btn_add)

        /**
         * plural comes from the row count in onBindViewHolder. The click listener is set again on
         * every bind, so recycled headers still reach the adapter's listener.
         */
        fun bind(plural: Boolean) {
            yourHomeText.text = if (plural) {
                itemView.resources.getString(R.string.master_your_homes)
            } else {
                itemView.resources.getString(R.string.master_your_home)
            }
            addButton.setOnClickListener {
                listener.onAddButtonClicked()
            }
        }
    }

    inner class PropertyCardViewHolder(private val propertyCardView: PropertyCardView) :
        RecyclerView.ViewHolder(propertyCardView) {
        fun bind(item: YourZillowListItem, position: Int) {
            // A row without a mappable item is left unbound.
            item.mappableItem?.let { mappableItem ->
                propertyCardView.setCarousel(false)

                propertyCardView.contentDescription = mappableItem.getCardLine1Text(
                    propertyCardView.context,
                    MappableItem.CardViewType.LIST,
                )

                // PropertyCardAdapter fills the given card for list display and returns the view
                // that gets the layout params below. Card clicks pass the row's item to
                // onCardClicked.
                val view = PropertyCardAdapter.getView(
                    mappableItem,
                    { listener.onCardClicked(item.mappableItem) },
                    propertyCardView.context.toFragmentActivity(),
                    position, MappableItem.CardViewType.LIST, propertyCardView,
                    isSRPCard = true,
                    webviewRequest = { },
                    openErrorToast = { },
                )
                // Makes the card span the full width with the shared horizontal margin. It keeps
                // the top and bottom margins the view already had, or uses 0 when the view has no
                // margin params.
                val param = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // toInt truncates the pixel dimension, so for example 16.7 becomes 16.
                val cardMargin: Int = view.resources.getDimension(
                    R.dimen.your_zillow_property_card_horizontal_margin
                )
                    .toInt()
                param.setMargins(
                    cardMargin,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    cardMargin,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                )
                view.layoutParams = param
            }
        }
    }

    inner class RentalCardViewHolder(private val yourRentalCardView: PropertyCardView) :
        RecyclerView.ViewHolder(yourRentalCardView) {
        /**
         * The rental card carries no item data. Its title, info text and large default image all
         * come from resources, and a click goes to onRentalCardClicked.
         */
        fun bind() {
            yourRentalCardView.setPropertyCardType(com.galvedex.android.constellation.lib.propertycard.PropertyCardType.LARGE)
            yourRentalCardView.setDataAreaOneText(
                yourRentalCardView.context.getString(
                    R.string.your_rental_card_title
                )
            )
            yourRentalCardView.setDataAreaTwoText(
                yourRentalCardView.context.getString(
                    R.string.your_rental_card_info
                )
            )

            yourRentalCardView.setCarousel(false)
            yourRentalCardView.setPropertyCardImageResId(com.galvedex.android.constellation.lib.R.drawable.property_card_image_large_default)
            yourRentalCardView.setCardClickListener { listener.onRentalCardClicked() }

            // This uses the same margin handling as the property cards, so both kinds of card line
            // up horizontally.
            val param = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val cardMargin: Int = yourRentalCardView.resources.getDimension(
                R.dimen.your_zillow_property_card_horizontal_margin
            )
                .toInt()
            param.setMargins(
                cardMargin,
                (yourRentalCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                cardMargin,
                (yourRentalCardView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
            yourRentalCardView.layoutParams = param
        }
    }
}
