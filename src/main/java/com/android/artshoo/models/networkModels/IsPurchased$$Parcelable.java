package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Moves an IsPurchased through a Parcel; the boolean travels as an int, 1 for true and 0 for
 * false.
 */
public class IsPurchased$$Parcelable
    implements Parcelable, ParcelWrapper<IsPurchased>
{

    private IsPurchased isPurchased$$0;

    public IsPurchased$$Parcelable(IsPurchased isPurchased$$2)
    {
        isPurchased$$0 = isPurchased$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public IsPurchased getParcel()
    {
        return isPurchased$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(isPurchased$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<IsPurchased$$Parcelable> CREATOR = new Parcelable.Creator<IsPurchased$$Parcelable>() {

        public IsPurchased$$Parcelable createFromParcel(Parcel parcel)
        {
            return new IsPurchased$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public IsPurchased$$Parcelable[] newArray(int i)
        {
            return new IsPurchased$$Parcelable[i];
        }

    };

    /**
     * A cached id returns the existing instance. One still being built means a loop, and reading
     * stops with an exception.
     */
    public static IsPurchased read(Parcel parcel, IdentityCollection parcelcache) {
        int identity = parcel.readInt();
        if (parcelcache.containsKey(identity)) {
            if (parcelcache.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (IsPurchased) parcelcache.get(identity);
            }
        } else {
            int reservation = parcelcache.reserve();
            IsPurchased ispurchased = new IsPurchased();
            parcelcache.put(reservation, ispurchased);
            boolean purchased;
            // Only exactly 1 reads as true; 0 or any other value gives false.
            if(parcel.readInt() == 1)
                purchased = true;
            else
                purchased = false;
            ispurchased.isPurchased = purchased;
            parcelcache.put(identity, ispurchased);
            return ispurchased;
        }
    }

    public static void write(IsPurchased ispurchased, Parcel parcel, int i, IdentityCollection parcelcache) {
        int id = parcelcache.getKey(ispurchased);
        // A seen instance is written as its id only, so read takes it from the cache and expects
        // no boolean after it.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelcache.put(ispurchased));
            int value;
            if(ispurchased.isPurchased)
                value = 1;
            else
                value = 0;
            parcel.writeInt(value);
        }
    }
}
