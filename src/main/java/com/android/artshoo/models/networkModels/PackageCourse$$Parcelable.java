/*
 * Lets Android pass a PackageCourse through a Parcel. writeToParcel and CREATOR start a fresh
 * IdentityCollection. The static write emits an id, a course count with one Course record per
 * element, and then a Package record. read consumes them in that order. Both nested readers and
 * writers share the same collection, so an object repeated within one parcel is restored as one
 * instance. A repeated PackageCourse is written as its id alone.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackageCourse$$Parcelable
    implements Parcelable, ParcelWrapper<PackageCourse>
{

    private PackageCourse packageCourse$$0;

    public PackageCourse$$Parcelable(PackageCourse packageCourse$$2)
    {
        packageCourse$$0 = packageCourse$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public PackageCourse getParcel()
    {
        return packageCourse$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(packageCourse$$0, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<PackageCourse$$Parcelable> CREATOR = new Parcelable.Creator<PackageCourse$$Parcelable>() {

        public PackageCourse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new PackageCourse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PackageCourse$$Parcelable[] newArray(int size)
        {
            return new PackageCourse$$Parcelable[size];
        }

    };

    public static PackageCourse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PackageCourse) identityMap.get(identity);
            }
        } else {
            // Reserving and storing the new object before reading the list lets a nested back
            // reference to it resolve instead of recursing.
            int reservation = identityMap.reserve();
            PackageCourse packageCourse = new PackageCourse();
            identityMap.put(reservation, packageCourse);
            // A negative count restores a null list, and zero an empty one. For example, a count
            // of 2 reads two Course records before the Package.
            int size = parcel.readInt();
            ArrayList<Course> courses;
            if(size < 0) {
                courses = null;
            } else {
                courses = new ArrayList<>(size);
                for(int k = 0; k < size; k++) {
                    courses.add(Course$$Parcelable.read(parcel, identityMap));
                }

            }
            packageCourse.courses = courses;
            // The Package comes after the list, matching write. It goes through the same
            // identityMap.
            packageCourse.aPackage = Package$$Parcelable.read(parcel, identityMap);
            // Stores the finished object under the id read from the parcel.
            identityMap.put(identity, packageCourse);
            return packageCourse;
        }
    }

    public static void write(PackageCourse packageCourse, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(packageCourse);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(packageCourse));
            // A null list is written as -1 so read can tell it apart from an empty list.
            if(packageCourse.courses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(packageCourse.courses.size());
                Course course;
                for(Iterator<Course> iterator = packageCourse.courses.iterator(); iterator.hasNext(); Course$$Parcelable.write(course, parcel, flags, identityMap)) {
                    course = iterator.next();
                }

            }
            Package$$Parcelable.write(packageCourse.aPackage, parcel, flags, identityMap);
        }
    }
}
