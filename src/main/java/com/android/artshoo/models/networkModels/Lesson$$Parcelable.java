/*
 * Lets Android pass a Lesson through a Parcel. CREATOR and writeToParcel each use a fresh
 * IdentityCollection. The static read and write handle the attachment list through
 * Attachments$$Parcelable, the nested Content through Content$$Parcelable, and the two strings
 * directly. The layout is id, attachment count and records, VideoLink, Content record, Title. read
 * must follow that same order, and a repeated object is written as its id alone.
 */
package com.android.artshoo.models.networkModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Lesson$$Parcelable
    implements Parcelable, ParcelWrapper<Lesson>
{

    private Lesson lesson$$0;

    public Lesson$$Parcelable(Lesson lesson$$2)
    {
        lesson$$0 = lesson$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public Lesson getParcel()
    {
        return lesson$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(lesson$$0, parcel, flags, new IdentityCollection());
    }

    public static final Parcelable.Creator<Lesson$$Parcelable> CREATOR = new Parcelable.Creator<Lesson$$Parcelable>() {

        public Lesson$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Lesson$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Lesson$$Parcelable[] newArray(int size)
        {
            return new Lesson$$Parcelable[size];
        }

    };

    public static Lesson read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Lesson) identityMap.get(identity);
            }
        } else {
            // The new Lesson is reserved and stored before its children are read, so a back
            // reference met inside an attachment or Content resolves from identityMap.
            int reservation = identityMap.reserve();
            Lesson lesson = new Lesson();
            identityMap.put(reservation, lesson);
            // A negative count restores a null list, and zero restores an empty one. For example,
            // 3 is followed by three Attachments records.
            int size = parcel.readInt();
            ArrayList<Attachments> attachments;
            if(size < 0) {
                attachments = null;
            } else {
                attachments = new ArrayList<>(size);
                for(int k = 0; k < size; k++) {
                    attachments.add(Attachments$$Parcelable.read(parcel, identityMap));
                }

            }
            lesson.attachments = attachments;
            // Parcel.readString returns null where write stored null, so missing strings survive
            // the round trip.
            lesson.VideoLink = parcel.readString();
            lesson.Content = Content$$Parcelable.read(parcel, identityMap);
            lesson.Title = parcel.readString();
            // Stores the finished Lesson under the id read from the parcel for later repeated
            // references.
            identityMap.put(identity, lesson);
            return lesson;
        }
    }

    public static void write(Lesson lesson, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(lesson);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(lesson));
            // A null list is written as -1, which keeps it distinct from an empty list written as
            // 0.
            if(lesson.attachments == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(lesson.attachments.size());
                Attachments attachments;
                // Each pass takes next() in the body and writes it in the update clause, so
                // attachments follow the count in iteration order.
                for(Iterator<Attachments> iterator = lesson.attachments.iterator(); iterator.hasNext(); Attachments$$Parcelable.write(attachments, parcel, flags, identityMap)) {
                    attachments = iterator.next();
                }

            }
            parcel.writeString(lesson.VideoLink);
            Content$$Parcelable.write(lesson.Content, parcel, flags, identityMap);
            parcel.writeString(lesson.Title);
        }
    }
}
