// Stand-in for Cling UPnP (org.fourthline.cling.model.meta): a found DLNA device (none are found here).
package org.fourthline.cling.model.meta;

public abstract class Device<DI, D extends Device, S> {

    private final DeviceDetails details;

    protected Device(DeviceDetails details) {
        this.details = details;
    }

    public DeviceDetails getDetails() {
        return details;
    }
}
