// Part of the backend stand-in (BackendServer.kt): its in-memory state, seeded from the JSON files
// of stubs/backend/seed/, whose top-level keys are merged.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID

class State(val data: JsonObject) {
    /** token -> user id */
    val tokens = mutableMapOf<String, String>()

    /** phone -> the last SMS code issued for it */
    val smsCodes = mutableMapOf<String, String>()

    companion object {
        fun load(seed: File) = State(JsonObject().apply {
            seed.listFiles { file -> file.name.endsWith(".json") }!!.sorted().forEach { file ->
                JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (key, value) -> add(key, value) }
            }
        })
    }

    fun array(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }

    fun objects(name: String): List<JsonObject> = array(name).map { it.asJsonObject }

    fun user(id: String?): JsonObject? = objects("users").firstOrNull { it.get("id")?.asString == id }

    fun userByPhone(phone: String?): JsonObject? = objects("users").firstOrNull { it.get("phone")?.asString == phone }

    fun userByToken(token: String): JsonObject? = user(tokens[token])

    /** A new user for a phone that has none yet. */
    fun addUser(phone: String): JsonObject = JsonObject().apply {
        addProperty("id", UUID.randomUUID().toString())
        addProperty("phone", phone)
        array("users").add(this)
    }

    /** Logs the user in: a new token, kept in the user too. */
    fun login(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user.get("id").asString
        user.addProperty("token", token)
        return user
    }
}
