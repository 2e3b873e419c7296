/*
 * Stores one searched place as a row of the searched_place table and lets it pass between Android
 * components as a Parcelable. writeToParcel writes address, latitude, longitude and id, and
 * CREATOR must read them back in that same order.
 */
package id.loc.caller.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "searched_place")
data class PlaceEntity(
    val address: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
) : Parcelable {
    companion object {
        const val SPLIT = "*+%/"

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceEntity> = object : Parcelable.Creator<PlaceEntity> {
            override fun createFromParcel(parcel: Parcel): PlaceEntity {
                return PlaceEntity(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<PlaceEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keeps only the text before the first SPLIT; for example "Home*+%/Main St" gives "Home", and
     * an address without SPLIT comes back whole.
     */
    val displayName: String get() = address.split(SPLIT)[0]

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeInt(id)
    }

}
