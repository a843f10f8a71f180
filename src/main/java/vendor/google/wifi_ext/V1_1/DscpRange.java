/*
 * Holds one DSCP range and its access category as three int32 fields, and writes a list of them
 * into a HwParcel in the hidl_vec layout. That layout is a 16-byte header blob whose buffer slot
 * points to a child blob of packed 12-byte records, each filled by writeEmbeddedToBlob.
 */
package vendor.google.wifi_ext.V1_1;

import android.os.HwBlob;
import android.os.HwParcel;

import java.util.ArrayList;

public final class DscpRange {
  public int dscpStart = 0;
  public int dscpEnd = 0;
  public int accessCategory = 0;
  public static final void writeVectorToParcel(
      HwParcel parcel, ArrayList<DscpRange> _hidl_vec) {
    HwBlob _hidl_blob = new HwBlob(16 /* sizeof(hidl_vec<T>) */);
    {
      int _hidl_vec_size = _hidl_vec.size();
      _hidl_blob.putInt32(0 /* offset */ + 8 /* offsetof(hidl_vec<T>, mSize) */, _hidl_vec_size);
      _hidl_blob.putBool(0 /* offset */ + 12 /* offsetof(hidl_vec<T>, mOwnsBuffer) */, false);
      // Three entries need 3 * 12 = 36 bytes; an empty list gives a zero-size child blob and the
      // loop writes nothing.
      HwBlob childBlob = new HwBlob((int)(_hidl_vec_size * 12));
      for (int _hidl_index_0 = 0; _hidl_index_0 < _hidl_vec_size; ++_hidl_index_0) {
        _hidl_vec.get(_hidl_index_0).writeEmbeddedToBlob(childBlob, _hidl_index_0 * 12);
      }
      _hidl_blob.putBlob(0 /* offset */ + 0 /* offsetof(hidl_vec<T>, mBuffer) */, childBlob);
    }
    parcel.writeBuffer(_hidl_blob);
  }
  public final void writeEmbeddedToBlob(
      HwBlob _hidl_blob, long _hidl_offset) {
    // Offsets 0, 4 and 8 follow field order and must stay within the 12-byte record size used when
    // the child blob is sized.
    _hidl_blob.putInt32(_hidl_offset + 0, this.dscpStart);
    _hidl_blob.putInt32(_hidl_offset + 4, this.dscpEnd);
    _hidl_blob.putInt32(_hidl_offset + 8, this.accessCategory);
  }
}
