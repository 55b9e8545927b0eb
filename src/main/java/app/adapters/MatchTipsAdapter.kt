/*
 * Shows one card per MatchTipsModel with series, date, teams, logos and a status styled like the
 * live match cards. Under the card details sits a nested vertical list of the match's tips,
 * rendered by DescriptionAdapter. Taps on the card or the nested list report the card's position
 * through MatchClickListener.onMatchClick. The nested list gets a fresh adapter on every bind,
 * while its divider is added only once per holder.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import app.model.MatchTipsModel
import app.model.TipsModel
import app.ui.binding.ItemNewTipsBinding
import app.utils.DateFormatter
import app.util.DividerItemDecoration
import java.util.ArrayList

class MatchTipsAdapter(
    private val mContext: Context,
    private var mArrayList: ArrayList<MatchTipsModel>,
    var callback: MatchClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MatchHolder) {
            mArrayList[position]?.apply {
                holder.bindMatch(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MatchHolder(ItemNewTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class MatchHolder(private var binding: ItemNewTipsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is read at click time and is NO_POSITION (-1) for a removed
                // item, so onMatchClick must handle -1.
                callback.onMatchClick(adapterPosition)
            }

            // The nested list reports the same match click as the card root, so both give this
            // holder's position.
            binding.mRecyclerView.setOnClickListener {
                callback.onMatchClick(adapterPosition)
            }
            // This is added in init rather than in bindMatch because each addItemDecoration call
            // stacks another divider, so adding it per bind would repeat dividers on recycled
            // holders.
            binding.mRecyclerView.addItemDecoration(DividerItemDecoration(mContext, R.drawable.list_divider))
        }
        fun bindMatch(mData: MatchTipsModel) {
            try {
                binding.txtSeriesName.text = mData.title
                if (!mData.matchDate.isNullOrEmpty()) {
                    // When matchDate is empty, txtDate keeps whatever the recycled holder showed
                    // before.
                    binding.txtDate.text = DateFormatter.format(mData.matchDate, "dd MMM yyyy, hh.mm aa")
                }

                binding.txtLeftSideTeam.text = mData.teamA
                binding.txtLeftSideTeamShort.text = mData.teamAShortName
                binding.txtRightSideTeam.text = mData.teamB
                binding.txtRightSideTeamShort.text = mData.teamBShortName
                binding.txtMatchStatus.text = mData.playStatus
                // ignoreCase is true, so any casing of "Live" gets the live icon and orange text.
                if (mData.playStatus.equals("Live", true)) {
                    binding.txtMatchStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live1, 0)
                    binding.txtMatchStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextOrange))
                } else {
                    binding.txtMatchStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextLightGreen))
                    binding.txtMatchStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                ImageLoader.loadImage(mContext, mData.imageUrl + mData.teamBImage, R.drawable.ic_place, binding.imgRightTeam)
                ImageLoader.loadImage(mContext, mData.imageUrl + mData.teamAImage, R.drawable.ic_place, binding.imgLeftTeam)

                // Show the nested tips list only when the match has tips
                if (!mData.tips.isNullOrEmpty()) {
                    binding.mRecyclerView.visibility = View.VISIBLE
                    // The tips are copied into a new ArrayList, the list type DescriptionAdapter
                    // takes, so the nested adapter holds its own list.
                    val tipsList: ArrayList<TipsModel> = ArrayList()
                    tipsList.addAll(mData.tips)
                    val tAdapter = DescriptionAdapter(mContext, tipsList)
                    val horizontalSpacing = mContext.resources.getDimensionPixelSize(R.dimen._8dp)
                    // A new layout manager, animator and adapter are set on every bind, replacing
                    // whatever the recycled holder showed, so the nested rows always belong to the
                    // match just bound.
                    binding.mRecyclerView.layoutManager = LinearLayoutManager(mContext)
                    binding.mRecyclerView.itemAnimator = DefaultItemAnimator()
                    binding.mRecyclerView.adapter = tAdapter
                } else {
                    // GONE rather than INVISIBLE, so a card without tips collapses the list's
                    // space.
                    binding.mRecyclerView.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Both the card root and the nested list call this with the card's adapter position.
     */
    interface MatchClickListener {
        fun onMatchClick(position: Int)
    }
}
