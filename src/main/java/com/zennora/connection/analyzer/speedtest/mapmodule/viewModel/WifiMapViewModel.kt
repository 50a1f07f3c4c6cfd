package com.zennora.connection.analyzer.speedtest.mapmodule.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.codelabs.buildyourfirstmap.models.AddWifiApiResponse
import com.zennora.connection.analyzer.speedtest.mapmodule.interfaces.ApiService
import com.zennora.connection.analyzer.speedtest.mapmodule.models.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A server answer as the screens read it: its state and its payload. A null container stands for a request the
 * server refused.
 */
data class ResponseContainer<T>(val state: Boolean, val response: T)

@HiltViewModel
class WifiMapViewModel @Inject constructor(private val retrofitClient: ApiService) : ViewModel() {

    private val responseContainer = MutableLiveData<ResponseContainer<List<Response>>?>()
    val getResponseContainer: LiveData<ResponseContainer<List<Response>>?> = responseContainer

    private val postContainer = MutableLiveData<ResponseContainer<AddWifiApiResponse>?>()
    val postResponseContainer: LiveData<ResponseContainer<AddWifiApiResponse>?> = postContainer

    private val showProgress = MutableLiveData<Boolean>()
    val isShowProgress: LiveData<Boolean> = showProgress

    private val error = MutableLiveData<String>()
    val errorMessage: LiveData<String> = error

    /**
     * Asks the server for the hotspots inside the box from the south-west to the north-east corner.
     */
    fun getWifiFromApi(action: String, swLat: Double, swLng: Double, neLat: Double, neLng: Double) {
        viewModelScope.launch {
            showProgress.value = true
            try {
                val reply = retrofitClient.getAllWifiRange(action, swLat, swLng, neLat, neLng)
                val body = reply.body()
                responseContainer.value =
                    if (reply.isSuccessful && body != null) ResponseContainer(body.State, body.Response) else null
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            } finally {
                showProgress.value = false
            }
        }
    }

    /**
     * Sends a hotspot to the server: its name, password, who adds it, where it is and its address.
     */
    fun postWifiDetails(wifiName: String, password: String, userName: String, latLng: LatLng, address: String) {
        viewModelScope.launch {
            try {
                val reply = retrofitClient.postData(
                    ADD_ACTION, wifiName, password, latLng.latitude, latLng.longitude, address, userName
                )
                val body = reply.body()
                postContainer.value = if (reply.isSuccessful && body != null) ResponseContainer(true, body) else null
            } catch (e: Exception) {
                error.value = e.message ?: e.toString()
            }
        }
    }

    companion object {
        const val ADD_ACTION = "addWifiMapLocation"
    }
}
