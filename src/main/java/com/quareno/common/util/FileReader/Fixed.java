/*
 * Marks a field's zero-based, end-exclusive column range; runtime retention lets FileReader find
 * it by reflection.
 */
package com.quareno.common.util.FileReader;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Fixed {
  int from();

  int to();
}
