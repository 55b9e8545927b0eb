/*
 * Lists recent or upcoming matches, with a progress footer while more pages load; a null entry in
 * the list marks where the footer goes. The MatchStatus given at construction decides which holder
 * every match row gets. Recent rows show scores and the result and report taps, while upcoming
 * rows restyle the card and ignore taps. Both holders group rows by day, showing a date header
 * only above the first match of each day by comparing each row with the entry before it. Each bind
 * runs inside a try block that prints and swallows any exception.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import app.model.RecentUpcomingMatchModel
import app.ui.binding.MatchItemBinding
import app.ui.binding.PaginationProgressLayoutBinding
import app.pagination.FooterViewHolder
import app.utils.DateFormatter
import app.utility.MatchStatus
import java.util.ArrayList

class MatchScheduleAdapter(
    private val mContext: Context,
    private var mMatchStatus: MatchStatus,
    private var mArrayList: ArrayList<RecentUpcomingMatchModel?>,
    var callback: ScheduleClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    // A null entry stands for the pagination progress footer
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder maps 3 to the footer layout and 2 to a match row, so these numbers
        // must stay in step with the checks there.
        return if (mArrayList[position] == null) 3 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null footer entry is skipped here, and FooterViewHolder matches neither branch, so
        // footer rows are never bound.
        mArrayList[position]?.also {
            if (holder is RecentMatchHolder) {
                holder.bindRecentMatch(it)
            } else if (holder is UpcomingMatchHolder) {
                holder.bindUpcomingMatch(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 3) {
            return FooterViewHolder(PaginationProgressLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == 2 && mMatchStatus == MatchStatus.RECENT) {
            return RecentMatchHolder(MatchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == 2 && mMatchStatus == MatchStatus.UPCOMING) {
            return UpcomingMatchHolder(MatchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        return UpcomingMatchHolder(MatchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class RecentMatchHolder(private var binding: MatchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time and is NO_POSITION (-1) once the item has
                // been removed, so listeners must handle -1.
                callback.onItemClick(adapterPosition)
            }
        }

        fun bindRecentMatch(mData: RecentUpcomingMatchModel) {
            try {
                binding.txtSeriesName.text = mData.title
                binding.txtLeftSideTeam.text = mData.teamA
                binding.txtLeftSideTeamShort.text = mData.teamAShortName
                binding.txtRightSideTeam.text = mData.teamB
                binding.txtRightSideTeamShort.text = mData.teamBShortName
                binding.txtScoreA.text = mData.teamAScore
                binding.txtScoreB.text = mData.teamBScore
                // An empty result falls back to playStatus, so a finished match shows its result
                // and one without a result shows its status.
                if (mData.result.isNullOrEmpty()) {
                    binding.txtResult.text = mData.playStatus
                } else {
                    binding.txtResult.text = mData.result
                }

                if (!mData.matchTime.isNullOrEmpty()) {
                    binding.txtDate.text = DateFormatter.format(mData.matchTime, "dd MMM yyyy, hh.mm aa")
                }

                if (!mData.matchTime.isNullOrEmpty()) {
                    // Show the date header only when it differs from the previous match's date
                    val dateValue = DateFormatter.format(mData.matchTime, "dd MMMM yyyy")
                    // The first row always shows its header, since adapterPosition - 1 is -1
                    // there. For example, if rows 3 and 4 fall on the same day, row 4 hides its
                    // header, and a row 5 on a later day shows one. The comparison uses the long
                    // "dd MMMM yyyy" form, so only the day matters and the time does not.
                    val isSame = adapterPosition - 1 != -1 && dateValue == DateFormatter.format(mArrayList[adapterPosition - 1]!!.matchTime, "dd MMMM yyyy")
                    if (isSame) {
                        // GONE removes the header's space, so same-day rows sit directly under one
                        // another.
                        binding.txtMainDate.visibility = View.GONE
                    } else {
                        binding.txtMainDate.text = dateValue
                        binding.txtMainDate.visibility = View.VISIBLE
                    }
                    // In this holder logos load only when matchTime is set, while
                    // UpcomingMatchHolder loads them regardless.
                    ImageLoader.loadImage(mContext, mData.imageUrl + mData.teamAImage, R.drawable.ic_place, binding.imgLeftTeam)
                    ImageLoader.loadImage(mContext, mData.imageUrl + mData.teamBImage, R.drawable.ic_place, binding.imgRightTeam)
                }
            } catch (e: Exception) {
                // Views set before the failing line keep their new values, and later ones keep
                // what the recycled holder showed before.
                e.printStackTrace()
            }
        }
    }

    inner class UpcomingMatchHolder(private var binding: MatchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Clicks on upcoming matches are consumed without any action
            binding.root.setOnClickListener {
            }
        }

        fun bindUpcomingMatch(mData: RecentUpcomingMatchModel) {
            try {
                // Colours and sizes are looked up from resources on every bind and passed to each
                // layout's setColor. txtResult and myCustomConstraintLayout11 get radius2 from
                // _50dp, constraintLayout6 gets radius1 from _15dp, and the other two get zero.
                val color1: Int = ContextCompat.getColor(mContext, R.color.colorPrimary)
                val color2: Int = ContextCompat.getColor(mContext, R.color.colorTextLightGreen)
                val radius1 = mContext.resources.getDimensionPixelSize(R.dimen._15dp).toFloat()
                val radius2 = mContext.resources.getDimensionPixelSize(R.dimen._50dp).toFloat()

                binding.constraintLayout6.setColor(color1, color1, radius1, radius1, radius1, radius1, 0)
                binding.txtResult.setColor(color2, color2, radius2, radius2, 0f, 0f, 0)
                binding.constraintLayout7.setColor(color2, color2, 0f, 0f, 0f, 0f, 0)
                binding.constraintLayout61.setColor(color2, color2, 0f, 0f, 0f, 0f, 0)
                binding.myCustomConstraintLayout11.setColor(color2, color2, radius2, radius2, radius2, radius2, 0)

                binding.txtSeriesName.text = mData.title
                binding.txtLeftSideTeam.text = mData.teamA
                binding.txtLeftSideTeamShort.text = mData.teamAShortName
                binding.txtRightSideTeam.text = mData.teamB
                binding.txtRightSideTeamShort.text = mData.teamBShortName
                // Upcoming rows always show playStatus here, with no fallback to result as in the
                // recent holder.
                binding.txtResult.text = mData.playStatus

                if (!mData.matchTime.isNullOrEmpty()) {
                    binding.txtDate.text = DateFormatter.format(mData.matchTime, "dd MMM yyyy, hh.mm aa")
                }

                if (!mData.matchTime.isNullOrEmpty()) {
                    // Show the date header only when it differs from the previous match's date
                    val dateValue = DateFormatter.format(mData.matchTime, "dd MMMM yyyy")
                    // This is the same previous-row comparison as in RecentMatchHolder, so both
                    // keep one header per day.
                    val isSame = adapterPosition - 1 != -1 && dateValue == DateFormatter.format(mArrayList[adapterPosition - 1]!!.matchTime, "dd MMMM yyyy")
                    if (isSame) {
                        binding.txtMainDate.visibility = View.GONE
                    } else {
                        binding.txtMainDate.text = dateValue
                        binding.txtMainDate.visibility = View.VISIBLE
                    }
                }

                // These load even when matchTime is empty.
                ImageLoader.loadImage(mContext, mData.imageUrl + mData.teamAImage, R.drawable.ic_place, binding.imgLeftTeam)
                ImageLoader.loadImage(mContext, mData.imageUrl + mData.teamBImage, R.drawable.ic_place, binding.imgRightTeam)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Only RecentMatchHolder calls onItemClick, because upcoming rows swallow taps.
     */
    interface ScheduleClickListener {
        fun onItemClick(position: Int)
    }
}
