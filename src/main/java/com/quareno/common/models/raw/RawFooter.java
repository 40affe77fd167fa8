/*
 * Marker base type that groups footer records under the shared Raw model.
 */
package com.quareno.common.models.raw;

public abstract class RawFooter extends Raw {
}
