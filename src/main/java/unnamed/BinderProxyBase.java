/*
 * Callers take a request from obtainParcel, write their arguments and pass it to one of the
 * transact methods, which always recycle it. A reply from transactForReply belongs to the caller,
 * who reads and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the binder proxies: writes the interface token and transacts with the remote binder. */
public abstract class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // Written first: the receiving side checks this token against its interface before reading
        // any argument.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data one way (no reply) and recycles it. */
    protected final void transactOneway(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // Makes the failure unchecked, so one-way callers declare nothing.
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }

    /** Sends data, recycles it and returns the reply, past the remote's exception header. */
    protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception written by the remote side; otherwise leaves the reply
            // positioned at the results.
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
