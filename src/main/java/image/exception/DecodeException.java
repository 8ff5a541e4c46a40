/*
 * Checked exception type that adds nothing to what Exception inherits.
 */
package image.exception;

public class DecodeException extends Exception {

}
