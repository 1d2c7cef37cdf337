/*
 * Lets Android pass an IsPurchased through a Parcel. writeToParcel and CREATOR start a fresh
 * IdentityCollection for write and read. write emits an int id and then the flag as 1 or 0, or
 * only the id when the object was already written in this pass. read checks the id against the
 * collection before building a new instance, and throws on a still-reserved id.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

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

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(isPurchased$$0, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<IsPurchased$$Parcelable> CREATOR = new Parcelable.Creator<IsPurchased$$Parcelable>() {

        public IsPurchased$$Parcelable createFromParcel(Parcel parcel)
        {
            return new IsPurchased$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public IsPurchased$$Parcelable[] newArray(int size)
        {
            return new IsPurchased$$Parcelable[size];
        }

    };

    public static IsPurchased read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (IsPurchased) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            IsPurchased isPurchased = new IsPurchased();
            // Registering the instance before its field is read keeps read consistent with the
            // other readers that share identityMap.
            identityMap.put(reservation, isPurchased);
            boolean purchased;
            // Only 1 reads as true. Any other int, such as 0 or 2, gives false.
            if(parcel.readInt() == 1)
                purchased = true;
            else
                purchased = false;
            isPurchased.isPurchased = purchased;
            // Records the instance under the id from the parcel so that a repeated id returns it.
            identityMap.put(identity, isPurchased);
            return isPurchased;
        }
    }

    /**
     * The boolean goes out as an int after the id, so read consumes exactly two ints for a first
     * occurrence.
     */
    public static void write(IsPurchased isPurchased, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(isPurchased);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(isPurchased));
            int value;
            if(isPurchased.isPurchased)
                value = 1;
            else
                value = 0;
            parcel.writeInt(value);
        }
    }
}
