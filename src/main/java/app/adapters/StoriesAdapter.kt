/*
 * Shows playlist video items in a RecyclerView with the title, a reformatted publish date and the
 * medium thumbnail, and passes the tapped item itself, not its position, to OnStoryClickListener.
 * When reducedWidth is set, each card is sized to 70% of the screen width, once for each view
 * holder. Null entries in items are not bound. updateMatches swaps in new contents and redraws
 * every row.
 */
package app.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.VideoModel as PlaylistResponse
import app.ui.binding.VideoItemBinding
import app.utils.DateFormatter
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class StoriesAdapter(
    private val reducedWidth: Boolean, private val metrics: DisplayMetrics, private val context: Context, var items: ArrayList<PlaylistResponse.Item?>,
    private var listener: OnStoryClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface OnStoryClickListener {
        fun onStoryClick(pos: PlaylistResponse.Item?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StoryViewHolder(binding)    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoryViewHolder){
            items[position]?.let { holder.bind(it) }
        }
    }
    inner class StoryViewHolder(private val binding: VideoItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        init {
            // The width is truncated to whole pixels. For example, 1080 * 0.7 = 756.0 gives 756
            // px. When reducedWidth is false, the inflated layout width is kept.
            if(reducedWidth) binding.root.layoutParams.width = (metrics.widthPixels * 0.7).toInt()
            binding.root.setOnClickListener {
                // The item is looked up by its current position at click time rather than captured
                // during bind; a tap while the row has no position, as right after a refresh, is
                // ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) listener.onStoryClick(items[bindingAdapterPosition])
            }
        }

        fun bind(mData: PlaylistResponse.Item) {
            binding.txtTitle.text = mData.snippet.title
            // Parses publishedAt with literal T and Z around the time and shows it as a two-digit
            // day, a short month name and a four-digit year.
            binding.txtDate.text = DateFormatter.formatDate(mData.snippet.publishedAt, "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd MMM yyyy")
            ImageLoader.loadImage(
                context,
                mData.snippet.thumbnails.medium.url,
                R.drawable.ic_placeholder,
                binding.imgStories
            )
        }
    }

    fun updateMatches(matches: ArrayList<PlaylistResponse.Item>) {
        // The same list object is cleared and refilled, so the items reference is kept.
        // notifyDataSetChanged rebinds everything.
        items.clear()
        items.addAll(matches)
        notifyDataSetChanged()
    }
}
