/*
 * Creates Status objects from a parcel using the same header loop as ScopeCreator. Ids 1, 2, 3, 4
 * and 1000 fill the two ints, the string, the PendingIntent and the w5.b_2 value. Any other id
 * goes to a6.b_2.q, and fields may arrive in any order.
 */
package app.status;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int r = a6.b_2.r(parcel);
        String str = null;
        PendingIntent pendingIntent = null;
        w5.b_2 result = null;
        // Fields missing from the parcel stay 0 or null.
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < r) {
            int header = parcel.readInt();
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 1000) {
                                a6.b_2.q(parcel, header);
                            } else {
                                // Id 1000 supplies the first constructor argument and id 1 the
                                // second, so argument order does not follow id order.
                                i = a6.b_2.n(parcel, header);
                            }
                        } else {
                            result = a6.b_2.d(parcel, header, w5.b_2.CREATOR);
                        }
                    } else {
                        pendingIntent = a6.b_2.d(parcel, header, PendingIntent.CREATOR);
                    }
                } else {
                    str = a6.b_2.e(parcel, header);
                }
            } else {
                i2 = a6.b_2.n(parcel, header);
            }
        }
        a6.b_2.j(parcel, r);
        return new Status(i, i2, str, pendingIntent, result);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Status[i];
    }
}
