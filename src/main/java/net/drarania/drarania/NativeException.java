/*
 * Declares an unchecked exception that adds no fields or constructors, so it carries no message.
 */
package net.drarania.drarania;

public class NativeException extends RuntimeException {

}
