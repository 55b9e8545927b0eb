/*
 * Binds matches to cards, one per HomeMatchModel, and reports card taps by position through
 * MatchClickListener. bindMatchData fills in the title, teams, date and status, and the status
 * turns orange with a live icon when playStatus is Live. It then picks a score source: extraInfo
 * when set, otherwise the Jsondata parsed from the match's jsonData string. bindMatch shows
 * scores, the result message, odds and team logos from whichever source was chosen. Each half of
 * the bind sits in its own try block, so a failure in one still leaves the other's views bound.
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
import com.google.gson.Gson
import app.model.HomeMatchModel
import app.model.JsonData1
import app.ui.binding.ViewPagerItemBinding
import app.utils.DateFormatter
import java.util.ArrayList

class MatchListAdapter2(
    private val mContext: Context,
    private var mArrayList: ArrayList<HomeMatchModel>,
    var callback: MatchClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MatchHolder)
            mArrayList[position]?.apply {
                holder.bindMatchData(this)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MatchHolder(ViewPagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The listener is set once per holder and reads adapterPosition only at click time.
     * RecyclerView gives NO_POSITION (-1) there once the item has been removed, so onItemClick
     * implementations must handle -1.
     */
    inner class MatchHolder(private var binding: ViewPagerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                callback.onItemClick(adapterPosition)
            }
        }

        fun bindMatchData(mData: HomeMatchModel) {
            // These are reset to visible on every bind because a recycled holder may still be
            // INVISIBLE from an earlier bindMatch. bindMatch hides them again unless the odds data
            // is complete.
            binding.favTeamText.visibility = View.VISIBLE
            binding.rateText.visibility = View.VISIBLE
            binding.secondRateText.visibility = View.VISIBLE
            try {
                binding.seriesNameText.text = mData.title
                if (!mData.matchTime.isNullOrEmpty()) {
                    // The pattern uses a 12-hour clock with an AM/PM marker. When matchTime is
                    // empty, dateText keeps whatever the recycled holder showed before.
                    binding.dateText.text = DateFormatter.format(mData.matchTime, "dd MMM yyyy, hh.mm aa")
                }
                binding.leftTeamText.text = mData.teamA
                binding.leftTeamShortText.text = mData.teamAShortName
                binding.rightTeamText.text = mData.teamB
                binding.rightTeamShortText.text = mData.teamBShortName
                binding.matchStatusText.text = mData.playStatus
                // ignoreCase is true, so "LIVE" or "live" also get the live icon and orange text.
                if (mData.playStatus.equals("Live", true)) {
                    binding.matchStatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live1, 0)
                    binding.matchStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextOrange))
                } else {
                    // Any other status clears the icon, so a recycled live card does not keep it.
                    binding.matchStatusText.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextLightGreen))
                    binding.matchStatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This block runs even when the block above threw, so scores and odds still bind if a
            // text field failed.
            try {
                // jsonData is parsed only when extraInfo is missing, so a jsonData that Gson cannot
                // parse does not stop the live scores from showing.
                val cricketData: JsonData1 by lazy { Gson().fromJson(mData.jsonData, JsonData1::class.java) }
                // Prefer the live runs data when present, otherwise fall back to the parsed JSON
                if (mData.extraInfo != null) {
                    bindMatch(mData.extraInfo!!, mData)
                } else {
                    bindMatch(cricketData.jsonData, mData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Empty scores and the literal "-" both show as "-", and the result line falls back to "-"
         * when msg is empty.
         */
        private fun bindMatch(jsonData: JsonData1.Jsondata, match: HomeMatchModel) {
            binding.scoreAText.text = if (jsonData.wicketA.isNullOrEmpty() || jsonData.wicketA == "-") "-" else jsonData.wicketA
            binding.scoreBText.text = if (jsonData.wicketB.isNullOrEmpty() || jsonData.wicketB == "-") "-" else jsonData.wicketB
            if (!jsonData.msg.isNullOrEmpty()) {
                binding.resultText.text = jsonData.msg
            } else {
                binding.resultText.text = "-"
            }
            // Odds show only when the match has an odds id and both rateA and rateB are non-empty.
            // For example, an odds id with rateA "1.5" and an empty rateB hides all three views.
            // INVISIBLE keeps their space, so the card layout does not shift.
            if (!match.matchOddsId.isNullOrEmpty()) {
                if (!jsonData.rateA.isNullOrEmpty()) {
                    if (!jsonData.rateB.isNullOrEmpty()) {
                        binding.favTeamText.visibility = View.VISIBLE
                        binding.rateText.visibility = View.VISIBLE
                        binding.secondRateText.visibility = View.VISIBLE
                        binding.rateText.text = jsonData.rateA
                        binding.secondRateText.text = jsonData.rateB
                        binding.favTeamText.text = jsonData.fav
                    } else {
                        binding.favTeamText.visibility = View.INVISIBLE
                        binding.rateText.visibility = View.INVISIBLE
                        binding.secondRateText.visibility = View.INVISIBLE
                    }
                } else {
                    binding.favTeamText.visibility = View.INVISIBLE
                    binding.rateText.visibility = View.INVISIBLE
                    binding.secondRateText.visibility = View.INVISIBLE
                }
            } else {
                binding.favTeamText.visibility = View.INVISIBLE
                binding.rateText.visibility = View.INVISIBLE
                binding.secondRateText.visibility = View.INVISIBLE
            }
            // Each logo URL is imageUrl with the team's image name appended, and ic_place is the
            // placeholder handed to ImageLoader.
            ImageLoader.loadImage(mContext, match.imageUrl + match.teamBImage, R.drawable.ic_place, binding.imgRightTeam)
            ImageLoader.loadImage(mContext, match.imageUrl + match.teamAImage, R.drawable.ic_place, binding.imgLeftTeam)
        }

    }

    interface MatchClickListener {
        fun onItemClick(position: Int)
    }
}
