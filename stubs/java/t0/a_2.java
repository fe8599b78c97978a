package t0;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the AndroidX saved view state: the platform AbsSavedState, super state in g. */
public abstract class a_2 extends android.view.AbsSavedState {
    public final Parcelable g;

    public a_2(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        g = getSuperState();
    }
}
