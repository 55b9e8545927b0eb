/*
 * Shows one ad image taken from the AdsModel in its arguments and opens the ad's link on tap.
 * onCreate reads the model and a corner radius, and onCreateView sets the rounding and loads the
 * image. Clicks go through openUrl, which records an event before starting a view intent.
 */
package app.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.model.AdsModel
import app.ui.binding.AdsItemBinding
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class AdItemFragment : BaseFragment() {
    private lateinit var binding: AdsItemBinding
    private var ad: AdsModel? = null
    private var cornerRadius = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad is read under Intent.EXTRA_TEXT and the radius under "EXTRA_DATA"; without
        // arguments the ad stays null.
        ad = arguments?.getSerializable(Intent.EXTRA_TEXT) as AdsModel?
        cornerRadius = arguments?.getInt("EXTRA_DATA")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AdsItemBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // The listener is set even when there is no image; a null ad gives a null link, which
        // openUrl skips.
        binding.imgAds.setOnClickListener { openUrl(ad?.adImageLink) }
        try {
            if (ad?.adImage != null) {
                // A positive radius takes the rounded branch, while zero or a negative value
                // passes 0 to setRoundedCorners.
                if (cornerRadius > 0) {
                    binding.imgAds.cornerRadius = cornerRadius
                    binding.imgAds.setRoundedCorners(15)
                } else {
                    binding.imgAds.cornerRadius = cornerRadius
                    binding.imgAds.setRoundedCorners(0)
                }
                ImageLoader.loadImage(appContext!!, ad?.adImage, R.drawable.ic_placeholder, binding.imgAds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    override fun openUrl(url: String?) {
        // The "add_banner_clicked" event is logged with an empty parameter map on every tap before
        // the URL is checked, so taps with no link are counted too.
        ImageLoader.logEvent(appContext!!, "add_banner_clicked", HashMap())
        try {
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                requireActivity().startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
