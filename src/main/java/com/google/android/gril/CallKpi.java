/*
 * Carries one call's measurements for one slot and moves them between processes as an Android
 * Parcel. CallKpi bundles a slot id, six single nested sections and three lists of small duration
 * records. Every nested class follows the same Parcelable pattern: a CREATOR, a no-arg constructor
 * that leaves defaults (mostly -1), and a Parcel constructor that delegates to readFromParcel.
 * That readFromParcel consumes fields in exactly the order writeToParcel emits them, and writing a
 * CallKpi recurses into each section, so its layout is every nested layout laid end to end.
 * Adding, removing or reordering a field on only one side shifts every later read.
 */
package com.google.android.gril;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level record; each section except slotId may be absent, and the nested types only ever meet
 * the Parcel through the calls made here.
 */
public final class CallKpi implements Parcelable {

    /**
     * Stays -1 until assigned or read; it is the first int in the layout, so any reader must
     * consume it before the nested sections.
     */
    public int slotId = -1;

    /**
     * writeParcelable writes a null marker for an absent section, and readParcelable turns that
     * marker back into null, so single sections keep null across a round trip.
     */
    public CallDropInfo callDropInfo; // nullable

    public AudioInfo audioInfo; // nullable

    public RlfRecoveryInfo rlfRecoveryInfo; // nullable

    public HandoverInfo handoverInfo; // nullable

    /**
     * Unlike the single sections, a null list does not survive a round trip. writeList records
     * null as a negative length, readList then adds nothing, and readFromParcel always allocates a
     * new list, so the receiver sees an empty list.
     */
    public List<RatDurationInfo> ratDurationInfo; // nullable

    public List<BandDurationInfo> bandDurationInfo; // nullable

    public List<SignalDurationInfo> signalDurationInfo; // nullable

    public CallMetricsInfo callMetricsInfo; // nullable

    public EmergencyCallInfo emergencyCallInfo; // nullable

    /**
     * The Parcelable contract looks up a public static field with exactly this name to rebuild
     * instances; createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<CallKpi> CREATOR = new Creator<CallKpi>() {
        @Override
        public CallKpi createFromParcel(Parcel in) {
            return new CallKpi(in);
        }

        @Override
        public CallKpi[] newArray(int size) {
            // Returns an array of nulls, used when a Parcel needs a typed array of this class.
            return new CallKpi[size];
        }
    };

    /**
     * Leaves slotId at -1 and every section null, so a sender fills in only the sections it has.
     */
    public CallKpi() {
    }

    public CallKpi(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Overwrites every field in place, which lets the same object be refilled. The order is one
     * int, four parcelables, three lists and then two more parcelables, matching writeToParcel.
     * Each read passes the nested class's own loader so the class name stored in the Parcel can be
     * resolved.
     */
    public void readFromParcel(Parcel in) {
        slotId = in.readInt();
        callDropInfo = in.readParcelable(CallDropInfo.class.getClassLoader());
        audioInfo = in.readParcelable(AudioInfo.class.getClassLoader());
        rlfRecoveryInfo = in.readParcelable(RlfRecoveryInfo.class.getClassLoader());
        handoverInfo = in.readParcelable(HandoverInfo.class.getClassLoader());
        // A new list is needed because readList appends to whatever it is given; reusing a filled
        // list would mix old entries with newly read ones.
        ratDurationInfo = new ArrayList<RatDurationInfo>();
        in.readList(ratDurationInfo, RatDurationInfo.class.getClassLoader());
        bandDurationInfo = new ArrayList<BandDurationInfo>();
        in.readList(bandDurationInfo, BandDurationInfo.class.getClassLoader());
        signalDurationInfo = new ArrayList<SignalDurationInfo>();
        in.readList(signalDurationInfo, SignalDurationInfo.class.getClassLoader());
        callMetricsInfo = in.readParcelable(CallMetricsInfo.class.getClassLoader());
        emergencyCallInfo = in.readParcelable(EmergencyCallInfo.class.getClassLoader());
    }

    /**
     * flags are handed unchanged to every nested writeParcelable, so nested sections see the same
     * write context as this object.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(slotId);
        out.writeParcelable(callDropInfo, flags);
        out.writeParcelable(audioInfo, flags);
        out.writeParcelable(rlfRecoveryInfo, flags);
        out.writeParcelable(handoverInfo, flags);
        // writeList tags each element with its type and class name ahead of its fields, so every
        // element must be a Parcelable that the matching reader's loader can find.
        out.writeList(ratDurationInfo);
        out.writeList(bandDurationInfo);
        out.writeList(signalDurationInfo);
        out.writeParcelable(callMetricsInfo, flags);
        out.writeParcelable(emergencyCallInfo, flags);
    }

    /**
     * Zero declares that no file descriptors are embedded; every nested class returns the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Concatenation calls toString on each nested object and list, so absent sections print as
     * "null" and list elements print through their own toString.
     */
    public String toString() {
        return "CallKpi { " +
                "slotId=" + slotId + " " +
                "callDropInfo=" + callDropInfo + " " +
                "audioInfo=" + audioInfo + " " +
                "rlfRecoveryInfo=" + rlfRecoveryInfo + " " +
                "handoverInfo=" + handoverInfo + " " +
                "ratDurationInfo=" + ratDurationInfo + " " +
                "bandDurationInfo=" + bandDurationInfo + " " +
                "signalDurationInfo=" + signalDurationInfo + " " +
                "callMetricsInfo=" + callMetricsInfo + " " +
                "emergencyCallInfo=" + emergencyCallInfo + "}";
    }

    /**
     * One successful handover, written as two ints (8 bytes of payload) after the class-name
     * header that writeList adds for each element.
     */
    public static class HandoverSuccess implements Parcelable {

        public int type = -1;

        public int latencyMs = -1;

        /**
         * Needed for readList in HandoverInfo, which rebuilds each element through this creator.
         */
        public static final Creator<HandoverSuccess> CREATOR = new Creator<HandoverSuccess>() {
            @Override
            public HandoverSuccess createFromParcel(Parcel in) {
                return new HandoverSuccess(in);
            }

            @Override
            public HandoverSuccess[] newArray(int size) {
                return new HandoverSuccess[size];
            }
        };

        public HandoverSuccess() {
        }

        public HandoverSuccess(Parcel in) {
            readFromParcel(in);
        }

        public void readFromParcel(Parcel in) {
            type = in.readInt();
            latencyMs = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(type);
            out.writeInt(latencyMs);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "HandoverSuccess { " +
                    "type=" + type + " " +
                    "latencyMs=" + latencyMs + "}";
        }
    }

    /**
     * Pairs a band value with a duration; both stay -1 when built without a Parcel.
     */
    public static class BandDurationInfo implements Parcelable {

        public int band = -1;

        public int durationSec = -1;

        public static final Creator<BandDurationInfo> CREATOR = new Creator<BandDurationInfo>() {
            @Override
            public BandDurationInfo createFromParcel(Parcel in) {
                return new BandDurationInfo(in);
            }

            @Override
            public BandDurationInfo[] newArray(int size) {
                return new BandDurationInfo[size];
            }
        };

        public BandDurationInfo() {
        }

        public BandDurationInfo(Parcel in) {
            readFromParcel(in);
        }

        /**
         * band is read first and durationSec second; for example the written ints 3 then 45 come
         * back as band=3 and durationSec=45.
         */
        public void readFromParcel(Parcel in) {
            band = in.readInt();
            durationSec = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(band);
            out.writeInt(durationSec);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "BandDurationInfo { " +
                    "band=" + band + " " +
                    "durationSec=" + durationSec + "}";
        }
    }

    /**
     * Holds two counters and a list of per-handover results. Nothing here ties
     * numOfHandoverSuccess to handoverSuccess.size(), and each is written independently.
     */
    public static class HandoverInfo implements Parcelable {

        public int numOfHandover = -1;

        public int numOfHandoverSuccess = -1;

        public List<HandoverSuccess> handoverSuccess; // nullable

        public static final Creator<HandoverInfo> CREATOR = new Creator<HandoverInfo>() {
            @Override
            public HandoverInfo createFromParcel(Parcel in) {
                return new HandoverInfo(in);
            }

            @Override
            public HandoverInfo[] newArray(int size) {
                return new HandoverInfo[size];
            }
        };

        public HandoverInfo() {
        }

        public HandoverInfo(Parcel in) {
            readFromParcel(in);
        }

        public void readFromParcel(Parcel in) {
            numOfHandover = in.readInt();
            numOfHandoverSuccess = in.readInt();
            // Fresh list for the same reason as in CallKpi; a null list written by a sender
            // therefore arrives as an empty list.
            handoverSuccess = new ArrayList<HandoverSuccess>();
            in.readList(handoverSuccess, HandoverSuccess.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(numOfHandover);
            out.writeInt(numOfHandoverSuccess);
            out.writeList(handoverSuccess);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "HandoverInfo { " +
                    "numOfHandover=" + numOfHandover + " " +
                    "numOfHandoverSuccess=" + numOfHandoverSuccess + " " +
                    "handoverSuccess=" + handoverSuccess + "}";
        }
    }

    /**
     * Eight flat fields, seven ints and one boolean, with no nested objects; the layout is fixed
     * by readFromParcel and writeToParcel alone.
     */
    public static class CallMetricsInfo implements Parcelable {

        public int callEndReason = -1;

        public boolean wasCallActive = false;

        public int tcallTimerStatus = -1;

        public int timerbTimerStatus = -1;

        public int qosTimerStatus = -1;

        public int ringbackTimerStatus = -1;

        public int emcTimerStatus = -1;

        public int emcAnswerTimerStatus = -1;

        public static final Creator<CallMetricsInfo> CREATOR = new Creator<CallMetricsInfo>() {
            @Override
            public CallMetricsInfo createFromParcel(Parcel in) {
                return new CallMetricsInfo(in);
            }

            @Override
            public CallMetricsInfo[] newArray(int size) {
                return new CallMetricsInfo[size];
            }
        };

        public CallMetricsInfo() {
        }

        public CallMetricsInfo(Parcel in) {
            readFromParcel(in);
        }

        public void readFromParcel(Parcel in) {
            callEndReason = in.readInt();
            // Parcel stores the boolean as an int of 1 or 0, so it takes an int-sized slot between
            // callEndReason and tcallTimerStatus, and both sides must keep it in that position.
            wasCallActive = in.readBoolean();
            tcallTimerStatus = in.readInt();
            timerbTimerStatus = in.readInt();
            qosTimerStatus = in.readInt();
            ringbackTimerStatus = in.readInt();
            emcTimerStatus = in.readInt();
            emcAnswerTimerStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(callEndReason);
            out.writeBoolean(wasCallActive);
            out.writeInt(tcallTimerStatus);
            out.writeInt(timerbTimerStatus);
            out.writeInt(qosTimerStatus);
            out.writeInt(ringbackTimerStatus);
            out.writeInt(emcTimerStatus);
            out.writeInt(emcAnswerTimerStatus);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "CallMetricsInfo { " +
                    "callEndReason=" + callEndReason + " " +
                    "wasCallActive=" + wasCallActive + " " +
                    "tcallTimerStatus=" + tcallTimerStatus + " " +
                    "timerbTimerStatus=" + timerbTimerStatus + " " +
                    "qosTimerStatus=" + qosTimerStatus + " " +
                    "ringbackTimerStatus=" + ringbackTimerStatus + " " +
                    "emcTimerStatus=" + emcTimerStatus + " " +
                    "emcAnswerTimerStatus=" + emcAnswerTimerStatus + "}";
        }
    }

    /**
     * Four ints; three scan times in milliseconds and a location status, all -1 until assigned or
     * read.
     */
    public static class EmergencyCallInfo implements Parcelable {

        public int csScanTimeMs = -1;

        public int lteScanTimeMs = -1;

        public int nrScanTimeMs = -1;

        public int emergencyLocationStatus = -1;

        public static final Creator<EmergencyCallInfo> CREATOR = new Creator<EmergencyCallInfo>() {
            @Override
            public EmergencyCallInfo createFromParcel(Parcel in) {
                return new EmergencyCallInfo(in);
            }

            @Override
            public EmergencyCallInfo[] newArray(int size) {
                return new EmergencyCallInfo[size];
            }
        };

        public EmergencyCallInfo() {
        }

        public EmergencyCallInfo(Parcel in) {
            readFromParcel(in);
        }

        /**
         * Reads csScanTimeMs, lteScanTimeMs, nrScanTimeMs and emergencyLocationStatus in that
         * order, mirroring writeToParcel line for line.
         */
        public void readFromParcel(Parcel in) {
            csScanTimeMs = in.readInt();
            lteScanTimeMs = in.readInt();
            nrScanTimeMs = in.readInt();
            emergencyLocationStatus = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(csScanTimeMs);
            out.writeInt(lteScanTimeMs);
            out.writeInt(nrScanTimeMs);
            out.writeInt(emergencyLocationStatus);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "EmergencyCallInfo { " +
                    "csScanTimeMs=" + csScanTimeMs + " " +
                    "lteScanTimeMs=" + lteScanTimeMs + " " +
                    "nrScanTimeMs=" + nrScanTimeMs + " " +
                    "emergencyLocationStatus=" + emergencyLocationStatus + "}";
        }
    }

    /**
     * Nine ints followed by two strings; the strings must stay last on both sides because the ints
     * are read by position.
     */
    public static class CallDropInfo implements Parcelable {

        public int rat = -1;

        public int band = -1;

        public int channel = -1;

        public int rsrpRscp = -1;

        public int rsrqEcNo = -1;

        public int rsrpMean1 = -1;

        public int rsrqMean1 = -1;

        public int rsrpMean2 = -1;

        public int rsrqMean2 = -1;

        /**
         * The empty default holds only for objects built with the no-arg constructor; readString
         * returns null when null was written, so after a read this field can be null as well.
         */
        public String hplmn = "";

        public String splmn = ""; // nullable

        public static final Creator<CallDropInfo> CREATOR = new Creator<CallDropInfo>() {
            @Override
            public CallDropInfo createFromParcel(Parcel in) {
                return new CallDropInfo(in);
            }

            @Override
            public CallDropInfo[] newArray(int size) {
                return new CallDropInfo[size];
            }
        };

        public CallDropInfo() {
        }

        public CallDropInfo(Parcel in) {
            readFromParcel(in);
        }

        /**
         * Order on both sides: rat, band, channel, the four signal pairs in declared order, then
         * hplmn and splmn.
         */
        public void readFromParcel(Parcel in) {
            rat = in.readInt();
            band = in.readInt();
            channel = in.readInt();
            rsrpRscp = in.readInt();
            rsrqEcNo = in.readInt();
            rsrpMean1 = in.readInt();
            rsrqMean1 = in.readInt();
            rsrpMean2 = in.readInt();
            rsrqMean2 = in.readInt();
            hplmn = in.readString();
            splmn = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(rat);
            out.writeInt(band);
            out.writeInt(channel);
            out.writeInt(rsrpRscp);
            out.writeInt(rsrqEcNo);
            out.writeInt(rsrpMean1);
            out.writeInt(rsrqMean1);
            out.writeInt(rsrpMean2);
            out.writeInt(rsrqMean2);
            out.writeString(hplmn);
            out.writeString(splmn);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "CallDropInfo { " +
                    "rat=" + rat + " " +
                    "band=" + band + " " +
                    "channel=" + channel + " " +
                    "rsrpRscp=" + rsrpRscp + " " +
                    "rsrqEcNo=" + rsrqEcNo + " " +
                    "rsrpMean1=" + rsrpMean1 + " " +
                    "rsrqMean1=" + rsrqMean1 + " " +
                    "rsrpMean2=" + rsrpMean2 + " " +
                    "rsrqMean2=" + rsrqMean2 + " " +
                    "hplmn=" + hplmn + " " +
                    "splmn=" + splmn + "}";
        }
    }

    /**
     * One interruption with a duration and a cause, read back in that order.
     */
    public static class AudioInterrupt implements Parcelable {

        public int durationMs = -1;

        /**
         * Has no initializer, so it defaults to 0, unlike durationMs, which defaults to -1.
         */
        public int cause;

        public static final Creator<AudioInterrupt> CREATOR = new Creator<AudioInterrupt>() {
            @Override
            public AudioInterrupt createFromParcel(Parcel in) {
                return new AudioInterrupt(in);
            }

            @Override
            public AudioInterrupt[] newArray(int size) {
                return new AudioInterrupt[size];
            }
        };

        public AudioInterrupt() {
        }

        public AudioInterrupt(Parcel in) {
            readFromParcel(in);
        }

        public void readFromParcel(Parcel in) {
            durationMs = in.readInt();
            cause = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(durationMs);
            out.writeInt(cause);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "AudioInterrupt { " +
                    "durationMs=" + durationMs + " " +
                    "cause=" + cause + "}";
        }
    }

    /**
     * Two counters and an optional array of latencies, written as two ints and then a
     * length-prefixed int array.
     */
    public static class RlfRecoveryInfo implements Parcelable {

        public int numOfRlfRecovery = -1;

        public int numOfRlfRecoverySuccess = -1;

        /**
         * A null array survives a round trip as null, unlike the lists elsewhere in this file.
         */
        public int[] rlfRecoverySuccessLatencyMs; // nullable

        public static final Creator<RlfRecoveryInfo> CREATOR = new Creator<RlfRecoveryInfo>() {
            @Override
            public RlfRecoveryInfo createFromParcel(Parcel in) {
                return new RlfRecoveryInfo(in);
            }

            @Override
            public RlfRecoveryInfo[] newArray(int size) {
                return new RlfRecoveryInfo[size];
            }
        };

        public RlfRecoveryInfo() {
        }

        public RlfRecoveryInfo(Parcel in) {
            readFromParcel(in);
        }

        public void readFromParcel(Parcel in) {
            numOfRlfRecovery = in.readInt();
            numOfRlfRecoverySuccess = in.readInt();
            // createIntArray reads a length and then that many ints, returning null for the
            // negative length that writeIntArray writes for null. For example, {120, 340} is
            // written as 2, 120, 340.
            rlfRecoverySuccessLatencyMs = in.createIntArray();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(numOfRlfRecovery);
            out.writeInt(numOfRlfRecoverySuccess);
            out.writeIntArray(rlfRecoverySuccessLatencyMs);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            // Arrays.toString prints the elements, or "null" for an absent array, because an
            // array's own toString shows only its type and identity hash.
            return "RlfRecoveryInfo { " +
                    "numOfRlfRecovery=" + numOfRlfRecovery + " " +
                    "numOfRlfRecoverySuccess=" + numOfRlfRecoverySuccess + " " +
                    "rlfRecoverySuccessLatencyMs=" + java.util.Arrays.toString(rlfRecoverySuccessLatencyMs) + "}";
        }
    }

    /**
     * Call-setup latencies, a direction flag and a list of interruptions; its layout mixes flat
     * fields with a list in the middle.
     */
    public static class AudioInfo implements Parcelable {

        /**
         * No initializer, so it is false until assigned or read.
         */
        public boolean isMt;

        public int setupLatencyMs = -1;

        public int imsSetupToFirstTxPktLatencyMs = -1;

        public int imsConnectToFirstRxPktLatencyMs = -1;

        public List<AudioInterrupt> audioInterrupt; // nullable

        public static final Creator<AudioInfo> CREATOR = new Creator<AudioInfo>() {
            @Override
            public AudioInfo createFromParcel(Parcel in) {
                return new AudioInfo(in);
            }

            @Override
            public AudioInfo[] newArray(int size) {
                return new AudioInfo[size];
            }
        };

        public AudioInfo() {
        }

        public AudioInfo(Parcel in) {
            readFromParcel(in);
        }

        /**
         * The parcel order differs from declaration order: imsConnectToFirstRxPktLatencyMs comes
         * after the audioInterrupt list on both sides, and moving it on one side only would read
         * list data as that int.
         */
        public void readFromParcel(Parcel in) {
            isMt = in.readBoolean();
            setupLatencyMs = in.readInt();
            imsSetupToFirstTxPktLatencyMs = in.readInt();
            audioInterrupt = new ArrayList<AudioInterrupt>();
            in.readList(audioInterrupt, AudioInterrupt.class.getClassLoader());
            imsConnectToFirstRxPktLatencyMs = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeBoolean(isMt);
            out.writeInt(setupLatencyMs);
            out.writeInt(imsSetupToFirstTxPktLatencyMs);
            out.writeList(audioInterrupt);
            out.writeInt(imsConnectToFirstRxPktLatencyMs);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Display order follows declaration, not the parcel layout; it affects output only.
         */
        public String toString() {
            return "AudioInfo { " +
                    "isMt=" + isMt + " " +
                    "setupLatencyMs=" + setupLatencyMs + " " +
                    "imsSetupToFirstTxPktLatencyMs=" + imsSetupToFirstTxPktLatencyMs + " " +
                    "imsConnectToFirstRxPktLatencyMs=" + imsConnectToFirstRxPktLatencyMs + " " +
                    "audioInterrupt=" + audioInterrupt + "}";
        }
    }

    /**
     * One radio access technology value with a duration; both are -1 until assigned or read.
     */
    public static class RatDurationInfo implements Parcelable {

        public int rat = -1;

        public int durationSec = -1;

        public static final Creator<RatDurationInfo> CREATOR = new Creator<RatDurationInfo>() {
            @Override
            public RatDurationInfo createFromParcel(Parcel in) {
                return new RatDurationInfo(in);
            }

            @Override
            public RatDurationInfo[] newArray(int size) {
                return new RatDurationInfo[size];
            }
        };

        public RatDurationInfo() {
        }

        public RatDurationInfo(Parcel in) {
            readFromParcel(in);
        }

        /**
         * Reads rat and then durationSec, matching writeToParcel.
         */
        public void readFromParcel(Parcel in) {
            rat = in.readInt();
            durationSec = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(rat);
            out.writeInt(durationSec);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "RatDurationInfo { " +
                    "rat=" + rat + " " +
                    "durationSec=" + durationSec + "}";
        }
    }

    /**
     * One signal level with a duration, stored in the signalDurationInfo list of CallKpi.
     */
    public static class SignalDurationInfo implements Parcelable {

        public int level = -1;

        public int durationSec = -1;

        public static final Creator<SignalDurationInfo> CREATOR = new Creator<SignalDurationInfo>() {
            @Override
            public SignalDurationInfo createFromParcel(Parcel in) {
                return new SignalDurationInfo(in);
            }

            @Override
            public SignalDurationInfo[] newArray(int size) {
                return new SignalDurationInfo[size];
            }
        };

        public SignalDurationInfo() {
        }

        public SignalDurationInfo(Parcel in) {
            readFromParcel(in);
        }

        /**
         * Reads level and then durationSec, the same two-int layout as the other duration records,
         * so each list element occupies 8 bytes after its header.
         */
        public void readFromParcel(Parcel in) {
            level = in.readInt();
            durationSec = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(level);
            out.writeInt(durationSec);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String toString() {
            return "SignalDurationInfo { " +
                    "level=" + level + " " +
                    "durationSec=" + durationSec + "}";
        }
    }
}
