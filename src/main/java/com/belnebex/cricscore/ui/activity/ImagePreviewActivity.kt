/*
 * Shows one zoomable image whose URL, toolbar title and loading mode come from the launching
 * intent's standard extras.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Intent
import android.os.Bundle
import com.belnebex.cricscore.utility.ImageLoader
import com.belnebex.cricscore.views.TouchImageView
import com.daddyscore.daddyscore.R

class ImagePreviewActivity : BaseActivity() {

    private var title: String? = null
    private var referrerFlag: Boolean = false
    private var imageUrl: String? = null
    private lateinit var imageView: TouchImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)

        title = intent.getStringExtra(Intent.EXTRA_TITLE)
        referrerFlag = intent.getBooleanExtra(Intent.EXTRA_REFERRER, false)
        imageUrl = intent.getStringExtra(Intent.EXTRA_TEXT)


        // A missing title becomes the literal text null.
        setupToolbar(title.toString(), R.drawable.ic_back)

        imageView = findViewById(R.id.img)

        // With the referrer flag, the URL may be passed as null and no placeholder is used;
        // otherwise a null URL becomes the text null and ic_place is shown while loading.
        if (referrerFlag) {
            ImageLoader.loadImage(getActivityContext(), imageUrl, null, imageView)
        } else
            ImageLoader.loadImage(getActivityContext(), imageUrl.toString(), R.drawable.ic_place, imageView)
    }

    companion object
}
