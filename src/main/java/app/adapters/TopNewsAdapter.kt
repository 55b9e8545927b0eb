/*
 * Supplies news article pages to a MyRecyclerViewPager, whose PageAdapter base is built from the
 * display metrics. The list starts empty and is filled only through setItems, which replaces its
 * contents and redraws everything. Each page shows the headline, the short content, a formatted
 * publish date and an image. Tapping a page reports its adapter position to callback, but only
 * while the holder still has a position.
 */
package app.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.NewsArticle
import app.ui.binding.NewsItemBinding
import app.utils.DateFormatter
import com.belnebex.cricscore.utility.ImageLoader
import com.belnebex.cricscore.utility.MyRecyclerViewPager
import com.belnebex.cricscore.utility.MyRecyclerViewPager.PageViewHolder
import com.daddyscore.daddyscore.R
import java.util.ArrayList

class TopNewsAdapter(
    metrics: DisplayMetrics,
    private val context: Context,
    val callback: TopNewsClickListener
) :
    MyRecyclerViewPager.PageAdapter<PageViewHolder>(metrics) {
    /**
     * Owned by the adapter; setItems copies the caller's articles in, so later edits to the
     * caller's list are not seen.
     */
    private var items: ArrayList<NewsArticle?> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        if (holder is TopNewsViewHolder) {
            val item: NewsArticle? = items[position];
            if (item != null) {
                holder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * There is only one page type, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val binding = NewsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return TopNewsViewHolder(binding)
    }

    inner class TopNewsViewHolder(private val binding: NewsItemBinding) :
        PageViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { v -> onItemClick(this, this@TopNewsAdapter, v) }
        }

        private fun onItemClick(
            holder: TopNewsViewHolder,
            topNewsAdapter: TopNewsAdapter,
            view: View
        ) {
            // NO_POSITION means the holder is not tied to an item, for example while it is being
            // removed, so the tap is dropped.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                topNewsAdapter.callback.onTopNewsClick(holder.adapterPosition)
            }
        }

        fun bind(topNewsModel: NewsArticle) {
            binding.txtSeriesName.text = topNewsModel.headline
            binding.txtSeriesName2.setText(topNewsModel.shortContent)
            binding.txtSeriesName3.text =
                DateFormatter.formatDate(topNewsModel.publishDate, "dd MMM yyyy \u2022 hh:mm aa, EEE")
            ImageLoader.loadImage(
                context,
                topNewsModel.image, R.drawable.ic_placeholder, binding.imageView3
            )
        }
    }

    fun setItems(matches: ArrayList<NewsArticle>) {
        this.items.clear();
        this.items.addAll(matches);
        // Redraws every page; no per-item change events are sent.
        notifyDataSetChanged();
    }

    interface TopNewsClickListener {
        fun onTopNewsClick(position: Int)
    }
}
