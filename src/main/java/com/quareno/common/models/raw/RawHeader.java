/*
 * Marker base type that groups header records under the shared Raw model.
 */
package com.quareno.common.models.raw;

public abstract class RawHeader extends Raw {
}
