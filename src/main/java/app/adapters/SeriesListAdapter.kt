/*
 * Lists series with an image, name and date range, and puts a month header above a row whenever
 * its start month differs from the row before it. The header check reads the neighbouring list
 * entry during bind, so where headers appear depends on list order. Taps go to the caller as
 * positions, and rows without a position are ignored.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.model.SeriesModel
import app.ui.binding.BrowseSeriesItemBinding
import app.utils.DateFormatter
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class SeriesListAdapter(val context: Context?, private val mArrayList: ArrayList<SeriesModel?>, var callBack: OnSeriesClickListener) :
    RecyclerView.Adapter<ViewHolder>() {

    interface OnSeriesClickListener {
        fun onItemClick(position: Int)
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is SeriesViewHolder -> {
                mArrayList[position]?.let {
                    holder.bind(it)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =BrowseSeriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeriesViewHolder(binding)
    }

    inner class SeriesViewHolder(private val binding: BrowseSeriesItemBinding) : ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION)
                    callBack.let {
                        it.onItemClick(adapterPosition)
                    }
            }
        }

        fun bind(mData: SeriesModel) {
            try {
                // context!! throws on a null context before anything is set, and the catch then
                // leaves the whole row unbound.
                ImageLoader.loadImage(context!!, mData.seriesImage, R.drawable.ic_place_new, binding.imgSeries)
                binding.txtName.text = mData.seriesName
                val date1 = DateFormatter.format(mData.startDate, "dd MMM")
                val date2 = DateFormatter.format(mData.endDate, "dd MMMM yyyy")
                // The start date shows day and short month, and the end date shows day, full month
                // and year, joined by a hyphen with no spaces.
                binding.txtDate.text = "$date1-$date2"

                if (!mData.startDate.isNullOrEmpty()) {
                    // For the first row, previousIndex is -1, which equals NO_POSITION, so
                    // isSameMonth is false and the header shows. If rows 0 and 1 share a month,
                    // only row 0 shows it.
                    val currentMonth = DateFormatter.format(mData.startDate, "MMMM yyyy")

                    // The month header is shown only when the previous item is in another month
                    val isSameMonth = (adapterPosition - 1).takeIf { it != RecyclerView.NO_POSITION }
                        ?.let { previousIndex ->
                            val previousMonth = DateFormatter.format(mArrayList[previousIndex]!!.startDate, "MMMM yyyy")
                            // A null previous entry throws at the !!, which leaves the header as
                            // the recycled view had it.
                            currentMonth == previousMonth
                        } ?: false

                    if (isSameMonth) {
                        binding.txtMainDate.visibility = View.GONE
                    } else {
                        binding.txtMainDate.text = currentMonth
                        binding.txtMainDate.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
