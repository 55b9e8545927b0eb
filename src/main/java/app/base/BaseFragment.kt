/*
 * Base for the app's fragments: it keeps the Context from onAttach as appContext, builds
 * AppPreferences in onCreate, and offers visibility helpers and link opening through an
 * ACTION_VIEW intent. appContext is null until onAttach, and subclasses must call super.onCreate
 * before they use preferenceManager.
 */
package app.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belnebex.cricscore.utility.AppPreferences
import com.daddyscore.daddyscore.R

abstract class BaseFragment : Fragment() {

    lateinit var preferenceManager: AppPreferences
    private var context: Context? = null
    private var view: View? = null

    /**
     * Holds the subclass's simple class name, for example "ArticleListFragment".
     */
    val tagName = javaClass.simpleName

    val appContext: Context?
        get() = context

    /**
     * Any exception from setting visibility is printed and ignored, so callers of show and hide
     * see no exception.
     */
    private fun setViewVisibility(mView: View, visibility: Int) {
        try {
            mView.visibility = visibility
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show(mView: View) {
        setViewVisibility(mView, View.VISIBLE)
    }

    fun hide(mView: View) {
        setViewVisibility(mView, View.GONE)
    }

    /**
     * The progress helpers are aliases for show and hide and make no other change.
     */
    fun showProgress(mView: View) = show(mView)

    fun hideProgress(mView: View) = hide(mView)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceManager = AppPreferences(context!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view = getView()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * An empty string leaves the screen unchanged. A failure to start the activity, such as no app
     * being able to open the URI, is printed rather than thrown.
     */
    fun openLink(redirect: String) {
        try {
            if (!TextUtils.isEmpty(redirect) && redirect.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(redirect)
                requireActivity().startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun openUrl(url: String?) {
        // A null URL becomes an empty string, which openLink ignores.
        openLink(url.orEmpty())
    }

    /**
     * Shows the banner in the page's own ad slot, for the pages whose host hides its ads container.
     */
    fun showBannerAd() {
        val bannerAd = AdsFragment.newInstance(resources.getDimensionPixelSize(R.dimen._20dp))
        // Replaces whatever sits in the fragment's own `adsContainer`, so the host activity keeps
        // its banner for the other pages.
        childFragmentManager.beginTransaction().replace(R.id.adsContainer, bannerAd).commit()
    }
}
