/*
 * Checks that WriteTable stores each value type it accepts and that ReadTable reads it back, with
 * null refused. It also covers rows beyond the short range, changeSheet switching to a sheet or
 * creating it, and merging and splitting regions. Further tests cover updatetable placing a
 * TableUnits grid at an offset and sizing columns, and resizeColumns capping a width at
 * Short.MAX_VALUE.
 */
package lannelix;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WriteTableTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void typedCellsAreStoredAndReadBack() throws Exception {
        Date date = new GregorianCalendar(2024, Calendar.MARCH, 1, 10, 30).getTime();
        Calendar calendar = new GregorianCalendar(2023, Calendar.JULY, 9);
        WriteTable wt = new WriteTable();
        // Non-ASCII text checks that Unicode strings survive the store and the read.
        assertTrue(wt.setCell(0, 0, "Łódź €"));
        assertTrue(wt.setCell(0, 1, Boolean.TRUE));
        assertTrue(wt.setCell(0, 2, new Integer(5)));
        // 7000000000 is beyond the int range but well inside a double's exact integer range, so it
        // reads back as an exact Double.
        assertTrue(wt.setCell(0, 3, new Long(7000000000L)));
        assertTrue(wt.setCell(0, 4, new Double(2.5)));
        assertTrue(wt.setCell(0, 5, date));
        assertTrue(wt.setCell(0, 6, calendar));
        // A null value is refused: setCell returns false and the cell stays empty, as the null
        // read below shows.
        assertFalse(wt.setCell(0, 7, null));
        String file = tmp.newFile("typed.xls").getPath();
        assertTrue(wt.store(file));

        ReadTable rt = new ReadTable(file);
        assertEquals("Łódź €", rt.getCell(0, 0));
        assertEquals(Boolean.TRUE, rt.getCell(0, 1));
        assertEquals(new Double(5), rt.getCell(0, 2));
        assertEquals(new Double(7000000000L), rt.getCell(0, 3));
        assertEquals(new Double(2.5), rt.getCell(0, 4));
        assertEquals(date, rt.getHSSFCell(0, 5).getDateCellValue());
        // A Calendar is stored as the instant its getTime() gives.
        assertEquals(calendar.getTime(), rt.getHSSFCell(0, 6).getDateCellValue());
        assertEquals(HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm"),
            rt.getHSSFCell(0, 5).getCellStyle().getDataFormat());
        assertNull(rt.getCell(0, 7));
    }

    @Test
    public void rowsBeyondShortRangeAreWrittenAndRead() throws Exception {
        WriteTable wt = new WriteTable();
        // Row 40000 exceeds Short.MAX_VALUE (32767), so row indexes past the short range must
        // survive the write and the read.
        wt.setCell(40000, 0, "far");
        String file = tmp.newFile("far.xls").getPath();
        wt.store(file);
        assertEquals("far", new ReadTable(file).getCell(40000, 0));
    }

    @Test
    public void changeSheetSwitchesToAnExistingSheetOrCreatesIt() {
        WriteTable wt = new WriteTable();
        wt.createSheet("Uno");
        wt.setCell(0, 0, "en uno");
        // An unknown name returns false, but that sheet is still created as the second one and
        // becomes current; a known name returns true and adds no sheet.
        assertFalse(wt.changeSheet("Dos"));
        assertEquals(2, wt.wb.getNumberOfSheets());
        assertEquals("Dos", wt.wb.getSheetName(1));
        wt.setCell(0, 0, "en dos");
        assertTrue(wt.changeSheet("Uno"));
        assertEquals("en uno", wt.getHSSFCell(0, 0).getStringCellValue());
        assertEquals(2, wt.wb.getNumberOfSheets());
    }

    @Test
    public void mergeCellsAndSplitCells() {
        WriteTable wt = new WriteTable();
        wt.createSheet();
        // mergeCells returns the region index that getMergedRegionAt and splitCells use; this
        // region spans rows 0–1 and columns 0–2, both inclusive.
        int first = wt.mergeCells(0, (short)0, 1, (short)2);
        wt.mergeCells(3, (short)1, 3, (short)4);
        assertEquals(2, wt.getNumMergedRegions());
        assertEquals(1, wt.sheet.getMergedRegionAt(first).getRowTo());
        assertEquals(2, wt.sheet.getMergedRegionAt(first).getColumnTo());
        // Splitting the first region removes it, and the remaining region moves down to index 0.
        wt.splitCells(first);
        assertEquals(1, wt.getNumMergedRegions());
        assertEquals(3, wt.sheet.getMergedRegionAt(0).getRowFrom());
    }

    @Test
    public void updatetableShiftsCellsAndSizesColumnsToTheLongestValue() throws Exception {
        JTable jTable = new JTable(new Object[][] {{"ab", new Integer(1)}, {"abcdef", new Integer(22)}},
            new Object[] {"a", "b"});
        WriteTable wt = new WriteTable();
        // The offsets (40000, 2) place the first data row at row 40000 and column 2, with no
        // header row above it and nothing in column 1.
        wt.updatetable(new TableUnits(new JTableImplementation(jTable)), 40000, 2);
        String file = tmp.newFile("table.xls").getPath();
        wt.store(file);

        ReadTable rt = new ReadTable(file);
        assertEquals("ab", rt.getCell(40000, 2));
        assertEquals(new Double(1), rt.getCell(40000, 3));
        assertEquals("abcdef", rt.getCell(40001, 2));
        assertEquals(new Double(22), rt.getCell(40001, 3));
        assertNull(rt.getCell(39999, 2));
        assertNull(rt.getCell(40000, 1));
        // Column 2 fits "abcdef" (6 × 256 = 1536), and column 3, holding the numbers 1 and 22, is
        // expected to be 4 characters wide.
        assertEquals(6 * 256, rt.sheet.getColumnWidth((short)2));
        assertEquals(4 * 256, rt.sheet.getColumnWidth((short)3));
    }

    @Test
    public void columnWidthStopsAtTheShortLimitForLongValues() {
        WriteTable wt = new WriteTable();
        // 200 characters would need 200 × 256 = 51200, which exceeds Short.MAX_VALUE, so
        // resizeColumns is expected to stop at 32767.
        wt.setCell(0, 0, new String(new char[200]).replace('\0', 'x'));
        wt.resizeColumns();
        assertEquals(Short.MAX_VALUE, wt.sheet.getColumnWidth((short)0));
    }
}
