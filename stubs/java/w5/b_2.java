package w5;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Play services connection result: an error code and message, parcelled as int then string. */
public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            return new b_2(parcel.readInt(), parcel.readString());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
    public final int g;
    public final String h;

    /**
     * Unlike the Play services connection result, this holds and parcels no resolution intent.
     */
    public b_2(int code, String message) {
        g = code;
        h = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(g);
        parcel.writeString(h);
    }
}
