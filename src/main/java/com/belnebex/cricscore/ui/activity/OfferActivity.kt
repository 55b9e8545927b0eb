/*
 * Lists offers in a RecyclerView, loaded from the API and shown through a ListStateHelper that
 * switches between progress, no-internet and data views. The offers list is handed both to the
 * helper and to the adapter, so both see the same entries. refresh clears the helper and the list,
 * binds a fresh adapter and starts the fetch. The fetch callbacks report back through the helper.
 * Tapping an offer's option logs the claim and opens the offer's link in an external app.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OfferListAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.OfferModel
import app.model.Response
import app.pagination.ListStateHelper
import app.ui.binding.OfferBinding
import com.belnebex.cricscore.utility.ImageLoader
import android.view.View
import com.daddyscore.daddyscore.R
import app.util.Logger
import com.belnebex.cricscore.utility.SpaceItemDecoration

class OfferActivity : BaseActivity(), ListStateHelper.RetryCallback,
    OfferListAdapter.OnOfferActionListener {
    private lateinit var binding: OfferBinding

    /**
     * Shared by reference with the helper and each adapter; refresh clears it in place, so it must
     * not be reassigned.
     */
    private var offers = ArrayList<OfferModel?>()

    private lateinit var layoutManager: LinearLayoutManager


    var listLoader: ListStateHelper<OfferModel?>? = null
        private set

    private var adapter: OfferListAdapter? = null

    private fun setupViews() {

        setupToolbar(getString(R.string.offer), R.drawable.ic_back)

        val spacing = resources.getDimensionPixelSize(R.dimen.vertical_space)
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(spacing, spacing))
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Passing this as the retry callback sends the helper's retry action to onRetry, which
        // calls refresh.
        listLoader =  ListStateHelper(
            context,
            binding.lyNoInternet.noInternetView,
            offers,
            binding.recyclerView,
            binding.lyProgress.progressView,
            this
        )
        // This must follow the assignment above, because refresh does nothing while listLoader is
        // null.
        refresh()
        ImageLoader.logEvent(context,"offerVisit",HashMap())
    }

    private fun loadOffers() {
        listLoader?.setProgressVisibility(View.VISIBLE)
        // The fetch sends an empty parameter map.
        val request = HashMap<String, Any>()


        ApiClient(context).fetchOffers(
            request,
            object : ResultCallback<Response<ArrayList<OfferModel>>> {
                override fun onSuccess(response: Response<ArrayList<OfferModel>>) {
                    listLoader?.let {
                        val success = response.success
                        val dataSet = response.result!!
                        // The success flag and message travel with the data, so the helper
                        // receives the server's own outcome as well as the list.
                        it.showData(success, dataSet, response.message)
                    }
                }

                override fun onMessage(message: String) {
                    // A server message is shown as a failed load with no data.
                    listLoader?.showData(false,null,message)
                }

                override fun onError(t: Throwable) {
                    listLoader?.showError(t)
                }

            })

    }

    private fun refresh() {
        listLoader?.let {
            // The helper is reset before the list is emptied and a new adapter is bound, so no
            // stale rows remain when the fetch starts.
            it.clear()
            offers.clear()
            adapter = OfferListAdapter(context, offers, this)
            binding.recyclerView.adapter = adapter
            loadOffers()
        }
    }


    private fun openLink(link: String?) {
        try {
            // Only non-empty links are opened. Any exception from startActivity, such as no app
            // handling the URI, is caught and printed.
            if (!TextUtils.isEmpty(link) && link?.isNotEmpty()!!) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                startActivity(intent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun onRetry() {
        refresh()
    }

    override fun onDetailsClick(position: Int) {
        // Guards against a click on a row that is no longer laid out.
        if (position != RecyclerView.NO_POSITION) {
            val offerModel = offers[position]
            Logger.log("clickOffer",offerModel.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OfferBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupViews()
    }

    override fun onOptionClick(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            val offerModel = offers[position]

            // The list admits null entries, and those are skipped without logging or opening
            // anything.
            if (offerModel != null) {
                val parametersLog= HashMap<String,Any>()
                parametersLog["offer_id"]= offerModel.offerId.toString()
                ImageLoader.logEvent(context,"offerClaimed",parametersLog)
                openLink(offerModel.link)
            }
        }
    }

    /**
     * launch starts the screen with no extras, since setupViews loads everything from the API.
     */
    companion object Launcher {
        fun launch(mContext: Context) {
            val intent = Intent(mContext, OfferActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
