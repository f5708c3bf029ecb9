/*
 * An empty Serializable type with no fields, so a serialized instance carries no data.
 */
package software.alribex.library.model;

import java.io.Serializable;

public class BooksBean implements Serializable {
}
