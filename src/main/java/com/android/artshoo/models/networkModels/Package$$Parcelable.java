/*
 * Lets Android pass a Package through a Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. write emits an id and then six fields: strings with writeString, ints with
 * writeInt. read takes them back in the same sequence, or returns the cached instance when the id
 * was already seen in this pass.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Package$$Parcelable
    implements Parcelable, ParcelWrapper<Package>
{

    private Package package$$0;

    public Package$$Parcelable(Package package$$2)
    {
        package$$0 = package$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public Package getParcel()
    {
        return package$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(package$$0, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<Package$$Parcelable> CREATOR = new Parcelable.Creator<Package$$Parcelable>() {

        public Package$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Package$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Package$$Parcelable[] newArray(int size)
        {
            return new Package$$Parcelable[size];
        }

    };

    public static Package read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Package) identityMap.get(identity);
            }
        } else {
            // The instance is reserved and stored before its fields are read, which keeps the
            // identity bookkeeping consistent when this reader is nested, for example under
            // PackageCourse$$Parcelable.
            int reservation = identityMap.reserve();
            Package aPackage = new Package();
            identityMap.put(reservation, aPackage);
            // Field order is Price, Title, Preview, full_package, Id, Slug. It must mirror write,
            // because a Parcel has no field names and a swap would misread every later value.
            aPackage.Price = parcel.readString();
            aPackage.Title = parcel.readString();
            aPackage.Preview = parcel.readString();
            aPackage.full_package = parcel.readInt();
            aPackage.Id = parcel.readInt();
            aPackage.Slug = parcel.readString();
            // Stores the finished Package under the id read from the parcel.
            identityMap.put(identity, aPackage);
            return aPackage;
        }
    }

    public static void write(Package aPackage, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(aPackage);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // A first occurrence writes its new id and then all six fields. A repeat writes only
            // the id.
            parcel.writeInt(identityMap.put(aPackage));
            parcel.writeString(aPackage.Price);
            parcel.writeString(aPackage.Title);
            parcel.writeString(aPackage.Preview);
            parcel.writeInt(aPackage.full_package);
            parcel.writeInt(aPackage.Id);
            parcel.writeString(aPackage.Slug);
        }
    }
}
