package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Content$$Parcelable implements Parcelable, ParcelWrapper<Content> {
    private Content content$$0;

    public Content$$Parcelable(Content content$$0) {
        this.content$$0 = content$$0;
    }

    /**
     * Each top-level write starts with a fresh IdentityCollection, so nothing recorded during one
     * parcel carries into the next.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(content$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes a leading int, then path and duration only when getKey returns -1. read expects exactly
     * this order.
     */
    public static void write(Content content$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(content$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(content$$1));
            parcel$$1.writeString(content$$1.getVideoPath());
            parcel$$1.writeLong(content$$1.getVideoDuration());
        }
    }

    public int describeContents() {
        return 0;
    }

    public Content getParcel() {
        return content$$0;
    }

    public static final Creator<Content$$Parcelable> CREATOR = new Creator<Content$$Parcelable>() {
        public Content$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Content$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Content$$Parcelable[] newArray(int size) {
            return new Content$$Parcelable[size];
        }
    };

    /**
     * Fields are read in the order write emitted them. Reordering either side shifts every
     * following value.
     */
    public static Content read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // An identity already known to the map, but for which isReserved holds, raises
            // ParcelerRuntimeException instead of handing back a half-built object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Content) identityMap$$1.get(identity$$1);
        }
        int identity$$2 = identityMap$$1.reserve();
        Content content$$2 = new Content();
        // The new object is registered under reserve()'s value before its fields are read, then
        // bound to the parcel's identity once filled.
        identityMap$$1.put(identity$$2, content$$2);
        content$$2.setVideoPath(parcel$$3.readString());
        content$$2.setVideoDuration(parcel$$3.readLong());
        identityMap$$1.put(identity$$1, content$$2);
        return content$$2;
    }

}
