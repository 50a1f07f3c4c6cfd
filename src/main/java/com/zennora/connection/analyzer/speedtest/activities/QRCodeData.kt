/*
 * Holds a network name, password and security type, and writes them to a Parcel as three strings
 * in that order, with Creator reading them back in the same order.
 */
package com.zennora.connection.analyzer.speedtest.activities

import android.os.Parcel
import android.os.Parcelable

data class QRCodeData(var name : String, var password : String, var securityType : String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(password)
        out.writeString(securityType)
    }

    class Creator : Parcelable.Creator<QRCodeData>
    {
        override fun createFromParcel(parcel: Parcel): QRCodeData {
            // Reads mirror the order in writeToParcel; each !! makes a null string in the parcel
            // throw instead of producing an object.
            return QRCodeData(parcel.readString()!! , parcel.readString()!! , parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QRCodeData?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which Android requires to find a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<QRCodeData> = Creator()
    }
}
