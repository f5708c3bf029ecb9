// Stand-in for RongCloud IM (io.rong.imlib.model): the content of a message.
package io.rong.imlib.model;

/**
 * Empty here; RongCloud's class is Parcelable with an abstract encode().
 */
public abstract class MessageContent {
}
