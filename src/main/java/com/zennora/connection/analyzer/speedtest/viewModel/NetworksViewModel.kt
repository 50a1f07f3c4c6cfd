/*
 * Collects the repository's Wi-Fi scan flow in viewModelScope and maps it onto a StateFlow of
 * WifiScanState. The state starts at Empty, becomes Loading when collection begins, then Success
 * or Empty for each emitted list, or Failure if the upstream throws. Separately, it holds an
 * options list in LiveData that getAllOptionsList fills.
 */
package com.zennora.connection.analyzer.speedtest.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zennora.connection.analyzer.speedtest.model.OptionsModel
import com.zennora.connection.analyzer.speedtest.repositories.NetworksRepository
import com.zennora.connection.analyzer.speedtest.utils.flowstates.WifiScanState

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class NetworksViewModel @Inject constructor(
    private val repository: NetworksRepository
) : ViewModel() {

    private val _apiStateFlow = MutableStateFlow<WifiScanState>(WifiScanState.Empty)
    val apiStateFlow: StateFlow<WifiScanState> get() = _apiStateFlow

private val optionLiveDataList = MutableLiveData<ArrayList<OptionsModel>>()
    /**
     * Returns the launched Job, and collection is cancelled when viewModelScope is cleared.
     */
    fun getNetworkList() =
        viewModelScope.launch {
            repository.getWifiNetwork()
                .onStart {
                    _apiStateFlow.value = WifiScanState.Loading
                }
                .catch { e ->
                    _apiStateFlow.value = WifiScanState.Failure(e)
                }
                .collect { result ->
                    if (result.isEmpty()) {
                        _apiStateFlow.value = WifiScanState.Empty
                    } else {
                        _apiStateFlow.value = WifiScanState.Success(result)
                    }
                }
        }

    fun getAllOptionsList() {
        // postValue lets this run off the main thread, and observers see the list on a later
        // main-thread pass.
        optionLiveDataList.postValue(repository.getOptionsList())
    }

    /**
     * Hands out the mutable LiveData itself, so callers can also write to it.
     */
    fun observeOptionsList(): MutableLiveData<ArrayList<OptionsModel>> {
        return optionLiveDataList
    }
}
