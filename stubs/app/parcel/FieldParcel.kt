// Stands in for the write side of Play services' SafeParcelable types: fields() go out as tagged fields, nulls left out.
package app.parcel

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.internal.measurement.F1_2

abstract class FieldParcel : ParcelBase() {
    protected open fun fields() = emptyList<Pair<Int, Any?>>()

    protected fun from(first: Int, vararg values: Any?) = values.mapIndexed { i, v -> first + i to v }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = F1_2.d0(dest, 20293)
        for ((id, v) in fields()) when (v) {
            null -> {}
            is Int -> { F1_2.c0(dest, id, 4); dest.writeInt(v) }
            is Boolean -> { F1_2.c0(dest, id, 4); dest.writeInt(if (v) 1 else 0) }
            is Float -> { F1_2.c0(dest, id, 4); dest.writeFloat(v) }
            is Long -> { F1_2.c0(dest, id, 8); dest.writeLong(v) }
            is Double -> { F1_2.c0(dest, id, 8); dest.writeDouble(v) }
            is String -> F1_2.W(dest, id, v)
            is Parcelable -> F1_2.V(dest, id, v, flags)
            else -> {
                val s = F1_2.d0(dest, id)
                @Suppress("UNCHECKED_CAST")
                when (v) {
                    is IBinder -> dest.writeStrongBinder(v)
                    is ByteArray -> dest.writeByteArray(v)
                    is Function1<*, *> -> (v as (Parcel) -> Unit)(dest)
                    is List<*> -> when (v.firstOrNull()) {
                        is String -> dest.writeStringList(v as List<String>)
                        is Int -> { dest.writeInt(v.size); for (i in v) dest.writeInt(i as Int) }
                        else -> dest.writeTypedList(v as List<Parcelable>)
                    }
                    else -> if ((v as Array<*>).isArrayOf<String>()) dest.writeStringArray(v as Array<String>) else dest.writeTypedArray(v as Array<Parcelable>, flags)
                }
                F1_2.h0(dest, s)
            }
        }
        F1_2.h0(dest, start)
    }
}

inline fun <reified T> creatorOf(crossinline read: (Parcel) -> T): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel) = read(source)
    override fun newArray(size: Int) = arrayOfNulls<T>(size)
}
