/*
 * Holds one traffic-statistics monitoring request for a slot and serialises it into a HIDL parcel.
 * Equality, hashing and the debug string all read the same seven public fields. writeToParcel
 * sends them through writeEmbeddedToBlob into a fixed-layout buffer, so adding or reordering a
 * field means updating each of these methods together.
 */
package vendor.google.radioext.V1_3;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.Objects;

import vendor.google.radioext.V1_2.IpType;

public final class TrafficStatsConfig {
    public byte slotId = (byte) 0;
    public int triggerType = 0;
    public byte monitorTimeSec = (byte) 0;
    public int ipType = 0;
    public String ipV4Addr = new String();
    public String ipV6Addr = new String();
    public byte isPktDumpNeeded = (byte) 0;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means null or any other type never compares equal.
        if (obj == null || obj.getClass() != TrafficStatsConfig.class) {
            return false;
        }
        TrafficStatsConfig other = (TrafficStatsConfig) obj;
        if (this.slotId == other.slotId && this.triggerType == other.triggerType && this.monitorTimeSec == other.monitorTimeSec && this.ipType == other.ipType && HidlSupport.deepEquals(this.ipV4Addr, other.ipV4Addr) && HidlSupport.deepEquals(this.ipV6Addr, other.ipV6Addr) && this.isPktDumpNeeded == other.isPktDumpNeeded) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.slotId))), Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.triggerType))), Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.monitorTimeSec))), Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.ipType))), Integer.valueOf(HidlSupport.deepHashCode(this.ipV4Addr)), Integer.valueOf(HidlSupport.deepHashCode(this.ipV6Addr)), Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.isPktDumpNeeded)))});
    }

    public final String toString() {
        // triggerType and ipType print as symbolic names through their type helpers, not as raw
        // numbers.
        return "{.slotId = " + this.slotId + ", .triggerType = " + TriggerType.toString(this.triggerType) + ", .monitorTimeSec = " + this.monitorTimeSec + ", .ipType = " + IpType.toString(this.ipType) + ", .ipV4Addr = " + this.ipV4Addr + ", .ipV6Addr = " + this.ipV6Addr + ", .isPktDumpNeeded = " + this.isPktDumpNeeded + "}";
    }

    public final void writeToParcel(HwParcel parcel) {
        // 56 bytes spans the whole struct, ending with isPktDumpNeeded at offset 48 plus trailing
        // padding, and must grow if writeEmbeddedToBlob writes past it.
        HwBlob blob = new HwBlob(56);
        writeEmbeddedToBlob(blob, 0L);
        parcel.writeBuffer(blob);
    }

    public final void writeEmbeddedToBlob(HwBlob blob, long offset) {
        blob.putInt8(offset, this.slotId);
        // Int fields sit on 4-byte boundaries, so each one-byte field before them is followed by
        // padding.
        blob.putInt32(4 + offset, this.triggerType);
        blob.putInt8(8 + offset, this.monitorTimeSec);
        blob.putInt32(12 + offset, this.ipType);
        // Each string takes a 16-byte slot, which puts ipV6Addr at 32 and the final byte at 48.
        blob.putString(16 + offset, this.ipV4Addr);
        blob.putString(32 + offset, this.ipV6Addr);
        blob.putInt8(48 + offset, this.isPktDumpNeeded);
    }
}
