/*
 * Receives solicited replies from the vendor radio-extension AIDL service and funnels each one
 * into processResponse. processResponse asks RadioExt.processResponseAidl for a GRilRequest and
 * posts the payload to that request's result Message only when the error code is 0. It then calls
 * RadioExt.processResponseDoneAidl whenever a request was returned. Payloads pass through
 * unchanged or converted first: ping codes become strings, antenna config a boxed state, power
 * anomaly data a byte array and radio config the gril RadioConfig type.
 */
package com.google.android.grilservice;

import android.os.AsyncResult;
import android.os.Message;
import android.util.Log;

import com.google.android.gril.AntennaConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import vendor.google.radio_ext.IRadioExtResponse;
import vendor.google.radio_ext.ModemCommunicationData;
import vendor.google.radio_ext.PowerAnomalyData;
import vendor.google.radio_ext.RadioConfig;
import vendor.google.radio_ext.RadioExtResponseInfo;

public class RadioExtAidlResponse extends IRadioExtResponse.Stub {
    /**
     * Shared RadioExt whose two processResponse*Aidl calls bracket the delivery of every reply;
     * assigned once in the constructor.
     */
    private final RadioExt mRadioExt;

    @Override
    public final String getInterfaceHash() {
        return "ca23c81e411e332977004b0880816c5391e0c1d8";
    }

    @Override
    public final int getInterfaceVersion() {
        return 3;
    }

    public RadioExtAidlResponse(RadioExt radioExt) {
        mRadioExt = radioExt;
    }

    /**
     * AsyncResult.forMessage stores an AsyncResult with obj as result and no exception in
     * message.obj, then sendToTarget posts it; a request without a result Message gets nothing
     * posted.
     */
    private static void sendMessageResponse(Message message, Object obj) {
        if (message != null) {
            AsyncResult.forMessage(message, obj, null);
            message.sendToTarget();
        }
    }

    /**
     * Overload for replies without a payload; the posted and completed result is null.
     */
    private void processResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo, null);
    }

    /**
     * When processResponseAidl returns null the reply is ignored entirely. On a nonzero error no
     * Message is posted, but processResponseDoneAidl still runs with the payload. On success it
     * runs after the Message is already queued.
     */
    private void processResponse(RadioExtResponseInfo radioExtResponseInfo, Object obj) {
        GRilRequest rr = mRadioExt.processResponseAidl(radioExtResponseInfo);
        if (rr != null) {
            if (radioExtResponseInfo.error == 0) {
                sendMessageResponse(rr.mResult, obj);
            }
            mRadioExt.processResponseDoneAidl(rr, radioExtResponseInfo, obj);
        }
    }

    @Override
    public void applyRadioConfigChangesResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void enablePowerDataCollectionResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void getInsightDataResponse(RadioExtResponseInfo radioExtResponseInfo, byte[] data) {
        processResponse(radioExtResponseInfo, data);
    }

    @Override
    public void getMetricsDataResponse(RadioExtResponseInfo radioExtResponseInfo, byte[] data) {
        processResponse(radioExtResponseInfo, data);
    }

    @Override
    public void getPowerAnomalyDataResponse(RadioExtResponseInfo radioExtResponseInfo,
            PowerAnomalyData powerAnomalyData) {
        // Flattened through toByteArray, so requesters receive a byte array, or null if
        // serialization failed.
        processResponse(radioExtResponseInfo, toByteArray(powerAnomalyData));
    }

    @Override
    public void getRadioConfigVersionResponse(RadioExtResponseInfo radioExtResponseInfo,
            String version) {
        processResponse(radioExtResponseInfo, version);
    }

    @Override
    public void getStatsAtomDataResponse(RadioExtResponseInfo radioExtResponseInfo,
            byte[] atomData) {
        processResponse(radioExtResponseInfo, atomData);
    }

    @Override
    public void getStatsAtomListResponse(RadioExtResponseInfo radioExtResponseInfo,
            int[] atomList) {
        processResponse(radioExtResponseInfo, atomList);
    }

    @Override
    public void isEuiccDownloadedResponse(RadioExtResponseInfo radioExtResponseInfo,
            boolean downloaded) {
        // Boxed so the boolean travels as the Object result.
        processResponse(radioExtResponseInfo, Boolean.valueOf(downloaded));
    }

    @Override
    public void modemThermalMitigationRequestResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void pingResponse(RadioExtResponseInfo radioExtResponseInfo, int response) {
        processResponse(radioExtResponseInfo, pingResultToString(response));
    }

    @Override
    public void readAntennaConfigResponse(RadioExtResponseInfo radioExtResponseInfo,
            int antennaConfig) {
        // The raw vendor value is translated by AntennaConfig.convertIntToTxasState before boxing;
        // the untranslated int is not delivered.
        processResponse(radioExtResponseInfo, Integer.valueOf(AntennaConfig.convertIntToTxasState(antennaConfig)));
    }

    @Override
    public void readRadioConfigResponse(RadioExtResponseInfo radioExtResponseInfo,
            RadioConfig radioConfig) {
        processResponse(radioExtResponseInfo,
                toGrilRadioConfig(radioConfig));
    }

    @Override
    public void requestDebugStatResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void requestTrafficStatsResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void setAntennaConfigResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void setEuiccDownloadedResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void setPreferredCameraFreqResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void setPreferredDisplayFreqResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void updateDeviceStateResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void updateLocationMccResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void updateRadioConfigResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void updateRegulatoryDomainResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void updateSconeInfoResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void updateValidationResultResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    @Override
    public void writeRadioConfigResponse(RadioExtResponseInfo radioExtResponseInfo) {
        processResponse(radioExtResponseInfo);
    }

    /**
     * Maps 0 to "fail", 1 to "success" and 2 to "timeout"; any other code, for example 5, yields
     * an empty string rather than an error.
     */
    private String pingResultToString(int result) {
        if (result == 0) {
            return "fail";
        }
        if (result == 1) {
            return "success";
        }
        if (result != 2) {
            return "";
        }
        return "timeout";
    }

    /**
     * Writes a big-endian int count followed by three ints per entry (srvcTypeMsgId, count,
     * reqResponseSeconds), so n entries give 4 + 12n bytes; for example, 2 entries give 28 bytes.
     * On IOException it logs and returns null.
     */
    private byte[] toByteArray(PowerAnomalyData powerAnomalyData) {
        byte[] bytes = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                try {
                    dataOutputStream.writeInt(powerAnomalyData.modemCommunicationData.length);
                    for (ModemCommunicationData modemCommunicationData : powerAnomalyData.modemCommunicationData) {
                        dataOutputStream.writeInt(modemCommunicationData.srvcTypeMsgId);
                        dataOutputStream.writeInt(modemCommunicationData.count);
                        dataOutputStream.writeInt(modemCommunicationData.reqResponseSeconds);
                    }
                    // The bytes are captured before the streams are closed, so close failures
                    // cannot lose the encoded result already taken.
                    bytes = byteArrayOutputStream.toByteArray();
                    dataOutputStream.close();
                    byteArrayOutputStream.close();
                } catch (Throwable t) {
                    try {
                        dataOutputStream.close();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
            } catch (Throwable t) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable closeError) {
                    t.addSuppressed(closeError);
                }
                throw t;
            }
        } catch (IOException e) {
            Log.e("GRIL-RadioExtAidl", "toByteArray failed: " + e);
        }
        return bytes;
    }

    private com.google.android.gril.RadioConfig toGrilRadioConfig(
            vendor.google.radio_ext.RadioConfig radioConfig) {
        com.google.android.gril.RadioConfig grilRadioConfig = new com.google.android.gril.RadioConfig();
        grilRadioConfig.mModel = radioConfig.model;
        grilRadioConfig.mKey = radioConfig.key;
        grilRadioConfig.mData = radioConfig.data;
        grilRadioConfig.mOffset = radioConfig.offset;
        grilRadioConfig.mSlot = radioConfig.slotId;
        // mSize is derived from data.length rather than taken from the vendor parcelable, so it
        // always matches the copied array, and a null data array throws here.
        grilRadioConfig.mSize = grilRadioConfig.mData.length;
        return grilRadioConfig;
    }
}
