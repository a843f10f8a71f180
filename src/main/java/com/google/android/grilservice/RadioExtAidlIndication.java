/*
 * Receives unsolicited radio-extension indications from the vendor AIDL service and republishes
 * each one to the matching Registrant field on the shared RadioExt object. Each callback logs its
 * name and converts the vendor parcelable into the corresponding com.google.android.gril type
 * where one exists. It then passes the result to notifyRegistrant, which wraps it in an
 * AsyncResult. Primitive payloads such as state and cause values are delivered boxed, without
 * conversion. The only state written back is mRadioExt.mRadioState, updated before radio-state
 * listeners run. Registrant fields are read from RadioExt at callback time, so a registrant set
 * after construction is still reached.
 */
package com.google.android.grilservice;

import android.os.AsyncResult;
import android.os.Registrant;
import android.util.Log;

import com.google.android.gril.TrafficStatsIndication;

import java.util.ArrayList;
import java.util.List;

import vendor.google.radio_ext.AudioInterrupt;
import vendor.google.radio_ext.BandDurationInfo;
import vendor.google.radio_ext.CallKpi;
import vendor.google.radio_ext.CongestionStatus;
import vendor.google.radio_ext.HandoverSuccess;
import vendor.google.radio_ext.IRadioExtIndication;
import vendor.google.radio_ext.MarginalCoverageInfo;
import vendor.google.radio_ext.RadioIssue;
import vendor.google.radio_ext.RadioLinkConditionInfo;
import vendor.google.radio_ext.RatDurationInfo;
import vendor.google.radio_ext.SignalDurationInfo;
import vendor.google.radio_ext.TrafficStats;

public class RadioExtAidlIndication extends IRadioExtIndication.Stub {
    /**
     * Shared owner of every registrant field and of mRadioState; assigned once in the constructor
     * and read on each callback.
     */
    private final RadioExt mRadioExt;

    public RadioExtAidlIndication(RadioExt radioExt) {
        mRadioExt = radioExt;
    }

    private void log(String s) {
        Log.d("GRIL-RadioExtAidl", s);
    }

    @Override
    public final String getInterfaceHash() {
        // Returns a fixed hash string, and below a fixed version of 3, to anything querying this
        // stub's interface; both are constants independent of the remote side.
        return "ca23c81e411e332977004b0880816c5391e0c1d8";
    }

    @Override
    public final int getInterfaceVersion() {
        return 3;
    }

    /**
     * A null registrant means nothing is registered for that event, so the indication is dropped
     * after logging. Otherwise the payload goes into AsyncResult.result with a null userObj and
     * null exception, so listeners see it as a success.
     */
    private void notifyRegistrant(Registrant registrant, Object obj) {
        if (registrant == null) return;
        registrant.notifyRegistrant(new AsyncResult(null, obj, null));
    }

    @Override
    public void congestionStatusChanged(CongestionStatus status) {
        log("congestionStatusChanged");
        // The vendor field type becomes congestionType and backoffTimeout becomes
        // backoffTimeoutSec during conversion; listeners never see the vendor parcelable itself.
        notifyRegistrant(mRadioExt.mCongestionStatusIndicationRegistrant,
                toGrilCongestionStatus(status));
    }

    @Override
    public void dataFlowStateChanged(int state) {
        log("dataFlowStateChanged: " + state);
        // The int state is autoboxed to an Integer and delivered as the AsyncResult result,
        // unchanged.
        notifyRegistrant(mRadioExt.mDataFlowIndicationRegistrant, state);
    }

    @Override
    public void lastCallKpiStatus(CallKpi callKpi) {
        log("lastCallKpiStatus");
        notifyRegistrant(mRadioExt.mLastCallKpiIndicationRegistrant, toGrilCallKpi(callKpi));
    }

    @Override
    public void marginalCoverageInfoChanged(MarginalCoverageInfo marginalCoverageInfo) {
        log("marginalCoverageInfoChanged");
        notifyRegistrant(mRadioExt.mMarginalCoverageIndicationRegistrant,
                toGrilMarginalCoverageInfo(marginalCoverageInfo));
    }

    @Override
    public void pingIndication() {
        log("pingIndication");
        // Ping carries no payload, so listeners receive an AsyncResult whose result is null and
        // must rely on the callback itself as the signal.
        notifyRegistrant(mRadioExt.mPingIndicationRegistrant, null);
    }

    @Override
    public void queryLastNetworkValidation(byte cause) {
        // The log prints the signed byte, while listeners get cause & 255 boxed as an Integer in
        // 0..255. For example, a cause byte of -1 logs as -1 but is delivered as 255, and 0x7F
        // stays 127.
        log("queryLastNetworkValidation: " + ((int) cause));
        notifyRegistrant(mRadioExt.mQueryLastNetworkValidationRegistrant, cause & 255);
    }

    @Override
    public void radioIssueDetected(RadioIssue radioIssue) {
        log("radioIssueDetected");
        notifyRegistrant(mRadioExt.mRadioIssueIndicationRegistrant,
                toGrilRadioIssue(radioIssue));
    }

    @Override
    public void radioLinkConditionChanged(RadioLinkConditionInfo radioLinkConditionInfo) {
        log("radioLinkConditionChanged");
        notifyRegistrant(mRadioExt.mRadioLinkConditionIndicationRegistrant,
                toGrilRadioLinkConditionInfo(radioLinkConditionInfo));
    }

    @Override
    public void radioStateChanged(int state) {
        log("radioStateChanged : " + state);
        // Stored before notifying so a listener that reads mRadioExt.mRadioState inside its
        // handler sees the new state rather than the previous one.
        mRadioExt.mRadioState = state;
        notifyRegistrant(mRadioExt.mRadioStateRegistrant, state);
    }

    @Override
    public void trafficStatsIndication(TrafficStats trafficStats) {
        log("trafficStatsIndication");
        notifyRegistrant(mRadioExt.mTrafficStatsIndicationRegistrant, toGrilTrafficStatsIndication(trafficStats));
    }

    /**
     * Plain field copy; ipPacketDump is assigned by reference, so the gril object shares the same
     * byte array as the vendor parcelable instead of holding a copy.
     */
    private TrafficStatsIndication toGrilTrafficStatsIndication(TrafficStats trafficStats) {
        TrafficStatsIndication trafficStatsIndication = new TrafficStatsIndication();
        trafficStatsIndication.mIfaceId = trafficStats.ifaceId;
        trafficStatsIndication.mSeqNum = trafficStats.seqNum;
        trafficStatsIndication.mIpDirection = trafficStats.ipDirection;
        trafficStatsIndication.mTotalCount = trafficStats.totalCount;
        trafficStatsIndication.mDumpSize = trafficStats.dumpSize;
        trafficStatsIndication.mIpPacketDump = trafficStats.ipPacketDump;
        return trafficStatsIndication;
    }

    /**
     * Copies each field across, renaming type to congestionType and backoffTimeout to
     * backoffTimeoutSec; values are neither scaled nor range-checked.
     */
    private com.google.android.gril.CongestionStatus toGrilCongestionStatus(
            vendor.google.radio_ext.CongestionStatus congestionStatus) {
        com.google.android.gril.CongestionStatus grilCongestionStatus = new com.google.android.gril.CongestionStatus();
        grilCongestionStatus.slotId = congestionStatus.slotId;
        grilCongestionStatus.isCongested = congestionStatus.isCongested;
        grilCongestionStatus.congestionType = congestionStatus.type;
        grilCongestionStatus.backoffTimeoutSec = congestionStatus.backoffTimeout;
        grilCongestionStatus.apn = congestionStatus.apn;
        grilCongestionStatus.plmn = congestionStatus.plmn;
        return grilCongestionStatus;
    }

    /**
     * Renames isInMarginalCoverage to inMarginalCoverage and event to
     * marginalCoverageTriggerEvent; slotId passes through unchanged.
     */
    private com.google.android.gril.MarginalCoverageInfo toGrilMarginalCoverageInfo(
            vendor.google.radio_ext.MarginalCoverageInfo marginalCoverageInfo) {
        com.google.android.gril.MarginalCoverageInfo grilMarginalCoverageInfo = new com.google.android.gril.MarginalCoverageInfo();
        grilMarginalCoverageInfo.slotId = marginalCoverageInfo.slotId;
        grilMarginalCoverageInfo.inMarginalCoverage = marginalCoverageInfo.isInMarginalCoverage;
        grilMarginalCoverageInfo.marginalCoverageTriggerEvent = marginalCoverageInfo.event;
        return grilMarginalCoverageInfo;
    }

    /**
     * Maps id to mIssueId and cause to mCauseCode; the remaining fields copy straight into their
     * m-prefixed counterparts.
     */
    private com.google.android.gril.RadioIssue toGrilRadioIssue(vendor.google.radio_ext.RadioIssue radioIssue) {
        com.google.android.gril.RadioIssue grilRadioIssue = new com.google.android.gril.RadioIssue();
        grilRadioIssue.mIssueId = radioIssue.id;
        grilRadioIssue.mCauseCode = radioIssue.cause;
        grilRadioIssue.mTitle = radioIssue.title;
        grilRadioIssue.mSlotId = radioIssue.slotId;
        grilRadioIssue.mAction = radioIssue.action;
        grilRadioIssue.mLevel = radioIssue.level;
        return grilRadioIssue;
    }

    /**
     * callDropInfo and audioInfo are unions and are filled only when their tag is 1, the branch
     * read through getCallDropInfo and getAudioInfo. With any other tag, those fields are left as
     * the new gril object set them. The other sub-objects are always created and copied, and the
     * repeated arrays are turned into lists by the convertHal helpers.
     */
    private com.google.android.gril.CallKpi toGrilCallKpi(vendor.google.radio_ext.CallKpi callKpi) {
        com.google.android.gril.CallKpi grilCallKpi = new com.google.android.gril.CallKpi();
        grilCallKpi.slotId = callKpi.slotId;
        // The tag must be checked first because a generated AIDL union getter throws when the
        // union currently holds a different branch.
        if (callKpi.callDropInfo.getTag() == 1) {
            grilCallKpi.callDropInfo = new com.google.android.gril.CallKpi.CallDropInfo();
            grilCallKpi.callDropInfo.rat = callKpi.callDropInfo.getCallDropInfo().rat;
            grilCallKpi.callDropInfo.band = callKpi.callDropInfo.getCallDropInfo().band;
            grilCallKpi.callDropInfo.channel = callKpi.callDropInfo.getCallDropInfo().channel;
            grilCallKpi.callDropInfo.rsrpRscp = callKpi.callDropInfo.getCallDropInfo().rsrpRscp;
            grilCallKpi.callDropInfo.rsrqEcNo = callKpi.callDropInfo.getCallDropInfo().rsrqEcNo;
            grilCallKpi.callDropInfo.rsrpMean1 = callKpi.callDropInfo.getCallDropInfo().rsrpMean1;
            grilCallKpi.callDropInfo.rsrqMean1 = callKpi.callDropInfo.getCallDropInfo().rsrqMean1;
            grilCallKpi.callDropInfo.rsrpMean2 = callKpi.callDropInfo.getCallDropInfo().rsrpMean2;
            grilCallKpi.callDropInfo.rsrqMean2 = callKpi.callDropInfo.getCallDropInfo().rsrqMean2;
            grilCallKpi.callDropInfo.hplmn = callKpi.callDropInfo.getCallDropInfo().hplmn;
            grilCallKpi.callDropInfo.splmn = callKpi.callDropInfo.getCallDropInfo().splmn;
        }
        // Same tag rule as above; the nested audioInterrupt array is converted into a list of gril
        // AudioInterrupt entries in the same order.
        if (callKpi.audioInfo.getTag() == 1) {
            grilCallKpi.audioInfo = new com.google.android.gril.CallKpi.AudioInfo();
            grilCallKpi.audioInfo.isMt = callKpi.audioInfo.getAudioInfo().isMt;
            grilCallKpi.audioInfo.setupLatencyMs = callKpi.audioInfo.getAudioInfo().setupLatencyMs;
            grilCallKpi.audioInfo.imsSetupToFirstTxPktLatencyMs = callKpi.audioInfo.getAudioInfo().imsSetupToFirstTxPktLatencyMs;
            grilCallKpi.audioInfo.audioInterrupt = convertHalAudioInterruptList(callKpi.audioInfo.getAudioInfo().audioInterrupt);
            grilCallKpi.audioInfo.imsConnectToFirstRxPktLatencyMs = callKpi.audioInfo.getAudioInfo().imsConnectToFirstRxPktLatencyMs;
        }
        // These members are plain parcelables, not unions, so they are read directly; a null one
        // in the vendor CallKpi raises a NullPointerException at its first field access.
        grilCallKpi.rlfRecoveryInfo = new com.google.android.gril.CallKpi.RlfRecoveryInfo();
        grilCallKpi.rlfRecoveryInfo.numOfRlfRecovery = callKpi.rlfRecoveryInfo.numOfRlfRecovery;
        grilCallKpi.rlfRecoveryInfo.numOfRlfRecoverySuccess = callKpi.rlfRecoveryInfo.numOfRlfRecoverySuccess;
        grilCallKpi.rlfRecoveryInfo.rlfRecoverySuccessLatencyMs = callKpi.rlfRecoveryInfo.rlfRecoverySuccessLatencyMs;
        grilCallKpi.handoverInfo = new com.google.android.gril.CallKpi.HandoverInfo();
        grilCallKpi.handoverInfo.numOfHandover = callKpi.handoverInfo.numOfHandover;
        grilCallKpi.handoverInfo.numOfHandoverSuccess = callKpi.handoverInfo.numOfHandoverSuccess;
        // The success list comes from the vendor array, while the two counters are copied
        // separately, so the list length is not forced to equal numOfHandoverSuccess.
        grilCallKpi.handoverInfo.handoverSuccess = convertHalHandoverSuccessList(callKpi.handoverInfo.handoverSuccess);
        grilCallKpi.callMetricsInfo = new com.google.android.gril.CallKpi.CallMetricsInfo();
        grilCallKpi.callMetricsInfo.callEndReason = callKpi.callMetricsInfo.callEndReason;
        grilCallKpi.callMetricsInfo.wasCallActive = callKpi.callMetricsInfo.wasCallActive;
        grilCallKpi.callMetricsInfo.tcallTimerStatus = callKpi.callMetricsInfo.tcallTimerStatus;
        grilCallKpi.callMetricsInfo.timerbTimerStatus = callKpi.callMetricsInfo.timerbTimerStatus;
        grilCallKpi.callMetricsInfo.qosTimerStatus = callKpi.callMetricsInfo.qosTimerStatus;
        grilCallKpi.callMetricsInfo.ringbackTimerStatus = callKpi.callMetricsInfo.ringbackTimerStatus;
        grilCallKpi.callMetricsInfo.emcTimerStatus = callKpi.callMetricsInfo.emcTimerStatus;
        grilCallKpi.callMetricsInfo.emcAnswerTimerStatus = callKpi.callMetricsInfo.emcAnswerTimerStatus;
        grilCallKpi.emergencyCallInfo = new com.google.android.gril.CallKpi.EmergencyCallInfo();
        grilCallKpi.emergencyCallInfo.csScanTimeMs = callKpi.emergencyCallInfo.csScanTimeMs;
        grilCallKpi.emergencyCallInfo.lteScanTimeMs = callKpi.emergencyCallInfo.lteScanTimeMs;
        grilCallKpi.emergencyCallInfo.nrScanTimeMs = callKpi.emergencyCallInfo.nrScanTimeMs;
        grilCallKpi.emergencyCallInfo.emergencyLocationStatus = callKpi.emergencyCallInfo.emergencyLocationStatus;
        // Each helper sizes its ArrayList to the array length and keeps array order, so an empty
        // array yields an empty list.
        grilCallKpi.ratDurationInfo = convertHalRatDurationInfoList(callKpi.ratDurationInfo);
        grilCallKpi.bandDurationInfo = convertHalBandDurationInfoList(callKpi.bandDurationInfo);
        grilCallKpi.signalDurationInfo = convertHalSignalDurationInfoList(callKpi.signalDurationInfo);
        return grilCallKpi;
    }

    /**
     * slotId is always copied; rld and blerInd are unions copied only when their tag is 1, so a
     * report carrying just one of them yields a gril object with only that part set.
     */
    private com.google.android.gril.RadioLinkConditionInfo toGrilRadioLinkConditionInfo(
            vendor.google.radio_ext.RadioLinkConditionInfo radioLinkConditionInfo) {
        com.google.android.gril.RadioLinkConditionInfo grilRadioLinkConditionInfo = new com.google.android.gril.RadioLinkConditionInfo();
        grilRadioLinkConditionInfo.slotId = radioLinkConditionInfo.slotId;
        if (radioLinkConditionInfo.rld.getTag() == 1) {
            grilRadioLinkConditionInfo.radioLinkDegradation = new com.google.android.gril.RadioLinkConditionInfo.RadioLinkDegradation();
            // isRadioLinkDegradation is renamed to isDegraded and event to degradationEvent on the
            // gril side.
            grilRadioLinkConditionInfo.radioLinkDegradation.isDegraded = radioLinkConditionInfo.rld.getRld().isRadioLinkDegradation;
            grilRadioLinkConditionInfo.radioLinkDegradation.degradationEvent = radioLinkConditionInfo.rld.getRld().event;
        }
        if (radioLinkConditionInfo.blerInd.getTag() == 1) {
            grilRadioLinkConditionInfo.blerInd = new com.google.android.gril.RadioLinkConditionInfo.BlerInd();
            grilRadioLinkConditionInfo.blerInd.uplinkBlerStatus = radioLinkConditionInfo.blerInd.getBlerInd().uplinkBlerStatus;
            grilRadioLinkConditionInfo.blerInd.downlinkBlerStatus = radioLinkConditionInfo.blerInd.getBlerInd().downlinkBlerStatus;
        }
        return grilRadioLinkConditionInfo;
    }

    /**
     * Builds one gril CallKpi.AudioInterrupt per array element, copying durationMs and cause; the
     * raw List return type gives callers no element typing.
     */
    private List convertHalAudioInterruptList(AudioInterrupt[] audioInterrupts) {
        ArrayList result = new ArrayList(audioInterrupts.length);
        for (AudioInterrupt audioInterrupt : audioInterrupts) {
            com.google.android.gril.CallKpi.AudioInterrupt grilAudioInterrupt = new com.google.android.gril.CallKpi.AudioInterrupt();
            grilAudioInterrupt.durationMs = audioInterrupt.durationMs;
            grilAudioInterrupt.cause = audioInterrupt.cause;
            result.add(grilAudioInterrupt);
        }
        return result;
    }

    /**
     * Same pattern as the audio-interrupt helper, copying type and latencyMs for each handover
     * entry in order.
     */
    private List convertHalHandoverSuccessList(HandoverSuccess[] handoverSuccesses) {
        ArrayList result = new ArrayList(handoverSuccesses.length);
        for (HandoverSuccess handoverSuccess : handoverSuccesses) {
            com.google.android.gril.CallKpi.HandoverSuccess grilHandoverSuccess = new com.google.android.gril.CallKpi.HandoverSuccess();
            grilHandoverSuccess.type = handoverSuccess.type;
            grilHandoverSuccess.latencyMs = handoverSuccess.latencyMs;
            result.add(grilHandoverSuccess);
        }
        return result;
    }

    /**
     * Same pattern, copying rat and durationSec for each entry; two entries give a two-element
     * list in the same order.
     */
    private List convertHalRatDurationInfoList(RatDurationInfo[] ratDurationInfos) {
        ArrayList result = new ArrayList(ratDurationInfos.length);
        for (RatDurationInfo ratDurationInfo : ratDurationInfos) {
            com.google.android.gril.CallKpi.RatDurationInfo grilRatDurationInfo = new com.google.android.gril.CallKpi.RatDurationInfo();
            grilRatDurationInfo.rat = ratDurationInfo.rat;
            grilRatDurationInfo.durationSec = ratDurationInfo.durationSec;
            result.add(grilRatDurationInfo);
        }
        return result;
    }

    /**
     * Same pattern, copying band and durationSec per entry into gril CallKpi.BandDurationInfo
     * objects.
     */
    private List convertHalBandDurationInfoList(BandDurationInfo[] bandDurationInfos) {
        ArrayList result = new ArrayList(bandDurationInfos.length);
        for (BandDurationInfo bandDurationInfo : bandDurationInfos) {
            com.google.android.gril.CallKpi.BandDurationInfo grilBandDurationInfo = new com.google.android.gril.CallKpi.BandDurationInfo();
            grilBandDurationInfo.band = bandDurationInfo.band;
            grilBandDurationInfo.durationSec = bandDurationInfo.durationSec;
            result.add(grilBandDurationInfo);
        }
        return result;
    }

    /**
     * Same pattern, copying level and durationSec per entry; this is the last of the list helpers
     * used by toGrilCallKpi.
     */
    private List convertHalSignalDurationInfoList(SignalDurationInfo[] signalDurationInfos) {
        ArrayList result = new ArrayList(signalDurationInfos.length);
        for (SignalDurationInfo signalDurationInfo : signalDurationInfos) {
            com.google.android.gril.CallKpi.SignalDurationInfo grilSignalDurationInfo = new com.google.android.gril.CallKpi.SignalDurationInfo();
            grilSignalDurationInfo.level = signalDurationInfo.level;
            grilSignalDurationInfo.durationSec = signalDurationInfo.durationSec;
            result.add(grilSignalDurationInfo);
        }
        return result;
    }
}
