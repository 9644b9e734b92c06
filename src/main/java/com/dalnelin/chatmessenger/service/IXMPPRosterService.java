/*
 * Carries connection and roster calls between processes over Binder. Stub.asInterface gives a
 * caller the service's own Stub when the binder is local, and otherwise a Proxy around the remote
 * IBinder. Each Proxy method writes DESCRIPTOR and its arguments into a pooled Parcel, calls
 * transact with the method's TRANSACTION_ code, then reads back the exception marker and the
 * result. Stub.onTransact checks the token, reads the arguments in the same order, calls the
 * service's implementation and writes the reply. Both sides depend on the codes and on the order
 * of values in the Parcel, which carries no field names, so they must change together.
 */
package com.dalnelin.chatmessenger.service;

/*
 * Binder interface of XMPPService for the connection and the roster, written in the form the aidl
 * tool generates. XMPPService returns it when it is bound with an intent without data.
 * Connection states are the ordinals of ChatConnectionState.
 */
public interface IXMPPRosterService extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.dalnelin.chatmessenger.service.IXMPPRosterService
  {
    /**
     * Token that every request starts with and that enforceInterface checks; attachInterface also
     * registers the local Stub under it. A client and a service holding different values cannot
     * call each other.
     */
    private static final java.lang.String DESCRIPTOR = "com.dalnelin.chatmessenger.service.IXMPPRosterService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface on the same binder
      // returns it; asInterface in this process can then skip the Proxy and call the methods
      // directly.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.dalnelin.chatmessenger.service.IXMPPRosterService interface,
     * generating a proxy if needed.
     */
    public static com.dalnelin.chatmessenger.service.IXMPPRosterService asInterface(android.os.IBinder obj)
    {
      // A null binder, as before a service connection is made, yields null rather than a Proxy, so
      // callers have to check the result.
      if ((obj==null)) {
        return null;
      }
      // queryLocalInterface only returns an object when the binder was created in this process;
      // the instanceof test guards against another interface registered under the same descriptor.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.dalnelin.chatmessenger.service.IXMPPRosterService))) {
        return ((com.dalnelin.chatmessenger.service.IXMPPRosterService)iin);
      }
      // A remote binder gets a new Proxy on each call of asInterface, and every method of that
      // Proxy is then a blocking transact round trip.
      return new com.dalnelin.chatmessenger.service.IXMPPRosterService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Runs on a Binder thread of the service process, so the implementations it calls can be
     * entered by several clients at once.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      switch (code)
      {
        // The framework's descriptor query is answered without a token check; it lets a client ask
        // which interface a binder implements.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_getConnectionState:
        {
          // Every case first reads the interface token the Proxy wrote; a Parcel whose token
          // differs from DESCRIPTOR is rejected with a SecurityException before the method runs.
          data.enforceInterface(DESCRIPTOR);
          int _result = this.getConnectionState();
          // writeNoException must come before the result, because the Proxy calls readException
          // before it reads the value.
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getConnectionStateString:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _result = this.getConnectionStateString();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_isAuthenticated:
        {
          data.enforceInterface(DESCRIPTOR);
          boolean _result = this.isAuthenticated();
          reply.writeNoException();
          // Booleans travel as the ints 1 and 0; the Proxy's isAuthenticated reads any nonzero int
          // as true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_setStatusFromConfig:
        {
          data.enforceInterface(DESCRIPTOR);
          this.setStatusFromConfig();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_connect:
        {
          data.enforceInterface(DESCRIPTOR);
          this.connect();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_disconnect:
        {
          data.enforceInterface(DESCRIPTOR);
          this.disconnect();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_addRosterItem:
        {
          data.enforceInterface(DESCRIPTOR);
          // The three strings are read as user, alias and group, the order in which the Proxy's
          // addRosterItem writes them. Since all three are strings, a mismatch would silently swap
          // the fields.
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          this.addRosterItem(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_removeRosterItem:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.removeRosterItem(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerRosterCallback:
        {
          data.enforceInterface(DESCRIPTOR);
          com.dalnelin.chatmessenger.ui.ConnectionStateCallback _arg0;
          // The client's callback arrives as a binder and is wrapped by
          // ConnectionStateCallback.Stub.asInterface, so the service holds a proxy to the client's
          // object, or null when the client sent null.
          _arg0 = com.dalnelin.chatmessenger.ui.ConnectionStateCallback.Stub.asInterface(data.readStrongBinder());
          this.registerRosterCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterRosterCallback:
        {
          data.enforceInterface(DESCRIPTOR);
          com.dalnelin.chatmessenger.ui.ConnectionStateCallback _arg0;
          _arg0 = com.dalnelin.chatmessenger.ui.ConnectionStateCallback.Stub.asInterface(data.readStrongBinder());
          this.unregisterRosterCallback(_arg0);
          reply.writeNoException();
          return true;
        }
      }
      // Codes with no case here go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }
    /**
     * Client-side implementation that turns each call into a transact on the remote binder; it
     * keeps no state besides that binder.
     */
    private static class Proxy implements com.dalnelin.chatmessenger.service.IXMPPRosterService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        // Returns the remote binder, so passing this interface on over Binder hands over the
        // service's object, not the Proxy.
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public int getConnectionState() throws android.os.RemoteException
      {
        // Request and reply Parcels come from the platform pool and go back with recycle in the
        // finally block, also when transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 makes a two-way call: the thread waits until the service's onTransact has
          // written the reply. A dead service makes transact throw DeadObjectException, which is a
          // RemoteException.
          mRemote.transact(Stub.TRANSACTION_getConnectionState, _data, _reply, 0);
          // readException rethrows, in this process, an exception the service wrote into the
          // reply; after writeNoException it reads nothing more, which leaves the result next in
          // the Parcel.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getConnectionStateString() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_getConnectionStateString, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean isAuthenticated() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_isAuthenticated, _data, _reply, 0);
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void setStatusFromConfig() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_setStatusFromConfig, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void connect() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_connect, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void disconnect() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_disconnect, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void addRosterItem(java.lang.String user, java.lang.String alias, java.lang.String group) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Arguments are written in declaration order, matching the reads in onTransact; null
          // strings are allowed and arrive as null.
          _data.writeString(user);
          _data.writeString(alias);
          _data.writeString(group);
          mRemote.transact(Stub.TRANSACTION_addRosterItem, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void removeRosterItem(java.lang.String user) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(user);
          mRemote.transact(Stub.TRANSACTION_removeRosterItem, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerRosterCallback(com.dalnelin.chatmessenger.ui.ConnectionStateCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null callback goes over as a null binder, which onTransact turns back into a null
          // callback.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_registerRosterCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterRosterCallback(com.dalnelin.chatmessenger.ui.ConnectionStateCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_unregisterRosterCallback, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Each code is FIRST_CALL_TRANSACTION plus the method's position in this list. Inserting a
     * method in the middle or reordering shifts the later codes, so client and service must use
     * the same list.
     */
    static final int TRANSACTION_getConnectionState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getConnectionStateString = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_isAuthenticated = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_setStatusFromConfig = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_connect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_disconnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_addRosterItem = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_removeRosterItem = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_registerRosterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_unregisterRosterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
  }
  public int getConnectionState() throws android.os.RemoteException;
  public java.lang.String getConnectionStateString() throws android.os.RemoteException;
  public boolean isAuthenticated() throws android.os.RemoteException;
  public void setStatusFromConfig() throws android.os.RemoteException;
  public void connect() throws android.os.RemoteException;
  public void disconnect() throws android.os.RemoteException;
  public void addRosterItem(java.lang.String user, java.lang.String alias, java.lang.String group) throws android.os.RemoteException;
  public void removeRosterItem(java.lang.String user) throws android.os.RemoteException;
  public void registerRosterCallback(com.dalnelin.chatmessenger.ui.ConnectionStateCallback callback) throws android.os.RemoteException;
  public void unregisterRosterCallback(com.dalnelin.chatmessenger.ui.ConnectionStateCallback callback) throws android.os.RemoteException;
}
