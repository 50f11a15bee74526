/*
 * Tests the tab-separated parser on small files in a temporary folder: loading and reloading rows,
 * one-based row and column lookup, the column count a row lookup sets, and the exceptions for a
 * missing file or a column past a short row.
 */
package com.jalvinix.utils;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileParserTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the text as UTF-8 to a new temporary file and returns its path, so each test builds
	 * its own input.
	 */
	private String tsv(String text) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file.getPath();
	}

	@Test
	public void loadsEveryRowAndReloads() throws Exception {
		FileParser parser = new FileParser(tsv("a\tb\nc\td\ne\tf\n"));
		assertEquals(3, parser.getRowCount().intValue());
		// The trailing newline adds no row, and getAllRows indexes from zero, unlike getRowValues,
		// which counts from one.
		assertArrayEquals(new String[] { "e", "f" }, parser.getAllRows().get(2));
		parser.parseFile(tsv("x\n"));
		assertEquals(1, parser.getRowCount().intValue());
		assertArrayEquals(new String[] { "x" }, parser.getAllRows().get(0));
	}

	@Test
	public void rowByNumberSetsColumnCount() throws Exception {
		FileParser parser = new FileParser(tsv("a\tb\tc\nd\te\n"));
		assertNull(parser.getColumnCount());
		assertEquals(Arrays.asList("a", "b", "c"), parser.getRowValues(1));
		assertEquals(3, parser.getColumnCount().intValue());
		// The column count follows the last row fetched, so it drops from three to two here.
		parser.getRowValues(2);
		assertEquals(2, parser.getColumnCount().intValue());
	}

	@Test
	public void columnByNumber() throws Exception {
		FileParser parser = new FileParser(tsv("a\tb\nc\t\ne\tf\n"));
		// The empty second field of row two comes back as null.
		assertEquals(Arrays.asList("b", null, "f"), parser.getColumnValues(2));
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileThrows() throws Exception {
		new FileParser(new File(folder.getRoot(), "missing.tsv").getPath());
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void columnBeyondShortRowThrows() throws Exception {
		new FileParser(tsv("a\tb\nc\n")).getColumnValues(2);
	}
}
