package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class SipMessage extends
    GeneratedMessageLite<
        SipMessage, SipMessage.Builder> implements
    MessageLiteOrBuilder {
  private SipMessage() {
    method_ = "";
    redactedUri_ = "";
    headers_ = emptyProtobufList();
    messageBodyRaw_ = "";
    originalLogTimestamp_ = "";
  }
  // Presence bits of the optional fields.
  private int bitField0_;
  public static final int DIRECTION_FIELD_NUMBER = 1;
  // Stored as the enum's wire number.
  private int direction_;

  final void setDirection(SipDirection value) {
    direction_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }

  public static final int IS_REQUEST_FIELD_NUMBER = 2;
  private boolean isRequest_;

  final void setIsRequest(boolean value) {
    bitField0_ |= 0x00000002;
    isRequest_ = value;
  }

  public static final int METHOD_FIELD_NUMBER = 3;
  private java.lang.String method_;

  final void setMethod(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    method_ = value;
  }

  public static final int STATUS_CODE_FIELD_NUMBER = 4;
  private int statusCode_;

  final void setStatusCode(int value) {
    bitField0_ |= 0x00000008;
    statusCode_ = value;
  }

  public static final int REDACTED_URI_FIELD_NUMBER = 5;
  private java.lang.String redactedUri_;

  final void setRedactedUri(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    redactedUri_ = value;
  }

  public static final int HEADERS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<SipHeader> headers_;

  private void ensureHeadersIsMutable() {
    com.google.protobuf.Internal.ProtobufList<SipHeader> tmp = headers_;
    if (!tmp.isModifiable()) {
      headers_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
   }
  }

  final void addHeaders(SipHeader value) {
    value.getClass();
  ensureHeadersIsMutable();
    headers_.add(value);
  }

  public static final int SDP_BODY_FIELD_NUMBER = 7;
  private SdpMessage sdpBody_;

  final void setSdpBody(SdpMessage value) {
    value.getClass();
  sdpBody_ = value;
    bitField0_ |= 0x00000020;
    }

  public static final int MESSAGE_BODY_RAW_FIELD_NUMBER = 8;
  private java.lang.String messageBodyRaw_;

  public static final int ORIGINAL_LOG_TIMESTAMP_FIELD_NUMBER = 9;
  private java.lang.String originalLogTimestamp_;

  final void setOriginalLogTimestamp(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000080;
    originalLogTimestamp_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SipMessage, Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

     public Builder setDirection(SipDirection value) {
      copyOnWrite();
      instance.setDirection(value);
      return this;
    }

    public Builder setIsRequest(boolean value) {
      copyOnWrite();
      instance.setIsRequest(value);
      return this;
    }

    public Builder setMethod(
        java.lang.String value) {
      copyOnWrite();
      instance.setMethod(value);
      return this;
    }

    public Builder setStatusCode(int value) {
      copyOnWrite();
      instance.setStatusCode(value);
      return this;
    }

    public Builder setRedactedUri(
        java.lang.String value) {
      copyOnWrite();
      instance.setRedactedUri(value);
      return this;
    }

    public Builder addHeaders(SipHeader value) {
      copyOnWrite();
      instance.addHeaders(value);
      return this;
    }

    public Builder setSdpBody(SdpMessage value) {
      copyOnWrite();
      instance.setSdpBody(value);
      return this;
    }

    public Builder setOriginalLogTimestamp(
        java.lang.String value) {
      copyOnWrite();
      instance.setOriginalLogTimestamp(value);
      return this;
    }
  }

  /**
   * Direction of the message.
   */
  public enum SipDirection
      implements com.google.protobuf.Internal.EnumLite {
    SIP_DIRECTION_UNKNOWN(0),
    SIP_DIRECTION_UPLINK(1),
    SIP_DIRECTION_DOWNLINK(2),
    ;

    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    // Returns the constant for a wire number, or null if the number is unknown.
    public static SipDirection forNumber(int value) {
      switch (value) {
        case 0: return SIP_DIRECTION_UNKNOWN;
        case 1: return SIP_DIRECTION_UPLINK;
        case 2: return SIP_DIRECTION_DOWNLINK;
        default: return null;
      }
    }

    private static final com.google.protobuf.Internal.EnumLiteMap<
        SipDirection> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SipDirection>() {
            @java.lang.Override
            public SipDirection findValueByNumber(int number) {
              return SipDirection.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SipDirectionVerifier.INSTANCE;
    }

    static final class SipDirectionVerifier implements com.google.protobuf.Internal.EnumVerifier {
      static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
          new SipDirectionVerifier();

      private SipDirectionVerifier() {}

      @java.lang.Override
      public boolean isInRange(int number) {
        return SipDirection.forNumber(number) != null;
      }
    }

    private final int value;

    private SipDirection(int value) {
      this.value = value;
    }
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.pixel.telephony.nimbus.proto.SipMessage();
      }
      case NEW_BUILDER: {
        return new com.google.pixel.telephony.nimbus.proto.SipMessage.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = null;
          objects = new java.lang.Object[] {
            "bitField0_",
            "direction_",
            SipDirection.internalGetVerifier(),
            "isRequest_",
            "method_",
            "statusCode_",
            "redactedUri_",
            "headers_",
            com.google.pixel.telephony.nimbus.proto.SipHeader.class,
            "sdpBody_",
            "messageBodyRaw_",
            "originalLogTimestamp_",
          };
          java.lang.String info =
              "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0001\u0000\u0001\u180c\u0000\u0002\u1007" +
              "\u0001\u0003\u1008\u0002\u0004\u1004\u0003\u0005\u1008\u0004\u0006\u001b\u0007" +
              "\u1009\u0005\b\u1008\u0006\t\u1008\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.google.pixel.telephony.nimbus.proto.SipMessage> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.pixel.telephony.nimbus.proto.SipMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.pixel.telephony.nimbus.proto.SipMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  static final com.google.pixel.telephony.nimbus.proto.SipMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SipMessage();
    GeneratedMessageLite.registerDefaultInstance(SipMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<SipMessage> PARSER;
}
