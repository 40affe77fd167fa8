package com.quareno.common.util;

import com.github.javafaker.Faker;
import com.quareno.common.enums.property.FlatType;
import com.quareno.common.enums.property.PropertyType;

import java.math.BigInteger;
import java.time.YearMonth;
import java.util.Random;

public class FakerUtil {
  private static final Random rand = new Random();
  private static final Faker faker = new Faker();

  /**
   * The upper bound is 10^n, e.g. n=3 gives values below 1000 with no zero padding. n must stay
   * below 10 for the bound to fit in an int.
   */
  public static String randomNumberOfMaxNDigit(int n) {
    return Integer.toString(faker.number().numberBetween(0, (int) Math.pow(10, n)));
  }

  public static String randomIntFromTo(int min, int max) {
    return Integer.toString(faker.number().numberBetween(min, max));
  }

  /**
   * An empty array makes nextInt throw IllegalArgumentException.
   */
  public static <E> E randomItemFromArray(final E[] input) {
    return input[rand.nextInt(input.length)];
  }

  /**
   * An enum with no constants throws IllegalArgumentException from nextInt.
   */
  public static <T extends Enum<?>> T randomEnum(Class<T> clazz) {
    int x = rand.nextInt(clazz.getEnumConstants().length);
    return clazz.getEnumConstants()[x];
  }

  /**
   * trim string to max length
   *
   * @param s - string
   * @param len - length
   * @return trimmed string
   */
  public static String trimStringToMaxLength(String s, int len) {
    // Strings shorter than len come back whole. "abcdef" with len 3 gives "abc".
    return s.substring(0, Math.min(s.length(), len));
  }

  /**
   * generate random property type that matches the enumeration
   *
   * @return property type
   */
  public static String propertyType() {
    return randomEnum(PropertyType.class).toString();
  }

  /**
   * generate random flat type that matches the enumeration
   *
   * @return flat type
   */
  public static String flatType() {
    return randomEnum(FlatType.class).toString();
  }

  /**
   * generate random date in string format: YYYYMMdd
   *
   * @return string format: YYYYMMdd
   */
  public static String randomDateString() {

    int year = faker.number().numberBetween(1900, 2018);
    int month = faker.number().numberBetween(1, 12);
    int day = faker.number().numberBetween(1, YearMonth.of(year, month).lengthOfMonth() + 1);

    // The year is unpadded but always four digits, so the output is always eight chars, e.g. 1987,
    // 3, 5 gives "19870305".
    return String.format("%s%02d%02d", year, month, day);
  }

  /**
   * generate random bank account
   *
   * @return bank account
   */
  public static String bankAccount() {
    BigInteger big = new BigInteger("99999999999999999999");
    BigInteger min = BigInteger.valueOf(1000000000);
    return new BigInteger(big.bitLength(), rand).mod(big.subtract(min)).add(min).toString();
  }

  public static int randomNumberFromTo(int min, int max) {
    return Integer.parseInt(randomIntFromTo(min, max));
  }
}
