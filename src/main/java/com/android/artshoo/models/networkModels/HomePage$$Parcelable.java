package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Moves a HomePage through a Parcel. read must consume values in exactly the order write emits
 * them: instance id, featuredVideo, comments, Posts, Courses, galleries, categories, sliders.
 */
public class HomePage$$Parcelable
    implements Parcelable, ParcelWrapper<HomePage>
{

    private HomePage homePage$$0;

    public HomePage$$Parcelable(HomePage homePage$$2)
    {
        homePage$$0 = homePage$$2;
    }

    public int describeContents()
    {
        // 0 means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    public HomePage getParcel()
    {
        return homePage$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Each call starts an empty cache, so ids are shared only within this one write;
        // createFromParcel likewise reads with an empty cache.
        write(homePage$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<HomePage$$Parcelable> CREATOR = new Parcelable.Creator<HomePage$$Parcelable>() {

        public HomePage$$Parcelable createFromParcel(Parcel parcel)
        {
            return new HomePage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public HomePage$$Parcelable[] newArray(int i)
        {
            return new HomePage$$Parcelable[i];
        }

    };

    /**
     * A cached id returns the instance already built. An id still in progress means a loop that
     * this reader cannot resolve, so it throws.
     */
    public static HomePage read(Parcel parcel, IdentityCollection parcelcache) {
        int identity = parcel.readInt();
        if (parcelcache.containsKey(identity)) {
            if (parcelcache.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (HomePage) parcelcache.get(identity);
            }
        } else {
            // The new instance is registered under a reserved id before any nested read. It is
            // registered under the id from the parcel only after all fields are set.
            int reservation = parcelcache.reserve();
            HomePage homepage = new HomePage();
            parcelcache.put(reservation, homepage);
            homepage.featuredVideo = FeaturedVideo$$Parcelable.read(parcel, parcelcache);
            int i = parcel.readInt();
            ArrayList<Comment> arraylist;
            // Any negative count reads back as null, matching the -1 written for null. A count of
            // 0 gives an empty list, so null and empty stay distinct.
            if(i < 0) {
                arraylist = null;
            } else {
                arraylist = new ArrayList<>(i);
                for(int i1 = 0; i1 < i; i1++) {
                    arraylist.add(Comment$$Parcelable.read(parcel, parcelcache));
                }

            }
            homepage.comments = arraylist;
            i = parcel.readInt();
            ArrayList<BlogPost> arraylist1;
            if(i < 0) {
                arraylist1 = null;
            } else {
                arraylist1 = new ArrayList<>(i);
                for(int k = 0; k < i; k++) {
                    arraylist1.add(BlogPost$$Parcelable.read(parcel, parcelcache));
                }

            }
            homepage.Posts = arraylist1;
            i = parcel.readInt();
            ArrayList<Course> arraylist2;
            if(i < 0) {
                arraylist2 = null;
            } else {
                arraylist2 = new ArrayList<>(i);
                for(int j1 = 0; j1 < i; j1++) {
                    arraylist2.add(Course$$Parcelable.read(parcel, parcelcache));
                }

            }
            homepage.Courses = arraylist2;
            i = parcel.readInt();
            ArrayList<Gallery> arraylist3;
            if(i < 0) {
                arraylist3 = null;
            } else {
                arraylist3 = new ArrayList<>(i);
                for(int k1 = 0; k1 < i; k1++) {
                    arraylist3.add(Gallery$$Parcelable.read(parcel, parcelcache));
                }

            }
            homepage.galleries = arraylist3;
            i = parcel.readInt();
            ArrayList<Category> arraylist4;
            if(i < 0) {
                arraylist4 = null;
            } else {
                arraylist4 = new ArrayList<>(i);
                for(int l1 = 0; l1 < i; l1++) {
                    arraylist4.add(Category$$Parcelable.read(parcel, parcelcache));
                }

            }
            homepage.categories = arraylist4;
            i = parcel.readInt();
            ArrayList<Slider> arraylist5;
            if(i < 0) {
                arraylist5 = null;
            } else {
                arraylist5 = new ArrayList<>(i);
                for(int i2 = 0; i2 < i; i2++) {
                    arraylist5.add(Slider$$Parcelable.read(parcel, parcelcache));
                }

            }
            homepage.sliders = arraylist5;
            parcelcache.put(identity, homepage);
            return homepage;
        }
    }

    public static void write(HomePage homepage, Parcel parcel, int i, IdentityCollection parcelcache) {
        int id = parcelcache.getKey(homepage);
        // An instance already written in this parcel goes out as its id alone, with no fields
        // after it.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelcache.put(homepage));
            // The field order here must mirror read; adding or moving a field on one side only
            // shifts every later value.
            FeaturedVideo$$Parcelable.write(homepage.featuredVideo, parcel, i, parcelcache);
            if(homepage.comments == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homepage.comments.size());
                Comment comment;
                // The write sits in the update clause, so it runs after next() assigns comment.
                // Each element is written once, in list order; the loops below use the same form.
                for(Iterator<Comment> iterator = homepage.comments.iterator(); iterator.hasNext(); Comment$$Parcelable.write(comment, parcel, i, parcelcache)) {
                    comment = iterator.next();
                }

            }
            if(homepage.Posts == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homepage.Posts.size());
                BlogPost blogPost;
                for(Iterator<BlogPost> iterator1 = homepage.Posts.iterator(); iterator1.hasNext(); BlogPost$$Parcelable.write(blogPost, parcel, i, parcelcache)) {
                    blogPost = iterator1.next();
                }

            }
            if(homepage.Courses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homepage.Courses.size());
                Course course;
                for(Iterator<Course> iterator2 = homepage.Courses.iterator(); iterator2.hasNext(); Course$$Parcelable.write(course, parcel, i, parcelcache)) {
                    course = iterator2.next();
                }

            }
            if(homepage.galleries == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homepage.galleries.size());
                Gallery gallery;
                for(Iterator<Gallery> iterator3 = homepage.galleries.iterator(); iterator3.hasNext(); Gallery$$Parcelable.write(gallery, parcel, i, parcelcache)) {
                    gallery = iterator3.next();
                }

            }
            if(homepage.categories == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homepage.categories.size());
                Category category;
                for(Iterator<Category> iterator4 = homepage.categories.iterator(); iterator4.hasNext(); Category$$Parcelable.write(category, parcel, i, parcelcache)) {
                    category = iterator4.next();
                }

            }
            if(homepage.sliders == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(homepage.sliders.size());
                Slider slider;
                for(Iterator<Slider> iterator5 = homepage.sliders.iterator(); iterator5.hasNext(); Slider$$Parcelable.write(slider, parcel, i, parcelcache)) {
                    slider = iterator5.next();
                }

            }
        }
    }
}
