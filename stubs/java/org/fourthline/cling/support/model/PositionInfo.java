// Stand-in for Cling UPnP (org.fourthline.cling.support.model): playback position on a renderer.
package org.fourthline.cling.support.model;

public class PositionInfo {

    private final String relTime;

    public PositionInfo(String relTime) {
        this.relTime = relTime;
    }

    /** Elapsed time as "H:MM:SS". */
    public String getRelTime() {
        return relTime;
    }
}
