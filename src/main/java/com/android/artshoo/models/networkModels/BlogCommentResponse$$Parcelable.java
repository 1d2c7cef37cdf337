/*
 * Wraps a BlogCommentResponse as an Android Parcelable for Parceler. A record is an int identity,
 * the int clean and the string message, and write and read must agree on that order. The static
 * write and read accept an IdentityCollection from a caller, and the instance methods each start a
 * new one.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BlogCommentResponse$$Parcelable
    implements Parcelable, ParcelWrapper<BlogCommentResponse>
{

    private BlogCommentResponse blogCommentResponse$$0;

    public BlogCommentResponse$$Parcelable(BlogCommentResponse blogCommentResponse$$2) {
        blogCommentResponse$$0 = blogCommentResponse$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(blogCommentResponse$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BlogCommentResponse blogCommentResponse$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 when the response is not in the map; otherwise only its key goes out
        // and the fields are skipped.
        int identity$$0 = identityMap$$0 .getKey(blogCommentResponse$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The key is written ahead of the fields; read uses it to file the object it rebuilds.
            parcel$$1 .writeInt(identityMap$$0 .put(blogCommentResponse$$1));
            // clean is an int and goes through writeInt; reading it with readString instead would
            // misalign message.
            parcel$$1 .writeInt(blogCommentResponse$$1.clean);
            parcel$$1 .writeString(blogCommentResponse$$1.message);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special contents are flagged.
        return  0;
    }

    @Override
    public BlogCommentResponse getParcel() {
        return blogCommentResponse$$0;
    }

    public static final Parcelable.Creator<BlogCommentResponse$$Parcelable> CREATOR = new Creator<BlogCommentResponse$$Parcelable>() {


        @Override
        public BlogCommentResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BlogCommentResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BlogCommentResponse$$Parcelable[] newArray(int size) {
            // Required by Parcelable.Creator; the returned array holds only nulls.
            return new BlogCommentResponse$$Parcelable[size] ;
        }

    }
    ;

    public static BlogCommentResponse read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is known but still reserved ends reading with ParcelerRuntimeException
            // rather than returning an object.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BlogCommentResponse) identityMap$$1 .get(identity$$1));
        }
        int key$$0 = identityMap$$1 .reserve();
        BlogCommentResponse blogCommentResponse$$3 = new BlogCommentResponse();
        // The object is put under key$$0 before its two fields are read, and under identity$$1
        // after.
        identityMap$$1 .put(key$$0, blogCommentResponse$$3);
        blogCommentResponse$$3.clean = parcel$$3 .readInt();
        blogCommentResponse$$3.message = parcel$$3 .readString();
        identityMap$$1 .put(identity$$1, blogCommentResponse$$3);
        return blogCommentResponse$$3;
    }

}
