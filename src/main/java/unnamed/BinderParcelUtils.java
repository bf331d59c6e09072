/*
 * Static helpers, so reader and writer agree on one int encoding.
 */
package unnamed;

import android.os.Parcel;

/** Booleans in a parcel, written as an int (0 or 1). */
public final class BinderParcelUtils {
    private BinderParcelUtils() {
    }

    /**
     * Any nonzero int reads as true, not only 1.
     */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
