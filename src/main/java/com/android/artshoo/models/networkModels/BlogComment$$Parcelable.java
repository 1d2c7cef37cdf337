/*
 * Moves a BlogComment into and out of an Android Parcel for Parceler. Each record is an int
 * identity, then rate, name, comment, postId and family; write produces it and read consumes it in
 * that order. The static pair takes a caller's IdentityCollection, which lets BlogPost$$Parcelable
 * write a whole comment list under one map so repeated comments are stored once.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BlogComment$$Parcelable
    implements Parcelable, ParcelWrapper<BlogComment>
{

    private BlogComment blogComment$$0;

    public BlogComment$$Parcelable(BlogComment blogComment$$2) {
        blogComment$$0 = blogComment$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Top-level entry: each call gets its own identity map.
        write(blogComment$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BlogComment blogComment$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // -1 means this comment is new to the map; a known key is written alone, with no fields
        // after it.
        int identity$$0 = identityMap$$0 .getKey(blogComment$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The key from put is written before the fields so the reader can register the object
            // under the same number.
            parcel$$1 .writeInt(identityMap$$0 .put(blogComment$$1));
            // rate goes as a string and postId as a long; read must use readString and readLong at
            // the same positions or every later value shifts.
            parcel$$1 .writeString(blogComment$$1.rate);
            parcel$$1 .writeString(blogComment$$1.name);
            parcel$$1 .writeString(blogComment$$1.comment);
            parcel$$1 .writeLong(blogComment$$1.postId);
            parcel$$1 .writeString(blogComment$$1.family);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public BlogComment getParcel() {
        return blogComment$$0;
    }

    public static final Parcelable.Creator<BlogComment$$Parcelable> CREATOR = new Creator<BlogComment$$Parcelable>() {


        @Override
        public BlogComment$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Fresh map here too, so keys from an earlier parcel never match.
            return new BlogComment$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BlogComment$$Parcelable[] newArray(int size) {
            return new BlogComment$$Parcelable[size] ;
        }

    }
    ;

    public static BlogComment read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // Throws ParcelerRuntimeException instead of returning, so reading stops here.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // A finished object under this key is returned as is, without reading more from the
            // parcel.
            return ((BlogComment) identityMap$$1 .get(identity$$1));
        }
        int key$$0 = identityMap$$1 .reserve();
        BlogComment blogComment$$3 = new BlogComment();
        // The object is put under key$$0 before its fields are read, and under identity$$1 once
        // they are all read.
        identityMap$$1 .put(key$$0, blogComment$$3);
        blogComment$$3.rate = parcel$$3 .readString();
        blogComment$$3.name = parcel$$3 .readString();
        blogComment$$3.comment = parcel$$3 .readString();
        blogComment$$3.postId = parcel$$3 .readLong();
        blogComment$$3.family = parcel$$3 .readString();
        identityMap$$1 .put(identity$$1, blogComment$$3);
        return blogComment$$3;
    }

}
