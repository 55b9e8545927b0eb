/*
 * Lays out navigation entries in a RecyclerView from a list in which null entries are blank
 * spacers that split the entries into groups. Nulls map to the blank view type, which inflates an
 * empty spacer and is never bound. Every other entry gets a title, an icon and a background whose
 * rounded corners depend on its neighbours, so each group reads as one card. Clicks go to whatever
 * listener callback holds at click time, with positions counted over the whole list, spacers
 * included.
 */
package app.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.MenuItem2
import com.daddyscore.daddyscore.R
import java.util.ArrayList
import scoreview.DrawableHelper

class NavDrawerAdapter(
    private val context: Context,
    items: ArrayList<MenuItem2?>,
    listener: NavItemClickListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The caller's own list, not a copy; its nulls decide both the view types and the corner
     * shapes.
     */
    private var items: ArrayList<MenuItem2?> = items

    private val inflater = LayoutInflater.from(context)

    /**
     * Mutable and public; clicks read it when they happen, so swapping it redirects later clicks.
     */
    var callback: NavItemClickListener = listener

    /**
     * Passed as both colour arguments of every background built in onBindViewHolder.
     */
    private val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.card_corner_radius)
    /**
     * Zero radius, used for square corners.
     */
    private var noRadius = 0

    private val blankType = 1
    private val navType = 2

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) blankType else navType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NavItemViewHolder) {
            val item = items[position];
            // Null entries are blank spacers; only the first and last item of each group get rounded corners
            val backGround: Drawable = when {
                (items.size == 1 || (items.size == 2 && items[items.size - 1] == null)) -> {
                    // One entry alone, or one entry followed by a single spacer, is a lone card
                    // with every corner rounded.
                    DrawableHelper().getRoundedDrawable(
                        context,
                        primaryColor,
                        primaryColor,
                        cornerRadius
                    )
                }
                (position == 0 && items.size > (position + 1) && items[position + 1] != null) -> {
                    // The first entry, with an entry after it, opens a group, so only the first
                    // pair of radii is rounded.
                    DrawableHelper().getRoundedCornerDrawable(
                        context,
                        primaryColor, primaryColor,
                        cornerRadius, cornerRadius,
                        noRadius, noRadius,
                        noRadius
                    )
                }
                // Same opening shape for an entry that follows a spacer and has an entry after it.
                // For [A, B, null, C, null, D, E], A opens via the branch above and B closes. C
                // stands alone, D opens here, and E closes as the last item.
                position > 0 && items.size > (position + 1) && items[position + 1] != null && items[position - 1] == null -> {
                    DrawableHelper().getRoundedCornerDrawable(
                        context,
                        primaryColor, primaryColor,
                        cornerRadius, cornerRadius,
                        noRadius, noRadius,
                        noRadius
                    )
                }
                (position == 0 || items[position - 1] == null) && (items.size == (position + 1) || items[position + 1] == null) -> {
                    // An item between two spacers, or between a spacer and an end of the list,
                    // stands alone, so all corners are rounded.
                    DrawableHelper().getRoundedDrawable(
                        context,
                        primaryColor,
                        primaryColor,
                        cornerRadius
                    )
                }
                (items.size > (position + 1) && items[position + 1] == null) || (items.size - 1 == position) -> {
                    // An item before a spacer, or the last item, closes its group and rounds only
                    // the second pair of corners.
                    DrawableHelper().getRoundedCornerDrawable(
                        context,
                        primaryColor, primaryColor,
                        noRadius, noRadius,
                        cornerRadius, cornerRadius,
                        noRadius
                    )
                }
                else -> {
                    // Reached only by entries with entries on both sides, such as B in [A, B, C];
                    // zero radius keeps the middle of a group square.
                    DrawableHelper().getRoundedDrawable(
                        context,
                        primaryColor,
                        primaryColor,
                        noRadius
                    )
                }
            }
            holder.menuContainer.background = backGround;
            // The nav view type means item is non-null here; icon must be set too, or this throws.
            holder.title.setText(item!!.title);
            holder.icon.setImageResource(item.icon!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other view type, blankType included, gets the spacer layout.
        return if (viewType == navType) {
            val view = inflater.inflate((R.layout.item_nav_drawer), parent, false)
            NavItemViewHolder(view)
        } else {
            val blankView = inflater.inflate((R.layout.item_blank_space), parent, false)
            BlankViewHolder(blankView)
        }
    }

    interface NavItemClickListener {
        fun onNavItemClick(position: Int)
    }

    inner class NavItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = itemView.findViewById(R.id.txtTitle)
        var icon: ImageView = itemView.findViewById(R.id.imgIcon)
        var menuContainer: LinearLayout = itemView.findViewById(R.id.menuContainer)

        init {
            // Set once per holder; adapterPosition is read at click time, so it stays correct
            // after the holder is rebound.
            menuContainer.setOnClickListener { onItemClick(this@NavDrawerAdapter, this, it) }
        }

        private fun onItemClick(
            navDrawerAdapter: NavDrawerAdapter,
            navItemViewHolder: NavItemViewHolder,
            view: View
        ) {
            navDrawerAdapter.callback.onNavItemClick(
                navItemViewHolder.adapterPosition
            )
        }
    }

    inner class BlankViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
}
