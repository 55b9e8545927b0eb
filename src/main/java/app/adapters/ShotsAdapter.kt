/*
 * Shows a paged list of short videos. Each non-null ShortsVideoModel becomes a thumbnail card
 * sized to the given width and height, and each null entry becomes a loading footer.
 * getItemViewType returns the type that onCreateViewHolder uses to choose which holder to build. A
 * tap on a card hands the listener the tapped position, the whole items list (footer nulls
 * included) and matchTitle.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.ShortsVideoModel
import app.pagination.FooterViewHolder
import app.ui.binding.ItemShotsBinding
import app.ui.binding.PaginationProgressLayoutBinding
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class ShotsAdapter(
    private val context: Context,
    private val width: Double,
    private val height: Double,
    var items: ArrayList<ShortsVideoModel?>,
    private var listener: OnShotClickListener,
    private val matchTitle: String?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnShotClickListener {
        fun onShotClick(pos: Int, shotsList: ArrayList<ShortsVideoModel?>, matchTitle: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 2 builds a card and type 3 a footer. Any other value also falls back to a card.
            2 -> {
                val binding =
                    ItemShotsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShotViewHolder(binding)
            }
            3 -> {
                val binding = PaginationProgressLayoutBinding.inflate(
                    LayoutInflater
                        .from(parent.context), parent, false
                )
                FooterViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemShotsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShotViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 3: loading footer for a null entry, 2: shot item
    override fun getItemViewType(position: Int): Int {
        return if (items[position] == null) {
            3
        } else {
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are never bound; only card rows at a real position receive data.
        if (holder is ShotViewHolder && position != RecyclerView.NO_POSITION) {
            items[position]?.let { holder.bind(it, position, context) }
        }
    }

    inner class ShotViewHolder(private val binding: ItemShotsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once for each holder and reads the position and the live items
            // list at tap time.
            binding.root.setOnClickListener {
                listener.onShotClick(
                    bindingAdapterPosition,
                    items, matchTitle
                )
            }
        }

        fun bind(shot: ShortsVideoModel?, position: Int, context: Context?) {
            val params = binding.root.layoutParams
            // The Double sizes are cut toward zero by toInt, so 312.7 becomes 312 px. Every card
            // gets the same size.
            params.height = height.toInt()
            params.width = width.toInt()

            binding.root.layoutParams = params
            // A null shot or a null or empty postViews count shows "0". The views string is
            // appended with no separator, so any spacing must come from the resource.
            if (shot?.postViews.isNullOrEmpty()) {
                binding.txtViews.text = "0" + context?.resources?.getString(R.string.views)
            } else {
                binding.txtViews.text =
                    shot?.postViews + context?.resources?.getString(R.string.views)
            }
            binding.txtType.text = shot?.title
            ImageLoader.loadImage(
                context!!,
                shot?.fullImage, R.drawable.ic_placeholder,
                binding.imgShots
            )
        }
    }
}
