/*
 * Empty payload type for the test request, carrying no fields or methods.
 */
package software.alribex.library.model;

public class TestBean {
}
