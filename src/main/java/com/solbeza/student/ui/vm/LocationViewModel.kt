/*
 * Obtains the device location and runs forward and reverse geocoding, exposing each outcome as
 * LiveData of success or failure. A LocationClient held by the companion is shared by all
 * instances. The one listener registered on it stores valid fixes in GlobalValue and forwards
 * every callback to the listeners that instances add through start and remove through stop. Each
 * instance creates its own location listener and GeoCoder on demand and releases both in
 * onCleared. Every request also pushes its kind into a queue of two-bit slots packed into
 * mTimeoutFlag and schedules a delayed runnable. A result marks its slot as cleared, and each
 * timeout pops the oldest slot, posting a failure only when that slot was not yet cleared.
 */
package com.solbeza.student.ui.vm

import androidx.annotation.IntRange
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.lorlerex.util.ThreadUtil
import com.lorlerex.util.ThrowableUtil
import com.solbeza.solbeza_android.mvp.model.data.LocationInfo
import com.solbeza.solbeza_android.mvp.model.global.GlobalValue
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.ConsumeResult
import com.solbeza.student.model.exception.ObtainLocationFailException
import com.solbeza.student.model.exception.SearchGeoFailException
import com.solbeza.student.ui.base.BaseViewModel
import com.solbeza.student.util.getGlobalContext
import com.solbeza.student.util.isValidLocation
import com.solbeza.student.util.requireOnMainThread
import com.solbeza.student.util.toLocationInfo
import javax.inject.Inject

class LocationViewModel @Inject constructor() : BaseViewModel() {

    companion object {
        /**
         * Slot value for a pending location request; a two-bit slot of mTimeoutFlag holds 0 when
         * empty, this value, FLAG_CODER, or VALID_FLAG_INFO once the request has been answered.
         */
        const val FLAG_OBTAIN = 1

        const val FLAG_CODER = 2

        /**
         * Equals 3: it masks one slot, and as a stored slot value it marks a request whose result
         * already arrived.
         */
        private const val VALID_FLAG_INFO = (1 shl 2) - 1
        /**
         * Width in bits of one slot, so a 32-bit Int holds at most 16 pending requests.
         */
        const val VALID_FLAG_OFFSET = 2

        /**
         * Delay passed with each scheduled mTimeoutRunnable, used for both location and geocoding
         * requests.
         */
        private const val OBTAIN_TIMEOUT = 30000L

        private const val WIFI_CACHE_TIMEOUT = 300 * 1000

        /**
         * The only listener registered on the shared client; it updates the global location first,
         * then forwards each callback to every listener in listenerArray.
         */
        private val listener = object : BDAbstractLocationListener() {

            override fun onReceiveLocation(location: BDLocation?) {
                updateLocation(location)
                listenerArray.forEach {
                    it.onReceiveLocation(location)
                }
            }

            override fun onConnectHotSpotMessage(connectWifiInfo: String?, status: Int) {
                listenerArray.forEach {
                    it.onConnectHotSpotMessage(connectWifiInfo, status)
                }
            }

            override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String?) {
                listenerArray.forEach {
                    it.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
                }
            }
        }

        /**
         * Listeners of the instances currently using the client; start checks membership, so a
         * listener appears at most once.
         */
        private val listenerArray = ArrayList<BDAbstractLocationListener>()

        private var locationClientTemp: LocationClient? = null
        /**
         * Builds the shared client on first access, on the main thread only, and registers the
         * forwarding listener once; if construction throws, it yields null and callers do nothing.
         */
        private val locationClient
            get() = run {
                requireOnMainThread()
                if (locationClientTemp != null) {
                    locationClientTemp
                } else {
                    try {
                        com.baidu.location.LocationClient(getGlobalContext())
                    } catch (e: Exception) {
                        null
                    }?.apply {
                        locationClientTemp = this
                        registerLocationListener(listener)
                    }
                }
            }


        /**
         * The options of the latest caller replace earlier ones on the shared client for every
         * instance; a running client is asked for a fresh fix instead of being started again.
         */
        private fun start(operation: LocationClientOption, listener: BDAbstractLocationListener) {
            if (listener !in listenerArray) {
                listenerArray.add(listener)
            }
            locationClient?.apply {
                setLocOption(operation)
                if (isStarted) {
                    requestLocation()
                } else {
                    start()
                }
            }
        }

        /**
         * The shared client is torn down only once no listener remains, after which the next
         * locationClient access builds a new one.
         */
        private fun stop(listener: BDAbstractLocationListener) {
            requireOnMainThread()
            listenerArray.remove(listener)
            if (listenerArray.isNotEmpty()) {
                return
            }
            locationClientTemp?.apply {
                locationClientTemp = null
                unRegisterLocationListener(listener)
                stop()
            }
        }

        /**
         * Null or invalid fixes are ignored; the stored location is replaced and an RxBus event
         * posted only when none was stored or the latitude or longitude differs, so repeating the
         * same coordinates posts nothing.
         */
        private fun updateLocation(bdLocation: BDLocation?) {
            if (bdLocation != null && bdLocation.isValidLocation()) {
                if (GlobalValue.BD_LOCATION == null) {
                    GlobalValue.BD_LOCATION = bdLocation
                    RxBus.getInstance().post(EventObject(16, ""))
                } else {
                    if (GlobalValue.BD_LOCATION.latitude != bdLocation.latitude ||
                            GlobalValue.BD_LOCATION.longitude != bdLocation.longitude) {
                        GlobalValue.BD_LOCATION = bdLocation
                        RxBus.getInstance().post(EventObject(16, ""))
                    }
                }
            }
        }

    }

    /**
     * 用于百度地图实时更新的位置信息
     */
    private val mLocationInfo = MutableLiveData<ConsumeResult<HandleResult<LocationInfo>>>()

    val locationInfo: LiveData<ConsumeResult<HandleResult<LocationInfo>>>
        get() = mLocationInfo

    /**
     * 用于地址编码的地址信息
     */
    private var mLocationCoder: MutableLiveData<ConsumeResult<HandleResult<LocationInfo>>>? = null

    /**
     * Created on first read and then cached; until something reads it, mLocationCoder stays null
     * and the safe calls drop geocoding results and timeouts.
     */
    val locationCoder: LiveData<ConsumeResult<HandleResult<LocationInfo>>>
        get() = mLocationCoder ?: MutableLiveData<ConsumeResult<HandleResult<LocationInfo>>>().apply {
            mLocationCoder = this
        }

    /**
     * 地理编码搜索临时变量
     */
    private var mGeoCoderTemp: GeoCoder? = null

    /**
     * 位置信息临时变量
     */
    private var mListenerTemp: BDAbstractLocationListener? = null

    /**
     * 开始逆地理编码坐标搜索
     */
    fun startReverseGeocoding(point: LatLng) {
        // The timeout is queued before the search is sent, so even a result that arrives at once
        // finds a slot to clear.
        addTimeout(FLAG_CODER)
        // One GeoCoder per instance, so results of overlapping searches all arrive through the
        // same listener.
        getGeoCoder().apply {
            this.reverseGeoCode(ReverseGeoCodeOption()
                    .location(point)
                    .newVersion(1)
                    .radius(500))
        }
    }

    /**
     * 开始地理编码搜索
     */
    fun startGeocoding(city: String, address: String) {
        addTimeout(FLAG_CODER)
        getGeoCoder().apply {
            geocode(GeoCodeOption().city(city).address(address))
        }
    }

    /**
     * Each call queues its own timeout; with a positive scanSpan, later fixes keep posting
     * results, and their clearFlag calls clear nothing unless another location request is queued.
     */
    fun startLocation(scanSpan: Int = 0) {
        addTimeout(FLAG_OBTAIN)
        // The cached per-instance listener is passed, so repeated calls do not add duplicates to
        // the shared list.
        start(LocationClientOption().apply {
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) // 可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
            setCoorType("GCJ02") // 可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
            setScanSpan(scanSpan) // 可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
            setOpenGps(true) // 可选，设置是否使用gps，默认false，使用高精度和仅用设备两种定位模式的，参数必须设置为true
            setLocationNotify(true) // 可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
            setIgnoreKillProcess(false) // 可选，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            SetIgnoreCacheException(false) // 可选，设置是否收集Crash信息，默认收集，即参数为false
            setWifiCacheTimeOut(WIFI_CACHE_TIMEOUT) // 可选，如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
            setEnableSimulateGps(false) // 可选，设置是否需要过滤gps仿真结果，默认需要，即参数为false
            setNeedNewVersionRgc(true)  // 是否需要最新版本rgc信息
        }, getLocationListener())
    }

    /**
     * 获取定位结果监听
     */
    private fun getLocationListener(): BDAbstractLocationListener = mListenerTemp ?: object : BDAbstractLocationListener() {
        // Clears the oldest pending location slot, then posts Success when the fix converts to a
        // LocationInfo, or ObtainLocationFailException when toLocationInfo returns null.
        override fun onReceiveLocation(p0: BDLocation?) {
            clearFlag(FLAG_OBTAIN)
            p0.toLocationInfo()?.apply {
                mLocationInfo.postValue(ConsumeResult(HandleResult.Success(this)))
            } ?: kotlin.run {
                mLocationInfo.postValue(ConsumeResult(HandleResult.Error(ObtainLocationFailException())))
            }
        }
    }.also {
        mListenerTemp = it
    }

    /**
     * 清理定位搜索
     */
    override fun onCleared() {
        // Detaches only this instance's listener; the shared client keeps running while other
        // instances still listen.
        mListenerTemp?.run {
            stop(this)
            mListenerTemp = null
        }
        mGeoCoderTemp?.destroy()
        mGeoCoderTemp = null
        super.onCleared()
    }

    /**
     * 获取地理编码搜索
     */
    private fun getGeoCoder(): GeoCoder = mGeoCoderTemp ?: GeoCoder.newInstance().apply {
        setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {

            // The return inside the inline apply exits this callback, so a converted result skips
            // the error post below.
            override fun onGetGeoCodeResult(p0: GeoCodeResult?) {
                clearFlag(FLAG_CODER)
                if (p0 != null && p0.error == SearchResult.ERRORNO.NO_ERROR) {
                    p0.location.toLocationInfo()?.apply {
                        mLocationCoder?.postValue(ConsumeResult(HandleResult.Success(this)))
                        return
                    }

                }
                // Reached on a null result, a search error, or a location that does not convert;
                // in the last case the exception carries NO_ERROR, and REQUEST_ERROR is used only
                // when the result itself is null.
                mLocationCoder?.postValue(ConsumeResult(HandleResult.Error(SearchGeoFailException(p0?.error
                        ?: SearchResult.ERRORNO.REQUEST_ERROR))))
            }

            // Same flow as onGetGeoCodeResult, but it converts the whole reverse result rather
            // than its location.
            override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
                clearFlag(FLAG_CODER)
                if (p0 != null && p0.error == SearchResult.ERRORNO.NO_ERROR) {
                    p0.toLocationInfo()?.apply {
                        mLocationCoder?.postValue(ConsumeResult(HandleResult.Success(this)))
                        return
                    }
                }
                mLocationCoder?.postValue(ConsumeResult(HandleResult.Error(SearchGeoFailException(p0?.error
                        ?: SearchResult.ERRORNO.REQUEST_ERROR))))
            }

        })
    }.also {
        mGeoCoderTemp = it
    }

    /**
     * 是否超时的标记
     */
    private var mTimeoutFlag: Int = 0

    /**
     * Each timeout pops the oldest pending slot; if the matching result already cleared it, the
     * slot holds VALID_FLAG_INFO and nothing is posted.
     */
    private val mTimeoutRunnable = Runnable {
        // Example: startLocation then startGeocoding leaves 1 or (2 shl 2) = 9, and a geocoding
        // result clears slot two to give 13; the first timeout reads 1, posts the location failure
        // and shifts the queue to 3; the second reads 3, posts nothing and leaves 0.
        when (getCurConsumeFlag()) {
            FLAG_OBTAIN -> mLocationInfo.postValue(ConsumeResult(HandleResult.Error(ObtainLocationFailException())))
            FLAG_CODER -> mLocationCoder?.postValue(ConsumeResult(HandleResult.Error(SearchGeoFailException(SearchResult.ERRORNO.NETWORK_TIME_OUT))))
        }
    }

    /**
     * Returns the oldest slot as it was before the call, because apply hands back the original
     * Int; a non-empty slot is removed by shifting every slot down two bits, while an empty queue
     * returns 0 and stays unchanged.
     */
    private fun getCurConsumeFlag(): Int {
        return VALID_FLAG_INFO and mTimeoutFlag.apply {
            if (VALID_FLAG_INFO and this != 0) {
                mTimeoutFlag = mTimeoutFlag shr 2
            }
        }
    }

    /**
     * Queues the slot, then schedules mTimeoutRunnable, whose every run pops the oldest slot no
     * matter which request scheduled it.
     */
    private fun addTimeout(@IntRange(from = 1, to = 2) flag: Int) {
        addFlag(flag)
        ThreadUtil.getInstance().runOnMainThread(OBTAIN_TIMEOUT, mTimeoutRunnable)
    }

    private fun addFlag(@IntRange(from = 1, to = 2) flag: Int): Boolean {
        if (flag != FLAG_OBTAIN && flag != FLAG_CODER) {
            ThrowableUtil.throwInDebug(IllegalArgumentException("flag not allowed, flag=$flag"))
        }
        var tempFlag = 0
        synchronized(this) {
            tempFlag = this.mTimeoutFlag
            // An empty first slot takes the flag directly; otherwise the loop looks for the first
            // empty later slot.
            if (VALID_FLAG_INFO and tempFlag == 0) {
                tempFlag = (flag and VALID_FLAG_INFO) or (tempFlag and VALID_FLAG_INFO.inv())
            } else {
                var offset = VALID_FLAG_OFFSET
                do {
                    // Offsets 2 to 30 are scanned; at 32 the JVM masks the shift count to 0 and
                    // rereads the occupied first slot, so the bound check below ends the scan with
                    // all 16 slots full.
                    if (VALID_FLAG_INFO and tempFlag.shr(offset) == 0) {
                        break
                    } else if (offset >= Int.SIZE_BITS) {
                        ThrowableUtil.throwInDebug(IllegalStateException("too much delay timeout"))
                        return false
                    } else {
                        offset += VALID_FLAG_OFFSET
                    }
                } while (true)
                // Clears the chosen slot's bits and writes the flag there, leaving other slots
                // untouched; for example 9 with flag 1 finds offset 4 empty and becomes 9 or 16 =
                // 25.
                tempFlag = (flag and VALID_FLAG_INFO).shl(offset) or (VALID_FLAG_INFO.shl(offset).inv() and tempFlag)
            }
        }
        this.mTimeoutFlag = tempFlag
        return true
    }

    private fun clearFlag(@IntRange(from = 1, to = 2) flag: Int) {
        var tempFlag = 0
        synchronized(this) {
            val currentFlag = VALID_FLAG_INFO and this.mTimeoutFlag
            // Marks the first slot holding this kind as cleared in place, so its own timeout still
            // pops it.
            if (currentFlag == flag) {
                this.mTimeoutFlag = this.mTimeoutFlag or VALID_FLAG_INFO
            } else {
                var offset = VALID_FLAG_OFFSET
                do {
                    // Results clear, and timeouts pop, in queue order, so each result is paired
                    // with the earliest outstanding request of its kind.
                    if (VALID_FLAG_INFO and mTimeoutFlag.shr(offset) == flag) {
                        tempFlag = offset
                        break
                    } else if (offset >= Int.SIZE_BITS) {
                        // No pending request of this kind, such as a repeated fix from a periodic
                        // scan; the queue is left unchanged.
                        return
                    } else {
                        offset += VALID_FLAG_OFFSET
                    }
                } while (true)
                // ORing 3 into the slot turns either kind into the cleared marker; for example 9
                // with flag 2 becomes 9 or 12 = 13.
                this.mTimeoutFlag = VALID_FLAG_INFO.shl(tempFlag) or this.mTimeoutFlag
            }
        }
    }

}
