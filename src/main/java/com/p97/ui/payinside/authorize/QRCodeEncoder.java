/*
 * Turns a string into a barcode image. ZXing's MultiFormatWriter encodes the text into a
 * BitMatrix, and each set module becomes the BLACK value and each clear one the WHITE value in an
 * ARGB_8888 Bitmap. A character-set hint is passed only when guessAppropriateEncoding finds a
 * character above 255.
 */
package com.p97.ui.payinside.authorize;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {
   private static final int WHITE = -1;
   private static final int BLACK = -16777216;

   @Nullable
   public static Bitmap encodeAsBarcodeBitmap(@NonNull String contents, @NonNull BarcodeFormat format, int imgSize) throws WriterException {
      // Square variant: imgSize is used as both the width and the height.
      return encodeAsBarcodeBitmap(contents, format, imgSize, imgSize);
   }

   @Nullable
   public static Bitmap encodeAsBarcodeBitmap(@NonNull String contents, @NonNull BarcodeFormat format, int width, int height) throws WriterException {
      // A null result leaves hints null, so the writer uses its own default character set.
      String encoding = guessAppropriateEncoding(contents);
      Map<EncodeHintType, Object> hints = null;
      if (encoding != null) {
         hints = new EnumMap(EncodeHintType.class);
         hints.put(EncodeHintType.CHARACTER_SET, encoding);
      }

      MultiFormatWriter writer = new MultiFormatWriter();
      BitMatrix result = writer.encode(contents, format, width, height, hints);
      // The pixel buffer is sized from the matrix the writer returned, not from the requested
      // width and height.
      int imgWidth = result.getWidth();
      int imgHeight = result.getHeight();
      int[] pixels = new int[imgWidth * imgHeight];

      for(int y = 0; y < imgHeight; ++y) {
         // The buffer is row-major: in a matrix 200 pixels wide, module (3, 2) lands at 2 * 200 +
         // 3 = 403.
         int offset = y * imgWidth;

         for(int x = 0; x < imgWidth; ++x) {
            pixels[offset + x] = result.get(x, y) ? -16777216 : -1;
         }
      }

      Bitmap bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
      return bitmap;
   }

   /**
    * Returns UTF-8 at the first char above 255 and null otherwise. For example "€" (8364) gives
    * UTF-8, while "café" and the empty string give null.
    */
   static String guessAppropriateEncoding(@NonNull CharSequence contents) {
      for(int i = 0; i < contents.length(); ++i) {
         if (contents.charAt(i) > 255) {
            return "UTF-8";
         }
      }

      return null;
   }
}
