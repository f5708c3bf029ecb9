/*
 * A container class whose nested CastVideo gives a video's address, id and name to the cast
 * library through ICast.
 */
package software.alribex.library.model;

import com.android.cast.dlna.core.ICast;

public class CastObject {

    public static class CastVideo implements ICast {

        /**
         * Final fields set once in the constructor, so a CastVideo never changes after creation;
         * newInstance only calls that constructor.
         */
        private final String url;
        private final String id;
        private final String name;

        public CastVideo(String url, String id, String name) {
            this.url = url;
            this.id = id;
            this.name = name;
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }

        public String getId() {
            return id;
        }

        public String getUri() {
            return url;
        }

        public String getName() {
            return name;
        }
    }
}
