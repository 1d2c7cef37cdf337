/*
 * Carries a BlogPost, with its list of BlogComment objects, through an Android Parcel for
 * Parceler. write emits the post's int identity, then the comment count or -1 for null, then each
 * comment via BlogComment$$Parcelable with the same IdentityCollection, and then the six scalar
 * fields; read consumes the same layout. Sharing one map across the post and its comments lets a
 * comment that appears twice be written once and read back as one instance.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BlogPost$$Parcelable
    implements Parcelable, ParcelWrapper<BlogPost>
{

    private BlogPost blogPost$$0;

    public BlogPost$$Parcelable(BlogPost blogPost$$2) {
        blogPost$$0 = blogPost$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(blogPost$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(BlogPost blogPost$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(blogPost$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(blogPost$$1));
            // A null list is written as count -1 so read can restore null rather than an empty
            // list; an empty list writes 0.
            if (blogPost$$1 .comments == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(blogPost$$1 .comments.size());
                // Each comment shares identityMap$$0; if the list holds the same comment object
                // twice, the first entry writes its full record and the second only its key.
                for (BlogComment blogComment$$0 : blogPost$$1 .comments) {
                    BlogComment$$Parcelable.write(blogComment$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            // Scalar fields follow the comments, so read must finish the whole list before reading
            // CreatedAtOnFa.
            parcel$$1 .writeString(blogPost$$1.CreatedAtOnFa);
            parcel$$1 .writeString(blogPost$$1.Title);
            parcel$$1 .writeString(blogPost$$1.ImageUrl);
            parcel$$1 .writeLong(blogPost$$1.Id);
            parcel$$1 .writeString(blogPost$$1.Slug);
            parcel$$1 .writeString(blogPost$$1.Body);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public BlogPost getParcel() {
        return blogPost$$0;
    }

    public static final Parcelable.Creator<BlogPost$$Parcelable> CREATOR = new Creator<BlogPost$$Parcelable>() {


        @Override
        public BlogPost$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new BlogPost$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public BlogPost$$Parcelable[] newArray(int size) {
            return new BlogPost$$Parcelable[size] ;
        }

    }
    ;

    public static BlogPost read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the post already rebuilt under this key without reading any comments or
            // fields again.
            return ((BlogPost) identityMap$$1 .get(identity$$1));
        }
        int key$$0 = identityMap$$1 .reserve();
        BlogPost blogPost$$3 = new BlogPost();
        // The post is put under key$$0 before any nested comment is read with the same
        // identityMap.
        identityMap$$1 .put(key$$0, blogPost$$3);
        List<BlogComment> list$$0;
        int count$$0 = parcel$$3 .readInt();
        // -1 from a null list, or any negative count, yields null; 0 yields an empty ArrayList.
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            // Sized to the count, so count 3 reads exactly three comment records, each sharing
            // identityMap$$1 with this post.
            list$$0 = new ArrayList<BlogComment>(count$$0);
            for (int i$$0 = 0; (i$$0 <count$$0); i$$0 ++) {
                list$$0 .add(BlogComment$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        blogPost$$3.comments = list$$0;
        blogPost$$3.CreatedAtOnFa = parcel$$3 .readString();
        blogPost$$3.Title = parcel$$3 .readString();
        blogPost$$3.ImageUrl = parcel$$3 .readString();
        blogPost$$3.Id = parcel$$3 .readLong();
        blogPost$$3.Slug = parcel$$3 .readString();
        blogPost$$3.Body = parcel$$3 .readString();
        identityMap$$1 .put(identity$$1, blogPost$$3);
        return blogPost$$3;
    }

}
