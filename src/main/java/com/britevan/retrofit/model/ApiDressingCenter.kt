package com.britevan.retrofit.model

/**
 * One item of the dressing centre: effectsType 2 is an avatar frame, 1 a car; wearType 2 is worn.
 */
data class ApiDressingCenter(
    var effectsId: Int = 0,
    var effectsName: String? = null,
    var effectsType: Int = 0,
    var resources: String = "",
    var surplusTime: String? = null,
    var wearType: Int = 0
)
