/*
 * Moves a FeaturedVideo, whose only state is its list of FeaturedVideoData, through an Android
 * Parcel: write emits an identity int, then the list size or -1 for null, then each element via
 * FeaturedVideoData$$Parcelable.write, and read consumes the same sequence. One IdentityCollection
 * runs through the whole call tree, so repeated instances shrink to their identity int on the way
 * out and resolve to one shared object on the way in. writeToParcel and CREATOR each open a fresh
 * map.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeaturedVideo$$Parcelable implements Parcelable, ParcelWrapper<FeaturedVideo> {
    private FeaturedVideo featuredVideo$$0;

    public FeaturedVideo$$Parcelable(FeaturedVideo featuredVideo$$0) {
        this.featuredVideo$$0 = featuredVideo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(featuredVideo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(FeaturedVideo featuredVideo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A -1 from getKey means this instance is not yet in the map; any other value is written
        // alone as a back-reference.
        int identity$$0 = identityMap$$0.getKey(featuredVideo$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(featuredVideo$$1));
            if (featuredVideo$$1.getDataList() == null) {
                // -1 stands for a null list, so read can return null rather than an empty list; a
                // two-element list writes 2 followed by two element records.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(featuredVideo$$1.getDataList().size());
                // Elements are written in list order with the shared IdentityCollection, and read
                // rebuilds them in that same order.
                for (FeaturedVideoData featuredVideoData$$0 : featuredVideo$$1.getDataList()) {
                    FeaturedVideoData$$Parcelable.write(featuredVideoData$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public FeaturedVideo getParcel() {
        return featuredVideo$$0;
    }

    public static final Creator<FeaturedVideo$$Parcelable> CREATOR = new Creator<FeaturedVideo$$Parcelable>() {
        public FeaturedVideo$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new FeaturedVideo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public FeaturedVideo$$Parcelable[] newArray(int size) {
            return new FeaturedVideo$$Parcelable[size];
        }
    };

    public static FeaturedVideo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known identity returns the stored instance and consumes nothing more.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FeaturedVideo) identityMap$$1.get(identity$$1);
        }
        int identity$$2 = identityMap$$1.reserve();
        FeaturedVideo featuredVideo$$2 = new FeaturedVideo();
        // Registered under reserve()'s value before the elements are read, so element reads run
        // with this object already in the map.
        identityMap$$1.put(identity$$2, featuredVideo$$2);
        List<FeaturedVideoData> list$$8;
        int int$$3 = parcel$$3.readInt();
        // Any negative count, not only -1, yields a null list.
        if (int$$3 < 0) {
            list$$8 = null;
        } else {
            list$$8 = new ArrayList<FeaturedVideoData>(int$$3);
            for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                list$$8.add(FeaturedVideoData$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        featuredVideo$$2.setDataList(list$$8);
        // The final put ties the filled object to the identity read at the start.
        identityMap$$1.put(identity$$1, featuredVideo$$2);
        return featuredVideo$$2;
    }

}
