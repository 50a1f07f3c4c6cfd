/*
 * Renders a drawable resource into an ARGB bitmap of its own size and wraps it as a
 * BitmapDescriptor for a map marker icon.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object BitmapHelper {
    /**
     * Draws a drawable resource into a bitmap for a marker icon, tinted with color when one is given.
     */
    fun vectorToBitmap(context: Context, @DrawableRes id: Int, @ColorInt color: Int?): BitmapDescriptor {
        // mutate() keeps the tint off other drawables loaded from the same resource, and !! throws
        // when the id yields no drawable.
        val drawable = ResourcesCompat.getDrawable(context.resources, id, null)!!.mutate()
        // Drawables without an intrinsic size report -1, so each side is raised to at least 1
        // pixel, the smallest size createBitmap accepts.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        color?.let { DrawableCompat.setTint(drawable, it) }
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
