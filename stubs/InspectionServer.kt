// A stand-in for the taxi fleet's car-inspection server, NOT the real one (which can't be had
// here). The app's tests and launcher talk to it: it loads the inspections from a JSON data file,
// keeps them in memory and does the work of each call of CarInspectionApi on them.
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Serves the inspections of [dataFile] (a JSON array) and the images of `files/` beside it. */
class InspectionServer(private val dataFile: File) {
    private val gson = GsonBuilder().serializeNulls().create()
    private val filesDir = File(dataFile.absoluteFile.parentFile, "files")
    private val lock = Any()
    private val inspections = LinkedHashMap<String, JsonObject>()
    private val uploads = HashMap<String, ByteArray>()
    private var nextDefectId = 1L
    private var uploadCount = 0
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** "http://localhost:<port>/"; only once started. */
    val url: String
        get() = "http://localhost:${checkNotNull(server) { "not started" }.address.port}/"

    /** Binds the loopback address ([port] 0: a free one), loads the data file and serves. */
    fun start(port: Int = 0): InspectionServer {
        check(server == null) { "already started" }
        val text = dataFile.readText()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server = http
        try {
            load(text.replace("{server}", url.removeSuffix("/")))
        } catch (e: Exception) {
            http.stop(0)
            server = null
            throw e
        }
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "inspection-server").apply { isDaemon = true } }
        executor = pool
        http.executor = pool
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
    }

    /** A copy of the inspection as the server holds it now, or null if it has none of that id. */
    fun inspection(id: String): JsonObject? = synchronized(lock) { inspections[id]?.deepCopy() }

    private fun load(text: String) {
        val root = JsonParser.parseString(text)
        require(root.isJsonArray) { "$dataFile: a JSON array of inspections expected" }
        var maxId = 0L
        for (element in root.asJsonArray) {
            val inspection = element.asJsonObject
            inspections[inspection.str("id") ?: error("$dataFile: an inspection without id")] = inspection
            inspection.get("current_defects")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()
                ?.filter { it.value.isJsonArray }
                ?.forEach { (_, list) ->
                    list.asJsonArray.forEach { maxId = maxOf(maxId, it.asJsonObject.str("id")?.toLongOrNull() ?: 0) }
                }
        }
        nextDefectId = maxId + 1
    }

    private class Fail : Exception()

    private fun fail(): Nothing = throw Fail()

    private fun handle(ex: HttpExchange) {
        val seg = ex.requestURI.rawPath.split("/").filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it, Charsets.UTF_8) }
        if (ex.requestMethod == "GET" && seg.size == 2 && seg[0] == "files") return sendFile(ex, seg[1])
        val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val answer = JsonObject()
        try {
            val data = synchronized(lock) { api(ex.requestMethod, seg, body) }
            answer.addProperty("success", true)
            answer.add("data", data)
        } catch (e: Exception) { // an unknown id, route or side, or a body it can't read
            answer.addProperty("success", false)
            answer.add("data", JsonNull.INSTANCE)
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray(Charsets.UTF_8))
    }

    private fun api(method: String, seg: List<String>, body: String): JsonElement {
        if (seg.size < 2 || seg[0] != "car_inspections") fail()
        val id = seg[1]
        val inspection = inspections[id] ?: fail()
        return when {
            method == "GET" && seg.size == 2 -> inspection.deepCopy()
            method == "DELETE" && seg.size == 4 && seg[2] == "defects" -> deleteDefect(inspection, seg[3])
            method == "POST" && seg.size == 3 -> {
                val request = JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject ?: fail()
                when (seg[2]) {
                    "general_photos" -> uploadPhoto(id, inspection, request)
                    "defects" -> addDefect(id, inspection, request)
                    "disagree" -> disagree(inspection, request)
                    "finish" -> finish(id, inspection, request)
                    else -> fail()
                }
            }
            else -> fail()
        }
    }

    private fun uploadPhoto(id: String, inspection: JsonObject, request: JsonObject): JsonElement {
        val side = request.str("side")?.takeIf { it in PHOTO_SIDES } ?: fail()
        val url = store(id, side, decode(request.str("photo")) ?: fail())
        inspection.obj("general_photos").addProperty(side, url)
        return JsonPrimitive(url)
    }

    private fun addDefect(id: String, inspection: JsonObject, request: JsonObject): JsonElement {
        val side = request.str("side")?.takeIf { it in DEFECT_SIDES } ?: fail()
        val x = request.num("point_x") ?: fail()
        val y = request.num("point_y") ?: fail()
        val photo = request.str("photo")?.takeIf { it.isNotEmpty() }?.let { decode(it) ?: fail() }
        val defectId = (nextDefectId++).toString()
        val defect = JsonObject().apply {
            addProperty("id", defectId)
            addProperty("point_x", x)
            addProperty("point_y", y)
            addProperty("comment", request.str("comment"))
            addProperty("grade", request.str("grade"))
            addProperty("area", request.str("area"))
            addProperty("image_url", photo?.let { store(id, "defect_$defectId", it) })
        }
        inspection.obj("current_defects").arr(side).add(defect)
        return JsonPrimitive(defectId)
    }

    private fun deleteDefect(inspection: JsonObject, defectId: String): JsonElement {
        val defects = inspection.get("current_defects")?.takeIf { it.isJsonObject }?.asJsonObject ?: fail()
        for ((_, list) in defects.entrySet()) {
            if (!list.isJsonArray) continue
            val index = list.asJsonArray.indexOfFirst { it.isJsonObject && it.asJsonObject.str("id") == defectId }
            if (index >= 0) {
                list.asJsonArray.remove(index)
                return JsonNull.INSTANCE
            }
        }
        fail()
    }

    private fun disagree(inspection: JsonObject, request: JsonObject): JsonElement {
        val subject = request.str("subject") ?: fail()
        val word = SUBJECTS[subject] ?: fail()
        inspection.addProperty("status_id", "2")
        inspection.addProperty("status_text", "Не согласен: $word")
        inspection.arr("disagreements").add(subject)
        return JsonNull.INSTANCE
    }

    private fun finish(id: String, inspection: JsonObject, request: JsonObject): JsonElement {
        val role = request.str("role")
        val key = when (role) {
            "user" -> "user_sign"
            "respondent" -> "user_responsible_sign"
            else -> fail()
        }
        val sign = decode(request.str("sign")) ?: fail()
        val equipment = request.get("equipment")?.takeIf { !it.isJsonNull }
            ?.let { if (it.isJsonObject) it.asJsonObject else fail() }
        equipment?.entrySet()?.forEach { (_, v) ->
            if (!v.isJsonNull && !(v.isJsonPrimitive && v.asJsonPrimitive.isBoolean)) fail()
        }
        val signs = inspection.obj("signs")
        signs.addProperty(key, store(id, "sign_$role", sign))
        if (equipment != null) {
            for ((_, group) in inspection.obj("current_equipment").entrySet()) {
                val items = group.takeIf { it.isJsonObject }?.asJsonObject?.get("items")
                    ?.takeIf { it.isJsonArray }?.asJsonArray ?: continue
                for (item in items.filter { it.isJsonObject }.map { it.asJsonObject }) {
                    equipment.get(item.str("id") ?: continue)?.let { item.add("status_after", it.deepCopy()) }
                }
            }
        }
        if (signs.str("user_responsible_sign") != null) {
            inspection.addProperty("status_id", "1")
            inspection.addProperty("status_text", "Завершён")
            inspection.addProperty("date_committed", LocalDateTime.now().format(DATE))
        } else {
            inspection.addProperty("status_id", "0")
            inspection.addProperty("status_text", "Ожидает подписи")
        }
        return JsonNull.INSTANCE
    }

    /** Keeps an uploaded PNG in memory and answers the URL it is served at. */
    private fun store(id: String, what: String, bytes: ByteArray): String {
        val name = "upload_${++uploadCount}_${id}_$what.png"
        uploads[name] = bytes
        return "${url}files/$name"
    }

    private fun sendFile(ex: HttpExchange, name: String) {
        val bytes = synchronized(lock) { uploads[name] }
            ?: File(filesDir, name).takeIf { it.parentFile == filesDir && it.isFile }?.readBytes()
        if (bytes == null) send(ex, 404, "text/plain", "not found".toByteArray())
        else send(ex, 200, "image/png", bytes)
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun decode(base64: String?): ByteArray? {
        val clean = base64?.substringAfter("base64,")?.filterNot { it.isWhitespace() } ?: return null
        return runCatching { Base64.getDecoder().decode(clean) }
            .recoverCatching { Base64.getUrlDecoder().decode(clean) }
            .getOrNull()?.takeIf { it.isNotEmpty() }
    }

    private fun JsonObject.str(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.num(name: String): Number? =
        get(name)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.asNumber

    private fun JsonObject.obj(name: String): JsonObject =
        get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { add(name, it) }

    private fun JsonObject.arr(name: String): JsonArray =
        get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(name, it) }

    private companion object {
        val PHOTO_SIDES = setOf("front", "back", "left", "right")
        val DEFECT_SIDES = PHOTO_SIDES + "top"
        val SUBJECTS = mapOf("general_photos" to "общие фото", "defects" to "дефекты", "equipment" to "оборудование")
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}

/** Runs the stand-in: args[0] the data file, args[1] the port (8080 if not given). */
fun main(args: Array<String>) {
    require(args.isNotEmpty()) { "usage: InspectionServer <data file> [port]" }
    val server = InspectionServer(File(args[0])).start(args.getOrNull(1)?.toInt() ?: 8080)
    println(server.url)
}
