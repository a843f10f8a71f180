package com.google.pixel.telephony.nimbus.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * SIP header: the name of the header and its redacted value.
 */
public final class SipHeader extends
    GeneratedMessageLite<
        SipHeader, SipHeader.Builder> implements
    MessageLiteOrBuilder {
  private SipHeader() {
    name_ = "";
    redactedValue_ = "";
  }
  // Presence bits of the optional fields.
  private int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;

  final void setName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    name_ = value;
  }
  public static final int REDACTED_VALUE_FIELD_NUMBER = 2;
  private java.lang.String redactedValue_;

  final void setRedactedValue(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    redactedValue_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SipHeader, Builder> implements
      MessageLiteOrBuilder {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }

    public Builder setRedactedValue(
        java.lang.String value) {
      copyOnWrite();
      instance.setRedactedValue(value);
      return this;
    }
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.google.pixel.telephony.nimbus.proto.SipHeader();
      }
      case NEW_BUILDER: {
        return new com.google.pixel.telephony.nimbus.proto.SipHeader.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = null;
          objects = new java.lang.Object[] {
            "bitField0_",
            "name_",
            "redactedValue_",
          };
          java.lang.String info =
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000" +
              "\u0002\u1008\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<com.google.pixel.telephony.nimbus.proto.SipHeader> parser = PARSER;
        if (parser == null) {
          synchronized (com.google.pixel.telephony.nimbus.proto.SipHeader.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.google.pixel.telephony.nimbus.proto.SipHeader>(DEFAULT_INSTANCE);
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


  static final com.google.pixel.telephony.nimbus.proto.SipHeader DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SipHeader();
    GeneratedMessageLite.registerDefaultInstance(SipHeader.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<SipHeader> PARSER;
}
