package com.google.android.grilservice;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gril.CallKpi;
import com.google.android.gril.CongestionStatus;
import com.google.android.gril.ImsCallInfo;
import com.google.android.gril.ImsCallModification;
import com.google.android.gril.ImsCallRing;
import com.google.android.gril.LastCallFailCause;
import com.google.android.gril.MarginalCoverageInfo;
import com.google.android.gril.RadioIssue;
import com.google.android.gril.RadioLinkConditionInfo;
import com.google.android.gril.RegistrationStatus;
import com.google.android.gril.RtpQualityEvent;
import com.google.android.gril.TrafficStatsIndication;

/**
 * Listener for radio, Wi-Fi and IMS events. The proxy sends each method as a one-way binder call,
 * so results and exceptions never return to the caller. Declaration order here matches transaction
 * codes 1 to 18, in order.
 */
public interface IGRilListener extends IInterface
{
  /**
   * Code 1. Reordering or inserting methods shifts every later code, and the sending and receiving
   * sides must still agree.
   */
  public void onRadioStateChanged(int state) throws RemoteException;
  public void onPingIndication() throws RemoteException;
  public void onRadioIssueDetected(RadioIssue issue) throws RemoteException;
  public void onWifiSarScenarioChanged(int scenario) throws RemoteException;
  public void onTrafficStatsInd(TrafficStatsIndication indication) throws RemoteException;
  public void onQueryValidationResultRequest(int txId) throws RemoteException;
  public void onDataFlowStateInd(int dataState) throws RemoteException;
  public void onCongestionStatusChanged(CongestionStatus congestion) throws RemoteException;
  public void onMarginalCoverageInfoChanged(MarginalCoverageInfo info) throws RemoteException;
  public void onRadioLinkConditionChanged(RadioLinkConditionInfo info) throws RemoteException;
  public void onLastCallKpiStatus(CallKpi kpi) throws RemoteException;
  public void onTwtStatusChanged(boolean status) throws RemoteException;
  public void onLastCallFailCause(LastCallFailCause lastCallFailCause) throws RemoteException;
  public void onImsCallInfo(ImsCallInfo imsCallInfo) throws RemoteException;
  public void onRtpQualityEvent(RtpQualityEvent event) throws RemoteException;
  public void onImsCallModification(ImsCallModification status) throws RemoteException;
  public void onImsCallRing(ImsCallRing ring) throws RemoteException;
  public void onRegistrationStatus(RegistrationStatus status) throws RemoteException;
  public static abstract class Stub extends android.os.Binder implements IGRilListener
  {
    private static final String DESCRIPTOR = "com.google.android.grilservice.IGRilListener";
    /** Construct the stub and attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.google.android.grilservice.IGRilListener interface,
     * generating a proxy if needed.
     */
    public static IGRilListener asInterface(android.os.IBinder binder)
    {
      if ((binder==null)) {
        return null;
      }
      // If the binder lives in this process, the local object is returned directly and no parceling
      // happens. Otherwise a proxy wraps the binder.
      android.os.IInterface iin = binder.queryLocalInterface("com.google.android.grilservice.IGRilListener");
      if (((iin!=null)&&(iin instanceof IGRilListener))) {
        return ((IGRilListener)iin);
      }
      return new IGRilListener.Stub.Proxy(binder);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Client-side proxy that marshals each listener call into a Parcel and hands it to mRemote. Every
     * call is FLAG_ONEWAY with a null reply parcel, so it returns once the transaction is queued and
     * never waits for the receiver.
     */
    private static class Proxy implements IGRilListener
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
      /**
       * Must equal the descriptor the receiving stub checks and the one used in asInterface.
       * writeInterfaceToken puts it first in every parcel so a mismatched receiver can reject the
       * call.
       */
      private static final String DESCRIPTOR = "com.google.android.grilservice.IGRilListener";
      /**
       * @param state current radio state
       *
       * Raised when the HAL's radio state has changed
       *
       */
      @Override public void onRadioStateChanged(int state) throws android.os.RemoteException
      {
        // The parcel comes from a pool. The finally block recycles it even when transact throws, so a
        // failed call does not leak it.
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(state);
          // The transaction code must match the receiver's dispatch and follows declaration order. The
          // reply is null because one-way calls produce none.
          mRemote.transact(1, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * Raised when the HAL receives a ping indication
       *
       */
      @Override public void onPingIndication() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // With no argument, the parcel holds only the interface token.
          mRemote.transact(2, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param issue the detected radio issue
       *
       * Raised when proactive radio issue manager detects a possible radio issue
       *
       */
      @Override public void onRadioIssueDetected(RadioIssue issue) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeTypedObject writes a presence marker before the object, so a null issue crosses as
          // null rather than failing here. Flag 0 means this is not a return value.
          _data.writeTypedObject(issue, 0);
          mRemote.transact(3, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param scenario current scenario
       *
       * Raised when the HAL's wifi sar scenario has changed
       *
       */
      @Override public void onWifiSarScenarioChanged(int scenario) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(scenario);
          mRemote.transact(4, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param indication the traffic stats indication data object
       *
       * Raised when the HAL is indicated traffic stats event
       *
       */
      @Override public void onTrafficStatsInd(TrafficStatsIndication indication) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Same typed-object encoding as the other parcelable arguments. A null indication is sent as
          // null.
          _data.writeTypedObject(indication, 0);
          mRemote.transact(5, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * Raised when the HAL is requesting for query validation result
       *
       * @param txId Transaction ID of validation data
       *
       */
      @Override public void onQueryValidationResultRequest(int txId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(txId);
          // One-way, so no validation result can come back through this call. txId is passed unchanged
          // so the receiver can tell requests apart.
          mRemote.transact(6, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param dataState current data flow state
       *
       * Raised when the HAL is indicated data flow event
       *
       */
      @Override public void onDataFlowStateInd(int dataState) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(dataState);
          mRemote.transact(7, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * Raised when the HAL submits congestion status update
       *
       * @param congestion The congestion result data object.
       *
       */
      @Override public void onCongestionStatusChanged(CongestionStatus congestion) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(congestion, 0);
          // Code 8. The receiving side must read this with the matching typed-object read.
          mRemote.transact(8, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * Raised when the HAL submits marginal coverage status update
       *
       * @param info The coverage result data object.
       *
       */
      @Override public void onMarginalCoverageInfoChanged(MarginalCoverageInfo info) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(info, 0);
          mRemote.transact(9, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * Raised when the HAL submit radio link condition update
       *
       * @param info The radio link condition result data object.
       *
       */
      @Override public void onRadioLinkConditionChanged(RadioLinkConditionInfo info) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(info, 0);
          mRemote.transact(10, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * Raised when the HAL submit last call KPI status result
       *
       * @param lastCallKpiStatus The call KPI result data object.
       *
       */
      @Override public void onLastCallKpiStatus(CallKpi lastCallKpiStatus) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(lastCallKpiStatus, 0);
          mRemote.transact(11, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * Raised when the HAL's wifi TWT operation has changed
       *
       * @param status TWT operation status
       *
       */
      @Override public void onTwtStatusChanged(boolean status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Written with writeBoolean, so the receiver must read it with readBoolean at the same
          // position.
          _data.writeBoolean(status);
          mRemote.transact(12, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param lastCallFailCause The fail cause data object of last call
       *
       * Raised when the HAL's last call fail Cause has changed
       *
       */
      @Override public void onLastCallFailCause(LastCallFailCause lastCallFailCause) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(lastCallFailCause, 0);
          // Codes 13 to 18 carry call and IMS data. Each one is a single typed object after the token,
          // with nothing else in the parcel.
          mRemote.transact(13, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param imsCallInfo The info of Ims call
       *
       * Raised when the HAL's Ims call info has changed
       *
       */
      @Override public void onImsCallInfo(ImsCallInfo imsCallInfo) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(imsCallInfo, 0);
          mRemote.transact(14, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param imsRtpEvent RTP quality analysis report event
       *
       * Raised when the HAL submits RTP quality analysis report
       *
       */
      @Override public void onRtpQualityEvent(RtpQualityEvent imsRtpEvent) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(imsRtpEvent, 0);
          mRemote.transact(15, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param imsCallModification Call modification for video call
       *
       * Raised when the HAL call modification for video call
       *
       */
      @Override public void onImsCallModification(ImsCallModification imsCallModification) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(imsCallModification, 0);
          mRemote.transact(16, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param imsCallRing Ring data for video call
       *
       * Raised when the HAL ring data for video call
       *
       */
      @Override public void onImsCallRing(ImsCallRing imsCallRing) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(imsCallRing, 0);
          mRemote.transact(17, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
      /**
       * @param imsRegistrationStatus Registration status
       *
       * Raised when the HAL registration status has changed
       *
       */
      @Override public void onRegistrationStatus(RegistrationStatus imsRegistrationStatus) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain(asBinder());
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeTypedObject(imsRegistrationStatus, 0);
          // Last code in the interface. A new method would take 19.
          mRemote.transact(18, _data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          _data.recycle();
        }
      }
    }
  }
}
