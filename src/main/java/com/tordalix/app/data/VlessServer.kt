/*
 * Holds one VLESS server's connection settings together with its measured latency and
 * reachability, and flattens them into an Android Parcel so they can be passed between components.
 * writeToParcel writes every field in a fixed sequence and CREATOR reads them back in exactly that
 * sequence, so adding, removing or reordering a field must be done in both places. Strings that
 * read back as null fall back to the constructor defaults.
 */
package com.tordalix.app.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Because latency and isReachable are constructor properties, they take part in equals and
 * hashCode, so two copies with identical settings but different measurements compare unequal.
 */
data class VlessServer(
    val name: String,
    val uuid: String,
    val address: String,
    val port: Int,
    val type: String = "tcp",
    val path: String = "/",
    val headerType: String = "http",
    val security: String = "reality",
    val publicKey: String,
    val fingerprint: String = "chrome",
    val serverName: String,
    val shortId: String,
    val spiderX: String = "/",
    val flow: String = "",
    val host: String = "",
    val mode: String = "",
    val pqv: String = "",
    // Состояние сервера
    var latency: Long = -1,          // -1 = не измерялось
    var isReachable: Boolean = false // доступен ли сервер
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(uuid)
        dest.writeString(address)
        dest.writeInt(port)
        dest.writeString(type)
        dest.writeString(path)
        dest.writeString(headerType)
        dest.writeString(security)
        dest.writeString(publicKey)
        dest.writeString(fingerprint)
        dest.writeString(serverName)
        dest.writeString(shortId)
        dest.writeString(spiderX)
        dest.writeString(flow)
        dest.writeString(host)
        dest.writeString(mode)
        dest.writeString(pqv)
        dest.writeLong(latency)
        // The Boolean travels as an Int: true is written as 1 and false as 0, and reading treats
        // any non-zero value as true.
        dest.writeInt(if (isReachable) 1 else 0)
    }

    /**
     * Android rebuilds instances through a static field named CREATOR, which naming the companion
     * CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<VlessServer> {
        override fun createFromParcel(parcel: Parcel): VlessServer {
            // Поля читаются в том же порядке, в каком их пишет writeToParcel
            return VlessServer(
                name = parcel.readString() ?: "",
                uuid = parcel.readString() ?: "",
                address = parcel.readString() ?: "",
                port = parcel.readInt(),
                type = parcel.readString() ?: "tcp",
                path = parcel.readString() ?: "/",
                headerType = parcel.readString() ?: "http",
                security = parcel.readString() ?: "reality",
                publicKey = parcel.readString() ?: "",
                fingerprint = parcel.readString() ?: "chrome",
                serverName = parcel.readString() ?: "",
                shortId = parcel.readString() ?: "",
                spiderX = parcel.readString() ?: "/",
                flow = parcel.readString() ?: "",
                host = parcel.readString() ?: "",
                mode = parcel.readString() ?: "",
                pqv = parcel.readString() ?: "",
                latency = parcel.readLong(),
                isReachable = parcel.readInt() != 0
            )
        }

        /**
         * The array starts with null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<VlessServer?> {
            return arrayOfNulls(size)
        }
    }
}
