/*
 * Wraps a Retrofit service interface in callback-style methods that reach three hosts: a primary
 * API base, a CMS base and the YouTube Data API v3. Each public method first builds a fresh
 * ApiService through one of the three build functions, each with its own OkHttpClient from
 * createHttpClient, then enqueues the call asynchronously. Results come back on the main thread
 * because every Retrofit instance uses the context's main executor as its callback executor. Most
 * methods sort each outcome into one of three ResultCallback channels: onSuccess when the JSON
 * envelope's code is 200, onMessage with a server or HTTP message otherwise, and onError when
 * Retrofit reports a failure. The active environment is read from AppEnvironment each time a
 * service is built and each time a request is sent, so no URL or header value is cached between
 * calls.
 */
package app.api

import android.content.Context
import androidx.core.content.ContextCompat
import app.model.AdsModel
import app.model.BrowsePlayerModel
import app.model.DashboardNewsModel
import app.model.HighLightV2Model
import app.model.HomeMatchModel
import app.model.LuckyWheelModel
import app.model.MatchOddsNewModel as MatchOddsResponse
import app.model.MatchStatNewModel
import app.model.MatchTipsModel
import app.model.NewsFeedModel
import app.model.OfferModel
import app.model.PlayerInfoModel
import app.model.VideoModel as PlaylistResponse
import app.model.PointsTableModelNew as PointsTable
import app.model.RankingModel
import app.model.RecentUpcomingMatchModel
import app.model.Response
import app.model.ScoreModel
import app.model.SeriesModel
import app.model.ShortsVideoModel
import app.model.SocialMediaConfiguration
import app.model.SquadModel
import app.model.TeamModel
import app.model.TipsModel
import app.model.UserModel
import com.belnebex.cricscore.utility.AppPreferences
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.Response as RetrofitResponse
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The class keeps no service or client between calls, so requests are independent and may run at
 * the same time. The context is held for the lifetime of the instance; it supplies the main-thread
 * executor and is passed to ConnectivityInterceptor. Every public method returns Unit, so the Call
 * object stays inside the method and the caller cannot cancel it.
 */
class ApiClient(private val context: Context) {

    private val session: AppPreferences = AppPreferences(context)


    /**
     * Builds the service against the primary base URL for the current environment. Each request
     * method calls this anew, so a change to AppEnvironment.environment takes effect on the next
     * call without recreating ApiClient. Gson maps JSON bodies to the model types declared in
     * ApiService.
     */
    private fun buildPrimaryApi(): ApiService =
        Retrofit.Builder()
            .baseUrl(ApiHelper.getApiV3Url(AppEnvironment.environment))
            .client(createHttpClient())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)

    /**
     * Same construction as buildPrimaryApi but rooted at the CMS base URL; only fetchShortsVideos
     * and fetchHighlights use it. Both builders share the ApiService interface, so a relative path
     * resolves against whichever base URL the calling method picked, and calling an endpoint
     * through the wrong builder sends it to the other host.
     */
    private fun buildSecondaryApi(): ApiService =
        Retrofit.Builder()
            .baseUrl(ApiHelper.getCmsUrl(AppEnvironment.environment))
            .client(createHttpClient())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)

    /**
     * Roots the service at the YouTube Data API v3 address after passing it through
     * ApiHelper.resolveHost; Retrofit requires the trailing slash before relative endpoint paths
     * are appended. Only fetchYoutubeItems uses it, and because it shares createHttpClient these
     * requests carry the same Authorization header as the app's own hosts.
     */
    private fun buildYoutubeApi(): ApiService =
        Retrofit.Builder()
            .baseUrl(ApiHelper.resolveHost("https://www.googleapis.com/youtube/v3/"))
            .client(createHttpClient())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)


    /**
     * Creates a new client for every service build. Connect, read and write each wait up to five
     * minutes, so a stalled request can hold back its callback for that long before onFailure
     * runs.
     */
    private fun createHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Application interceptors run in the order they are added: ConnectivityInterceptor
        // receives each request first, then hands it on to the header interceptor below, which
        // rewrites it before it goes to the network.
        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(ConnectivityInterceptor(context))
            // Adds the authorization header of the current environment to every request
            .addInterceptor(Interceptor { chain ->
                val original = chain.request()
                // header() replaces any Authorization value the request already had rather than
                // adding a second one. The environment is checked on each request: PRODUCTION gets
                // one token and every other Environment value gets the staging one.
                val requestBuilder = original.newBuilder()
                    .header(
                        "Authorization",
                        if (AppEnvironment.environment == Environment.PRODUCTION) {
                            "YOUR_PRODUCTION_AUTH_TOKEN"
                        } else {
                            "YOUR_STAGING_AUTH_TOKEN"
                        }
                    )
                    .method(original.method, original.body)

                // Proceeding with the rebuilt request, not the original, is what sends the header
                // to the server; the URL is unchanged, and the method and body are copied so that
                // requests with a body keep it.
                chain.proceed(requestBuilder.build())
            })
            .build()
    }

    /**
     * Copies the caller's map into a new HashMap and drops entries whose value is null, so no null
     * field reaches the Retrofit call. For example, mapOf("page" to 2, "teamId" to null) becomes
     * {page=2}, and an empty or all-null map yields an empty HashMap. An optional field is
     * therefore omitted by passing null rather than by removing the key.
     */
    private fun Map<String, Any?>.toParams(): HashMap<String, Any> =
        HashMap<String, Any>().also { map -> forEach { (key, value) -> if (value != null) map[key] = value } }


    /**
     * Sends the parameters to the primary host's spin-number endpoint and, unlike the other
     * methods here, checks neither the HTTP status nor an envelope code.
     */
    fun addMobileNumberForSpin(params: Map<String, Any?>, callback: ResultCallback<Any?>) {
        buildPrimaryApi().addMobileNumberForSpin(params.toParams()).enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: RetrofitResponse<Any?>) {

                // Every HTTP response lands here, including error statuses. Retrofit's body() is
                // null for a non-2xx response or an empty body, so the caller can receive
                // onSuccess(null).
                callback.onSuccess(response.body())
            }

            // Retrofit calls onFailure when no usable response was obtained, for example on an I/O
            // error, a timeout or a body Gson cannot convert; the Throwable reaches onError
            // unchanged.
            override fun onFailure(call: Call<Any?>, t: Throwable) {

                callback.onError(t)
            }
        })
    }

    /**
     * Fetches social media links from the primary host and passes the whole Response envelope to
     * onSuccess, so callers read the payload from its result field themselves.
     */
    fun fetchSocialMediaLinks(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<SocialMediaConfiguration>>
    ) {
        // toParams() runs before enqueue and copies the map, so later changes to the caller's map
        // do not affect this request.
        buildPrimaryApi().getSocialMediaLinks(params.toParams())
            .enqueue(object : Callback<Response<SocialMediaConfiguration>> {
                override fun onResponse(
                    call: Call<Response<SocialMediaConfiguration>>,
                    response: RetrofitResponse<Response<SocialMediaConfiguration>>
                ) {

                    // A null body means Retrofit got a non-2xx status or nothing to convert; in
                    // that case the HTTP status message is reported instead of an envelope
                    // message.
                    val body = response.body()
                    if (body != null) {
                        // Success depends on the code field inside the JSON envelope, not on the
                        // HTTP status: an HTTP 200 whose envelope carries code 404 still goes to
                        // onMessage with body.message. All the envelope-based methods below follow
                        // this same three-way split.
                        if (body.code == 200) {
                            callback.onSuccess(body)
                        } else {
                            callback.onMessage(body.message)
                        }
                    } else {
                        callback.onMessage(response.message())
                    }
                }

                override fun onFailure(
                    call: Call<Response<SocialMediaConfiguration>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Sends a player-count update to the primary host. The payload type is Any, so Gson turns the
     * result into generic maps, lists or primitives rather than a model class.
     */
    fun updateTeamPlayerCount(
        param: Map<String, Any?>,
        callback: ResultCallback<in Response<Any>>
    ) {
        buildPrimaryApi().updateTeamPlayerCount(param.toParams())
            .enqueue(object : Callback<Response<Any>> {
                override fun onResponse(
                    call: Call<Response<Any>>,
                    response: RetrofitResponse<Response<Any>>
                ) {

                    val body = response.body()
                    if (body != null) {
                        if (body.code == 200) {
                            callback.onSuccess(body)
                        } else {
                            callback.onMessage(body.message)
                        }
                    } else {
                        callback.onMessage(response.message())
                    }
                }

                override fun onFailure(call: Call<Response<Any>>, t: Throwable) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Calls the CMS host's paginated single-category video endpoint with whatever keys the caller
     * supplies, once null values are stripped. On a 200 code the whole envelope, holding a list of
     * ShortsVideoModel, goes to onSuccess.
     */
    fun fetchShortsVideos(
        param: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<ShortsVideoModel>>>
    ) {
        buildSecondaryApi().getSingleCategoryVideosPagination(param.toParams())
            .enqueue(object : Callback<Response<ArrayList<ShortsVideoModel>>> {
                override fun onResponse(
                    call: Call<Response<ArrayList<ShortsVideoModel>>>,
                    response: RetrofitResponse<Response<ArrayList<ShortsVideoModel>>>
                ) {

                    val body = response.body()
                    if (body != null) {
                        if (body.code == 200) {
                            callback.onSuccess(body)
                        } else {
                            callback.onMessage(body.message)
                        }
                    } else {
                        callback.onMessage(response.message())
                    }
                }

                override fun onFailure(
                    call: Call<Response<ArrayList<ShortsVideoModel>>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Fetches recent and upcoming matches from the primary host. fetchSeriesMatches returns the
     * same envelope type, so a single callback implementation can serve both.
     */
    fun fetchRecentUpcomingMatches(
        param: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<RecentUpcomingMatchModel>>>
    ) {
        buildPrimaryApi().getRecentUpcomingMatches(param.toParams())
            .enqueue(object : Callback<Response<ArrayList<RecentUpcomingMatchModel>>> {
                override fun onResponse(
                    call: Call<Response<ArrayList<RecentUpcomingMatchModel>>>,
                    response: RetrofitResponse<Response<ArrayList<RecentUpcomingMatchModel>>>
                ) {

                    val body = response.body()
                    if (body != null) {
                        if (body.code == 200) {
                            callback.onSuccess(body)
                        } else {
                            callback.onMessage(body.message)
                        }
                    } else {
                        callback.onMessage(response.message())
                    }
                }

                override fun onFailure(
                    call: Call<Response<ArrayList<RecentUpcomingMatchModel>>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Unlike most methods here, this one unwraps the envelope and passes only the ad list to
     * onSuccess.
     */
    fun fetchAdvertiseList(
        params: Map<String, Any?>,
        callback: ResultCallback<in ArrayList<AdsModel>>
    ) {
        buildPrimaryApi().getAdvertiseList(params.toParams()).enqueue(object : Callback<Response<ArrayList<AdsModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<AdsModel>>>,
                response: RetrofitResponse<Response<ArrayList<AdsModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        // The !! means that a 200 envelope with a null result raises a
                        // NullPointerException inside onResponse, and none of onSuccess, onMessage
                        // or onError runs for that response.
                        callback.onSuccess(body.result!!)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(
                call: Call<Response<ArrayList<AdsModel>>>,
                t: Throwable
            ) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls getBrowsePlayers on the primary host and forwards the whole envelope of
     * BrowsePlayerModel items.
     */
    fun fetchBrowsePlayers(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<BrowsePlayerModel>>>
    ) {
        buildPrimaryApi().getBrowsePlayers(params.toParams()).enqueue(object : Callback<Response<ArrayList<BrowsePlayerModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<BrowsePlayerModel>>>,
                response: RetrofitResponse<Response<ArrayList<BrowsePlayerModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(
                call: Call<Response<ArrayList<BrowsePlayerModel>>>,
                t: Throwable
            ) {
                callback.onError(t)
            }
        })
    }

    /**
     * Fetches the series browse list from getBrowseSeries on the primary host. fetchSeriesList
     * returns the same Response<ArrayList<SeriesModel>> type, but from a different endpoint.
     */
    fun fetchBrowseSeries(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<SeriesModel>>>
    ) {
        buildPrimaryApi().getBrowseSeries(params.toParams()).enqueue(object : Callback<Response<ArrayList<SeriesModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<SeriesModel>>>,
                response: RetrofitResponse<Response<ArrayList<SeriesModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(
                call: Call<Response<ArrayList<SeriesModel>>>,
                t: Throwable
            ) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls getBrowseTeams and returns the envelope of TeamModel items. Only the envelope code
     * decides between onSuccess and onMessage, so an empty list with code 200 still counts as
     * success.
     */
    fun fetchBrowseTeams(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<TeamModel>>>
    ) {
        buildPrimaryApi().getBrowseTeams(params.toParams()).enqueue(object : Callback<Response<ArrayList<TeamModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<TeamModel>>>,
                response: RetrofitResponse<Response<ArrayList<TeamModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(
                call: Call<Response<ArrayList<TeamModel>>>,
                t: Throwable
            ) {
                callback.onError(t)
            }
        })
    }

    /**
     * The dashboard payload is a single DashboardNewsModel rather than a list, still delivered
     * inside its envelope.
     */
    fun fetchDashboard(
        param: Map<String, Any?>,
        callback: ResultCallback<in Response<DashboardNewsModel>>
    ) {
        buildPrimaryApi().getDashboard(param.toParams())
            .enqueue(object : Callback<Response<DashboardNewsModel>> {
                override fun onResponse(
                    call: Call<Response<DashboardNewsModel>>,
                    response: RetrofitResponse<Response<DashboardNewsModel>>
                ) {

                    val body = response.body()
                    if (body != null) {
                        if (body.code == 200) {
                            callback.onSuccess(body)
                        } else {
                            callback.onMessage(body.message)
                        }
                    } else {
                        callback.onMessage(response.message())
                    }
                }

                override fun onFailure(call: Call<Response<DashboardNewsModel>>, t: Throwable) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Fetches highlights from the CMS host's single-category endpoint for the website, the second
     * and last user of buildSecondaryApi. The envelope holds HighLightV2Model items.
     */
    fun fetchHighlights(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<HighLightV2Model>>>
    ) {
        buildSecondaryApi().getSingleCategoryVideoForWebsite(params.toParams())
            .enqueue(object : Callback<Response<ArrayList<HighLightV2Model>>> {
                override fun onResponse(
                    call: Call<Response<ArrayList<HighLightV2Model>>>,
                    response: RetrofitResponse<Response<ArrayList<HighLightV2Model>>>
                ) {
                    val body = response.body()
                    if (body != null) {
                        if (body.code == 200) {
                            callback.onSuccess(body)
                        } else {
                            callback.onMessage(body.message)
                        }
                    } else {
                        callback.onMessage(response.message())
                    }
                }

                override fun onFailure(
                    call: Call<Response<ArrayList<HighLightV2Model>>>,
                    t: Throwable
                ) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Returns the same HomeMatchModel list envelope as fetchLiveMatches; the two differ only in
     * the endpoint called, getLiveLine here, and in this one taking parameters.
     */
    fun fetchLiveLine(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<HomeMatchModel>>>
    ) {
        buildPrimaryApi().getLiveLine(params.toParams()).enqueue(object : Callback<Response<ArrayList<HomeMatchModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<HomeMatchModel>>>,
                response: RetrofitResponse<Response<ArrayList<HomeMatchModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(
                call: Call<Response<ArrayList<HomeMatchModel>>>,
                t: Throwable
            ) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls the V2 live-line match endpoint and unwraps the envelope, passing on a single
     * HomeMatchModel.
     */
    fun fetchLiveLineMatch(
        param: Map<String, Any?>,
        callback: ResultCallback<in HomeMatchModel?>
    ) {
        buildPrimaryApi().getLiveLineMatchV2(param.toParams())
            .enqueue(object : Callback<Response<HomeMatchModel>> {
                override fun onResponse(
                    call: Call<Response<HomeMatchModel>>,
                    response: RetrofitResponse<Response<HomeMatchModel>>
                ) {

                    val body = response.body()
                    if (body != null) {
                        if (body.code == 200) {
                            // result is passed without a null check, which the nullable callback
                            // type permits. A 200 envelope with no result therefore yields
                            // onSuccess(null), and callers must treat null as a valid success.
                            callback.onSuccess(body.result)
                        } else {
                            callback.onMessage(body.message)
                        }
                    } else {
                        callback.onMessage(response.message())
                    }
                }

                override fun onFailure(call: Call<Response<HomeMatchModel>>, t: Throwable) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Takes no parameters, so the request carries only what ApiService declares for getLiveMatches
     * plus the Authorization header.
     */
    fun fetchLiveMatches(
        callback: ResultCallback<in Response<ArrayList<HomeMatchModel>>>
    ) {
        buildPrimaryApi().getLiveMatches().enqueue(object : Callback<Response<ArrayList<HomeMatchModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<HomeMatchModel>>>,
                response: RetrofitResponse<Response<ArrayList<HomeMatchModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(
                call: Call<Response<ArrayList<HomeMatchModel>>>,
                t: Throwable
            ) {
                callback.onError(t)
            }
        })
    }

    /**
     * Delivers the envelope from the getLiveSeries endpoint. Its type is the same as
     * fetchBrowseSeries, so callers cannot tell the two sources apart by type alone.
     */
    fun fetchSeriesList(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<SeriesModel>>>
    ) {

        buildPrimaryApi().getLiveSeries(params.toParams()).enqueue(object : Callback<Response<ArrayList<SeriesModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<SeriesModel>>>,
                response: RetrofitResponse<Response<ArrayList<SeriesModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<ArrayList<SeriesModel>>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Odds arrive as one MatchOddsNewModel object, imported under the alias MatchOddsResponse,
     * inside the envelope.
     */
    fun fetchMatchOdds(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<MatchOddsResponse>>
    ) {

        buildPrimaryApi().getMatchOdds(params.toParams()).enqueue(object : Callback<Response<MatchOddsResponse>> {
            override fun onResponse(
                call: Call<Response<MatchOddsResponse>>,
                response: RetrofitResponse<Response<MatchOddsResponse>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<MatchOddsResponse>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Match statistics arrive as a single MatchStatNewModel. A non-200 code passes only the
     * envelope's message to the caller, and any result it carried is dropped.
     */
    fun fetchMatchStat(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<MatchStatNewModel>>
    ) {

        buildPrimaryApi().getMatchStat(params.toParams()).enqueue(object : Callback<Response<MatchStatNewModel>> {
            override fun onResponse(
                call: Call<Response<MatchStatNewModel>>,
                response: RetrofitResponse<Response<MatchStatNewModel>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<MatchStatNewModel>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Takes no parameters and returns the envelope of MatchTipsModel items. fetchMatchTips, by
     * contrast, takes params and yields TipsModel items from a different endpoint.
     */
    fun fetchTipsList(
        callback: ResultCallback<in Response<ArrayList<MatchTipsModel>>>
    ) {
        buildPrimaryApi().getTipsList().enqueue(object : Callback<Response<ArrayList<MatchTipsModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<MatchTipsModel>>>,
                response: RetrofitResponse<Response<ArrayList<MatchTipsModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<ArrayList<MatchTipsModel>>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls getNewsList; the payload is a single NewsFeedModel inside the envelope, not a list.
     */
    fun fetchNewsFeed(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<NewsFeedModel>>
    ) {
        buildPrimaryApi().getNewsList(params.toParams()).enqueue(object : Callback<Response<NewsFeedModel>> {
            override fun onResponse(
                call: Call<Response<NewsFeedModel>>,
                response: RetrofitResponse<Response<NewsFeedModel>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<NewsFeedModel>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls getOffersList on the primary host and passes the envelope of OfferModel items to
     * onSuccess.
     */
    fun fetchOffers(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<OfferModel>>>
    ) {
        buildPrimaryApi().getOffersList(params.toParams()).enqueue(object : Callback<Response<ArrayList<OfferModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<OfferModel>>>,
                response: RetrofitResponse<Response<ArrayList<OfferModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<ArrayList<OfferModel>>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Fetches player details from getPlayerInfo; param is forwarded after null removal, and the
     * envelope carries one PlayerInfoModel.
     */
    fun fetchPlayerInfo(
        param: Map<String, Any?>,
        callback: ResultCallback<in Response<PlayerInfoModel>>
    ) {
        buildPrimaryApi().getPlayerInfo(param.toParams()).enqueue(object : Callback<Response<PlayerInfoModel>> {
            override fun onResponse(
                call: Call<Response<PlayerInfoModel>>,
                response: RetrofitResponse<Response<PlayerInfoModel>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<PlayerInfoModel>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls getIccRankingDetails; the rankings arrive as one RankingModel inside the envelope, not
     * as a list.
     */
    fun fetchIccRankings(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<RankingModel>>
    ) {
        buildPrimaryApi().getIccRankingDetails(params.toParams()).enqueue(object : Callback<Response<RankingModel>> {
            override fun onResponse(
                call: Call<Response<RankingModel>>,
                response: RetrofitResponse<Response<RankingModel>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<RankingModel>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    fun fetchInningsScores(
        param: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<ScoreModel>>>
    ) {
        // The request goes to getAllBowlers, and Gson parses its payload as a list of ScoreModel.
        buildPrimaryApi().getAllBowlers(param.toParams()).enqueue(object : Callback<Response<ArrayList<ScoreModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<ScoreModel>>>,
                response: RetrofitResponse<Response<ArrayList<ScoreModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<ArrayList<ScoreModel>>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls getSeriesMatches and returns the envelope. HTTP errors and envelope errors both reach
     * onMessage as plain strings, so callers cannot tell them apart from the string alone.
     */
    fun fetchSeriesMatches(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<RecentUpcomingMatchModel>>>
    ) {
        buildPrimaryApi().getSeriesMatches(params.toParams()).enqueue(object : Callback<Response<ArrayList<RecentUpcomingMatchModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<RecentUpcomingMatchModel>>>,
                response: RetrofitResponse<Response<ArrayList<RecentUpcomingMatchModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(
                call: Call<Response<ArrayList<RecentUpcomingMatchModel>>>,
                t: Throwable
            ) {
                callback.onError(t)
            }
        })
    }

    /**
     * Points-table rows use PointsTableModelNew, imported as PointsTable, and arrive as a list
     * inside the envelope.
     */
    fun fetchPointsTable(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<PointsTable>>>
    ) {
        buildPrimaryApi().getPointsTable(params.toParams()).enqueue(object : Callback<Response<ArrayList<PointsTable>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<PointsTable>>>,
                response: RetrofitResponse<Response<ArrayList<PointsTable>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(
                call: Call<Response<ArrayList<PointsTable>>>,
                t: Throwable
            ) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls getWheelPoints on the primary host; the envelope carries a single LuckyWheelModel.
     */
    fun fetchWheelPoints(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<LuckyWheelModel>>
    ) {
        buildPrimaryApi().getWheelPoints(params.toParams())
            .enqueue(object : Callback<Response<LuckyWheelModel>> {
                override fun onResponse(
                    call: Call<Response<LuckyWheelModel>>,
                    response: RetrofitResponse<Response<LuckyWheelModel>>
                ) {
                    val body = response.body()
                    if (body != null) {
                        if (body.code == 200) {
                            callback.onSuccess(body)
                        } else {
                            callback.onMessage(body.message)
                        }
                    } else {
                        callback.onMessage(response.message())
                    }
                }

                override fun onFailure(call: Call<Response<LuckyWheelModel>>, t: Throwable) {
                    callback.onError(t)
                }
            })
    }

    /**
     * Like fetchAdvertiseList, this unwraps the envelope and passes only the squad list to
     * onSuccess.
     */
    fun fetchTeamSquad(
        params: Map<String, Any?>,
        callback: ResultCallback<in ArrayList<SquadModel>>
    ) {

        buildPrimaryApi().getTeamSquad(params.toParams()).enqueue(object : Callback<Response<ArrayList<SquadModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<SquadModel>>>,
                response: RetrofitResponse<Response<ArrayList<SquadModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        // The !! rule from the ads list applies here too: a 200 envelope with a
                        // null result throws inside onResponse, and no callback method runs.
                        callback.onSuccess(body.result!!)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<ArrayList<SquadModel>>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    fun fetchMatchTips(
        params: Map<String, Any?>,
        callback: ResultCallback<in Response<ArrayList<TipsModel>>>
    ) {
        buildPrimaryApi().getMatchTips(params.toParams()).enqueue(object : Callback<Response<ArrayList<TipsModel>>> {
            override fun onResponse(
                call: Call<Response<ArrayList<TipsModel>>>,
                response: RetrofitResponse<Response<ArrayList<TipsModel>>>
            ) {

                val body = response.body()
                if (body != null) {
                    if (body.code == 200) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(body.message)
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<Response<ArrayList<TipsModel>>>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls getPlaylistItems on the YouTube Data API v3 host. The response is a plain VideoModel,
     * aliased as PlaylistResponse, not the app's Response envelope, so success depends on the item
     * list instead of a code.
     */
    fun fetchYoutubeItems(
        params: Map<String, Any?>,
        callback: ResultCallback<in PlaylistResponse>
    ) {
        buildYoutubeApi().getPlaylistItems(params.toParams()).enqueue(object : Callback<PlaylistResponse> {
            override fun onResponse(
                call: Call<PlaylistResponse>,
                response: RetrofitResponse<PlaylistResponse>
            ) {
                val body = response.body()
                if (body != null) {
                    val collection = body.items
                    // An empty playlist counts as a failure. When items is null or empty, even on
                    // HTTP 200, onMessage receives the HTTP status message rather than anything
                    // from the body.
                    if (collection != null && collection.isNotEmpty()) {
                        callback.onSuccess(body)
                    } else {
                        callback.onMessage(response.message())
                    }
                } else {
                    callback.onMessage(response.message())
                }
            }

            override fun onFailure(call: Call<PlaylistResponse>, t: Throwable) {
                callback.onError(t)
            }
        })
    }

    /**
     * Calls login on the primary host and passes the whole envelope.
     */
    fun login(
        param: Map<String, Any?>,
        callback: ResultCallback<in Response<UserModel>>
    ) {
        // A non-200 envelope code reaches onMessage with the server's message. The UserModel is
        // available to the caller only inside the envelope given to onSuccess, and nothing in this
        // class stores it.
        buildPrimaryApi().login(param.toParams())
            .enqueue(object : Callback<Response<UserModel>> {
                override fun onResponse(
                    call: Call<Response<UserModel>>,
                    response: RetrofitResponse<Response<UserModel>>
                ) {

                    val body = response.body()
                    if (body != null) {
                        if (body.code == 200) {
                            callback.onSuccess(body)
                        } else {
                            callback.onMessage(body.message)
                        }
                    } else {
                        callback.onMessage(response.message())
                    }
                }

                override fun onFailure(call: Call<Response<UserModel>>, t: Throwable) {
                    callback.onError(t)
                }
            })
    }


}
