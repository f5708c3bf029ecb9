/*
 * Holds one process-wide LRU cache of bitmaps, keyed by URL without its query string. getInstance
 * uses maxDataSize only on the first call; later calls return the same cache whatever size they
 * pass.
 */
package software.alribex.library.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

public class CustomMemoryCache {
    private static CustomMemoryCache instance;
    private LruCache<String, Bitmap> lruCache;

    public static CustomMemoryCache getInstance(int maxDataSize) {
         if (instance == null) {
             instance = new CustomMemoryCache(maxDataSize);
         }
         return instance;
    }

    private CustomMemoryCache(int maxSize) {
        lruCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Entries are weighed by byte count, so maxSize is a byte budget and eviction
                // starts once the total bitmap bytes exceed it.
                return bitmap.getByteCount() ;
            }
        };
    }

    public synchronized void put(String key, Bitmap bitmap) {
        // Drops everything from the first '?', so "a.png?v=2" and "a.png" share one entry.
        String newKey = key.split("\\?")[0];
        if (newKey == null || bitmap == null) {
            return;
        }
        lruCache.put(newKey, bitmap);
    }

    public synchronized Bitmap get(String key) {
        String newKey = key.split("\\?")[0];
        return lruCache.get(newKey);
    }

    public void clear() {
        lruCache.evictAll();
    }
}
