/*
 * Stand-in for the app's backend, which cannot be reached here: the API, CMS and YouTube hosts of
 * app.api.ApiService, the live-score socket behind ApiHelper.getSocketUrl, and the analytics SDK's
 * endpoints (sdk.network). One local port serves them all from a JSON data file (stubs/sample-data.json).
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import javax.imageio.ImageIO

class StandInServer(private val data: JsonObject) {

    constructor(dataFile: File) : this(JsonParser.parseString(dataFile.readText()).asJsonObject)

    /** A request parameter matched against a record field (dotted path); [values] maps a sent value first, null = any. */
    private class Filter(
        val param: String,
        val field: String,
        val contains: Boolean = false,
        val values: Map<String, String?> = emptyMap()
    )

    private enum class Shape { LIST, FIRST, OBJECT }

    /** [key] names the data set; [where] fields every record must hold; [pluck] answers one field of the record. */
    private class Route(
        val key: String,
        val shape: Shape = Shape.LIST,
        val filters: List<Filter> = emptyList(),
        val where: Map<String, String> = emptyMap(),
        val pageBase: Int = 0,
        val pluck: String? = null
    )

    private val matchId = listOf(Filter("MatchId", "MatchId"))

    private val routes = mapOf(
        "PlayerInfo" to Route("playerInfo", Shape.FIRST, listOf(Filter("player_id", "player_info.playerid"))),
        "Dashboard" to Route("dashboard", Shape.OBJECT),
        "New_Pointstable" to Route("pointsTable", filters = listOf(Filter("seriesid", "seriesid"))),
        "LiveSeries" to Route("series", where = mapOf("live" to "true")),
        "offersList" to Route("offers"),
        "SocialMediaLinks" to Route("socialLinks", Shape.OBJECT),
        "M_LiveLine_Match_V2" to Route("matches", Shape.FIRST, matchId),
        "BrowseTeams" to Route("teams", filters = listOf(Filter("search_string", "teamname", contains = true))),
        "TipsList" to Route("tipsList"),
        "GetAllBowler" to Route("scorecards", filters = matchId),
        "M_LiveLine" to Route("matches"),
        "MatchOdds" to Route("odds", Shape.FIRST, matchId),
        "BrowseSeries" to Route("series"),
        "recentUpcomingMatches" to Route(
            "schedule", filters = listOf(
                Filter("type", "type"),
                Filter("filter_type", "MatchType", values = mapOf("0" to null, "2" to "T20", "3" to "ODI", "4" to "Test")),
                Filter("team_id", "team_ids")
            )
        ),
        "matchTips" to Route("tipsList", Shape.FIRST, matchId, pluck = "MatchTips"),
        "getWheelPoints" to Route("wheelPoints", Shape.OBJECT),
        "SeriesMatches" to Route("schedule", filters = listOf(Filter("seriesid", "seriesid"))),
        "advertiseList" to Route("ads"),
        "getTeamSquad" to Route("squads", filters = matchId),
        "matchStat" to Route("matchStats", Shape.FIRST, matchId),
        "BrowsePlayers" to Route("players", filters = listOf(Filter("search_string", "playername", contains = true))),
        "get_icc_ranking_details" to Route("rankings", Shape.OBJECT),
        "M_liveMatches" to Route("matches", where = mapOf("playStatus" to "Live")),
        "newsList" to Route("news", Shape.OBJECT),
        "single-category-videos-pagination" to Route("shorts", filters = listOf(Filter("category", "category"))),
        "single-category-video-for-website" to Route("highlights", pageBase = 1)
    )

    /** Path fragments of the analytics SDK's calls (sdk.network.ApiManager) and the names they are kept under. */
    private val sdkPaths = listOf(
        "gatekeepersdk/v1/verify" to "sdk/verify",
        "gatekeepersdk/v1/authenticate" to "sdk/authenticate",
        "v3/sdkconfig/android" to "sdk/config",
        "v2/sdk/device" to "sdk/device",
        "v2/sdk/report" to "sdk/report",
        "integration/send_report_add_call" to "sdk/report",
        "v1/sdk_logging/android" to "sdk/logs"
    )

    private val lock = Any()
    private val gson = Gson()
    private val server = MockWebServer()
    private val received = HashMap<String, MutableList<JsonObject>>()
    private val views = HashMap<String, Int>()
    private val sockets = LinkedHashMap<WebSocket, String?>()

    /** Base URL of the running server, `http://127.0.0.1:PORT/`. */
    var url: String = ""
        private set

    /** Starts on a free local port, points the app at it (system property [HOST_PROPERTY]) and returns the base URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        url = "http://127.0.0.1:${server.port}/"
        System.setProperty(HOST_PROPERTY, url)
        return url
    }

    fun stop() {
        synchronized(lock) {
            sockets.keys.forEach { it.close(1001, "server stopped") }
            sockets.clear()
        }
        server.shutdown()
        if (System.getProperty(HOST_PROPERTY) == url) System.clearProperty(HOST_PROPERTY)
    }

    /**
     * Everything received under an endpoint name, in order: the merged query/form/JSON params of an
     * app call (e.g. "login", "addMobileNumberForSpin", "updateTeamPlayerCount", "M_LiveLine"), or
     * `{path, requestId, body}` of an SDK call ("sdk/config", "sdk/device", "sdk/report", "sdk/logs",
     * "sdk/verify", "sdk/authenticate").
     */
    fun received(endpoint: String): List<JsonObject> = synchronized(lock) { received[endpoint].orEmpty().toList() }

    /** How often updateTeamPlayerCount was called for this type and id. */
    fun viewCount(type: String, id: String): Int = synchronized(lock) { views["$type:$id"] ?: 0 }

    /** The live data (JsonData1.Jsondata shape) a socket would get for a match, or null. */
    fun liveData(matchId: String): String? = synchronized(lock) { findMatch(matchId)?.let(::liveText) }

    /**
     * Changes a match's live data (a Jsondata object, its JSON text, or the `{"jsondata": {...}}`
     * wrapper; the fields given replace those held) and pushes it to the sockets that follow the
     * match. False when no such match.
     */
    fun updateMatch(matchId: String, jsondata: Any): Boolean = synchronized(lock) {
        val tree = if (jsondata is String) JsonParser.parseString(jsondata) else gson.toJsonTree(jsondata)
        val change = (tree.asJsonObject.get("jsondata") as? JsonObject) ?: tree.asJsonObject
        val match = findMatch(matchId) ?: return false
        val held = runCatching { JsonParser.parseString(match.str("jsondata")).asJsonObject }.getOrNull() ?: JsonObject()
        val live = (held.get("jsondata") as? JsonObject) ?: JsonObject()
        change.entrySet().forEach { (k, v) -> live.add(k, v) }
        match.addProperty("jsondata", JsonObject().apply { add("jsondata", live) }.toString())
        val text = liveText(match) ?: return true
        sockets.forEach { (socket, follows) -> if (follows == null || follows == matchId) socket.send(text) }
        true
    }

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) return socket(request)
        val path = request.requestUrl?.encodedPath ?: "/"
        val body = request.body.readUtf8()
        synchronized(lock) {
            sdkPaths.firstOrNull { path.contains(it.first) }?.let { return sdk(it.second, path, request, body) }
            val name = path.trimEnd('/').substringAfterLast('/')
            val params = params(request, body)
            received.getOrPut(name) { mutableListOf() }.add(JsonObject().apply { params.forEach(::addProperty) })
            return when (name) {
                "login" -> login(params)
                "addMobileNumberForSpin" -> claim(params)
                "updateTeamPlayerCount" -> countView(params)
                "playlistItems" -> playlist(params)
                "terms_condition1", "privacy_policy1" -> html(name)
                else -> routes[name]?.let { serve(it, params) }
                    ?: if (name.matches(Regex(".+\\.(png|jpe?g|webp)"))) image(name) else envelope(false, "Unknown path $path", 404, null, 404)
            }
        }
    }

    private fun params(request: RecordedRequest, body: String): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        request.requestUrl?.let { u -> u.queryParameterNames.forEach { out[it] = u.queryParameter(it).orEmpty() } }
        val type = request.getHeader("Content-Type").orEmpty()
        if (body.isBlank()) return out
        if (type.contains("json")) {
            (runCatching { JsonParser.parseString(body) }.getOrNull() as? JsonObject)?.entrySet()?.forEach { (k, v) ->
                out[k] = if (v.isJsonPrimitive) v.asString else v.toString()
            }
        } else if (type.contains("form")) {
            body.split('&').filter { it.isNotEmpty() }.forEach {
                out[decode(it.substringBefore('='))] = decode(it.substringAfter('=', ""))
            }
        }
        return out
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun rows(key: String): List<JsonObject> {
        val set = data.get(key) ?: return emptyList()
        return (if (set.isJsonArray) set.asJsonArray.toList() else listOf(set)).filterIsInstance<JsonObject>()
    }

    private fun serve(route: Route, params: Map<String, String>): MockResponse {
        if (route.shape == Shape.OBJECT) return data.get(route.key)?.let(::ok) ?: fail()
        val hits = rows(route.key).filter { matches(it, route, params) }
        if (route.shape == Shape.FIRST) {
            val first = hits.firstOrNull() ?: return fail()
            return ok(route.pluck?.let { first.at(it) ?: return fail() } ?: first)
        }
        val page = page(hits, params, route.pageBase)
        return if (page.isEmpty()) fail() else ok(JsonArray().apply { page.forEach(::add) })
    }

    private fun matches(record: JsonObject, route: Route, params: Map<String, String>): Boolean =
        route.where.all { (field, value) -> hit(record.at(field), value, false) } &&
            route.filters.all { f ->
                val sent = params[f.param] ?: return@all true
                val wanted = (if (sent in f.values) f.values[sent] else sent) ?: return@all true
                wanted.isEmpty() || hit(record.at(f.field), wanted, f.contains)
            }

    private fun hit(value: JsonElement?, wanted: String, contains: Boolean): Boolean = when {
        value == null || value.isJsonNull -> false
        value.isJsonArray -> value.asJsonArray.any { hit(it, wanted, contains) }
        !value.isJsonPrimitive -> false
        contains -> value.asString.contains(wanted, ignoreCase = true)
        else -> value.asString.equals(wanted, ignoreCase = true)
    }

    private fun JsonObject.at(path: String): JsonElement? =
        path.split('.').fold(this as JsonElement?) { node, part -> (node as? JsonObject)?.get(part) }

    private fun page(rows: List<JsonObject>, params: Map<String, String>, base: Int): List<JsonObject> {
        val size = (params["size"] ?: params["per_page"])?.toIntOrNull() ?: return rows
        val page = (params["page"] ?: params["page_number"])?.toIntOrNull() ?: base
        return rows.drop((page - base).coerceAtLeast(0) * size).take(size)
    }

    private fun login(params: Map<String, String>): MockResponse {
        val users = data.getAsJsonArray("users") ?: JsonArray().also { data.add("users", it) }
        val socialId = params["social_id"].orEmpty()
        val mobile = params["mobile_no"].orEmpty()
        val user = users.filterIsInstance<JsonObject>().firstOrNull {
            (socialId.isNotEmpty() && it.str("social_id") == socialId) || (socialId.isEmpty() && mobile.isNotEmpty() && it.str("mobile_no") == mobile)
        } ?: JsonObject().apply {
            addProperty("user_id", (users.size() + 1).toString())
            addProperty("conv_id", "conv-${users.size() + 1}")
            users.add(this)
        }
        params.forEach { (k, v) -> if (v.isNotEmpty() && k != "user_id" && k != "conv_id") user.addProperty(k, v) }
        return ok(user)
    }

    private fun claim(params: Map<String, String>): MockResponse {
        val mobile = params["mobile_no"].orEmpty()
        val claims = received["addMobileNumberForSpin"].orEmpty().count { it.str("mobile_no") == mobile }
        return ok(JsonObject().apply {
            addProperty("mobile_no", mobile)
            addProperty("bonus", params["bonus"].orEmpty())
            addProperty("claims", claims)
        })
    }

    private fun countView(params: Map<String, String>): MockResponse {
        val type = params["type"] ?: return fail("type is required")
        val id = params["id"] ?: return fail("id is required")
        val count = (views["$type:$id"] ?: 0) + 1
        views["$type:$id"] = count
        return ok(JsonObject().apply { addProperty("type", type); addProperty("id", id); addProperty("views", count) })
    }

    /** YouTube playlistItems: filtered by playlistId, paged by maxResults and pageToken, no envelope. */
    private fun playlist(params: Map<String, String>): MockResponse {
        // Unlike the YouTube Data API, which requires part and hands out opaque page tokens, this
        // stub ignores part and key. It reads pageToken as PT followed by an item offset, and a
        // missing playlistId matches no item.
        val items = rows("playlistItems").filter { hit(it.at("snippet.playlistId"), params["playlistId"].orEmpty(), false) }
        val size = params["maxResults"]?.toIntOrNull() ?: 5
        val from = params["pageToken"]?.removePrefix("PT")?.toIntOrNull() ?: 0
        val page = items.drop(from).take(size)
        // The real API answers an empty page of an existing playlist with 200 and an empty items
        // list. Here any empty page gives 404, including a pageToken past the end or a maxResults
        // of 0.
        if (page.isEmpty()) {
            val error = JsonObject().apply { addProperty("code", 404); addProperty("message", "Playlist not found") }
            return json(JsonObject().apply { add("error", error) }, 404).setStatus("HTTP/1.1 404 Playlist Not Found")
        }
        return json(JsonObject().apply {
            addProperty("kind", "youtube#playlistItemListResponse")
            addProperty("etag", "standin-$from")
            if (from + size < items.size) addProperty("nextPageToken", "PT${from + size}")
            if (from > 0) addProperty("prevPageToken", "PT${(from - size).coerceAtLeast(0)}")
            add("pageInfo", JsonObject().apply { addProperty("totalResults", items.size); addProperty("resultsPerPage", size) })
            add("items", JsonArray().apply { page.forEach(::add) })
        })
    }

    /** A web page that WebViewActivity opens (terms, privacy policy), from the data's "pages". */
    private fun html(name: String): MockResponse {
        val page = data.getAsJsonObject("pages")?.get(name)?.asString ?: return envelope(false, "No page $name", 404, null, 404)
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page)
    }

    private fun sdk(name: String, path: String, request: RecordedRequest, body: String): MockResponse {
        val parsed = runCatching { JsonParser.parseString(body) }.getOrNull()?.takeUnless { it.isJsonNull }
        received.getOrPut(name) { mutableListOf() }.add(JsonObject().apply {
            addProperty("path", path)
            addProperty("requestId", request.getHeader("MOE-REQUEST-ID"))
            if (parsed != null) add("body", parsed) else addProperty("body", body)
        })
        return json(JsonObject().apply {
            addProperty("status", "success")
            when (name) {
                "sdk/config" -> add("data", data.get("sdkConfig") ?: JsonObject())
                "sdk/authenticate" -> add("data", JsonObject().apply { addProperty("token", "standin-token-${received[name]!!.size}") })
                "sdk/verify" -> add("data", JsonObject().apply { addProperty("valid", true) })
            }
        })
    }

    private fun socket(request: RecordedRequest): MockResponse {
        val wanted = request.requestUrl?.let { it.queryParameter("MatchId") ?: it.queryParameter("matchId") }
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = follow(webSocket, wanted)

            override fun onMessage(webSocket: WebSocket, text: String) {
                val id = runCatching { JsonParser.parseString(text).asJsonObject.get("MatchId").asString }.getOrNull()
                follow(webSocket, id ?: text.trim().ifEmpty { null })
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                forget(webSocket)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = forget(webSocket)
        })
    }

    /** A socket follows one match (or all, with null) and gets its live data now and on each change. */
    private fun follow(socket: WebSocket, matchId: String?) = synchronized(lock) {
        sockets[socket] = matchId
        rows("matches").filter { matchId == null || it.str("MatchId") == matchId }
            .forEach { match -> liveText(match)?.let(socket::send) }
    }

    private fun forget(socket: WebSocket) = synchronized(lock) { sockets.remove(socket); Unit }

    private fun findMatch(matchId: String) = rows("matches").firstOrNull { it.str("MatchId") == matchId }

    private fun liveText(match: JsonObject): String? {
        val text = match.str("jsondata").takeIf { it.isNotBlank() } ?: return null
        val tree = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return null
        val inner = (tree.get("jsondata") as? JsonObject) ?: tree
        if (!inner.has("MatchId")) inner.addProperty("MatchId", match.str("MatchId"))
        return withHost(inner.toString())
    }

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun ok(result: JsonElement) = envelope(true, "Success", 200, result)

    private fun fail(message: String = "No data found") = envelope(false, message, 404, null)

    private fun envelope(success: Boolean, msg: String, code: Int, result: JsonElement?, status: Int = 200) =
        json(JsonObject().apply {
            addProperty("success", success)
            addProperty("msg", msg)
            addProperty("code", code)
            if (result != null) add("result", result)
        }, status)

    /** Writes JSON; `{host}/` in the data stands for this server's base URL (e.g. image prefixes). */
    private fun json(body: JsonElement, status: Int = 200) = MockResponse()
        .setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(withHost(body.toString()))

    private fun withHost(text: String) = text.replace("{host}/", url)

    /** Any image path gets a plain square, its colour taken from the name. */
    private fun image(name: String): MockResponse {
        val picture = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply { color = Color(name.hashCode() and 0x7F7F7F or 0x404040); fillRect(0, 0, 64, 64); dispose() }
        val out = Buffer()
        ImageIO.write(picture, "png", out.outputStream())
        return MockResponse().setHeader("Content-Type", "image/png").setBody(out)
    }

    companion object {
        /** The setting the app reads its hosts from. */
        const val HOST_PROPERTY = "daddyscore.host"
    }
}
