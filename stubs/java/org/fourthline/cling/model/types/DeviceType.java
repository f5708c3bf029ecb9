// Stand-in for Cling UPnP (org.fourthline.cling.model.types): a device type to search for (null searches all).
package org.fourthline.cling.model.types;

public class DeviceType {
}
