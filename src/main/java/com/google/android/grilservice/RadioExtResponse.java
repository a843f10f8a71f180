/*
 * Receives the radio extension HAL's replies and routes each one back to the request that caused
 * it. Every callback first asks RadioExt.processResponse for the pending GRilRequest and ignores
 * the reply when that returns null. On error code 0 it wraps the payload, converted to a plain
 * Java value, in an AsyncResult on the request's result message. It then always hands the request
 * to processResponseDone, including on error. Several converters flatten HAL structures into
 * arrays or into gril objects before delivery.
 */
package com.google.android.grilservice;

import android.os.AsyncResult;
import android.os.Message;
import android.util.Log;

import com.google.android.gril.AntennaConfig;
import com.google.common.primitives.Bytes;
import com.google.common.primitives.Ints;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class RadioExtResponse extends vendor.google.radioext.V1_6.IRadioExtResponse.Stub {
    /**
     * Every callback resolves its request through this object's processResponse and releases it
     * through processResponseDone, in that order.
     */
    private RadioExt mRadioExt;

    public RadioExtResponse(RadioExt radioExt) {
        mRadioExt = radioExt;
    }

    /**
     * AsyncResult.forMessage stores ret as the result, with no exception, in msg.obj before the
     * message goes to its target. A request created without a result message is skipped silently.
     */
    static void sendMessageResponse(Message msg, Object ret) {
        if (msg != null) {
            AsyncResult.forMessage(msg, ret, null);
            msg.sendToTarget();
        }
    }

    public void pingResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo, int result) {
        // When processResponse yields no request, nothing is delivered and processResponseDone is
        // not called.
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            String strResult = convertHalPingResultToString(result);
            // On error, the caller's message is not sent from here. Unlike most callbacks, this
            // one passes the text result to processResponseDone as well as null-free delivery.
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, strResult);
            }
            mRadioExt.processResponseDone(rr, responseInfo, strResult);
        }
    }

    /**
     * Shared body for callbacks whose reply has no payload. Success delivers a null result, so the
     * receiver can only tell success from error by whether the message arrives at all.
     */
    public void responseVoid(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void updateSconeInfoResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        responseVoid(responseInfo);
    }

    /**
     * Same steps as responseVoid, written inline.
     */
    public void updateDeviceStateResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void updateRadioConfigResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void applyRadioConfigChangesResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    /**
     * The version string is delivered as it is, but processResponseDone receives null rather than
     * the string.
     */
    public void getRadioConfigVersionResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo, String version) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, version);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    /**
     * Guava's Bytes.toArray turns the boxed HAL list into a primitive byte[] for the receiver.
     */
    public void getMetricsDataResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo, ArrayList<Byte> data) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, Bytes.toArray(data));
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void getInsightDataResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo, ArrayList<Byte> data) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, Bytes.toArray(data));
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void updateLocationMccResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        responseVoid(responseInfo);
    }

    public void requestDebugStatResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        responseVoid(responseInfo);
    }

    /**
     * The conversion runs before the error check, so halData is flattened even when the reply
     * reports an error and the result is then discarded.
     */
    public void getPowerAnomalyDataResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo,
            vendor.google.radioext.V1_1.PowerAnomalyData halData) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            byte[] data = covertHalPowerAnomalyDataToByteArray(halData);
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, data);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void enablePowerDataCollectionResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        responseVoid(responseInfo);
    }

    /**
     * As with power anomaly data, the HAL config is converted before the error code is checked.
     */
    public void readRadioConfigResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo,
            vendor.google.radioext.V1_1.RadioConfig halConfig) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            com.google.android.gril.RadioConfig config = covertHalRadioConfigToGRilRadioConfig(halConfig);
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, config);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void writeRadioConfigResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    /**
     * The boolean is autoboxed, so the receiver sees a Boolean in AsyncResult.result.
     */
    public void isEuiccDownloadedResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo, boolean downloaded) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, downloaded);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void setEuiccDownloadedResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void modemThermalMitigationRequestResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    /**
     * The 1_3 variant is handled identically to the original thermal mitigation reply.
     */
    public void modemThermalMitigationRequestResponse_1_3(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void updateRegulatoryDomainResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    /**
     * Ints.toArray turns the boxed atom list into an int[] before delivery.
     */
    public void getStatsAtomListResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo, ArrayList<Integer> list) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, Ints.toArray(list));
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void getStatsAtomDataResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo, ArrayList<Byte> data) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, Bytes.toArray(data));
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    /**
     * Maps the HAL ping code to text: 0 gives "fail", 1 gives "success" and 2 gives "timeout". Any
     * other value, for example 5, falls to default and returns the initial empty string.
     */
    private String convertHalPingResultToString(int result) {
        String strResult = "";
        switch(result) {
            case 0:
                strResult = "fail";
                break;
            case 1:
                strResult = "success";
                break;
            case 2:
                strResult = "timeout";
                break;
            default:
                break;
        }

        return strResult;
    }

    /**
     * Layout is a 4-byte entry count followed, for each entry, by srvcTypeMsgId, count and
     * reqResponseSeconds as 4-byte big-endian ints. For example, 2 entries produce 4 + 2 × 12 = 28
     * bytes.
     */
    private byte[] covertHalPowerAnomalyDataToByteArray(
            vendor.google.radioext.V1_1.PowerAnomalyData halData) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(baos);
        // The size is read once, and the same value is written as the header, so the count always
        // matches the number of entries written.
        int size = halData.modemCommunicationData.size();
        try {
            dataOutputStream.writeInt(halData.modemCommunicationData.size());
            for (int i = 0; i < size; i++) {
                dataOutputStream.writeInt(halData.modemCommunicationData.get(i).srvcTypeMsgId);
                dataOutputStream.writeInt(halData.modemCommunicationData.get(i).count);
                dataOutputStream.writeInt(halData.modemCommunicationData.get(i).reqResponseSeconds);
            }
            // Closing flushes the DataOutputStream into baos before toByteArray reads it.
            dataOutputStream.close();
        } catch (IOException e) {
            // On an IOException the method returns null, and the caller delivers that null as the
            // result when the error code is 0.
            Log.e("GRIL-S", "covertHalPowerAnomalyDataToByteArray failed: " + e);
            return null;
        }

        return baos.toByteArray();
    }

    /**
     * Copies the nested base fields into a gril RadioConfig. The slot comes from the outer slotId
     * rather than from base.
     */
    private com.google.android.gril.RadioConfig covertHalRadioConfigToGRilRadioConfig(
            vendor.google.radioext.V1_1.RadioConfig halConfig) {
        com.google.android.gril.RadioConfig radioConfig = new com.google.android.gril.RadioConfig();
        radioConfig.mModel = halConfig.base.model;
        radioConfig.mKey = halConfig.base.key;
        radioConfig.mData = Bytes.toArray(halConfig.base.data);
        radioConfig.mOffset = halConfig.base.offset;
        radioConfig.mSlot = halConfig.slotId;
        // mSize is the number of bytes in the HAL data list, so 16 data bytes give mSize 16,
        // matching the length of mData.
        radioConfig.mSize = halConfig.base.data.size();
        return radioConfig;
    }

    public void requestTrafficStatsResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        responseVoid(responseInfo);
    }

    /**
     * Both traffic-stats versions share the no-payload path.
     */
    public void requestTrafficStatsResponse_1_3(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        responseVoid(responseInfo);
    }

    public void updateValidationResultResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        responseVoid(responseInfo);
    }

    public void setAntennaConfigResponse(
            vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void readAntennaConfigResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo,
            int antennaConfig) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                // The raw int is translated by AntennaConfig.convertIntToTxasState before
                // delivery, so the receiver gets that method's result rather than the HAL integer.
                sendMessageResponse(rr.mResult, AntennaConfig.convertIntToTxasState(antennaConfig));
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    public void setPreferredCameraFreqResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }

    /**
     * The display-frequency reply follows the same no-payload pattern as the camera one above.
     */
    public void setPreferredDisplayFreqResponse(vendor.google.radioext.V1_0.RadioExtResponseInfo responseInfo) {
        GRilRequest rr = mRadioExt.processResponse(responseInfo);
        if (rr != null) {
            if (responseInfo.error == 0) {
                sendMessageResponse(rr.mResult, null);
            }
            mRadioExt.processResponseDone(rr, responseInfo, null);
        }
    }
}
