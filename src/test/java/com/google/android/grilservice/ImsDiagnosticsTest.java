package com.google.android.grilservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentValues;
import android.telephony.ims.diagnostics.ImsCallDiagnosticsInfo;
import android.telephony.ims.diagnostics.ImsRegistrationDiagnosticsInfo;
import android.telephony.ims.diagnostics.ImsSipDiagnosticsInfo;
import android.telephony.ims.diagnostics.ImsSipHeader;

import com.google.android.grilservice.host.GRilHost;
import com.google.android.grilservice.host.ImsDiagnosticServiceStandIn;
import com.google.android.grilservice.host.ImsStandIns;
import com.google.android.grilservice.host.ShadowHwBinderService;
import com.google.android.grilservice.host.ShadowServiceManagerNotifications;
import com.google.pixel.telephony.nimbus.proto.ConnectivityEvent;
import com.google.pixel.telephony.nimbus.proto.ImsCallStateEvent;
import com.google.pixel.telephony.nimbus.proto.ImsEventType;
import com.google.pixel.telephony.nimbus.proto.ImsRegistrationEvent;
import com.google.pixel.telephony.nimbus.proto.ImsStackLog;
import com.google.pixel.telephony.nimbus.proto.SdpMedia;
import com.google.pixel.telephony.nimbus.proto.SdpMessage;
import com.google.pixel.telephony.nimbus.proto.SipHeader;
import com.google.pixel.telephony.nimbus.proto.SipMessage;
import com.google.pixel.telephony.nimbus.proto.SipMessage.SipDirection;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** IMS stack diagnostics from the diagnostic service stand-in to rows in the event-log provider. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(shadows = {ShadowHwBinderService.class, ShadowServiceManagerNotifications.class})
public class ImsDiagnosticsTest {
    private GRilHost host;
    private ImsDiagnosticServiceStandIn service;

    @Before
    public void start() {
        host = new GRilHost().create();
        host.bind();
        // Read only after bind, once the host has started the service and bound the IMS diagnostic
        // service.
        service = ImsStandIns.diagnostics;
    }

    @After
    public void stop() {
        host.destroy();
    }

    /** The ImsStackLog of the next row, after checking the row's event fields. */
    private static ImsStackLog nextRow(long time) throws Exception {
        // Waits up to 5 seconds because rows are written apart from the sending call; a null row
        // fails the test here, not later.
        ContentValues values = ImsStandIns.eventLog.rows.poll(5, TimeUnit.SECONDS);
        assertNotNull(values);
        // The extension must be registered for parseFrom to decode it. Without it, protobuf keeps
        // the bytes as unknown fields and getExtension returns the default.
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        registry.add(ImsStackLog.imsstackLogs);
        ConnectivityEvent event = ConnectivityEvent.parseFrom(values.getAsByteArray(""), registry);
        assertEquals(time, event.getEventTimestampMs());
        assertEquals(ConnectivityEvent.EventSource.PIXEL_IMSSTACK_SERVICE, event.getSource());
        assertEquals(ConnectivityEvent.EventType.IMSSTACK_LOG, event.getType());
        return event.getExtension(ImsStackLog.imsstackLogs);
    }

    private static ImsSipDiagnosticsInfo sip(long time, int direction, boolean isRequest,
            String method, int statusCode, String sdp) {
        ImsSipDiagnosticsInfo info = new ImsSipDiagnosticsInfo();
        info.timestamp = time;
        info.direction = direction;
        info.isRequest = isRequest;
        info.method = method;
        info.statusCode = statusCode;
        // A URI length of 24 is what the expected request URI "[masked_uri:24]" carries.
        info.uriLength = 24;
        info.redactedSdpBody = sdp;
        ImsSipHeader via = new ImsSipHeader();
        via.name = "Via";
        via.redactedValue = "SIP/2.0/UDP [redacted]";
        info.headers = new ImsSipHeader[] {via};
        return info;
    }

    // The expected counterpart of sip(): the timestamp becomes a decimal string, and the Via
    // header passes through unchanged.
    private static SipMessage.Builder sipLog(long time, SipDirection direction,
            boolean isRequest, String method, int statusCode, String uri) {
        return SipMessage.newBuilder().setOriginalLogTimestamp(String.valueOf(time))
                .setDirection(direction).setIsRequest(isRequest).setMethod(method)
                .setStatusCode(statusCode).setRedactedUri(uri)
                .addHeaders(SipHeader.newBuilder().setName("Via")
                        .setRedactedValue("SIP/2.0/UDP [redacted]").build());
    }

    private static ImsStackLog log(ImsEventType type, SipMessage.Builder sip) {
        return ImsStackLog.newBuilder().setSubtype(type).setSipMessage(sip.build()).build();
    }

    // Only the timestamp and the raw precise state vary; every other call field is fixed so one
    // expected builder fits all.
    private static ImsCallDiagnosticsInfo callState(long time, int preciseState) {
        ImsCallDiagnosticsInfo info = new ImsCallDiagnosticsInfo();
        info.timestamp = time;
        info.callId = "call-1";
        info.preciseState = preciseState;
        info.slotId = 1;
        info.isVideo = true;
        info.networkType = 13;
        return info;
    }

    // Matches callState(): slot 1 and video stay as given, networkType 13 becomes rat, and isRtt
    // is expected false.
    private static ImsStackLog callStateLog(ImsCallStateEvent.CallState state) {
        return ImsStackLog.newBuilder().setSubtype(ImsEventType.IMS_CALL_STATE_EVENT)
                .setImsCallStateEvent(ImsCallStateEvent.newBuilder().setCallId("call-1")
                        .setState(state).setSlotId(1).setIsRtt(false).setIsVideo(true)
                        .setRat(13).build()).build();
    }

    @Test
    public void sipCallStateAndRegistrationEvents_becomeEventLogRows() throws Exception {
        // Direction 1 maps to DOWNLINK. The m line gives media type, port, protocol and payload
        // types 0 and 8, and the a= and b= lines after it are kept whole as attributes.
        service.sipEvent(sip(1000, 1, true, "INVITE", 0,
                "v=0\r\nm=audio 49170 RTP/AVP 0 8\r\na=rtpmap:0 PCMU/8000\r\nb=AS:64\r\n"));
        assertEquals(log(ImsEventType.SIP_MESSAGE_EVENT,
                sipLog(1000, SipDirection.SIP_DIRECTION_DOWNLINK, true, "INVITE", 0,
                        "[masked_uri:24]").setSdpBody(SdpMessage.newBuilder().addMedia(
                                SdpMedia.newBuilder().setMediaType("audio").setPort(49170)
                                        .setProtocol("RTP/AVP").addPayloadTypes(0)
                                        .addPayloadTypes(8).addAttributes("a=rtpmap:0 PCMU/8000")
                                        .addAttributes("b=AS:64").build()).build())),
                nextRow(1000));

        // Raw precise state 5 maps to RINGING.
        service.callStateEvent(callState(2000, 5));
        assertEquals(callStateLog(ImsCallStateEvent.CallState.RINGING), nextRow(2000));

        ImsRegistrationDiagnosticsInfo reg = new ImsRegistrationDiagnosticsInfo();
        reg.timestamp = 3000;
        // Registration state 2 maps to REGISTERED. No slot is given on the input, and slot 0 is
        // expected.
        reg.registrationState = 2;
        reg.reasonCode = 0;
        reg.reasonMessage = "OK";
        reg.networkType = 20;
        service.registrationEvent(reg);
        assertEquals(ImsStackLog.newBuilder().setSubtype(ImsEventType.IMS_REGISTRATION_EVENT)
                .setImsRegistrationEvent(ImsRegistrationEvent.newBuilder()
                        .setState(ImsRegistrationEvent.RegistrationState.REGISTERED)
                        .setReasonCode(0).setReasonMessage("OK").setSlotId(0).setNetworkType(20)
                        .build()).build(), nextRow(3000));
    }

    @Test
    public void diagnosticsRules_responsesSdpSectionsAndUnknownValues() throws Exception {
        // A response has an empty URI; attributes before the first m line are dropped and each m
        // line opens a section; an unknown direction maps to UNKNOWN.
        service.sipEvent(sip(1000, 7, false, "INVITE", 200,
                "a=sendrecv\r\nm=audio 0 RTP/AVP 0\r\nm=video 9/2 RTP/AVP 96\r\na=inactive\r\n"));
        assertEquals(log(ImsEventType.SIP_MESSAGE_EVENT,
                sipLog(1000, SipDirection.SIP_DIRECTION_UNKNOWN, false, "INVITE", 200, "")
                        .setSdpBody(SdpMessage.newBuilder()
                                .addMedia(SdpMedia.newBuilder().setMediaType("audio").setPort(0)
                                        .setProtocol("RTP/AVP").addPayloadTypes(0).build())
                                .addMedia(SdpMedia.newBuilder().setMediaType("video")
                                        .setProtocol("RTP/AVP").addPayloadTypes(96)
                                        .addAttributes("a=inactive").build()).build())),
                nextRow(1000));
        // No SDP body: the message carries none.
        service.sipEvent(sip(1500, 0, true, "BYE", 0, ""));
        assertEquals(log(ImsEventType.SIP_MESSAGE_EVENT,
                sipLog(1500, SipDirection.SIP_DIRECTION_UPLINK, true, "BYE", 0,
                        "[masked_uri:24]")), nextRow(1500));
        // Raw call states outside 0 to 8 map to UNKNOWN.
        service.callStateEvent(callState(2000, 9));
        assertEquals(callStateLog(ImsCallStateEvent.CallState.UNKNOWN), nextRow(2000));
    }
}
