/*
 * Packs a Category into an Android Parcel and back for Parceler: an int identity, then Id as a
 * long, then Slug and Name. write and read must keep that order, and each top-level call through
 * writeToParcel or CREATOR starts its own IdentityCollection.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<Category>
{

    private Category category$$0;

    public Category$$Parcelable(Category category$$2) {
        category$$0 = category$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(category$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Category category$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A key other than -1 means this Category was already written with this map, so only the
        // key is repeated.
        int identity$$0 = identityMap$$0 .getKey(category$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The new key precedes the fields so read can register the rebuilt object under it.
            parcel$$1 .writeInt(identityMap$$0 .put(category$$1));
            // Id goes as a long before the strings; read must call readLong first or every later
            // field is misread.
            parcel$$1 .writeLong(category$$1.Id);
            parcel$$1 .writeString(category$$1.Slug);
            parcel$$1 .writeString(category$$1.Name);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Category getParcel() {
        return category$$0;
    }

    public static final Parcelable.Creator<Category$$Parcelable> CREATOR = new Creator<Category$$Parcelable>() {


        @Override
        public Category$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Category$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Category$$Parcelable[] newArray(int size) {
            // Creator contract for arrays; the slots start null.
            return new Category$$Parcelable[size] ;
        }

    }
    ;

    public static Category read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // Keys already seen return the earlier instance, or end with ParcelerRuntimeException when
        // still reserved.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Category) identityMap$$1 .get(identity$$1));
        }
        int key$$0 = identityMap$$1 .reserve();
        Category category$$3 = new Category();
        // The object is put under key$$0 before its fields are read, and under identity$$1
        // after.
        identityMap$$1 .put(key$$0, category$$3);
        category$$3.Id = parcel$$3 .readLong();
        category$$3.Slug = parcel$$3 .readString();
        category$$3.Name = parcel$$3 .readString();
        identityMap$$1 .put(identity$$1, category$$3);
        return category$$3;
    }

}
