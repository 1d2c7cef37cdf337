/*
 * Copies a CourseContent into a Parcel and back: write emits an identity int, then the file flag,
 * section title, attachment URL, nested Content, section flag and lesson title, and read consumes
 * them in that same order. Both sides pass one IdentityCollection down, so a CourseContent or
 * Content seen again in the same parcel is sent as its identity alone and read back as the same
 * object. writeToParcel and CREATOR each start with a fresh map.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CourseContent$$Parcelable implements Parcelable, ParcelWrapper<CourseContent> {
    private CourseContent courseContent$$0;

    public CourseContent$$Parcelable(CourseContent courseContent$$0) {
        this.courseContent$$0 = courseContent$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(courseContent$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(CourseContent courseContent$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A value other than -1 means this object was already written into this parcel, so only
        // its identity is emitted.
        int identity$$0 = identityMap$$0.getKey(courseContent$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(courseContent$$1));
            // Booleans travel as 1 or 0, and read restores true only for 1.
            parcel$$1.writeInt(courseContent$$1.isFile() ? 1 : 0);
            parcel$$1.writeString(courseContent$$1.getSectionTitle());
            parcel$$1.writeString(courseContent$$1.getAttachmentUrl());
            // Content is written inline with the same IdentityCollection, so it adds its own leading
            // identity int before its fields.
            Content$$Parcelable.write(courseContent$$1.getContent(), parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeInt(courseContent$$1.isSection() ? 1 : 0);
            parcel$$1.writeString(courseContent$$1.getLeassonTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CourseContent getParcel() {
        return courseContent$$0;
    }

    public static final Creator<CourseContent$$Parcelable> CREATOR = new Creator<CourseContent$$Parcelable>() {
        public CourseContent$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CourseContent$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CourseContent$$Parcelable[] newArray(int size) {
            return new CourseContent$$Parcelable[size];
        }
    };

    /**
     * A known identity returns the stored instance without reading further, mirroring the short
     * form of write.
     */
    public static CourseContent read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CourseContent) identityMap$$1.get(identity$$1);
        }
        int identity$$2 = identityMap$$1.reserve();
        CourseContent courseContent$$2 = new CourseContent();
        identityMap$$1.put(identity$$2, courseContent$$2);
        courseContent$$2.setFile(parcel$$3.readInt() == 1);
        courseContent$$2.setSectionTitle(parcel$$3.readString());
        courseContent$$2.setAttachmentUrl(parcel$$3.readString());
        // Content.read consumes its own identity int first, so a shared Content comes back as one
        // instance referenced from several CourseContent objects.
        courseContent$$2.setContent(Content$$Parcelable.read(parcel$$3, identityMap$$1));
        courseContent$$2.setSection(parcel$$3.readInt() == 1);
        courseContent$$2.setLeassonTitle(parcel$$3.readString());
        // Only here is the filled object bound to the identity from the parcel.
        identityMap$$1.put(identity$$1, courseContent$$2);
        return courseContent$$2;
    }

}
