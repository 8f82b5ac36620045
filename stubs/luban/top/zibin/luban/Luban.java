// Stand-in for Luban (the Luban image compression library), a working replacement: launch() decodes the picture,
// scales it down so its longest side is at most 1280 px, and writes it as JPEG (quality 60) to
// <cacheDir>/luban/<timestamp>.jpg on a background thread; onStart, onSuccess and onError come on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Builder.launch hands the chosen path to compress on its own thread, and compress reads only the
 * bounds first, decodes subsampled, rescales and then reserves a free file name under a lock on
 * the class before encoding, so two compressions in the same millisecond get different files; a
 * file that fails to encode is deleted.
 */
public final class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String path;
        private OnCompressListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * Only a path string is taken here, while the Luban library also offers load overloads for
         * files, URIs and lists.
         */
        public Builder load(String path) {
            this.path = path;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final String path = this.path;
            final OnCompressListener listener = this.listener;
            final File dir = new File(context.getCacheDir(), "luban");
            if (listener != null) {
                if (Looper.myLooper() == Looper.getMainLooper()) listener.onStart();
                else main.post(listener::onStart);
            }
            new Thread(() -> {
                try {
                    File out = compress(path, dir);
                    if (listener != null) main.post(() -> listener.onSuccess(out));
                } catch (Throwable e) {
                    if (listener != null) main.post(() -> listener.onError(e));
                }
            }, "luban").start();
        }
    }

    private static File compress(String path, File dir) throws IOException {
        if (path == null || !new File(path).isFile()) throw new FileNotFoundException(String.valueOf(path));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("can't decode " + path);

        // subsample by the largest power of two that keeps the longest side >= MAX_SIDE, then scale exactly
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longest / (sample * 2) >= MAX_SIDE) sample *= 2;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = decode(path, opts);
        if (bitmap == null) throw new IOException("can't decode " + path);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (Math.max(w, h) > MAX_SIDE) {
            float scale = (float) MAX_SIDE / Math.max(w, h);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }

        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
        long stamp = System.currentTimeMillis();
        File out;
        synchronized (Luban.class) {
            while ((out = new File(dir, stamp + ".jpg")).exists()) stamp++;
            if (!out.createNewFile()) throw new IOException("can't create " + out);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) throw new IOException("can't encode");
        } catch (IOException e) {
            out.delete();
            throw e;
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private static Bitmap decode(String path, BitmapFactory.Options opts) throws IOException {
        // a buffered stream rather than decodeFile, which takes a file descriptor path that Robolectric's
        // native graphics can't use on Java 17
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }
}
