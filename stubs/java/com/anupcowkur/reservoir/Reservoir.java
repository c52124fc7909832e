/*
 * Stores each value as Gson JSON in a file under files/reservoir whose name is the hex of the
 * key's UTF-8 bytes. init must run before any other call, or file() throws IOException. Nothing is
 * ever evicted.
 */
package com.anupcowkur.reservoir;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Reservoir key-value store (com.anupcowkur:reservoir), which no registry serves.
 * Each value is kept as JSON (Gson) in its own file under the app's files directory, so values
 * survive a restart of the app.
 */
public class Reservoir {

    private static File dir;
    private static final Gson gson = new Gson();

    /**
     * maxSize is accepted for the library's signature; this store does not evict.
     */
    public static synchronized void init(Context context, long maxSize) throws IOException {
        dir = new File(context.getFilesDir(), "reservoir");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
    }

    public static synchronized void put(String key, Object object) throws IOException {
        byte[] json = gson.toJson(object).getBytes(StandardCharsets.UTF_8);
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(json);
        }
    }

    public static synchronized <T> T get(String key, Class<T> classOfT) throws IOException {
        File file = file(key);
        if (!file.isFile()) {
            throw new IOException("Object with key " + key + " not found");
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return gson.fromJson(new String(data, StandardCharsets.UTF_8), classOfT);
    }

    public static synchronized boolean contains(String key) throws IOException {
        return file(key).isFile();
    }

    public static synchronized void delete(String key) throws IOException {
        File file = file(key);
        if (file.isFile() && !file.delete()) {
            throw new IOException("cannot delete " + key);
        }
    }

    private static File file(String key) throws IOException {
        if (dir == null) {
            throw new IOException("Reservoir.init was not called");
        }
        StringBuilder name = new StringBuilder();
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            name.append(String.format("%02x", b));
        }
        return new File(dir, name.toString());
    }
}
