/*
 * Client side of a binder interface for the advertising-id service, with the interface descriptor
 * fixed in the constructor. Each method writes its arguments into a parcel from obtainParcel,
 * makes a transaction with a fixed code through transactForReply, reads one value from the reply
 * and recycles the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends BinderProxyBase implements AdvertisingIdService {

    public AdvertisingIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel reply = this.transactForReply(1, this.obtainParcel());
        String id = reply.readString();
        // The reply is recycled as soon as its value has been read, so it must not be used after
        // this point.
        reply.recycle();
        return id;
    }

    @Override
    public final boolean isAvailable() throws RemoteException {
        Parcel reply = this.transactForReply(6, this.obtainParcel());
        boolean available = BinderParcelUtils.readBoolean(reply);
        reply.recycle();
        return available;
    }

    @Override
    public final boolean getLimitAdTracking(boolean flag) throws RemoteException {
        // The flag argument is not written into the parcel.
        Parcel data = this.obtainParcel();
        BinderParcelUtils.writeBoolean(data, true);
        Parcel reply = this.transactForReply(2, data);
        boolean limited = BinderParcelUtils.readBoolean(reply);
        reply.recycle();
        return limited;
    }
}
