/*
 * Opens a TestFrame and checks that its button sits in the NORTH slot of the BorderLayout with the
 * expected label. It then has createsimple write a workbook and reads back the sheet names and the
 * first three cells of row 0. The frame is disposed in finally so that a failed check does not
 * leave it open.
 */
package lannelix;

import static org.junit.Assert.*;

import java.awt.BorderLayout;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestFrameTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void frameHoldsItsButtonAndWritesTheSampleWorkbook() throws Exception {
        TestFrame frame = new TestFrame();
        try {
            BorderLayout layout = (BorderLayout)frame.getContentPane().getLayout();
            assertSame(frame.JustCreateButton, layout.getLayoutComponent(BorderLayout.NORTH));
            assertEquals("Just Create Simple XLS", frame.JustCreateButton.getText());

            String file = tmp.newFile("simple.xls").getPath();
            // The lower bound is taken one second before the call, so the date check passes for
            // any time createsimple stamps at or after it.
            long before = new Date().getTime() - 1000;
            frame.createsimple(file);

            ReadTable rt = new ReadTable(file);
            assertEquals("Test Sheet No.1", rt.wb.getSheetName(0));
            assertEquals("Test Sheet No.2", rt.wb.getSheetName(1));
            assertTrue(rt.getHSSFCell(0, 0).getDateCellValue().getTime() >= before);
            assertEquals(new Double(16384), rt.getCell(0, 1));
            assertEquals("Maria Magdalena", rt.getCell(0, 2));
        } finally {
            frame.dispose();
        }
    }
}
