// Stand-in for the Play-services service behind MultiChannelHandler.accept's binder: it answers
// each request (code 2) from its table, status 0 with the value, or 13 when the key is unknown.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.HashMap;
import java.util.Map;
import unnamed.PlayServiceProxy;
import unnamed.ResultCallbackBinder;
import unnamed.ServiceRequest;

public class GmsService extends Binder {
    public final Map<String, String> values = new HashMap<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(PlayServiceProxy.class.getName());
        IBinder callback = data.readStrongBinder();
        ServiceRequest request = data.readInt() != 0 ? ServiceRequest.CREATOR.createFromParcel(data) : null;
        String value = request == null ? null : this.values.get(request.key);
        Parcel answer = Parcel.obtain();
        answer.writeInterfaceToken(ResultCallbackBinder.class.getName());
        answer.writeInt(value != null ? 0 : 13);
        answer.writeString(value);
        try {
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
