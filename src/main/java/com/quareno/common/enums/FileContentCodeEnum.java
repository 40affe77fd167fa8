/*
 * Names the three sections of a file: header, body and footer.
 */
package com.quareno.common.enums;

public enum FileContentCodeEnum {
    HEADER,
    BODY,
    FOOTER;
}
