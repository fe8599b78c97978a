package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import s.g_2;

public final class SavedState extends t0.a_2 {

    /**
     * The loader overload takes the parcel's class loader; the plain overload passes null.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SavedState(parcel, null);
        }

        @Override
        public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new SavedState(parcel, classLoader);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SavedState[i];
        }
    };
    public final g_2<String, Bundle> states;

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this))
                + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is g, count, keys, bundles, and the constructor reads the same order after
        // super(parcel, classLoader).
        parcel.writeParcelable(g, i);
        int i2 = this.states.i;
        parcel.writeInt(i2);
        String[] strArr = new String[i2];
        Bundle[] bundleArr = new Bundle[i2];
        // Keys and bundles share index i3, so the reader can pair them back by position.
        for (int i3 = 0; i3 < i2; i3++) {
            strArr[i3] = this.states.h(i3);
            bundleArr[i3] = this.states.k(i3);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A count of 0 gives empty arrays and adds no entries.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new g_2<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }
}
