/*
 * Parcelable view state that carries a map from string keys to Bundles alongside the parent view's
 * state. writeToParcel flattens the map into a count followed by parallel key and Bundle arrays,
 * and the constructor rebuilds the map from those arrays. CREATOR passes on a class loader when
 * the platform supplies one.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.collection.SimpleArrayMap;

public final class SavedState extends AbsSavedState {

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The one-argument form passes a null loader to the same constructor.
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
    /**
     * Keys and Bundles at the same index are written together, so each key pairs with its own
     * Bundle on read.
     */
    public final SimpleArrayMap<String, Bundle> states;

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this))
                + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is the super state, count, keys, bundles, and the constructor reads the same order after
        // super(parcel, classLoader).
        parcel.writeParcelable(getSuperState(), i);
        int i2 = this.states.size();
        parcel.writeInt(i2);
        String[] strArr = new String[i2];
        Bundle[] bundleArr = new Bundle[i2];
        // Example: states {"a"->B1, "b"->B2} writes 2, then the keys ["a","b"], then [B1,B2];
        // reading them back puts a->B1 and b->B2.
        for (int i3 = 0; i3 < i2; i3++) {
            strArr[i3] = this.states.keyAt(i3);
            bundleArr[i3] = this.states.valueAt(i3);
        }
        parcel.writeStringArray(strArr);
        // An empty map writes a count of 0 followed by two empty arrays.
        parcel.writeTypedArray(bundleArr, 0);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        // Both arrays are sized from the count first, because readStringArray and readTypedArray
        // fill existing arrays and throw when the lengths differ.
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        // The map is created with room for the count, so filling it does not grow it; a repeated
        // key would keep the later Bundle.
        this.states = new SimpleArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }
}
