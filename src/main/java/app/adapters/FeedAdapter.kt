/*
 * Binds a list of news articles into a RecyclerView, turning each non-null entry into a clickable
 * article card and each null entry into a pagination progress footer. getItemViewType picks the
 * layout from nullness, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills only article cards. Taps are reported to the OnFeedClickListener as adapter positions.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.NewsArticle
import app.pagination.FooterViewHolder
import app.ui.binding.ItemNewsHomeBinding
import app.ui.binding.PaginationProgressLayoutBinding
import app.utils.DateFormatter
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class FeedAdapter(
    private val context: Context,
    private val items: ArrayList<NewsArticle?>,
    var callback: OnFeedClickListener,
    private val isCompact: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount() = items.size

    /**
     * A null slot marks the loading footer (type 3); every other slot is an article (type 2).
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) 3
        else  2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val get = items[position]
        // Footer holders and null slots have nothing to bind, so both are skipped here.
        if (holder is FeedViewHolder && get!=null) {
            holder.bind(get)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            3->{FooterViewHolder(PaginationProgressLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))}

            else->{
                    FeedViewHolder(
                        ItemNewsHomeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )

            }
        }

    }


    inner class FeedViewHolder(private val binding: ItemNewsHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rootLayout.setOnClickListener(this::handleClick)
        }

        /**
         * The NO_POSITION guard covers a holder that is being removed or is not yet laid out; the
         * listener receives the list position, not an article id.
         */
        private fun handleClick(view: View) {
            if (adapterPosition!=RecyclerView.NO_POSITION)   callback.onFeedClick(adapterPosition)
        }


        fun bind(get: NewsArticle) {
            binding.txtSeriesName.text=get.headline
            binding.txtSeriesName2.text=get.shortContent
            binding.txtSeriesName3.text= DateFormatter.format(get.publishDate, "dd MMM yyyy \u2022 hh:mm aa, EEE")
            ImageLoader.loadImage(context, get.image, R.drawable.ic_placeholder, binding.imageView3)

        }
    }

    interface OnFeedClickListener {
        fun onFeedClick(id: Int)
    }


}
