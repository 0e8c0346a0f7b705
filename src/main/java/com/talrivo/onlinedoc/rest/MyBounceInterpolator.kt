package com.talrivo.onlinedoc.rest

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/** A damped bounce: amplitude sets the swing, frequency the number of swings. */
class MyBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
