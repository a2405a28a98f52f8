package lannelix;

import static org.junit.Assert.*;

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
        rw.setCell(0, 0, "cambiado");
        rw.setCell(2, 0, Boolean.TRUE);
        String changed = tmp.newFile("changed.xls").getPath();
        assertTrue(rw.store(changed));

        ReadTable rt = new ReadTable(changed);
        assertEquals("cambiado", rt.getCell(0, 0));
        assertEquals(new Double(2), rt.getCell(1, 1));
        assertEquals(Boolean.TRUE, rt.getCell(2, 0));
        assertEquals("uno", new ReadTable(file).getCell(0, 0));
    }
}
