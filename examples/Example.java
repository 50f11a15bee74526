/*
 * Prints the row count, row 3 and column 1 of the file named by args[0]; row 3 is fetched before
 * getColumnCount, which a row fetch sets.
 */
import com.jalvinix.utils.FileParser;

public class Example {
	public static void main(String[] args) throws Exception {
		FileParser parser = new FileParser(args[0]);
		System.out.println("rows: " + parser.getRowCount());
		System.out.println("row 3: " + parser.getRowValues(3) + ", columns: " + parser.getColumnCount());
		System.out.println("column 1: " + parser.getColumnValues(1));
	}
}
