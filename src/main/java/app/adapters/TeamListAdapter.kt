/*
 * Shows teams with a banner image, or up to two initials in its place when there is no banner, and
 * draws null list entries as a loading footer. View types from getItemViewType pick the holder,
 * only team holders get bound, and taps report the adapter position through the caller's listener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.model.TeamModel
import app.pagination.FooterViewHolder
import app.ui.binding.BrowseTeamItemBinding
import app.ui.binding.PaginationProgressLayoutBinding
import app.util.Logger
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import text.InitialsUtil

class TeamListAdapter(private val mContext: Context, private var mArrayList: ArrayList<TeamModel?>, var callback: OnTeamClickListener) :
    RecyclerView.Adapter<ViewHolder>() {

    interface OnTeamClickListener {
        fun onTeamSelected(position: Int)
    }

    override fun getItemCount(): Int = mArrayList.size

    // 3 = loading footer, 2 = team row
    override fun getItemViewType(position: Int): Int {
        return if (mArrayList[position]==null) 3 else 2
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is TeamViewHolder) {
            mArrayList[position]?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            2 -> {
                val binding =
                    BrowseTeamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TeamViewHolder(binding)
            }
            3 -> {
                val binding = PaginationProgressLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return FooterViewHolder(binding)
            }
        }
        // Any view type other than 2 or 3 falls back to a team row.
        val binding =BrowseTeamItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TeamViewHolder(binding)
    }

    inner class TeamViewHolder(private val binding: BrowseTeamItemBinding) : ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                callback.onTeamSelected(adapterPosition)
            }
        }

        fun bind(mData: TeamModel) {
            //Take care of the image and short name or initial name
            binding.txtName.text = mData.teamName

            // The name is set before this try, so it stays even if the image branch fails.
            try {
                if (mData.teamBanner.isNullOrEmpty()){
                    // Whatever getInitials returns is cut to its first two characters and then
                    // trimmed, so a leading or trailing space in those two is dropped.
                    binding.txtShortname.text =InitialsUtil.getInitials(mData.teamName).take(2).trim()
                    binding.txtShortname.visibility = View.VISIBLE
                    //Image load invisible
                    binding.imgProfile.visibility = View.INVISIBLE
                } else{
                        // Both branches set both visibilities, so a recycled row never keeps the
                        // other branch's state. INVISIBLE keeps each view's layout space.
                        binding.txtShortname.visibility = View.INVISIBLE
                    binding.imgProfile.visibility = View.VISIBLE
                    ImageLoader.loadImage(mContext, mData.teamBanner, R.drawable.ic_place, binding.imgProfile)
                }
            }catch(e:java.lang.Exception){
                // Failures are sent to Logger, and the row keeps whatever was set before the
                // throw.
                Logger.LoggerInstance.log(e)
            }



        }
    }



}
