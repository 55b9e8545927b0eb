/*
 * Shows one format's ranking list passed in through its arguments, with no network request.
 * initViews attaches a RankingAdapter over rankingItems and a ListStateHelper that shares that
 * list, the recycler view and the no-internet and progress layouts. It then passes the argument
 * list to showData with a flag that tells whether there is data.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.RankingAdapter
import app.model.RankingModel.RankingData
import app.pagination.ListStateHelper
import app.pagination.ListStateHelper.RetryCallback
import app.ui.binding.RankingChildBinding
import com.belnebex.cricscore.utility.MatchFormat
import com.belnebex.cricscore.utility.SpaceItemDecoration
import com.daddyscore.daddyscore.R

class RankingChildFragment : BaseFragment(), RetryCallback {
    private lateinit var binding: RankingChildBinding
    private var rankingFormat: MatchFormat? = null
    /**
     * Holds the list read from the arguments, which is given to showData; rankingItems is the list
     * that the adapter and the helper hold.
     */
    private var rankingList: ArrayList<RankingData>? = null
    private val rankingItems = ArrayList<RankingData>()
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var adapter: RankingAdapter
    /**
     * Built in initViews, so it can only be used after onViewCreated.
     */
    private lateinit var rankingHelper: ListStateHelper<RankingData>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            rankingFormat = it.getSerializable(ARG_PARAM1) as MatchFormat
            rankingList = it.getSerializable(ARG_PARAM2) as ArrayList<RankingData>?
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Both values are stored as Serializable under "param1" and "param2" and read back with
         * the same keys in onCreate.
         */
        fun newInstance(param1: MatchFormat, mRanking: ArrayList<RankingData>) = RankingChildFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM1, param1)
                putSerializable(ARG_PARAM2, mRanking)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = RankingChildBinding.inflate(inflater, container, false)
        val view: View = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    fun initViews(view: View) {
        linearLayoutManager = LinearLayoutManager(appContext)
        adapter = RankingAdapter(appContext!!, rankingItems, this@RankingChildFragment)
        val hSpace = resources.getDimensionPixelSize(R.dimen.vertical_space)
        val mSpace = resources.getDimensionPixelSize(R.dimen.vertical_space)
        binding.mRecyclerView.addItemDecoration(SpaceItemDecoration(hSpace, mSpace))
        binding.mRecyclerView.layoutManager = linearLayoutManager
        binding.mRecyclerView.adapter = adapter
        rankingHelper = ListStateHelper<RankingData>(
            appContext!!, binding.noInternetLayout.root,
            rankingItems, binding.mRecyclerView, binding.progressLayout.root, this
        )
        // A null or empty list gives a false flag along with the fixed message "ICC Ranking data
        // is not available".
        rankingHelper.showData(!rankingList.isNullOrEmpty(), rankingList, "ICC Ranking data is not available")
    }

    /**
     * Nothing is reloaded on retry, because the data comes only from the arguments.
     */
    override fun onRetry() {}

    fun onStatsClick(position: Int) {}
}
