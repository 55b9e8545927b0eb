/*
 * Shows a list of ads in an auto-scrolling pager, or hides the pager when no ads can be shown.
 * newInstance stores the radius in the arguments, onCreate reads it back, and onCreateView
 * inflates the binding before it starts the ad request. The request callback then either sets up
 * the pager with an AdsPagerAdapter and starts scrolling, or hides the pager and logs the outcome.
 * Every callback branch reads the pager through getBinding(), so the binding has to be assigned
 * before the request is sent.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.AdsPagerAdapter
import app.api.ApiClient
import app.api.ResultCallback
import app.model.AdsModel
import app.ui.binding.AdsFragmentBinding
import app.util.Logger
import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager

class AdsFragment : BaseFragment() {
    /**
     * Passed to every page adapter. It stays 0 when there are no arguments, because Bundle.getInt
     * returns 0 for a missing key.
     */
    private var radius: Int = 0


    private var binding: AdsFragmentBinding? = null
    /**
     * Throws a NullPointerException if it is called before onCreateView has assigned the binding.
     */
    private fun getBinding(): AdsFragmentBinding {
        return binding!!
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            radius = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = AdsFragmentBinding.inflate(inflater, container, false)
        // Called only after the binding is assigned, so the callback can reach the pager.
        loadAds()
        return getBinding().root
    }

    private fun loadAds() {
        fetchAds()
    }

    private fun fetchAds(){

        // Sends the request with no parameters. appContext must not be null here, or this
        // throws.
        ApiClient(appContext!!).fetchAdvertiseList(
            HashMap<String, Any>(),

            object : ResultCallback<ArrayList<AdsModel>> {
                override fun onSuccess(response: ArrayList<AdsModel>) {
                    val message = response.toString()
                    Logger.log(tag = "ads_response: ", message = message)

                    // An empty list takes the same path as an error and hides the pager.
                    if (response.isNotEmpty()) {

                        // Any exception while setting up the pager is only printed, and the pager
                        // stays visible with whatever was applied before the failure.
                        try {

                                // The radius from the arguments goes to the adapter unchanged,
                                // together with the full response list.
                                getBinding().pager.adapter = AdsPagerAdapter(childFragmentManager, response, radius)

                                // cycle items every 5 seconds
                                getBinding().pager.interval =
                                    5000

                                // With cycle enabled, the pager wraps around instead of stopping
                                // at the last item.
                                getBinding().pager.direction =
                                    AutoScrollViewPager.Direction.RIGHT
                                getBinding().pager.cycle = true

                                getBinding().pager.setBorderAnimation(true)
                                getBinding().pager.slideBorderMode =
                                    AutoScrollViewPager.SlideBorderMode.TO_PARENT

                                // Started last, so scrolling begins only after the adapter,
                                // interval, direction and border settings are all in place.
                                getBinding().pager.startAutoScroll()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // hide view
                        getBinding().pager.visibility = View.GONE
                    }
                }

                // Errors and server messages both hide the pager and log under the same tag as a
                // successful response.
                override fun onError(t: Throwable) {
                    // hide view
                    getBinding().pager.visibility = View.GONE
                    val message = t.toString()
                    Logger.log(tag = "ads_response: ", message = message)
                }

                override fun onMessage(message: String) {
                    // hide view
                    getBinding().pager.visibility = View.GONE
                    Logger.log(tag = "ads_response: ", message = message)

                }

            })
    }

    companion object {
        /**
         * The same key is used to write the value in newInstance and to read it in onCreate.
         */
        private const val ARG_PARAM1 = "RADIUS"


        @JvmStatic
        fun newInstance(radius: Int) =
            AdsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, radius)
                }
            }
    }
}
