/*
 * Every method declares RemoteException, so callers must handle a failed or dead remote service.
 */
package unnamed;

import android.os.RemoteException;

/** The advertising id service that AdvertisingIdProxy calls. */
public interface AdvertisingIdService {
    String getId() throws RemoteException;

    boolean isAvailable() throws RemoteException;

    boolean getLimitAdTracking(boolean flag) throws RemoteException;
}
