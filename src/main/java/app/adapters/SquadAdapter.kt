/*
 * Lists squad players in a RecyclerView with name, role and either a photo or the player's
 * initials, and reports taps on the mMain view by adapter position. A key label acts as a section
 * header. It is shown only on the first row of each run of players sharing a key, so the items
 * must be ordered by key for each key to get a single header. Errors while binding are caught and
 * printed separately for each row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.BrowsePlayerModel
import app.ui.binding.ItemSquadBinding
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import text.InitialsUtil

class SquadAdapter(
    private val context: Context,
    var items: ArrayList<BrowsePlayerModel>,
    private var listener: OnPlayerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnPlayerClickListener {
        fun onPlayerClick(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSquadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlayerViewHolder) items[position]?.let { holder.bind(it) }
    }

    inner class PlayerViewHolder(private val binding: ItemSquadBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.mMain.setOnClickListener {
                // Taps that arrive while the row has no adapter position, such as during a
                // refresh, are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    listener.onPlayerClick(bindingAdapterPosition)
                }
            }
        }

        fun bind(mData: BrowsePlayerModel) {
            try {
                binding.txtPlayerName.text = mData.playername
                binding.txtPlayerRole.text = mData.role
                // With no image, the initials of playername stand in for the picture. The image
                // stays INVISIBLE so it keeps its space in the layout.
                if (mData.playerImage.isNullOrEmpty()) {
                    binding.txtShortname.visibility = View.VISIBLE
                    binding.imgPlayer.visibility = View.INVISIBLE
                    // The initials are cut to their first two characters and then trimmed. For
                    // example, if getInitials gave "R S", take(2) leaves "R " and trim leaves "R".
                    binding.txtShortname.text = InitialsUtil.getInitials(mData.playername)
                        .take(2).trim()

                } else {
                    binding.txtShortname.visibility = View.GONE
                    binding.imgPlayer.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        context,
                        mData.playerImage, R.drawable.ic_place,
                        binding.imgPlayer
                    )
                }
                // Only rows with a non-empty key change txtKey here.
                if (!mData.key.isNullOrEmpty()) {
                    val key: String = mData.key!!
                    // True when the previous row has the same key, which hides the label. For keys
                    // A, A, B, rows 0 and 2 show their key and row 1 does not.
                    val showHeader = bindingAdapterPosition - 1 != -1 &&
                            key == items[bindingAdapterPosition - 1]?.key

                    if (showHeader) {
                        binding.txtKey.visibility = View.GONE
                    } else {
                        binding.txtKey.text = key
                        binding.txtKey.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
