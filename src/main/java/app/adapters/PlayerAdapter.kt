/*
 * Lists players in a RecyclerView and shows a pagination progress footer wherever the list holds
 * null. getItemViewType returns 3 for null and 2 for a player, and onCreateViewHolder turns those
 * into a FooterViewHolder or a PlayerViewHolder. onBindViewHolder fills only player rows. A row
 * shows the player's image when one is given, or up to two initials in the same spot, and a tap
 * reports the row's adapter position to callback.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.BrowsePlayerModel
import app.pagination.FooterViewHolder
import app.ui.binding.BrowseTeamItemBinding
import app.ui.binding.PaginationProgressLayoutBinding
import app.util.Logger
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import java.util.ArrayList
import text.InitialsUtil

class PlayerAdapter(mContext: Context,
                    mArrayList: ArrayList<BrowsePlayerModel?>,
                    var callback: PlayerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both are set in the init block near the end; context is used only by bind, for image
     * loading.
     */
    private val context: Context?
    private var items: ArrayList<BrowsePlayerModel?>? = null

    interface PlayerClickListener {
        fun onPlayerClick(position: Int)
    }


    override fun getItemViewType(position: Int): Int {
        // These numbers must match the branches of onCreateViewHolder.
        return if (items!![position] == null) 3 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlayerViewHolder) {
            val data: BrowsePlayerModel? = items!![position]
            if (data != null) {
                holder.bind(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val binding: BrowseTeamItemBinding =
                    BrowseTeamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlayerViewHolder(binding)
            }
            3 -> {
                val footerBinding = PaginationProgressLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FooterViewHolder(footerBinding)
            }
            else -> {
                val binding: BrowseTeamItemBinding =
                    BrowseTeamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PlayerViewHolder(binding)
            }
        }

    }

    inner class PlayerViewHolder internal constructor(private val binding: BrowseTeamItemBinding) :
        RecyclerView.ViewHolder(
            binding.getRoot()
        ) {
        init {
            binding.getRoot().setOnClickListener { v: View -> onItemClick(this@PlayerAdapter, this, v) }
        }

        private fun onItemClick(
            adapter: PlayerAdapter,
            holder: PlayerViewHolder,
            view: View
        ) {
            adapter.callback.onPlayerClick(holder.adapterPosition)
        }

        fun bind(mData: BrowsePlayerModel) {
            binding.txtName.text = mData.playername
            try {
                if (mData.playerImage != null && mData.playerImage!!.isNotEmpty()) {
                    // INVISIBLE rather than GONE keeps both views' space, so the row layout does
                    // not shift between the two cases.
                    binding.txtShortname.visibility = View.INVISIBLE
                    binding.imgProfile.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        context!!,
                        mData.playerImage,
                        R.drawable.ic_place,
                        binding.imgProfile
                    )
                } else {
                    // take(2) runs before trim, so a space among the first two characters leaves a
                    // single visible character.
                    binding.txtShortname.text = InitialsUtil.getInitials(mData.playername).take(2).trim()
                    binding.txtShortname.visibility = View.VISIBLE
                    binding.imgProfile.visibility = View.INVISIBLE
                }
            } catch (e: Exception) {
                // A failure while binding is only logged, and the row keeps the name set above.
                Logger.LoggerInstance.logException(e);
            }
        }
    }

    /**
     * Runs during construction; items is non-null from here on, which the !! reads rely on.
     */
    init {
        context = mContext
        items = mArrayList
    }

    override fun getItemCount(): Int {
        return items!!.size
    }
}
