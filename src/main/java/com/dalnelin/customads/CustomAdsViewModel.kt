/*
 * Holds one ad as LiveData and counts down from 5 to 0, once per second, on a background timer.
 * Call initWith to supply the ad and startTimer to begin counting; stopTimer or clearing the view
 * model ends the timer.
 */
package com.dalnelin.customads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class CustomAdsViewModel @Inject constructor() : ViewModel() {
    private var timer: Timer? = null

    private val _adsObject = MutableLiveData<AdsObject>()
    val adsObject: LiveData<AdsObject> = _adsObject

    private val _countDown = MutableLiveData<Int>()
    val countDown: LiveData<Int> = _countDown

    var volume: Float = 1F

    init {
        _countDown.value = 5
    }

    fun initWith(adsObject: AdsObject) {
        _adsObject.postValue(adsObject)
    }

    fun startTimer() {
        _countDown.value?.let { count ->
            if (count > 0) {
                stopTimer()
                timer = Timer()
                timer!!.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        _countDown.value?.let { counter ->
                            if (counter <= 0) {
                                stopTimer()
                            } else {
                                _countDown.postValue(counter - 1)
                            }
                        }
                    }
                }, 1000, 1000)
            }
        }
    }

    fun stopTimer() {
        try {
            timer?.let {
                it.cancel()
                timer!!.purge()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }
}
