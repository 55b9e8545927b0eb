/*
 * Shows a points table in a RecyclerView, one row per team, with team, group, points, wins,
 * losses, no-results, matches played and net run rate. Each row looks at its neighbours in items
 * to choose its headers and its background, so the list must keep teams of one groupName next to
 * each other. When pointSystem contains round_based, a group header appears on the first row of
 * each group. Otherwise only row 0 shows the column header.
 */
package app.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.PointsTableModelNew as PointsTable
import app.ui.binding.PointsTableItemBinding
import com.daddyscore.daddyscore.R
import scoreview.CornerBackgroundBuilder

@Suppress("NULL_FOR_NONNULL_TYPE")
class PointsTableAdapter(private val context: Context, var items: ArrayList<PointsTable?>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Colour and corner radius are read once from context when the adapter is built and shared by
     * every row.
     */
    private val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.card_corner_radius)
    /**
     * Zero is passed for every stroke argument and for the last corner argument below.
     */
    private val strokeWidth = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsTableViewHolder {
        val binding =
            PointsTableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointsTableViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PointsTableViewHolder) {
            // Null entries get a holder but are not bound.
            items[position]?.let { holder.bind(it) }
        }
    }

    inner class PointsTableViewHolder(private val binding: PointsTableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var background: Drawable? = null
        fun bind(mData: PointsTable) {
            try {
                // The true argument makes the round_based check ignore case.
                if (mData.pointSystem.contains("round_based", true)) {
                    // True when a previous row exists and has the same groupName; such rows hide
                    // both headers. For groups A, A, B, rows 0 and 2 show headers and row 1 does
                    // not.
                    val showHeader = bindingAdapterPosition - 1 != -1 && mData.groupName ==
                            items[bindingAdapterPosition - 1]?.groupName
                    if (showHeader) {
                        binding.headerLayout.visibility = View.GONE
                        binding.groupLayout.visibility = View.GONE
                    } else {
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.groupLayout.visibility = View.VISIBLE
                    }
                } else {
                    binding.groupLayout.visibility = View.GONE
                    // Tables that are not round based never show the group label and show the
                    // column header only on row 0.
                    binding.headerLayout.visibility = (if ((bindingAdapterPosition == 0)) View.VISIBLE else View.GONE)
                }
                // True only when a non-null next row exists with the same groupName. For groups A,
                // A, B this gives true, false, false: the last row of each group and of the list
                // get false.
                val isLastItem = if (items.size <= bindingAdapterPosition + 1 ||
                    items[bindingAdapterPosition + 1] == null
                ) false
                else mData.groupName == items[bindingAdapterPosition + 1]?.groupName

                // Rows followed by a row of the same group use createBackground. A group's closing
                // row uses createCornerBackground with cornerRadius in two of its slots.
                background = if (isLastItem) {
                    CornerBackgroundBuilder().createBackground(
                        context, primaryColor,
                        primaryColor, strokeWidth
                    )
                } else {
                    CornerBackgroundBuilder().createCornerBackground(
                        context,
                        primaryColor,
                        primaryColor,
                        strokeWidth,
                        strokeWidth,
                        cornerRadius,
                        cornerRadius,
                        strokeWidth
                    )
                }
                binding.mainItemLayout.background = background
                binding.teamNameText.text = (mData.teamName).toString()
                binding.groupNameText.text = (mData.groupName).toString()
                binding.pointsText.text = (mData.pts).toString()
                binding.winsText.text = (mData.won).toString()
                binding.lossText.text = (mData.lost).toString()
                binding.teamNrsText.text = (mData.nr).toString()
                binding.playsText.text = (mData.matches).toString()
                binding.nrrText.text = (mData.nrr).toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
