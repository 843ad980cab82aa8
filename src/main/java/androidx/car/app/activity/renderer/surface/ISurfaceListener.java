/*
 * Defines a binder contract through which surface lifecycle events (available, changed and
 * destroyed) are reported, each with a surface wrapper, to a listener that may live in another
 * process. Stub.asInterface turns an IBinder into an ISurfaceListener, returning the local object
 * for an in-process binder and a Proxy otherwise. Each Proxy method writes the token and the
 * wrapper into a Parcel and sends it one-way. Stub.onTransact checks the token, reads the wrapper
 * back and calls the matching method. The three calls carry the same single argument and differ
 * only by transaction code.
 */
package androidx.car.app.activity.renderer.surface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.car.app.serialization.Bundleable;

/**
 * Interface to listen to the lifecycle of a Surface
 */
public interface ISurfaceListener extends IInterface {
    /** Local interface name */
    public static final String DESCRIPTOR = "androidx$car$app$activity$renderer$surface$ISurfaceListener".replace('$', '.');
    /** Called when the surface is available */
    public void onSurfaceAvailable(Bundleable surfaceWrapper) throws RemoteException;
    /** Called when the surface has changed */
    public void onSurfaceChanged(Bundleable surfaceWrapper) throws RemoteException;
    /** Called when the surface has been destroyed */
    public void onSurfaceDestroyed(Bundleable surfaceWrapper) throws RemoteException;
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ISurfaceListener {
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Attaching under DESCRIPTOR lets queryLocalInterface find this object, so in-process
            // callers bypass the Proxy and call it directly.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an androidx.car.app.activity.renderer.surface.ISurfaceListener interface,
         * generating a proxy if needed.
         */
        public static ISurfaceListener asInterface(IBinder obj) {
            // A null binder gives a null listener, not a Proxy.
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISurfaceListener))) {
                return ((ISurfaceListener) iin);
            }
            // Any binder that is not a local ISurfaceListener gets a fresh Proxy; the interface
            // check happens only when the remote onTransact enforces the token.
            return new ISurfaceListener.Stub.Proxy(obj);
        }
        @Override public IBinder asBinder() {
            return this;
        }
        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // For call codes, enforceInterface throws SecurityException unless the parcel starts
            // with this DESCRIPTOR, which rejects parcels written for a different interface.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            // The descriptor query sits outside the call range and is answered directly, with no
            // token to check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            switch(code) {
                case TRANSACTION_onSurfaceAvailable:
                {
                    Bundleable _arg0;
                    // A wrapper sent as null arrives as null, so the lifecycle methods may see a
                    // null surfaceWrapper.
                    _arg0 = data.readTypedObject(Bundleable.CREATOR);
                    this.onSurfaceAvailable(_arg0);
                    break;
                }
                case TRANSACTION_onSurfaceChanged:
                {
                    Bundleable _arg0;
                    _arg0 = data.readTypedObject(Bundleable.CREATOR);
                    this.onSurfaceChanged(_arg0);
                    break;
                }
                case TRANSACTION_onSurfaceDestroyed:
                {
                    Bundleable _arg0;
                    _arg0 = data.readTypedObject(Bundleable.CREATOR);
                    this.onSurfaceDestroyed(_arg0);
                    break;
                }
                default:
                {
                    // Codes not listed, such as FIRST_CALL_TRANSACTION itself, go to Binder's
                    // default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // Nothing is written to reply because the Proxy sends every event one-way.
            return true;
        }
        /**
         * Proxy implementation of androidx.car.app.activity.renderer.surface.ISurfaceListener interface delegating to '
         * IBinder' remote object.
         */
        private static class Proxy implements ISurfaceListener {
            /**
             * Remote binder that receives every event and is returned by asBinder.
             */
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }
            @Override public IBinder asBinder() {
                return mRemote;
            }
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override public void onSurfaceAvailable(Bundleable surfaceWrapper) throws RemoteException {
                // The finally block returns the pooled Parcel even if transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedObject(surfaceWrapper, 0);
                    // The one-way flag lets transact return before the listener runs, so events
                    // sent back to back are not awaited and errors inside the listener are not
                    // reported here; a RemoteException reports only a delivery failure.
                    mRemote.transact(TRANSACTION_onSurfaceAvailable, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
            @Override public void onSurfaceChanged(Bundleable surfaceWrapper) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedObject(surfaceWrapper, 0);
                    mRemote.transact(TRANSACTION_onSurfaceChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
            @Override public void onSurfaceDestroyed(Bundleable surfaceWrapper) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedObject(surfaceWrapper, 0);
                    mRemote.transact(TRANSACTION_onSurfaceDestroyed, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
        /**
         * Codes start at FIRST_CALL_TRANSACTION plus 1, so onSurfaceAvailable is 2 and
         * onSurfaceDestroyed is 4. Sender and receiver must agree on these values, since the same
         * parcel layout under a different code would reach a different method.
         */
        static final int TRANSACTION_onSurfaceAvailable = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onSurfaceChanged = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onSurfaceDestroyed = (IBinder.FIRST_CALL_TRANSACTION + 3);
    }
    /**
     * Default implementation for androidx.car.app.activity.renderer.surface.ISurfaceListener.
     */
    public static class Default implements ISurfaceListener {
        /**
         * Every event is ignored, which gives a listener that accepts calls and does nothing.
         */
        @Override public void onSurfaceAvailable(Bundleable surfaceWrapper) throws RemoteException {
        }
        @Override public void onSurfaceChanged(Bundleable surfaceWrapper) throws RemoteException {
        }
        @Override public void onSurfaceDestroyed(Bundleable surfaceWrapper) throws RemoteException {
        }
        @Override public IBinder asBinder() {
            // No binder backs this object, so asBinder has nothing to return.
            return null;
        }
    }
}
