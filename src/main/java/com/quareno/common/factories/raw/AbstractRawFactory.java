/*
 * Base for raw record factories: a subclass supplies generate for one record, and generate(count)
 * builds a list by calling it repeatedly.
 */
package com.quareno.common.factories.raw;

import com.github.javafaker.Faker;
import com.quareno.common.util.CDFaker;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public abstract class AbstractRawFactory<T> implements IRawFactory<T> {

  protected final Faker faker = new Faker();

  public abstract T generate();

  @Override
  public List<T> generate(int count) {
    // Calls run on a parallel stream, so a subclass's generate must tolerate concurrent use of the
    // shared faker; a count of zero or less gives an empty list.
    return IntStream.range(0, count)
            .parallel()
            .mapToObj(i -> generate())
            .collect(Collectors.toList());

  }

  protected String trimToMaxLength(String str, int maxLength) {
    return CDFaker.trimStringToMaxLength(str, maxLength);
  }
}
