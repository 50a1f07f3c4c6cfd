/*
 * Keeps an elapsed-tick count in LiveData driven by a CountDownTimer. startTimer continues from
 * the current count, stopTimer cancels and resets it to zero, and clearing the ViewModel cancels
 * the timer.
 */
package com.zennora.connection.analyzer.speedtest.viewModel

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TimerViewModel : ViewModel() {

    private val _timeCount = MutableLiveData<Long>()
    val timeCount: LiveData<Long> = _timeCount

    private var countDownTimer: CountDownTimer? = null

    init {
        // Starting at 0 keeps the nullable plus(1) in onTick from seeing null.
        _timeCount.value = 0
    }

    fun startTimer() {
        // Cancelling any previous timer first stops two timers from incrementing the same count.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick adds one, so three ticks after a reset give 3.
                _timeCount.value = _timeCount.value?.plus(1)
            }

            override fun onFinish() { /* No-op as the timer is infinite */
            }
        }
        countDownTimer?.start()
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        _timeCount.value = 0
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel() // Clean up timer when ViewModel is cleared
    }
}
