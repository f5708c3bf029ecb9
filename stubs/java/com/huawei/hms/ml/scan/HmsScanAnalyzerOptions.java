// Stand-in for Huawei Scan Kit (com.huawei.hms.ml.scan): options for decoding a picture.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    /** A photo (not a camera frame): decoding tries harder. */
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(boolean photoMode) {
        this.photoMode = photoMode;
    }

    public static class Creator {
        private boolean photoMode;

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(photoMode);
        }
    }
}
