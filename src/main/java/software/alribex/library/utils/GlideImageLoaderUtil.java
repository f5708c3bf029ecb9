/*
 * Lazily creates and returns one shared instance; the private constructor keeps other code from
 * making more.
 */
package software.alribex.library.utils;

/**
 * Shared image loader instance for the celebrity screens.
 */
public class GlideImageLoaderUtil {

    private static GlideImageLoaderUtil instance;

    private GlideImageLoaderUtil() {
    }

    public static GlideImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new GlideImageLoaderUtil();
        }
        return instance;
    }
}
