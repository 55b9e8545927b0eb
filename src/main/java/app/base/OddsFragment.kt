/*
 * Shows the odds for one match, split into first and second innings by a radio group. newInstance
 * stores the match ID and two extra strings in the arguments, and onCreate reads them back.
 * onViewCreated builds the list, the ListStateHelper and the radio listener before refreshAdapter
 * calls loadOdds. Each load replaces allInnings, and filterInnings re-splits it into inningsOne
 * and inningsTwo on every load and every radio change, handing the checked side to the helper.
 * onResume and onRetry also call refreshAdapter, so the odds are requested again each time the
 * fragment resumes, including right after the first setup.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.OddsAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.MatchInfo
import app.model.MatchOddsNewModel
import app.model.Response
import app.pagination.ListStateHelper
import app.ui.binding.OddsFragmentBinding
import app.util.Logger
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class OddsFragment : BaseFragment(),
    OddsAdapter.OnMatchClickListener, ListStateHelper.RetryCallback {

    private var binding: OddsFragmentBinding? = null

    /**
     * Non-null view of binding; it throws if read before onCreateView.
     */
    private val mBinding get() = binding!!

    var paginator: ListStateHelper<MatchInfo?>? = null
        private set

    /**
     * Holds the view ID of the checked radio button, which filterInnings compares against the two
     * innings buttons; it is 0 until setupViews runs.
     */
    private var selectedInningsId = 0
    /**
     * allInnings keeps every entry of the last load; inningsOne and inningsTwo are rebuilt from it
     * on each filter.
     */
    private var allInnings = ArrayList<MatchInfo>()
    private var inningsOne = ArrayList<MatchInfo>()
    private var inningsTwo = ArrayList<MatchInfo>()

    private var matchId: String? = null
    private var extraParam: String? = null
    private var teamNameVs: String? = null


    private var oddsList = ArrayList<MatchInfo?>()

    private var oddsAdapter: OddsAdapter? = null


    private fun setupViews() {
        // The first radio is checked before the listener is attached, so the default is set
        // without going through onInningsSelected. filterInnings then runs on an empty allInnings
        // and, with paginator still null, only hides the list.
        mBinding.firstInningsRadio.isChecked = true
        selectedInningsId = mBinding.firstInningsRadio.id

        filterInnings()

        mBinding.radioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                onInningsSelected(group, checkedId)
            }
        })
        // Sets the spacing between odds rows, with no side margin.
        val spaceHeight = resources.getDimensionPixelSize(R.dimen._12dp)
        val oddRecyclerView = mBinding.mRecyclerViewOdds
        oddRecyclerView.addItemDecoration(SpaceItemDecoration(spaceHeight, 0))
        oddRecyclerView.layoutManager = LinearLayoutManager(activity)
        oddRecyclerView.itemAnimator = DefaultItemAnimator()

        // refreshAdapter, called a few lines below, replaces this adapter with a new one over the
        // same oddsList.
        oddsAdapter = OddsAdapter(
            activity!!,
            oddsList,
            this
        )
        mBinding.mRecyclerViewOdds.adapter = oddsAdapter

        paginator = ListStateHelper(
            appContext!!,
            mBinding.noInternetLayout.root,
            oddsList,
            mBinding.mRecyclerViewOdds,
            mBinding.progressLayout.root,
            this
        )


        // refreshAdapter needs the paginator built above; without it, the load is skipped.
        refreshAdapter()
        val map = HashMap<String, Any>()
        // A missing match ID or team names string is logged as the text "null".
        map["match_id"] = matchId.toString()
        map["team_name_vs"] = teamNameVs.toString()
        ImageLoader.logEvent(appContext!!, "odds_clicked", map)

    }

    private fun onInningsSelected(group: RadioGroup, checkedId: Int) {
        // Only the checked ID matters here; it decides which innings list filterInnings shows.
        selectedInningsId = checkedId
        Logger.debug("SelectedInningsId", checkedId.toString())
        filterInnings()
    }


    private fun loadOdds() {
        paginator?.setProgressVisibility(View.VISIBLE)

        val meta = HashMap<String, Any?>()
        // The request carries only the match ID, sent under the MatchId key, and that ID may be
        // null.
        meta["MatchId"] = matchId

        val apiClient = ApiClient(activity!!)
        apiClient.fetchMatchOdds(meta, object : ResultCallback<Response<MatchOddsNewModel>> {
            override fun onMessage(message: String) {
                Logger.error("response_browse_player", message.toString())
                paginator?.showData(false, null, message)
            }

            override fun onError(t: Throwable) {
                paginator?.setProgressVisibility(View.GONE)
                paginator?.showError(t)
            }

            override fun onSuccess(response: Response<MatchOddsNewModel>) {
                paginator?.setProgressVisibility(View.GONE)
                Logger.debug("OddsResponse", response.toString())


                // Only a successful response with a non-empty matchst list reaches filterInnings
                // and returns early. Every other case, including an empty list, falls through to
                // the no-data message below.
                if (response.success) {
                    val body = response.result
                    if (body != null) {
                        val list = body.matchst
                        if (list != null && list.size > 0) {
                            // Both lists are cleared before they are filled, so repeated loads on
                            // resume replace entries rather than append them.
                            allInnings.clear()
                            allInnings.addAll(list)
                            oddsList.clear()
                            oddsList.addAll(list)
                            filterInnings()
                            return
                        }
                    }
                }
                paginator?.showData(false, null, "No Innings Data Found")


            }
        })
    }


    /**
     * Splits the loaded entries by innings and shows those of the checked radio button.
     */
    private fun filterInnings() {
        inningsOne.clear()
        inningsTwo.clear()

        for (innings in allInnings) {
            // Compared with "1" ignoring case; any other value, including null or "3", lands in
            // inningsTwo. For entries numbered "1", "2", "1", the first list gets two entries and
            // the second gets one.
            val inningsNumber = innings?.inningsNumber
            if (inningsNumber.equals("1", true)) {
                inningsOne.add(innings)
            } else {
                inningsTwo.add(innings)
            }
        }

        val items: ArrayList<MatchInfo> = ArrayList<MatchInfo>()
        items.clear()

        // If the stored ID matches neither button, items stays empty and the no-data branch runs.
        if (selectedInningsId == mBinding.firstInningsRadio.id) {
            items.addAll(inningsOne)
        } else if (selectedInningsId == mBinding.secondInningsRadio.id) {
            items.addAll(inningsTwo)
        }

        // The recycler is hidden whenever the checked innings has no entries and shown again once
        // it has some.
        if (items.size > 0) {
            mBinding.mRecyclerViewOdds.visibility = View.VISIBLE
            paginator?.showData(true, items, "Success")
        } else {
            mBinding.mRecyclerViewOdds.visibility = View.GONE
            paginator?.showData(false, null, "No Innings Data Found")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OddsFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object Factory {
        fun newInstance(
            matchId: String,
            extraParam: String?,
            teamNameVs: String?
        ): OddsFragment {
            val fragment = OddsFragment()
            val args = Bundle()
            // Each string is stored with putSerializable and read back in onCreate with getString
            // under the same key; extraParam and teamNameVs may be null.
            args.putSerializable("param1", matchId)
            args.putSerializable("param2", extraParam)
            args.putSerializable("param3", teamNameVs)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Without arguments all three fields stay null, so loadOdds sends a null match ID.
        if (bundle != null) {
            matchId = bundle.getString("param1")
            extraParam = bundle.getString("param2")
            teamNameVs = bundle.getString("param3")
        }
    }

    /**
     * Refreshes paginator and starts loading.
     */
    private fun refreshAdapter() {
        // Does nothing while paginator is null. Once it exists, each call clears the helper and
        // oddsList, binds a new adapter to the recycler and starts loadOdds.
        if (paginator != null) {
            paginator!!.clear()
            oddsList.clear()
            oddsAdapter = OddsAdapter(
                activity!!,
                oddsList,
                this
            )

            mBinding.mRecyclerViewOdds.adapter = oddsAdapter
            loadOdds()
        }
    }

    /**
     * Executes when Retry button is clicked.
     */
    override fun onRetry() {
        refreshAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the fragment requests the odds again and
        // re-filters them for the innings still checked.
        refreshAdapter()
    }

}
