/*
 * Stores a JTable through WriteJTable and checks several things: row 0 holds the headers, the data
 * follows the view's column order after a column move, a JLabel is written as its text, and
 * columns are sized to their longest value. It then checks that a style passed to setCell is kept,
 * except for Date values, which get dateStyle.
 */
package lannelix;

import static org.junit.Assert.*;

import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WriteJTableTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void updatetableWritesHeadersAndDataInTheViewOrder() throws Exception {
        JTable jTable = new JTable(new Object[][] {{"Ana", new Integer(30), new JLabel("etiqueta")}},
            new Object[] {"Nombre", "Edad", "Foto"});
        // moveColumn(0, 2) reorders the view to Edad, Foto, Nombre while the model keeps Nombre
        // first, and the reads below expect view order.
        jTable.moveColumn(0, 2);
        WriteJTable wjt = new WriteJTable();
        wjt.updatetable(jTable);
        String file = tmp.newFile("jtable.xls").getPath();
        assertTrue(wjt.store(file));

        ReadTable rt = new ReadTable(file);
        assertEquals("Edad", rt.getCell(0, 0));
        assertEquals("Foto", rt.getCell(0, 1));
        assertEquals("Nombre", rt.getCell(0, 2));
        assertEquals(new Double(30), rt.getCell(1, 0));
        assertEquals("etiqueta", rt.getCell(1, 1));
        assertEquals("Ana", rt.getCell(1, 2));
        // Widths count 1/256 of a character: column 1 fits "etiqueta" (8 × 256 = 2048), and column
        // 2 fits "Nombre" (6 × 256), which is longer than "Ana".
        assertEquals(8 * 256, rt.sheet.getColumnWidth((short)1));
        assertEquals(6 * 256, rt.sheet.getColumnWidth((short)2));
    }

    @Test
    public void setCellWithAStyleKeepsItExceptForDates() {
        WriteJTable wjt = new WriteJTable();
        HSSFCellStyle style = wjt.wb.createCellStyle();
        wjt.setCell(0, 0, "con estilo", style);
        wjt.setCell(0, 1, new Date(), style);
        assertEquals(style.getIndex(), wjt.getHSSFCell(0, 0).getCellStyle().getIndex());
        // The Date cell ends up with dateStyle even though the same explicit style was passed.
        assertEquals(wjt.dateStyle.getIndex(), wjt.getHSSFCell(0, 1).getCellStyle().getIndex());
    }
}
