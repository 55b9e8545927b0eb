/*
 * Binds recent and upcoming matches into match cards in a RecyclerView that has a single view
 * type. Null entries get no binding, and taps report the adapter position to the
 * OnResultClickListener.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.RecentUpcomingMatchModel
import app.ui.binding.MatchItemBinding
import app.utils.DateFormatter
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class ResultAdapter(
    private val context: Context,
    private val matches: ArrayList<RecentUpcomingMatchModel?>,
    var callback: OnResultClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = matches.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        matches[position]?.let {
            if (holder is ResultViewHolder) {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ResultViewHolder(
            MatchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ResultViewHolder(private val binding: MatchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(this::handleClick)
        }

        private fun handleClick(view: View) {
            callback.onResultClick(adapterPosition)
        }

        /**
         * Every field is set inside one try block, so an exception part way through leaves the
         * remaining fields unset and is only printed.
         */
        fun bind(mData: RecentUpcomingMatchModel) {
            try {
                binding.txtSeriesName.text = mData.title
                binding.txtLeftSideTeam.text = mData.teamA
                binding.txtLeftSideTeamShort.text = mData.teamAShortName
                binding.txtRightSideTeam.text = mData.teamB
                binding.txtRightSideTeamShort.text = mData.teamBShortName
                // A null or empty score is shown as a dash.
                binding.txtScoreA.text = if (mData.teamAScore.isNullOrEmpty()) "-" else mData.teamAScore
                binding.txtScoreB.text = if (mData.teamBScore.isNullOrEmpty()) "-" else mData.teamBScore
                // Only the exact lowercase status "completed" shows an outcome, preferring result
                // and falling back to playStatus; any other status shows the venue instead.
                if (mData.status == "completed") binding.txtResult.text = if (mData.result.isNullOrEmpty()) mData.playStatus else mData.result
                else binding.txtResult.text =mData.venue

                // The date is formatted only when matchTime is non-empty.
                if (!mData.matchTime.isNullOrEmpty()) {
                    val formattedDate = DateFormatter.format(mData.matchTime, "dd MMM yyyy, hh.mm aa")
                    binding.txtDate.text =formattedDate
                }

                // txtMainDate is hidden in every row of this list.
                binding.txtMainDate.visibility = View.GONE

                // Each logo URL is the base imageUrl joined directly to the team's image path,
                // with ic_place as the placeholder.
                ImageLoader.loadImage(context, mData.imageUrl + mData.teamAImage,R.drawable.ic_place,binding.imgLeftTeam)
                ImageLoader.loadImage(context, mData.imageUrl + mData.teamBImage,R.drawable.ic_place, binding.imgRightTeam)

            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The id argument carries the tapped row's adapter position.
     */
    interface OnResultClickListener {
        fun onResultClick(id: Int)
    }


}
