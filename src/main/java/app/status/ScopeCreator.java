/*
 * Creates Scope objects from a parcel. It loops while the data position is below the limit
 * returned by a6.b_2.r, and takes the field id from each header int. Id 1 sets the int and id 2
 * sets the string; any other id is passed to a6.b_2.q.
 */
package app.status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int r = a6.b_2.r(parcel);
        // Fields missing from the parcel keep the defaults 0 and null.
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < r) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits; for example, header 0x00080002 gives id 2.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    a6.b_2.q(parcel, header);
                } else {
                    str = a6.b_2.e(parcel, header);
                }
            } else {
                i = a6.b_2.n(parcel, header);
            }
        }
        a6.b_2.j(parcel, r);
        return new Scope(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
