/*
 * Binds rank, name and points from each list entry into one row layout, with a single view type
 * and no footer.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.base.RankingChildFragment
import app.model.RankingModel
import app.ui.binding.RankingItemBinding

/**
 * Shows ranking rows. Clicks are reported through RankingChildFragment.onStatsClick with the row
 * position.
 */
class RankingAdapter(private val mContext: Context, private var mArrayList: ArrayList<RankingModel.RankingData>, var callback: RankingChildFragment) :
    RecyclerView.Adapter<ViewHolder>() {



    override fun getItemCount(): Int = mArrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list element type is not nullable, so this let always runs and only the holder check
        // filters.
        mArrayList[position]?.let {
            if (holder is StatsViewHolder) {

                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RankingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatsViewHolder(binding)
    }

    inner class StatsViewHolder(private var binding: RankingItemBinding) : ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Passes adapterPosition straight through, read when the tap happens.
                callback.onStatsClick(adapterPosition)
            }
        }

        fun bind(mData: RankingModel.RankingData) {
            // Values go through toString, so a null field shows as the text null instead of
            // throwing. Any other failure is printed and leaves the row partly filled.
            try {
                binding.txtRank.text   = mData.rank.toString()
                binding.txtName.text    = mData.name.toString()
                binding.txtPoints.text = mData.points.toString()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



    }



}
