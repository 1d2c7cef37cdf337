/*
 * Lets Android pass a HomePage through a Parcel by copying its featured video and six lists field
 * by field. writeToParcel and CREATOR each start a fresh IdentityCollection and hand it to the
 * static write and read. Those pass the same collection down to the nested FeaturedVideo, Comment,
 * BlogPost, Course, Gallery, Category and Slider readers and writers. Each object goes out as an
 * int id followed by its fields, or as the id alone if the collection has already seen it. So read
 * must consume values in exactly the order write produced them.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HomePage$$Parcelable
    implements Parcelable, ParcelWrapper<HomePage>
{

    /**
     * The wrapped model. getParcel returns this same reference, and after createFromParcel it is
     * the newly rebuilt HomePage.
     */
    private HomePage homePage$$0;

    public HomePage$$Parcelable(HomePage homePage$$2)
    {
        homePage$$0 = homePage$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public HomePage getParcel()
    {
        return homePage$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new IdentityCollection per call means repeated-object ids are shared only within this
        // one parcel record, matching the fresh collection createFromParcel gives read.
        write(homePage$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * Android looks up this static CREATOR by name when unparceling. newArray only allocates, so
     * every slot starts null.
     */
    public static final Parcelable.Creator<HomePage$$Parcelable> CREATOR = new Parcelable.Creator<HomePage$$Parcelable>() {

        public HomePage$$Parcelable createFromParcel(Parcel parcel)
        {
            return new HomePage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public HomePage$$Parcelable[] newArray(int size)
        {
            return new HomePage$$Parcelable[size];
        }

    };

    /**
     * Rebuilds a HomePage from the current parcel position, or returns one already built in this
     * pass. The leading int is the id write gave the object. A known, finished id returns the
     * cached instance. A known id that is still reserved means a construction loop, and read
     * throws ParcelerRuntimeException. An unknown id starts a new object.
     */
    public static HomePage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (HomePage) identityMap.get(identity);
            }
        } else {
            // The empty instance is registered before any field is read, so a nested reference
            // back to this HomePage is resolved from identityMap instead of recursing.
            int reservation = identityMap.reserve();
            HomePage homePage = new HomePage();
            identityMap.put(reservation, homePage);
            homePage.featuredVideo = FeaturedVideo$$Parcelable.read(parcel, identityMap);
            // A negative count stands for a null list, while zero gives an empty ArrayList. For
            // example, a count of 2 is followed by two Comment records, each read with the shared
            // identityMap.
            int size = parcel.readInt();
            ArrayList<Comment> comments;
            if(size < 0) {
                comments = null;
            } else {
                comments = new ArrayList<>(size);
                for(int k = 0; k < size; k++) {
                    comments.add(Comment$$Parcelable.read(parcel, identityMap));
                }

            }
            homePage.comments = comments;
            // The remaining lists repeat the count-then-elements layout in the fixed order Posts,
            // Courses, galleries, categories, sliders, which must match write.
            size = parcel.readInt();
            ArrayList<BlogPost> posts;
            if(size < 0) {
                posts = null;
            } else {
                posts = new ArrayList<>(size);
                for(int k = 0; k < size; k++) {
                    posts.add(BlogPost$$Parcelable.read(parcel, identityMap));
                }

            }
            homePage.Posts = posts;
            size = parcel.readInt();
            ArrayList<Course> courses;
            if(size < 0) {
                courses = null;
            } else {
                courses = new ArrayList<>(size);
                for(int k = 0; k < size; k++) {
                    courses.add(Course$$Parcelable.read(parcel, identityMap));
                }

            }
            homePage.Courses = courses;
            size = parcel.readInt();
            ArrayList<Gallery> galleries;
            if(size < 0) {
                galleries = null;
            } else {
                galleries = new ArrayList<>(size);
                for(int k = 0; k < size; k++) {
                    galleries.add(Gallery$$Parcelable.read(parcel, identityMap));
                }

            }
            homePage.galleries = galleries;
            size = parcel.readInt();
            ArrayList<Category> categories;
            if(size < 0) {
                categories = null;
            } else {
                categories = new ArrayList<>(size);
                for(int k = 0; k < size; k++) {
                    categories.add(Category$$Parcelable.read(parcel, identityMap));
                }

            }
            homePage.categories = categories;
            size = parcel.readInt();
            ArrayList<Slider> sliders;
            if(size < 0) {
                sliders = null;
            } else {
                sliders = new ArrayList<>(size);
                for(int k = 0; k < size; k++) {
                    sliders.add(Slider$$Parcelable.read(parcel, identityMap));
                }

            }
            homePage.sliders = sliders;
            // Stores the finished object under the id read from the parcel, so later occurrences
            // of that id return this instance.
            identityMap.put(identity, homePage);
            return homePage;
        }
    }

    /**
     * A getKey result other than -1 means the object was already written in this pass, so only its
     * id goes out and read returns the same instance. Otherwise put assigns a new id, which is
     * written before the fields.
     */
    public static void write(HomePage homePage, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(homePage);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(homePage));
            FeaturedVideo$$Parcelable.write(homePage.featuredVideo, parcel, flags, identityMap);
            // A null list is written as -1 so that read can tell it apart from an empty list,
            // which writes 0.
            if(homePage.comments == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homePage.comments.size());
                Comment comment;
                // The element write sits in the update clause: the body takes next(), then the
                // update writes that element. Elements therefore follow the size in iteration
                // order.
                for(Iterator<Comment> iterator = homePage.comments.iterator(); iterator.hasNext(); Comment$$Parcelable.write(comment, parcel, flags, identityMap)) {
                    comment = iterator.next();
                }

            }
            if(homePage.Posts == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homePage.Posts.size());
                BlogPost blogPost;
                for(Iterator<BlogPost> iterator = homePage.Posts.iterator(); iterator.hasNext(); BlogPost$$Parcelable.write(blogPost, parcel, flags, identityMap)) {
                    blogPost = iterator.next();
                }

            }
            if(homePage.Courses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homePage.Courses.size());
                Course course;
                for(Iterator<Course> iterator = homePage.Courses.iterator(); iterator.hasNext(); Course$$Parcelable.write(course, parcel, flags, identityMap)) {
                    course = iterator.next();
                }

            }
            if(homePage.galleries == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homePage.galleries.size());
                Gallery gallery;
                for(Iterator<Gallery> iterator = homePage.galleries.iterator(); iterator.hasNext(); Gallery$$Parcelable.write(gallery, parcel, flags, identityMap)) {
                    gallery = iterator.next();
                }

            }
            if(homePage.categories == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homePage.categories.size());
                Category category;
                for(Iterator<Category> iterator = homePage.categories.iterator(); iterator.hasNext(); Category$$Parcelable.write(category, parcel, flags, identityMap)) {
                    category = iterator.next();
                }

            }
            if(homePage.sliders == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homePage.sliders.size());
                Slider slider;
                for(Iterator<Slider> iterator = homePage.sliders.iterator(); iterator.hasNext(); Slider$$Parcelable.write(slider, parcel, flags, identityMap)) {
                    slider = iterator.next();
                }

            }
        }
    }
}
