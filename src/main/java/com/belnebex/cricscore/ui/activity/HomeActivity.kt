/*
 * Builds the app's main screen: a tab bar that swaps one content fragment, a side navigation
 * drawer and toolbar actions, and the start-up tasks run from onCreate. setupUi picks the first
 * tab, then starts the server calls for saved social links, a pending login and the lucky-wheel
 * offer. It also starts the in-app update check, counts launches to ask for a store review and may
 * ask for the notification permission. The updateAllowed flag is shared state: the update check
 * and the update flow's result set it, and the wheel check reads it, so the wheel is not opened
 * while an immediate update is running.
 */
package com.belnebex.cricscore.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.NotificationManagerCompat
import app.api.ApiClient
import app.api.ResultCallback
import com.belnebex.cricscore.ui.fragment.HomeFragment
import com.belnebex.cricscore.utility.App
import com.belnebex.cricscore.utility.AppPreferences
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.instacart.library.truetime.TrueTime
import app.ui.binding.ActivityHomeBinding
import dialog.DialogUtils
import dialog.PermissionDialogListener
import events.EventBusHolder
import app.base.BaseFragment
import app.base.LiveMatchesFragment
import app.base.MatchesFragment
import app.base.NavigationFragment
import app.base.NewsFragment
import app.base.VideoListFragment
import messaging.MessageFilter
import app.model.LuckyWheelModel
import app.model.Response
import app.model.SocialMediaConfiguration
import app.model.UserModel
import app.utils.DateFormatter
import app.util.Logger
import java.text.SimpleDateFormat
import java.util.Locale

class HomeActivity : BaseActivity() {
    private lateinit var binding: ActivityHomeBinding
    /**
     * Item id, group and order of the one menu item that onCreateOptionsMenu adds;
     * onOptionsItemSelected compares ids against this value and the two below.
     */
    private val infoMenuId = 2
    private val shareMenuId = 1
    private val footballMenuId = 3
    private var drawerFragment: NavigationFragment? = null
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Starts true and is cleared while an immediate update flow is pending; checkSpinWheel reads
     * it when its reply arrives, which may be before or after the update check answers.
     */
    private var updateAllowed = true
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * The runtime permission name that RequestPermission asks for; the system only asks for it on
     * Android 13 and later.
     */
    private val notificationPermission = "android.permission.POST_NOTIFICATIONS"

    /**
     * Assigned in setupUi before registerUser and registerPermissionLauncher run, and
     * PermissionCallback reads it, so neither may be used before setupUi.
     */
    lateinit var preferenceManager: AppPreferences

    //region Initialization
    companion object {
        /**
         * Starts the activity with a bare intent and no "ScreenType" extra, so setupUi opens the
         * home tab at position 2.
         */
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, HomeActivity::class.java))
        }
    }

    /**
     * Asks the server whether the lucky wheel should show, and opens SpinWheelActivity at most
     * once per calendar day. The day of the last spin is read back from the spinTimeKey
     * preference; errors and messages from the call are ignored, so a failed call shows no wheel.
     */
    private fun checkSpinWheel() {
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        ApiClient(this.getActivityContext()).fetchWheelPoints(params, object : ResultCallback<Response<LuckyWheelModel>> {
            override fun onSuccess(response: Response<LuckyWheelModel>) {
                // Both flags must be present and exactly "Yes"; a missing flag or any other text
                // skips the wheel.
                if (!response.result?.isPlay.isNullOrEmpty() && !response.result?.luckyWheelActive.isNullOrEmpty()) {
                    if (response.result?.isPlay == "Yes") {
                        if (response.result?.luckyWheelActive == "Yes") {
                            try {
                                // While an immediate update flow is pending the wheel stays
                                // closed, so it does not open over the update screen.
                                if (isUpdateAllowed()) {
                                    //check date
                                    val pref = AppPreferences(getActivityContext())
                                    // When no spin day is stored yet, as on the first launch, the
                                    // wheel opens right away through the else branch.
                                    if (!pref.getString(AppPreferences.spinTimeKey).isNullOrEmpty()) {
                                        val date = TrueTime.now()
                                        val lastSpinDate = AppPreferences(getActivityContext()).getString(AppPreferences.spinTimeKey)
                                        val currentDate = DateFormatter.format(date, "dd-MMM-yyyy")
                                        // Both values are parsed with the same "dd-MMM-yyyy"
                                        // pattern, so each becomes midnight of its day and the
                                        // time of day takes no part in the comparison; a bad
                                        // stored string throws and lands in the catch below.
                                        val parseLastDate = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(lastSpinDate)
                                        val parseCurrentDate = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).parse(currentDate)
                                        Logger.log("lastSpinDate", lastSpinDate.toString())
                                        Logger.log("currentDate", currentDate.toString())
                                        Logger.log("condition", (currentDate > lastSpinDate.toString()).toString())
                                        Logger.log("time", (parseCurrentDate.time > parseLastDate.time).toString())
                                        // If the last spin was stored as today, both times are
                                        // equal and nothing opens; if it was stored as yesterday,
                                        // today's midnight is later and the wheel opens.
                                        if (parseCurrentDate.time > parseLastDate.time) {
                                            SpinWheelActivity.launch(getActivityContext(), response.result)
                                        }
                                    } else {
                                        SpinWheelActivity.launch(getActivityContext(), response.result)
                                    }
                                }
                            } catch (e: Exception) {
                                Logger.logException(e)
                            }
                        }
                    }
                }
            }

            override fun onError(throwable: Throwable) {
            }

            override fun onMessage(message: String) {
            }
        })
    }

    /**
     * Runs once from onCreate, so each step here happens again only when the activity is created
     * again; the launch counter below therefore counts creations.
     */
    private fun setupUi() {
        setupToolbar(getString(R.string.app_name), R.drawable.menu)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        preferenceManager = AppPreferences(getActivityContext())
        addAdsFragment()
        // The WhatsApp button shows only when an earlier launch has already stored a link, because
        // sendNotificationToken stores the current link only after this check.
        if (!preferenceManager.getString(AppPreferences.whatsappKey).isNullOrEmpty()) {
            binding.imgWhatsApp.visibility = View.VISIBLE
        }
        binding.imgWhatsApp.setOnClickListener {
            ImageLoader.shareApp(getActivityContext())
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTab(tab!!.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The "ScreenType" extra picks the first tab by substring match: "matchpage" gives tab 1,
        // "livepage" tab 3, "offerpage" tab 4 and "newspage" tab 0. No extra, or any other value,
        // gives the home tab 2.
        if (intent.hasExtra("ScreenType")) {
            val screenType = intent.getStringExtra("ScreenType")
            if (screenType?.contains("matchpage") == true)
                binding.tabLayout.getTabAt(1)?.select()
            else if (screenType?.contains("livepage") == true)
                binding.tabLayout.getTabAt(3)?.select()
            else if (screenType?.contains("offerpage") == true)
                binding.tabLayout.getTabAt(4)?.select()
            else if (screenType?.contains("newspage") == true) {
                binding.tabLayout.getTabAt(2)?.select()
                binding.tabLayout.getTabAt(0)?.select()
            } else binding.tabLayout.getTabAt(2)?.select()
        } else binding.tabLayout.getTabAt(2)?.select()
        // The three server and Play calls below run asynchronously, so their replies can arrive in
        // any order.
        sendNotificationToken()
        checkForUpdate()
        checkSpinWheel()
        val preference = AppPreferences(this)
        // Adds one to the stored launch count; the review prompt asks only when the count is
        // exactly 4, so it is requested on the fourth creation and never again.
        preference.putInt(AppPreferences.rateCountKey, preference.getInt(AppPreferences.rateCountKey) + 1)
        preference.getInt(AppPreferences.rateCountKey)
        if (preference.getInt(AppPreferences.rateCountKey) == 4) {
            requestReview()
        }
        Log.e("Rate Count", "" + preference.getInt(AppPreferences.rateCountKey))
        registerUser()
        registerPermissionLauncher()
    }

    /**
     * Despite its name, this fetches the social media links and stores all six in preferences.
     * Nothing is stored unless the reply reports success and carries a result, so earlier values
     * stay in place on failure.
     */
    private fun sendNotificationToken() {
        val params: MutableMap<String, Any> = HashMap<String, Any>()
        ApiClient(this.getActivityContext()).fetchSocialMediaLinks(params, object : ResultCallback<Response<SocialMediaConfiguration>> {
            override fun onSuccess(response: Response<SocialMediaConfiguration>) {
                val result = response.result
                if (response.success && result != null) {
                    val appPreferences = AppPreferences(getActivityContext())
                    appPreferences.putString(AppPreferences.facebookKey, result.facebook)
                    appPreferences.putString(AppPreferences.instagramKey, result.instagram)
                    appPreferences.putString(AppPreferences.telegramKey, result.telegram)
                    appPreferences.putString(AppPreferences.twitterKey, result.twitter)
                    appPreferences.putString(AppPreferences.whatsappKey, result.whatsApp)
                    appPreferences.putString(AppPreferences.joinChannelKey, result.joinChannel)

                }
            }

            override fun onError(throwable: Throwable) {
                Logger.log("send_notification_token", throwable.toString())
            }

            override fun onMessage(message: String) {
                Logger.log("send_notification_token", message.toString())
            }
        })
    }

    /**
     * Sends the saved user's details to the login call once, for a user who is logged in but has
     * not yet done the new login. On success the new-login flag is set, which stops later launches
     * from sending it again.
     */
    private fun registerUser() {
        val preference = preferenceManager
        if (preference.isUserLoggedIn() && !preference.isUserDoneNewLogin() && preference.getUserData() != null) {
            val params = HashMap<String, Any?>()
            val userDetails: UserModel? = preference.getUserData()
            params["user_name"] = userDetails?.userName.toString()
            params["mobile_no"] = userDetails?.mobileNumber
            params["social_id"] = userDetails?.socialId.toString()
            params["device_type"] = 1
            params["social_type"] = userDetails?.loginType
            params["email"] = userDetails?.email
            params["device_token"] = preference.getString(AppPreferences.fcmTokenKey)


            ApiClient(this.getActivityContext()).login(
                params,
                object : ResultCallback<Response<UserModel>> {
                    override fun onSuccess(response: Response<UserModel>) {
                        // A reply without a user leaves the new login to be done on a later launch.
                        val user = response.result ?: return
                        preferenceManager.setUserLoggedIn(true)
                        preferenceManager.setUserDoneNewLogin(true)
                        preferenceManager.setUserId(user.userId.toString())
                        preferenceManager.saveUserData(user)
                        // The socket is disconnected and connected again so that it uses the user
                        // data saved just above.
                        App.getInstance()?.disconnectSocket()
                        App.getInstance()?.connectSocket()
                    }

                    override fun onError(throwable: Throwable) {
                        Logger.log("homeNewLogin", throwable.message.toString())
                    }
                })
        }
    }

    /**
     * Asks Play for update info. An available update that allows the IMMEDIATE type starts the
     * update flow and blocks the wheel; any other answer lets the wheel open.
     */
    private fun checkForUpdate() {
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

        // Checks whether an immediate update is available and allowed.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                setUpdateAllowed(false)
                startUpdateFlow(appUpdateInfo)
            } else setUpdateAllowed(true)
        }
    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Registers the launcher for the notification permission during onCreate, which
     * registerForActivityResult requires, then launches it at once when needed. Each denial adds
     * one to a stored counter, and a grant resets it to zero.
     */
    private fun registerPermissionLauncher() {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        )
        { isGranted ->
            MessageFilter.getInstance().setNotificationPermission(applicationContext, isGranted)
            if (isGranted) {
                MessageFilter.getInstance().enableNotifications(getActivityContext())
                preferenceManager.putInt(AppPreferences.permissionDenyCountKey, 0)
            } else {
                preferenceManager.putInt(
                    AppPreferences.permissionDenyCountKey,
                    preferenceManager.getInt(AppPreferences.permissionDenyCountKey) + 1
                )
                // After repeated denials, explain why the permission is needed
                if (preferenceManager.getInt(AppPreferences.permissionDenyCountKey) > 2) {
                    // On the third denial the counter reaches 3 and this dialog appears, and it
                    // appears again on every later denial until the user grants the permission or
                    // picks the never option.
                    DialogUtils.showDialog(
                        getActivityContext(),
                        getString(R.string.notification_permission_msg),
                        getString(R.string.app_name),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        getString(R.string.never),
                        false,
                        PermissionCallback(this)
                    )
                }
            }
        }
        // The ask is made only on API levels above S_V2, which is where POST_NOTIFICATIONS exists,
        // and only while notifications are off. It is also skipped once the user has chosen never
        // in the dialog, which PermissionCallback.onNever records.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && !NotificationManagerCompat.from(
                this.getActivityContext()
            )
                .areNotificationsEnabled() && !preferenceManager.getBoolean(
                AppPreferences.permissionNeverAsk
            )
        ) {
            requestPermissionLauncher.launch(notificationPermission)
        }
    }
    //endregion

    //region UI
    private fun setupDrawer() {
        // Runs on every resume: it puts a new NavigationFragment in the left drawer and builds a
        // new toggle each time.
        val transaction = this.supportFragmentManager.beginTransaction()
        drawerFragment = NavigationFragment()
        drawerFragment!!.setDrawerLayout(binding.mDrawerLayout)
        transaction.replace(binding.leftDrawer.id, drawerFragment!!)
        // commitAllowingStateLoss lets the transaction go through even if the activity's state was
        // already saved, at the cost of losing it on a restore.
        transaction.commitAllowingStateLoss()
        // The toggle of an earlier resume is taken off, so each drawer event is handled once.
        if (::drawerToggle.isInitialized) binding.mDrawerLayout.removeDrawerListener(drawerToggle)
        drawerToggle = object : ActionBarDrawerToggle(
            this,
            binding.mDrawerLayout,
            R.string.drawer_open,
            R.string.drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                val parameters = HashMap<String, Any>()
                ImageLoader.logEvent(getActivityContext(), "drawer_open", parameters)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                val parameters = HashMap<String, Any>()
                ImageLoader.logEvent(getActivityContext(), "drawer_closed", parameters)
            }

            // Bringing the drawer to the front and asking for a layout on each slide step keeps
            // the drawer drawn above the content while it moves.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                binding.mDrawerLayout.bringChildToFront(drawerView)
                binding.mDrawerLayout.requestLayout()
            }
        }
        binding.mDrawerLayout.addDrawerListener(drawerToggle)
    }

    /**
     * Request code 1 is the value onActivityResult checks to handle the result of this flow.
     */
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,  // The current activity making the update request.
                this,  // Request code checked in onActivityResult.
                1
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            // No update flow is open, so the wheel is not held back for it.
            setUpdateAllowed(true)
        }
    }

    /**
     * Asks Play for review info and, only if that request succeeds, opens the review flow over
     * this activity; any other outcome is only logged.
     */
    fun requestReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished.
                    Log.e("result found", "result found")
                }
            } else Log.e("No result found", "No result found")
        }
    }

    fun isUpdateAllowed(): Boolean {
        return updateAllowed
    }

    /**
     * Puts the fragment for a tab position into homeContainer and sets the bottom bar and the
     * toolbar to match. The bottom bar is hidden for positions 2 and 4, and only position 2 shows
     * the logo instead of the title text. Any position outside 0 to 4 loads HomeFragment without
     * changing the bars.
     */
    fun selectTab(position: Int) {
        val fragment: BaseFragment
        if (position == 0) { // news
            binding.bottomBar.visibility = View.VISIBLE
            binding.include.toolbarContent.visibility = View.VISIBLE
            setToolbarTitle(getString(R.string.news), View.GONE)
            fragment = NewsFragment
                .newInstance()
        } else if (position == 1) { //matches
            binding.bottomBar.visibility = View.VISIBLE
            binding.include.toolbarContent.visibility = View.VISIBLE
            setToolbarTitle(getString(R.string.matches), View.GONE)
            fragment = MatchesFragment.create()
        } else if (position == 2) { //home
            binding.bottomBar.visibility = View.GONE
            binding.include.toolbarContent.visibility = View.VISIBLE
            setToolbarTitle(getString(R.string.home), View.VISIBLE)
            fragment = HomeFragment
                .newInstance()
        } else if (position == 3) { //tips
            binding.bottomBar.visibility = View.VISIBLE
            binding.include.toolbarContent.visibility = View.VISIBLE
            setToolbarTitle(getString(R.string.tips), View.GONE)
            fragment = LiveMatchesFragment
                .getInstance()
        } else if (position == 4) { //polls
            binding.bottomBar.visibility = View.GONE
            binding.include.toolbarContent.visibility = View.VISIBLE
            setToolbarTitle(getString(R.string.polls), View.GONE)
            fragment = VideoListFragment.newInstance("Sports")
        } else
            fragment = HomeFragment.newInstance()
        // Each selection builds a new fragment and replaces the current one, so a tab's fragment
        // is not kept between switches.
        supportFragmentManager.beginTransaction()
            .replace(R.id.homeContainer, fragment)
            .commit()
    }

    /**
     * A fully open drawer is closed. A closed drawer is opened, while a drawer that is partly
     * visible in the middle of a slide is left alone.
     */
    fun toggleDrawer() {
        if (binding.mDrawerLayout.isDrawerOpen(Gravity.START)) {
            binding.mDrawerLayout.closeDrawer(Gravity.START)
        } else if (!binding.mDrawerLayout.isDrawerVisible(Gravity.START))
            binding.mDrawerLayout.openDrawer(Gravity.START)
    }

    /**
     * Selecting tab 0 from code fires onTabSelected, which loads the news fragment, unless tab 0
     * is already selected.
     */
    fun showNewsTab() {
        binding.tabLayout.getTabAt(0)?.select()
    }

    fun setUpdateAllowed(allowed: Boolean) {
        this.updateAllowed = allowed
    }
    //endregion

    //region Overrides
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the update did not finish with RESULT_OK, checking again restarts the flow while the
        // update is still available, and updateAllowed stays false during that time.
        if (requestCode == 1) {
            if (resultCode != RESULT_OK) {
                Log.e("Update Fail", "Update flow failed! Result code: $resultCode")
                checkForUpdate()// If the update is canceled or fails, check again.
            } else {
                updateAllowed = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before setupUi, which reads its views.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item uses infoMenuId as its group, id and order; selecting it opens the channel
        // through onOptionsItemSelected.
        val infoItem = menu.add(infoMenuId, infoMenuId, infoMenuId, R.string.info)
        infoItem?.setIcon(R.drawable.share)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The drawer button toggles the drawer and returns false without calling super; the other
        // ids fall through to super after their action.
        if (item.itemId == android.R.id.home) {
            toggleDrawer()
            return false
        } else if (item.itemId == infoMenuId) {
            ImageLoader.openChannel(getActivityContext())
        } else if (item.itemId == shareMenuId) {
            ImageLoader.shareApp(getActivityContext())
        } else if (item.itemId == footballMenuId) {
            WebViewActivity.start(
                getActivityContext(),
                "https://scores.example/mobileMatchList/",
                getString(R.string.football),
                isEvent = false,
                isLiveLine = false
            )
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        setupDrawer()
        // If an immediate update was started earlier and is still running when the user returns,
        // its flow is shown again and the wheel stays blocked.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                setUpdateAllowed(false)
                startUpdateFlow(appUpdateInfo)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers this activity with the event bus each time it becomes visible.
        EventBusHolder.getInstance().register(this)
    }
    //endregion

    fun setToolbarTitle(title: String, visibility: Int) {
        binding.include.tvTitle.text = title
        binding.include.imgLogo.visibility = visibility
        // Passing View.VISIBLE shows the logo and hides the title text; any other value hides the
        // logo as given and shows the text.
        if (visibility == View.VISIBLE) {
            binding.include.tvTitle.visibility = View.GONE
        } else binding.include.tvTitle.visibility = View.VISIBLE
    }


    /**
     * Handles the buttons of the dialog that explains the notification permission; cancel does
     * nothing.
     */
    class PermissionCallback(private val activity: HomeActivity) : PermissionDialogListener() {
        override fun onCancel() {
        }

        override fun onNever() {
            // Once this flag is stored, registerPermissionLauncher never asks for the permission
            // again.
            activity.preferenceManager.putBoolean(AppPreferences.permissionNeverAsk, true)
        }

        /**
         * Sends the user to the app's system settings, where notifications can be turned on by
         * hand.
         */
        override fun onOpenSettings() {
            val messageFilter = MessageFilter.getInstance()
            messageFilter.openAppSettings(activity.getActivityContext())
        }
    }
}
