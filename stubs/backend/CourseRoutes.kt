// Part of the backend stand-in (BackendServer.kt): the phone courses, a tree kept in seed/courses.json
// (each course names its parent; "0" is the top). Their pictures are files under seed/course/, answered
// as file addresses the app loads like any other.
package backend

import backend.BackendServer.Companion.fail
import backend.BackendServer.Companion.ok
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File

fun BackendServer.courseRoutes() {
    route("course/detail", needsLogin = false) { request ->
        val course = state.course(request.string("id")) ?: return@route fail(1004, "教程不存在")
        ok(courseAnswer(course).apply {
            add("list", JsonArray().apply { state.courseChildren(course).forEach { add(courseAnswer(it)) } })
        })
    }
    route("course/read", needsLogin = false) { request ->
        val course = state.course(request.string("id")) ?: return@route fail(1004, "教程不存在")
        val siblings = state.objects("courses").filter { it.get("parentId") == course.get("parentId") }
        val next = siblings.drop(siblings.indexOf(course) + 1).firstOrNull { it.get("type")?.asInt == 1 }
        ok(mapOf("id" to next?.get("id")?.asString, "content" to course.get("read")?.asString))
    }
}

fun State.course(id: String?): JsonObject? = objects("courses").firstOrNull { it.get("id")?.asString == id }

fun State.courseChildren(course: JsonObject): List<JsonObject> =
    objects("courses").filter { it.get("parentId") == course.get("id") }

/** The course as the app reads it: its pictures as file addresses. */
private fun courseAnswer(course: JsonObject): JsonObject = course.deepCopy().apply {
    remove("parentId")
    remove("read")
    get("bgImage")?.let { addProperty("bgImage", pictureAddress(it.asString)) }
    getAsJsonArray("content")?.forEach { page ->
        page.asJsonObject.get("image")?.let { page.asJsonObject.addProperty("image", pictureAddress(it.asString)) }
    }
}

private fun pictureAddress(name: String) = "file://" + File("stubs/backend/seed", name).absolutePath
