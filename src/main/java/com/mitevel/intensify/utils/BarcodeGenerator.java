/*
 * Encodes a string into a zxing bit matrix of the requested format and size. It then copies the
 * matrix pixel by pixel into an ARGB bitmap.
 */
package com.mitevel.intensify.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws a code as a black-on-white barcode bitmap with zxing.
 */
public class BarcodeGenerator {

    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Null contents give a null bitmap instead of an exception; contents the format cannot
        // hold make encode throw WriterException.
        if (contents == null) {
            return null;
        }
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
        // The matrix may not have exactly the requested size, so its own dimensions size both the
        // pixel array and the bitmap.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Row-major index: with w = 300, point (5, 2) lands at 2 * 300 + 5 = 605.
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
