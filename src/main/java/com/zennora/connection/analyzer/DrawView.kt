/*
 * Keeps an off-screen ARGB_8888 bitmap that is either allocated by init or replaced by
 * getImageFrom, and save hands that bitmap back to the caller. mPaint is set up once for opaque,
 * anti-aliased black strokes with round joins and caps. onDraw only saves and restores the canvas
 * state, drawing nothing.
 */
package com.zennora.connection.analyzer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class DrawView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : View(context, attrs) {

    private val mPaint = Paint()

    private var strokeWidth = 0
    private var currentColor = 0
    private var viewHeight = 0
    private var viewWidth = 0
    private var mPath: Path? = null
    private val mBitmapPaint = Paint(Paint.DITHER_FLAG)
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null


    init {

        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.color = Color.BLACK
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeJoin = Paint.Join.ROUND
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.alpha = 255
    }

    /**
     * The height comes before the width here, unlike createBitmap's order. A zero or negative size
     * makes createBitmap throw.
     */
    fun init(height: Int, width: Int) {
        viewHeight = height
        viewWidth = width

        // Only reallocate the backing bitmap when its size changes
        if (mBitmap == null || mBitmap!!.width != width || mBitmap!!.height != height) {
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            mCanvas = Canvas(mBitmap!!)

        }
    }

    /**
     * Swaps in the received bitmap but leaves mCanvas and the stored size tied to the earlier one.
     */
    fun getImageFrom(bitmapRecieved : Bitmap) {
        mBitmap = bitmapRecieved
        invalidate()
    }

    /**
     * Returns the held instance itself, which is null until init or getImageFrom has run.
     */
    fun save(): Bitmap? {
       return mBitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.apply {
            save()

            restore()
        }
    }

    companion object {
        private const val TOUCH_TOLERANCE = 4f
    }
}
