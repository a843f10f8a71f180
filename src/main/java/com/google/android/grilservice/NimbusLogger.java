/*
 * Receives IMS stack diagnostics callbacks for SIP messages, call states and registration changes,
 * converts each into the matching ImsStackLog protobuf and passes it to logImsStackEvent. That
 * method wraps the log in a ConnectivityEvent stamped with the event's own timestamp. It then
 * queues an insert into the Nimbus content provider on the supplied executor, so the callbacks
 * themselves never do the provider write. Raw integer fields from the platform are translated
 * through small switch helpers, and values they do not recognise become an UNKNOWN enum. Null
 * infos are ignored, and the two connection callbacks only write to logcat.
 */
package com.google.android.grilservice;

import android.content.ContentValues;
import android.content.Context;
import android.telephony.ims.diagnostics.ImsCallDiagnosticsInfo;
import android.telephony.ims.diagnostics.ImsRegistrationDiagnosticsInfo;
import android.telephony.ims.diagnostics.ImsSipDiagnosticsInfo;
import android.telephony.ims.diagnostics.ImsSipHeader;
import android.telephony.ims.diagnostics.ImsStackDiagnosticsManager.Listener;
import android.telephony.ims.diagnostics.ImsStackDiagnosticsManager.ServiceConnectionListener;
import android.util.Log;

import com.google.android.nimbus.NimbusContract;
import com.google.pixel.telephony.nimbus.proto.ConnectivityEvent;
import com.google.pixel.telephony.nimbus.proto.ConnectivityEvent.EventSource;
import com.google.pixel.telephony.nimbus.proto.ConnectivityEvent.EventType;
import com.google.pixel.telephony.nimbus.proto.ImsCallStateEvent;
import com.google.pixel.telephony.nimbus.proto.ImsCallStateEvent.CallState;
import com.google.pixel.telephony.nimbus.proto.ImsEventType;
import com.google.pixel.telephony.nimbus.proto.ImsRegistrationEvent;
import com.google.pixel.telephony.nimbus.proto.ImsRegistrationEvent.RegistrationState;
import com.google.pixel.telephony.nimbus.proto.ImsStackLog;
import com.google.pixel.telephony.nimbus.proto.SdpMedia;
import com.google.pixel.telephony.nimbus.proto.SdpMessage;
import com.google.pixel.telephony.nimbus.proto.SipHeader;
import com.google.pixel.telephony.nimbus.proto.SipMessage;
import com.google.pixel.telephony.nimbus.proto.SipMessage.SipDirection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.concurrent.ExecutorService;

/** Forwards IMS stack diagnostics events to the Nimbus provider. */
public class NimbusLogger implements Listener, ServiceConnectionListener {

    private static final String TAG = "GRilNimbusLogger";
    private final Context mContext;
    /**
     * Every insert is queued here, so whether writes stay in the order the events arrived depends
     * on this executor.
     */
    private final ExecutorService mWriteExecutor;

    public NimbusLogger(Context context, ExecutorService writeExecutor) {
        // Keeps the application-wide context rather than the caller's, because the queued writes
        // may run later on another thread.
        this.mContext = context.getApplicationContext();
        this.mWriteExecutor = writeExecutor;
    }

    @Override
    public void onSipEvent(ImsSipDiagnosticsInfo info) {
        if (info == null) {
            return;
        }

        // The timestamp is stored here as decimal text, and the same value is also passed below as
        // the numeric event time.
        SipMessage.Builder sipMsgBuilder = SipMessage.newBuilder()
                .setOriginalLogTimestamp(String.valueOf(info.timestamp))
                .setDirection(mapSipDirection(info.direction))
                .setIsRequest(info.isRequest)
                .setMethod(info.method)
                .setStatusCode(info.statusCode);

        // Requests carry only the length of the masked URI; responses carry none.
        if (info.isRequest) {
            // For example, a 42-character URI becomes "[masked_uri:42]".
            sipMsgBuilder.setRedactedUri(
                    "[masked_uri:" + info.uriLength + "]");
        } else {
            sipMsgBuilder.setRedactedUri("");
        }

        // An empty SDP body skips parsing, and a null parse result leaves the SDP field unset
        // while the rest of the event is still logged.
        if (!info.redactedSdpBody.isEmpty()) {
            SdpMessage sdp = parseSdp(info.redactedSdpBody);
            if (sdp != null) {
                sipMsgBuilder.setSdpBody(sdp);
            }
        }

        // Each header is copied with its name and its already-redacted value, in the order the
        // info lists them.
        for (ImsSipHeader header : info.headers) {
            sipMsgBuilder.addHeaders(SipHeader.newBuilder()
                    .setName(header.name)
                    .setRedactedValue(header.redactedValue)
                    .build());
        }

        ImsStackLog log = ImsStackLog.newBuilder()
                .setSubtype(ImsEventType.SIP_MESSAGE_EVENT)
                .setSipMessage(sipMsgBuilder.build())
                .build();

        // The info's timestamp becomes the ConnectivityEvent time, not the time at which the write
        // runs.
        logImsStackEvent(log, info.timestamp);
    }

    /**
     * Builds media sections line by line: each "m=" line opens a new SdpMedia, and the "a=" and
     * "b=" lines after it attach to that section until the next "m=" line or the end of the text.
     * Returns null only if reading throws IOException.
     */
    private static SdpMessage parseSdp(String sdpString) {
        SdpMessage.Builder sdpBuilder = SdpMessage.newBuilder();
        try (BufferedReader reader = new BufferedReader(new StringReader(sdpString))) {
            String line;
            SdpMedia.Builder currentMedia = null;

            while ((line = reader.readLine()) != null) {
                // Skips lines shorter than three characters or without "=" as the second
                // character, such as blank lines or a bare "v=".
                if (line.length() < 3 || line.charAt(1) != '=') {
                    continue;
                }
                char key = line.charAt(0);
                String value = line.substring(2);

                switch (key) {
                    case 'm':
                        // Flushes the previous section before starting the next one, so sections
                        // keep their SDP order.
                        if (currentMedia != null) {
                            sdpBuilder.addMedia(currentMedia.build());
                        }
                        currentMedia = SdpMedia.newBuilder();
                        String[] parts = value.split(" ");
                        // For "audio 49170 RTP/AVP 0 8 97" this gives type audio, port 49170,
                        // protocol RTP/AVP and payload types 0, 8 and 97. A non-numeric port or
                        // payload token is skipped. A line with fewer than four fields still opens
                        // an empty section that collects later attributes.
                        if (parts.length >= 4) {
                            currentMedia.setMediaType(parts[0]);
                            try {
                                currentMedia.setPort(Integer.parseInt(parts[1]));
                            } catch (NumberFormatException ignored) {
                            }
                            currentMedia.setProtocol(parts[2]);
                            for (int i = 3; i < parts.length; i++) {
                                try {
                                    currentMedia.addPayloadTypes(Integer.parseInt(parts[i]));
                                } catch (NumberFormatException ignored) {
                                }
                            }
                        }
                        break;
                    case 'a':
                    case 'b':
                        if (currentMedia != null) {
                            // Keeps the whole line, including its "a=" or "b=" prefix. Lines seen
                            // before the first "m=" line are dropped.
                            currentMedia.addAttributes(line);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Adds the last section, because no later "m=" line flushes it.
            if (currentMedia != null) {
                sdpBuilder.addMedia(currentMedia.build());
            }
        } catch (IOException e) {
            return null;
        }
        return sdpBuilder.build();
    }

    @Override
    public void onCallStateEvent(ImsCallDiagnosticsInfo info) {
        if (info == null) {
            return;
        }

        ImsCallStateEvent.Builder callEventBuilder = ImsCallStateEvent.newBuilder()
                .setCallId(info.callId)
                .setState(mapPreciseCallState(info.preciseState))
                .setSlotId(info.slotId)
                .setIsRtt(info.isRtt)
                .setIsVideo(info.isVideo)
                .setRat(info.networkType);

        ImsStackLog log = ImsStackLog.newBuilder()
                .setSubtype(ImsEventType.IMS_CALL_STATE_EVENT)
                .setImsCallStateEvent(callEventBuilder.build())
                .build();

        logImsStackEvent(log, info.timestamp);
    }

    @Override
    public void onRegistrationEvent(ImsRegistrationDiagnosticsInfo info) {
        if (info == null) {
            return;
        }

        ImsRegistrationEvent.Builder regEventBuilder = ImsRegistrationEvent.newBuilder()
                .setState(mapRegistrationState(info.registrationState))
                .setReasonCode(info.reasonCode)
                .setReasonMessage(info.reasonMessage)
                .setSlotId(info.slotId)
                .setNetworkType(info.networkType);

        ImsStackLog log = ImsStackLog.newBuilder()
                .setSubtype(ImsEventType.IMS_REGISTRATION_EVENT)
                .setImsRegistrationEvent(regEventBuilder.build())
                .build();

        logImsStackEvent(log, info.timestamp);
    }

    @Override
    public void onConnectionAvailable() {
        Log.d(TAG, "onConnectionAvailable");
    }

    @Override
    public void onConnectionUnavailable() {
        Log.d(TAG, "onConnectionUnavailable");
    }

    private SipDirection mapSipDirection(int direction) {
        // Any value other than 0 or 1 maps to SIP_DIRECTION_UNKNOWN.
        switch (direction) {
            case 0: // uplink
                return SipDirection.SIP_DIRECTION_UPLINK;
            case 1: // downlink
                return SipDirection.SIP_DIRECTION_DOWNLINK;
            default:
                return SipDirection.SIP_DIRECTION_UNKNOWN;
        }
    }

    private CallState mapPreciseCallState(int rawState) {
        // Several raw values collapse into one state; for example, 4, 5 or 6 all become RINGING,
        // and anything outside 0 to 8 becomes UNKNOWN.
        return switch (rawState) {
            case 3 -> CallState.DIALING;
            case 1, 2 -> CallState.ACTIVE;
            case 4, 5, 6 -> CallState.RINGING;
            case 7, 8 -> CallState.DISCONNECTED;
            case 0 -> CallState.IDLE;
            default -> CallState.UNKNOWN;
        };
    }

    private RegistrationState mapRegistrationState(int rawState) {
        // Only 0, 1 and 2 are recognised; any other value, including a negative one, becomes
        // UNKNOWN.
        return switch (rawState) {
            case 2 -> RegistrationState.REGISTERED;
            case 1 -> RegistrationState.REGISTERING;
            case 0 -> RegistrationState.DEREGISTERED;
            default -> RegistrationState.UNKNOWN;
        };
    }

    /**
     * Wraps the ImsStackLog in a ConnectivityEvent and inserts it into the NimbusProvider.
     */
    public void logImsStackEvent(ImsStackLog log, long time) {
        if (log == null) {
            Log.e(TAG, "ImsStackLog is null, cannot log.");
            return;
        }

        // Building and serialising the event happen inside the task, so the calling thread only
        // does the null check and the hand-off to the executor.
        Runnable writeLogTask = () -> {
            try {
                ConnectivityEvent connectivityEvent = ConnectivityEvent.newBuilder()
                        .setEventTimestampMs(time)
                        .setSource(EventSource.PIXEL_IMSSTACK_SERVICE)
                        .setType(EventType.IMSSTACK_LOG)
                        .setExtension(ImsStackLog.imsstackLogs, log)
                        .build();
                ContentValues values = new ContentValues();
                values.put("", connectivityEvent.toByteArray());
                mContext.getContentResolver().insert(NimbusContract.ConnectivityEvent.URI, values);
            } catch (Exception e) {
                Log.e(TAG, "Error writing to Nimbus URI", e);
            }
        };
        // If the executor rejects the task, execute throws RejectedExecutionException on the
        // caller's thread, outside the task's try/catch.
        mWriteExecutor.execute(writeLogTask);
    }
}
