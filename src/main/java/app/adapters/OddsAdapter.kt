/*
 * Binds live match odds rows: score, batting team, two session values, overs, a shortened time, an
 * optional team-run line and two rates. Every entry gets the same row layout, and only non-null
 * entries are bound. Each bind runs inside one try block, so a failing field stops the rest of
 * that row and the exception is only printed.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.model.MatchInfo
import app.ui.binding.ItemOddsBinding
import com.daddyscore.daddyscore.R

class OddsAdapter(val context: Context?, private val mArrayList: ArrayList<MatchInfo?>, private var callBack: OnMatchClickListener) :
    RecyclerView.Adapter<ViewHolder>() {



    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is MatchViewHolder -> {
                mArrayList[position]?.let {
                    holder.bind(it)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // There is only one view type, so a null entry still gets a row holder, but that holder is
        // never bound.
        val binding =ItemOddsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MatchViewHolder(binding)
    }

    interface OnMatchClickListener {
    }

    inner class MatchViewHolder(private val binding: ItemOddsBinding) : ViewHolder(binding.root) {

        fun bind(mData: MatchInfo) {
            try {

                binding.txtScore.text = mData.score
                binding.txtBattingTeam.text = (mData.battingTeam)
                binding.txtSessionA.text =  mData.sessionA.toString()
                binding.txtSessionB.text =  mData.sessionB.toString()
                binding.txtOvers.text = mData.overs.toString()

                // If the text has a space but its last colon is missing or comes before that
                // space, substring throws, and the catch below skips the remaining fields.
                if (mData.timeInfo.toString().contains(" ")) {
                    // Text from the first space up to the last colon
                    val matchTime=mData.timeInfo.toString().substring(mData.timeInfo.toString().indexOf(" "),mData.timeInfo.toString().lastIndexOf(":"))
                    // For "Sat 14:05:00" this gives " 14:05", keeping the leading space. Time info
                    // with no space, or null, leaves the time as it was.
                    binding.txtTime.text =matchTime
                }
                // Both branches format the same team_runs_value string with the value and differ
                // only in visibility, so a hidden row still carries the text.
                if (mData.teamRun.toString().isNotEmpty()){
                    binding.txtTeamRun.visibility = View.VISIBLE
                    var teamRun=context!!.getString(R.string.team_runs_value)
                    binding.txtTeamRun.text = String.format(teamRun,mData.teamRun.toString())
                }
                else{
                    binding.txtTeamRun.visibility = View.GONE
                    var teamRun=context!!.getString(R.string.team_runs_value)
                    binding.txtTeamRun.text = String.format(teamRun,mData.teamRun.toString())
                }
                binding.txtRate1.text = mData.rate1.toString()
                binding.txtRate2.text = mData.rate2.toString()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
