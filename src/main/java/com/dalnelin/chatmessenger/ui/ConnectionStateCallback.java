/*
 * Defines a Binder callback through which one process tells another about connection state changes
 * (as an int) and whether the roster loaded (as a boolean). On the receiving side, Stub decodes
 * incoming transactions and dispatches them to the implementation. On the calling side, Proxy
 * packs each call into a Parcel and sends it. asInterface chooses which of the two a caller gets.
 * Both ends must agree on the descriptor and on the transaction codes.
 */
package com.dalnelin.chatmessenger.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ConnectionStateCallback extends IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends Binder implements ConnectionStateCallback
  {
    /**
     * The proxy writes this string as an interface token and enforceInterface checks it on
     * arrival, so a mismatch on either end makes every call be rejected.
     */
    private static final String DESCRIPTOR = "com.dalnelin.chatmessenger.ui.ConnectionStateCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.dalnelin.chatmessenger.ui.ConnectionStateCallback interface,
     * generating a proxy if needed.
     */
    public static com.dalnelin.chatmessenger.ui.ConnectionStateCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // For a binder in the same process, queryLocalInterface returns the Stub itself, so calls
      // reach the implementation directly with no marshalling; otherwise a Proxy wraps the remote
      // binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.dalnelin.chatmessenger.ui.ConnectionStateCallback))) {
        return ((com.dalnelin.chatmessenger.ui.ConnectionStateCallback)iin);
      }
      return new com.dalnelin.chatmessenger.ui.ConnectionStateCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      switch (code)
      {
        // Answering with the descriptor lets a caller ask which interface this binder implements.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_connectionStateChanged:
        {
          // Reads must mirror the proxy's writes in the same order: the token first, then the
          // single int argument.
          data.enforceInterface(DESCRIPTOR);
          int _arg0;
          _arg0 = data.readInt();
          this.connectionStateChanged(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onRosterLoadedResult:
        {
          data.enforceInterface(DESCRIPTOR);
          boolean _arg0;
          // The boolean travels as an int: the proxy sends 1 or 0, and here any nonzero value
          // reads as true.
          _arg0 = (0!=data.readInt());
          this.onRosterLoadedResult(_arg0);
          reply.writeNoException();
          return true;
        }
      }
      // Codes this interface does not know fall back to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }
    private static class Proxy implements com.dalnelin.chatmessenger.ui.ConnectionStateCallback
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void connectionStateChanged(int connectionstate) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(connectionstate);
          // Flags 0 makes this a blocking two-way call; readException rethrows any exception the
          // remote side recorded in the reply.
          mRemote.transact(Stub.TRANSACTION_connectionStateChanged, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          // Both parcels come from Parcel.obtain and are recycled in finally, so they are released
          // even when transact throws.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onRosterLoadedResult(boolean isLoaded) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(((isLoaded)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_onRosterLoadedResult, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * The codes are offsets from FIRST_CALL_TRANSACTION, and both ends must map each method to the
     * same value.
     */
    static final int TRANSACTION_connectionStateChanged = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onRosterLoadedResult = (IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public void connectionStateChanged(int connectionstate) throws android.os.RemoteException;
  /** Callbacks that don't follow the roster (the older home screen) ignore it. */
  public default void onRosterLoadedResult(boolean isLoaded) throws android.os.RemoteException {}
}
