/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package software.alribex.library.model;

public class ConversationBean {
}
