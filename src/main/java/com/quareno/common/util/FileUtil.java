/*
 * Static helpers, in a class that cannot be instantiated, that take apart file paths, test integer
 * text, count newline-separated lines, overwrite a file with lines of text and sum the Size
 * maximums declared on a class's fields.
 */
package com.quareno.common.util;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.Size;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtil {

  private static final Logger log = LoggerFactory.getLogger(FileUtil.class);

  private FileUtil() {}

  /**
   * Splits on forward slash only: "dir/a.txt" gives "a.txt", and a path without "/" gives an empty
   * string.
   */
  public static String getfileName(String filePath) {
    return StringUtils.substringAfterLast(filePath, "/");
  }

  /**
   * Strips every extension, not just the last: "a.tar.gz" becomes "a".
   */
  public static String removeExtension(String file) {
    if (file != null && file.length() > 0) {
      while (file.contains(".")) {
        file = file.substring(0, file.lastIndexOf('.'));
      }
    }
    return file; // returns the same string, if it has no dot
  }

  public static String getFileNameRemoveExtension(String filePath) {
    return removeExtension(getfileName(filePath));
  }

  /**
   * A null value also returns false, since Integer.parseInt throws NumberFormatException for it.
   */
  public static boolean tryParseInt(String value) {
    try {
      Integer.parseInt(value);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * Fields without Size add 0, so a class with fields of Size max 10 and 5 plus one unannotated
   * field gives 15; an instantiation failure is logged rather than thrown.
   */
  public static int countSize(Class raw) {
    Object o = null;
    try {
      o = raw.newInstance();
    } catch (InstantiationException | IllegalAccessException e) {
      log.error("Unable to countSize for given raw", e);
    }

    assert o != null;
    List<Field> fieldList = Arrays.asList(o.getClass().getDeclaredFields());
    return fieldList
            .stream()
            .map(f -> f.isAnnotationPresent(Size.class) ? f.getAnnotation(Size.class).max() : 0)
            .reduce(0, Integer::sum);
  }

  /**
   * Both branches of the result come to the newline count plus one, so "a\nb" and "a\n" each give
   * 2 and an empty file gives 1.
   */
  public static int countLines(String filename) throws IOException {
    InputStream is = new BufferedInputStream(new FileInputStream(filename));
    try {
      byte[] c = new byte[1024];
      int count = 0;
      int readChars = 0;
      boolean empty = true;
      while ((readChars = is.read(c)) != -1) {
        empty = false;
        for (int i = 0; i < readChars; ++i) {
          if (c[i] == '\n') {
            ++count;
          }
        }
      }
      return (count == 0 && !empty) ? 1 : count + 1;
    } finally {
      is.close();
    }
  }

  /**
   * filePath and fileName are joined as-is, so filePath must end with a separator, for example
   * "out/" plus "a.txt"; an existing file is overwritten.
   */
  public static void writeToFile(List<String> text, String filePath, String fileName)
      throws Exception {

    File directory = new File(filePath);
    if (!directory.exists()) {
      directory.mkdirs();
    }
    try (FileWriter fw = new FileWriter(filePath + fileName, false);
        BufferedWriter bw = new BufferedWriter(fw);
        PrintWriter out = new PrintWriter(bw)) {
      for (String line : text) {
        out.println(line);
      }
    } catch (Exception e) {
      log.error("Writing to {} failed! ", fileName, e);
      // The original exception reaches only the log; callers get a plain Exception carrying the
      // file name.
      throw new Exception("Writing to " + fileName + " failed!");
    }
  }
}
