package com.zennora.connection.analyzer.speedtest.activities

/**
 * Equality compares both fields, so toggling selection changes equality.
 */
data class ColorList(var colorCode: Int?=0, var isSelectedColor: Boolean?=false)

/** The selection flag under the name SaveQrCodeActivity uses for it. */
var ColorList.selectedColor: Boolean?
    get() = isSelectedColor
    set(value) {
        isSelectedColor = value
    }
