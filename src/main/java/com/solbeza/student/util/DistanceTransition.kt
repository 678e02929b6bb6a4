/*
 * Turns a nullable distance into a display string from string resources, giving an empty string
 * when the distance is null.
 */
package com.solbeza.student.util

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.resource.stringResource

@JvmInline
value class DistanceTransition(val distance: Number?){
    val format: String
        get(){
            val distanceInt = distance?.toInt() ?: return ""
            return if(distanceInt < 1000){
                R.string.common_distance_int_meter.stringResource
                    .string(distanceInt)
            }else{
                // The truncated integer is used, so 1500.7 gives 1.5 kilometers and 999.9 stays in
                // the meter branch as 999.
                val distanceDouble: Double = distanceInt.toDouble() / 1000
                R.string.common_distance_float_kilometer.stringResource
                    .string(distanceDouble)
            }
        }
}
