// Stands in for Material's date-picker month, forward validator and calendar constraints, parcelled as plain values.
package com.google.android.material.datepicker

import android.os.Parcel
import app.parcel.ParcelBase
import parcel.creators.ParcelCreator

data class m_2(val year: Int, val month: Int) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
    }

    companion object {
        @JvmField val CREATOR = ParcelCreator<m_2>(9)
        fun a(year: Int, month: Int) = m_2(year, month)
    }
}

data class d_2(val point: Long) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(point)

    companion object { @JvmField val CREATOR = ParcelCreator<d_2>(8) }
}

/**
 * Nothing is checked here, while Material's calendar constraints throw if start follows the open
 * month or the open month follows end.
 */
data class b_2(val start: m_2?, val end: m_2?, val validator: d_2?, val openAt: m_2?, val firstDayOfWeek: Int) : ParcelBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(start, flags)
        dest.writeParcelable(end, flags)
        dest.writeParcelable(openAt, flags)
        dest.writeParcelable(validator, flags)
        dest.writeInt(firstDayOfWeek)
    }

    companion object { @JvmField val CREATOR = ParcelCreator<b_2>(7) }
}
