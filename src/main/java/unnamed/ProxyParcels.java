package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/** Parcel helpers of the binder proxies. */
public final class ProxyParcels {
    private ProxyParcels() {
    }

    public static void writeInterface(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
