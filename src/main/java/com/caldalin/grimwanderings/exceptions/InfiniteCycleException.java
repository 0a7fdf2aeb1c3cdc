/*
 * An unchecked RuntimeException subtype that declares no fields or constructors of its own.
 */
package com.caldalin.grimwanderings.exceptions;

public class InfiniteCycleException extends RuntimeException {
}
