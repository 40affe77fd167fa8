/*
 * Round-trips a five-line PWD file. Factories build a header, three body records and a footer
 * whose count is 3. Their raw strings are written through FileUtil into a temporary directory, and
 * FileReader parses the file back into typed objects in line order. Other tests check that
 * FileReader refuses an empty file and pin the results of FileUtil's name, parsing and width
 * helpers.
 */
package com.quareno.common.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.quareno.common.factories.raw.header.SingleDateHeaderRawFactory;
import com.quareno.common.factories.raw.msf.PwdFooterRawFactory;
import com.quareno.common.factories.raw.msf.PwdRawFactory;
import com.quareno.common.models.raw.header.SingleDateHeaderRaw;
import com.quareno.common.models.raw.msf.PwdFooterRaw;
import com.quareno.common.models.raw.msf.PwdRaw;
import com.quareno.common.util.FileReader.FileReader;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A file written with FileUtil reads back whole through FileReader. */
class FileUtilAndReaderTest {

  /**
   * JUnit gives each test a fresh temporary directory and deletes it afterwards, so written files
   * never carry over between tests.
   */
  @TempDir Path dir;

  @Test
  void writesAFileAndReadsItBackAsHeaderBodyAndFooter() throws Exception {
    SingleDateHeaderRaw header = new SingleDateHeaderRawFactory().generate();
    List<PwdRaw> body = new PwdRawFactory().generate(3);
    PwdFooterRaw footer = new PwdFooterRawFactory().generateWithTotalRecordCount(3);
    List<String> lines = new ArrayList<>();
    lines.add(header.toRawString());
    body.forEach(b -> lines.add(b.toRawString()));
    lines.add(footer.toRawString());

    // No out folder is created here, so the read below relies on writeToFile making the missing
    // directory.
    FileUtil.writeToFile(lines, dir + "/out/", "PWD.20240101.txt");
    String path = dir + "/out/PWD.20240101.txt";

    // Given header, body and footer classes, the reader returns one list in file order: index 0 is
    // the header, 1 to 3 the body records and 4 the footer.
    List<Object> read = new FileReader(SingleDateHeaderRaw.class, PwdRaw.class, PwdFooterRaw.class, path).readFile();

    assertThat(read).hasSize(5);
    assertThat(read.get(0)).isInstanceOf(SingleDateHeaderRaw.class);
    assertThat(((SingleDateHeaderRaw) read.get(0)).toRawString()).isEqualTo(lines.get(0));
    // Index 2 is the second body record, body.get(1), because the header sits at index 0.
    assertThat(((PwdRaw) read.get(2)).getNric()).isEqualTo(body.get(1).getNric());
    assertThat(((PwdFooterRaw) read.get(4)).toRawString()).isEqualTo(lines.get(4));
    // println ends the last line too; the count is newlines plus one
    assertThat(FileUtil.countLines(path)).isEqualTo(6);
    // Everything from the first dot is dropped, matching removeExtension turning a.tar.gz into a
    // below.
    assertThat(FileUtil.getFileNameRemoveExtension(path)).isEqualTo("PWD");
  }

  @Test
  void anEmptyFileIsRefused() throws Exception {
    Path empty = Files.createFile(dir.resolve("empty.txt"));
    // Only a body class is given here, with no header or footer class; a file with no lines must
    // still throw rather than return an empty list.
    FileReader<PwdRaw> reader = new FileReader<>(PwdRaw.class, empty.toString());
    assertThrows(IllegalArgumentException.class, reader::readFile);
  }

  @Test
  void fileNameHelpers() {
    assertThat(FileUtil.getfileName("/in/a/MHA.csv")).isEqualTo("MHA.csv");
    // A bare name with no folder separator gives an empty string, not the name itself.
    assertThat(FileUtil.getfileName("MHA.csv")).isEmpty();
    assertThat(FileUtil.removeExtension("a.tar.gz")).isEqualTo("a");
    assertThat(FileUtil.tryParseInt("12")).isTrue();
    assertThat(FileUtil.tryParseInt("1x")).isFalse();
    assertThat(FileUtil.countSize(PwdRaw.class)).isEqualTo(25);
  }
}
