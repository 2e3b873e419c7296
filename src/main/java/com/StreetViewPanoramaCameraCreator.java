/*
 * Rebuilds a StreetViewPanoramaCamera from a parcel by reading tagged fields up to the object's
 * end position, then checks that reading stopped exactly at that end.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateObjectHeader(parcel);
		float zoom = 0.0f;
		float tilt = 0.0f;
		float bearing = 0.0f;
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			// The low 16 bits of each header pick the field: 2 is zoom, 3 tilt and 4 bearing; any
			// other id is skipped, and a field that never appears stays 0.
			switch ((char) readInt) {
				case 2:
					zoom = ParcelReader.readFloat(parcel, readInt);
					break;
				case 3:
					tilt = ParcelReader.readFloat(parcel, readInt);
					break;
				case 4:
					bearing = ParcelReader.readFloat(parcel, readInt);
					break;
				default:
					ParcelReader.skipUnknownField(parcel, readInt);
					break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new StreetViewPanoramaCamera(zoom, tilt, bearing);
	}

	@Override
	public final Object[] newArray(int i) {
		return new StreetViewPanoramaCamera[i];
	}
}
