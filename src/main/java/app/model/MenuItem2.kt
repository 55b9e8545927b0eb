package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the navigation drawer.
 */
data class MenuItem2(
    val id: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int?
)
