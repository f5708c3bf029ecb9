// Stand-in for DLNA-Cast (com.android.cast.dlna.core): a media item to cast.
package com.android.cast.dlna.core;

public interface ICast {
}
