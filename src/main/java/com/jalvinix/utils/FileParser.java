/*
 * Loads a tab-separated file into memory once, at construction, with the univocity TSV parser,
 * then serves rows, columns and counts from that list. Row and column numbers given to the getters
 * are 1-based. The column count is set only as a side effect of getRowValues, so getColumnCount
 * returns null until a row has been read.
 */
package com.jalvinix.utils;

import com.univocity.parsers.tsv.TsvParser;
import com.univocity.parsers.tsv.TsvParserSettings;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileParser {

	List<String[]> allRows = null;
	Integer rowCount = null;
	Integer columnCount = null;
	private final Logger log = LoggerFactory.getLogger(FileParser.class);
	public FileParser(String fileLocation) throws FileNotFoundException {
		parseFile(fileLocation);
	}
	
	/**
	 * @param fileLocation
	 * 
	 * 
	 *            <p>
	 * 
	 *            parsing the TSV into a list of rows
	 * @throws FileNotFoundException 
	 */
	public void parseFile(String fileLocation) throws FileNotFoundException {
		log.info("parseFile(fileLocation ={})",fileLocation);
		TsvParserSettings settings = new TsvParserSettings();
		// Rows are split on "\n" only, not on the platform line separator.
		settings.getFormat().setLineSeparator("\n");
		TsvParser parser = new TsvParser(settings);
		// Replaces any rows parsed before, so calling this again switches the object to another
		// file.
		allRows = parser.parseAll(new FileReader(fileLocation));
	}

	/**
	 * @param rowNumber
	 * 
	 *            <p>
	 * 
	 *            retrieves values of row by number
	 * @return
	 */
	public List<String> getRowValues(int rowNumber) {
		log.debug("getRowValues(rowNumber ={})",rowNumber);
		// rowNumber 1 reads index 0; 0 or a number above the row count throws
		// IndexOutOfBoundsException. Arrays.asList gives a fixed-size view backed by the stored
		// array, so set() on it changes the parsed data.
		List<String> values = Arrays.asList(allRows.get(rowNumber - 1));
		// Records the width of the most recently read row, which is what getColumnCount later
		// reports.
		columnCount = values.size();
		return values;
	}

	/**
	 * @param columnNumber
	 * 
	 *            <p>
	 * 
	 *            retrieves column values of a TSV file by column number
	 * @return
	 */
	public List<String> getColumnValues(int columnNumber) {
		log.debug("getColumnValues(getColumnValues ={})",columnNumber);
		List<String> values = new ArrayList<>();
		for (int rowIndex = 0; rowIndex < allRows.size(); rowIndex++) {
			// Each row must have at least columnNumber cells or this throws; columnNumber 3 reads
			// index 2 of every row.
			values.add(Arrays.asList(allRows.get(rowIndex)).get(columnNumber - 1));
		}
		return values;
	}

	public List<String[]> getAllRows() {
		log.debug("getAllRows()");
		return allRows;
	}
	
	public  Integer getRowCount() {
		log.debug("getRowCount()");
		// Recomputed from the list on every call rather than cached.
		rowCount =allRows.size();
		return rowCount;
	}
	public Integer getColumnCount() {
		log.debug("getColumnCount()");
		return columnCount;
	}

}
