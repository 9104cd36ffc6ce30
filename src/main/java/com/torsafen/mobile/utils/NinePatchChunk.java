/*
 * Parses the binary chunk of a compiled nine-patch bitmap into paddings and the x divs, y divs and
 * colours. deserialize reads the fields in the order the chunk lays them out, in the device's
 * native byte order, and always returns a chunk, so on short input or a zero first byte the arrays
 * are null and callers must check them.
 */
package com.torsafen.mobile.utils;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the padding, x/y divs and colors out of a compiled nine-patch chunk (Bitmap.getNinePatchChunk()).
 */
public class NinePatchChunk {
    public final Rect mPaddings = new Rect();
    public int[] mDivX;
    public int[] mDivY;
    public int[] mColor;

    public static NinePatchChunk deserialize(byte[] data) {
        NinePatchChunk chunk = new NinePatchChunk();
        // Fewer than 32 bytes cannot hold the header (four count bytes, then seven ints), so the
        // arrays stay null and the paddings zero.
        if (data == null || data.length < 32) {
            return chunk;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (buffer.get() == 0) {
            return chunk;
        }
        // Each array is sized from one count byte, in x, y, colour order.
        chunk.mDivX = new int[buffer.get()];
        chunk.mDivY = new int[buffer.get()];
        chunk.mColor = new int[buffer.get()];
        // xDivs and yDivs offsets
        buffer.getInt();
        buffer.getInt();
        chunk.mPaddings.left = buffer.getInt();
        chunk.mPaddings.right = buffer.getInt();
        chunk.mPaddings.top = buffer.getInt();
        chunk.mPaddings.bottom = buffer.getInt();
        // colors offset
        buffer.getInt();
        // Example: 4 x divs, 2 y divs and 9 colours need 4 * 15 = 60 bytes after the header; with
        // fewer, the arrays stay allocated but all zeros.
        if (buffer.remaining() < 4 * (chunk.mDivX.length + chunk.mDivY.length + chunk.mColor.length)) {
            return chunk;
        }
        // The arrays are read back to back straight after the header, so the skipped offsets are
        // never used.
        readIntArray(chunk.mDivX, buffer);
        readIntArray(chunk.mDivY, buffer);
        readIntArray(chunk.mColor, buffer);
        return chunk;
    }

    private static void readIntArray(int[] data, ByteBuffer buffer) {
        for (int i = 0; i < data.length; i++) {
            data[i] = buffer.getInt();
        }
    }
}
