/*
 * Writes a Comment to an Android Parcel and reads it back for Parceler. Each record is an int
 * identity and then three strings, profile_image, title and body, in that order on both sides. The
 * static write and read take an IdentityCollection, so a Comment seen twice under one map is
 * written once; writeToParcel and createFromParcel each begin with a new map.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Comment$$Parcelable
    implements Parcelable, ParcelWrapper<Comment>
{

    private Comment comment$$0;

    public Comment$$Parcelable(Comment comment$$2) {
        comment$$0 = comment$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(comment$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Comment comment$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 marks a Comment not yet in the map; otherwise only the key is written.
        int identity$$0 = identityMap$$0 .getKey(comment$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(comment$$1));
            // All three fields are strings, so swapping two lines here without the same swap in
            // read would raise no error, just exchange the values.
            parcel$$1 .writeString(comment$$1.profile_image);
            parcel$$1 .writeString(comment$$1.title);
            parcel$$1 .writeString(comment$$1.body);
        }
    }

    @Override
    public int describeContents() {
        // 0: no file descriptors in the contents.
        return  0;
    }

    @Override
    public Comment getParcel() {
        return comment$$0;
    }

    public static final Parcelable.Creator<Comment$$Parcelable> CREATOR = new Creator<Comment$$Parcelable>() {


        @Override
        public Comment$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Comment$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public Comment$$Parcelable[] newArray(int size) {
            return new Comment$$Parcelable[size] ;
        }

    }
    ;

    public static Comment read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // On a known key the earlier instance is returned, or ParcelerRuntimeException is thrown
        // when the key is reserved.
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Comment) identityMap$$1 .get(identity$$1));
        }
        int key$$0 = identityMap$$1 .reserve();
        Comment comment$$3 = new Comment();
        // The object is put under key$$0 before its strings are read, and under identity$$1
        // after.
        identityMap$$1 .put(key$$0, comment$$3);
        comment$$3.profile_image = parcel$$3 .readString();
        comment$$3.title = parcel$$3 .readString();
        comment$$3.body = parcel$$3 .readString();
        identityMap$$1 .put(identity$$1, comment$$3);
        return comment$$3;
    }

}
