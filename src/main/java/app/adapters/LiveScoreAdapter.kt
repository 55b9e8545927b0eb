/*
 * Shows home-screen match cards with team names, scores, odds and a countdown to each match start.
 * A Timer created at construction fires every second and posts a tick through the Handler, and
 * each tick advances the clocks and asks every registered holder to redraw its countdown. Holders
 * join the shared holders list when first bound, and that list is locked both while a tick walks
 * it and while a holder is added.
 */
package app.adapters

import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.HomeMatchModel
import app.model.JsonData1
import app.ui.binding.ViewPagerItemBinding
import app.utils.DateConverter
import app.utils.DateFormatter
import com.google.gson.Gson
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class LiveScoreAdapter(
    val metrics: DisplayMetrics,
    private val context: Context,
    private val matches: ArrayList<HomeMatchModel?>,
    var callback: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     private var currentDate:String = ""
     private val holders = ArrayList<ScoreViewHolder>()
     /**
      * Adapter-wide clock in milliseconds, seeded from the wall clock and then advanced by exactly
      * 1000 per tick, so it counts ticks rather than rereading the real time.
      */
     var elapsedMillis = System.currentTimeMillis()
     /**
      * Created with no explicit Looper, so it posts to the looper of the thread that constructs
      * the adapter.
      */
     private val handler = Handler()
     private var timer: Timer? = null

    /**
     * Kept as one instance so stopTimer can remove exactly this pending callback from the handler.
     */
    private val tickRunnable: Runnable = Runnable { tick() }

    // Advances every bound holder's clock by one second and refreshes its countdown
    private fun tick() {
         synchronized(holders) {
             val delta = 1000L
             elapsedMillis += delta

             // A holder with a valid position and a non-null match moves its match's endTime
             // forward 1000 ms and uses that as now; any other holder falls back to the shared
             // clock. For example, a match bound at 1,000,000 reads 1,003,000 after three ticks.
             for (holder in holders) {
                 val index = holder.adapterPosition
                 if (index != RecyclerView.NO_POSITION && index < matches.size && matches[index] != null) {
                     matches[index]?.endTime = matches[index]?.endTime!! + delta
                     holder.updateCountdown(matches[index]?.endTime!!)
                 }
                 else holder.updateCountdown(elapsedMillis)
             }
         }
    }

     fun startTimer() {
         timer = Timer()
         // The TimerTask runs on the Timer's background thread and only posts, so tick itself runs
         // on the handler's thread; the first run comes after 1000 ms, then every 1000 ms.
         timer?.schedule(object : TimerTask() {
             override fun run() {
                 handler.post(tickRunnable)
             }
         }, 1000, 1000)
     }

     // Ends the timer and drops a pending tick; the screen calls it when its views go.
     fun stopTimer() {
         timer?.cancel()
         handler.removeCallbacks(tickRunnable)
     }

    /**
     * The countdown starts as soon as the adapter exists, before any holder is bound.
     */
    init {
        startTimer()
    }
    override fun getItemCount() = matches.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ScoreViewHolder) {
            matches[position]?.let { holder.bind(it) }

            // indexOf goes through the overridden equals, so a holder counts as already listed
            // when any listed holder reports the same adapter position.
            if (holders.indexOf(holder) == -1) synchronized(holders) { holders.add(holder) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ScoreViewHolder(
            ViewPagerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }

    inner class ScoreViewHolder(private val binding: ViewPagerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var currentMatch: HomeMatchModel? = null
        private var scoreDetails: JsonData1.Jsondata? = null
        init {
            // Each card takes 90% of the screen width; for example, 1080 px gives 972 px.
            val width = metrics.widthPixels * 0.9
            binding.root.layoutParams.width = width.toInt()
            currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            binding.root.setOnClickListener(this::handleClick)
        }

        private fun handleClick(view: View) {
            callback.onMatchClick(adapterPosition)
        }

        private fun showScores(
            jsondata: JsonData1.Jsondata,
            mData: HomeMatchModel
        ) {
            ImageLoader.loadImage(context, mData.imageUrl + mData.teamAImage,R.drawable.ic_place,binding.imgLeftTeam)
            ImageLoader.loadImage(context, mData.imageUrl + mData.teamBImage,R.drawable.ic_place, binding.imgRightTeam)
            // When the match has a result, wicket strings are shown as given and the three odds
            // views are hidden; INVISIBLE keeps their space in the layout.
            if (!mData.result.isNullOrEmpty()) {
                binding.scoreAText.text = jsondata.wicketA
                binding.scoreBText.text = jsondata.wicketB
                binding.favTeamText.visibility = View.INVISIBLE
                binding.rateText.visibility = View.INVISIBLE
                binding.secondRateText.visibility = View.INVISIBLE
            } else {
                // Null, empty or "-" wickets all display as a single dash.
                binding.scoreAText.text = if (jsondata.wicketA.isNullOrEmpty() || jsondata.wicketA == "-") "-" else jsondata.wicketA
                binding.scoreBText.text  = if (jsondata.wicketB.isNullOrEmpty() || jsondata.wicketB == "-") "-" else jsondata.wicketB
                // Odds appear only when the match has an odds id and both rates are non-empty.
                if (!mData.matchOddsId.isNullOrEmpty() && !jsondata.rateA.isNullOrEmpty() && !jsondata.rateB.isNullOrEmpty()) {
                    binding.favTeamText.visibility = View.VISIBLE
                    binding.rateText.visibility = View.VISIBLE
                    binding.secondRateText.visibility = View.VISIBLE
                    binding.rateText.text = jsondata.rateA
                    binding.secondRateText.text =jsondata.rateB
                    binding.favTeamText.text = jsondata.fav
                } else {
                    binding.favTeamText.visibility = View.INVISIBLE
                    binding.rateText.visibility = View.INVISIBLE
                    binding.secondRateText.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * The three try blocks are independent, so a failure converting the start time or parsing
         * jsonData does not stop the text fields from being filled.
         */
        fun bind(mData: HomeMatchModel) {
            val formattedDate = DateFormatter.format(mData.matchTime, "dd MMM yyyy, hh.mm aa")

            try {
                // updateCountdown reads startTime as milliseconds against endTime, and
                // currentMatch must be set first because updateCountdown returns early while it is
                // null.
                mData.startTime = DateConverter.convert(mData.matchTime)
                mData.endTime = elapsedMillis
                currentMatch = mData

                updateCountdown(mData.endTime!!)
            }
            catch (e:Exception){
                e.printStackTrace()
            }
            try {
                binding.seriesNameText.text = mData.title
                if (!mData.matchTime.isNullOrEmpty() ) {
                    binding.dateText.text = formattedDate
                    }
                binding.leftTeamText.text=mData.teamA
                binding.leftTeamShortText.text=mData.teamAShortName
                binding.rightTeamText.text=mData.teamB
                binding.rightTeamShortText.text=mData.teamBShortName
                binding.matchStatusText.text=mData.playStatus
                // The check ignores case: a live match gets the live icon and orange text, and any
                // other status clears the icon and uses light green.
                if(mData.playStatus.equals("Live",true)){
                    binding.matchStatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live1, 0);
                    binding.matchStatusText.setTextColor(ContextCompat.getColor(context, R.color.colorTextOrange))
                }
                else {
                    binding.matchStatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    binding.matchStatusText.setTextColor(ContextCompat.getColor(context, R.color.colorTextLightGreen))
                }
            }
            catch (e:Exception){
                e.printStackTrace()
            }
                try {
                    val jsonData1 by lazy { Gson().fromJson(mData.jsonData, JsonData1::class.java) }

                // Scores come from extraInfo first, then the parsed jsonData, and otherwise fall
                // back to placeholder images and dashes. jsonData is parsed only without extraInfo.
                if (mData.extraInfo != null) {
                    // scoreDetails is kept so updateCountdown can show the feed's msg in place of
                    // the computed countdown.
                    scoreDetails = mData.extraInfo
                    showScores(mData.extraInfo!!, mData)
                }
                    else if (jsonData1 != null) {
                        scoreDetails = jsonData1.jsonData
                    showScores(jsonData1.jsonData, mData)
                }
                else {
                        scoreDetails = null
                        ImageLoader.loadImage(context, mData.imageUrl + mData.teamAImage,R.drawable.ic_place,binding.imgLeftTeam)
                        ImageLoader.loadImage(context, mData.imageUrl + mData.teamBImage,R.drawable.ic_place, binding.imgRightTeam)
                        binding.scoreAText.text = "-"
                        binding.scoreBText.text = "-"
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }

        }

        /**
         * The countdown is the gap from now to startTime. A diff of 93,784,000 ms gives days 1,
         * hours 2, minutes 3 and seconds 4, shown as "1d 2h"; 125,000 ms shows "2m:5s"; two or
         * more days show, for example, "2days". A non-empty msg replaces the countdown, and once
         * the start has passed the text is msg or a dash.
         */
        fun updateCountdown(now: Long) {
            // Calculate the difference between start time and current time
           val mData =currentMatch ?: return
            val diff = mData.startTime!! - now

            // Match has not started yet
            if (diff > 0) {
                // Convert to different time units
                val seconds = diff / 1000 % 60
                val minutes = diff / (1000 * 60) % 60
                val hours = diff / (1000 * 60 * 60) % 24
                val days = (diff / (1000 * 60 * 60 * 24)).toInt()

                if (  !scoreDetails?.msg.isNullOrEmpty()) {
                    binding.resultText.text = scoreDetails?.msg
                } else {
                    if (days > 0) {
                        if (days >= 2) {
                            binding.resultText.text = String.format("%ddays", days)
                        } else {
                            binding.resultText.text = String.format("%dd %dh", days, (hours % 60).toInt())
                        }

                    } else {
                        if (hours < 1)
                            binding.resultText.text = String.format("%dm:%ds", (minutes % 60).toInt(), (seconds % 60).toInt())
                        else
                            binding.resultText.text = String.format("%dh:%dm", hours, (minutes % 60).toInt())
                    }
                }

            } else {
                if ( !scoreDetails?.msg.isNullOrEmpty()) {
                    binding.resultText.text = scoreDetails?.msg
                } else binding.resultText.text = "-"

            }
        }

        /**
         * Two holders are equal when they report the same adapter position, which is what the
         * duplicate check in onBindViewHolder compares.
         */
        override fun equals(other: Any?): Boolean {
            if (other == null) return false
            return other is ScoreViewHolder && adapterPosition == other.adapterPosition
        }

    }

    /**
     * The id argument carries the tapped card's adapter position.
     */
    interface OnItemClickListener {
        fun onMatchClick(id: Int)
    }
}
