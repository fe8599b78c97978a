package a6;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Play services parcel field reader. A header int holds the field id in its low
 * 16 bits and the field's size in bytes in its high 16 bits; a size of 0xFFFF means the size
 * follows as the next int. An object starts with such a header, its size covering its fields.
 */
public final class b_2 {
    static int size(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? parcel.readInt() : size;
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int r(Parcel parcel) {
        // Unlike Play services' SafeParcelReader, this stub does not check that the header's field
        // id marks an object header or that the end it returns lies inside the parcel.
        int size = size(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    public static int n(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size);
        }
        return parcel.readInt();
    }

    public static String e(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String s = parcel.readString();
        parcel.setDataPosition(start + size);
        return s;
    }

    public static <T> T d(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T t = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return t;
    }

    /** Skips an unknown field. */
    public static void q(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the fields ended exactly at the object's end. */
    public static void j(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
