/*
 * Carries calls from a client to the chat service across a binder. On the caller's side, Proxy
 * packs each method's arguments into a Parcel headed by the interface token, sends it under that
 * method's transaction code, then reads the exception status and the result from the reply. On the
 * service's side, Stub.onTransact checks the token, reads the arguments back in the same order,
 * runs the method and writes status then result. asInterface bypasses all of this when the binder
 * lives in the caller's own process. The two sides only agree while argument order, argument types
 * and transaction codes match.
 */
package com.dalnelin.chatmessenger.service;

/*
 * Binder interface of XMPPService for chat work, written in the form the aidl tool generates.
 * XMPPService returns it when it is bound with an intent that carries a JID as its data.
 * Group answers are codes: "0" no connection, "_left" left, "2" group created, "3" channel joined,
 * "5" title changed, "7" member removed, "11" icon changed, "13" icon removed, "22" room gone.
 */
public interface IXMPPChatService extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.dalnelin.chatmessenger.service.IXMPPChatService
  {
    /**
     * Interface token, written first into every request and compared by enforceInterface before
     * any argument is read. A parcel with a different token is refused, so this exact string must
     * be used on both sides.
     */
    private static final java.lang.String DESCRIPTOR = "com.dalnelin.chatmessenger.service.IXMPPChatService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder within the
      // same process hands back the Stub itself.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.dalnelin.chatmessenger.service.IXMPPChatService interface,
     * generating a proxy if needed.
     */
    public static com.dalnelin.chatmessenger.service.IXMPPChatService asInterface(android.os.IBinder obj)
    {
      // A null binder gives a null interface, so callers must check the result before calling
      // through it.
      if ((obj==null)) {
        return null;
      }
      // Non-null only when the binder is a local object registered under DESCRIPTOR. Calls then
      // run as ordinary Java calls on the caller's thread, with the same argument objects and no
      // parcels.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.dalnelin.chatmessenger.service.IXMPPChatService))) {
        return ((com.dalnelin.chatmessenger.service.IXMPPChatService)iin);
      }
      // The binder is remote, or its local object is not this interface, so every call is
      // marshalled through a Proxy wrapping it.
      return new com.dalnelin.chatmessenger.service.IXMPPChatService.Stub.Proxy(obj);
    }
    /**
     * On the service side the binder is the Stub itself. Proxy instead returns the remote binder
     * it wraps.
     */
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Runs in the service for each incoming request. code selects the method, data holds the token
     * and arguments, and reply receives the status and result. Returning true marks the code as
     * handled.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      switch (code)
      {
        // Answers the standard interface-name query with DESCRIPTOR. This case checks no token and
        // reads no arguments.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(DESCRIPTOR);
          return true;
        }
        case TRANSACTION_clearNotifications:
        {
          // Every method case begins with this check. A wrong or missing token makes
          // enforceInterface throw a SecurityException before any argument is read.
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.clearNotifications(_arg0);
          // The no-exception status goes in before any result. Proxy calls readException first and
          // reads the value only after it, so every case keeps this order.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_isServiceAuthenticated:
        {
          data.enforceInterface(DESCRIPTOR);
          boolean _result = this.isServiceAuthenticated();
          reply.writeNoException();
          // A boolean crosses as an int, 1 for true and 0 for false. Proxy treats any nonzero
          // value as true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_isConnected:
        {
          data.enforceInterface(DESCRIPTOR);
          boolean _result = this.isConnected();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_sendMessage:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          // Reads user, message and msgType in the order Proxy.sendMessage wrote them. The first
          // two are both strings, so swapping them would raise no error and just deliver the wrong
          // values.
          java.lang.String _result = this.sendMessage(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_sendChatStateChange:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          // state arrives as a plain int and is passed on as received. No range check happens
          // here.
          java.lang.String _result = this.sendChatStateChange(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_destroyGroup:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          // destroyGroup has no result, so the reply carries only the status.
          this.destroyGroup(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_createGroup:
        {
          data.enforceInterface(DESCRIPTOR);
          java.util.List<java.lang.String> _arg0;
          // A list written with writeStringList comes back as a new ArrayList. A null list sent by
          // the caller arrives as null, not as an empty list.
          _arg0 = data.createStringArrayList();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          int _arg4;
          _arg4 = data.readInt();
          boolean _arg5;
          // isNearby travels as an int and is turned back into a boolean: any nonzero value is
          // true.
          _arg5 = (0!=data.readInt());
          int _arg6;
          // createGroup takes isChannel as an int. removeMember, leaveGroup, changeGroupTitle,
          // changeIcon and removeIcon take a boolean isChannel instead.
          _arg6 = data.readInt();
          java.lang.String _arg7;
          _arg7 = data.readString();
          // The eight arguments are positional: participants, userJid, title, roomJID, hasImage,
          // isNearby, isChannel, channelLink. This order is the whole contract with
          // Proxy.createGroup.
          java.lang.String _result = this.createGroup(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_addMembers:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.util.List<java.lang.String> _arg2;
          // In this call participants arrived as one string, while newMembers arrives as a list,
          // read with createStringArrayList.
          _arg2 = data.createStringArrayList();
          java.lang.String _arg3;
          _arg3 = data.readString();
          boolean _arg4;
          _arg4 = (0!=data.readInt());
          int _arg5;
          // memberType is an int passed through unchanged.
          _arg5 = data.readInt();
          java.lang.String _arg6;
          _arg6 = data.readString();
          java.lang.String _result = this.addMembers(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_removeMember:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          boolean _arg2;
          _arg2 = (0!=data.readInt());
          // removeMember reads roomJID, then memberJID, then the isChannel flag, which is restored
          // from 1 or 0 to a boolean.
          java.lang.String _result = this.removeMember(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_leaveGroup:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          boolean _arg4;
          _arg4 = (0!=data.readInt());
          // The five arguments arrive as roomJID, participants, title, admin, then the isChannel
          // flag.
          java.lang.String _result = this.leaveGroup(_arg0, _arg1, _arg2, _arg3, _arg4);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_changeGroupTitle:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          boolean _arg2;
          _arg2 = (0!=data.readInt());
          java.lang.String _result = this.changeGroupTitle(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_changeIcon:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          boolean _arg2;
          _arg2 = (0!=data.readInt());
          // changeIcon and removeIcon share the same layout: roomJID, iconLink, flag. Only the
          // transaction code tells them apart, so a swapped code would run the other method
          // without any error.
          java.lang.String _result = this.changeIcon(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_removeIcon:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          boolean _arg2;
          _arg2 = (0!=data.readInt());
          java.lang.String _result = this.removeIcon(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_updateChannelInfo:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          // updateChannelInfo has no result, so only the status is written back.
          this.updateChannelInfo(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_joinByLink:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.util.List<java.lang.String> _arg2;
          _arg2 = data.createStringArrayList();
          java.lang.String _arg3;
          _arg3 = data.readString();
          java.lang.String _arg4;
          _arg4 = data.readString();
          java.lang.String _arg5;
          _arg5 = data.readString();
          java.lang.String _arg6;
          _arg6 = data.readString();
          java.lang.String _arg7;
          _arg7 = data.readString();
          int _arg8;
          _arg8 = data.readInt();
          // Nine arguments. newMembers is the only list and memberType the only int; the other
          // seven are strings that only their position tells apart.
          java.lang.String _result = this.joinByLink(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_BlockUser:
        {
          data.enforceInterface(DESCRIPTOR);
          java.util.List<java.lang.String> _arg0;
          _arg0 = data.createStringArrayList();
          boolean _arg1;
          _arg1 = (0!=data.readInt());
          // users arrives as a list built by createStringArrayList, and block is restored from 1
          // or 0.
          java.lang.String _result = this.BlockUser(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getBlockedUsers:
        {
          data.enforceInterface(DESCRIPTOR);
          // No arguments follow the token for this call.
          java.lang.String _result = this.getBlockedUsers();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getLastActivityTime:
        {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String _arg0;
          _arg0 = data.readString();
          // The result may be null. writeString and readString carry a null across as null.
          java.lang.String _result = this.getLastActivityTime(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
      }
      // Codes matched by no case go to Binder.onTransact. It handles the framework's own codes and
      // returns false for any others.
      return super.onTransact(code, data, reply, flags);
    }
    /**
     * Caller-side implementation. Each method packs its arguments into a parcel, sends one
     * blocking transaction and unpacks the reply.
     */
    private static class Proxy implements com.dalnelin.chatmessenger.service.IXMPPChatService
    {
      /**
       * The binder passed to asInterface. Every call goes through its transact method.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      /**
       * Returns the token this proxy writes. The interface itself does not declare this method.
       */
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void clearNotifications(java.lang.String jid) throws android.os.RemoteException
      {
        // Both parcels come from the platform's pool and are returned to it in finally, even when
        // transact or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(jid);
          // Flags 0 make the call synchronous: this thread waits until the service has run the
          // method and filled the reply. A RemoteException, such as a DeadObjectException when the
          // service process has died, reaches the caller after the parcels are recycled.
          mRemote.transact(Stub.TRANSACTION_clearNotifications, _data, _reply, 0);
          // Rethrows in the caller any exception the service recorded in the reply. It has to run
          // before any result is read, because the status is written first.
          _reply.readException();
        }
        finally {
          // Once recycled, neither parcel may be touched again, so the result has to be read
          // before this point.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public boolean isServiceAuthenticated() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_isServiceAuthenticated, _data, _reply, 0);
          _reply.readException();
          // Any nonzero int counts as true, mirroring the 1 or 0 written by the Stub.
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        // _result is set only inside try. If anything there throws, the method leaves through
        // finally and never reaches this return.
        return _result;
      }
      @Override public boolean isConnected() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_isConnected, _data, _reply, 0);
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String sendMessage(java.lang.String user, java.lang.String message, int msgType) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The write order user, message, msgType must match the reads in the
          // TRANSACTION_sendMessage case.
          _data.writeString(user);
          _data.writeString(message);
          _data.writeInt(msgType);
          mRemote.transact(Stub.TRANSACTION_sendMessage, _data, _reply, 0);
          _reply.readException();
          // readString yields null when the service wrote null, so callers must handle a null
          // packet id.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String sendChatStateChange(java.lang.String jid, int state) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(jid);
          // state is sent as a raw int, with no conversion or check on this side.
          _data.writeInt(state);
          mRemote.transact(Stub.TRANSACTION_sendChatStateChange, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void destroyGroup(java.lang.String roomJID) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Only the room JID is sent. The reply is read just for the exception status.
          _data.writeString(roomJID);
          mRemote.transact(Stub.TRANSACTION_destroyGroup, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String createGroup(java.util.List<java.lang.String> participants, java.lang.String userJid, java.lang.String title, java.lang.String roomJID, int hasImage, boolean isNearby, int isChannel, java.lang.String channelLink) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeStringList writes the size and then each string. A null list is written as size
          // -1 and arrives as null.
          _data.writeStringList(participants);
          _data.writeString(userJid);
          _data.writeString(title);
          _data.writeString(roomJID);
          _data.writeInt(hasImage);
          // isNearby goes out as 1 or 0.
          _data.writeInt(((isNearby)?(1):(0)));
          // isChannel is already an int here and is written as given.
          _data.writeInt(isChannel);
          _data.writeString(channelLink);
          mRemote.transact(Stub.TRANSACTION_createGroup, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String addMembers(java.lang.String roomJID, java.lang.String participants, java.util.List<java.lang.String> newMembers, java.lang.String admin, boolean isNearby, int memberType, java.lang.String channelLink) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(roomJID);
          _data.writeString(participants);
          // newMembers is the only list in this call. participants goes out as a single string.
          _data.writeStringList(newMembers);
          _data.writeString(admin);
          _data.writeInt(((isNearby)?(1):(0)));
          _data.writeInt(memberType);
          _data.writeString(channelLink);
          mRemote.transact(Stub.TRANSACTION_addMembers, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String removeMember(java.lang.String roomJID, java.lang.String memberJID, boolean isChannel) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(roomJID);
          _data.writeString(memberJID);
          // The boolean is written as 1 or 0 and restored on the service side with a nonzero test.
          _data.writeInt(((isChannel)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_removeMember, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String leaveGroup(java.lang.String roomJID, java.lang.String participants, java.lang.String title, java.lang.String admin, boolean isChannel) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(roomJID);
          _data.writeString(participants);
          _data.writeString(title);
          _data.writeString(admin);
          // leaveGroup writes four strings and then the flag. The service reads them back in
          // exactly this order.
          _data.writeInt(((isChannel)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_leaveGroup, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String changeGroupTitle(java.lang.String roomJID, java.lang.String title, boolean isChannel) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(roomJID);
          _data.writeString(title);
          _data.writeInt(((isChannel)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_changeGroupTitle, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String changeIcon(java.lang.String roomJID, java.lang.String iconLink, boolean isChannel) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(roomJID);
          _data.writeString(iconLink);
          // This write sequence is identical to removeIcon's. Only the transaction code below
          // selects changeIcon.
          _data.writeInt(((isChannel)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_changeIcon, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String removeIcon(java.lang.String roomJID, java.lang.String iconLink, boolean isChannel) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(roomJID);
          _data.writeString(iconLink);
          _data.writeInt(((isChannel)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_removeIcon, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void updateChannelInfo(java.lang.String roomJID, java.lang.String key, java.lang.String info) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(roomJID);
          _data.writeString(key);
          _data.writeString(info);
          // No result to read. The reply holds only the status.
          mRemote.transact(Stub.TRANSACTION_updateChannelInfo, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String joinByLink(java.lang.String roomJID, java.lang.String participants, java.util.List<java.lang.String> newMembers, java.lang.String admin, java.lang.String title, java.lang.String creator, java.lang.String createDate, java.lang.String channelName, int memberType) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // This write order fixes the read order in the TRANSACTION_joinByLink case. Nothing but
          // position tells the seven strings apart.
          _data.writeString(roomJID);
          _data.writeString(participants);
          _data.writeStringList(newMembers);
          _data.writeString(admin);
          _data.writeString(title);
          _data.writeString(creator);
          _data.writeString(createDate);
          _data.writeString(channelName);
          _data.writeInt(memberType);
          mRemote.transact(Stub.TRANSACTION_joinByLink, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String BlockUser(java.util.List<java.lang.String> users, boolean block) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStringList(users);
          // block goes out as 1 or 0 after the list of JIDs.
          _data.writeInt(((block)?(1):(0)));
          mRemote.transact(Stub.TRANSACTION_BlockUser, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getBlockedUsers() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Nothing but the token is written for this call.
          mRemote.transact(Stub.TRANSACTION_getBlockedUsers, _data, _reply, 0);
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getLastActivityTime(java.lang.String userJID) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(userJID);
          mRemote.transact(Stub.TRANSACTION_getLastActivityTime, _data, _reply, 0);
          _reply.readException();
          // May be null. The caller has to test for it before parsing the value.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
    /**
     * Each code is FIRST_CALL_TRANSACTION plus the method's position, 0 through 17, and both Stub
     * and Proxy use these constants. Inserting or reordering a method shifts every later code, so
     * both processes must use the same numbering or a call reaches the wrong case.
     */
    static final int TRANSACTION_clearNotifications = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_isServiceAuthenticated = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_isConnected = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_sendMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_sendChatStateChange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_destroyGroup = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_createGroup = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_addMembers = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_removeMember = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_leaveGroup = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_changeGroupTitle = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_changeIcon = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_removeIcon = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_updateChannelInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_joinByLink = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_BlockUser = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_getBlockedUsers = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
    /**
     * Highest code in use. Any higher code falls through to Binder.onTransact.
     */
    static final int TRANSACTION_getLastActivityTime = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
  }
  /**
   * Cancels the notification kept for the JID and resets its unread count.
   */
  public void clearNotifications(java.lang.String jid) throws android.os.RemoteException;
  /**
   * Reads a boolean from the service; it travels as an int, 1 or 0.
   */
  public boolean isServiceAuthenticated() throws android.os.RemoteException;
  /**
   * Also a boolean sent as an int, in its own transaction separate from isServiceAuthenticated.
   */
  public boolean isConnected() throws android.os.RemoteException;
  /**
   * Sends a plain text message and returns its packet id, or null when it could not be sent.
   */
  public java.lang.String sendMessage(java.lang.String user, java.lang.String message, int msgType) throws android.os.RemoteException;
  /**
   * Sends a chat state (one of the ChatState ordinals) to a contact or room.
   */
  public java.lang.String sendChatStateChange(java.lang.String jid, int state) throws android.os.RemoteException;
  /**
   * Returns nothing, so the caller learns of a failure only if an exception comes back in the
   * reply.
   */
  public void destroyGroup(java.lang.String roomJID) throws android.os.RemoteException;
  /**
   * Takes the members as a list and isChannel as an int, and answers with a string code.
   */
  public java.lang.String createGroup(java.util.List<java.lang.String> participants, java.lang.String userJid, java.lang.String title, java.lang.String roomJID, int hasImage, boolean isNearby, int isChannel, java.lang.String channelLink) throws android.os.RemoteException;
  /**
   * participants is a single string here, newMembers a list, and memberType an int.
   */
  public java.lang.String addMembers(java.lang.String roomJID, java.lang.String participants, java.util.List<java.lang.String> newMembers, java.lang.String admin, boolean isNearby, int memberType, java.lang.String channelLink) throws android.os.RemoteException;
  /**
   * From this call through removeIcon, isChannel is a boolean sent as 1 or 0.
   */
  public java.lang.String removeMember(java.lang.String roomJID, java.lang.String memberJID, boolean isChannel) throws android.os.RemoteException;
  public java.lang.String leaveGroup(java.lang.String roomJID, java.lang.String participants, java.lang.String title, java.lang.String admin, boolean isChannel) throws android.os.RemoteException;
  public java.lang.String changeGroupTitle(java.lang.String roomJID, java.lang.String title, boolean isChannel) throws android.os.RemoteException;
  public java.lang.String changeIcon(java.lang.String roomJID, java.lang.String iconLink, boolean isChannel) throws android.os.RemoteException;
  /**
   * Same argument layout as changeIcon, so the two calls differ only in transaction code and in
   * what the service does with them.
   */
  public java.lang.String removeIcon(java.lang.String roomJID, java.lang.String iconLink, boolean isChannel) throws android.os.RemoteException;
  /**
   * Tells the members of a channel about a changed setting: key names it, info is its JSON.
   */
  public void updateChannelInfo(java.lang.String roomJID, java.lang.String key, java.lang.String info) throws android.os.RemoteException;
  /**
   * Nine positional arguments, seven of them strings, so passing two strings in the wrong order
   * compiles and runs without any error.
   */
  public java.lang.String joinByLink(java.lang.String roomJID, java.lang.String participants, java.util.List<java.lang.String> newMembers, java.lang.String admin, java.lang.String title, java.lang.String creator, java.lang.String createDate, java.lang.String channelName, int memberType) throws android.os.RemoteException;
  /**
   * Blocks (block true) or unblocks the JIDs; "1" done, "2" refused by the server, "0" no connection.
   */
  public java.lang.String BlockUser(java.util.List<java.lang.String> users, boolean block) throws android.os.RemoteException;
  /**
   * The blocked JIDs, comma separated; "" when none or not connected.
   */
  public java.lang.String getBlockedUsers() throws android.os.RemoteException;
  /**
   * "online", the last activity as epoch milliseconds, or null when unknown.
   */
  public java.lang.String getLastActivityTime(java.lang.String userJID) throws android.os.RemoteException;
}
