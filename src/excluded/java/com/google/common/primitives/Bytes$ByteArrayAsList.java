/*
 * Presents a range of a byte array as a fixed-size, writable List of Byte without copying it, so
 * list reads and writes go straight to the shared array. Each method turns a list position into an
 * array index by adding start, or back by subtracting it. Sub-lists share the same array with a
 * narrower range, and toByteArray is the one method here that copies.
 */
package com.google.common.primitives;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

final class Bytes$ByteArrayAsList extends AbstractList<Byte> implements RandomAccess, Serializable {

  final byte[] array;
  final int start;
  /**
   * The range is start inclusive and end exclusive, as size is end minus start and loops run from
   * start up to end.
   */
  final int end;
  Bytes$ByteArrayAsList(byte[] array) {
    this(array, 0, array.length);
  }

  Bytes$ByteArrayAsList(byte[] array, int start, int end) {
    this.array = array;
    this.start = start;
    this.end = end;
  }

    @Override
     public int size() {
    return end - start;
  }

    @Override
     public boolean isEmpty() {
    return false;
  }

    @Override
     public Byte get(int index) {
    Preconditions.checkElementIndex(index, size());
    return array[start + index];
  }

    @Override
     public boolean contains(Object target) {
    return (target instanceof Byte)
        && Bytes.indexOf(array, (Byte) target, start, end) != -1;
  }

    @Override
     public int indexOf(Object target) {
    if (target instanceof Byte) {
      // Bytes.indexOf searches only from start to end and returns an absolute array index, so
      // subtracting start gives the list position; with start 4 and a match at 6, the result is 2.
      int i = Bytes.indexOf(array, (Byte) target, start, end);
      if (i >= 0) {
        return i - start;
      }
    }
    return -1;
  }

    @Override
     public int lastIndexOf(Object target) {
    if (target instanceof Byte) {
      int i = Bytes.lastIndexOf(array, (Byte) target, start, end);
      if (i >= 0) {
        return i - start;
      }
    }
    return -1;
  }

    @Override
     public Byte set(int index, Byte element) {
    Preconditions.checkElementIndex(index, size());
    byte oldValue = array[start + index];
    // reject null before unboxing
    array[start + index] = Preconditions.checkNotNull(element);
    return oldValue;
  }

    @Override
     public List<Byte> subList(int fromIndex, int toIndex) {
    int size = size();
    Preconditions.checkPositionIndexes(fromIndex, toIndex, size);
    // An empty range yields the shared empty list rather than a view.
    if (fromIndex == toIndex) {
      return Collections.emptyList();
    }
    // Offsets are added to this view's start: a view starting at 2 asked for subList(1, 3) covers
    // array indexes 3 and 4.
    return new Bytes$ByteArrayAsList(array, start + fromIndex, start + toIndex);
  }

    @Override
     public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof Bytes$ByteArrayAsList) {
      Bytes$ByteArrayAsList that = (Bytes$ByteArrayAsList) object;
      int size = size();
      if (that.size() != size) {
        return false;
      }
      // Compares raw bytes pairwise without boxing.
      for (int i = 0; i < size; i++) {
        if (array[start + i] != that.array[that.start + i]) {
          return false;
        }
      }
      return true;
    }
    // Any other list falls back to AbstractList's element-by-element comparison.
    return super.equals(object);
  }

    @Override public int hashCode() {
    int hash = 1;
    for (int i = start; i < end; i++) {
      // Follows List's hash formula, so a list with equal elements of any kind hashes the same.
      hash = 31 * hash + Byte.hashCode(array[i]);
    }
    return hash;
  }

    @Override
     public String toString() {
    StringBuilder builder = new StringBuilder(size() * 5);
    // Reads array[start] before the loop, so the range must hold at least one element here.
    builder.append('[').append(array[start]);
    for (int i = start + 1; i < end; i++) {
      builder.append(", ").append(array[i]);
    }
    return builder.append(']').toString();
  }

  byte[] toByteArray() {
    // Copies the range, so later writes through the list don't change the returned array.
    return Arrays.copyOfRange(array, start, end);
  }

  private static final long serialVersionUID = 0;
}
