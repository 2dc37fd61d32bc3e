/*
 * Decodes a bitmap from a stream in two passes: the first reads only the dimensions, and the
 * second decodes with a power-of-two sample size. The stream must support reset because both
 * passes read it from the start.
 */
package net.mivorio.dev421413.app561675;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {

    static int maxTextureWidth;
    static int maxTextureHeight;

    private static int computeSampleSize(BitmapFactory.Options options, int w, int h) {

        int inHeight = options.outHeight;
        int inWidth = options.outWidth;

        int maxWidth = maxTextureWidth > 0 ? maxTextureWidth : 1024;
        int maxHeight = maxTextureHeight > 0 ? maxTextureHeight : 1024;

        // With w = 1024, the limit is 1024 when the texture maximum is unset or at least 1024, and
        // it is the texture maximum when that is smaller.
        if (1024 <= maxWidth) {
            maxWidth = w;
        }

        if (1024 <= maxHeight) {
            maxHeight = h;
        }

        int sampleSize = 1;

        // For a 3000x2000 image with limit 1024, the sample size doubles 1, 2, 4; at 4 the size is
        // 750x500, which fits.
        while ((inWidth / sampleSize) > maxWidth || (inHeight / sampleSize) > maxHeight) {
            sampleSize *= 2;
        }

        return sampleSize;
    }

    public static Bitmap decodeSampledBitmap(InputStream bitmapStream) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(bitmapStream, null, options);

        // Calculate inSampleSize
        options.inSampleSize = computeSampleSize(options, 1024, 1024);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;

        try {
            // If reset fails, only a warning is logged, and the second decode reads from wherever
            // the first pass stopped.
            bitmapStream.reset();
        } catch (IOException e) {
            Log.w("ImageUtils", "Attempt to reset image stream failed: " + e);
        }

        return BitmapFactory.decodeStream(bitmapStream, null, options);
    }
}
