/*
 * Client side of a binder interface for the ads clearcut logger, whose descriptor is set in the
 * constructor. Each method packs its arguments into a parcel and sends it with transactOneway
 * under its own code, so no call waits for a reply or receives a result from the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ClearcutProxy extends BinderProxyBase implements ClearcutService {
   public ClearcutProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.clearcut.IClearcut");
   }

   @Override
   public final void setPayload(byte[] payload) {
      Parcel data = this.obtainParcel();
      data.writeByteArray(payload);
      // The payload array is written into the parcel as it stands; a one-way call cannot report a
      // remote failure back to the caller.
      this.transactOneway(5, data);
   }

   @Override
   public final void init(ObjectWrapper context, String logSource) {
      Parcel data = this.obtainParcel();
      // The context wrapper is written as an interface before the log source string, and the
      // remote side reads them in that order.
      ProxyParcels.writeInterface(data, context);
      data.writeString(logSource);
      this.transactOneway(2, data);
   }

   @Override
   public final void setEventFlags(int flags) {
      Parcel data = this.obtainParcel();
      data.writeInt(flags);
      this.transactOneway(7, data);
   }

   @Override
   public final void setExperimentIds(int[] ids) {
      Parcel data = this.obtainParcel();
      data.writeIntArray(ids);
      this.transactOneway(4, data);
   }

   @Override
   public final void send() {
      this.transactOneway(3, this.obtainParcel());
   }

   @Override
   public final void setEventCode(int code) {
      Parcel data = this.obtainParcel();
      data.writeInt(code);
      this.transactOneway(6, data);
   }
}
