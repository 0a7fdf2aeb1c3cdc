/*
 * An unchecked IllegalArgumentException subtype that declares no fields or constructors of its
 * own.
 */
package com.caldalin.grimwanderings.exceptions;

public class InadmissibleEffectedPartyException extends IllegalArgumentException {
}
