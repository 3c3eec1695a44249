// Stand-in for the app's backend, which can't be had here: one small HTTP server on loopback with
// in-memory state seeded from the files in stubs/backend/seed/ (one per area). Every answer is the backend's JSON
// {code, data, message}, code 0 for success. Each area registers its paths in its own *Routes.kt.
package backend

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendServer(port: Int = 0, private val seed: File = File("stubs/backend/seed")) {
    /** One request: its JSON body (a body that is no JSON object, such as an encrypted one, as "body") and query
     * parameters, the device id, and the user of its token. */
    class Request(val params: JsonObject, val deviceId: String?, val user: JsonObject?) {
        fun string(name: String): String? = params.get(name)?.takeUnless { it.isJsonNull }?.asString
        fun int(name: String, default: Int = 0): Int = string(name)?.toIntOrNull() ?: default
    }

    /** What a route answers: code 0 with its data, or another code with a message. */
    class Answer(val code: Int, val data: Any?, val message: String?)

    var state = State.load(seed)
        private set
    private val routes = mutableMapOf<String, (Request) -> Answer>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val gson: Gson = GsonBuilder().serializeNulls().create()

    init {
        userRoutes()
        friendRoutes()
        vipRoutes()
        hubRoutes()
        courseRoutes()
        toolRoutes()
        callRoutes()
        shortcutRoutes()
        settingRoutes()
        server.createContext("/") { exchange -> exchange.use { if (it.requestMethod == "PUT") putObject(it) else answer(it) } }
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun route(path: String, needsLogin: Boolean = true, handler: (Request) -> Answer) {
        routes[path] = { request ->
            if (needsLogin && request.user == null) fail(401, "请先登录") else handler(request)
        }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Back to the seed: what earlier calls changed is forgotten. */
    fun reset() {
        state = State.load(seed)
    }

    private fun answer(exchange: HttpExchange) {
        val params = exchange.requestBody.readBytes().toString(Charsets.UTF_8).let {
            if (it.isBlank()) JsonObject() else if (!it.trimStart().startsWith("{")) JsonObject().apply { addProperty("body", it) } else JsonParser.parseString(it).asJsonObject
        }
        exchange.requestURI.rawQuery?.split("&")?.forEach { pair ->
            val (name, value) = pair.split("=", limit = 2) + ""
            params.addProperty(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"))
        }
        val path = exchange.requestURI.path.trim('/')
        val token = exchange.requestHeaders.getFirst("token")
        val request = Request(params, exchange.requestHeaders.getFirst("deviceId"), token?.let { state.userByToken(it) })
        val answer = synchronized(state) {
            routes[path]?.invoke(request) ?: fail(404, "no such path: $path")
        }
        Log.i("Backend", "$path $params -> ${answer.code}")
        val body = gson.toJson(mapOf("code" to answer.code, "data" to answer.data, "message" to answer.message)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        fun ok(data: Any? = null, message: String? = "ok") = Answer(0, data, message)

        fun fail(code: Int, message: String) = Answer(code, null, message)

        /** Runs the stand-in on its own: args[0] is the port (default 8765). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8765).start()
            println("backend stand-in at ${server.url}")
        }
    }
}
