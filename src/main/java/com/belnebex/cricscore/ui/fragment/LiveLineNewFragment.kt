/*
 * Shows the live score of one match and keeps it current. Scores arrive by two routes. fetchScore
 * asks the API client on resume or on swipe-refresh and passes the model to onDataReceived, which
 * parses its JSON with Gson into renderScore. A broadcast receiver registered in onResume passes
 * already-parsed data straight to renderScore when its match id matches. renderScore fills the
 * views and compares the latest ball code with lastBall, so only a changed ball starts the blink,
 * the ball animation and, when the speaker box is checked, a sound in the stored language. Match
 * id, format and team names come from the arguments written by newInstance and read in onCreate.
 */
package com.belnebex.cricscore.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.api.ApiClient
import app.api.ResultCallback
import app.base.BaseFragment
import com.belnebex.cricscore.utility.AppPreferences
import com.belnebex.cricscore.utility.ImageLoader
import com.belnebex.cricscore.views.MyCustomTextView
import com.daddyscore.daddyscore.R
import com.google.gson.Gson
import app.ui.binding.LiveLineNewBinding
import app.model.HomeMatchModel
import app.model.JsonData1
import app.model.JsonRuns1 as JsonRunsHolder
import util.CustomInterpolator
import app.util.Logger
import java.util.HashMap
import java.util.Locale

/**
 * Lifecycle order matters: onCreate reads the arguments, onCreateView creates the binding,
 * onViewCreated loads the blink animation and the listeners, and only onResume starts fetching, so
 * renderScore finds all of them in place.
 */
class LiveLineNewFragment : BaseFragment() {

    companion object Factory {
        /**
         * Stores the three strings under param1, param2 and param3, and onCreate reads them back
         * as matchId, matchFormat and teamNames, so the keys must stay in step; a null or empty
         * second value later hides every rate layout.
         */
        fun newInstance(
            param1: String, param2: String?, param3: String?,
        ): LiveLineNewFragment {
            val fragment = LiveLineNewFragment()
            val args = Bundle()
            args.putSerializable("param1", param1)
            args.putSerializable("param2", param2)
            args.putSerializable("param3", param3)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Throws if read before onCreateView has set _binding, so every view access depends on the
     * view already existing.
     */
    private val binding get() = _binding!!
    private var _binding: LiveLineNewBinding? = null

    private var matchId: String? = null
    private var matchFormat: String? = null
    private var teamNames: String? = null
    /**
     * Set by renderScore on each update; true only when the incoming ball code differs from
     * lastBall, which decides whether the blink and the sound run.
     */
    private var scoreChanged = false
    /**
     * Stays true until the first update whose match type is Live, so the liveline_clicked event is
     * logged at most once per fragment instance.
     */
    private var firstLoad = true
    /**
     * Empty means no update has been seen yet; renderScore treats that as a change, so the first
     * score always animates.
     */
    private var lastBall = ""
    private var currentBall: String = ""
    private var blinkAnimation: Animation? = null
    private var textToSpeech: TextToSpeech? = null

    /**
     * Swipe refresh reruns fetchScore; the speaker toggle only logs an event, because
     * playBallSound reads the checked state itself on every ball.
     */
    private fun setListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener { fetchScore() }
        binding.txtRateUs.setOnClickListener { ImageLoader.rateUs(appContext!!) }
        binding.chkSpeaker.setOnCheckedChangeListener { buttonView, isChecked ->
            val params = HashMap<String, Any>()
            // Kotlin's toString on a null value gives the text "null", so the event parameters
            // never hold null.
            params["match_id"] = matchId.toString()
            params["match_title"] = teamNames.toString()
            val eventName = if (isChecked) "liveLineSoundOpened" else "liveLineSoundClosed"
            ImageLoader.logEvent(appContext!!, eventName, params)
        }
    }


    /**
     * The full-page progress is shown only when the request was not started by a pull, so exactly
     * one indicator runs, and every callback below stops whichever one is active.
     */
    private fun fetchScore() {
        val fetchParams: MutableMap<String, Any?> = HashMap()
        fetchParams["MatchId"] = matchId
        if (!binding.swipeRefreshLayout.isRefreshing) {
            showProgress(binding.lyProgress.progressView)
        }

        val apiClient = ApiClient(appContext!!)
        apiClient.fetchLiveLineMatch(fetchParams, object : ResultCallback<HomeMatchModel?> {
            override fun onMessage(message: String) {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    hideProgress(binding.lyProgress.progressView)
                }
                hideProgress(binding.lyProgress.progressView)
                // A message reply appears in the status view, which also hides the score layout
                // until onDataReceived clears it.
                showStatus(View.VISIBLE, false, message.toString())
            }

            override fun onError(error: Throwable) {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    hideProgress(binding.lyProgress.progressView)
                }
                // The exception message, or the text "null" when it has none, is shown; the retry
                // button is left as it was.
                showStatus(View.VISIBLE, false, error.message.toString())
                error.printStackTrace()
            }

            override fun onSuccess(data: HomeMatchModel?) {
                // A null model still stops the indicator but leaves the screen unchanged.
                data?.let { onDataReceived(it) }
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    hideProgress(binding.lyProgress.progressView)
                }
            }
        })
    }

    /**
     * Read from preferences on each access, so every sound getter below follows a language change
     * without recreating the fragment; any code other than hi picks the English clip.
     */
    private val languageCode: String
        get() = AppPreferences(appContext!!).getLanguageCode()
    private val ballStartSound: Int
        get() = if (languageCode == "hi") R.raw.hi_ball_start else R.raw.en_ball_start
    private val doubleRunSound: Int
        get() = if (languageCode == "hi") R.raw.hi_double_run else R.raw.en_double_run
    private val fourRunSound: Int
        get() = if (languageCode == "hi") R.raw.hi_four_run else R.raw.en_four_run
    private val noBallSound: Int
        get() = if (languageCode == "hi") R.raw.hi_no_ball else R.raw.en_no_ball
    private val wicketSound: Int
        get() = if (languageCode == "hi") R.raw.hi_out else R.raw.en_out

    private val singleRunSound: Int
        get() = if (languageCode == "hi") R.raw.hi_single_run else R.raw.en_single_run

    private val sixRunSound: Int
        get() = if (languageCode == "hi") R.raw.hi_six_run else R.raw.en_six_run

    private val thirdUmpireSound: Int
        get() = if (languageCode == "hi") R.raw.hi_thirdumpire else R.raw.en_thirdumpire

    private val threeRunSound: Int
        get() = if (languageCode == "hi") R.raw.hi_three_run else R.raw.en_three_run

    private val wideBallSound: Int
        get() = if (languageCode == "hi") R.raw.hi_wide_ball else R.raw.en_wide_ball

    private val zeroRunSound: Int
        get() = if (languageCode == "hi") R.raw.hi_zero_run else R.raw.en_zero_run


    /**
     * View.VISIBLE shows the image and message and hides the score layout, and View.GONE does the
     * reverse. The retry button changes only when enableButton is true; otherwise it keeps its
     * earlier visibility.
     */
    private fun showStatus(status: Int, enableButton: Boolean, message: String) {
        // The score layout is hidden while the status view is shown
        binding.mDataLayout.visibility = if (status == View.VISIBLE) View.GONE else View.VISIBLE
        binding.lyNoInternet.imgNoInternet.visibility = status
        binding.lyNoInternet.txtMessage.visibility = status
        binding.lyNoInternet.txtMessage.text = message
        if (enableButton) binding.lyNoInternet.btnRetry.visibility = status
    }

    /**
     * Called from both onDataReceived and the broadcast receiver. The later sections each have
     * their own try/catch, so a malformed field stops only its own section and the other sections
     * still update.
     */
    private fun renderScore(data: JsonData1.Jsondata) {
        binding.txtTeamA.text = data.teamA
        binding.txtTeamB.text = data.teamB
        // An empty or "-" wicket value shows as "-".
        binding.txtTeamAScore.text =
            if (data.wicketA.isNullOrEmpty() || data.wicketA == "-") "-" else data.wicketA
        binding.txtTeamBScore.text =
            if (data.wicketB.isNullOrEmpty() || data.wicketB == "-") "-" else data.wicketB
        binding.txtScore.text = data.score
        // The extra-runs view is hidden only when the value is exactly "0".
        if (data.runsOther.equals("0", ignoreCase = true)) {
            binding.txtRunsOther.visibility = View.GONE
        } else {
            binding.txtRunsOther.visibility = View.VISIBLE
        }
        // Trace: a first update with score "4" sets lastBall to "4" and animates. A second "4"
        // sets scoreChanged to false and clears the blink. A following "wicket" differs, so it
        // animates and becomes lastBall. The comparison ignores case, so "Wicket" after "wicket"
        // counts as unchanged.
        if (lastBall.equals("", ignoreCase = true)) {
            scoreChanged = true
            lastBall = data.score
            showBallAnimation(data.score)
        } else {
            currentBall = data.score
            if (!currentBall.equals(lastBall, ignoreCase = true)) {
                scoreChanged = true
                lastBall = data.score
                showBallAnimation(data.score)
            } else {
                scoreChanged = false
            }
        }
        // Blink and sound both need the animation loaded in onViewCreated; if it is null, neither
        // runs, although showBallAnimation above has already run.
        if (scoreChanged) {
            if (blinkAnimation != null) {
                val interpolator = CustomInterpolator(0.2, 20.0)
                blinkAnimation!!.interpolator = interpolator
                binding.txtScore.startAnimation(blinkAnimation)
                playBallSound(data.score)
            }
        } else {
            if (blinkAnimation != null) {
                binding.txtScore.clearAnimation()
            }
        }

        try {
            binding.txtRunRateA.text =
                if (data.runRate.isNullOrEmpty()) "NA" else data.runRate
            binding.txtRequiredRunRate.text =
                if (data.requiredRunRate.isNullOrEmpty()) "NA" else data.requiredRunRate.toString()
        } catch (ex: Exception) {
            Logger.LoggerInstance.logException(ex)
        }
        try {
            binding.txtRunsNeeded.text =
                if (data.runsNeeded.isNullOrEmpty()) "NA" else data.runsNeeded
            binding.txtBallsRem.text =
                if (data.ballsRemaining.isNullOrEmpty()) "NA" else data.ballsRemaining
        } catch (ex: Exception) {
            Logger.LoggerInstance.logException(ex)
        }
        try {
            // With no match format, all three rate layouts are hidden and the rest of this section
            // is skipped. Otherwise a Test match shows the test-rate layout and any other type
            // shows the session layout.
            if (matchFormat.isNullOrEmpty()) {
                binding.layOdi.visibility = View.GONE
                binding.layTest.visibility = View.GONE
                binding.laySession.visibility = View.GONE
            } else {
                if (data.matchtype.equals("Test", ignoreCase = true)) {
                    binding.layTest.visibility = View.VISIBLE
                    binding.laySession.visibility = View.GONE
                    binding.testTeamA.text = data.testTeamA
                    binding.testTeamB.text = data.testTeamB
                    binding.testDraw.text = capitalizeWords(data.testdraw)
                    binding.testTeamARate1.text = data.testTeamARate1
                    binding.testTeamARate2.text = data.testTeamARate2
                    binding.testTeamBRate1.text = data.testTeamBRate1
                    binding.testTeamBRate2.text = data.testTeamBRate2
                    binding.drawRateA.text = data.testdrawRate1
                    binding.drawRateB.text = data.testdrawRate2
                } else {
                    binding.layTest.visibility = View.GONE
                    binding.laySession.visibility = View.VISIBLE
                }
                // The favourite, rate and session fields below are filled for both match types.
                binding.txtFav.text = if (data.fav.isNullOrEmpty()) "" else capitalizeWords(data.fav)
                binding.txtRateA.text = data.rateA
                binding.txtRateB.text = data.rateB
                binding.txtSessionOver.text = if (data.sessionOver.isNullOrEmpty()) "-" else data.sessionOver
                binding.txtSessionA.text = data.sessionA
                binding.txtSessionB.text = data.sessionB
                binding.txtSessionRunx.text = data.runxa
                binding.txtSessionBallx.text = data.runxb
            }
        } catch (ex: Exception) {
            Logger.LoggerInstance.logException(ex)
        }
        try {
            // Batsman names come as two parts split at the first '|'. For "AB|CD" the striker view
            // shows AB and the other view shows CD, and a part of one character or less shows "-".
            // Without a '|', indexOf gives -1, substring throws, and the catch skips the rest of
            // this section.
            binding.txtStrikerBatsman.text = data.batsman
                .substring(0, data.batsman.indexOf("|")).takeIf { it.length > 1 } ?: "-"
            binding.txtBatsman.text = data.batsman
                .substring(data.batsman.indexOf("|") + 1).takeIf { it.length > 1 } ?: "-"

            // Batsman figures: values before '|' are the runs, values after it the balls
            val firstPart = data.oversB.substring(0, data.oversB.indexOf("|"))
            // Runs come before '|', separated by commas. For oversB "45,12|30,10" the striker's
            // runs become 45 and the other batsman's 12; a single value leaves the second runs
            // view unchanged.
            if (firstPart.isNotEmpty()) {
                val firstValues = firstPart.split(",").toTypedArray()
                if (firstValues.isNotEmpty()) {
                    if (firstValues[0] != null) binding.txtStrikerRuns.text = firstValues[0]
                    if (firstValues.size > 1) {
                        binding.txtBatsmanRuns.text = firstValues[1]
                    }
                }
            }

            // Ball counts follow in the same order after '|': for "45,12|30,10" the striker faced
            // 30 balls and the other batsman 10.
            val secondPart = data.oversB.substring(data.oversB.indexOf("|") + 1)
            if (secondPart.isNotEmpty()) {
                val firstValues = firstPart.split(",").toTypedArray()
                if (firstValues.isNotEmpty()) {
                    if (firstValues[0] != null) {
                        binding.txtStrikerBalls.text = secondPart.split(",").toTypedArray()[0]
                    }
                    if (firstValues.size > 1) {
                        binding.txtBatsmanBalls.text = secondPart.split(",").toTypedArray()[1]
                    }
                }
            }


            binding.txtStriker4s.text = data.s4
            binding.txtStriker4sOther.text = data.ns4
            binding.txtStriker6s.text = data.s6
            binding.txtStriker6sOther.text = data.ns6
            binding.txtPartnership.text = data.partnership
            binding.txtLastWkt.text = data.lastWicket
            // Strike rate = runs / balls * 100
            if (!binding.txtBatsmanRuns.text.toString().contains("-")
                && !TextUtils.isEmpty(binding.txtBatsmanRuns.text)
                && !TextUtils.isEmpty(binding.txtBatsmanBalls.text)
            ) {
                // The strike rate is computed from the values just written into the views. With 12
                // in txtBatsmanRuns and 10 in txtBatsmanBalls, 12.0 / 10 * 100 = 120.0, which is
                // truncated and shown as 120 in txtSr. A value containing '-' skips the
                // calculation, and text that is not a whole number throws and ends the section in
                // the catch.
                val runs = binding.txtBatsmanRuns.text.toString().trim { it <= ' ' }.toInt().toDouble()
                val balls = binding.txtBatsmanBalls.text.toString().trim { it <= ' ' }.toInt()
                val sr = (runs / balls) * 100.0
                binding.txtSr.text = sr.toInt().toString()
            }
            if (!binding.txtStrikerRuns.text.toString().contains("-")
                && !TextUtils.isEmpty(binding.txtStrikerRuns.text)
                && !TextUtils.isEmpty(binding.txtStrikerBalls.text)
            ) {
                // The same calculation for the striker's views is written to txtSrOther: 45 runs
                // from 30 balls gives 150.
                val runs = binding.txtStrikerRuns.text.toString().trim { it <= ' ' }.toInt().toDouble()
                val balls = binding.txtStrikerBalls.text.toString().trim { it <= ' ' }.toInt()
                val sr = (runs / balls) * 100.0
                binding.txtSrOther.text = sr.toInt().toString()
            }
        } catch (ex: Exception) {
            Logger.LoggerInstance.logException(ex)
        }


        // An empty summary shows NA.
        binding.txtSummary.text = if (data.summary.isNullOrEmpty()) "NA" else data.summary
        try {
            if (!data.currentOver.isNullOrEmpty()) {
                // The current over comes as ball codes joined by '-'. For "1-4-W-0" the first four
                // ball views show 1, 4, w and 0, each coloured by setBallColor; lower-casing lets
                // "W" match the "w" case. Entries beyond six are ignored, and ball views without
                // an entry keep their earlier text.
                val overBalls = data.currentOver.split("-").toTypedArray()
                if (overBalls.isNotEmpty()) {
                    val firstBall = overBalls[0].lowercase()
                    binding.textFirstballScore.text = if (firstBall.isEmpty()) "-" else firstBall
                    setBallColor(firstBall, binding.textFirstballScore)
                    if (overBalls.size > 1) {
                        val secondBall = overBalls[1].lowercase()
                        binding.textSecondballScore.text = if (secondBall.isEmpty()) "-" else secondBall
                        setBallColor(secondBall, binding.textSecondballScore)
                    }
                    if (overBalls.size > 2) {
                        val thirdBall = overBalls[2].lowercase()
                        binding.textThirdballScore.text = if (thirdBall.isEmpty()) "-" else thirdBall
                        setBallColor(thirdBall, binding.textThirdballScore)
                    }
                    if (overBalls.size > 3) {
                        val fourthBall = overBalls[3].lowercase()
                        binding.textFourthballScore.text = if (fourthBall.isEmpty()) "-" else fourthBall
                        setBallColor(fourthBall, binding.textFourthballScore)
                    }
                    if (overBalls.size > 4) {
                        val fifthBall = overBalls[4].lowercase()
                        binding.textFifthballScore.text = if (fifthBall.isEmpty()) "-" else fifthBall
                        setBallColor(fifthBall, binding.textFifthballScore)
                    }
                    if (overBalls.size > 5) {
                        val sixthBall = overBalls[5].lowercase()
                        binding.textSixthballScore.text = if (sixthBall.isEmpty()) "-" else sixthBall
                        setBallColor(sixthBall, binding.textSixthballScore)
                    }
                }
            }

        } catch (ex: Exception) {
            Logger.LoggerInstance.logException(ex)
        }


        val currRunRate = data.currentRunRate
        // Empty, "-" or "0" all show NA for the current run rate, and the last-six-balls text
        // below follows the same rule.
        if (currRunRate.isNullOrEmpty() || currRunRate == "-" || currRunRate == "0") {
            binding.txtCurrentRunRate.text = "NA"
        } else {
            binding.txtCurrentRunRate.text = currRunRate
        }

        val last6BallsSummary = data.last6Balls
        if (last6BallsSummary.isNullOrEmpty() || last6BallsSummary == "-" || last6BallsSummary == "0") binding.txtLive.text =
            "NA"
        else binding.txtLive.text = last6BallsSummary
        binding.txtBowler.text = if (data.bowler.isNullOrEmpty()) "" else data.bowler
    }

    private fun renderOverSummary(over: JsonRunsHolder.Jsonruns) {
    }

    /**
     * Known ball codes, matched ignoring case, replace the score text with the matching raw
     * animation and play it. Any other code, such as a runs total, hides the animation view and
     * shows the code as plain text. The animation view stays visible until an unknown code
     * arrives.
     */
    private fun showBallAnimation(score: String) {
        val sampleRes = when {
            score.equals("0", ignoreCase = true) -> R.raw.dot
            score.equals("1", ignoreCase = true) -> R.raw.ball1
            score.equals("2", ignoreCase = true) -> R.raw.ball2
            score.equals("3", ignoreCase = true) -> R.raw.ball3
            score.equals("4", ignoreCase = true) -> R.raw.four
            score.equals("6", ignoreCase = true) -> R.raw.sixer
            score.equals("over complete", ignoreCase = true) -> R.raw.overloading
            score.equals("no ball", ignoreCase = true) -> R.raw.noball
            score.equals("wide ball", ignoreCase = true) -> R.raw.wideball
            score.equals("wicket", ignoreCase = true) -> R.raw.wicket
            score.equals("ball start", ignoreCase = true) -> R.raw.ball
            else -> null
        }
        if (sampleRes != null) {
            binding.animationViewScore.visibility = View.VISIBLE
            binding.txtScore.visibility = View.GONE
            binding.animationViewScore.setAnimation(sampleRes)
            binding.animationViewScore.playAnimation()
        } else {
            binding.txtScore.text = score
            binding.animationViewScore.visibility = View.GONE
            binding.txtScore.visibility = View.VISIBLE
        }
    }


    /**
     * Sound plays only while the speaker box is checked. "Third Umpire" has a sound but no
     * animation, and "over complete" has an animation but no sound. MediaPlayer.create returns
     * null on failure, and start is then skipped. Each player releases itself when its clip ends.
     */
    private fun playBallSound(runCode: String) {
        // An error while creating or starting a player is printed and absorbed here, so
        // renderScore, which calls this in the middle of its work, still carries on.
        try {
            if (binding.chkSpeaker.isChecked) {
                // Every sound getter reads the language preference again, so the clip set follows
                // the current setting; codes are matched ignoring case.
                val mediaPlayer: MediaPlayer? = when {
                    runCode.equals("0", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        zeroRunSound
                    )

                    runCode.equals("1", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        singleRunSound
                    )

                    runCode.equals("2", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        doubleRunSound
                    )

                    runCode.equals("3", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        threeRunSound
                    )

                    runCode.equals("4", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        fourRunSound
                    )

                    runCode.equals("6", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        sixRunSound
                    )

                    runCode.equals("Third Umpire", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        thirdUmpireSound
                    )

                    runCode.equals("no ball", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        noBallSound
                    )

                    runCode.equals("wide ball", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        wideBallSound
                    )

                    runCode.equals("wicket", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        wicketSound
                    )

                    runCode.equals("ball start", ignoreCase = true) -> MediaPlayer.create(
                        context,
                        ballStartSound
                    )

                    else -> null
                }
                mediaPlayer?.setOnCompletionListener { it.release() }
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Matches the exact lower-cased ball code. 1 to 6 and w each get a colour. Anything else,
     * including "0", "-", or wide and no-ball codes, falls back to the accent colour that "3" also
     * uses. The same colour is passed twice and the same corner radius four times.
     */
    fun setBallColor(score: String, mMyCustomTextView: MyCustomTextView) {
        val cornerRadius = appContext!!.resources.getDimensionPixelSize(R.dimen._8dp)
            .toFloat()
        var color: Int
        color = when (score) {
            "1" -> ContextCompat.getColor(appContext!!, R.color.colorBLue)
            "2" -> ContextCompat.getColor(appContext!!, R.color.colorOrange)
            "3" -> ContextCompat.getColor(appContext!!, R.color.colorAccent)
            "4" -> ContextCompat.getColor(appContext!!, R.color.colorGreen)
            "5" -> ContextCompat.getColor(appContext!!, R.color.colorPink)
            "6" -> ContextCompat.getColor(appContext!!, R.color.colorPurple)
            "w" -> ContextCompat.getColor(appContext!!, R.color.colorRed)
            else -> ContextCompat.getColor(appContext!!, R.color.colorAccent)
        }
        mMyCustomTextView.setColor(color, color, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, 0)
    }

    /**
     * Read by the broadcast receiver to drop updates for other matches.
     */
    public val matchIdValue get() = matchId
    /**
     * Entry point for fetched data: logs the first Live view, clears any status message, then
     * parses jsonData and jsonRuns with Gson. Parsing or rendering errors are logged, and the
     * views keep what the last successful update drew.
     */
    fun onDataReceived(mData: HomeMatchModel) {

        // If the match is not yet Live, firstLoad stays true and the event is logged on the first
        // later update that is.
        if (firstLoad && mData.matchType
                .equals("Live", ignoreCase = true)
        ) {
            firstLoad = false
            val params = HashMap<String, Any>()
            params["match_id"] = matchId.toString()
            params["team_name_vs"] = teamNames.toString()
            ImageLoader.logEvent(appContext!!, "liveline_clicked", params)
        }
        showStatus(View.GONE, false, "")
        try {
            // Nothing is rendered when jsonData is null or empty, although the status view has
            // already been hidden. Both results are null-checked because Gson yields null for null
            // or empty input.
            if (!mData.jsonData.isNullOrEmpty()) {
                val mScore = Gson().fromJson(mData.jsonData, JsonData1::class.java)
                val over = Gson().fromJson(mData.jsonRuns, JsonRunsHolder::class.java)
                if (over?.jsonruns != null) {
                    renderOverSummary(over.jsonruns)
                }
                if (mScore?.jsonData != null) {
                    renderScore(mScore.jsonData)
                }
            }
        } catch (ex: Exception) {
            Logger.LoggerInstance.logException(ex)
        }
    }

    /**
     * arguments is null only when the fragment was built without newInstance; all three fields
     * then stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            matchId = requireArguments().getString("param1")
            matchFormat = requireArguments().getString("param2")
            teamNames = requireArguments().getString("param3")

        }
    }

    /**
     * The binding is created here, so binding may be used only from this point on.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = LiveLineNewBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    /**
     * Undoes what onResume sets up: the keep-screen-on flag, the receiver and the speech engine.
     * unregisterReceiver throws if the receiver is not registered, and the catch absorbs that.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            appContext?.unregisterReceiver(scoreReceiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            textToSpeech?.shutdown()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Runs on every return to the foreground, so each resume fetches a fresh score and builds a
     * new speech engine that onPause later shuts down.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        try {
            // Registered with RECEIVER_NOT_EXPORTED, so only broadcasts from inside the app reach
            // it, and it is active only between onResume and onPause.
            appContext?.let {
                it.registerReceiver(
                    scoreReceiver,
                    IntentFilter("android.intent.action.ACTION_SCORE"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            fetchScore()
            // The language is set inside the init callback because the engine must be initialised
            // first. It follows the same language code that selects the sound files.
            this.textToSpeech = TextToSpeech(getActivity()) { status ->
                if (status != TextToSpeech.ERROR) {
                    val appPreferences = AppPreferences(appContext!!)
                    if (appPreferences.getLanguageCode() == "hi") {
                        textToSpeech?.setLanguage(Locale("hi", "IN"))
                    } else {
                        textToSpeech?.setLanguage(Locale.ENGLISH)
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Pushed updates arrive already parsed as JsonData1.Jsondata under EXTRA_TEXT and skip
     * onDataReceived, so they neither hide the status view nor log the first-Live event. Updates
     * for a different match id are ignored, and an extra of another type throws a
     * ClassCastException that is logged.
     */
    private val scoreReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Get extra data included in the Intent
            try {
                val scoreData = intent.getSerializableExtra(Intent.EXTRA_TEXT) as JsonData1.Jsondata?
                if (scoreData != null && scoreData.matchId == matchIdValue) {
                    renderScore(scoreData)
                }
            } catch (ex: Exception) {
                Logger.LoggerInstance.logException(ex)
            }
        }
    }
    /**
     * Only the first character changes, to title case when it is lower case, and the rest is kept
     * as is, so "team draw" becomes "Team draw"; an empty string is returned unchanged.
     */
    private fun capitalizeWords(str: String): String {
        if (str.isEmpty()) {
            return str
        }
        val firstChar = str[0]
        val newFirstChar = if (Character.isLowerCase(firstChar)) {
            firstChar.titlecase(Locale.getDefault())
        } else {
            Character.toString(firstChar)
        }
        return newFirstChar + str.substring(1)
    }

    /**
     * The blink animation loads here, before onResume's first fetch reaches renderScore; while it
     * is null, a changed score neither blinks nor plays a sound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blinkAnimation = AnimationUtils.loadAnimation(activity, R.anim.blink)
        setListeners()
    }
}
