package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a PackageCourse as: instance id, the courses count and items, then aPackage. read
 * follows the same order.
 */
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

    public void writeToParcel(Parcel parcel, int i)
    {
        write(packageCourse$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<PackageCourse$$Parcelable> CREATOR = new Parcelable.Creator<PackageCourse$$Parcelable>() {

        public PackageCourse$$Parcelable createFromParcel(Parcel parcel)
        {
            return new PackageCourse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public PackageCourse$$Parcelable[] newArray(int i)
        {
            return new PackageCourse$$Parcelable[i];
        }

    };

    public static PackageCourse read(Parcel parcel, IdentityCollection parcelcache) {
        int identity = parcel.readInt();
        if (parcelcache.containsKey(identity)) {
            if (parcelcache.isReserved(identity)) {
                // An id that is still being built means the data loops back on itself, and reading
                // cannot continue.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PackageCourse) parcelcache.get(identity);
            }
        } else {
            int reservation = parcelcache.reserve();
            PackageCourse packagecourse = new PackageCourse();
            // It is registered under a reserved id before the nested Course and Package reads. It
            // is registered under the parcel's id only after they finish.
            parcelcache.put(reservation, packagecourse);
            int size = parcel.readInt();
            ArrayList<Course> arraylist;
            // A negative count restores null and 0 an empty list, matching write.
            if(size < 0) {
                arraylist = null;
            } else {
                arraylist = new ArrayList<>(size);
                for(int k = 0; k < size; k++) {
                    arraylist.add(Course$$Parcelable.read(parcel, parcelcache));
                }

            }
            packagecourse.courses = arraylist;
            // aPackage comes after the course items, so it must stay last on both sides.
            packagecourse.aPackage = Package$$Parcelable.read(parcel, parcelcache);
            parcelcache.put(identity, packagecourse);
            return packagecourse;
        }
    }

    public static void write(PackageCourse packagecourse, Parcel parcel, int i, IdentityCollection parcelcache) {
        int id = parcelcache.getKey(packagecourse);
        if (id != -1) {
            // An already written instance emits only its id, with no fields.
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelcache.put(packagecourse));
            if(packagecourse.courses == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(packagecourse.courses.size());
                Course course;
                for(Iterator<Course> iterator = packagecourse.courses.iterator(); iterator.hasNext(); Course$$Parcelable.write(course, parcel, i, parcelcache)) {
                    course = iterator.next();
                }

            }
            Package$$Parcelable.write(packagecourse.aPackage, parcel, i, parcelcache);
        }
    }
}
