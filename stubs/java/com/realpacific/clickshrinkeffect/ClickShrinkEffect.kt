/*
 * Stand-in for the click-shrink-effect library, which no registry here serves, written for this project:
 * a view shrinks a little while it is pressed and springs back when released; its clicks go on as before.
 */
package com.realpacific.clickshrinkeffect

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

object ClickShrinkUtils {
    fun applyClickShrink(view: View) = view.applyClickShrink()
}

@SuppressLint("ClickableViewAccessibility")
fun View.applyClickShrink() {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.94f).scaleY(0.94f).setDuration(90).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(90).start()
        }
        false
    }
}
