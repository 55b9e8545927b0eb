/*
 * Shows highlight rows in a RecyclerView and draws null list entries as a loading footer. Item
 * types from getItemViewType pick the holder in onCreateViewHolder. onBindViewHolder fills only
 * highlight holders, and row taps go back to the caller's listener as a position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.model.HighLightV2Model
import app.pagination.FooterViewHolder
import app.ui.binding.HighlightItemBinding
import app.ui.binding.PaginationProgressLayoutBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HighlightListAdapter(private val mContext: Context, private var mArrayList: ArrayList<HighLightV2Model?>, var callback: OnHighlightClickListener) :
    RecyclerView.Adapter<ViewHolder>() {

    interface OnHighlightClickListener {
        fun onHighlightClick(position: Int)
    }

    override fun getItemCount(): Int = mArrayList.size

    // 3 = loading footer, 2 = item row
    override fun getItemViewType(position: Int): Int {
        return if (mArrayList[position]==null) 3 else 2
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is HighlightViewHolder) {
            // Footer holders and null entries get no binding, so a footer row just shows the
            // inflated progress layout.
            mArrayList[position]?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            2 -> {
                val binding =
                    HighlightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HighlightViewHolder(binding)
            }
            3 -> {
                val binding = PaginationProgressLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return FooterViewHolder(binding)
            }
        }

        // Any view type other than 2 or 3 falls back to a highlight row.
        val binding =HighlightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HighlightViewHolder(binding)
    }

    inner class HighlightViewHolder(private val binding: HighlightItemBinding) : ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Reports the position in this adapter at click time rather than at bind time, so
                // it follows any moves since the row was bound.
                callback.onHighlightClick(bindingAdapterPosition)
            }
        }

        fun bind(mData: HighLightV2Model) {
            binding.txtTitle.text = mData.title
            binding.txtDate.text = mData.postDays

            // imageSize is used as the image source. DiskCacheStrategy.ALL keeps both the fetched
            // data and the decoded, transformed result on disk.
            Glide.with(mContext).load(mData.imageSize).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgStories)

        }
    }

}
