/*
 * An empty class implementing EntityInterface, with no fields or persistence mapping.
 */
package com.quareno.common.models.prepared;

import com.quareno.common.models.EntityInterface;

public class Company implements EntityInterface {

}
