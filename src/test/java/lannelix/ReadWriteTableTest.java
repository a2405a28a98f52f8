/*
 * Checks that ReadWriteTable opens a stored .xls file, edits its cells and saves them under a new
 * name while the source file stays unchanged. It also checks that a sheet chosen by index becomes
 * current. Date cells are expected to get the built-in "m/d/yy h:mm" format whether the table is
 * opened from a path, from a workbook, or from a workbook and one of its sheets.
 */
package lannelix;

import static org.junit.Assert.*;

import java.io.FileOutputStream;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadWriteTableTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void changesAStoredFileAndStoresItUnderANewName() throws Exception {
        WriteTable wt = new WriteTable();
        wt.setCell(0, 0, "uno");
        wt.setCell(1, 1, new Integer(2));
        String file = tmp.newFile("original.xls").getPath();
        wt.store(file);

        ReadWriteTable rw = new ReadWriteTable(file);
        assertEquals("uno", rw.getCell(0, 0));
        assertTrue(rw.load(file));
        // A load of a missing path returns false, yet the edits that follow still reach the stored
        // copy, as the reads below show.
        assertFalse(rw.load(tmp.getRoot().getPath() + "/missing.xls"));
        rw.setCell(0, 0, "cambiado");
        rw.setCell(2, 0, Boolean.TRUE);
        String changed = tmp.newFile("changed.xls").getPath();
        assertTrue(rw.store(changed));

        ReadTable rt = new ReadTable(changed);
        assertEquals("cambiado", rt.getCell(0, 0));
        // The Integer 2 written earlier reads back as Double 2.0, because numeric cells hold
        // doubles.
        assertEquals(new Double(2), rt.getCell(1, 1));
        assertEquals(Boolean.TRUE, rt.getCell(2, 0));
        // Reopening the first file shows that storing to changed.xls left its "uno" in place.
        assertEquals("uno", new ReadTable(file).getCell(0, 0));
    }

    @Test
    public void changeSheetByIndexMakesTheSheetCurrent() throws Exception {
        WriteTable wt = new WriteTable();
        wt.createSheet("Uno");
        wt.setCell(0, 0, "en uno");
        wt.createSheet("Dos");
        String file = tmp.newFile("sheets.xls").getPath();
        wt.store(file);

        ReadWriteTable rw = new ReadWriteTable(file);
        // The test switches by name and writes there first, so "en uno" only comes back if
        // changeSheet(0) really makes sheet 0 current again.
        rw.changeSheet("Dos");
        rw.setCell(0, 0, "en dos");
        assertTrue(rw.changeSheet(0));
        assertEquals("en uno", rw.getCell(0, 0));
    }

    @Test
    public void datesTakeTheDateStyleOfTheOpenedWorkbook() throws Exception {
        // This file is written with POI directly rather than through WriteTable.
        HSSFWorkbook original = new HSSFWorkbook();
        original.createSheet("Uno");
        original.createCellStyle();
        String file = tmp.newFile("styled.xls").getPath();
        FileOutputStream out = new FileOutputStream(file);
        original.write(out);
        out.close();
        // getBuiltinFormat turns the format string into its built-in index, which each date cell's
        // style is compared with below.
        short dateFormat = HSSFDataFormat.getBuiltinFormat("m/d/yy h:mm");

        ReadWriteTable rw = new ReadWriteTable(file);
        rw.setCell(5, 0, new Date());
        rw.store(file);
        assertEquals(dateFormat, new ReadTable(file).getHSSFCell(5, 0).getCellStyle().getDataFormat());

        // The same date-style check runs for the constructors that take an in-memory workbook,
        // with and without a sheet, without storing to disk.
        ReadWriteTable opened = new ReadWriteTable(original);
        opened.setCell(0, 0, new Date());
        assertEquals(dateFormat, opened.getHSSFCell(0, 0).getCellStyle().getDataFormat());
        opened = new ReadWriteTable(original, original.getSheetAt(0));
        opened.setCell(0, 0, new Date());
        assertEquals(dateFormat, opened.getHSSFCell(0, 0).getCellStyle().getDataFormat());
    }
}
