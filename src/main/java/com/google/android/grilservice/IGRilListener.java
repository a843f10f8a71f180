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
}
