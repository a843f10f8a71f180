/*
 * Decodes one traffic statistics record from a 32-byte HIDL buffer plus a child buffer that holds
 * the packet dump bytes. readFromParcel fetches the main buffer, then readEmbeddedFromParcel reads
 * the scalar fields and follows the vector header into the child buffer. The main buffer has to be
 * read before the child, because the child is located through the parent blob's handle and an
 * offset within it.
 */
package vendor.google.radioext.V1_2;

import android.os.HidlSupport;
import android.os.HwBlob;
import android.os.HwParcel;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A 32-byte struct: ifaceId at 0, the uint16 seqNum at 2, ipDirection at 4, totalCount at 8,
 * dumpSize at 9 and the ipPacketDump byte vector header at 16 (count at 24). The dump bytes travel
 * in a child buffer.
 */
public final class TrafficStats {
    public byte ifaceId = (byte) 0;
    public short seqNum = (short) 0;
    public int ipDirection = 0;
    public byte totalCount = (byte) 0;
    public byte dumpSize = (byte) 0;
    public ArrayList<Byte> ipPacketDump = new ArrayList<Byte>();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != TrafficStats.class) {
            return false;
        }
        TrafficStats other = (TrafficStats) obj;
        return this.ifaceId == other.ifaceId && this.seqNum == other.seqNum && this.ipDirection == other.ipDirection && this.totalCount == other.totalCount && this.dumpSize == other.dumpSize && HidlSupport.deepEquals(this.ipPacketDump, other.ipPacketDump);
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.ifaceId))), Integer.valueOf(HidlSupport.deepHashCode(Short.valueOf(this.seqNum))), Integer.valueOf(HidlSupport.deepHashCode(Integer.valueOf(this.ipDirection))), Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.totalCount))), Integer.valueOf(HidlSupport.deepHashCode(Byte.valueOf(this.dumpSize))), Integer.valueOf(HidlSupport.deepHashCode(this.ipPacketDump))});
    }

    public final String toString() {
        return "{.ifaceId = " + this.ifaceId + ", .seqNum = " + this.seqNum + ", .ipDirection = " + this.ipDirection + ", .totalCount = " + this.totalCount + ", .dumpSize = " + this.dumpSize + ", .ipPacketDump = " + this.ipPacketDump + "}";
    }

    public final void readFromParcel(HwParcel parcel) {
        readEmbeddedFromParcel(parcel, parcel.readBuffer(32), 0L);
    }

    public final void readEmbeddedFromParcel(HwParcel parcel, HwBlob blob, long offset) {
        this.ifaceId = blob.getInt8(offset);
        this.seqNum = blob.getInt16(2 + offset);
        this.ipDirection = blob.getInt32(4 + offset);
        this.totalCount = blob.getInt8(8 + offset);
        // dumpSize is stored as its own field; the dump list's length comes from the vector count
        // read next, not from this byte.
        this.dumpSize = blob.getInt8(9 + offset);
        // The vector's element count sits 8 bytes after its header at 16, i.e. at offset + 24.
        // Since the elements are bytes, the count is also the child buffer size.
        int size = blob.getInt32(24 + offset);
        // Locates the child buffer by the parent handle and the header offset. The final true
        // accepts a null buffer pointer.
        HwBlob buffer = parcel.readEmbeddedBuffer(size, blob.handle(), 16 + offset, true);
        // Clearing first keeps a reused object from appending to an earlier dump. With size 3, the
        // list ends as exactly three bytes, read from child offsets 0, 1 and 2.
        this.ipPacketDump.clear();
        for (int i = 0; i < size; i++) {
            this.ipPacketDump.add(Byte.valueOf(buffer.getInt8(i)));
        }
    }
}
