/*
 * Receives unsolicited indications from the vendor radio extension HAL and forwards them to
 * listeners registered on a shared RadioExt object. Every callback override reads its own
 * Registrant field from mRadioExt and, when that field is set, posts an AsyncResult whose result
 * is either a boxed int or a gril-side object built by a private converter; radioStateChanged also
 * records the state on mRadioExt first. The converters copy fields one by one into new objects,
 * and the list helpers turn HAL vectors into ArrayLists in the same order. Versioned callbacks for
 * one event, such as the three call KPI reports, share one registrant, so listeners receive one
 * gril type whichever HAL version sent it.
 */
package com.google.android.grilservice;

import android.os.AsyncResult;
import android.os.Registrant;
import android.util.Log;

import com.google.android.gril.CallKpi;
import com.google.android.gril.RadioLinkConditionInfo;
import com.google.android.gril.TrafficStatsIndication;
import com.google.common.primitives.Bytes;

import java.util.ArrayList;
import java.util.Iterator;

import vendor.google.radioext.V1_1.RadioIssue;
import vendor.google.radioext.V1_2.TrafficStats;
import vendor.google.radioext.V1_3.CongestionStatus;
import vendor.google.radioext.V1_6.IRadioExtIndication;

/**
 * Extends the 1.6 indication stub, so the HAL can call any indication declared up to that version;
 * callbacks taking 1.1, 1.2, 1.3 and 1.5 types are overrides of methods that the 1.6 interface
 * carries from earlier versions.
 */
public class RadioExtIndication extends IRadioExtIndication.Stub {
    /**
     * Holder of every registrant read below and of mRadioState. Registrants are read from it on
     * every indication rather than cached here, so a registrant set or cleared on RadioExt later
     * takes effect from the next indication.
     */
    private RadioExt mRadioExt;

    /**
     * The reference is stored without a null check; a null RadioExt would surface as a
     * NullPointerException on the first indication rather than here.
     */
    public RadioExtIndication(RadioExt radioext) {
        mRadioExt =radioext;
    }

    @Override
    public void pingIndication() {
        log("PING_INDICATION");
        // Copying the field into a local means the null check and the notify act on the same
        // object, even if the field on RadioExt is replaced between the two reads.
        Registrant registrant = mRadioExt.mPingIndicationRegistrant;
        if (registrant != null) {
           // A ping carries no payload: result, user object and exception are all null, so
           // receiving the notification is itself the signal.
           registrant.notifyRegistrant(new AsyncResult(null, null, null));
         }
    }

    @Override
    public void radioStateChanged(int state) {
        log("RADIO_STATE_CHANGED : " + state);
        // The state is stored on RadioExt before notifying, so code that reacts to the
        // notification and reads mRadioState sees the new value. The field is updated even when
        // nobody is registered.
        mRadioExt.mRadioState = state;
        Registrant registrant = mRadioExt.mRadioStateRegistrant;
        if (registrant != null) {
            // The int is boxed into an Integer, which listeners read back from the AsyncResult
            // result field.
            registrant.notifyRegistrant(
                new AsyncResult(null, Integer.valueOf(state), null));
        }
    }

    @Override
    public void radioIssueDetected(RadioIssue issue) {
        log("RADIO_ISSUE_DETECTED");
        Registrant registrant = mRadioExt.mRadioIssueIndicationRegistrant;
        // With no registrant the issue is only logged and dropped; the conversion below runs only
        // when someone listens.
        if (registrant != null) {
            registrant.notifyRegistrant(
                new AsyncResult(null, convertHALRadioIssue(issue), null));
        }
    }

    /**
     * Builds the gril RadioIssue from a 1.1 struct by copying five fields under new names, for
     * example id into mIssueId and cause into mCauseCode. mLevel is not assigned here, because the
     * 1.1 struct has no level.
     */
    private com.google.android.gril.RadioIssue convertHALRadioIssue(RadioIssue input) {
        com.google.android.gril.RadioIssue radioIssue = new com.google.android.gril.RadioIssue();
        radioIssue.mIssueId  = input.id;
        radioIssue.mCauseCode  = input.cause;
        radioIssue.mTitle  = input.title;
        radioIssue.mSlotId  = input.slotId;
        radioIssue.mAction  = input.action;
        return radioIssue;
    }

    @Override
    public void radioIssueDetected_1_2(vendor.google.radioext.V1_2.RadioIssue issue) {
        log("RADIO_ISSUE_DETECTED_1_2");
        // Shares the registrant with the 1.1 callback, so a listener receives the same gril
        // RadioIssue type from either HAL version.
        Registrant registrant = mRadioExt.mRadioIssueIndicationRegistrant;
        if (registrant != null) {
            registrant.notifyRegistrant(
            new AsyncResult(null, convertHALRadioIssue_1_2(issue), null));
        }
    }

    /**
     * The 1.2 struct wraps the 1.1 fields in base and adds level, so this converter fills the same
     * five fields from base plus mLevel from the outer struct.
     */
    private com.google.android.gril.RadioIssue convertHALRadioIssue_1_2(vendor.google.radioext.V1_2.RadioIssue input) {
        com.google.android.gril.RadioIssue radioIssue = new com.google.android.gril.RadioIssue();
        radioIssue.mIssueId  = input.base.id;
        radioIssue.mCauseCode  = input.base.cause;
        radioIssue.mTitle  = input.base.title;
        radioIssue.mSlotId  = input.base.slotId;
        radioIssue.mAction  = input.base.action;
        radioIssue.mLevel  = input.level;
        return radioIssue;
    }

    @Override
    public void trafficStatsIndication(TrafficStats stats) {
       // Unlike most callbacks here, this one writes no log line before dispatching.
       Registrant registrant = mRadioExt.mTrafficStatsIndicationRegistrant;
             if (registrant != null) {
                 registrant.notifyRegistrant(
                     new AsyncResult(null, convertHALTrafficStatsData(stats), null));
             }
    }

    /**
     * Copies the traffic stats header fields directly and turns the packet dump into a primitive
     * array. dumpSize is copied as given and is not checked against the length of the dump.
     */
    private TrafficStatsIndication convertHALTrafficStatsData(TrafficStats input) {
        TrafficStatsIndication trafficStats = new TrafficStatsIndication();
        trafficStats.mIfaceId                   = input.ifaceId;
        trafficStats.mSeqNum                    = input.seqNum;
        trafficStats.mIpDirection               = input.ipDirection;
        trafficStats.mTotalCount                = input.totalCount;
        trafficStats.mDumpSize                  = input.dumpSize;
        // Guava's Bytes.toArray unboxes the HAL's list of Byte into a new byte[] in list order.
        // For example, a three-element list gives a byte[3]; an empty list gives an empty array.
        trafficStats.mIpPacketDump              = Bytes.toArray(input.ipPacketDump);

        return  trafficStats;
    }

    @Override
    public void queryLastNetworkValidation(byte status) {
        // Masking with 0xff reads the byte as unsigned so listeners get 0 to 255 instead of a
        // negative number. For example, a status byte of 0x80 is -128 as a Java byte but becomes
        // 128 here, and 0xFF becomes 255 rather than -1.
        int result = status & 0xff;
        Registrant registrant = mRadioExt.mQueryLastNetworkValidationRegistrant;
             if (registrant != null) {
                 registrant.notifyRegistrant(
                     new AsyncResult(null, Integer.valueOf(result), null));
             }
    }

    @Override
    public void dataFlowStateChanged(int state) {
        log("DATA_FLOW_REPORT: " + state);
        // The raw int is forwarded unchanged; no conversion object is involved for data flow
        // reports.
        Registrant registrant = mRadioExt.mDataFlowIndicationRegistrant;
             if (registrant != null) {
                 registrant.notifyRegistrant(
                     new AsyncResult(null, Integer.valueOf(state), null));
             }
    }

    @Override
    public void congestionStatusChanged(CongestionStatus status) {
        log("congestionStatusChanged");
        Registrant registrant = mRadioExt.mCongestionStatusIndicationRegistrant;
        if (registrant != null) {
            registrant.notifyRegistrant(
                new AsyncResult(null, convertHalCongestionStatusData(status), null));
        }
    }

    @Override
    public void marginalCoverageInfoChanged(
            vendor.google.radioext.V1_3.MarginalCoverageInfo marginalCoverageInfo) {
        log("marginalCoverageInfoChanged");
        Registrant registrant = mRadioExt.mMarginalCoverageIndicationRegistrant;
        if (registrant != null) {
            registrant.notifyRegistrant(
                new AsyncResult(null,
                                convertHalMarginalCoverageInfoData(marginalCoverageInfo), null));
        }
    }

    /**
     * Copies the 1.3 congestion status field by field, renaming type to congestionType and
     * backoffTimeout to backoffTimeoutSec. The apn and plmn values are assigned as the same
     * references, not copied.
     */
    private com.google.android.gril.CongestionStatus convertHalCongestionStatusData(
                vendor.google.radioext.V1_3.CongestionStatus input) {
        com.google.android.gril.CongestionStatus status = new com.google.android.gril.CongestionStatus();
        status.slotId  = input.slotId;
        status.isCongested  = input.isCongested;
        status.congestionType  = input.type;
        status.backoffTimeoutSec  = input.backoffTimeout;
        status.apn  = input.apn;
        status.plmn  = input.plmn;
        return status;
    }

    /**
     * Copies the 1.3 marginal coverage struct, renaming isInMarginalCoverage to inMarginalCoverage
     * and event to marginalCoverageTriggerEvent. The result is named status, but it is a
     * MarginalCoverageInfo.
     */
    private com.google.android.gril.MarginalCoverageInfo convertHalMarginalCoverageInfoData(
                vendor.google.radioext.V1_3.MarginalCoverageInfo input) {
        com.google.android.gril.MarginalCoverageInfo status = new com.google.android.gril.MarginalCoverageInfo();
        status.slotId                   = input.slotId;
        status.inMarginalCoverage       = input.isInMarginalCoverage;
        status.marginalCoverageTriggerEvent    = input.event;
        return status;
    }

    @Override
    public void radioLinkConditionChanged(
            vendor.google.radioext.V1_3.RadioLinkConditionInfo info) {
        log("radioLinkConditionChanged");
        // Shares its registrant with radioLinkConditionChanged_1_6, so listeners get a gril
        // RadioLinkConditionInfo from either version.
        Registrant registrant = mRadioExt.mRadioLinkConditionIndicationRegistrant;
        if (registrant != null) {
            registrant.notifyRegistrant(
                new AsyncResult(null,
                                convertHalRadioLinkConditionInfoData(info), null));
        }
    }

    /**
     * In the 1.3 struct the degradation data is not optional, so radioLinkDegradation is always
     * created here. blerInd is not assigned, because the 1.3 struct has no BLER data.
     */
    private com.google.android.gril.RadioLinkConditionInfo convertHalRadioLinkConditionInfoData(
            vendor.google.radioext.V1_3.RadioLinkConditionInfo input) {
        com.google.android.gril.RadioLinkConditionInfo status =
                new com.google.android.gril.RadioLinkConditionInfo();

        status.slotId                   = input.slotId;

        RadioLinkConditionInfo.RadioLinkDegradation rld =
                new RadioLinkConditionInfo.RadioLinkDegradation();
        // The nested object is attached before its fields are filled; this works because status
        // holds a reference to rld, so the assignments below are visible through status.
        status.radioLinkDegradation     = rld;

        rld.isDegraded                  = input.isRadioLinkDegradation;
        rld.degradationEvent            = input.event;
        return status;
    }


    @Override
    public void radioLinkConditionChanged_1_6(
        vendor.google.radioext.V1_6.RadioLinkConditionInfo info) {
        log("radioLinkConditionChanged_1_6");
        Registrant registrant = mRadioExt.mRadioLinkConditionIndicationRegistrant;
        if (registrant != null) {
            registrant.notifyRegistrant(
                new AsyncResult(null,
                                convertHalRadioLinkConditionInfoData_1_6(info), null));
        }
    }

    /**
     * The 1.6 struct makes both the degradation and the BLER data optional, so either, both or
     * neither nested object may be attached to the result.
     */
    private com.google.android.gril.RadioLinkConditionInfo convertHalRadioLinkConditionInfoData_1_6(
        vendor.google.radioext.V1_6.RadioLinkConditionInfo input) {
        com.google.android.gril.RadioLinkConditionInfo status =
                new com.google.android.gril.RadioLinkConditionInfo();

        status.slotId                   = input.slotId;

        // Discriminator 1 means the optional value is present
        if (input.rld.getDiscriminator() == 1) {
            RadioLinkConditionInfo.RadioLinkDegradation rld =
                                        new RadioLinkConditionInfo.RadioLinkDegradation();
            status.radioLinkDegradation     = rld;
            rld.isDegraded                  = input.rld.rld().isRadioLinkDegradation;
            rld.degradationEvent            = input.rld.rld().event;
        }
        // Checked on its own, apart from the degradation check, so a BLER report can arrive
        // without degradation data and the other way round.
        if (input.blerInd.getDiscriminator() == 1) {
            RadioLinkConditionInfo.BlerInd blerind =
                                        new RadioLinkConditionInfo.BlerInd();
            status.blerInd     = blerind;
            blerind.uplinkBlerStatus         = input.blerInd.blerInd().uplinkBlerStatus;
            blerind.downlinkBlerStatus       = input.blerInd.blerInd().downlinkBlerStatus;
        }
        return status;
    }

    @Override
    public void lastCallKpiStatus(
            vendor.google.radioext.V1_3.CallKpi callKpi) {
        log("lastCallKpiStatus");
        // All three call KPI callbacks post to this one registrant, so a listener gets a gril
        // CallKpi whose filled fields depend on which HAL version reported it.
        Registrant registrant = mRadioExt.mLastCallKpiIndicationRegistrant;
        if (registrant != null) {
            registrant.notifyRegistrant(
                new AsyncResult(null,
                                convertHalCallKpiData(callKpi), null));
        }
    }

    /**
     * Converts a 1.3 call KPI report. Call drop and audio data are optional and copied only when
     * present. RLF recovery, handover and the three duration lists are always filled.
     * callMetricsInfo and emergencyCallInfo are left untouched, because the 1.3 struct has
     * neither.
     */
    private com.google.android.gril.CallKpi convertHalCallKpiData(
            vendor.google.radioext.V1_3.CallKpi input) {
        com.google.android.gril.CallKpi status = new com.google.android.gril.CallKpi();

        status.slotId                       = input.slotId;

        // Discriminator 1 means the optional value is present
        if (input.callDropInfo.getDiscriminator() == 1) {
            CallKpi.CallDropInfo callDropInfo = new CallKpi.CallDropInfo();
            status.callDropInfo             = callDropInfo;

            callDropInfo.rat                = input.callDropInfo.callDropInfo().rat;
            callDropInfo.band               = input.callDropInfo.callDropInfo().band;
            callDropInfo.channel            = input.callDropInfo.callDropInfo().channel;
            callDropInfo.rsrpRscp           = input.callDropInfo.callDropInfo().rsrpRscp;
            callDropInfo.rsrqEcNo           = input.callDropInfo.callDropInfo().rsrqEcNo;
         }

        // Same presence rule as the call drop info: with a discriminator other than 1, audioInfo
        // is left as the CallKpi constructor set it.
        if (input.audioInfo.getDiscriminator() == 1) {
            CallKpi.AudioInfo audioInfo = new CallKpi.AudioInfo();
            status.audioInfo                        = audioInfo;

            audioInfo.isMt                          = input.audioInfo.audioInfo().isMt;
            audioInfo.setupLatencyMs                = input.audioInfo.audioInfo().setupLatencyMs;
            audioInfo.imsSetupToFirstTxPktLatencyMs =
                                                      input.audioInfo.audioInfo().imsSetupToFirstTxPktLatencyMs;
            // The interrupt vector is converted into a new list of CallKpi.AudioInterrupt in HAL
            // order.
            audioInfo.audioInterrupt                = convertHalAudioInterruptList(
                                                     input.audioInfo.audioInfo().audioInterrupt);
        }

        // RLF recovery data is a plain struct in 1.3 rather than an optional one, so this object
        // is created for every report, even when the counts are zero.
        CallKpi.RlfRecoveryInfo rlfRecoveryInfo = new CallKpi.RlfRecoveryInfo();
        status.rlfRecoveryInfo                      = rlfRecoveryInfo;

        rlfRecoveryInfo.numOfRlfRecovery            = input.rlfRecoveryInfo.numOfRlfRecovery;
        rlfRecoveryInfo.numOfRlfRecoverySuccess     = input.rlfRecoveryInfo.numOfRlfRecoverySuccess;
        // Unboxes the latency list into a primitive int[] in the same order. For example, a list
        // of 120 and 85 gives int[]{120, 85}, and an empty list gives an empty array.
        rlfRecoveryInfo.rlfRecoverySuccessLatencyMs = input.rlfRecoveryInfo.rlfRecoverySuccessLatencyMs
                                                            .stream().mapToInt(Integer::intValue).toArray();

        CallKpi.HandoverInfo handoverInfo = new CallKpi.HandoverInfo();
        status.handoverInfo                  = handoverInfo;

        handoverInfo.numOfHandover          = input.handoverInfo.numOfHandover;
        handoverInfo.numOfHandoverSuccess   = input.handoverInfo.numOfHandoverSuccess;
        handoverInfo.handoverSuccess        = convertHalHandoverSuccessList(
                                              input.handoverInfo.handoverSuccess);

        // Rat, band and signal durations come as three separate vectors, and each goes through its
        // own list helper.
        status.ratDurationInfo              = convertHalRatDurationInfoList(
                                              input.ratDurationInfo);

        status.bandDurationInfo             = convertHalBandDurationInfoList(
                                              input.bandDurationInfo);

        status.signalDurationInfo           = convertHalSignalDurationInfoList(
                                              input.signalDurationInfo);
        return status;
    }

    @Override
    public void lastCallKpiStatus_1_5(
            vendor.google.radioext.V1_5.CallKpi callKpi) {
        log("lastCallKpiStatus_1_5");
        Registrant registrant = mRadioExt.mLastCallKpiIndicationRegistrant;
        if (registrant != null) {
            registrant.notifyRegistrant(
                new AsyncResult(null,
                                convertHalCallKpiData_1_5(callKpi), null));
        }
    }

    /**
     * The 1.5 report wraps the whole 1.3 report in base and adds callMetricsInfo beside it. Every
     * field except callMetricsInfo is read through input.base, which is why the same 1.3 list
     * helpers can be reused.
     */
    private com.google.android.gril.CallKpi convertHalCallKpiData_1_5(
            vendor.google.radioext.V1_5.CallKpi input) {
        com.google.android.gril.CallKpi status = new com.google.android.gril.CallKpi();

        status.slotId                       = input.base.slotId;

        // Applies the same presence rule as the 1.3 converter, where a discriminator of 1 marks a
        // value as present, here read through base.
        if (input.base.callDropInfo.getDiscriminator() == 1) {
            CallKpi.CallDropInfo callDropInfo = new CallKpi.CallDropInfo();
            status.callDropInfo             = callDropInfo;

            callDropInfo.rat                = input.base.callDropInfo.callDropInfo().rat;
            callDropInfo.band               = input.base.callDropInfo.callDropInfo().band;
            callDropInfo.channel            = input.base.callDropInfo.callDropInfo().channel;
            callDropInfo.rsrpRscp           = input.base.callDropInfo.callDropInfo().rsrpRscp;
            callDropInfo.rsrqEcNo           = input.base.callDropInfo.callDropInfo().rsrqEcNo;
        }

        if (input.base.audioInfo.getDiscriminator() == 1) {
            CallKpi.AudioInfo audioInfo = new CallKpi.AudioInfo();
            status.audioInfo                        = audioInfo;

            audioInfo.isMt                          = input.base.audioInfo.audioInfo().isMt;
            audioInfo.setupLatencyMs                = input.base.audioInfo.audioInfo().setupLatencyMs;
            audioInfo.imsSetupToFirstTxPktLatencyMs =
                                                      input.base.audioInfo.audioInfo().imsSetupToFirstTxPktLatencyMs;
            audioInfo.audioInterrupt                = convertHalAudioInterruptList(
                                                     input.base.audioInfo.audioInfo().audioInterrupt);
        }

        // As in 1.3, RLF recovery and handover data are always created, read from base.
        CallKpi.RlfRecoveryInfo rlfRecoveryInfo = new CallKpi.RlfRecoveryInfo();
            status.rlfRecoveryInfo                      = rlfRecoveryInfo;

            rlfRecoveryInfo.numOfRlfRecovery            = input.base.rlfRecoveryInfo.numOfRlfRecovery;
            rlfRecoveryInfo.numOfRlfRecoverySuccess     = input.base.rlfRecoveryInfo.numOfRlfRecoverySuccess;
            rlfRecoveryInfo.rlfRecoverySuccessLatencyMs = input.base.rlfRecoveryInfo.rlfRecoverySuccessLatencyMs
                                                                .stream().mapToInt(Integer::intValue).toArray();

            CallKpi.HandoverInfo handoverInfo = new CallKpi.HandoverInfo();
            status.handoverInfo                  = handoverInfo;

            handoverInfo.numOfHandover          = input.base.handoverInfo.numOfHandover;
            handoverInfo.numOfHandoverSuccess   = input.base.handoverInfo.numOfHandoverSuccess;
            handoverInfo.handoverSuccess        = convertHalHandoverSuccessList(
                                                  input.base.handoverInfo.handoverSuccess);

            // Only two call metrics exist in 1.5; the timer status fields set in the 1.6 converter
            // are left unset here.
            CallKpi.CallMetricsInfo callMetricsInfo = new CallKpi.CallMetricsInfo();
            status.callMetricsInfo                      = callMetricsInfo;

            // These fields are read from input itself, not input.base, because callMetricsInfo
            // lies outside the 1.3 part of the 1.5 struct.
            callMetricsInfo.callEndReason               = input.callMetricsInfo.callEndReason;
            callMetricsInfo.wasCallActive               = input.callMetricsInfo.wasCallActive;

        status.ratDurationInfo              = convertHalRatDurationInfoList(
                                              input.base.ratDurationInfo);

        status.bandDurationInfo             = convertHalBandDurationInfoList(
                                              input.base.bandDurationInfo);

        status.signalDurationInfo           = convertHalSignalDurationInfoList(
                                              input.base.signalDurationInfo);
        return status;
    }

    @Override
    public void lastCallKpiStatus_1_6(
            vendor.google.radioext.V1_6.CallKpi callKpi) {
        log("lastCallKpiStatus_1_6");
        Registrant registrant = mRadioExt.mLastCallKpiIndicationRegistrant;
        if (registrant != null) {
            registrant.notifyRegistrant(
                new AsyncResult(null,
                                convertHalCallKpiData_1_6(callKpi), null));
        }
    }

    /**
     * The 1.6 report is flat, with no base, and extends the earlier fields: call drop info gains
     * two mean measurements and two PLMN values, audio info gains one extra latency, call metrics
     * gain six timer statuses, and an emergency call block is added.
     */
    private com.google.android.gril.CallKpi convertHalCallKpiData_1_6(
            vendor.google.radioext.V1_6.CallKpi input) {
        com.google.android.gril.CallKpi status = new com.google.android.gril.CallKpi();

        status.slotId                       = input.slotId;

        // Uses the same discriminator rule as the earlier converters; the extra 1.6 call drop
        // fields are copied only when the call drop info itself is present.
        if (input.callDropInfo.getDiscriminator() == 1) {
            CallKpi.CallDropInfo callDropInfo = new CallKpi.CallDropInfo();
            status.callDropInfo             = callDropInfo;

            callDropInfo.rat                = input.callDropInfo.callDropInfo().rat;
            callDropInfo.band               = input.callDropInfo.callDropInfo().band;
            callDropInfo.channel            = input.callDropInfo.callDropInfo().channel;
            callDropInfo.rsrpRscp           = input.callDropInfo.callDropInfo().rsrpRscp;
            callDropInfo.rsrqEcNo           = input.callDropInfo.callDropInfo().rsrqEcNo;
            // These six fields have no counterpart in the 1.3 and 1.5 converters, so CallKpi
            // objects from older HAL versions leave them unset.
            callDropInfo.rsrpMean1          = input.callDropInfo.callDropInfo().rsrpMean1;
            callDropInfo.rsrqMean1          = input.callDropInfo.callDropInfo().rsrqMean1;
            callDropInfo.rsrpMean2          = input.callDropInfo.callDropInfo().rsrpMean2;
            callDropInfo.rsrqMean2          = input.callDropInfo.callDropInfo().rsrqMean2;
            callDropInfo.hplmn              = input.callDropInfo.callDropInfo().hplmn;
            callDropInfo.splmn              = input.callDropInfo.callDropInfo().splmn;

        }

        if (input.audioInfo.getDiscriminator() == 1) {
            CallKpi.AudioInfo audioInfo = new CallKpi.AudioInfo();
            status.audioInfo                        = audioInfo;

            audioInfo.isMt                          = input.audioInfo.audioInfo().isMt;
            audioInfo.setupLatencyMs                = input.audioInfo.audioInfo().setupLatencyMs;
            audioInfo.imsSetupToFirstTxPktLatencyMs =
                                                      input.audioInfo.audioInfo().imsSetupToFirstTxPktLatencyMs;
            // The 1.6 audio struct still holds 1.3 AudioInterrupt elements, so the same list
            // helper serves all three versions.
            audioInfo.audioInterrupt                = convertHalAudioInterruptList(
                                                     input.audioInfo.audioInfo().audioInterrupt);
            // This latency exists only in 1.6 audio info.
            audioInfo.imsConnectToFirstRxPktLatencyMs =
                                              input.audioInfo.audioInfo().imsConnectToFirstRxPktLatencyMs;
        }

        // RLF recovery, handover, call metrics and emergency call info are not optional in 1.6 and
        // are created on every report.
        CallKpi.RlfRecoveryInfo rlfRecoveryInfo = new CallKpi.RlfRecoveryInfo();
            status.rlfRecoveryInfo                      = rlfRecoveryInfo;

            rlfRecoveryInfo.numOfRlfRecovery            = input.rlfRecoveryInfo.numOfRlfRecovery;
            rlfRecoveryInfo.numOfRlfRecoverySuccess     = input.rlfRecoveryInfo.numOfRlfRecoverySuccess;
            rlfRecoveryInfo.rlfRecoverySuccessLatencyMs = input.rlfRecoveryInfo.rlfRecoverySuccessLatencyMs
                                                                .stream().mapToInt(Integer::intValue).toArray();

            CallKpi.HandoverInfo handoverInfo = new CallKpi.HandoverInfo();
            status.handoverInfo                  = handoverInfo;

            handoverInfo.numOfHandover          = input.handoverInfo.numOfHandover;
            handoverInfo.numOfHandoverSuccess   = input.handoverInfo.numOfHandoverSuccess;
            handoverInfo.handoverSuccess        = convertHalHandoverSuccessList(
                                                  input.handoverInfo.handoverSuccess);

            CallKpi.CallMetricsInfo callMetricsInfo = new CallKpi.CallMetricsInfo();
            status.callMetricsInfo                      = callMetricsInfo;

            callMetricsInfo.callEndReason               = input.callMetricsInfo.callEndReason;
            callMetricsInfo.wasCallActive               = input.callMetricsInfo.wasCallActive;
            // The six timer statuses are copied as the HAL gives them, with no range check.
            callMetricsInfo.tcallTimerStatus            = input.callMetricsInfo.tcallTimerStatus;
            callMetricsInfo.timerbTimerStatus           = input.callMetricsInfo.timerbTimerStatus;
            callMetricsInfo.qosTimerStatus              = input.callMetricsInfo.qosTimerStatus;
            callMetricsInfo.ringbackTimerStatus         = input.callMetricsInfo.ringbackTimerStatus;
            callMetricsInfo.emcTimerStatus              = input.callMetricsInfo.emcTimerStatus;
            callMetricsInfo.emcAnswerTimerStatus        = input.callMetricsInfo.emcAnswerTimerStatus;

            // Emergency call data is created even for non-emergency calls; its values then come
            // straight from whatever the HAL put in the struct.
            CallKpi.EmergencyCallInfo emergencyCallInfo = new CallKpi.EmergencyCallInfo();
            status.emergencyCallInfo                    = emergencyCallInfo;

            emergencyCallInfo.csScanTimeMs              = input.emergencyCallInfo.csScanTimeMs;
            emergencyCallInfo.lteScanTimeMs             = input.emergencyCallInfo.lteScanTimeMs;
            emergencyCallInfo.nrScanTimeMs              = input.emergencyCallInfo.nrScanTimeMs;
            emergencyCallInfo.emergencyLocationStatus   = input.emergencyCallInfo.emergencyLocationStatus;

        status.ratDurationInfo              = convertHalRatDurationInfoList(
                                              input.ratDurationInfo);

        status.bandDurationInfo             = convertHalBandDurationInfoList(
                                              input.bandDurationInfo);

        status.signalDurationInfo           = convertHalSignalDurationInfoList(
                                              input.signalDurationInfo);
        return status;
    }

    /**
     * Returns a raw ArrayList that holds CallKpi.AudioInterrupt elements, so it can be assigned to
     * audioInterrupt without a cast. Order matches the HAL vector.
     */
    private ArrayList convertHalAudioInterruptList(
            ArrayList<vendor.google.radioext.V1_3.AudioInterrupt> input) {
        // Sizing the list to input.size() avoids regrowth while copying. An empty input gives an
        // empty list, and a null input would throw at this size call.
        ArrayList<CallKpi.AudioInterrupt> result = new ArrayList<>(input.size());
        // Declared outside the loop and reassigned on every pass; nothing outside the loop uses
        // it.
        vendor.google.radioext.V1_3.AudioInterrupt vendor_input;

        for (Iterator<vendor.google.radioext.V1_3.AudioInterrupt> iter = input.iterator();
                iter.hasNext() ; ) {
            vendor_input = iter.next();

            CallKpi.AudioInterrupt audioInterrupt = new CallKpi.AudioInterrupt();
            audioInterrupt.durationMs       = vendor_input.durationMs;
            audioInterrupt.cause            = vendor_input.cause;

            result.add(audioInterrupt);
        }
        return result;
    }

    /**
     * Converts handover success entries into CallKpi.HandoverSuccess in the same order, copying
     * type and latencyMs. The result is raw for the same reason as the audio interrupt list.
     */
    private ArrayList convertHalHandoverSuccessList(
            ArrayList<vendor.google.radioext.V1_3.HandoverSuccess> input) {
            // Capacity is set to the input size; an empty vector yields an empty list, not null.
            ArrayList<CallKpi.HandoverSuccess> result = new ArrayList<>(input.size());

        for (Iterator<vendor.google.radioext.V1_3.HandoverSuccess> iter = input.iterator();
                iter.hasNext() ; ) {
            vendor.google.radioext.V1_3.HandoverSuccess halHandoverSuccess = iter.next();

            CallKpi.HandoverSuccess handoverSuccess = new CallKpi.HandoverSuccess();
            handoverSuccess.type            = halHandoverSuccess.type;
            handoverSuccess.latencyMs       = halHandoverSuccess.latencyMs;

            result.add(handoverSuccess);
        }
        return result;
    }

    /**
     * Turns rat duration entries into CallKpi.RatDurationInfo in HAL order. Durations are copied
     * as seconds, unchanged.
     */
    private ArrayList convertHalRatDurationInfoList(
            ArrayList<vendor.google.radioext.V1_3.RatDurationInfo> input) {
        ArrayList<CallKpi.RatDurationInfo> result = new ArrayList<>(input.size());
        for (Iterator<vendor.google.radioext.V1_3.RatDurationInfo> itr = input.iterator();
                itr.hasNext() ; ) {
            vendor.google.radioext.V1_3.RatDurationInfo ratDurationInfo = itr.next();

            CallKpi.RatDurationInfo radioDurationInfo = new CallKpi.RatDurationInfo();
            radioDurationInfo.rat           = ratDurationInfo.rat;
            radioDurationInfo.durationSec   = ratDurationInfo.durationSec;

            result.add(radioDurationInfo);
        }

        return result;
    }

    /**
     * Same pattern for band durations; only band and durationSec are copied.
     */
    private ArrayList convertHalBandDurationInfoList(
            ArrayList<vendor.google.radioext.V1_3.BandDurationInfo> input) {
        ArrayList<CallKpi.BandDurationInfo> result = new ArrayList<>(input.size());
        for (Iterator<vendor.google.radioext.V1_3.BandDurationInfo> itr = input.iterator();
                itr.hasNext() ; ) {
            vendor.google.radioext.V1_3.BandDurationInfo bandDurationInfo = itr.next();

            CallKpi.BandDurationInfo radioDurationInfo = new CallKpi.BandDurationInfo();
            radioDurationInfo.band          = bandDurationInfo.band;
            radioDurationInfo.durationSec   = bandDurationInfo.durationSec;

            result.add(radioDurationInfo);
        }

        return result;
    }

    /**
     * Same pattern for signal level durations; level is copied as given, with no mapping or range
     * check.
     */
    private ArrayList convertHalSignalDurationInfoList(
            ArrayList<vendor.google.radioext.V1_3.SignalDurationInfo> input) {
        ArrayList<CallKpi.SignalDurationInfo> result = new ArrayList<>(input.size());
        for (Iterator<vendor.google.radioext.V1_3.SignalDurationInfo> itr = input.iterator();
                itr.hasNext() ; ) {
            vendor.google.radioext.V1_3.SignalDurationInfo signalDurationInfo = itr.next();

            CallKpi.SignalDurationInfo radioDurationInfo = new CallKpi.SignalDurationInfo();
            radioDurationInfo.level         = signalDurationInfo.level;
            radioDurationInfo.durationSec   = signalDurationInfo.durationSec;

            result.add(radioDurationInfo);
        }

        return result;
    }

    /**
     * All logging goes through this helper at debug level under the GRIL-S tag, so messages from
     * this class can be filtered with that tag.
     */
    private void log(String msg) {
        Log.d("GRIL-S", msg);
    }
}
