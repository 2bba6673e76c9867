// Stand-in for Huawei Ads identifier (com.huawei.hms:ads-identifier, not served): the OAID service's
// AIDL interface. A local service answers itself; a remote one can't be reached here, so its calls
// throw RemoteException.
package com.huawei.hms.ads.identifier.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdentifierService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isOaidTrackLimited() throws RemoteException;

    abstract class Stub extends Binder implements OpenDeviceIdentifierService {
        private static final String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static OpenDeviceIdentifierService asInterface(final IBinder obj) {
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof OpenDeviceIdentifierService) return (OpenDeviceIdentifierService) local;
            return new OpenDeviceIdentifierService() {
                public String getOaid() throws RemoteException { throw new RemoteException("OAID service not reachable"); }
                public boolean isOaidTrackLimited() throws RemoteException { throw new RemoteException("OAID service not reachable"); }
                public IBinder asBinder() { return obj; }
            };
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
