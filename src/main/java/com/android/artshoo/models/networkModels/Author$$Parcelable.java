/*
 * Lets an Author travel in an Android Parcel through Parceler's ParcelWrapper. The instance
 * methods start a fresh IdentityCollection and hand off to the static write and read, which can
 * also be called with a shared map. write emits an int identity and then the five fields, and read
 * must consume them in the same order.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Author$$Parcelable
    implements Parcelable, ParcelWrapper<Author>
{

    private Author author$$0;

    public Author$$Parcelable(Author author$$2) {
        author$$0 = author$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new map per top-level write, so identities refer back only within this one parcel.
        write(author$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Author author$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written with this map; any other key means only
        // that key is written.
        int identity$$0 = identityMap$$0 .getKey(author$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the object and returns its new key, written first so read can tell a
            // fresh record from a back-reference.
            parcel$$1 .writeInt(identityMap$$0 .put(author$$1));
            // Parcel stores no field names, so this order must match read exactly; swapping two
            // strings would silently swap Email and FullName.
            parcel$$1 .writeString(author$$1.Email);
            parcel$$1 .writeString(author$$1.FullName);
            parcel$$1 .writeString(author$$1.Bio);
            parcel$$1 .writeLong(author$$1.Id);
            parcel$$1 .writeString(author$$1.Image);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public Author getParcel() {
        return author$$0;
    }

    public static final Parcelable.Creator<Author$$Parcelable> CREATOR = new Creator<Author$$Parcelable>() {


        @Override
        public Author$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Author$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Author$$Parcelable[] newArray(int size) {
            return new Author$$Parcelable[size] ;
        }

    }
    ;

    public static Author read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A key already seen returns the instance built earlier, so one Author written twice reads
        // back as one shared object.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Author) identityMap$$1 .get(identity$$1));
        }
        int key$$0 = identityMap$$1 .reserve();
        Author author$$3 = new Author();
        // The new object is put under key$$0 before its fields are read, and under identity$$1
        // after.
        identityMap$$1 .put(key$$0, author$$3);
        author$$3.Email = parcel$$3 .readString();
        author$$3.FullName = parcel$$3 .readString();
        author$$3.Bio = parcel$$3 .readString();
        author$$3.Id = parcel$$3 .readLong();
        author$$3.Image = parcel$$3 .readString();
        identityMap$$1 .put(identity$$1, author$$3);
        return author$$3;
    }

}
