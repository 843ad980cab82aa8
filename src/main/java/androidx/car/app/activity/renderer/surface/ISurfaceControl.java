/*
 * Defines a binder contract through which one side pushes surface input to another: a surface
 * wrapper, touch events, key events and window focus changes. A caller turns an IBinder into an
 * ISurfaceControl with Stub.asInterface, which returns the local object when the binder lives in
 * the same process and a Proxy otherwise. The Proxy writes the interface token and the arguments
 * into a Parcel and sends it one-way under a fixed transaction code. On the receiving side,
 * Stub.onTransact checks the token, reads the arguments back in the same order and calls the
 * matching abstract method. Default is a do-nothing implementation with no binder behind it.
 */
package androidx.car.app.activity.renderer.surface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.car.app.serialization.Bundleable;

/**
 * Interface to control a Surface
 */
public interface ISurfaceControl extends IInterface {
    /** Local interface name */
    public static final String DESCRIPTOR = "androidx$car$app$activity$renderer$surface$ISurfaceControl".replace('$', '.');
    /** Set the surface wrapper */
    public void setSurfaceWrapper(Bundleable surfaceWrapper) throws RemoteException;
    /** Pass a touch event to the surface */
    public void onTouchEvent(MotionEvent event) throws RemoteException;
    /** Notify that the window focus has changed */
    public void onWindowFocusChanged(boolean hasFocus, boolean isInTouchMode) throws RemoteException;
    /** Pass a key event to the surface */
    public void onKeyEvent(KeyEvent event) throws RemoteException;
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements ISurfaceControl {
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface on the
            // same binder return it, so in-process callers of asInterface get this object directly
            // instead of a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Cast an IBinder object into an androidx.car.app.activity.renderer.surface.ISurfaceControl interface,
         * generating a proxy if needed.
         */
        public static ISurfaceControl asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            // This is non-null only for a binder attached in this process under the same
            // descriptor; for a binder from another process it is null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof ISurfaceControl))) {
                return ((ISurfaceControl) iin);
            }
            // Any other binder is wrapped in a new Proxy without checking what the remote side
            // implements; a mismatch shows up only when the receiver's onTransact enforces the
            // token.
            return new ISurfaceControl.Stub.Proxy(obj);
        }
        @Override public IBinder asBinder() {
            return this;
        }
        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only call codes carry the token written by writeInterfaceToken. enforceInterface
            // throws SecurityException when the token does not match DESCRIPTOR, so a parcel meant
            // for another interface never reaches the switch.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            // INTERFACE_TRANSACTION lies outside the call range, so it carries no token and is
            // answered with the descriptor.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            switch(code) {
                case TRANSACTION_setSurfaceWrapper:
                {
                    Bundleable _arg0;
                    // readTypedObject returns null when the sender wrote a null object, so
                    // implementations of setSurfaceWrapper may receive null.
                    _arg0 = data.readTypedObject(Bundleable.CREATOR);
                    this.setSurfaceWrapper(_arg0);
                    break;
                }
                case TRANSACTION_onTouchEvent:
                {
                    MotionEvent _arg0;
                    _arg0 = data.readTypedObject(MotionEvent.CREATOR);
                    this.onTouchEvent(_arg0);
                    break;
                }
                case TRANSACTION_onWindowFocusChanged:
                {
                    boolean _arg0;
                    // The two booleans are read in the order the Proxy writes them, hasFocus then
                    // isInTouchMode; reordering either side would silently swap the two values.
                    _arg0 = data.readBoolean();
                    boolean _arg1;
                    _arg1 = data.readBoolean();
                    this.onWindowFocusChanged(_arg0, _arg1);
                    break;
                }
                case TRANSACTION_onKeyEvent:
                {
                    KeyEvent _arg0;
                    _arg0 = data.readTypedObject(KeyEvent.CREATOR);
                    this.onKeyEvent(_arg0);
                    break;
                }
                default:
                {
                    // Unknown codes fall through to Binder's own handling, including
                    // FIRST_CALL_TRANSACTION itself, which no method here uses.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            // No reply is written because every call is sent one-way; returning true tells the
            // binder the code was handled.
            return true;
        }
        /**
         * Proxy implementation of androidx.car.app.activity.renderer.surface.ISurfaceControl interface delegating to '
         * IBinder' remote object.
         */
        private static class Proxy implements ISurfaceControl {
            /**
             * The remote binder to which every call is forwarded and which asBinder returns.
             */
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }
            @Override public IBinder asBinder() {
                return mRemote;
            }
            /**
             * Answers from the constant, without a round trip to the remote side.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override public void setSurfaceWrapper(Bundleable surfaceWrapper) throws RemoteException {
                // Parcels come from a shared pool; the finally block recycles this one even when
                // transact throws, so a failed call does not leak it.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedObject(surfaceWrapper, 0);
                    // FLAG_ONEWAY with a null reply parcel means transact returns without waiting
                    // for the other side to run the method, so exceptions thrown there are not
                    // reported back. A RemoteException here signals only that delivery failed, for
                    // example when the remote process has died.
                    mRemote.transact(TRANSACTION_setSurfaceWrapper, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
            @Override public void onTouchEvent(MotionEvent event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null event is written as a zero marker and arrives as null at the
                    // receiving onTouchEvent.
                    _data.writeTypedObject(event, 0);
                    mRemote.transact(TRANSACTION_onTouchEvent, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
            @Override public void onWindowFocusChanged(boolean hasFocus, boolean isInTouchMode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeBoolean(hasFocus);
                    _data.writeBoolean(isInTouchMode);
                    mRemote.transact(TRANSACTION_onWindowFocusChanged, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
            @Override public void onKeyEvent(KeyEvent event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedObject(event, 0);
                    mRemote.transact(TRANSACTION_onKeyEvent, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION, which is 1, so setSurfaceWrapper travels
         * as 2 and onKeyEvent as 5. Proxy and Stub read the same constants, so both ends must
         * share this numbering or calls reach the wrong method.
         */
        static final int TRANSACTION_setSurfaceWrapper = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_onTouchEvent = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_onWindowFocusChanged = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_onKeyEvent = (IBinder.FIRST_CALL_TRANSACTION + 4);
    }
    /**
     * Default implementation for androidx.car.app.activity.renderer.surface.ISurfaceControl.
     */
    public static class Default implements ISurfaceControl {
        /**
         * Every method is a no-op, so this can stand in wherever an ISurfaceControl is required
         * but nothing should happen.
         */
        @Override public void setSurfaceWrapper(Bundleable surfaceWrapper) throws RemoteException {
        }
        @Override public void onTouchEvent(MotionEvent event) throws RemoteException {
        }
        @Override public void onWindowFocusChanged(boolean hasFocus, boolean isInTouchMode) throws RemoteException {
        }
        @Override public void onKeyEvent(KeyEvent event) throws RemoteException {
        }
        @Override public IBinder asBinder() {
            // No binder stands behind this object, so there is nothing to hand to another process.
            return null;
        }
    }
}
