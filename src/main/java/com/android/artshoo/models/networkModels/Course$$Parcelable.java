/*
 * Flattens a Course and everything it holds into an Android Parcel and rebuilds it. write and read
 * walk the fields in one fixed order: identity int, category id, preview lessons, description,
 * category, title, image, purchased flag, sections, price, author, id, slug, subtitle. Nested
 * Lesson, Category, Section and Author values go through their own static write and read with the
 * same IdentityCollection, so an instance met twice is written once and afterwards referenced by
 * its identity int. Any field added to Course must be written and read at the same position.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Course$$Parcelable implements Parcelable, ParcelWrapper<Course> {
    private Course course$$0;

    public Course$$Parcelable(Course course$$0) {
        this.course$$0 = course$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(course$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Course course$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A -1 from getKey means this Course is not yet in the map; any other value is written
        // alone and none of the fields follow.
        int identity$$0 = identityMap$$0.getKey(course$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put records the instance and returns its new identity, written first so read can
            // tell a fresh object from a back-reference.
            parcel$$1.writeInt(identityMap$$0.put(course$$1));
            parcel$$1.writeLong(course$$1.getCategoryId());
            if (course$$1.getPreviewLessons() == null) {
                // -1 marks a null list so read restores null; an empty list writes 0 and returns
                // as an empty ArrayList, while three lessons write 3 followed by three Lesson
                // records.
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(course$$1.getPreviewLessons().size());
                for (Lesson lesson$$0 : course$$1.getPreviewLessons()) {
                    Lesson$$Parcelable.write(lesson$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeString(course$$1.getDescription());
            // Nested writes receive the same IdentityCollection instance, so the whole object graph
            // shares one map.
            Category$$Parcelable.write(course$$1.getCategory(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeString(course$$1.getTitle());
            parcel$$1.writeString(course$$1.getImage());
            // The flag goes out as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(course$$1.isPurchased() ? 1 : 0);
            if (course$$1.getSections() == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(course$$1.getSections().size());
                for (Section section$$0 : course$$1.getSections()) {
                    Section$$Parcelable.write(section$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            parcel$$1.writeString(course$$1.getPrice());
            Author$$Parcelable.write(course$$1.getAuthor(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeLong(course$$1.getId());
            parcel$$1.writeString(course$$1.getSlug());
            parcel$$1.writeString(course$$1.getSubTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Course getParcel() {
        return course$$0;
    }

    public static final Creator<Course$$Parcelable> CREATOR = new Creator<Course$$Parcelable>() {
        public Course$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Course$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public Course$$Parcelable[] newArray(int size) {
            return new Course$$Parcelable[size];
        }
    };

    /**
     * When the map already holds the leading identity, the earlier instance is returned and
     * nothing more is consumed, matching the short form write emits.
     */
    public static Course read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Course) identityMap$$1.get(identity$$1);
        }
        int identity$$2 = identityMap$$1.reserve();
        Course course$$2 = new Course();
        identityMap$$1.put(identity$$2, course$$2);
        course$$2.setCategoryId(parcel$$3.readLong());
        List<Lesson> list$$8;
        int int$$3 = parcel$$3.readInt();
        if (int$$3 < 0) {
            list$$8 = null;
        } else {
            // The count only sizes the ArrayList; read builds an ArrayList whatever list type was
            // written.
            list$$8 = new ArrayList<Lesson>(int$$3);
            for (int int$$4 = 0; int$$4 < int$$3; int$$4++) {
                list$$8.add(Lesson$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        course$$2.setPreviewLessons(list$$8);
        course$$2.setDescription(parcel$$3.readString());
        course$$2.setCategory(Category$$Parcelable.read(parcel$$3, identityMap$$1));
        course$$2.setTitle(parcel$$3.readString());
        course$$2.setImage(parcel$$3.readString());
        course$$2.setPurchased(parcel$$3.readInt() == 1);
        List<Section> list$$9;
        int int$$5 = parcel$$3.readInt();
        if (int$$5 < 0) {
            list$$9 = null;
        } else {
            list$$9 = new ArrayList<Section>(int$$5);
            for (int int$$6 = 0; int$$6 < int$$5; int$$6++) {
                list$$9.add(Section$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        course$$2.setSections(list$$9);
        course$$2.setPrice(parcel$$3.readString());
        course$$2.setAuthor(Author$$Parcelable.read(parcel$$3, identityMap$$1));
        course$$2.setId(parcel$$3.readLong());
        course$$2.setSlug(parcel$$3.readString());
        course$$2.setSubTitle(parcel$$3.readString());
        // Binding the finished course to the parcel's identity lets later references to that
        // identity resolve to this same instance.
        identityMap$$1.put(identity$$1, course$$2);
        return course$$2;
    }

}
