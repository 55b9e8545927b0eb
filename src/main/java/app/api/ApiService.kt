package app.api

import app.model.AdsModel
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
import app.model.BrowsePlayerModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Interface to Retrofit Service
 */
interface ApiService {

    @GET("PlayerInfo")
    fun getPlayerInfo(@QueryMap params: HashMap<String, Any>): Call<Response<PlayerInfoModel>>

    @GET("Dashboard")
    fun getDashboard(@QueryMap params: HashMap<String, Any>): Call<Response<DashboardNewsModel>>

    @GET("single-category-videos-pagination")
    fun getSingleCategoryVideosPagination(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<ShortsVideoModel>>>

    @FormUrlEncoded
    @POST("New_Pointstable")
    fun getPointsTable(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<PointsTable>>>

    @POST("updateTeamPlayerCount")
    fun updateTeamPlayerCount(@QueryMap params: HashMap<String, Any>): Call<Response<Any>>

    @POST("LiveSeries")
    fun getLiveSeries(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<SeriesModel>>>

    @GET("offersList")
    fun getOffersList(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<OfferModel>>>

    @FormUrlEncoded
    @POST("SocialMediaLinks")
    fun getSocialMediaLinks(@FieldMap params: HashMap<String, Any>): Call<Response<SocialMediaConfiguration>>

    /**
     * The body is read straight into the playlist model, with no Response wrapper around it.
     */
    @GET("playlistItems")
    fun getPlaylistItems(@QueryMap params: HashMap<String, Any>): Call<PlaylistResponse>

    @POST("M_LiveLine_Match_V2")
    fun getLiveLineMatchV2(@Body params: HashMap<String, Any>): Call<Response<HomeMatchModel>>

    @GET("BrowseTeams")
    fun getBrowseTeams(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<TeamModel>>>

    @FormUrlEncoded
    @POST("login")
    fun login(@FieldMap params: HashMap<String, Any>): Call<Response<UserModel>>

    /**
     * Takes no parameters, so every call requests the same URL.
     */
    @GET("TipsList")
    fun getTipsList(): Call<Response<ArrayList<MatchTipsModel>>>

    @POST("GetAllBowler")
    fun getAllBowlers(@Body params: HashMap<String, Any>): Call<Response<ArrayList<ScoreModel>>>

    @GET("M_LiveLine")
    fun getLiveLine(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<HomeMatchModel>>>

    @FormUrlEncoded
    @POST("MatchOdds")
    fun getMatchOdds(@FieldMap params: HashMap<String, Any>): Call<Response<MatchOddsResponse>>

    @GET("BrowseSeries")
    fun getBrowseSeries(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<SeriesModel>>>

    @GET("recentUpcomingMatches")
    fun getRecentUpcomingMatches(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<RecentUpcomingMatchModel>>>

    @FormUrlEncoded
    @POST("matchTips")
    fun getMatchTips(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<TipsModel>>>

    @FormUrlEncoded
    @POST("getWheelPoints")
    fun getWheelPoints(@FieldMap params: HashMap<String, Any>): Call<Response<LuckyWheelModel>>

    @FormUrlEncoded
    @POST("SeriesMatches")
    fun getSeriesMatches(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<RecentUpcomingMatchModel>>>

    /**
     * The reply is read as Any, so callers get whatever structure the converter produces and no
     * typed model.
     */
    @FormUrlEncoded
    @POST("addMobileNumberForSpin")
    fun addMobileNumberForSpin(@FieldMap params: HashMap<String, Any>): Call<Any>

    @GET("advertiseList")
    fun getAdvertiseList(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<AdsModel>>>

    @POST("getTeamSquad")
    fun getTeamSquad(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<SquadModel>>>

    @FormUrlEncoded
    @POST("matchStat")
    fun getMatchStat(@FieldMap params: HashMap<String, Any>): Call<Response<MatchStatNewModel>>

    @GET("BrowsePlayers")
    fun getBrowsePlayers(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<BrowsePlayerModel>>>

    @GET("get_icc_ranking_details")
    fun getIccRankingDetails(@QueryMap params: HashMap<String, Any>): Call<Response<RankingModel>>

    /**
     * Like getTipsList, this endpoint is called without any parameters.
     */
    @GET("M_liveMatches")
    fun getLiveMatches(): Call<Response<ArrayList<HomeMatchModel>>>

    @GET("newsList")
    fun getNewsList(@QueryMap params: HashMap<String, Any>): Call<Response<NewsFeedModel>>

    @GET("single-category-video-for-website")
    fun getSingleCategoryVideoForWebsite(@QueryMap params: HashMap<String, Any>): Call<Response<ArrayList<HighLightV2Model>>>
}
