/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.quareno.common.exceptions;

public class EnumNotFoundException extends RuntimeException {
    public EnumNotFoundException(String message) {
        super(message);
    }
}
