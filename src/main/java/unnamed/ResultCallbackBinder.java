/*
 * A Binder that completes a Task when transaction 1 arrives. It checks the interface token, then
 * reads an int status and, for status 0, a string result. Other transaction codes fall through to
 * the default Binder handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;

// Callback binder: code 1 carries a status (0 is success) and the result.
public final class ResultCallbackBinder extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public ResultCallbackBinder(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(ResultCallbackBinder.class.getName());
        int status = data.readInt();
        // A non-zero status fails the task with a RemoteException naming that number; trySet keeps
        // only the first outcome.
        if (status == 0) {
            this.source.trySetResult(data.readString());
        } else {
            this.source.trySetException(new RemoteException("status " + status));
        }
        return true;
    }
}
