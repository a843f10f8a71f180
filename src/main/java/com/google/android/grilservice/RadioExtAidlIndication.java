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

/**
 * Receives unsolicited indications from the radio_ext HAL and forwards each one to its matching
 * registrant on RadioExt, converting the payload to the gril type first where one exists. Each
 * indication is logged before delivery. An indication with no registrant is dropped after it is
 * logged.
 */
public class RadioExtAidlIndication extends IRadioExtIndication.Stub {
    private final RadioExt mRadioExt;

    public RadioExtAidlIndication(RadioExt radioExt) {
        mRadioExt = radioExt;
    }

    private void log(String s) {
        Log.d("GRIL-RadioExtAidl", s);
    }

    /**
     * This class and RadioExtAidlResponse report the same hash and version because they serve one
     * interface. Keep the two pairs in step when the interface changes.
     */
    @Override
    public final String getInterfaceHash() {
        return "ca23c81e411e332977004b0880816c5391e0c1d8";
    }

    @Override
    public final int getInterfaceVersion() {
        return 3;
    }

    /**
     * A null registrant means nobody has registered for this indication, so it is dropped
     * silently. The payload goes into AsyncResult.result, with no user object and no exception.
     */
    private void notifyRegistrant(Registrant registrant, Object obj) {
        if (registrant == null) return;
        registrant.notifyRegistrant(new AsyncResult(null, obj, null));
    }

    @Override
    public void congestionStatusChanged(CongestionStatus status) {
        log("congestionStatusChanged");
        notifyRegistrant(mRadioExt.mCongestionStatusIndicationRegistrant,
                toGrilCongestionStatus(status));
    }

    @Override
    public void dataFlowStateChanged(int i) {
        log("dataFlowStateChanged: " + i);
        notifyRegistrant(mRadioExt.mDataFlowIndicationRegistrant, i);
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
        // A ping carries no payload, so registrants receive a null result.
        notifyRegistrant(mRadioExt.mPingIndicationRegistrant, null);
    }

    @Override
    public void queryLastNetworkValidation(byte cause) {
        // The log shows the signed byte, but registrants get the value widened to 0..255. For
        // example, a cause byte of -1 is logged as -1 and delivered as 255.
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
    public void radioStateChanged(int i) {
        log("radioStateChanged : " + i);
        // The state is stored on RadioExt before registrants are notified, so a registrant that
        // reads mRadioState inside its callback already sees the new value.
        mRadioExt.mRadioState = i;
        notifyRegistrant(mRadioExt.mRadioStateRegistrant, i);
    }

    @Override
    public void trafficStatsIndication(TrafficStats trafficStats) {
        log("trafficStatsIndication");
        notifyRegistrant(mRadioExt.mTrafficStatsIndicationRegistrant, toGrilTrafficStatsIndication(trafficStats));
    }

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
     * Some field names differ between the two types: type becomes congestionType and
     * backoffTimeout becomes backoffTimeoutSec.
     */
    private com.google.android.gril.CongestionStatus toGrilCongestionStatus(
            vendor.google.radio_ext.CongestionStatus congestionStatus) {
        com.google.android.gril.CongestionStatus congestionStatus2 = new com.google.android.gril.CongestionStatus();
        congestionStatus2.slotId = congestionStatus.slotId;
        congestionStatus2.isCongested = congestionStatus.isCongested;
        congestionStatus2.congestionType = congestionStatus.type;
        congestionStatus2.backoffTimeoutSec = congestionStatus.backoffTimeout;
        congestionStatus2.apn = congestionStatus.apn;
        congestionStatus2.plmn = congestionStatus.plmn;
        return congestionStatus2;
    }

    /**
     * isInMarginalCoverage becomes inMarginalCoverage and event becomes
     * marginalCoverageTriggerEvent.
     */
    private com.google.android.gril.MarginalCoverageInfo toGrilMarginalCoverageInfo(
            vendor.google.radio_ext.MarginalCoverageInfo marginalCoverageInfo) {
        com.google.android.gril.MarginalCoverageInfo marginalCoverageInfo2 = new com.google.android.gril.MarginalCoverageInfo();
        marginalCoverageInfo2.slotId = marginalCoverageInfo.slotId;
        marginalCoverageInfo2.inMarginalCoverage = marginalCoverageInfo.isInMarginalCoverage;
        marginalCoverageInfo2.marginalCoverageTriggerEvent = marginalCoverageInfo.event;
        return marginalCoverageInfo2;
    }

    private com.google.android.gril.RadioIssue toGrilRadioIssue(vendor.google.radio_ext.RadioIssue radioIssue) {
        com.google.android.gril.RadioIssue radioIssue2 = new com.google.android.gril.RadioIssue();
        radioIssue2.mIssueId = radioIssue.id;
        radioIssue2.mCauseCode = radioIssue.cause;
        radioIssue2.mTitle = radioIssue.title;
        radioIssue2.mSlotId = radioIssue.slotId;
        radioIssue2.mAction = radioIssue.action;
        radioIssue2.mLevel = radioIssue.level;
        return radioIssue2;
    }

    /**
     * callDropInfo and audioInfo are unions and are filled only when the union holds the info
     * variant. All other sub-objects are always built, so the HAL parcelable must carry them
     * non-null. Every array must also be non-null, or the list converters throw.
     */
    private com.google.android.gril.CallKpi toGrilCallKpi(vendor.google.radio_ext.CallKpi callKpi) {
        com.google.android.gril.CallKpi callKpi2 = new com.google.android.gril.CallKpi();
        callKpi2.slotId = callKpi.slotId;
        // Tag 1 is the variant that getCallDropInfo() reads. With any other tag, callDropInfo
        // keeps whatever value the gril CallKpi constructor gave it.
        if (callKpi.callDropInfo.getTag() == 1) {
            callKpi2.callDropInfo = new com.google.android.gril.CallKpi.CallDropInfo();
            callKpi2.callDropInfo.rat = callKpi.callDropInfo.getCallDropInfo().rat;
            callKpi2.callDropInfo.band = callKpi.callDropInfo.getCallDropInfo().band;
            callKpi2.callDropInfo.channel = callKpi.callDropInfo.getCallDropInfo().channel;
            callKpi2.callDropInfo.rsrpRscp = callKpi.callDropInfo.getCallDropInfo().rsrpRscp;
            callKpi2.callDropInfo.rsrqEcNo = callKpi.callDropInfo.getCallDropInfo().rsrqEcNo;
            callKpi2.callDropInfo.rsrpMean1 = callKpi.callDropInfo.getCallDropInfo().rsrpMean1;
            callKpi2.callDropInfo.rsrqMean1 = callKpi.callDropInfo.getCallDropInfo().rsrqMean1;
            callKpi2.callDropInfo.rsrpMean2 = callKpi.callDropInfo.getCallDropInfo().rsrpMean2;
            callKpi2.callDropInfo.rsrqMean2 = callKpi.callDropInfo.getCallDropInfo().rsrqMean2;
            callKpi2.callDropInfo.hplmn = callKpi.callDropInfo.getCallDropInfo().hplmn;
            callKpi2.callDropInfo.splmn = callKpi.callDropInfo.getCallDropInfo().splmn;
        }
        // Same rule as callDropInfo: only tag 1 carries audio data, and with any other tag
        // audioInfo keeps its default.
        if (callKpi.audioInfo.getTag() == 1) {
            callKpi2.audioInfo = new com.google.android.gril.CallKpi.AudioInfo();
            callKpi2.audioInfo.isMt = callKpi.audioInfo.getAudioInfo().isMt;
            callKpi2.audioInfo.setupLatencyMs = callKpi.audioInfo.getAudioInfo().setupLatencyMs;
            callKpi2.audioInfo.imsSetupToFirstTxPktLatencyMs = callKpi.audioInfo.getAudioInfo().imsSetupToFirstTxPktLatencyMs;
            callKpi2.audioInfo.audioInterrupt = convertHalAudioInterruptList(callKpi.audioInfo.getAudioInfo().audioInterrupt);
            callKpi2.audioInfo.imsConnectToFirstRxPktLatencyMs = callKpi.audioInfo.getAudioInfo().imsConnectToFirstRxPktLatencyMs;
        }
        // Unlike the two union-backed parts above, this part and the ones after it are always
        // created.
        callKpi2.rlfRecoveryInfo = new com.google.android.gril.CallKpi.RlfRecoveryInfo();
        callKpi2.rlfRecoveryInfo.numOfRlfRecovery = callKpi.rlfRecoveryInfo.numOfRlfRecovery;
        callKpi2.rlfRecoveryInfo.numOfRlfRecoverySuccess = callKpi.rlfRecoveryInfo.numOfRlfRecoverySuccess;
        callKpi2.rlfRecoveryInfo.rlfRecoverySuccessLatencyMs = callKpi.rlfRecoveryInfo.rlfRecoverySuccessLatencyMs;
        callKpi2.handoverInfo = new com.google.android.gril.CallKpi.HandoverInfo();
        callKpi2.handoverInfo.numOfHandover = callKpi.handoverInfo.numOfHandover;
        callKpi2.handoverInfo.numOfHandoverSuccess = callKpi.handoverInfo.numOfHandoverSuccess;
        callKpi2.handoverInfo.handoverSuccess = convertHalHandoverSuccessList(callKpi.handoverInfo.handoverSuccess);
        callKpi2.callMetricsInfo = new com.google.android.gril.CallKpi.CallMetricsInfo();
        callKpi2.callMetricsInfo.callEndReason = callKpi.callMetricsInfo.callEndReason;
        callKpi2.callMetricsInfo.wasCallActive = callKpi.callMetricsInfo.wasCallActive;
        callKpi2.callMetricsInfo.tcallTimerStatus = callKpi.callMetricsInfo.tcallTimerStatus;
        callKpi2.callMetricsInfo.timerbTimerStatus = callKpi.callMetricsInfo.timerbTimerStatus;
        callKpi2.callMetricsInfo.qosTimerStatus = callKpi.callMetricsInfo.qosTimerStatus;
        callKpi2.callMetricsInfo.ringbackTimerStatus = callKpi.callMetricsInfo.ringbackTimerStatus;
        callKpi2.callMetricsInfo.emcTimerStatus = callKpi.callMetricsInfo.emcTimerStatus;
        callKpi2.callMetricsInfo.emcAnswerTimerStatus = callKpi.callMetricsInfo.emcAnswerTimerStatus;
        callKpi2.emergencyCallInfo = new com.google.android.gril.CallKpi.EmergencyCallInfo();
        callKpi2.emergencyCallInfo.csScanTimeMs = callKpi.emergencyCallInfo.csScanTimeMs;
        callKpi2.emergencyCallInfo.lteScanTimeMs = callKpi.emergencyCallInfo.lteScanTimeMs;
        callKpi2.emergencyCallInfo.nrScanTimeMs = callKpi.emergencyCallInfo.nrScanTimeMs;
        callKpi2.emergencyCallInfo.emergencyLocationStatus = callKpi.emergencyCallInfo.emergencyLocationStatus;
        callKpi2.ratDurationInfo = convertHalRatDurationInfoList(callKpi.ratDurationInfo);
        callKpi2.bandDurationInfo = convertHalBandDurationInfoList(callKpi.bandDurationInfo);
        callKpi2.signalDurationInfo = convertHalSignalDurationInfoList(callKpi.signalDurationInfo);
        return callKpi2;
    }

    /**
     * rld and blerInd are unions handled the same way as in toGrilCallKpi. Each gril part is built
     * only when its union tag is 1, so a receiver may get neither, one, or both.
     */
    private com.google.android.gril.RadioLinkConditionInfo toGrilRadioLinkConditionInfo(
            vendor.google.radio_ext.RadioLinkConditionInfo radioLinkConditionInfo) {
        com.google.android.gril.RadioLinkConditionInfo radioLinkConditionInfo2 = new com.google.android.gril.RadioLinkConditionInfo();
        radioLinkConditionInfo2.slotId = radioLinkConditionInfo.slotId;
        if (radioLinkConditionInfo.rld.getTag() == 1) {
            radioLinkConditionInfo2.radioLinkDegradation = new com.google.android.gril.RadioLinkConditionInfo.RadioLinkDegradation();
            // isRadioLinkDegradation becomes isDegraded and event becomes degradationEvent.
            radioLinkConditionInfo2.radioLinkDegradation.isDegraded = radioLinkConditionInfo.rld.getRld().isRadioLinkDegradation;
            radioLinkConditionInfo2.radioLinkDegradation.degradationEvent = radioLinkConditionInfo.rld.getRld().event;
        }
        if (radioLinkConditionInfo.blerInd.getTag() == 1) {
            radioLinkConditionInfo2.blerInd = new com.google.android.gril.RadioLinkConditionInfo.BlerInd();
            radioLinkConditionInfo2.blerInd.uplinkBlerStatus = radioLinkConditionInfo.blerInd.getBlerInd().uplinkBlerStatus;
            radioLinkConditionInfo2.blerInd.downlinkBlerStatus = radioLinkConditionInfo.blerInd.getBlerInd().downlinkBlerStatus;
        }
        return radioLinkConditionInfo2;
    }

    /**
     * Converts element by element and keeps the order. An empty array gives an empty list, and a
     * null array throws. The list is raw-typed and presized to the array length. The four
     * converters below follow the same rules.
     */
    private List convertHalAudioInterruptList(AudioInterrupt[] audioInterruptArr) {
        ArrayList arrayList = new ArrayList(audioInterruptArr.length);
        for (AudioInterrupt audioInterrupt : audioInterruptArr) {
            com.google.android.gril.CallKpi.AudioInterrupt audioInterrupt2 = new com.google.android.gril.CallKpi.AudioInterrupt();
            audioInterrupt2.durationMs = audioInterrupt.durationMs;
            audioInterrupt2.cause = audioInterrupt.cause;
            arrayList.add(audioInterrupt2);
        }
        return arrayList;
    }

    private List convertHalHandoverSuccessList(HandoverSuccess[] handoverSuccessArr) {
        ArrayList arrayList = new ArrayList(handoverSuccessArr.length);
        for (HandoverSuccess handoverSuccess : handoverSuccessArr) {
            com.google.android.gril.CallKpi.HandoverSuccess handoverSuccess2 = new com.google.android.gril.CallKpi.HandoverSuccess();
            handoverSuccess2.type = handoverSuccess.type;
            handoverSuccess2.latencyMs = handoverSuccess.latencyMs;
            arrayList.add(handoverSuccess2);
        }
        return arrayList;
    }

    private List convertHalRatDurationInfoList(RatDurationInfo[] ratDurationInfoArr) {
        ArrayList arrayList = new ArrayList(ratDurationInfoArr.length);
        for (RatDurationInfo ratDurationInfo : ratDurationInfoArr) {
            com.google.android.gril.CallKpi.RatDurationInfo ratDurationInfo2 = new com.google.android.gril.CallKpi.RatDurationInfo();
            ratDurationInfo2.rat = ratDurationInfo.rat;
            ratDurationInfo2.durationSec = ratDurationInfo.durationSec;
            arrayList.add(ratDurationInfo2);
        }
        return arrayList;
    }

    private List convertHalBandDurationInfoList(BandDurationInfo[] bandDurationInfoArr) {
        ArrayList arrayList = new ArrayList(bandDurationInfoArr.length);
        for (BandDurationInfo bandDurationInfo : bandDurationInfoArr) {
            com.google.android.gril.CallKpi.BandDurationInfo bandDurationInfo2 = new com.google.android.gril.CallKpi.BandDurationInfo();
            bandDurationInfo2.band = bandDurationInfo.band;
            bandDurationInfo2.durationSec = bandDurationInfo.durationSec;
            arrayList.add(bandDurationInfo2);
        }
        return arrayList;
    }

    private List convertHalSignalDurationInfoList(SignalDurationInfo[] signalDurationInfoArr) {
        ArrayList arrayList = new ArrayList(signalDurationInfoArr.length);
        for (SignalDurationInfo signalDurationInfo : signalDurationInfoArr) {
            com.google.android.gril.CallKpi.SignalDurationInfo signalDurationInfo2 = new com.google.android.gril.CallKpi.SignalDurationInfo();
            signalDurationInfo2.level = signalDurationInfo.level;
            signalDurationInfo2.durationSec = signalDurationInfo.durationSec;
            arrayList.add(signalDurationInfo2);
        }
        return arrayList;
    }
}
