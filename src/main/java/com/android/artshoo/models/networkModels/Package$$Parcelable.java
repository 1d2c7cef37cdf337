package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a Package as: instance id, Price, Title, Preview, full_package, Id, Slug. read consumes
 * them in that order, so both sides must change together.
 */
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

    public void writeToParcel(Parcel parcel, int i)
    {
        write(package$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<Package$$Parcelable> CREATOR = new Parcelable.Creator<Package$$Parcelable>() {

        public Package$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Package$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Package$$Parcelable[] newArray(int i)
        {
            return new Package$$Parcelable[i];
        }

    };

    public static Package read(Parcel parcel, IdentityCollection parcelcache) {
        int identity = parcel.readInt();
        if (parcelcache.containsKey(identity)) {
            // A cached id returns the existing instance, unless it is still being built. That
            // signals a loop and stops reading.
            if (parcelcache.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Package) parcelcache.get(identity);
            }
        } else {
            int reservation = parcelcache.reserve();
            Package package1 = new Package();
            parcelcache.put(reservation, package1);
            package1.Price = parcel.readString();
            package1.Title = parcel.readString();
            package1.Preview = parcel.readString();
            // The two ints always carry a value; only the strings can come back null.
            package1.full_package = parcel.readInt();
            package1.Id = parcel.readInt();
            package1.Slug = parcel.readString();
            parcelcache.put(identity, package1);
            return package1;
        }
    }

    public static void write(Package package1, Parcel parcel, int i, IdentityCollection parcelcache) {
        int id = parcelcache.getKey(package1);
        if (id != -1) {
            // A Package already written in this parcel goes out as its id only, and read returns
            // the same instance for it.
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelcache.put(package1));
            parcel.writeString(package1.Price);
            parcel.writeString(package1.Title);
            parcel.writeString(package1.Preview);
            parcel.writeInt(package1.full_package);
            parcel.writeInt(package1.Id);
            parcel.writeString(package1.Slug);
        }
    }
}
