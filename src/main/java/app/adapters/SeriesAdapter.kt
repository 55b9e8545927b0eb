/*
 * Lays out series cards in a horizontal-sized grid of four across, each showing the series image,
 * short name, match count and a start–end date range, and reports taps by adapter position to an
 * OnItemClickListener. Card width is set once for each view holder when it is created, not on
 * every bind. updateMatches replaces the list contents and redraws every row.
 */
package app.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.SeriesModel
import app.ui.binding.SeriesHomeItemBinding
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class SeriesAdapter(
    private val metrics: DisplayMetrics,
    private val context: Context,
    var items: ArrayList<SeriesModel>,
    private var listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SeriesHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeriesViewHolder(binding)    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SeriesViewHolder){
            items[position]?.let { holder.bind(it) }
        }
    }
    inner class SeriesViewHolder(private val binding: SeriesHomeItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            val padding =
                context.resources.getDimensionPixelSize(R.dimen._45dp)
            // Integer division spreads the screen width, less a fixed dimension, over four cards.
            // For example, with widthPixels 1080 and padding 120 the width is (1080 - 120) / 4 =
            // 240 px.
            binding.root.layoutParams.width = (metrics.widthPixels - padding) /4
            binding.root.setOnClickListener {
                // The position is read when the tap happens, so it follows rows that have moved
                // since binding.
                listener.onItemClick(bindingAdapterPosition)
            }
        }

        fun bind(mData: SeriesModel) {
            ImageLoader.loadImage(
                context,
                mData.seriesImage,
                R.drawable.ic_place_new,
                binding.imgSeries
            )
             binding.txtSeriesShortName.text=mData.shortName
            binding.txtSeriesMatchCount.text=mData.totalMatches
            // Start and end dates are joined as given, with " - " between them.
            binding.txtSeriesDate.text=mData.startDate+" - "+mData.endDate
        }
    }

    fun updateMatches(matches: ArrayList<SeriesModel>) {
        // The existing items list is cleared and refilled in place, and notifyDataSetChanged then
        // rebinds all rows because no per-item changes are worked out.
        items.clear()
        items.addAll(matches)
        notifyDataSetChanged()
    }
}
