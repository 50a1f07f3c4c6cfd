/*
 * Declares the Retrofit calls for the Wi-Fi map backend: a form POST that fetches shared networks
 * inside a map bounding box, a form POST that adds one network at given coordinates, a GET for a
 * server list, and a GET for all stored locations. The suspend methods return Response wrappers,
 * so callers check success and body themselves, while getServerList returns a Call to enqueue or
 * execute.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.interfaces

import com.google.codelabs.buildyourfirstmap.models.AddWifiApiResponse
import com.zennora.connection.analyzer.speedtest.mapmodule.models.GetWifiResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {
    /**
     * The four corner values mark the visible rectangle by its south-west and north-east points.
     */
    @FormUrlEncoded
    @POST("webservice.php?")
    suspend fun getAllWifiRange(
        @Field("action") action: String,
        @Field("southwest_latitude") southwest_latitude: Double,
        @Field("southwest_longitude") southwest_longitude: Double,
        @Field("northeast_latitude") northeast_latitude: Double,
        @Field("northeast_longitude") northeast_longitude: Double
    ): Response<GetWifiResponse>


    @FormUrlEncoded
    @POST("webservice.php")
    suspend fun postData(
        @Field("action") action: String,
        @Field("user_id") user_id: String,
        @Field("password") password: String,
        @Field("location['lat']") lat: Double,
        @Field("location['lon']") lon: Double,
        @Field("address") address: String,
        @Field("addedBy") addedBy: String
    ): Response<AddWifiApiResponse>


    @GET("iphone/")
    fun getServerList(): Call<ResponseBody>

    @GET("webservice.php?action=getAllWifiMapLocations")
    suspend fun getAllWifi(): Response<Any>
}
