/*
 * Decodes raw HAL indication payloads and JSON response text into GRIL data classes, and encodes
 * integers back into byte lists. Multi-byte payload fields are little-endian and read through
 * byteToInt, shortToInt or Ints.fromBytes with the bytes passed in reverse. Fields that follow
 * variable-length data are found by adding the skipped lengths into totalVarLength and checked
 * with isIndexInPayload before being read. The converters that make these checks log and return a
 * partly filled object when the payload is too short; the fixed-header reads are unchecked and
 * throw ArrayIndexOutOfBoundsException on short input.
 */
package com.google.android.grilservice.vendor;

import android.util.Log;

import com.google.android.gril.BearerStatsInfo;
import com.google.android.gril.DataCallStats;
import com.google.android.gril.ImsCallInfo;
import com.google.android.gril.ImsCallModification;
import com.google.android.gril.ImsCallRing;
import com.google.android.gril.LastCallFailCause;
import com.google.android.gril.RegistrationStatus;
import com.google.android.gril.RtpQualityEvent;
import com.google.common.primitives.Ints;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class VendorImsExtUtil {
    private static final String TAG = "VendorImsExtUtil";

    /**
     * Reads bytes 0 to 3 as a little-endian int: {0xB9, 0x0B, 0, 0} gives 3001. A payload shorter
     * than four bytes throws.
     */
    public static LastCallFailCause convertHalLastFailCallCause(int slotId, byte[] payload) {
        LastCallFailCause lastCallFailCause = new LastCallFailCause();

        int cause = Ints.fromBytes(payload[3], payload[2], payload[1], payload[0]);

        // Only causes 3001 and 3002 are reported; everything else becomes 0.
        if (cause != 3001 && cause != 3002) cause = 0;

        lastCallFailCause.slotId = slotId;
        lastCallFailCause.cause = cause;

        return lastCallFailCause;
    }

    /**
     * Fixed header: bytes 0 and 1 hold the call type, byte 2 the call id, byte 3 the state, byte 4
     * a history flag and byte 5 a history count. Every later offset is shifted by totalVarLength,
     * the sum of the preceding variable lengths, each clamped to its maximum.
     */
    public static ImsCallInfo convertHalImsCallInfo(int slotId, byte[] payload) {
        ImsCallInfo imsCallInfo = new ImsCallInfo();
        final int VEXT_MAX_CLIP_SIZE = 513;
        final int VEXT_MAX_SDP_SIZE = 1750;
        int totalVarLength = 0;
        int varLength = 0;

        imsCallInfo.slotId = slotId;
        imsCallInfo.callId = byteToInt(payload[2]);
        imsCallInfo.callType = shortToInt(payload[1], payload[0]);
        imsCallInfo.callState = byteToInt(payload[3]);

        // Skip the variable-length call history entries, if present
        if (payload[4] == 1) {
            int numOfCallHistory = byteToInt(payload[5]);
            for (int i = 0; i < numOfCallHistory; i++) {
                // Each history entry adds 2, then reads its length, then adds the length plus 2.
                // Example: one entry of length 10 reads its length from bytes 8 and 9 and leaves
                // totalVarLength at 14, so the SDP length is read from bytes 23 and 24.
                totalVarLength = totalVarLength + 2;

                // The high byte sits at the larger of the two indexes read, so checking it keeps
                // both reads in range.
                if (!isIndexInPayload(payload, totalVarLength + 7)) {
                    Log.e(TAG, "convertHalImsCallInfo: payload too short for call history");
                    return imsCallInfo;
                }
                varLength = shortToInt(payload[totalVarLength + 7], payload[totalVarLength + 6]);
                // Clamping limits how far a corrupt length can push later offsets; the clamped
                // value, not the real one, is what gets skipped.
                if (varLength > VEXT_MAX_CLIP_SIZE) varLength = VEXT_MAX_CLIP_SIZE;

                totalVarLength = totalVarLength + varLength + 2;
            }
        }

        if (!isIndexInPayload(payload, totalVarLength + 10)) {
            Log.e(TAG, "convertHalImsCallInfo: payload too short for SDP length");
            return imsCallInfo;
        }
        varLength = shortToInt(payload[totalVarLength + 10], payload[totalVarLength + 9]);
        if (varLength > VEXT_MAX_SDP_SIZE) varLength = VEXT_MAX_SDP_SIZE;
        // Kept only for the debug log below.
        int sdpLength = varLength;

        totalVarLength = totalVarLength + varLength;

        if (!isIndexInPayload(payload, totalVarLength + 14)) {
            Log.e(TAG, "convertHalImsCallInfo: payload too short for number length");
            return imsCallInfo;
        }
        varLength = shortToInt(payload[totalVarLength + 14], payload[totalVarLength + 13]);
        if (varLength > VEXT_MAX_CLIP_SIZE) varLength = VEXT_MAX_CLIP_SIZE;

        totalVarLength = totalVarLength + varLength;
        if (!isIndexInPayload(payload, totalVarLength + 17)) {
            Log.e(TAG, "convertHalImsCallInfo: payload too short for ECBM");
            return imsCallInfo;
        }
        // True only when the byte is exactly 1.
        imsCallInfo.ecbm = byteToInt(payload[totalVarLength + 17]) == 1;
        Log.d(TAG, "convertHalImsCallInfo: totalVarLength = " + totalVarLength +
                ", sdpLength = " + sdpLength + ", connPartyNumberLen = " + varLength);

        return imsCallInfo;
    }

    public static RtpQualityEvent convertHalRtpQualityEvent(int slotId, byte[] payload) {
        RtpQualityEvent rtpQualityEvent = new RtpQualityEvent();

        rtpQualityEvent.slotId = slotId;
        // No length check here: a payload under two bytes throws.
        rtpQualityEvent.callId = byteToInt(payload[0]);
        rtpQualityEvent.event = byteToInt(payload[1]);

        return rtpQualityEvent;
    }

    public static ImsCallModification convertHalImsCallModified(int slotId, byte[] payload) {
        ImsCallModification imsCallModified = new ImsCallModification();

        imsCallModified.slotId = slotId;
        imsCallModified.callId = byteToInt(payload[0]);
        // The short in bytes 1 and 2 is tested only when byte 3 is 0; any nonzero byte 3 gives
        // false. Any of bits 4 to 7 set makes isVtCall true: 0x0012 & 0x00F0 is 0x0010, which is
        // nonzero.
        if (payload[3] == 0) {
            imsCallModified.isVtCall = (shortToInt(payload[2], payload[1]) & 0x00F0) != 0;
        } else {
            imsCallModified.isVtCall = false;
        }

        return imsCallModified;
    }

    public static ImsCallRing convertHalImsCallRing(int slotId, byte[] payload) {
        ImsCallRing imsCallRing = new ImsCallRing();
        int totalVarLength = 0;
        int varLength = 0;

        imsCallRing.slotId = slotId;
        // Only the call type, call id and mtCallReleaseCause are stored. The number, SDP, USSD,
        // display-name and SIP lengths are walked only to reach the release cause, and they go to
        // the debug log. Unlike convertHalImsCallInfo, none of them is clamped.
        imsCallRing.callType = shortToInt(payload[1], payload[0]);
        imsCallRing.callId = byteToInt(payload[2]);

        totalVarLength = totalVarLength + 2;
        if (!isIndexInPayload(payload, totalVarLength + 2)) {
            Log.e(TAG, "convertHalImsCallRing: payload too short for number length");
            return imsCallRing;
        }
        // With totalVarLength at 2, the number length is read from bytes 3 and 4. Example: a
        // length of 5 moves totalVarLength to 9, so the SDP length is read from bytes 10 and 11.
        varLength = shortToInt(payload[totalVarLength + 2], payload[totalVarLength + 1]);
        int numberLength = varLength;

        totalVarLength = totalVarLength + varLength + 2;
        if (!isIndexInPayload(payload, totalVarLength + 2)) {
            Log.e(TAG, "convertHalImsCallRing: payload too short for SDP length");
            return imsCallRing;
        }
        varLength = shortToInt(payload[totalVarLength + 2], payload[totalVarLength + 1]);
        int sdpLength = varLength;

        totalVarLength = totalVarLength + varLength + 2;
        if (!isIndexInPayload(payload, totalVarLength + 2)) {
            Log.e(TAG, "convertHalImsCallRing: payload too short for USSD length");
            return imsCallRing;
        }
        // The USSD and display-name lengths are single unsigned bytes (0 to 255). They are
        // followed by 4 and 2 skipped bytes respectively.
        varLength = byteToInt(payload[totalVarLength + 2]);
        int ussdLength = varLength;

        totalVarLength = totalVarLength + varLength + 4;
        if (!isIndexInPayload(payload, totalVarLength + 2)) {
            Log.e(TAG, "convertHalImsCallRing: payload too short for display name length");
            return imsCallRing;
        }
        varLength = byteToInt(payload[totalVarLength + 2]);
        int displayNameLength = varLength;

        // SIP message length is stored little-endian
        totalVarLength = totalVarLength + varLength + 2;
        if (!isIndexInPayload(payload, totalVarLength + 5)) {
            Log.e(TAG, "convertHalImsCallRing: payload too short for SIP message length");
            return imsCallRing;
        }
        varLength = Ints.fromBytes(payload[totalVarLength + 5],
                                    payload[totalVarLength + 4],
                                    payload[totalVarLength + 3],
                                    payload[totalVarLength + 2]);
        int sipMsgLength = varLength;

        // A negative value (top byte has its high bit set) or one larger than the whole payload is
        // rejected before it is added to the offset, which bounds totalVarLength.
        if (varLength < 0 || varLength > payload.length) {
            Log.e(TAG, "convertHalImsCallRing: invalid SIP message length = " + varLength);
            return imsCallRing;
        }
        totalVarLength = totalVarLength + varLength + 4;

        Log.d(TAG, "convertHalImsCallRing: numberLength = " + numberLength +
                    ", sdpLength = " + sdpLength + ", ussdLength = " + ussdLength +
                    ", displayNameLength = " + displayNameLength + ", sipMsgLength = " + sipMsgLength);

        if (!isIndexInPayload(payload, totalVarLength + 2)) {
            Log.e(TAG, "convertHalImsCallRing: payload too short for release cause");
            return imsCallRing;
        }
        imsCallRing.mtCallReleaseCause = byteToInt(payload[totalVarLength + 2]);

        return imsCallRing;
    }

    /**
     * Callers pass the highest index they are about to read; negative indexes fail too.
     */
    private static boolean isIndexInPayload(byte[] payload, int index) {
        return index >= 0 && index < payload.length;
    }

    /**
     * The loop collects bytes from most to least significant, and the reverse makes the list
     * little-endian: 0x01020304 gives [0x04, 0x03, 0x02, 0x01], the same order as intToByteArray.
     */
    public static ArrayList convertJitterToBytes(int value) {
        List<Byte> res = new ArrayList<>();

        for (int i = 0; i < 4; i++) {
            int nByteOffset = i * 8;
            res.add(Integer.valueOf((value >> (24 - nByteOffset))).byteValue());
        }
        Collections.reverse(res);
        return new ArrayList(res);
    }

    public static RegistrationStatus convertHalRegistrationStatus(int slotId, byte[] payload) {
        RegistrationStatus regStatus = new RegistrationStatus();
        regStatus.slotId = slotId;
        // Bytes 0 to 11 are read without a length check, so a payload under 12 bytes throws.
        regStatus.regState = byteToInt(payload[0]);
        regStatus.causeCode = shortToInt(payload[7], payload[6]);

        int dataLength = payload.length;

        // Extract registration URI
        int uriLength = shortToInt(payload[9],
                                    payload[8]);
        if (uriLength > 1000) {
            Log.w(TAG, "URI length = " + uriLength + " exceeds 1000");
            uriLength = 1000;
        }

        int uriReasonLength = shortToInt(payload[11],
                                    payload[10]);
        if (uriReasonLength > 256) {
            Log.w(TAG, "URI reason length = " + uriReasonLength + " exceeds 256");
            uriReasonLength = 256;
        }

        // entryOfs points at an entry's address bytes, with its type and length bytes just before
        // it at entryOfs-2 and entryOfs-1. Example: uriLength 20 and uriReasonLength 0 give 48, so
        // the first type byte is 46 and the first length byte is 47.
        int pcscfInfoOfs = 26 + 2 + uriLength + uriReasonLength;

        int parseOfs = 0;

        // Up to three P-CSCF entries, each preceded by a type byte and a length byte
        for (int index = 0; index < 3; index++) {
            int entryOfs = pcscfInfoOfs + parseOfs;
            // When entryOfs is inside the payload, entryOfs-1 and entryOfs-2 are too, so the type
            // and length reads need no separate check.
            if (dataLength <= entryOfs) {
                Log.d(TAG, "No data for the P-CSCF info");
                break;
            }

            int type = byteToInt(payload[entryOfs - 2]);
            int length = byteToInt(payload[entryOfs - 1]);

            // parseOfs advances before the type checks, so an unsupported type or a mismatched
            // length still moves on to the next entry.
            parseOfs += (length + 2);
            Log.d(TAG, "P-CSCF type = " + type + ", P-CSCF length = " + length);

            // A sum equal to dataLength is accepted, because the last address byte is then the
            // final payload byte.
            if (entryOfs + length > dataLength) {
                Log.e(TAG, "P-CSCF length = " + length + " exceeds remaining data");
                break;
            }

            switch(type) {
                case 1:
                    // Types 1 and 2 set the single selected address, and a later entry of the same
                    // type overwrites it. Lengths other than 4 or 16 are skipped without a log.
                    if (length == 4) {  // IPv4
                        regStatus.selectedPcscfAddress = getPcscfAddress(payload,
                            entryOfs, true);
                    }
                    break;
                case 2:
                    if (length == 16) { // IPv6
                        regStatus.selectedPcscfAddress = getPcscfAddress(payload,
                            entryOfs, false);
                    }
                    break;
                case 3:
                    // Example: length 8 appends two addresses, read at entryOfs and entryOfs+4. A
                    // length that is not a multiple of 4 appends nothing.
                    if (length % 4 == 0) {  // IPv4
                        for (int i = 0; i < (length/4); i++) {
                            // Multiple PCSCF addresses
                            regStatus.pcscfAddressList.add(getPcscfAddress(payload,
                                entryOfs + (4 * i), true));
                        }
                    }
                    break;
                case 4:
                    if (length % 16 == 0) {  // IPv6
                        for (int i = 0; i < (length/16); i++) {
                            // Multiple PCSCF addresses
                            regStatus.pcscfAddressList.add(getPcscfAddress(payload,
                                entryOfs + (16 * i), false));
                        }
                    }
                    break;
                default:
                    Log.e(TAG, "Unsupported P-CSCF type = " + type);
            }
        }

        return regStatus;
    }

    /**
     * Copies exactly 4 or 16 bytes and formats them as a numeric address string. getByAddress
     * works from raw bytes, so no name lookup happens. On failure the method returns null.
     */
    private static String getPcscfAddress(byte[] payload, int offset, boolean ipv4) {
        byte[] addressBytes = Arrays.copyOfRange(payload, offset,
                                offset + ((ipv4) ? 4 : 16));
        try {
            InetAddress address = InetAddress.getByAddress(addressBytes);
            return address.getHostAddress();
        } catch (UnknownHostException e) {
            Log.e(TAG, "Exception when querying IP address(" + Arrays.toString(addressBytes)
                + "): " + e);
        }
        return null;
    }

    /**
     * rilcMsgId is not used; the payload is always parsed as a JSON data-stats object. new String
     * uses the platform default charset. A missing key or malformed JSON logs and returns null,
     * discarding any bearer entries already parsed.
     */
    public static Object getReturnObjectForResponse(int rilcMsgId, byte[] payload) {
        DataCallStats dataCallResponse = null;
        String responseStr = new String(payload);
        List<BearerStatsInfo> bearerStatsList = new ArrayList();
        JSONObject rilMsgDataStats;

        try {
            rilMsgDataStats = new JSONObject(responseStr);
            JSONArray jsonArray = rilMsgDataStats.getJSONArray("bearer_stats");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject bearerStats = jsonArray.getJSONObject(i);
                if (bearerStats != null) {
                    bearerStatsList.add(new BearerStatsInfo(
                        bearerStats.getInt("bearer_id"),
                        bearerStats.getInt("rat"),
                        bearerStats.getInt("ul_pkt_total"),
                        bearerStats.getInt("ul_pkt_ack_mode"),
                        bearerStats.getInt("ul_pkt_unack_mode"),
                        bearerStats.getInt("ul_pkt_ack"),
                        bearerStats.getInt("dl_pkt")
                    ));
                }
            }
            dataCallResponse = new DataCallStats(
                    rilMsgDataStats.getInt("cid"),
                    rilMsgDataStats.getInt("ul_pkt_from_ap"),
                    rilMsgDataStats.getInt("ul_pkt_from_cp"),
                    rilMsgDataStats.getInt("dl_pkt_to_cp"),
                    rilMsgDataStats.getInt("dl_pkt_to_ap"),
                    bearerStatsList);
        } catch (JSONException e) {
            Log.e(TAG, "getReturnObjectForResponse: JSONException" + e);
        }
        return dataCallResponse;
    }

    /**
     * Produces text such as {"cid":5}. If put throws, an empty string is returned.
     */
    public static String getJsonStringForCid(int cid) {
        JSONObject jsonObj;
        String jsonString = "";
        try {
            jsonObj = new JSONObject();
            jsonObj.put("cid", cid);
            jsonString = jsonObj.toString();
        } catch (JSONException e) {
        }
        return jsonString;
    }

    /**
     * Treats the byte as unsigned: (byte) 0xFF gives 255, not -1.
     */
    public static int byteToInt(byte val) {
        return Ints.fromBytes((byte) 0,
                        (byte) 0,
                        (byte) 0,
                        val);
    }

    /**
     * Joins two unsigned bytes, high first: high 0x01 and low 0x2C give 300. Callers pass the
     * later payload byte as high, which reads the field as little-endian.
     */
    public static int shortToInt(byte highByte, byte lowByte) {
        return Ints.fromBytes((byte) 0,
                        (byte) 0,
                        highByte,
                        lowByte);
    }

    /**
     * Low byte first: 0x1234 gives [0x34, 0x12]. List.of returns an immutable list.
     */
    public static List shortToByteArray(short data) {
        return List.of(
                (byte) data,
                (byte) (data >> 8)
        );
    }

    /**
     * Little-endian, least significant byte first.
     */
    public static List intToByteArray(int data) {
        return List.of(
                (byte) data,
                (byte) (data >> 8),
                (byte) (data >> 16),
                (byte) (data >> 24)
        );
    }
}
