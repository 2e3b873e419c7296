/*
 * Parcelable record of eleven fields, where key, label and the three CacheValue fields may be
 * null. writeToParcel writes every field in a fixed order between ParcelReader.beginHeader and
 * finishHeader. The strings and parcelables carry field numbers 2, 3, 4, 7, 8, 10 and 12, so any
 * reader has to use the same numbering.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class CacheEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CacheEntry> CREATOR = new CacheEntryCreator();
    @Nullable
    public String key;
    public String name;
    public GeoLocation location;
    public long timestamp;
    public boolean enabled;
    @Nullable
    public String label;
    @Nullable
    public final CacheValue payload;
    public long expiry;
    @Nullable
    public CacheValue extra;
    public final long version;
    @Nullable
    public final CacheValue fallback;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to finishHeader after the last field is written.
        int beginHeader = ParcelReader.beginHeader(parcel, 20293);
        ParcelReader.writeString(parcel, 2, this.key, false);
        ParcelReader.writeString(parcel, 3, this.name, false);
        ParcelReader.writeParcelable(parcel, 4, this.location, i, false);
        long j = this.timestamp;
        // The long and boolean fields are written directly, as a header int followed by the raw
        // value, instead of through a helper. These header constants must stay in step with
        // whatever reads the parcel.
        parcel.writeInt(524293);
        parcel.writeLong(j);
        boolean z = this.enabled;
        parcel.writeInt(262150);
        parcel.writeInt(z ? 1 : 0);
        ParcelReader.writeString(parcel, 7, this.label, false);
        ParcelReader.writeParcelable(parcel, 8, this.payload, i, false);
        long j2 = this.expiry;
        parcel.writeInt(524297);
        parcel.writeLong(j2);
        ParcelReader.writeParcelable(parcel, 10, this.extra, i, false);
        long j3 = this.version;
        parcel.writeInt(524299);
        parcel.writeLong(j3);
        ParcelReader.writeParcelable(parcel, 12, this.fallback, i, false);
        ParcelReader.finishHeader(parcel, beginHeader);
    }

    /**
     * Shallow copy: location and the three CacheValue references are shared with the source entry,
     * not duplicated.
     */
    public CacheEntry(CacheEntry cacheEntry) {
        this.key = cacheEntry.key;
        this.name = cacheEntry.name;
        this.location = cacheEntry.location;
        this.timestamp = cacheEntry.timestamp;
        this.enabled = cacheEntry.enabled;
        this.label = cacheEntry.label;
        this.payload = cacheEntry.payload;
        this.expiry = cacheEntry.expiry;
        this.extra = cacheEntry.extra;
        this.version = cacheEntry.version;
        this.fallback = cacheEntry.fallback;
    }

    /**
     * Arguments map in order to key, name, location, timestamp, enabled, label, payload, expiry,
     * extra, version and fallback. Payload, version and fallback are final and cannot change after
     * construction.
     */
    public CacheEntry(@Nullable String str, String str2, GeoLocation geoLocation, long j, boolean z, @Nullable String str3, @Nullable CacheValue cacheValue, long j2, @Nullable CacheValue cacheValue2, long j3, @Nullable CacheValue cacheValue3) {
        this.key = str;
        this.name = str2;
        this.location = geoLocation;
        this.timestamp = j;
        this.enabled = z;
        this.label = str3;
        this.payload = cacheValue;
        this.expiry = j2;
        this.extra = cacheValue2;
        this.version = j3;
        this.fallback = cacheValue3;
    }
}
