package ru.bratanor.parkyuzhny.data.remote.api

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.bratanor.parkyuzhny.data.remote.models.ApiResponse
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionSettingsData

/** The fleet's inspection server. Pictures travel as base64 PNG; side is front, back, left, right or top. */
interface CarInspectionApi {

    @GET("car_inspections/{id}")
    fun getCarInspection(@Path("id") id: String): Call<ApiResponse<CarInspectionSettingsData>>

    /** Answers the photo's URL. */
    @POST("car_inspections/{id}/general_photos")
    fun uploadGeneralPhoto(
        @Path("id") id: String,
        @Body body: GeneralPhotoRequest
    ): Call<ApiResponse<String>>

    /** Answers the new defect's id. */
    @POST("car_inspections/{id}/defects")
    fun addDefect(@Path("id") id: String, @Body body: DefectRequest): Call<ApiResponse<String>>

    @DELETE("car_inspections/{id}/defects/{defect_id}")
    fun deleteDefect(
        @Path("id") id: String,
        @Path("defect_id") defectId: String
    ): Call<ApiResponse<String>>

    @POST("car_inspections/{id}/disagree")
    fun disagree(@Path("id") id: String, @Body body: DisagreeRequest): Call<ApiResponse<String>>

    @POST("car_inspections/{id}/finish")
    fun finish(@Path("id") id: String, @Body body: FinishRequest): Call<ApiResponse<String>>
}

data class GeneralPhotoRequest(val side: String, val photo: String)

data class DefectRequest(
    val side: String,
    val point_x: Float,
    val point_y: Float,
    val comment: String?,
    val grade: String?,
    val area: String?,
    val photo: String?
)

/** subject is general_photos, defects or equipment. */
data class DisagreeRequest(val subject: String)

/** role is user (the inspector) or respondent; equipment, item id to status_after, only for a new inspection. */
data class FinishRequest(val role: String, val sign: String, val equipment: Map<String, Boolean?>?)

object ApiClient {
    /** The inspection server's address: this machine unless a start or a test points it elsewhere. */
    var baseUrl = "http://localhost:8080/"

    private var built: Pair<String, CarInspectionApi>? = null

    val api: CarInspectionApi
        get() = built?.takeIf { it.first == baseUrl }?.second
            ?: Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                // Answers reach the caller on the main thread
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
                .create(CarInspectionApi::class.java)
                .also { built = baseUrl to it }
}

/** Runs done on the main thread with the server's answer, or null when there was none. */
fun <T> Call<ApiResponse<T>>.enqueueResponse(done: (ApiResponse<T>?) -> Unit) = enqueue(
    object : Callback<ApiResponse<T>> {
        override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) =
            done(response.body())

        override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) = done(null)
    }
)
