/*
 * Round-trips a workbook written by WriteTable through ReadTable. It checks that each typed cell
 * value reads back, that sheets switch by index and by name, and that a missing file gives null
 * cells and a false load. Each file lives in a TemporaryFolder, so it is removed after the test.
 */
package lannelix;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadTableTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsEachTypeAndChangesSheetByIndexAndName() throws Exception {
        WriteTable wt = new WriteTable();
        wt.createSheet("Uno");
        wt.setCell(0, 0, "texto");
        wt.setCell(0, 1, Boolean.FALSE);
        wt.setCell(0, 2, new Double(2.5));
        wt.setCellStyle(0, 3, wt.simpleStyle);
        wt.createSheet("Dos");
        wt.setCell(0, 0, "en dos");
        String file = tmp.newFile("read.xls").getPath();
        wt.store(file);

        ReadTable rt = new ReadTable(file);
        assertEquals("texto", rt.getCell(0, 0));
        assertEquals(Boolean.FALSE, rt.getCell(0, 1));
        assertEquals(new Double(2.5), rt.getCell(0, 2));
        // Cell (0,3) was given only a style and no value, so getCell is expected to return null
        // for it.
        assertNull(rt.getCell(0, 3));
        assertTrue(rt.load(file));
        assertTrue(rt.changeSheet(1));
        assertEquals("en dos", rt.getCell(0, 0));
        assertTrue(rt.changeSheet("Uno"));
        assertEquals("texto", rt.getCell(0, 0));
        // An unknown sheet name returns false and leaves the current sheet as it was, so "Uno" is
        // still read.
        assertFalse(rt.changeSheet("Tres"));
        assertEquals("texto", rt.getCell(0, 0));
    }

    @Test
    public void missingFileReadsAsNullCells() {
        // The path lies under the temporary root but is never created, so the reader starts from a
        // file that does not exist.
        String missing = new File(tmp.getRoot(), "missing.xls").getPath();
        ReadTable rt = new ReadTable(missing);
        assertNull(rt.getCell(0, 0));
        assertFalse(rt.load(missing));
    }
}
