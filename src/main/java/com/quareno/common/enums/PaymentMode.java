/*
 * Lists the two ways of paying: interbank GIRO or cheque.
 */
package com.quareno.common.enums;

public enum PaymentMode {
    INTER_BANK_GIRO,
    CHEQUE
}
